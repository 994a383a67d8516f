/*
 * Serializable read-only contract giving an album item's image URLs as one string, plus its title,
 * image count and date.
 */
package com.drarono.viewmodel.news.model;

import java.io.Serializable;

public interface IAlbumImageBean extends Serializable {
    /**
     *
     * @return IMG1;IMG2;IMG3;
     */
    public String getImages();

    public String getTitle();

    public int getImgCount();

    public String getDate();
}
