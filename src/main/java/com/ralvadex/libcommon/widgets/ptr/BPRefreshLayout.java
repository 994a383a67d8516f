package com.ralvadex.libcommon.widgets.ptr;

public class BPRefreshLayout {
}
