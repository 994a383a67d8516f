package com.ralvadex.libcommon.widgets.recyclerview;

public class HeaderAndFooterWrapper {
}
