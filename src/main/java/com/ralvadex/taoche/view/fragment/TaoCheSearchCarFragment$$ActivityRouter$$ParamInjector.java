/*
 * Copies searchId and searchType from the fragment's argument Bundle into its fields; each copy
 * has its own try, so a failure such as a missing Bundle or a non-String value is printed and the
 * other copy still runs.
 */
package com.ralvadex.taoche.view.fragment;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class TaoCheSearchCarFragment$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object world) {
        TaoCheSearchCarFragment helper = (TaoCheSearchCarFragment) world;
        Bundle bundle = helper.getArguments();
        try {
            helper.searchId = (java.lang.String) bundle.get("searchId");
        } catch (Exception e) {e.printStackTrace();}
        try {
            helper.searchType = (java.lang.String) bundle.get("searchType");
        } catch (Exception e) {e.printStackTrace();}
    }

}
