/*
 * Holds one suggestion row: its id, name and showname text.
 */
package com.ralvadex.search.bean;

/**
 * A suggestion for the typed text; id 0 marks the "search for" row.
 */
public class SearchThinkBean {
    public int id;
    public String name;
    public String showname;
}
