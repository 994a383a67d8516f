package com.ralvadex.taoche.widget.seekbar;

public interface OnRangeSeekListener {
}
