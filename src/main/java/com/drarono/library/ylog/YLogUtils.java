package com.drarono.library.ylog;

import android.text.TextUtils;

import java.util.Arrays;

class YLogUtils {

    /**
     * Format an instance of {@link Object}.
     *
     * @param object The object which need to format.
     * @return Formatted string.
     */
    static String formatObject(Object object) {
        // Null gives a fixed text instead of throwing.
        if (null == object) {
            return "object is null";
        }
        if (object instanceof int[]) {
            return Arrays.toString((int[]) object);
        }
        if (object instanceof long[]) {
            return Arrays.toString((long[]) object);
        }
        if (object instanceof short[]) {
            return Arrays.toString((short[]) object);
        }
        if (object instanceof float[]) {
            return Arrays.toString((float[]) object);
        }
        if (object instanceof double[]) {
            return Arrays.toString((double[]) object);
        }
        if (object instanceof boolean[]) {
            return Arrays.toString((boolean[]) object);
        }
        if (object instanceof byte[]) {
            return Arrays.toString((byte[]) object);
        }
        if (object instanceof char[]) {
            return Arrays.toString((char[]) object);
        }
        // Primitive arrays are handled above because they cannot be cast to Object[]. Any array
        // reaching here holds objects, and deepToString also expands nested arrays.
        if (object.getClass().isArray()) {
            return Arrays.deepToString((Object[]) object);
        }
        return object.toString();
    }

    /**
     * Generate formatted message if parameters (format and args) provided,
     * or return format string.
     *
     * @param format Message need to format.
     * @param args   Parameters to complete message.
     * @return Formatted message.
     */
    static String formatMessage(String format, Object... args) {
        // With no args the format is returned untouched, so a literal % never goes through
        // String.format. An empty or null format with args gives the fixed text below.
        if (null == args || 0 == args.length) {
            return format;
        }

        if (TextUtils.isEmpty(format)) {
            return "msg is null";
        }

        return String.format(format, args);
    }

    /**
     * Tailor stack trace elements.
     *
     * @param elements      Stack trace elements.
     * @param depth         Number of methods tailored from {@code elements}
     * @param skipLoggerCls Classes should skip, for tailoring start index.
     * @return Tailored elements according to depth and offset.
     */
    static StackTraceElement[] trimStackTrace(
            StackTraceElement[] elements, int depth, Class... skipLoggerCls) {

        int length = elements.length;
        int headIdx = 0;
        // Keeps the last matching frame, not the first, whose class equals any skip class. With no
        // match headIdx stays 0.
        for (int i = 0; i < length; i++) {
            for (Class logger : skipLoggerCls) {
                String loggerName = logger.getName();
                if (elements[i].getClassName().equals(loggerName)) {
                    headIdx = i;
                }
            }
        }

        // A negative depth throws here.
        StackTraceElement[] tarElements = new StackTraceElement[depth];
        // Copying starts one frame after the match. Example: length 10, depth 6, match at 3 copies
        // frames 4 to 9. A match at 5 would run past the end, so the last 6 frames (4 to 9) are
        // copied instead. If depth exceeds length, the result stays all null.
        headIdx++;
        if (headIdx + depth - 1 < length) {
            System.arraycopy(elements, headIdx, tarElements, 0, depth);
        } else {
            if (depth <= length) {
                System.arraycopy(elements, length - depth, tarElements, 0, depth);
            }
        }
        return tarElements;
    }
}
