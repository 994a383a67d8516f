// Stand-in for the Baidu location SDK (com.baidu.location), not the vendor's code: the address of
// a fix.
package com.baidu.location;

public class Address {

    public final String city;

    public final String address;

    public Address(String city, String address) {
        this.city = city;
        this.address = address;
    }
}
