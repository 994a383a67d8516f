/*
 * Copies the four extras written by TaoCheBrandFilterActivity.newIntent into that activity's
 * matching public fields, using the same keys as its IntentParam annotations.
 */
package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheFilterSerialBean;
import com.drarono.router.ParamInjector;

public class TaoCheBrandFilterActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        TaoCheBrandFilterActivity targetActivity = (TaoCheBrandFilterActivity) target;
        Bundle bundle = targetActivity.getIntent().getExtras();
        // Each field is read in its own try block, so null extras or a wrong type only skips that
        // field and leaves its initial value, while an absent key still assigns null.
        try {
            targetActivity.brandParamKey = (String) bundle.get("S_KEY_BrandParamKey");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            targetActivity.serialParamKey = (String) bundle.get("S_KEY_SerialParamKey");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            targetActivity.brandParam = (TaoCheBrandBean) bundle.get("S_VALUE_BrandParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            targetActivity.serialParam = (TaoCheFilterSerialBean) bundle.get("S_VALUE_SerialParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
