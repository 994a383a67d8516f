package com.ralvadex.libcommon.widgets.loading;

public class LoadingDialogUtils {
}
