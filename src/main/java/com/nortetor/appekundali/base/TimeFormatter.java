/*
 * Builds display strings for clock times, a signed compact time and a gender letter from ints or
 * short strings. The methods are independent static helpers; formatTime only forwards to
 * formatHourMinute, and only to12HourTime uses SimpleDateFormat and can throw ParseException.
 */
package com.nortetor.appekundali.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
	public static String formatHourMinute(int hour, int minute) {

		String hr = hour + "";
		String min = minute + "";
		if (hr.length() == 1)
			hr = "00" + hr;
		else if (hr.length() == 2)
			hr = "0" + hr;
		if (min.length() == 1) {
			min = "0" + min;
		}

		return hr + ":" + min + ":" + "00";

	}

	public static String formatHourMinuteSecond(int hour, int minute, int second) {
		String hr = hour + "";
		String min = minute + "";
		String sec = second + "";
		if (hr.length() == 1)
			hr = "0" + hr;
		if (min.length() == 1) {
			min = "0" + min;
		}
		return hr.concat(":").concat(min).concat(":").concat(sec);

	}

	/**
	 * Expects at least five characters: a sign, two hour digits and two minute digits, so "+0530"
	 * gives "+05 H 30 M"; shorter input throws StringIndexOutOfBoundsException.
	 */
	public static String formatCompactTime(String prefix) {
		String sign = prefix.substring(0, 1);
		String hour = prefix.substring(1, 3);
		String min = prefix.substring(3, 5);
		return sign + hour + " H " + min + " M";

	}

	/**
	 * Each part is normalized on its own, so hour "7" with minute "" gives prefix + "07:00", while
	 * an hour of "123" becomes "00".
	 */
	public static String formatPrefixedTime(String prefix, String hour,
			String minute) {
		if (hour.equals(""))
			hour = "00";
		else if (hour.trim().length() == 1)
			hour = "0" + hour;
		else if (hour.trim().length() > 2) {
			hour = "00";
		}
		if (minute.equals(""))
			minute = "00";
		else if (minute.trim().length() == 1)
			minute = "0" + minute;
		else if (minute.trim().length() > 2) {
			minute = "00";
		}
		return prefix + hour + ":" + minute;
	}

	public static String formatTime(int hour, int min) {
		return formatHourMinute(hour, min);
	}

	public static String to12HourTime(int hh, int Min, int ss)
			throws ParseException {
		String hour = hh + "";
		String minute = Min + "";
		String second = ss + "";
		if (hour.length() == 1) {
			hour = "0" + hour;
		}
		if (minute.length() == 1) {
			minute = "0" + minute;
		}
		if (second.length() == 1) {
			second = "0" + second;
		} else if (second.length() == 0) {
			second = "00";
		}

		// Padding makes the string parse under kk:mm:ss, so 13, 5, 0 becomes "13:05:00" and
		// formats as "01:05:00PM".
		String time24 = hour + ":" + minute + ":" + second;
		final SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss",
				Locale.US);
		Date date = sdf.parse(time24);

		SimpleDateFormat time12hour = new SimpleDateFormat("hh:mm:ssa",
				Locale.US);
		String time12 = time12hour.format(date);

		// hh:mm:ss fills eight characters before the marker, so substring(8) is AM or PM; an hour
		// shown as 12 is rewritten with 00, so "12:30:00PM" becomes "00:30:00PM".
		if (time12.substring(8).equals("AM")
				&& time12.substring(0, 2).equals("12"))
			time12 = "00" + ":" + minute + ":" + second + "AM";
		else if (time12.substring(8).equals("PM")
				&& time12.substring(0, 2).equals("12"))
			time12 = "00" + ":" + minute + ":" + second + "PM";

		return time12;
	}

	/**
	 * Any value other than Male, ignoring case, yields F; a null gender throws
	 * NullPointerException.
	 */
	public static String toGenderCode(String gender) {
		if (gender.equalsIgnoreCase("Male")) {
			return "M";
		} else {
			return "F";
		}

	}
}
