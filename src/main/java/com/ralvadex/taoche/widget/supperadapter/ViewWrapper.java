package com.ralvadex.taoche.widget.supperadapter;

public class ViewWrapper {
}
