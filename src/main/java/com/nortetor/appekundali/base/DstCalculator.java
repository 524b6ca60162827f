package com.nortetor.appekundali.base;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Daylight saving time in force at a local date and time, for the countries of the shipped places
 * list. The rules are kept in their plainest form: the change happens at the given local hour of
 * the changeover day.
 */
public class DstCalculator {

	/** The shipped places' countries; those without a rule below keep no summer time. */
	private static final List<String> COUNTRIES = Arrays.asList("india", "pakistan", "bangladesh",
			"united kingdom", "germany", "france", "usa", "canada", "australia", "new zealand", "nepal",
			"sri lanka", "uae", "singapore", "japan", "south africa");

	/**
	 * @param date "dd:MM:yyyy"
	 * @param time "hh:mm:ssAM" (hour 12 written as "00")
	 * @return "01:00" while daylight saving time is in force there, "00:00" outside it, and "" for a
	 *         country whose rules it doesn't know
	 */
	public String computeDst(String country, String state, String city, String date, String time) {
		int day = Integer.parseInt(date.substring(0, 2));
		int month = Integer.parseInt(date.substring(3, 5));
		int year = Integer.parseInt(date.substring(6, 10));
		int hour = Integer.parseInt(time.substring(0, 2)) % 12 + (time.endsWith("PM") ? 12 : 0);
		long at = key(year, month, day, hour);
		String c = country.trim().toLowerCase(Locale.US);
		String s = state.trim().toLowerCase(Locale.US);
		boolean inDst = false;
		if (c.equals("india")) {
			// war time, 1 Sep 1942 to 15 Oct 1945
			inDst = at >= key(1942, 9, 1, 0) && at < key(1945, 10, 15, 0);
		} else if (c.equals("pakistan")) {
			inDst = at >= key(2008, 6, 1, 0) && at < key(2008, 11, 1, 0)
					|| at >= key(2009, 4, 15, 0) && at < key(2009, 11, 1, 0);
		} else if (c.equals("bangladesh")) {
			inDst = at >= key(2009, 6, 19, 23) && at < key(2010, 1, 1, 0);
		} else if (c.equals("united kingdom") && year >= 1972) {
			// from 1996 the EU rule: last Sunday of March to last Sunday of October, 01:00 GMT
			int endDay = year >= 1996 ? sundayOnOrAfter(year, 10, 25) : sundayOnOrAfter(year, 10, 23);
			int startDay = year >= 1981 ? sundayOnOrAfter(year, 3, 25) : sundayOnOrAfter(year, 3, 16);
			inDst = at >= key(year, 3, startDay, 1) && at < key(year, 10, endDay, 1);
		} else if ((c.equals("germany") || c.equals("france")) && year >= 1981) {
			long end = year >= 1996 ? key(year, 10, sundayOnOrAfter(year, 10, 25), 2)
					: key(year, 9, sundayOnOrAfter(year, 9, 24), 2);
			inDst = at >= key(year, 3, sundayOnOrAfter(year, 3, 25), 2) && at < end;
		} else if ((c.equals("usa") || c.equals("canada")) && year >= 1967 && !s.equals("arizona")
				&& !s.equals("hawaii")) {
			long start = year >= 2007 ? key(year, 3, sundayOnOrAfter(year, 3, 8), 2)
					: year >= 1987 ? key(year, 4, sundayOnOrAfter(year, 4, 1), 2)
							: key(year, 4, sundayOnOrAfter(year, 4, 24), 2);
			long end = year >= 2007 ? key(year, 11, sundayOnOrAfter(year, 11, 1), 2)
					: key(year, 10, sundayOnOrAfter(year, 10, 25), 2);
			inDst = at >= start && at < end;
		} else if (c.equals("australia") && year >= 1972 && (s.equals("new south wales") || s.equals("victoria")
				|| s.equals("south australia") || s.equals("tasmania") || s.equals("australian capital territory"))) {
			// southern summer: from October to the next March or April
			long start = year >= 2008 ? key(year, 10, sundayOnOrAfter(year, 10, 1), 2)
					: key(year, 10, sundayOnOrAfter(year, 10, 25), 2);
			long end = year >= 2008 ? key(year, 4, sundayOnOrAfter(year, 4, 1), 3)
					: key(year, 3, sundayOnOrAfter(year, 3, 25), 3);
			inDst = at >= start || at < end;
		} else if (c.equals("new zealand") && year >= 1990) {
			long start = year >= 2007 ? key(year, 9, sundayOnOrAfter(year, 9, 24), 2)
					: key(year, 10, sundayOnOrAfter(year, 10, 1), 2);
			long end = year >= 2008 ? key(year, 4, sundayOnOrAfter(year, 4, 1), 3)
					: key(year, 3, sundayOnOrAfter(year, 3, 15), 3);
			inDst = at >= start || at < end;
		}
		return inDst ? "01:00" : COUNTRIES.contains(c) ? "00:00" : "";
	}

	private static long key(int year, int month, int day, int hour) {
		return ((year * 100L + month) * 100 + day) * 100 + hour;
	}

	private static int sundayOnOrAfter(int year, int month, int day) {
		Calendar calendar = new GregorianCalendar(year, month - 1, day);
		while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
}
