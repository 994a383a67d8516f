/*
 * Header row whose letter is fixed by the constructor and only read afterwards.
 */
package com.ralvadex.taoche.bean;

/**
 * The initial-letter header row of a brand list.
 */
public class TaoCheLetterBean {
    private String letter;

    public TaoCheLetterBean(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }
}
