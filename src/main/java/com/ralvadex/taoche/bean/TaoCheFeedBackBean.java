package com.ralvadex.taoche.bean;

/**
 * The feedback entrance row at the end of a recommendation list.
 */
public class TaoCheFeedBackBean {
}
