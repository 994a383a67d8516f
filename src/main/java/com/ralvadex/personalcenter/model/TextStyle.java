/*
 * Holds one styled span: a start and an end position in the text, a colour string and an optional
 * link, all read through getters only.
 */
package com.ralvadex.personalcenter.model;

/**
 * A styled range of an answer text: colour and optional link for characters posStart..posEnd.
 */
public class TextStyle {

    private int posStart;
    private int posEnd;
    private String color;
    private String link;

    public int getPosStart() {
        return posStart;
    }

    public int getPosEnd() {
        return posEnd;
    }

    public String getColor() {
        return color;
    }

    public String getLink() {
        return link;
    }
}
