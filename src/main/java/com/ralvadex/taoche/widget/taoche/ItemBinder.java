package com.ralvadex.taoche.widget.taoche;

/**
 * Implemented by views that fill themselves from one data value. tag is passed on to child
 * binders.
 */
public interface ItemBinder<T> {
    void bind(String tag, T data);
}
