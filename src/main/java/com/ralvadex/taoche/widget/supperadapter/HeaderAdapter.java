package com.ralvadex.taoche.widget.supperadapter;

public class HeaderAdapter {
}
