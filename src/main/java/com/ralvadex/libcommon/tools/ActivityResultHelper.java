package com.ralvadex.libcommon.tools;

import app.util.ThrowableMapper;

import android.app.Activity;
import android.content.Intent;

import com.ralvadex.libcommon.rxresult.ActivityResult;
import com.ralvadex.libcommon.rxresult.RxResult;

import io.reactivex.Observable;

public class ActivityResultHelper {

    /**
     * Gives the returned Intent only when the result code is RESULT_OK and data is present. A
     * cancelled result, or one without data, maps to null, which ends the stream with an error;
     * the receiving side takes that error as the cancel.
     */
    public static Observable<Intent> startForResult(Activity activity, Intent intent) {
        return RxResult.from(activity).startActivityForResult(intent).map(new ThrowableMapper<ActivityResult<Activity>, Intent>() {
            @Override
            public Intent apply(ActivityResult<Activity> result) throws Exception {
                return extractResult(result);
            }

            public Intent extractResult(ActivityResult<Activity> result) throws Exception {
                if (result != null && result.getData() != null) {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK)
                        return data;
                }
                return null;
            }
        });
    }
}
