/*
 * Copies a string to the system clipboard as plain text with no label, using the given activity to
 * reach the clipboard service.
 */
package com.ralvadex.personalcenter.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static void copyToClipboard(Activity activity, String content) {
        // The activity only supplies the system service, and the new clip replaces whatever the
        // primary clip held before.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
    }
}
