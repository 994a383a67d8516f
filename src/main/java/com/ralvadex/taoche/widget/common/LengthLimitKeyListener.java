package com.ralvadex.taoche.widget.common;

public class LengthLimitKeyListener implements android.text.InputFilter {
}
