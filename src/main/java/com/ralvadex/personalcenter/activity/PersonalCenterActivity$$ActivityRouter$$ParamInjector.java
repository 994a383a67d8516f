/*
 * Copies the "id", "from", "tab" and "tabIndex" extras into a PersonalCenterActivity's fields. The
 * two numbers accept either an Integer or a numeric String, so "3" and 3 both give source 3; the
 * two strings are plain casts. Each field has its own try block, so a null bundle, a missing
 * number or a wrong type only prints a stack trace and leaves that field as it was. The "flag"
 * extra set by the activity's start methods is not read here.
 */
package com.ralvadex.personalcenter.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class PersonalCenterActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
	public void inject(Object param) {
        PersonalCenterActivity activity = (PersonalCenterActivity) param;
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
            Object value = bundle.get("from");

            if (value instanceof String) {
                activity.source = Integer.parseInt((String) value);
            } else {
                activity.source = (Integer) value;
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

        try
        {
            activity.tabIndex = (String) bundle.get("tabIndex");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
