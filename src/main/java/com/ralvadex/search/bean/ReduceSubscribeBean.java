/*
 * vendorList holds untyped Object entries, so readers must cast each one.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * The answer to a price-drop subscribe; status 0 is success, with the dealers that will call.
 */
public class ReduceSubscribeBean {
    public int status;
    public List<Object> vendorList;
}
