/*
 * Plain data holder for an IP-based location, with flat city fields plus nested Province and City
 * objects that carry the same five fields each. The Keep annotations stop code shrinking from
 * removing or renaming these classes.
 */
package com.ralvadex.libcommon.locate.model;

import android.support.annotation.Keep;

@Keep
public class IpLocation {
    public String name;
    public String address;
    public String cityId;
    public String regionId;
    public String shortName;
    public String county;

    public Province province;
    public City city;

    @Keep
    public static class Province {
        public int id;
        public String name;
        public String regionId;
        public String shortName;
        public String spell;
    }

    @Keep
    public static class City {
        public int id;
        public String name;
        public String regionId;
        public String shortName;
        public String spell;
    }
}
