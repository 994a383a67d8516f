package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.drarono.router.ParamInjector;

/**
 * Copies intent extras into the activity fields. Each field has its own try block, so one bad
 * value leaves only that field at its declared default: pageType 0, imageIndex 0, shelfPosition
 * -1.
 */
public class TaoCheImageVideoActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        TaoCheImageVideoActivity targetActivity = (TaoCheImageVideoActivity) obj;
        // If there are no extras, every read below throws and is caught. detailHeader then stays
        // null and the activity finishes.
        Bundle extras = targetActivity.getIntent().getExtras();
        try {
            targetActivity.detailHeader = (TaoCheTradeDetailHeaderBean) extras.get("extra_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Object object = extras.get("type");
            // Accepts either an Integer or a numeric String, e.g. "2" becomes 2. A missing key
            // makes the Integer cast null and throws, which keeps the default.
            if (object instanceof String) {
                targetActivity.pageType = Integer.parseInt((String) object);
            } else {
                targetActivity.pageType = ((Integer) object).intValue();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            Object object2 = extras.get("imageIndex");
            if (object2 instanceof String) {
                targetActivity.imageIndex = Integer.parseInt((String) object2);
            } else {
                targetActivity.imageIndex = ((Integer) object2).intValue();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            Object object3 = extras.get("shelfPosition");
            if (object3 instanceof String) {
                targetActivity.shelfPosition = Integer.parseInt((String) object3);
            } else {
                targetActivity.shelfPosition = ((Integer) object3).intValue();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }
}
