/*
 * A plain holder of one hot word; adBean is set only when the word is an ad.
 */
package com.ralvadex.search.bean;

import com.drarono.ssp.ad.bean.AdBean;

/**
 * A hot word of the search home, with the ad that stands behind it when it is one; type is the
 * hot-word group (2 sedan, otherwise SUV).
 */
public class BpAdBean {
    public AdBean adBean;
    public int type;
    public String word;
}
