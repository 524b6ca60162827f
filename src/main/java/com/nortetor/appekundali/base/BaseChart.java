package com.nortetor.appekundali.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date, time, angle and text helpers shared by the chart calculators. Dates are "dd:MM:yyyy",
 * 12-hour times "hh:mm:ssAM" with the hour 00..11 (12:30 PM is "00:30:00PM"), 24-hour times
 * "HH:mm:ss". Holds no instance fields, so the subclasses serialize as before.
 */
public class BaseChart {

	/** Hours in one year of the decimal-year scale (toDecimalYear). **/
	public static final double YEAR_HOURS = 8766.152712;

	/** Day number of 01:01:2000, where the decimal-year scale reads 2000.0. **/
	private static final long EPOCH_DAY = 10957L;

	public BaseChart() {
	}

	// ---- texts of times and dates --------------------------------------------------------

	/** "hh:mm:ssAM" (12:mm PM written as 00 or 12) → 24-hour "HH:mm:ss"; a 24-hour time stays. **/
	public static String normalizeTime(String time12) {
		String t = time12.trim();
		int h = Integer.parseInt(t.substring(0, 2));
		if (t.toUpperCase(Locale.US).endsWith("M"))
			h = h % 12 + (t.toUpperCase(Locale.US).endsWith("PM") ? 12 : 0);
		return padNumber(h, 2) + t.substring(2, 8);
	}

	public static String formatTime(String time12) {
		return normalizeTime(time12);
	}

