/*
 * Holds one picture's address and caption through getters only; it is Serializable because
 * TaoCheTradeDetailHeaderBean keeps a list of these as images.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * One picture of a car, with its caption.
 */
public class TaoCheCarImageBean implements Serializable {
    private String imgUrl;
    private String imgText;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgText() {
        return imgText;
    }
}
