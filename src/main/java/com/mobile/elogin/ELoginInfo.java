/*
 * Constants holding a version tag string and version code 1.
 */
package com.mobile.elogin;

public class ELoginInfo {
    public static final String VERSION_TAG = "ELOGIN-1.0.0.2";
    
    public static final int VERSION_CODE = 1;
}
