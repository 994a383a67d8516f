package com.ralvadex.taoche.bean;

/**
 * The divider row of the home list.
 */
public class TaoCheDividerBean {
}
