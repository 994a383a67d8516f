/*
 * Copies the launching intent's "params" and "extra_car_brand_list" extras into
 * TaoCheScreenActivity's fields, each inside its own try so one failure leaves the other
 * assignment intact.
 */
package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class TaoCheScreenActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        TaoCheScreenActivity realTarget = (TaoCheScreenActivity) target;
        Bundle extras = realTarget.getIntent().getExtras();
        try {
            realTarget.paramsJson = (String) extras.get("params");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Object param = extras.get("extra_car_brand_list");
            // A String extra such as "true" is parsed, and any other value is cast to Boolean; a
            // missing extra unboxes null, which throws and is only printed, leaving the field
            // false.
            if (param instanceof String) {
                realTarget.fromBrandList = Boolean.parseBoolean((String) param);
            } else {
                realTarget.fromBrandList = (Boolean) param;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
