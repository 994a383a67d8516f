/*
 * Colors every case-insensitive occurrence of the given keywords with ForegroundColorSpans.
 * highlight copies a String into a new SpannableString, while highlightSpannable adds spans to the
 * Spannable passed in. Both share applySpans, which turns each keyword into a literal regex
 * through escapeRegex before matching.
 */
package app.util;

import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordHighlighter {

    /**
     * @param source          原始目标文本
     * @param keywords        需要高亮显示的关键字
     * @param textColorResRef 高亮显示所用颜色的Resource id
     */
    public static Spanned highlight(String source, String[] keywords, @ColorRes int textColorResRef) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableString("");
        }
        SpannableString spannable = new SpannableString(source);
        highlightSpannable(spannable, keywords, textColorResRef);
        return spannable;
    }

    public static Spanned highlightSpannable(Spannable spannable, String[] keywords, @ColorRes int textColorResRef) {
        // Empty input yields a new empty SpannableString rather than the argument, while an empty
        // keyword array returns the argument untouched.
        if (TextUtils.isEmpty(spannable)) {
            return new SpannableString("");
        }
        if (CollectionUtils.isArrayEmpty(keywords)) {
            return spannable;
        }
        applySpans(keywords, spannable, textColorResRef);
        return spannable;
    }

    private static void applySpans(String[] keywords, Spannable spannable, @ColorRes int textColorResRef) {
        for (String keyword : keywords) {
            // The (?i) flag makes matching case-insensitive, so the keyword abc also colors ABC;
            // escaping keeps characters such as dots literal.
            Pattern pattern = Pattern.compile("(?i)" + escapeRegex(keyword));
            Matcher matcher = pattern.matcher(spannable);
            //若未指定高亮颜色，则java使用默认的高亮色
            int highlightColor = textColorResRef == 0 ? Color.parseColor("#ff4b3b") : ResourceUtils2.getColor(textColorResRef);

            // Each match gets its own span, so overlapping keywords stack spans over the same
            // characters.
            while (matcher.find()) {
                spannable.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }


    /**
     * 对kw进行转义处理，防止kw包含特殊字符导致匹配失败
     */
    public static String escapeRegex(String kw) {
        String kw2 = kw;
        if (!TextUtils.isEmpty(kw2)) {
            String[] regexChar = {"\\", //注意“\”要放在首位进行替换，因为后面的替换会增加“\”字符，如果再此处替换会将其替换掉
                    "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            // Each special character gets a backslash in front, so a.b(1) becomes a\.b\(1\).
            for (String ch : regexChar) {
                if (kw2.contains(ch)) {
                    kw2 = kw2.replace(ch, "\\" + ch);
                }
            }
        }
        return kw2;
    }
}
