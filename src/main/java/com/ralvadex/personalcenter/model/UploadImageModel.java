/*
 * A plain holder for an image url and its title.
 */
package com.ralvadex.personalcenter.model;

public class UploadImageModel {
    public String url;
    public String title;
}
