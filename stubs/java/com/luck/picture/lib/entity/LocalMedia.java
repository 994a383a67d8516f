// Stand-in for PictureSelector's picked-media entry (com.luck.picture.lib.entity), not the
// vendor's code.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Keeps two paths, while the library's entry also carries mime type, duration and cut path.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;

    /**
     * Sets the picture's path.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The picture's path.
     */
    public String getPath() {
        return path;
    }

    /**
     * The path of the compressed picture.
     */
    public String getCompressPath() {
        return compressPath;
    }

    /**
     * For tests: the path of the compressed picture a hand-made result carries.
     */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
