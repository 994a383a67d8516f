/*
 * A plain holder for image, url and title strings.
 */
package com.ralvadex.personalcenter.model;

public class WelfareCover {
    public String image;
    public String url;
    public String title;
}
