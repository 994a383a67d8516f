// Stand-in for the Baidu location SDK (com.baidu.location), not the vendor's code: the address of
// a fix.
package com.baidu.location;

public class Address {

    public String address;
}
