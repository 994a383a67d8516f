package com.ralvadex.libcommon.address.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;

/**
 * Each method builds a new SpannableString holding one span. Invalid input returns null rather
 * than throwing, so callers must check the result.
 */
public class TextSpanUtils {

    private TextSpanUtils() {
        //工具类，不能有构造方法
    }


    /**
     * fontSize must be positive and is taken as pixels, as AbsoluteSizeSpan(int) reads it.
     */
    public static SpannableString applyAbsoluteSize(String content, int start, int end, int fontSize) {
        if (TextUtils.isEmpty(content) || fontSize <= 0 ||
                start >= end || start < 0 || end > content.length()) {
            return null;
        }
        // A String source carries no spans, so the result holds only this one. Use
        // applyForegroundColor to keep spans from an earlier call.
        SpannableString ss = new SpannableString(content);
        // EXCLUSIVE_EXCLUSIVE means text inserted later at either edge of the range does not pick
        // up the style.
        ss.setSpan(new AbsoluteSizeSpan(fontSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置文字为下标
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applySubscript(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置文字为上标
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applySuperscript(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 设置文字为删除线
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applyStrikethrough(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 设置文字为下划线
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applyUnderline(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 设置文字为粗体
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applyBold(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 设置文字为斜体
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applyItalic(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 设置文字为粗斜体
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @return 设置后的 Spannable
     */
    public static SpannableString applyBoldItalic(String content, int start, int end) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * 返回给文字设置前景色的 Spannable
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @param color   颜色
     * @return 设置后的 Spannable
     */
    public static SpannableString applyForegroundColor(CharSequence content, int start, int end, int color) {
        // Takes a CharSequence, so an already spanned result from another method can be passed in.
        // SpannableString copies its spans, which lets styles be combined.
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 返回给文字添加背景色的 Spannable
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @param color   颜色
     * @return 设置后的 Spannable
     */
    public static SpannableString applyBackgroundColor(String content, int start, int end, int color) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 返回给文字设置超链接的 Spannable
     *
     * @param content 内容
     * @param start   开始下标（包含）
     * @param end     结束下标（不包含）
     * @param url     链接地址
     * @return 设置后的 Spannable
     */
    public static SpannableString applyUrl(String content, int start, int end, String url) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        // The link only reacts to taps when the TextView uses LinkMovementMethod.
        ss.setSpan(new URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 返回给文字设置图片的 Spannable
     *
     * @param content  内容
     * @param start    开始下标（包含）
     * @param end      结束下标（不包含）
     * @param drawable 图片 Drawable
     * @return 设置后的 Spannable
     */
    public static SpannableString applyImage(String content, int start, int end, Drawable drawable) {
        if (TextUtils.isEmpty(content) || start < 0 || end > content.length() || start >= end) {
            return null;
        }
        SpannableString ss = new SpannableString(content);
        // ImageSpan sizes the drawable by its bounds, so setBounds must be called before passing
        // it in.
        ss.setSpan(new ImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 在Textview上面显示 Span
     * @param context 上下文
     * @param view Textview 对象
     * @param smallIconId 小图资源文件的id
     * @param start 替换开始下标
     * @param end 替换结束的下标
     */
    public static void setImageSpanOnView(Context context, TextView view, int smallIconId,int start,int end) {
        // toString drops any spans already on the view, so only this image span remains
        // afterwards.
        String content = view.getText().toString();
        Spannable spannable = new SpannableString(content);
        // There is no range check: start and end must lie within the text, or setSpan throws.
        // INCLUSIVE_EXCLUSIVE lets text inserted at start join the span. The bitmap is decoded
        // again on every call.
        spannable.setSpan(new ImageSpan(view.getContext(), BitmapFactory.decodeResource(ResourceUtils2.getResources(),smallIconId)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

}
