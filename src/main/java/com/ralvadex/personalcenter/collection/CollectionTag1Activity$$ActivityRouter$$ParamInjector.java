/*
 * Copies the "origin" extra from the launching intent into CollectionTag1Activity.origin. A string
 * value is parsed as an integer and any other value is cast to int. A missing extras bundle, a
 * missing key or a bad value throws inside the try, which prints the trace and leaves origin
 * unchanged.
 */
package com.ralvadex.personalcenter.collection;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class CollectionTag1Activity$$ActivityRouter$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        CollectionTag1Activity activity = (CollectionTag1Activity) target;
        Bundle param$bundle = activity.getIntent().getExtras();
        // Field: origin
        // Type: int
        // IsPrivate: false
        try {
            Object field$origin = param$bundle.get("origin");
            if (field$origin instanceof String) {
                activity.origin = Integer.parseInt((String) field$origin);
            } else {
                activity.origin = (int) field$origin;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
