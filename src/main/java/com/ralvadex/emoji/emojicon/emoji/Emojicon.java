/*
 * Wraps the text of one emoji code point; instances come only from fromCodePoint and range, since
 * the constructor is private.
 */
package com.ralvadex.emoji.emojicon.emoji;

import java.io.Serializable;

/**
 * One emoji of the panel, as the text it types.
 */
public class Emojicon implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String emoji;

    private Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        // Character.toChars gives a surrogate pair for code points above 0xFFFF, so these emoji
        // strings have length 2.
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    /**
     * The emojis of the code points first to last, both included.
     */
    static Emojicon[] range(int first, int last) {
        // Both ends are included, so first equal to last gives a single entry.
        Emojicon[] emojis = new Emojicon[last - first + 1];
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = fromCodePoint(first + i);
        }
        return emojis;
    }

    public String getEmoji() {
        return emoji;
    }
}
