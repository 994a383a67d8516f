/*
 * Formats a duration as mm:ss, or as hh:mm:ss once it reaches an hour, with each field padded to
 * two digits.
 */
package app.util;

/**
 * 视频相关的时间格式转换
 */
public class TimeFormatter {

  public static String formatTime(long time) {
    long hour = 0, minute = 0, second = 0;
    // Input is in seconds, e.g. 3725 gives 5 s and 62 min, then 1 h and 2 min, so 01:02:05; 125
    // gives 02:05.
    second = time % 60;
    minute = (time - second) / 60;
    hour = minute / 60;
    minute = minute % 60;

    String strHour = hour < 10 ? "0" + hour : "" + hour, strMinute =
        minute < 10 ? "0" + minute : "" + minute, strSecond =
        second < 10 ? "0" + second : "" + second;
    return hour > 0 ? (strHour + ":" + strMinute + ":" + strSecond) : (strMinute + ":"
        + strSecond);
  }

  public static String formatMillis(long time) {
    long hour = 0, minute = 0, second = 0;
    // Input is in milliseconds and the fraction of a second is dropped, e.g. 3725999 gives
    // 01:02:05.
    second = time / 1000;
    hour = second / 3600;
    second = second - hour * 3600;
    minute = second / 60;
    second = second - minute * 60;

    String strHour = "", strMinute = "", strSecond = "";
    strMinute = padTwoDigits(minute);
    strSecond = padTwoDigits(second);
    if (hour == 0) {
      return strMinute + ":" + strSecond;
    }
    strHour = padTwoDigits(hour);
    return strHour + ":" + strMinute + ":" + strSecond;
  }

  public static String padTwoDigits(long value) {
    // Pads to at least two digits, while values of 100 or more keep all their digits, e.g. 7
    // becomes 07 and 123 stays 123.
    return (value < 10 ? "0" : "") + String.valueOf(value);
  }
}
