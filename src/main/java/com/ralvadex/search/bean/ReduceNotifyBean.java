/*
 * Holds only the answer's status code, as a plain int.
 */
package com.ralvadex.search.bean;

/**
 * The answer to a price-drop unsubscribe; status 0 is success.
 */
public class ReduceNotifyBean {
    public int status;
}
