package com.ralvadex.libcommon.rxresult;

import android.content.Intent;

/**
 * What a started activity handed back, with the screen that started it.
 */
public class ActivityResult<T> {

    private final T target;
    private final int resultCode;
    private final Intent data;

    public ActivityResult(T target, int resultCode, Intent data) {
        this.target = target;
        this.resultCode = resultCode;
        this.data = data;
    }

    public T getTarget() {
        return target;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
