/*
 * Turns epoch milliseconds and date strings into display text, including relative Chinese labels
 * such as seconds, minutes or hours ago, today, yesterday and weekday names, and decides whether
 * cached list data is stale. Most methods build a fresh SimpleDateFormat for each call, while a
 * few reuse the static formatters sdf, sdfResult, sdfResultSimple and sdfServer. Several string
 * parsers first collapse runs of spaces and non-breaking spaces, then pick a pattern by the
 * input's length before passing the Date on to a relative formatter. Staleness checks read the
 * first list element's update time as epoch milliseconds and compare its age with a span constant
 * through isDeprecatedForTimeSpan. Many parse failures are caught and printed, and the method then
 * returns a fallback value instead of throwing.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.dao.model.CachedModel;
import com.ralvadex.libcommon.dao.model.Updatable;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.drarono.library.ylog.YLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class TimeUtil {
    /**
     * Stays null until the first call to format(long), which creates it lazily with DATE_PAT.
     */
    private static SimpleDateFormat FULL_DATE_FORMATTER;
    /**
     * 604800000 equals 7 × 86,400,000, which is seven DAY_MILLS.
     */
    public static final long SEVEN_DAY = 604800000;//24*60*60*1000*7
    /**
     * 86,400,000 ms; the int product fits in int range before it is widened to long.
     */
    public static final long DAY_MILLS = 24 * 60 * 60 * 1000;

    /**
     * 19 characters long, so a 19-char input selects this pattern in the length-based parsers;
     * DATE_PAT_RESULT (16) and DATE_PAT_SIMPLE (10) are the other two lengths they recognise.
     */
    private static final String DATE_PAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 格式化之后的时间
     */
    private static final String DATE_PAT_RESULT = "yyyy-MM-dd HH:mm";

    private static final String DATE_PAT_SIMPLE = "yyyy-MM-dd";
    public static final String TIME_PAT = "HH:mm:ss";
    private static final String TAG = TimeUtil.class.getSimpleName();
    /**
     * 14 digits with no separators; only transformServerToResult uses it, through sdfServer.
     */
    private static final String DATE_PAT_SERVER = "yyyyMMddHHmmss";
    /**
     * Shared by formatHH_mm_ss, formatPromotionsDate and getDateTimeWithoutS, together with
     * sdfResult and sdfResultSimple below.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat(DATE_PAT);
    static SimpleDateFormat sdfResult = new SimpleDateFormat(DATE_PAT_RESULT);
    public static SimpleDateFormat sdfResultSimple = new SimpleDateFormat(DATE_PAT_SIMPLE);

    private static final SimpleDateFormat sdfServer = new SimpleDateFormat(DATE_PAT_SERVER, Locale.getDefault());
    private static final SimpleDateFormat sdfTime = new SimpleDateFormat(TIME_PAT, Locale.getDefault());
    private static final SimpleDateFormat SHORT_DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, because Calendar numbers Sunday as 1; Sunday
     * therefore maps to index 0.
     */
    static String[] dayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    public static final long ONE_HOUR_MILLS = 60 * 60 * 1000;
    public static final long SECOND_MILLIS = 1000;
    /**
     * 一分钟
     **/
    public static final long MINUTE_MILLIS = SECOND_MILLIS * 60;
    /**
     * 一个月
     **/
    public static final long MONTH_MILLIS = MINUTE_MILLIS * 60 * 24 * 30;

    /**
     * 半个小时
     */
    public static final long HALF_AN_HOUR = 30 * 60 * 1000;
    /**
     * 15 × 60,000 = 900,000 ms, the span used by isDeprecatedQuarter.
     */
    public static final long A_QUARTER_OF_AN_HOUR = 15 * MINUTE_MILLIS;
    /**
     * 7,200,000 ms, the span used by isListDeprecated4News.
     */
    public static final long TWO_HOUR_MILLS = ONE_HOUR_MILLS * 2;
    public static final long TWO_MINUTE = MINUTE_MILLIS * 2;

    public static final long THREE_MINUTES_MILLIS = MINUTE_MILLIS * 3;
    public static final long TEN_MINUTES_MILLS = MINUTE_MILLIS * 10;
    public static final long FIVE_MINUTES_MILLS = MINUTE_MILLIS * 5;

    /***
     * 格式化形状如1460103831000的时间
     *
     * @param time
     */
    public static String format(long time) {
        // Created on first use and then kept for every later call.
        if (FULL_DATE_FORMATTER == null) {
            FULL_DATE_FORMATTER = new SimpleDateFormat(DATE_PAT);
        }
        // The long is boxed to a Long, and DateFormat.format(Object) accepts a Number and reads it
        // as epoch milliseconds.
        return FULL_DATE_FORMATTER.format(time);
    }

    /***
     * 格式化形状如1460103831000的时间
     *
     * @param time
     * @param model
     */
    public static String format(long time, String model) {

        // A new formatter is built for each call, so any pattern works, but a malformed pattern
        // throws IllegalArgumentException to the caller.
        return new SimpleDateFormat(model).format(time);
    }

    /**
     * Returns "" for null. Otherwise it normalises whitespace, picks a pattern by length (19, 16
     * or 10), and renders the result through getToFormattedDate as "今天 ", "昨天 " or a
     * year-month-day string. If the parse fails, the normalised input comes back unchanged.
     */
    public static String getDateTime(String sTime) {
        if (sTime == null) {
            return "";
        }
        // 屏蔽时间格式中的多个空格的情况
        sTime = sTime.replaceAll("  +", " ").replaceAll("\u00A0", " ");

        SimpleDateFormat sdf = null;

        // 现有三种格式，先按长的匹配，不匹配就按短的来匹配
        if (sTime.length() == DATE_PAT.length()) {
            // For a length that matches none of the three patterns, sdf stays null, and the
            // exception raised by the parse below lands in the catch, so the normalised string is
            // returned.
            sdf = new SimpleDateFormat(DATE_PAT);
        } else if (sTime.length() == DATE_PAT_RESULT.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_RESULT);
        } else if (sTime.length() == DATE_PAT_SIMPLE.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_SIMPLE);
        }

        try {
            Date date = sdf.parse(sTime);
            if (date == null) {
                return sTime;
            }
            // A successful parse is turned into a day-level label and loses its time of day.
            return getToFormattedDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * Formats today shifted by nextNum days as "yyyy/MM/dd", and a negative value goes backwards.
     * Calendar.add carries across month and year ends, so adding 1 on January 31 yields February
     * 1.
     */
    public static String getNextDay(int nextNum) {

        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The formatter's own calendar is reused as scratch space; only this local formatter reads
        // it.
        Calendar cd = sdf.getCalendar();
        cd.setTime(new Date());// 设置成当前时间
        cd.add(Calendar.DATE, nextNum);// 加n（天数）
        return sdf.format(cd.getTime());
    }

    /**
     * Returns the full weekday name of a "yyyy/MM/dd" date in the default locale's language,
     * because the "EEEE" pattern prints the long day name.
     */
    public static String getWeekByDate(String str_date) {
        if (StringUtils.isEmpty(str_date)) {
            return "";
        }
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Input must be "yyyy/MM/dd". This parse overload signals failure by returning null
        // instead of throwing, and then, as for empty input, the result is "".
        Date d = sdf.parse(str_date, new ParsePosition(0));
        if (d == null) {
            return "";
        }
        Calendar cd = sdf.getCalendar();
        cd.setTime(d);
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");// 星期

        return (simpleDateformat.format(cd.getTime())).toString();
    }

    /**
     * Parses "yyyy/MM/dd HH:mm" into epoch milliseconds and returns 0 when the text does not match
     * that pattern.
     */
    public static long getYMDHMmillions(String value) {
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            return sdf.parse(value).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reduces a date-time string to "yyyy-MM-dd". Empty input and parse failures both give "".
     */
    public static String getTimeData(String sTime) {
        try {

            if (TextUtils.isEmpty(sTime)) {
                return "";
            }
            // Ten characters is the length of "yyyy-MM-dd", so such input is taken to be date-only
            // already and is passed through unparsed.
            if (sTime.length() == 10) {
                return sTime;
            }
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_PAT_SIMPLE);
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date date;

            date = inputFormat.parse(sTime);

            // Only the date part is written out, so the parsed hour, minute and second do not
            // reach the result.
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Drops the seconds from a "yyyy-MM-dd HH:mm:ss" value, so a time part of "12:30:45" becomes
     * "12:30". Unparseable text is returned with repeated spaces collapsed.
     */
    public static String getDateTimeNoS(String sTime) {
        if (sTime == null) {
            return "";
        }
        // Unlike getDateTime, only runs of ordinary spaces are collapsed here; non-breaking spaces
        // are left in place.
        sTime = sTime.replaceAll("  +", " ");
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_PAT);
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_PAT_RESULT);
        try {
            Date date = inputFormat.parse(sTime);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * Builds a relative label: under one minute or in the future gives "刚刚", under an hour gives
     * "N分钟前", and under 12 hours gives "N小时前". Beyond that it gives a day-level label that
     * includes the time of day.
     */
    public static String getFormattedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        int curHour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
        int curDAY_OF_MONTH = calendar.get(Calendar.DAY_OF_MONTH);
        int curMONTH = calendar.get(Calendar.MONTH) + 1;
        int curYEAR = calendar.get(Calendar.YEAR);

        Calendar CREATE_DATE = Calendar.getInstance();
        CREATE_DATE.setTime(date);
        int hour_of_day = CREATE_DATE.get(Calendar.HOUR_OF_DAY);
        int minute = CREATE_DATE.get(Calendar.MINUTE);
        int DAY_OF_MONTH = CREATE_DATE.get(Calendar.DAY_OF_MONTH);
        int MONTH = CREATE_DATE.get(Calendar.MONTH) + 1;
        int YEAR = CREATE_DATE.get(Calendar.YEAR);
        // A positive value means the date lies in the past; a future date makes it negative and
        // ends at the final "刚刚".
        long milliseconds = calendar.getTime().getTime() - date.getTime();
        // Each side is the epoch-hour count minus the local hour of day, which is roughly the hour
        // at which that calendar day started. The difference is therefore 24 × the number of
        // calendar days between them; for example, now 09:00 against 20:00 on the previous day
        // gives 24.
        long hour = (calendar.getTime().getTime() / (60 * 60 * 1000) - curHour_of_day) - (date.getTime() / (60 * 60 * 1000) - hour_of_day);
        long second = milliseconds / 1000;
        long min;
        if (milliseconds >= 0) {
            if (second >= 60) {
                min = milliseconds / (60 * 1000);
                if (min < 60) {
                    return min + "分钟前";
                }
                long elapsedHours = milliseconds / (60 * 60 * 1000);
                if (elapsedHours < 12) {
                    return elapsedHours + "小时前";
                } else {
                    // Twelve or more hours on the same calendar day, such as 20:00 checked at
                    // 09:00 the next day, cannot land here, because the day differs; that case
                    // falls through to the hour == 24 branch.
                    if (elapsedHours >= 12 && curYEAR == YEAR && curMONTH == MONTH && curDAY_OF_MONTH == DAY_OF_MONTH) {
                        return "今天 " + formatInt(hour_of_day) + ":" + formatInt(minute);
                    } else if (hour == 24) {
                        // Continuing the example, 13 elapsed hours with a day difference of 24
                        // yields "昨天 20:00".
                        return "昨天 " + formatInt(hour_of_day) + ":" + formatInt(minute);
                    } else if (hour == 48) {
                        return "前天 " + formatInt(hour_of_day) + ":" + formatInt(minute);
                    } else if (curYEAR == YEAR && hour > 48) {
                        // Three or more calendar days back within the current year shows month and
                        // day without padding, followed by a padded hour and minute, e.g.
                        // "3月5日08:07".
                        return MONTH + "月" + DAY_OF_MONTH + "日" + formatInt(hour_of_day) + ":" + formatInt(minute);
                    } else if (curYEAR != YEAR) {
                        return YEAR + "/" + MONTH + "/" + DAY_OF_MONTH;
                    }
                }
                return null;
            } else {
                return "刚刚";
            }
        }
        return "刚刚";
    }

    /**
     * Returns null for null input. Otherwise it normalises spaces, turns '/' into '-' so that
     * "yyyy/MM/dd"-style text parses, chooses a pattern by length, and labels the result with
     * getFormattedTime; a failed parse gives "".
     */
    public static String getRegularDateTime(String time) {
        if (time == null) {
            return time;
        }

        // 屏蔽时间格式中的多个空格的情况
        time = time.replaceAll("  +", " ").replaceAll("\u00A0", " ");
        // Runs before the length checks; the replacement does not change the length, so slash and
        // dash inputs of the same shape select the same pattern.
        time = time.replaceAll("/", "-");

        // 现有三种格式，先按长的匹配，不匹配就按短的来匹配
        SimpleDateFormat sdf = null;
        // The three lengths (19, 16 and 10) differ, so at most one of these independent checks
        // assigns sdf.
        if (time.length() == DATE_PAT.length()) {
            YLog.debug("autoapp", "" + time);
            sdf = new SimpleDateFormat(DATE_PAT, Locale.getDefault());
        }
        if (time.length() == DATE_PAT_RESULT.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_RESULT, Locale.getDefault());
        }
        if (time.length() == DATE_PAT_SIMPLE.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_SIMPLE, Locale.getDefault());
        }
        Date date = null;
        String result = "";

        try {
            date = sdf.parse(time);
            result = getFormattedTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Parses the 14-digit "yyyyMMddHHmmss" server form and labels it with getFormattedTime; any
     * failure, including null input, gives "".
     */
    public static String getRegularDateTimeYCM(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_PAT_SERVER, Locale.getDefault());
            Date date = sdf.parse(time);
            return getFormattedTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Normalises a 19-, 16- or 10-character date string to zero-padded "yyyy-MM-dd", dropping any
     * time part; other lengths or parse failures give "".
     */
    public static String getRegularDate(String time) {
        // 屏蔽时间格式中的多个空格的情况
        time = time.replaceAll("  +", " ").replaceAll("\u00A0", " ");

        // 现有三种格式，先按长的匹配，不匹配就按短的来匹配
        SimpleDateFormat sdf = null;
        if (time.length() == DATE_PAT.length()) {
            sdf = new SimpleDateFormat(DATE_PAT, Locale.getDefault());
        }
        if (time.length() == DATE_PAT_RESULT.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_RESULT, Locale.getDefault());
        }
        if (time.length() == DATE_PAT_SIMPLE.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_SIMPLE, Locale.getDefault());
        }
        Date date = null;
        String result = "";

        try {
            date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            // The month is read from the zero-based Calendar.MONTH plus 1, and formatInt pads it,
            // so March is written as "03".
            result = year + "-" + formatInt(month) + "-" + formatInt(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True only when tar exactly equals today's "yyyy-MM-dd" text, so a value with a time part
     * never matches; TextUtils.equals returns false for a null tar.
     */
    public static boolean isToady(String tar) {
        try {
            Date date = new Date();
            Calendar curr = new GregorianCalendar();
            curr.setTime(date);
            Date today = curr.getTime();
            String todayStr = new SimpleDateFormat(DATE_PAT_SIMPLE).format(today);
            return TextUtils.equals(tar, todayStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isYesterday(String tar){
        try {
            Date date = new Date();
            Calendar curr = new GregorianCalendar();
            curr.setTime(date);
            // Calendar.add moves across month and year boundaries, so on the 1st the comparison
            // string is the last day of the previous month.
            curr.add(GregorianCalendar.DATE,-1);
            Date yesterday = curr.getTime();
            String yesterdayStr = new SimpleDateFormat(DATE_PAT_SIMPLE).format(yesterday);
            return TextUtils.equals(tar, yesterdayStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Relative label with second precision: under 1 s gives "刚刚", then "N秒前", "N分钟前" and "N小时前"
     * below 24 h, then "MM-dd" within the current year or "yyyy-MM-dd" for other years. For
     * example, 5,400,000 ms is 90 minutes, which reaches the hour branch as "1小时前".
     */
    public static String getFormattedTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        int curYEAR = calendar.get(Calendar.YEAR);
        Calendar CREATE_DATE = Calendar.getInstance();
        CREATE_DATE.setTime(date);
        int DAY_OF_MONTH = CREATE_DATE.get(Calendar.DAY_OF_MONTH);
        int MONTH = CREATE_DATE.get(Calendar.MONTH) + 1;
        int YEAR = CREATE_DATE.get(Calendar.YEAR);
        long milliseconds = calendar.getTime().getTime() - date.getTime();
        YLog.debug("autoapp", "" + milliseconds);
        // Integer division truncates, so 59,999 ms counts as 59 seconds and 3,599,999 ms as 59
        // minutes.
        long second = milliseconds / 1000;
        long min, hour;
        if (milliseconds >= 0) {
            if (second >= 1) {
                if (second < 60) {
                    return second + "秒前";
                }
                min = milliseconds / (60 * 1000);
                if (min < 60) {
                    return min + "分钟前";
                }
                hour = milliseconds / (60 * 60 * 1000);
                if (hour < 24) {
                    return hour + "小时前";
                }
                // The year comparison uses calendar years, not elapsed time, so 25 hours back
                // across New Year prints the full date with the year.
                if (curYEAR == YEAR) {
                    return formatInt(MONTH) + "-" + formatInt(DAY_OF_MONTH);
                } else if (curYEAR != YEAR) {
                    return YEAR + "-" + formatInt(MONTH) + "-" + formatInt(DAY_OF_MONTH);
                }
                return null;
            } else {
                return "刚刚";
            }
        }
        return "刚刚";
    }

    /**
     * Gives "今天 HH:mm" for a date on the current calendar day and "昨天 HH:mm" when the day
     * difference (see the hour formula) is 24. Anything else gives the padded "yyyy-MM-dd".
     */
    public static String getToFormattedDateBBS(Date date) {
        Calendar calendar = Calendar.getInstance();
        int curHour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
        int curDAY_OF_MONTH = calendar.get(Calendar.DAY_OF_MONTH);
        int curMONTH = calendar.get(Calendar.MONTH) + 1;
        int curYEAR = calendar.get(Calendar.YEAR);

        Calendar CREATE_DATE = Calendar.getInstance();
        CREATE_DATE.setTime(date);
        int hour_of_day = CREATE_DATE.get(Calendar.HOUR_OF_DAY);
        int minute = CREATE_DATE.get(Calendar.MINUTE);
        int DAY_OF_MONTH = CREATE_DATE.get(Calendar.DAY_OF_MONTH);
        int MONTH = CREATE_DATE.get(Calendar.MONTH) + 1;
        int YEAR = CREATE_DATE.get(Calendar.YEAR);
        long milliseconds = calendar.getTime().getTime() - date.getTime();
        // Same start-of-day difference as in getFormattedDate: a multiple of 24 that counts
        // calendar days, e.g. 24 for yesterday and 48 for the day before.
        long hour = (calendar.getTime().getTime() / (60 * 60 * 1000) - curHour_of_day) - (date.getTime() / (60 * 60 * 1000) - hour_of_day);
        // A future time on the current day has a negative difference but still passes this check
        // because the date fields match.
        if (hour < 24 && curYEAR == YEAR && curMONTH == MONTH && curDAY_OF_MONTH == DAY_OF_MONTH) {
            return "今天 " + formatTimeWithZero(hour_of_day) + ":" + formatTimeWithZero(minute);
        } else if (hour >= 24 && hour < 48) {
            return "昨天 " + formatTimeWithZero(hour_of_day) + ":" + formatTimeWithZero(minute);
        } else {
            return YEAR + "-" + formatTimeWithZero(MONTH) + "-" + formatTimeWithZero(DAY_OF_MONTH);
        }
    }

    /**
     * Day-level counterpart of getToFormattedDateBBS. It returns "今天 " or "昨天 " with a trailing
     * space, or an unpadded date such as "2-3-5" style month and day numbers after the year.
     */
    public static String getToFormattedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        int curHour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
        int curDAY_OF_MONTH = calendar.get(Calendar.DAY_OF_MONTH);
        int curMONTH = calendar.get(Calendar.MONTH) + 1;
        int curYEAR = calendar.get(Calendar.YEAR);

        Calendar CREATE_DATE = Calendar.getInstance();
        CREATE_DATE.setTime(date);
        int hour_of_day = CREATE_DATE.get(Calendar.HOUR_OF_DAY);
        int DAY_OF_MONTH = CREATE_DATE.get(Calendar.DAY_OF_MONTH);
        int MONTH = CREATE_DATE.get(Calendar.MONTH) + 1;
        int YEAR = CREATE_DATE.get(Calendar.YEAR);
        long milliseconds = calendar.getTime().getTime() - date.getTime();
        long hour = (calendar.getTime().getTime() / (60 * 60 * 1000) - curHour_of_day) - (date.getTime() / (60 * 60 * 1000) - hour_of_day);

        if (hour < 24 && curYEAR == YEAR && curMONTH == MONTH && curDAY_OF_MONTH == DAY_OF_MONTH) {
            return "今天 ";
        } else if (hour >= 24 && hour < 48) {
            return "昨天 ";
        } else {
            return YEAR + "-" + MONTH + "-" + DAY_OF_MONTH;
        }
    }

    /**
     * Pads values 0–9 to two digits, e.g. 7 becomes "07"; larger values are printed as they are.
     */
    private static String formatTimeWithZero(int date) {
        if (date < 10) {
            return "0" + date;
        }
        return "" + date;
    }

    /**
     * Gives the same result as formatTimeWithZero for values 0 and above.
     */
    private static String formatInt(int i) {
        String str = "";
        if (i < 10) {
            str = "0";
        }
        str = str + i;
        return str;
    }

    /**
     * Turns a "y/M/d" string into "y-MM-dd", e.g. "…/3/7" becomes "…-03-07". Null, empty input or
     * fewer than three slash-separated parts is returned unchanged.
     */
    public static String getFormatDate(String sTime) {

        if (sTime != null && !sTime.equals("")) {
            String[] time = sTime.split("/");
            if (time != null && time.length > 2) {
                String month = time[1];
                String day = time[2];
                // Integer.parseInt throws NumberFormatException on a non-numeric part, and nothing
                // here catches it.
                int imonth = Integer.parseInt(month);
                int iday = Integer.parseInt(day);
                if (imonth < 10) {
                    month = "0" + month;
                }
                if (iday < 10) {
                    day = "0" + day;
                }
                return time[0] + "-" + month + "-" + day;
            }

        }
        return sTime;
    }

    /**
     * 获取当天零点零分零秒的时间戳
     */
    public static long getToday() {
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int month = todayStart.get(Calendar.MONTH);
        int day = todayStart.get(Calendar.DAY_OF_MONTH);
        // Only year, month, day, hour, minute and second are set; the fields come from the current
        // clock in the default time zone.
        todayStart.set(year, month, day, 0, 0, 0);
        return todayStart.getTimeInMillis();
    }

    public static String getMonth() {
        Calendar todayStart = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January returns "0".
        int month = todayStart.get(Calendar.MONTH);
        return month + "";
    }

    /**
     * Result depends only on the current clock: the start of today minus one DAY_MILLS.
     */
    private static long getYesterToday(Date date) {
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int month = todayStart.get(Calendar.MONTH);
        int day = todayStart.get(Calendar.DAY_OF_MONTH);
        todayStart.set(year, month, day, 0, 0, 0);
        return todayStart.getTimeInMillis() - DAY_MILLS;
    }

    /**
     * 获取列表中首项的更新时间
     */
    public static String getFirstItemUpdateMills(List<? extends CachedModel> list) {
        // Returns "0" for an empty list; the staleness checks then read it as epoch 0, which is
        // always older than any span.
        String updateMillsString;
        if (CollectionUtils.isCollectionEmpty(list)) {
            updateMillsString = "0";
        } else {
            updateMillsString = list.get(0).getUpdateTime();
        }
        return updateMillsString;
    }

    /**
     * 在指定的时间内是否过期
     *
     * @param lastMillsString 上次更新时间
     * @param timeSpan        指定的时间
     */
    private static boolean isDeprecatedForTimeSpan(String lastMillsString, long timeSpan) {
        // Missing or non-numeric text counts as stale, so caches with an unreadable timestamp are
        // refreshed.
        if (TextUtils.isEmpty(lastMillsString)) {
            return true;
        }
        try {
            long updateMills = Long.valueOf(lastMillsString);
            return isDeprecatedForTimeSpan(updateMills, timeSpan);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * 在指定的时间内是否过期
     *
     * @param updateMills 上次更新时间
     * @param timeSpan    指定的时间
     */
    public static boolean isDeprecatedForTimeSpan(long updateMills, long timeSpan) {
        // Uses >=, so data exactly timeSpan old is already stale. An update time in the future
        // gives a negative age and never counts as stale.
        return System.currentTimeMillis() - updateMills >= timeSpan;
    }

    /**
     * 在1天内是否过期
     *
     * @param updateMillsString 更新时间
     */
    public static boolean isDeprecated4Day(String updateMillsString) {
        // One-day span of 86,400,000 ms applied to a string timestamp.
        return isDeprecatedForTimeSpan(updateMillsString, DAY_MILLS);
    }

    /**
     * 在10分钟内是否过期
     *
     * @param updateMillsString 更新时间
     */
    public static boolean isDeprecated10Minutes(String updateMillsString) {
        // Ten-minute span of 600,000 ms.
        return isDeprecatedForTimeSpan(updateMillsString, TEN_MINUTES_MILLS);
    }

    /**
     * Fifteen-minute span of 900,000 ms.
     */
    public static boolean isDeprecatedQuarter(String updateMillsString) {
        return isDeprecatedForTimeSpan(updateMillsString, A_QUARTER_OF_AN_HOUR);
    }

    /**
     * Five-minute span of 300,000 ms.
     */
    public static boolean isDeprecated5Minutes(String updateMillsString) {
        return isDeprecatedForTimeSpan(updateMillsString, FIVE_MINUTES_MILLS);
    }

    /**
     * 在1天内列表数据是否过期
     *
     * @param list 列表数据
     */
    public static boolean isDeprecatedDay(List<? extends CachedModel> list) {
        // Only the first element's update time is consulted; an empty list always counts as stale.
        if (!CollectionUtils.isCollectionEmpty(list)) {
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), DAY_MILLS);
        }
        return true;
    }

    public static boolean isListDeprecated4News(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // Uses a two-hour span of 7,200,000 ms.
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), TWO_HOUR_MILLS);
        }
        return true;
    }

    /**
     * 在指定时间内列表数据是否过期
     */
    public static boolean isListDeprecated(List<? extends Updatable> list, long timeSpan) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // The overload chosen depends on getUpdateTime's declared return type in Updatable: a
            // long goes to the public overload, and a String goes to the parsing one.
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), timeSpan);
        }
        return true;
    }

    /**
     * 列表数据是否超过三分钟过期
     *
     * @param list 列表数据
     */
    public static boolean isListDeprecatedFor3Minutes(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // Three-minute span of 180,000 ms.
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), THREE_MINUTES_MILLIS);
        }
        return true;
    }

    /**
     * Stale when the stored "city_change_time" is later than the first item's update time, so data
     * saved before a city change is reloaded. With the default of 0, a non-negative item time is
     * fresh; an empty list or an unparseable time is stale.
     */
    public static boolean isListDeprecatedBecauseCityChanges(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {

            try {
                Long time = Long.valueOf(list.get(0).getUpdateTime());
                return KeyValueStore.getDefaultInstance().getLong("city_change_time", 0L) > time;
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }

    /**
     * 5分钟内列表是否过期
     *
     * @param list
     */
    public static boolean isListDeprecatedFor5Min(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // Five-minute span, the same span as isDeprecated5Minutes.
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), FIVE_MINUTES_MILLS);
        }
        return true;
    }

    public static boolean isListDeprecatedFor10Min(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // Ten-minute span.
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), TEN_MINUTES_MILLS);
        }
        return true;
    }

    public static boolean isListDeprecatedForHalfOneHour(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // Thirty-minute span of 1,800,000 ms.
            return isDeprecatedForTimeSpan(list.get(0).getUpdateTime(), HALF_AN_HOUR);
        }
        return true;
    }

    /**
     * 列表数据是否超过1天过期
     *
     * @param list 列表数据
     */
    public static boolean isListDeprecated4Day(List<? extends CachedModel> list) {
        if (!CollectionUtils.isCollectionEmpty(list)) {
            // Delegates to isDeprecated4Day, which applies the same one-day rule as
            // isDeprecatedDay.
            return isDeprecated4Day(list.get(0).getUpdateTime());
        }
        return true;
    }

    /**
     * 实体数据是否超过1天过期
     *
     * @param object 实体数据
     */
    public static boolean isObjectDeprecated4Day(CachedModel object) {
        // One-day staleness for a single cached object, read from its update time string.
        return isDeprecated4Day(object.getUpdateTime());
    }

    public static String getDate() {
        // Current local time as "yyyy-MM-dd HH:mm:ss", the same shape DATE_PAT describes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    /**
     * Label for a "yyyy-MM-dd HH:mm:ss" string: under 60 s gives "刚刚", under 60 minutes gives
     * "N分钟前", and under 60 hours gives "N小时前", e.g. 30 hours gives "30小时前". Older values drop
     * their seconds, and a parse failure gives "".
     */
    public static String getListviewHeaderDate(String dateString) {
        try {
            dateString = dateString.trim();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long oldtime = sdf.parse(dateString).getTime();
            long newTime = System.currentTimeMillis();
            long time = newTime - oldtime;
            Date datenew = new Date();
            long daynew = getToday();
            long dayQian = getYesterToday(datenew);
            //一小时以内 显示分钟数
            if (time / 1000 < 60) {
                dateString = "刚刚";
            } else if ((time / 1000) / 60 < 60) {
                dateString = (time / 1000) / 60 + "分钟前";
            } else if (((time / 1000) / 60) / 60 < 60) {
                // The hour threshold here is 60, so anything from 1 to 59 elapsed hours is
                // labelled in hours.
                dateString = ((time / 1000) / 60) / 60 + "小时前";
            } else {
                // Removes the last three characters, the ":ss" part, so "…12:30:45" becomes
                // "…12:30".
                dateString = dateString.substring(0, dateString.length() - 3);
            }
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Ladder for a "yyyy-MM-dd HH:mm:ss" string: "刚刚", "N秒前", "N分钟前" and "N小时前" below 24 h, then
     * "MM-dd" below 360 days (12 × 30), and otherwise the date part before the first space. For
     * example, 400 days gives 400 / 30 = 13 months, which reaches the last branch.
     */
    public static String getCommitTimeTextContent(String dateString) {
        try {
            dateString = dateString.trim();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long oldtime = sdf.parse(dateString).getTime();
            long newTime = System.currentTimeMillis();
            long time = newTime - oldtime;
            Date datenew = new Date();
            long daynew = getToday();
            long dayQian = getYesterToday(datenew);
            //一小时以内 显示分钟数
            if (time / 1000 < 1) {
                dateString = "刚刚";
            } else if (time / 1000 < 60) {
                dateString = time / 1000 + "秒前";
            } else if (((time / 1000) / 60) < 60) {
                dateString = ((time / 1000) / 60) + "分钟前";
            } else if (((time / 1000) / 60) / 60 < 24) {
                dateString = ((time / 1000) / 60) / 60 + "小时前";
            } else if (((time / 1000) / 60 / 60) / 24 < 30) {
                // Both the under-30-days branch and the under-12-months branch print the same
                // "MM-dd" text.
                dateString = formatMM_dd(oldtime);
            } else if (((time / 1000) / 60 / 60) / 24 / 30 < 12) {
                dateString = formatMM_dd(oldtime);
            } else {
                // Splitting on a single space keeps the "yyyy-MM-dd" part of the trimmed input.
                String[] times = dateString.split(" ");
                if (times != null && times.length >= 1) {
                    dateString = times[0];
                }
            }
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 测试是否有问题的
     */
    public static void test() {
        // Logs every day 1–31 of each month in a fixed year. The lenient Calendar rolls invalid
        // days forward, so April 31 is logged as May 1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar canlender = Calendar.getInstance();
        int year = 2014;
        for (int month = 0; month < 12; month++) {
            for (int day = 1; day <= 31; day++) {
                canlender.set(year, month, day, 0, 0);
                YLog.info(TAG, format.format(canlender.getTime()) + "   ");
            }
        }

    }


    /**
     * Returns epoch milliseconds for a 19- or 16-character date-time, or -1 for empty input, any
     * other length, or a parse failure; other lengths leave sdf null and end in the catch.
     */
    public static long getDateMills(String sTime) {

        if (StringUtils.isEmpty(sTime)) {
            return -1;
        }
        // 屏蔽时间格式中的多个空格的情况
        sTime = sTime.replaceAll("  +", " ").replaceAll("\u00A0", " ");

        // 现有两种格式，先按长的匹配，不匹配就按短的来匹配
        SimpleDateFormat sdf = null;
        if (sTime.length() == DATE_PAT.length()) {
            sdf = new SimpleDateFormat(DATE_PAT, Locale.getDefault());
        }
        if (sTime.length() == DATE_PAT_RESULT.length()) {
            sdf = new SimpleDateFormat(DATE_PAT_RESULT, Locale.getDefault());
        }
        Date date;
        try {
            date = sdf.parse(sTime);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Writes hour and minute joined by a hyphen, e.g. 14:05 on a given day prints as "MM-dd
     * 14-05".
     */
    public static String formatMM_DD_HH_MM(long time) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH-mm");
            Date date = new Date(time);
            return dateFormat.format(date);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Produces the same "MM-dd" text as formatMM_DD.
     */
    public static String formatMM_dd(long time) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            Date date = new Date(time);
            return dateFormat.format(date);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static String formatMM_DD(long time) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            Date date = new Date(time);
            return dateFormat.format(date);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Formats as "HH:mm" in the default time zone; null is returned only if formatting throws.
     */
    public static String formatHH_mm(long time) {
        try {
            Date date = new Date(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            return dateFormat.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the shared DATE_PAT formatter, so the output is the full "yyyy-MM-dd HH:mm:ss" text,
     * not only the time of day.
     */
    public static String formatHH_mm_ss(long time) {
        try {
            return sdf.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把时间转为“yyyy-MM-dd HH:mm”或“yyyy-MM-dd”格式
     */
    public static String formatPromotionsDate(String sTime, boolean isDetail) {
        // Expects a "yyyy-MM-dd HH:mm:ss" value after space normalisation. isDetail true gives
        // "yyyy-MM-dd HH:mm", and false gives "yyyy-MM-dd". Failure returns the original,
        // un-normalised sTime.
        if (StringUtils.isEmpty(sTime)) {
            return "";
        }
        // 屏蔽时间格式中的多个空格的情况
        String time = sTime.replaceAll("  +", " ").replaceAll("\u00A0", " ");
        try {
            Date date = sdf.parse(time);
            if (isDetail) {
                return sdfResult.format(date);
            }
            return sdfResultSimple.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * 两个毫秒数之间相差的天数
     *
     * @param mills typically 1463364409000
     */
    public static int getDays(long mills, long endMills) {
        // Whole days between two instants regardless of order, truncated, so a 36-hour gap gives
        // 1. The -1 default survives only if the try block throws.
        int days = -1;
        try {
            long diffMills = Math.abs(mills - endMills);
            days = (int) (diffMills / DAY_MILLS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 从服务器查询出来的日期  从"yyyyMMddHHmmss"转为“yyyy-MM-dd HH:mm”
     */
    public static String transformServerToResult(String serverString) throws ParseException {
        // Re-formats a 14-digit server time to minute precision, so a trailing "143005" becomes "
        // 14:30". Parse errors propagate to the caller as ParseException.
        return sdfResult.format(sdfServer.parse(serverString));
    }

    /**
     * 格式化到店礼预约的到店时间
     */
    public static String getFormattedDateForArriveShop(String mills) {
        // Chooses a date format by how far ahead the arrival time is. Within the next seven days
        // (0 ≤ hours < 168), "yyyy.MM.dd" is followed by the AM/PM marker; past times or times
        // 168+ hours away get the plain date. Empty or non-numeric input gives "".
        Date now = new Date(System.currentTimeMillis());
        String result = "";
        if (TextUtils.isEmpty(mills)) {
            return "";
        }
        try {
            Date arriveDate = new Date(Long.parseLong(mills));
            // Hours as a fractional value, so 3.5 hours ahead gives 3.5 and selects the marker
            // pattern.
            double oh = (arriveDate.getTime() - now.getTime()) * 1.0 / (60 * 60 * 1000);
            if (oh < 0 || oh >= 7 * 24) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                result = sdf.format(arriveDate);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dda");
                result = sdf.format(arriveDate);
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Formats with a caller-supplied pattern; a new formatter is built each time.
     */
    public static String getTime(long mills, String model) {
        SimpleDateFormat format = new SimpleDateFormat(model);
        return format.format(new Date(mills));
    }

    /**
     * Chat-list label: same day gives "HH:mm", one day earlier gives "昨天", 2–6 days earlier gives
     * a weekday name, and otherwise "MM-dd". A different month gives "MM-dd" and a different year
     * gives "yyyy-MM-dd". Days are compared only within the same month, so yesterday across a
     * month boundary shows "MM-dd".
     */
    public static String getChatTime(long timesamp) {
        String result = "";
        Calendar todayCalendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTimeInMillis(timesamp);
        boolean yearTemp = todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);
        if (yearTemp) {
            boolean monthTemp = todayCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH);
            if (monthTemp) {
                // A future day in the same month makes this negative, which falls to the default
                // "MM-dd" case.
                int dayInterval = todayCalendar.get(Calendar.DAY_OF_MONTH) - otherCalendar.get(Calendar.DAY_OF_MONTH);
                switch (dayInterval) {
                    case 0:
                        result = getTime(timesamp, "HH:mm");
                        break;
                    case 1:
                        result = "昨天";
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // For example, checked on the 10th, a message from the 7th has interval 3
                        // and shows that day's name from dayNames.
                        result = dayNames[otherCalendar.get(Calendar.DAY_OF_WEEK) - 1];
                        break;
                    default:
                        result = getTime(timesamp, "MM-dd");
                        break;
                }
            } else {
                result = getTime(timesamp, "MM-dd");
            }
        } else {
            result = getTime(timesamp, "yyyy-MM-dd");
        }
        return result;
    }

    public static String formatTemplate(Date date, String pattern) {
        // Uses the default locale for the pattern's text fields.
        SimpleDateFormat ms = new SimpleDateFormat(pattern, Locale.getDefault());
        return ms.format(date);
    }

    public static Date parserTemplate(String value, String pattern) throws ParseException {
        // ParseException is left to the caller; convert catches it.
        SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.getDefault());
        return parser.parse(value);
    }

    /**
     * @param srcNarrn 源样式
     * @param value    源数据
     * @param desNarrn 目标样式
     */
    public static String convert(String srcNarrn, String value, String desNarrn) {
        // Parses value with the source pattern and re-formats it with the target pattern. It
        // returns null when parsing fails.
        try {
            return formatTemplate(parserTemplate(value, srcNarrn), desNarrn);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getTodayDate() {
        try {
            Calendar calendar = Calendar.getInstance();
            // Day of month for the current date, 1–31.
            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Drops the seconds only for 19-character "yyyy-MM-dd HH:mm:ss" input, using the shared
     * formatters. Empty input gives "", and any other length, or a parse failure, returns the
     * input unchanged.
     */
    public static String getDateTimeWithoutS(String sTime) {
        try {
            if (TextUtils.isEmpty(sTime)) {
                return "";
            }
            if (sTime.length() == DATE_PAT.length()) {
                Date date = sdf.parse(sTime);
                return sdfResult.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * 获取现在是第几号 1号返回1
     */
    public static int getDayOfMonth(Date date) {
        // A null date means the current date.
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前年份和月份
     */
    public static String getCurrentDate(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        // The year is written with "年" and the month, counted from 1, with "月", and the month is
        // not padded.
        return String.valueOf(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");
    }

    /**
     * 获取当前月份的天数m 31 or 30 or 28 or 29
     */
    public static int getDaysInMonth(Date date) {
        // Works on the given month, or the current one when date is null.
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        c.set(Calendar.DATE, 1);                     //当月的第一天
        // roll changes the day without touching the month, so from day 1 it wraps to the month's
        // last day, e.g. 29 for February in a leap year.
        c.roll(Calendar.DATE, -1);                //回滚到当月的最后一天
        return c.get(Calendar.DATE);
    }

    /**
     * 获取 该月第一天是那个星期几 周日返回的是1
     */
    public static int getFirstDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        // For the first day of that month, Sunday gives 1 and Saturday gives 7.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * @return 当前unix时间戳（10位）
     */
    public static String getUnixTimestamp() {
        // Seconds since the epoch, truncated from milliseconds.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Formats a duration in seconds as "mm:ss", e.g. 65 gives "01:05". Minutes are not capped at
     * 60, so 3725 gives "62:05".
     */
    public static String getVideoTime(int duration) {
        StringBuilder builder = new StringBuilder();
        if (duration < 60) {
            if (duration < 10) {
                return "00:0" + duration;
            } else {
                return "00:" + duration;
            }
        }
        int second = duration % 60;
        int min = duration / 60;
        if (min < 10) {
            builder.append("0" + min);
        } else {
            builder.append(min);
        }
        builder.append(":");
        if (second < 10) {
            builder.append("0" + second);
        } else {
            builder.append(second);
        }
        return builder.toString();
    }

    /**
     * 将字符串转为日期
     */
    public static Date StrToDate(String user_time) {
        // Parses "yyyy-MM-dd" and returns null when the text does not match.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sd.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 将日期转为字符串
     */
    public static String DateToStr(Date date) {
        // Formats as "yyyy-MM-dd" in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
