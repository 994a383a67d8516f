/*
 * Copies the "uCarId" and "serialId" extras of the launching intent into the public carId and
 * serialId fields of a TaoCheLoanActivity. Each copy has its own try block, so a missing bundle or
 * a non-String value leaves only that field unset and prints a stack trace.
 */
package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class TaoCheLoanActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    public TaoCheLoanActivity$$ActivityRouter$$ParamInjector() {
    }

    @Override
    public void inject(Object target) {
        TaoCheLoanActivity targetData = (TaoCheLoanActivity)target;
        Bundle data = targetData.getIntent().getExtras();

        try {
            targetData.carId = (String)data.get("uCarId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            targetData.serialId = (String)data.get("serialId");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
