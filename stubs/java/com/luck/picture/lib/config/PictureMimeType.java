// Stand-in for PictureSelector's media types (com.luck.picture.lib.config), not the vendor's
// code.
package com.luck.picture.lib.config;

public class PictureMimeType {

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    /**
     * Pictures.
     */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /**
     * Videos.
     */
    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
