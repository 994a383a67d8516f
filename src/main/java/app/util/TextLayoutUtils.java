package app.util;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.text.ICUCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;

import java.util.Locale;

public final class TextLayoutUtils {
    private static final String ARABIC_SCRIPT = "Arab";
    private static final String HEBREW_SCRIPT = "Hebr";

    @Deprecated
    public static final Locale EMPTY_LOCALE = new Locale("", "");

    /**
     * 文字转义
     *
     * @param text 文字
     * @return 转义后的文字
     */
    @NonNull
    public static String escapeHtml(@NonNull String text) {
        // API 17 and later use the platform encoder. Older devices use the loop below, which
        // escapes <, >, &, ' and ".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return TextUtils.htmlEncode(text);
        } else {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '<':
                        out.append("&lt;"); //$NON-NLS-1$
                        break;
                    case '>':
                        out.append("&gt;"); //$NON-NLS-1$
                        break;
                    case '&':
                        // Escaping is not idempotent: text that is already escaped, such as
                        // "&lt;", becomes "&amp;lt;".
                        out.append("&amp;"); //$NON-NLS-1$
                        break;
                    case '\'':
                        // The named character reference &apos; (the apostrophe, U+0027) was introduced in
                        // XML 1.0 but does not appear in HTML. Authors should therefore use &#39; instead
                        // of &apos; to work as expected in HTML 4 user agents.
                        out.append("&#39;"); //$NON-NLS-1$
                        break;
                    case '"':
                        out.append("&quot;"); //$NON-NLS-1$
                        break;
                    default:
                        out.append(c);
                        break;
                }
            }
            return out.toString();
        }
    }

    public static int getLayoutDirection(@Nullable Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }

        // Before API 17, a null or empty locale is always treated as left-to-right.
        if (locale == null || locale.equals(EMPTY_LOCALE)) {
            return ViewCompat.LAYOUT_DIRECTION_LTR;
        }
        // When no script code is available, the direction is guessed from the locale's display
        // name.
        String script = ICUCompat.maximizeAndGetScript(locale);
        if (script == null) {
            return getLayoutDirectionFromName(locale);
        }
        // Treat unknown script codes as LTR.
        if (script.equalsIgnoreCase(ARABIC_SCRIPT) || script.equalsIgnoreCase(HEBREW_SCRIPT)) {
            return ViewCompat.LAYOUT_DIRECTION_RTL;
        }
        return ViewCompat.LAYOUT_DIRECTION_LTR;
    }



    private static int getLayoutDirectionFromName(@NonNull Locale locale) {
        // Heuristic: use the directionality of the first character of the locale's own display name.
        String langName = locale.getDisplayName(locale);
        // Only the first character decides. Neutral characters such as digits or punctuation fall
        // through to LTR.
        switch (Character.getDirectionality(langName.charAt(0))) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return ViewCompat.LAYOUT_DIRECTION_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return ViewCompat.LAYOUT_DIRECTION_RTL;
        }
        return ViewCompat.LAYOUT_DIRECTION_LTR;
    }

    /**
     * Only static helpers exist, so no instances are created.
     */
    private TextLayoutUtils() {}
}
