package com.ralvadex.taoche.widget.header_viewpager;

public class ScrollableHelper {
}