	public static boolean isValidDate(String date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		format.setLenient(false);
		try {
			format.parse(date);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	/** "H:m:s", 24-hour. **/
	public static boolean isValidTime(String time) {
		String[] parts = time.split(":");
		try {
			return parts.length == 3 && Integer.parseInt(parts[0]) >= 0 && Integer.parseInt(parts[0]) <= 23
					&& Integer.parseInt(parts[1]) >= 0 && Integer.parseInt(parts[1]) <= 59
					&& Integer.parseInt(parts[2]) >= 0 && Integer.parseInt(parts[2]) <= 59;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Today, "dd:MM:yyyy". **/
	public String getDate() {
		return formatCalendar(Calendar.getInstance(), 1);
	}

	public String currentTime() {
		return getDate();
	}

	/** Now, "hh:mm:ssAM". **/
	public String getTime() {
		return formatCalendar(Calendar.getInstance(), 2);
	}

	/** The date moved on by days (back for a negative count). **/
	public String addDays(String date, int days) throws ParseException {
		new SimpleDateFormat("dd:MM:yyyy", Locale.US).parse(date);
		return shiftDate(date, days);
	}

	/** The date days earlier: with 1, the last day of a period whose successor starts on date. **/
	public String formatDate(String date, int days) throws ParseException {
		return addDays(date, -days);
	}

	public String shiftDate(String date, int days) {
		return stepTime(date, "00:00:00AM", days * 86400L, 1);
	}

	/**
	 * Moves date and 12-hour time on by seconds; part 1 gives the new date, part 2 the new time
	 * "hh:mm:ssAM" (hour 00..11).
	 */
	public String stepTime(String date, String time12, long seconds, int part) {
		Calendar c = toCalendar(date, normalizeTime(time12));
		c.add(Calendar.DAY_OF_MONTH, (int) Math.floorDiv(seconds, 86400L));
		c.add(Calendar.SECOND, (int) Math.floorMod(seconds, 86400L));
		return formatCalendar(c, part);
	}

	/** Solar-return search steps: one day forward, one minute forward, one day back. **/
	public String advanceCoarse(String date, String time12, int part) {
		return stepTime(date, time12, 86400, part);
	}

	public String advanceFine(String date, String time12, int part) {
		return stepTime(date, time12, 60, part);
	}

	public String rewindCoarse(String date, String time12, int part) {
		return stepTime(date, time12, -86400, part);
	}

	/** The date (1) or time (2) with any overflow of the fields carried into the date. **/
	public String refineTime(String date, String time12, int part) {
		return stepTime(date, time12, 0, part);
	}

	/** A date whose day does not exist in its month (29:02 of a common year) rolls on. **/
	public String normalizeDate(String date) {
		return formatCalendar(toCalendar(date, "00:00:00"), 1);
	}

	/** Varshphal year running today for a birth on birthDate: this year once the birthday is past. **/
	public int getVarshphalYear(String birthDate, String birthTime) {
		Calendar now = Calendar.getInstance();
		Calendar birthday = toCalendar(padNumber(dayOf(birthDate), 2) + ":" + padNumber(monthOf(birthDate), 2) + ":"
				+ now.get(Calendar.YEAR), normalizeTime(birthTime));
		return now.before(birthday) ? now.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR);
	}

	public int dayOf(String date) {
		return Integer.parseInt(date.substring(0, 2));
	}

	public int monthOf(String date) {
		return Integer.parseInt(date.substring(3, 5));
	}

	public int yearOf(String date) {
		return Integer.parseInt(date.substring(6, 10));
	}

	/** 1 = Sunday .. 7 = Saturday. **/
	public int dayOfWeek(String date) {
		return toCalendar(date, "00:00:00").get(Calendar.DAY_OF_WEEK);
	}

	public int dayOfYear(String date) {
		return toCalendar(date, "00:00:00").get(Calendar.DAY_OF_YEAR);
	}

	public boolean isLeapYear(int year) {
		return new GregorianCalendar().isLeapYear(year);
	}

	// ---- decimal years -------------------------------------------------------------------

	/**
	 * Date and time (24- or 12-hour) as years of YEAR_HOURS hours, counted so that 01:01:2000
	 * 00:00:00 is 2000.0. Differences are exact; formatDecimalYear turns a value back.
	 */
	public double toDecimalYear(String date, String time) {
		long day = toCalendar(date, "00:00:00").getTimeInMillis() / 86400000L - EPOCH_DAY;
		return 2000.0 + (day * 24.0 + toHours(time)) / YEAR_HOURS;
	}

	public double timeGap(String date, String time) {
		return toDecimalYear(date, time);
	}

	/** Decimal year → date "dd:MM:yyyy" (part 1) or 24-hour time "HH:mm:ss" (part 2). **/
	public String formatDecimalYear(double value, int part) {
		long seconds = Math.round((value - 2000.0) * YEAR_HOURS * 3600.0);
		String moved = stepTime("01:01:2000", "00:00:00AM", seconds, part);
		return part == 1 ? moved : normalizeTime(moved);
	}

	/** A length in years as "yY mM dD". **/
	public String formatDuration(double years) {
		int y = (int) years;
		double months = (years - y) * 12.0;
		int m = (int) months;
		int d = (int) Math.round((months - m) * YEAR_HOURS / 12.0 / 24.0);
		return y + "Y " + m + "M " + d + "D";
	}

	// ---- numbers from and to text --------------------------------------------------------

	/**
	 * "HHH:MM:SS", "DDD:MM:SS" or "hh:mm:ssAM/PM" → decimal hours (degrees). A 12-hour time
	 * with hour 00..11 gets 12 added for PM.
	 */
	public double toHours(String text) {
		String t = text.trim().toUpperCase(Locale.US);
		boolean pm = t.endsWith("PM");
		boolean am = t.endsWith("AM");
		if (pm || am)
			t = t.substring(0, t.length() - 2).trim();
		String[] parts = t.split(":");
		double value = Math.abs(Double.parseDouble(parts[0]));
		if (parts.length > 1)
			value += Double.parseDouble(parts[1]) / 60.0;
		if (parts.length > 2)
			value += Double.parseDouble(parts[2]) / 3600.0;
		if (pm || am)
			value = value % 12.0 + (pm ? 12.0 : 0.0);
		return parts[0].startsWith("-") ? -value : value;
	}

	/** Decimal hours → "HHH:MM:SS". **/
	public String toTimeString(double hours) {
		long seconds = Math.round(Math.abs(hours) * 3600.0);
		return (hours < 0 ? "-" : "") + padNumber((int) (seconds / 3600), 3) + ":" + padNumber((int) (seconds / 60 % 60), 2)
				+ ":" + padNumber((int) (seconds % 60), 2);
	}

	/** Hours brought into [0, 24). **/
	public double normalizeHours(double hours) {
		return ((hours % 24.0) + 24.0) % 24.0;
	}

	/**
	 * Degree text "DD:MM:SS" of a degree below 100, degrees at 0-1 and minutes at 3-4. The flag
	 * keeps the seconds, otherwise they read 00.
	 */
	public String formatDegree(double degree, boolean withSeconds) {
		long seconds = Math.round(Math.abs(degree) * 3600.0);
		if (!withSeconds)
			seconds = seconds / 60 * 60;
		return padNumber((int) (seconds / 3600), 2) + ":" + padNumber((int) (seconds / 60 % 60), 2) + ":"
				+ padNumber((int) (seconds % 60), 2);
	}

	// ---- angles and cycles ---------------------------------------------------------------

	/** Degrees brought into [0, 360). **/
	public double normalizeDegree(double degree) {
		return ((degree % 360.0) + 360.0) % 360.0;
	}

	public double normalizeDegrees(double degree) {
		return normalizeDegree(degree);
	}

	/** Degree within its sign, [0, 30). **/
	public double reduceToSign(double degree) {
		return ((degree % 30.0) + 30.0) % 30.0;
	}

	/** Remainder after whole 42° spans, [0, 42). **/
	public double remainderDegrees(double degree) {
		return ((degree % 42.0) + 42.0) % 42.0;
	}

	public double fractionalPart(double value) {
		return value - (long) value;
	}

	/** Any whole number brought into 1..12 (13 → 1, 0 → 12, −1 → 11). **/
	public double wrapSign(double sign) {
		return wrap(sign, 12);
	}

	public double normalizeSign(double sign) {
		return wrapSign(sign);
	}

	/** Into 1..9 (dasha lords). **/
	public double wrapToNine(double index) {
		return wrap(index, 9);
	}

	/** Into 1..27 (nakshatras). **/
	public double normalizeIndex(double index) {
		return wrap(index, 27);
	}

	/** Type 1: odd sign, type 2: even sign. **/
	public boolean isSignOfType(int sign, int type) {
		return (int) wrapSign(sign) % 2 == type % 2;
	}

	// ---- strings -------------------------------------------------------------------------

	public static String padNumber(int value, int width) {
		String text = String.valueOf(Math.abs(value));
		while (text.length() < width)
			text = "0" + text;
		return value < 0 ? "-" + text : text;
	}

	/** Like VB Left/Right/Mid (start 1-based). **/
	public String left(String text, int count) {
		return text.substring(0, Math.min(count, text.length()));
	}

	public String right(String text, int count) {
		return text.substring(Math.max(0, text.length() - count));
	}

	public String mid(String text, int start, int count) {
		return text.substring(start - 1, Math.min(text.length(), start - 1 + count));
	}

	// ---- shared parts --------------------------------------------------------------------

	private static double wrap(double value, int cycle) {
		return ((value - 1) % cycle + cycle) % cycle + 1;
	}

	private static Calendar toCalendar(String date, String time24) {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
		c.clear();
		c.set(Integer.parseInt(date.substring(6, 10)), Integer.parseInt(date.substring(3, 5)) - 1,
				Integer.parseInt(date.substring(0, 2)));
		c.add(Calendar.SECOND, Integer.parseInt(time24.substring(0, 2)) * 3600 + Integer.parseInt(time24.substring(3, 5)) * 60
				+ Integer.parseInt(time24.substring(6, 8)));
		return c;
	}

	private static String formatCalendar(Calendar c, int part) {
		if (part == 1)
			return padNumber(c.get(Calendar.DAY_OF_MONTH), 2) + ":" + padNumber(c.get(Calendar.MONTH) + 1, 2) + ":"
					+ padNumber(c.get(Calendar.YEAR), 4);
		return padNumber(c.get(Calendar.HOUR), 2) + ":" + padNumber(c.get(Calendar.MINUTE), 2) + ":"
				+ padNumber(c.get(Calendar.SECOND), 2) + (c.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
	}
}
