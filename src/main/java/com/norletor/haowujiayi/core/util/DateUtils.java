/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat in the
 * CHINA locale, defaulting to the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.norletor.haowujiayi.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	
	public static long parseToMillis(String date, String format) {
		Date parsedDate = parseDate(date, format);
		// A string parseDate rejects yields 0, while an empty string yields the current time,
		// since parseDate returns new Date() for it.
		return parsedDate == null ? 0 : parsedDate.getTime();
	}


	public static String formatMillis(long time) {
		Date date = new Date(time);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return formatter.format(date);
	}
	
	public static String formatDate(Long time, String format) {
		String formatTime = "";
		if (time == null) {
			return "";
		} else {
			format = "".equals(format) ? "yyyy-MM-dd HH:mm:ss" : format;
			Date dateTimeNow = new Date(time);
			
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
			formatTime = sdf.format(dateTimeNow);

			return formatTime;
		}
	}
	
	/**
	 * Empty input returns the current moment rather than null; an unparseable string prints the
	 * stack trace and returns null.
	 */
	public static Date parseDate(String date, String format) {
		if (StringUtils.isEmpty(date)) {
			return new Date();
		} else {
			format = StringUtils.isEmpty(format) ? "yyyy-MM-dd HH:mm:ss" : format;
			SimpleDateFormat from = new SimpleDateFormat(format, Locale.CHINA);
			try {
				return  from.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return null;
		}
	}
}
