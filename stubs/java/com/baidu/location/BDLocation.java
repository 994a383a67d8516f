// Stand-in for the Baidu location SDK (com.baidu.location), not the vendor's code: a fix, read by
// the app's listener; with no location service here, none is made.
package com.baidu.location;

public class BDLocation {

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public Address getAddress() {
        return null;
    }

    public String getCity() {
        return null;
    }
}
