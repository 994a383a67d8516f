package com.ralvadex.libcommon.widgets.navigation;

public class TextProvider {
}
