/*
 * Copies the "extra_policy" intent extra into CollectionTag2Activity.policy, accepting either a
 * string of digits such as "17" or an integer.
 */
package com.ralvadex.personalcenter.collection;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class CollectionTag2Activity$$ActivityRouter$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        CollectionTag2Activity casted = (CollectionTag2Activity) target;
        Bundle args = casted.getIntent().getExtras();
        // A missing extras bundle, a missing key (unboxing null) or a non-numeric string is only
        // printed, leaving policy unchanged.
        try {
            Object obj;
            obj = args.get("extra_policy");
            if (obj instanceof String) {
                casted.policy = Integer.parseInt((String) obj);
            } else {
                casted.policy = (int) obj;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
