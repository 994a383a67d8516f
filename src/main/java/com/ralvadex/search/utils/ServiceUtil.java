package com.ralvadex.search.utils;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values the used-car module's services take.
 */
public class ServiceUtil {

    /**
     * The filter keys the used-car list can be opened with: brand (mbid) or brand id.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ModuleRouter.MBID_KEY, ModuleRouter.BRAND_ID_KEY})
    public @interface CarStyleKey {
    }
}
