package com.ralvadex.libcommon.widgets.dialog;

public class DialogClickListener {
}
