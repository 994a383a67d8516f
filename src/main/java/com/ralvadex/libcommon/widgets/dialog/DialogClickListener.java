/*
 * Callback for a dialog item click; it receives the dialog so it can close it.
 */
package com.ralvadex.libcommon.widgets.dialog;

import android.app.Dialog;

public interface DialogClickListener {
    void onClick(Dialog dialog);
}
