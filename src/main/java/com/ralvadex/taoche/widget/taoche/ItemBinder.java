package com.ralvadex.taoche.widget.taoche;

/**
 * Implemented by views that fill themselves from one data value. cTitle is passed on to child
 * binders.
 */
public interface ItemBinder<T> {
    void bind(String cTitle, T v);
}
