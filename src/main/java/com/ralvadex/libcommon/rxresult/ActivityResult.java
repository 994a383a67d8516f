/*
 * Immutable pair of result code and Intent. T appears only in the type, tying the result to the
 * starting activity's class. data can be null when the started activity set none.
 */
package com.ralvadex.libcommon.rxresult;

import android.app.Activity;
import android.content.Intent;

/**
 * What a started activity gave back to the activity that started it.
 */
public class ActivityResult<T extends Activity> {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
