// Plain stand-in for the loading dialog of the Getui GY SDK (vendor AAR, not served); written from
// the project's callers, not the vendor's code: a dialog holding a spinner.
package com.g.bratanix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
