/*
 * Copies the "id" and "tab" intent extras into a MyRelationActivity's fields. A String id such as
 * "42" is parsed to 42, and any other value is cast to Integer. Each read has its own try block. A
 * null bundle, a missing id (unboxing null throws) or a non-numeric string only prints a stack
 * trace and leaves that field unchanged.
 */
package com.ralvadex.personalcenter.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class MyRelationActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
	public void inject(Object param) {
        MyRelationActivity activity = (MyRelationActivity) param;
        Bundle bundle = activity.getIntent().getExtras();

        try
        {
            Object value = bundle.get("id");

            if (value instanceof String) {
                activity.userId = Integer.parseInt((String) value);
            } else {
                activity.userId = (Integer) value;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            activity.tab = (String) bundle.get("tab");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
