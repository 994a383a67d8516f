/*
 * Fills the @IntentParam fields of TaoCheImageVideoActivity from the launching intent's extras,
 * using the keys that createIntent writes. Each field is read in its own try block, so a missing
 * or malformed extra only logs a stack trace and leaves that field at its initializer value while
 * the rest are still read.
 */
package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.drarono.router.ParamInjector;

public class TaoCheImageVideoActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        TaoCheImageVideoActivity targetActivity = (TaoCheImageVideoActivity) obj;
        Bundle extras = targetActivity.getIntent().getExtras();
        try {
            // A missing key yields null here, and a value of any other type fails the cast and is
            // caught.
            targetActivity.detailHeader = (TaoCheTradeDetailHeaderBean) extras.get("extra_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Object typeValue = extras.get("type");
            // An int may arrive as a String, e.g. "1" parsed to 1, or as an Integer from
            // createIntent; a missing key reaches the Integer branch as null and throws, keeping
            // the default.
            if (typeValue instanceof String) {
                targetActivity.pageType = Integer.parseInt((String) typeValue);
            } else {
                targetActivity.pageType = ((Integer) typeValue).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Object imageIndexValue = extras.get("imageIndex");
            if (imageIndexValue instanceof String) {
                targetActivity.imageIndex = Integer.parseInt((String) imageIndexValue);
            } else {
                targetActivity.imageIndex = ((Integer) imageIndexValue).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Object shelfPositionValue = extras.get("shelfPosition");
            if (shelfPositionValue instanceof String) {
                targetActivity.shelfPosition = Integer.parseInt((String) shelfPositionValue);
            } else {
                targetActivity.shelfPosition = ((Integer) shelfPositionValue).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
