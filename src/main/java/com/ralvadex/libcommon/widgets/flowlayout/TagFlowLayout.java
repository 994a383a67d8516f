package com.ralvadex.libcommon.widgets.flowlayout;

public class TagFlowLayout {
}
