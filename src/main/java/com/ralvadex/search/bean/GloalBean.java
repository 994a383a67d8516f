/*
 * data is created up front, so it is never null unless it is replaced.
 */
package com.ralvadex.search.bean;

/**
 * A follow change told across the app: eventCode 1 is a follow event; data names the user.
 */
public class GloalBean {
    public int eventCode;
    public Data data = new Data();

    public static class Data {
        public String id;
        public int count;
        public boolean status;
    }
}
