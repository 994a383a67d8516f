// Stand-in for PictureSelector's media types (com.luck.picture.lib.config), not the vendor's
// code. The app calls it under this name.
package com.luck.picture.lib.config;

public class O00000Oo {

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    /**
     * Pictures.
     */
    public static int O00000Oo() {
        return TYPE_IMAGE;
    }

    /**
     * Videos.
     */
    public static int O00000o0() {
        return TYPE_VIDEO;
    }
}
