package com.ralvadex.taoche.widget.multitype;

/**
 * The used-car module's name for the adapter whose rows are bound by the binder registered for
 * each item's class.
 */
public class MultiTypeAdapter extends com.ralvadex.search.multitype.MultiTypeAdapter {
}
