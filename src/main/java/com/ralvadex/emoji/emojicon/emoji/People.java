/*
 * Built once when the class loads: 80 emojis, one per code point.
 */
package com.ralvadex.emoji.emojicon.emoji;

/**
 * The faces: Unicode's emoticons block.
 */
public class People {
    public static final Emojicon[] DATA = Emojicon.range(0x1F600, 0x1F64F);
}
