/*
 * Holds an archive name and value with an int type; type reads 0 when absent, and the detail
 * header keeps these in archives.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * One entry of a car's archive: name, value and how to show it.
 */
public class TaoCheTradeDetailArchivesItemBean implements Serializable {
    private String name;
    private String value;
    private int type;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
