/*
 * Location answer with private fields and no setters, so only reflection can fill it; @Keep holds
 * the class and field names through code shrinking for that.
 */
package com.ralvadex.libcommon.locate.model;

import android.support.annotation.Keep;

/**
 * The push service's location answer: status 1 means data holds a city.
 */
@Keep
public class GeTuiLocation {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
