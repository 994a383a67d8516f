/*
 * Holds one album of the picture tab and reports it as an ExposureItem: its id, its title and the
 * fixed item type 36, which DTypeEnum maps to the IMAGES dtype.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * An album of the picture tab: its title, date, picture count, the car it shows and the pictures
 * (the first one's proportion, width over height, sizes a single cover).
 */
public class SearchResultImage implements ExposureItem {
    public long id;
    public String title;
    public String date;
    public int imgCount;
    public int serialId;
    public int styleId;
    public String colorId;
    public String innerColorId;
    public List<Image> images;

    @Override
    public long getId() {
        // The album id doubles as the exposure id.
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Pictures are result type 36.
     */
    @Override
    public int getItemtype() {
        return 36;
    }

    /**
     * One picture of the album; the proportion is kept as the received string and is not parsed
     * here.
     */
    public static class Image {
        public long id;
        public int type;
        public String url;
        public String proportion;
    }
}
