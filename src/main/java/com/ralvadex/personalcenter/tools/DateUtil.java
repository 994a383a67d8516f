/*
 * Date helpers built on SimpleDateFormat and Calendar, plus a relative-time label.
 * formatDateString cleans a loose date string, picks a pattern from its length and parses it. It
 * then hands the Date to getRelativeTime, which turns the gap to the present into a Chinese "just
 * now / seconds / minutes / hours ago" label or a month-day or full date. Every SimpleDateFormat
 * is created inside the call that uses it, so no formatter is shared between calls. Depending on
 * the method, a parse failure is thrown as ParseException, returned as null or an empty string, or
 * replaced by the current time.
 */
package com.ralvadex.personalcenter.tools;

import android.annotation.SuppressLint;
import android.text.format.Time;

import com.ralvadex.libcommon.tools.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化和时间相关的类
 */

public class DateUtil {
    /**
     * Null comes back as null. Any exception during parsing is printed and leaves the result as
     * the empty string.
     */
    public static String formatDateString(String dateString) {
        if (dateString == null)
            return dateString;

        // Runs of two or more spaces collapse to one, non-breaking spaces become spaces and
        // slashes become dashes, so a "yyyy/MM/dd HH:mm" shape ends up as the 16-character
        // "yyyy-MM-dd HH:mm" shape.
        String normalized = dateString.replaceAll("  +", " ").replaceAll("\u00a0", " ")
                .replaceAll("/", "-");

        SimpleDateFormat format = null;

        String result = "";
        // The pattern is chosen by length alone: 19 characters selects the seconds pattern and 16
        // the minutes pattern. Any other length falls to the date-only pattern, whose parse reads
        // the leading date and ignores whatever follows it.
        if (normalized.length() == "yyyy-MM-dd HH:mm:ss".length()) {

            LogUtils.logInfo("carportal", normalized + "");
            //yyyy-MM-dd HH:mm:ss
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        } else if (normalized.length() == "yyyy-MM-dd HH:mm".length()) {
            //yyyy-MM-dd HH:mm
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        } else {
            //yyyy-MM-dd
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        }

        Date date;
        try {
            date = format.parse(normalized);
            result = getRelativeTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 根据不同时间段，显示不同时间
     */
    public static String getRelativeTime(Date date) {
        String result = null;
        Calendar milestoneDate = null;
        Calendar localDate = Calendar.getInstance();
        int localYear = localDate.get(Calendar.YEAR);

        // --milestoneDate
        milestoneDate = Calendar.getInstance();
        milestoneDate.setTime(date);
        int dateDay = milestoneDate.get(Calendar.DAY_OF_MONTH);
        int month = milestoneDate.get(Calendar.MONTH) + 1;
        int dateYear = milestoneDate.get(Calendar.YEAR);

        long milestone = date.getTime();
        long local = localDate.getTime().getTime();
        // This is now minus the date in milliseconds, so a date in the future makes it negative.
        long timeDiff = local - milestone;

        LogUtils.logInfo("carportal", timeDiff + "");
        if (timeDiff < 0) {
            return "刚刚";
        }

        // Each unit is a truncating division of the same millisecond gap. For example, 90,000 ms
        // is 90 seconds, then 1 minute, giving "1分钟前", while 86,399,999 ms is still 23 hours and
        // gives "23小时前".
        long secondDiff = timeDiff / 1000;
        if (secondDiff < 1) {
            result = "刚刚";
        } else if (secondDiff >= 1 && secondDiff < 60) {
            result = secondDiff + "秒前";
        } else {
            long mins = timeDiff / (60 * 1000);
            if (mins < 60) {
                result = mins + "分钟前";
            } else {
                long hours = timeDiff / (60 * 60 * 1000);
                if (hours < 24) {
                    result = hours + "小时前";
                } else if (localYear == dateYear) {
                    final String tempMonth = padTwoDigits(month);
                    final String tempDay = padTwoDigits(dateDay);
                    return tempMonth + "-" + tempDay;
                } else if (localYear != dateYear) {
                    final String tempMonth = padTwoDigits(month);
                    final String tempDay = padTwoDigits(dateDay);
                    return dateYear + "-" + tempMonth + "-" + tempDay;
                }
            }

        }
        return result;
    }

    /**
     * Single digits get a leading zero: 5 becomes "05", while 12 stays "12".
     */
    private static String padTwoDigits(int value) {
        return (value < 10 ? "0" : "") + value;
    }

    /**
     * 对指定日期格式化，返回格式化后的日期
     *
     * @param date    要格式化的日期
     * @param pattern 格式
     * @return 格式化后的日期字符串
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * A ParseException reaches the caller when the leading text does not match the pattern, unlike
     * parseDateOrNull, which returns null.
     */
    public static Date parseDate(String content, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.parse(content);
    }

    /**
     * 根据特定格式返回当前时间的字符串
     *
     * @param pattern 时间格式
     * @return 返回当前时间的字符串
     */
    public static String formatCurrentTime(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * 用指定格式格式化当前时间
     *
     * @param pattern 指定时间格式，例如 "yyyyMMdd"
     * @return 格式化后的当前时间的字符串
     */
    public static String formatNowWithPattern(String pattern) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 比较两个日期相差的天数
     *
     * @param pattern 格式化模式
     * @param before  之前的日期 格式：2011-07-01 (String)
     * @param after   之后的日期 格式：2011-07-06 (String)
     * @return 相差天数的绝对值不小于 0 时返回 true
     * @throws Exception
     */
    public static boolean compareDates(final String pattern, final String before, final String after) throws Exception {
        // Both strings must match the pattern; a mismatch throws ParseException out of this
        // method.
        SimpleDateFormat cmpSdf = new SimpleDateFormat(pattern);
        // 根据指定格式把字符串解析为日期
        Date fTime = cmpSdf.parse(before);
        Date nTime = cmpSdf.parse(after);

        long interval = nTime.getTime() - fTime.getTime();
        long result = Math.abs(interval / (24 * 60 * 60 * 1000));

        if (result >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 计算两个日期之间的间隔天数
     *
     * @param before 之前的日期 格式：2011-07-01 (String)
     * @param after  之后的日期 格式：2011-07-01(String)
     * @return 之间间隔的天数
     */
    public static int daysBetween(String before, String after) throws Exception {
        // Both inputs must be "yyyy-MM-dd". The gap is truncated to whole days and then made
        // positive, so argument order does not matter: dates five days apart give 5 either way.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date fTime = dateFormat.parse(before);
        Date nTime = dateFormat.parse(after);

        long interval = nTime.getTime() - fTime.getTime();
        long result = Math.abs(interval / (24 * 60 * 60 * 1000));

        return (int) result;
    }

    /**
     * 把毫秒时间按指定格式转化为字符串
     *
     * @param time         毫秒时间
     * @param formatString 时间格式
     * @return 格式化后的时间字符串
     */
    public static String formatMillis(Long time, String formatString) {
        // A null time throws NullPointerException when the Long is unboxed.
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString);

        return dateFormat.format(date);
    }

    public static long parseToMillis(String date, String formatString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
        // This starts as the current time, so when parsing fails the method returns now in
        // milliseconds instead of throwing.
        Date d = new Date();
        try {
            d = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    public static boolean isSameMonthAsNow(long time) {
        // One Time object is reused. The year and month of the given millis are copied out before
        // it is reset to now, so both sides use the default time zone and the same month
        // numbering.
        Time orig = new Time();
        orig.set(time);

        int origYear = orig.year;
        int origMonth = orig.month;

        orig.set(System.currentTimeMillis());
        return origYear == orig.year && origMonth == orig.month;
    }


    /**
     * 格式化 秒 => 时分秒
     * 如：65s => 01:05
     */
    public static String formatDuration(int second) {
        // Zero or negative input gives "00:00".
        if (second <= 0) {
            return "00:00";
        }
        int minute = second / 60;
        if (minute < 60) {
            int sec = second % 60;
            return toTwoDigitString(minute) + ":" + toTwoDigitString(sec);
        }
        // Past an hour the output gains an hour field: 3725 s is 62 minutes, so hour 1, minute 2
        // and seconds 3725 - 3600 - 120 = 5, giving "01:02:05". From 100 hours (360,000 s) up, the
        // result is capped.
        int hour = minute / 60;
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        int sec = second - hour * 3600 - minute * 60;
        return toTwoDigitString(hour) + ":" + toTwoDigitString(minute) + ":"
                + toTwoDigitString(sec);
    }

    private static String toTwoDigitString(int digit) {
        // Only 0 to 9 are padded; negatives and two-digit values are returned as plain decimal.
        if (digit >= 0 && digit < 10) {
            return "0" + Integer.toString(digit);
        } else {
            return "" + digit;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parseDateOrNull(final String datetime,
                                       final String format){
        // Only ParseException is caught; it is printed and null is returned.
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isSameDay(Date date1,Date date2){
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Year, month and day-of-month are compared in the default time zone, so any two instants
        // on the same local calendar day match.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);

    }


}
