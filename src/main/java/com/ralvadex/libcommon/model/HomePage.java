/*
 * Pairs two integers, gray and index, held by AndGrayModel.homePage.
 */
package com.ralvadex.libcommon.model;

public class HomePage {
    public int gray;
    public int index;
}
