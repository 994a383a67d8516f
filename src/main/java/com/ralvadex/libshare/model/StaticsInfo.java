/*
 * Pairs an id string with a title string, both public and mutable.
 */
package com.ralvadex.libshare.model;

/**
 * 唯一标识+来源
 */
public class StaticsInfo {
    public String refid;
    public String reftitle;
    public StaticsInfo(String refid, String reftitle){
        this.refid = refid;
        this.reftitle = reftitle;
    }
}
