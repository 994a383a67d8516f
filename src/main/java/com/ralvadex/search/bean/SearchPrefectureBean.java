package com.ralvadex.search.bean;

import java.util.List;

/**
 * The content of a brand-zone ad: its cars.
 */
public class SearchPrefectureBean {
    public List<SearchPrefectureSecondary> list;

    public static class SearchPrefectureSecondary {
        public String img_android;
        public String txt_android;
        public String price_android;
        public String ms_android;
    }
}
