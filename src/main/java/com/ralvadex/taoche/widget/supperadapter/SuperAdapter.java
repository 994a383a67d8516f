package com.ralvadex.taoche.widget.supperadapter;

public abstract class SuperAdapter<T> {
}
