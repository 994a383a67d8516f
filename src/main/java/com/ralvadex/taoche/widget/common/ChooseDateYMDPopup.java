package com.ralvadex.taoche.widget.common;

public class ChooseDateYMDPopup extends android.widget.PopupWindow {
}
