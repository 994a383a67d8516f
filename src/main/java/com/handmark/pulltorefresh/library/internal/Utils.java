/*
 * Logging and time-text helpers for the pull-to-refresh header. getFormattedDate picks a Chinese
 * relative phrase by elapsed time, then switches to calendar-day phrases once twelve hours have
 * passed. getFormattedLastRefreshTime wraps that text in a string resource.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.Log;

import com.handmark.pulltorefresh.library.R;

import java.util.Calendar;
import java.util.Date;

public class Utils {
	static final String LOG_TAG = "PullToRefresh";

	public static void warnDeprecation(String depreacted, String replacement) {
		Log.w(LOG_TAG, "You're using the deprecated " + depreacted + " attr, please switch over to " + replacement);
	}

	public static String getFormattedLastRefreshTime(Context context, long milliseconds) {
		String format = getFormattedDate(new Date(milliseconds));
		return context.getString(R.string.pull_to_refresh_header_last_time_param, format);
	}

	public static String getFormattedDate(Date date) {
		Calendar now = Calendar.getInstance();
		int nowHour = now.get(Calendar.HOUR_OF_DAY);
		int nowMinute = now.get(Calendar.MINUTE);
		int nowDay= now.get(Calendar.DAY_OF_MONTH);
		int nowMonth = now.get(Calendar.MONTH) + 1;
		int nowYear = now.get(Calendar.YEAR);


		Calendar then = Calendar.getInstance();
		then.setTime(date);
		int thenHour = then.get(Calendar.HOUR_OF_DAY);
		int thenMinute = then.get(Calendar.MINUTE);
		int thenDay = then.get(Calendar.DAY_OF_MONTH);
		int thenMonth = then.get(Calendar.MONTH) + 1;
		int thenYear = then.get(Calendar.YEAR);

		// Elapsed milliseconds; a future date gives a negative value and lands in the "just now"
		// branch.
		long between = now.getTime().getTime() - date.getTime();

		// Difference in whole hours between the starts of the two days: each side subtracts its
		// hour of day from its epoch hour count, so 24 means yesterday and 48 the day before.
		long hour = (now.getTime().getTime() / 3600000 - nowHour) - (date.getTime() / 3600000 - thenHour);
		if (between < 1000) {
			return "刚刚";
		}else if (between/1000 >=0 && between/1000 < 60) {
			long diff = between/1000;
			return diff + "秒前";
		} else if(between/60000 < 60){
			long diff = between/60000;
			return diff + "分钟前";
		}else if(between/3600000 < 12){
			long diff = between/3600000;
			return diff + "小时前";
			//12小时以上，显示具体时间
		}else if (between/3600000 >= 12 && nowYear == thenYear && nowMonth == thenMonth && nowDay == thenDay){
			return "今天" + " " + formatInt(thenHour) + ":" + formatInt(thenMinute);
		}else if (hour == 24){
			return "昨天" + " " + formatInt(thenHour) + ":" + formatInt(thenMinute);
		}else if (hour == 48){
			return "前天" + " " + formatInt(thenHour) + ":" + formatInt(thenMinute);
		}else if (nowYear == thenYear && hour > 48){
			return thenMonth + "月" + thenDay + "日" + formatInt(thenHour) + ":" + formatInt(thenMinute);
		}else if (nowYear != thenYear){
			return thenYear + "/" + thenMonth + "/" + thenDay;
		}else{
			return null;
		}
	}

	private static String formatInt(int value) {
		// Pads single digits, so 7 becomes "07" and 12 stays "12".
		return ((value < 10) ? "0" : "") + value;
	}
}
