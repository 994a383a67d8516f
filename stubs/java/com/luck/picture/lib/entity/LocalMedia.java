// Stand-in for PictureSelector's picked-media entry (com.luck.picture.lib.entity), not the
// vendor's code.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String cutPath;

    /**
     * Sets the picture's path.
     */
    public void O00000Oo(String path) {
        this.path = path;
    }

    /**
     * The picture's path.
     */
    public String O00000Oo() {
        return path;
    }

    /**
     * The path of the cropped picture.
     */
    public String O00000o0() {
        return cutPath;
    }

    /**
     * For tests: the path of the cropped picture a hand-made result carries.
     */
    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}
