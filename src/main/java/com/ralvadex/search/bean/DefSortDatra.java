package com.ralvadex.search.bean;

/**
 * A sort or filter option of a result tab.
 */
public class DefSortDatra {
}
