/*
 * Wraps a string in a SpannableString that carries one style over a character range, and builds
 * search-result text with a leading icon and highlighted keywords. Each single-style helper
 * returns null, not the unstyled text, when the string is empty, the range is empty or reversed,
 * or it runs past the end, so callers must handle null. highlightTruncated shortens the text, then
 * delegates to highlightKeywords, which uses CenteredImageSpan for the icon and
 * SearchUtils.escapeRegex for the keyword patterns.
 */
package com.ralvadex.search.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.ralvadex.libcommon.tools.CollectionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {
    /**
     * Private constructor: the class is used only through its static helpers.
     */
    private SpanUtils() {
    }

    public static SpannableString absoluteSize(String origin, int start, int end, int size) {
        // A non-positive size is also rejected; AbsoluteSizeSpan(int) takes the size in pixels.
        if (TextUtils.isEmpty(origin) || size <= 0 || start >= end || start < 0 || end > origin.length()) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        // The range is [start, end), so ("abcdef", 1, 3) styles "bc". With EXCLUSIVE_EXCLUSIVE,
        // text inserted later at either edge does not take the style.
        spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString setForegroundColor(String origin, int start, int end, int color) {
        if (TextUtils.isEmpty(origin) || start >= end || start < 0 || end > origin.length()) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        // Builds the same span as setTextColor; color is an ARGB int.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString subscript(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        SubscriptSpan subscriptSpan = new SubscriptSpan();
        spannableString.setSpan(subscriptSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString superscript(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(superscriptSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString strikethrough(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString underline(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString bold(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 斜体
    public static SpannableString italic(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
        spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 粗斜体
    public static SpannableString boldItalic(String origin, int start, int end) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
        spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 文本颜色
    public static SpannableString setTextColor(String origin, int start, int end, int color) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 背景颜色
    public static SpannableString backgroundColor(String origin, int start, int end, int color) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 超链接
    public static SpannableString link(String origin, int start, int end, String url) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        // Only the range is validated, not url.
        URLSpan urlSpan = new URLSpan(url);
        spannableString.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 插入图片
    public static SpannableString image(String origin, int start, int end, Drawable drawable) {
        if (TextUtils.isEmpty(origin) || start < 0 || end > origin.length() || start >= end) {
            return null;
        }
        SpannableString spannableString = new SpannableString(origin);
        // A plain ImageSpan sits on the baseline, unlike the CenteredImageSpan used by
        // highlightKeywords. The drawable replaces the characters in the range on screen, and its
        // size comes from the drawable's bounds.
        ImageSpan imageSpan = new ImageSpan(drawable);
        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /*
     * 功能描述： 截断文本后高亮关键字
     */
    public static SpannableString highlightTruncated(String text, Drawable drawable, String[] searchkeys, int trunvateLength, boolean highLight) {
        String sb;
        // Because the test is >=, text exactly trunvateLength long also gains "..."; "abcdefgh"
        // with 5 gives "abcde...". text must not be null.
        if (text.length() >= trunvateLength) {
            sb = text.substring(0, trunvateLength) + "...";
        } else {
            sb = text;
        }

        // The "..." is part of the string that is searched, so a key containing dots can match it.
        return SpanUtils.highlightKeywords(sb, drawable, searchkeys, highLight);
    }

    /*
     * 功能描述： 高亮关键字需要的词语
     */
    public static SpannableString highlightKeywords(String content, Drawable drawable, String[] searchkeys, boolean highLight) {
        // Empty content gives an empty span. With no keys, the plain content comes back without
        // the icon or the leading spaces.
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        if (CollectionUtils.isArrayEmpty(searchkeys)) {
            return new SpannableString(content);
        }

        // The first space is the icon's slot and the second separates it from the text, so every
        // offset in content moves right by 2 in the span string.
        String newContent = String.format("  %s", content); //需要偏移字符串
        SpannableString spannableString = new SpannableString(newContent);

        //标记icon
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        // Covers only index 0, the first added space.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (highLight) {
            for (String key : searchkeys) {
                // 特殊字符需要添加转义 \\
                // 遍历包含每个关键字的所有区间，给区间添加红色
                String pattern = "(?i)" + SearchUtils.escapeRegex(key);
                // Matching runs on the original content; "(?i)" makes it case-insensitive.
                Matcher matcher = Pattern.compile(pattern).matcher(content);
                while (matcher.find()) {
                    // A new span object per match, because setting the same span instance again
                    // would move it instead of adding a second range.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff4b3b"));
                    // The added length (2) maps each match into the span string: key "ab" in
                    // "xAbab" matches 1..3 and 3..5, which are coloured at 3..5 and 5..7.
                    // INCLUSIVE_EXCLUSIVE lets text later inserted at a match's start join the
                    // highlight.
                    spannableString.setSpan(colorSpan, matcher.start() + spannableString.length() - content.length(), matcher.end() + spannableString.length() - content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
