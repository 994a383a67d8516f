/*
 * Copies the "key" intent extra into SearchTabActivity.searchKey. A missing extras bundle or a
 * non-String value throws inside the try, which prints the trace and leaves the field unchanged.
 */
package com.ralvadex.search;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class SearchTabActivity$$ActivityRouter$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object object) {
        SearchTabActivity activity = (SearchTabActivity) object;
        Bundle bundle = activity.getIntent().getExtras();
        try {
            activity.searchKey = (String) bundle.get("key");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
