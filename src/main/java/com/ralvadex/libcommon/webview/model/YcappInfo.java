/*
 * Nested holder: version and dev text, a location with city fields, and a position whose latitude
 * and longitude are strings. @Keep protects every level from shrinking.
 */
package com.ralvadex.libcommon.webview.model;

import android.support.annotation.Keep;

@Keep
public class YcappInfo {
    public String ver;

    public String dev;

    public LocationInfo loc;

    @Keep
    public static class LocationInfo{
        public String city;

        public String cid;

        public LBSInfo lbs;

        @Keep public static class LBSInfo{
            public String type;

            public String lat;

            public String lng;
        }
    }
}
