/*
 * Built once when the class loads: 63 emojis, one per code point.
 */
package com.ralvadex.emoji.emojicon.emoji;

/**
 * The animals: the animal run of Unicode's pictographs block.
 */
public class Nature {
    public static final Emojicon[] DATA = Emojicon.range(0x1F400, 0x1F43E);
}
