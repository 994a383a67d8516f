package com.ralvadex.search.bean;

import java.util.List;

/**
 * An album of the picture tab.
 */
public class SearchResultImage {
    public String title;
    public String date;
    public int imgCount;
    public List<Image> images;

    public static class Image {
        public String url;
    }
}
