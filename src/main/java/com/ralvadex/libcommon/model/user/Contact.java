/*
 * Holds a user's postal contact details: city, address, name, mobile and post code.
 */
package com.ralvadex.libcommon.model.user;

import java.io.Serializable;

public class Contact implements Serializable {
    public String cityId;
    public String cityName;
    public String address;
    public String name;
    public String mobile;
    public String postCode;
}
