/*
 * Lets exposure reporting read any kind of result row the same way.
 */
package com.ralvadex.search.bean;

/**
 * A row whose showing on screen is reported: its id, title and result type (DTypeEnum key).
 */
public interface ExposureItem {
    long getId();

    String getTitle();

    int getItemtype();
}
