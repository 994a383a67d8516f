// Stand-in for the Baidu location SDK (com.baidu.location), not the vendor's code: a fix, read by
// the app's listener; with no location service here, only a test's LocationClient.setFix makes one.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final Address address = new Address();

    BDLocation(double latitude, double longitude, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }
}
