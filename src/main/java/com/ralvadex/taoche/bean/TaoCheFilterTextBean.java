/*
 * Title row whose text is set once by the constructor and only read afterwards.
 */
package com.ralvadex.taoche.bean;

/**
 * A group title row of the brand filter's serial list.
 */
public class TaoCheFilterTextBean {
    private String text;

    public TaoCheFilterTextBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
