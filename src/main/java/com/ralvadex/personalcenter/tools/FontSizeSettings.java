/*
 * Stores title and body font size and line height as strings in the default KeyValueStore under
 * four fixed keys. The large, medium and small presets each write all four values by calling the
 * setters. Only the body font size has readers here, as a raw string or parsed to an int with 18
 * as the fallback.
 */
package com.ralvadex.personalcenter.tools;

import com.ralvadex.libcommon.tools.KeyValueStore;

/**
 * 中小大 标题、正文设置项设置
 */

public class FontSizeSettings {

    /**
     * These four keys are shared with any reader of the store, so renaming one loses values that
     * are already saved.
     */
    public final static String KEY_TITLE_FONT_SIZE = "news_title_fontsize";
    public final static String KEY_TITLE_LINE_HEIGHT = "news_title_high";
    public final static String KEY_CONTENT_LINE_HEIGHT = "news_content_high";
    public final static String KEY_CONTENT_FONT_SIZE = "news_content_fontsize";


    //大号标题设置
    public final static String LARGE_TITLE_FONT_SIZE = "48";
    /**
     * Line heights sit next to each font size so a preset always writes a matching pair.
     */
    public final static String LARGE_TITLE_LINE_HEIGHT = "58";
    //中号标题设置
    public final static String MEDIUM_TITLE_FONT_SIZE = "42";
    public final static String MEDIUM_TITLE_LINE_HEIGHT = "50";
    //小号标题设置
    public final static String SMALL_TITLE_FONT_SIZE = "36";
    public final static String SMALL_TITLE_LINE_HEIGHT = "43";

    //大号正文设置
    public final static String LARGE_CONTENT_FONT_SIZE = "22";
    public final static String LARGE_CONTENT_LINE_HEIGHT = "70";

    //中号正文设置
    public final static String MEDIUM_CONTENT_FONT_SIZE = "20";
    public final static String MEDIUM_CONTENT_LINE_HEIGHT = "60";

    //小号正文设置
    public final static String SMALL_CONTENT_FONT_SIZE = "18";
    public final static String SMALL_CONTENT_LINE_HEIGHT = "51";


    //设置标题号数
    public static void setTitleFontSize(String fontsize){
         KeyValueStore.getDefaultInstance().putString(KEY_TITLE_FONT_SIZE,fontsize);

    }
    //设置标题行距
    public static void setTitleLineHeight(String lineHeight){
        KeyValueStore.getDefaultInstance().putString(KEY_TITLE_LINE_HEIGHT,lineHeight);
    }

    //得到正文号数
    public static String getContentFontSize(){
        KeyValueStore instance = KeyValueStore.getDefaultInstance();
        // The default "18" is the same as the small body size, so an unset value reads as the
        // small preset.
        return instance.getString(KEY_CONTENT_FONT_SIZE, "18");
    }

    // 设置正文号数
    public static void setContentFontSize(String fontsize) {
        KeyValueStore.getDefaultInstance().putString(KEY_CONTENT_FONT_SIZE,fontsize);
        // release() runs right after the body size is written, so inside a preset it runs before
        // the body line height is put and then again at the end of the preset.
        KeyValueStore.getDefaultInstance().release();
    }

    public static int getContentFontSizeValue() {
        try {
            // Parses the stored string: "20" gives 20, while a non-numeric value such as "abc" is
            // logged and falls through to 18.
            return Integer.parseInt(KeyValueStore.getDefaultInstance().getString(KEY_CONTENT_FONT_SIZE, "18"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached only when parsing failed; an absent key never gets here because the "18" default
        // parses.
        return 18;
    }

    // 设置正文行距
    public static  void setContentLineHeight(String lineHeight) {
        KeyValueStore.getDefaultInstance().putString(KEY_CONTENT_LINE_HEIGHT,lineHeight);
    }

    /**
     * The order is title size, title line height, body size, body line height, and each value is
     * written through its own setter.
     */
    public static void applyLargePreset(){
        setTitleFontSize(LARGE_TITLE_FONT_SIZE);
        setTitleLineHeight(LARGE_TITLE_LINE_HEIGHT);
        setContentFontSize(LARGE_CONTENT_FONT_SIZE);
        setContentLineHeight(LARGE_CONTENT_LINE_HEIGHT);
        // Called after all four writes, in addition to the call already made inside
        // setContentFontSize.
        KeyValueStore.getDefaultInstance().release();
    }

    public static void applyMediumPreset(){
        setTitleFontSize(MEDIUM_TITLE_FONT_SIZE);
        setTitleLineHeight(MEDIUM_TITLE_LINE_HEIGHT);
        setContentFontSize(MEDIUM_CONTENT_FONT_SIZE);
        setContentLineHeight(MEDIUM_CONTENT_LINE_HEIGHT);
        KeyValueStore.getDefaultInstance().release();
    }

    public static void applySmallPreset(){
        setTitleFontSize(SMALL_TITLE_FONT_SIZE);
        setTitleLineHeight(SMALL_TITLE_LINE_HEIGHT);
        setContentFontSize(SMALL_CONTENT_FONT_SIZE);
        setContentLineHeight(SMALL_CONTENT_LINE_HEIGHT);
        KeyValueStore.getDefaultInstance().release();
    }

}
