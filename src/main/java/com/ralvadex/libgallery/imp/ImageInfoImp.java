/*
 * Serializable contract giving a gallery item's image string and description string.
 */
package com.ralvadex.libgallery.imp;

import java.io.Serializable;

public interface ImageInfoImp extends Serializable {
    String getImgs();

    String getDescs();
}
