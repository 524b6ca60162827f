/*
 * Computes a birth chart and panchang values from a UserSettings record and answers queries about
 * it. loadBirthData reads the modes and the birth date, stores timeDiff, then
 * computePlanetPositions fills the shared longitudes, latitudes, distances, speeds and cusps
 * arrays plus ayanamsa2 and timeOffset through the ephemeris classes. Every later query (signs,
 * houses, divisional charts, tithi, karana, yoga, dignities, combustion, aspects) reads those
 * arrays through getLongitude, getDegree and getSpeed, so they reflect the most recent load. Rise
 * and set times come from computeEventTime. Name lookups pick English or escaped Unicode text from
 * this.birth, so loadBirthData must run before them.
 */
package com.nortetor.appekundali.data;

import a.al;
import a.am;
import a.an;
import a.t;
import a.u;
import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.tables.UserSettings;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Planet codes run from 1 to 21, with 14 standing for the ascendant. getArrayIndex, getLongitude
 * and getSpeed share one mapping from these codes to ephemeris array slots, so a change to one of
 * them must be mirrored in the other two.
 */
public class PanchangCalculator extends BaseChart {
	public String[][] namesA;
	public String[][] namesB;
	public int[][] indexTable;
	public double[][] degreeTable;
	public int groupA[];
	public int groupB[];
	public int groupC[];
	public static String labelTable[][] = null;
	/**
	 * Taken from birth.getAyanamsa(), but it is only used as the house-system selector passed to
	 * getLetterCode when the cusps are computed.
	 */
	public int sidMode;
	/**
	 * Taken from birth.getPeriodCount(). It picks the ephemeris mode through getPlanetGroup, and
	 * when it equals 4 the cusps are stored without subtracting ayanamsa2.
	 */
	public int calcMode;
	/**
	 * Copied from birth.isDst(). When true, codes 8 and 9 read array slot 11; when false they read
	 * slot 10.
	 */
	public boolean isMeanNode;
	public String dateText;
	public UserSettings birth = null;
	/**
	 * Result of computeTimeDifference for the last loaded birth: the elapsed time since the code-1
	 * rise event, divided by computeDayLength.
	 */
	public double timeDiff;
	public double[] speeds;
	public double[] longitudes;
	public double[] latitudes;
	public double[] distances;
	public double[] cusps;
	/**
	 * Value returned by ephem.a(UT) after the mode is set. It is subtracted from every cusp unless
	 * calcMode is 4, and computeCorrection returns it for most modes.
	 */
	public double ayanamsa2;
	/**
	 * Set by computePlanetPositions and added by computeLocalTime; it stays 0.0 until a birth has
	 * been loaded.
	 */
	public double timeOffset;
	public double[][] tableB;
	public double[][] tableA;

	/**
	 * The body arrays hold 22 entries so that the loop over bodies 0 to 20 in
	 * computePlanetPositions fits. cusps holds houses 1 to 12 at indexes 0 to 11. birth stays null
	 * until loadBirthData, so the name lookups throw if called earlier.
	 */
	public PanchangCalculator() {
		this.tableA = new double[7][2];
		this.tableB = new double[7][2];
		this.namesA = null;
		this.namesB = null;
		this.indexTable = new int[8 + 1][1 + 1];
		this.degreeTable = new double[8 + 1][5 + 1];
		this.groupA = new int[8 + 1];
		this.groupB = new int[8 + 1];

		this.groupC = new int[8 + 1];
		this.birth = null;
		this.timeDiff = 0.0;
		this.speeds = new double[20 + 2];
		this.longitudes = new double[20 + 2];
		this.cusps = new double[12];
		this.isMeanNode = false;
		dateText = "";
		this.latitudes = new double[20 + 2];
		this.distances = new double[20 + 2];

	}

	/**
	 * Order matters here: timeDiff and the positions are computed from the argument before
	 * this.birth is replaced. Each call overwrites all computed state, so one instance holds one
	 * chart at a time.
	 */
	public void loadBirthData(UserSettings birth) {
		this.sidMode = birth.getAyanamsa();
		this.calcMode = birth.getPeriodCount();
		this.isMeanNode = birth.isDst();
		this.dateText = birth.getBirthDate();
		// computeTimeDifference and computeDayLength both call computeEventTime, which opens and
		// closes its own ephemeris session before computePlanetPositions opens another.
		timeDiff = computeTimeDifference(birth);

		computePlanetPositions(birth);
		this.birth = birth;

	}

	/**
	 * Elapsed part of the day between sunrise and the birth time.
	 */
	public double computeTimeDifference(UserSettings birth) {

		// getLanguage() holds the birth time text here, in the "hh:mm:ss AM" form that parseTime
		// expects.
		String language = birth.getLanguage();
		// Rise time of planet code 1 on the birth date, as text such as "06:12:30AM".
		String meridiam = getEventTime(1, birth.getBirthDate(), birth);
		double timeDegree2 = 0.0;
		// A birth before the rise event belongs to the previous day's span, so 24 hours are added.
		// For example, a birth at 5.0 h with a rise at 6.5 h gives (5 + 24 - 6.5) = 22.5 before
		// the division.
		if (parseTime(language) < parseTime(meridiam)) {

			timeDegree2 = (parseTime(language) + 24 - parseTime(meridiam))
					/ computeDayLength(birth);
		} else {
			timeDegree2 = (parseTime(language) - parseTime(meridiam))
					/ computeDayLength(birth);
		}

		return timeDegree2;
	}

	/**
	 * Parses a time text of the form "hh:mm:ss AM" into decimal hours.
	 */
	public double parseTime(String timeText) {
		// The length is checked before trimming, so a text of only spaces passes this test and
		// then fails in substring.
		if (timeText.length() <= 0)
			return 0.0;
		String text = timeText.trim();
		// The last two characters give the AM/PM marker. The result of left is discarded, and
		// fixed positions 0-2, 3-5 and 6-8 are read from the trimmed text.
		String period = right(text, 2);
		left(text, 8);
		// The modulo maps "12" to 0, so "12:15:00 AM" gives 0.25 and "12:30:00 PM" gives 12 + 0 +
		// 0.5 = 12.5.
		double hours = Double.parseDouble(text.substring(0, 2)) % 12;
		double minutes = Double.parseDouble(text.substring(3, 5));
		double seconds = Double.parseDouble(text.substring(6, 8));

		if (period.equalsIgnoreCase("AM")) {

			return hours + minutes / 60.0 + seconds / 3600.0;
		}
		return 12.0 + hours + minutes / 60.0 + seconds / 3600.0;
	}

	public double computeDayLength(UserSettings birth) {
		String birthDate = birth.getBirthDate();
		String sunrise = getEventTime(1, birthDate, birth);
		// The second event is the code-1 rise on the date that shiftDate produces for an offset of
		// -1.
		String sunset = getEventTime(1, shiftDate(birthDate, -1), birth);

		// Both times go through parseTime. For example, 6.5 h and 6.4 h give (6.5 + 24 - 6.4) /
		// 60.0 = 24.1 / 60 ≈ 0.402, which then divides the elapsed hours in computeTimeDifference.
		return (parseTime(sunrise) + 24.0 - parseTime(sunset)) / 60.0;
	}

	public String getEventTime(int planetCode, String serial, UserSettings birth) {
		// Always asks computeEventTime for the rise branch; getAltEventTime is the set-branch
		// counterpart.
		return computeEventTime(planetCode, serial, true, birth);
	}

	private double parseOffset(String offset) {
		// The hours come from characters 1-2 and the minutes from characters 6-7. A leading "+"
		// negates the value, so digits "05" and "30" give -5.5 after "+" and 5.5 after any other
		// first character. Callers subtract this value, which adds the hours for a "+" offset.
		return offset.startsWith("+")
				? -(Double.parseDouble(offset.substring(1, 3)) + Double.parseDouble(offset.substring(6, 8)) / 60.0)
				: Double.parseDouble(offset.substring(1, 3)) + Double.parseDouble(offset.substring(6, 8)) / 60.0;
	}

	/**
	 * Computes the sidereal longitude of a planet, or of the ascendant for
	 * planet code 14, at the given date and time.
	 */
	public double computeLongitudeAt(int planet, String date, String time, String placeName,
			String longitudeText, String latitudeText, String eastWest, String northSouth, int ayanamsaMode,
			int houseSystem, boolean flag, UserSettings birth) {
		double[] xx = new double[21];
		double[] houseCusps = new double[14];
		double[] ascmc = new double[10];
		am ephem = new am();
		ephem.a("/../eph");
		// The planet code is turned into an ephemeris slot with getArrayIndex, the same mapping
		// that computePlanetPositions relies on.
		int body = getArrayIndex(planet);
		int siderealMode = getPlanetGroup(ayanamsaMode);
		// houseSystem must be one of the six values getLetterCode knows; otherwise houseCode is
		// null and charAt at the ascendant call throws.
		String houseCode = getLetterCode(houseSystem);
		// Builds "0hh:mm:00" from the same character positions of getBirthTime() that parseOffset
		// reads.
		String birthTime = "0" + birth.getBirthTime().substring(1, 3) + ":"
				+ birth.getBirthTime().substring(6, 8) + ":00";
		String timePart;
		String datePart;
		// 8766.152712 hours make one sidereal year
		if (eastWest.equalsIgnoreCase("E")) {
			// The offset in hours becomes a fraction of a year. For example, if toHours gives 5.5,
			// then 5.5 / 8766.152712 ≈ 0.000627 years is subtracted for "E" and added otherwise.
			double value = toDecimalYear(date, time) - toHours(birthTime) / 8766.152712000001;
			// formatDecimalYear splits the shifted value back into a date text (mode 1) and a time
			// text (mode 2). dayOf, monthOf and yearOf then parse the date text.
			datePart = formatDecimalYear(value, 1);
			timePart = formatDecimalYear(value, 2);
		} else {
			double dateTime = toDecimalYear(date, time);
			double value = toHours(birthTime) / 8766.152712000001 + dateTime;
			datePart = formatDecimalYear(value, 1);
			timePart = formatDecimalYear(value, 2);
		}
		int day = dayOf(datePart);
		int month = monthOf(datePart);
		// The date parts and the time in hours go to t.a. The result, stored as julianDay, is
		// adjusted by adding t.a(julianDay) before the body call uses it.
		double julianDay = t.a(yearOf(datePart), month, day, toHours(timePart), true);
		double jd = julianDay + t.a(julianDay);
		// The sidereal mode must be set before the position or house call, or those calls would
		// run under the previous mode.
		ephem.a(siderealMode, 0.0, 0.0);
		StringBuffer serr = new StringBuffer();
		double result;
		// Every code except 14 reads a body position and returns its first component. Code 14
		// instead runs the house call and returns houseCusps[1].
		if (planet != 14) {
			ephem.a(jd, body, 65794, xx, serr);
			result = normalizeDegree(xx[0]);
		} else {
			double lon = toHours(longitudeText);
			double lat = toHours(latitudeText);
			double signedLon = eastWest.equalsIgnoreCase("w") ? -lon : lon;
			// The latitude is negated for "S" and the longitude for "w" (matched without case), so
			// the house call gets signed coordinates.
			ephem.a(jd, 65794, northSouth.equalsIgnoreCase("S") ? -lat : lat, signedLon, houseCode.charAt(0),
					houseCusps, ascmc);
			result = normalizeDegree(houseCusps[1]);
		}
		// Closes the session opened with the "/../eph" path. This only runs when no exception was
		// thrown earlier in the method.
		ephem.a();
		return result;
	}

	/**
	 * Computes the positions of all planets and the house cusps using
	 * ephemeris data.
	 * 
	 * @param birth
	 *            all birth details
	 */
	public void computePlanetPositions(UserSettings birth) {
		String birthDate = birth.getBirthDate();
		// getLanguage() supplies the birth time text in "hh:mm:ss AM/PM" form.
		String timeText = birth.getLanguage();
		birth.getAyanamsa();

		double[] outx = new double[13];
		double[] outy = new double[10];
		new t();
		new al();
		am ephem = new am();
		an siderealTime = new an();
		ephem.a("/../eph");
		// The try/finally ensures ephem.a() runs even when one of the substring or parse calls
		// below throws on malformed input.
		try {
		String birthTime = "0"
				+ birth.getBirthTime().substring(1, 3)
				+ ":"
				+ birth.getBirthTime().substring(6, 8)
				+ ":" + "00";
		int day = dayOf(birthDate);
		int month = monthOf(birthDate);
		int year = yearOf(birthDate);
		// Offset hours from getBirthTime(), negative for a "+" text. They are added to the clock
		// hour below.
		double zone = parseOffset(birth.getBirthTime());

		int hour = 0;
		// Converts to a 24-hour hour. "12:10:00 PM" gives 12, because ("00" + rest).substring(0,
		// 2) is "00". "03:00:00 PM" gives 15, and "12:05:00 AM" gives 0 through the modulo.
		if (timeText.endsWith("PM")) {
			hour = timeText.substring(0, 2).equals("12") ? Integer
					.parseInt(("00" + timeText.substring(2)).substring(0, 2)) + 12
					: Integer.parseInt(timeText.substring(0, 2)) + 12;
		} else {
			hour = Integer.parseInt(timeText.substring(0, 2)) % 12;
		}
		int minute = Integer.parseInt(timeText.substring(3, 5));
		int second = Integer.parseInt(timeText.substring(6, 8));
		// getBirthPlace() holds the longitude text and getLongitude() its E/W letter;
		// getLatitude() holds the latitude and getTimeZone() its N/S letter.
		double lon = toHours(birth.getBirthPlace());
		double lat = toHours(birth.getLatitude());
		double lon1 = birth.getLongitude().equalsIgnoreCase("W") ? -lon : lon;
		if (birth.getTimeZone().equalsIgnoreCase("S")) {
			lat = -lat;
		}
		// For example, hour 15 with a "+" offset of 5.5 gives 15 - 5.5 = 9.5.
		double hour1 = hour + zone;
		// getCountry() is read as a sign character followed by hours at characters 1-2 and minutes
		// at 4-5. The result is added for "+" and subtracted otherwise, then the minutes and
		// seconds of the birth time are added.
		double hour2 = Double.parseDouble(birth.getCountry().substring(1, 3))
				+ Double.parseDouble(birth.getCountry().substring(4, 6)) / 60.0;
		double hour3 = birth.getCountry().charAt(0) == '+' ? hour1 + hour2
				: hour1 - hour2;
		double h = hour3 + minute / 60.0 + second / 3600.0;
		// t.a builds UT from the calendar date and the decimal hour. JD adds t.a(UT) to it, and
		// the body positions are read at JD while the ayanamsa and houses use UT.
		double UT = t.a(year, month, day, h, true);
		double frac = t.a(UT);
		double JD = UT + frac;
		// timeOffset is set for every birth, whatever the longitude and latitude directions.
		this.timeOffset = siderealTime.e(UT) + toHours(birthTime);
		// The mode has to be set before ayanamsa2 is read and before the body loop, since both
		// depend on it.
		ephem.a(getPlanetGroup(this.calcMode), 0.0, 0.0);

		this.ayanamsa2 = ephem.a(UT);

		StringBuffer serr = new StringBuffer();

		double[] xx = new double[6];
		// Every slot from 0 to 20 is filled from xx[0..3]: longitude, latitude, distance and speed
		// in that order. getLongitude and getSpeed later pick slots by planet code.
		for (int body = 0; body <= 20; body++) {
			ephem.a(JD, body, 65794, xx, serr);
			this.longitudes[body] = xx[0];
			this.latitudes[body] = xx[1];
			this.distances[body] = xx[2];
			this.speeds[body] = xx[3];
		}
		// outx holds 13 values because the house call fills indexes 1 to 12.
		// getLetterCode(sidMode) must be non-null here.
		ephem.a(UT, 1, lat, lon1, getLetterCode(sidMode).charAt(0), outx, outy);
		if (calcMode == 4) {
			for (int i = 1; i <= 12; i++) {
				this.cusps[i - 1] = outx[i];
			}
		} else {
			for (int i = 1; i <= 12; i++) {
				// Subtracting ayanamsa2 and normalizing keeps each cusp in the same frame as the
				// body longitudes read through getLongitude.
				this.cusps[i - 1] = normalizeDegree(outx[i] - this.ayanamsa2);
			}
		}
		} finally {
			ephem.a();
		}
	}

	public int getPlanetGroup(int planetCode) {
		// Maps a mode code to the value passed as the first argument of the ephemeris mode call:
		// 1→3, 2→5, 3→1, 4→0, 6→8, 7→4, 8→7, 9→15, 10→16, 11→2. Any other code, including 5, gives
		// 0.
		return planetCode == 1 ? 3 : planetCode == 4 ? 0
				: planetCode == 6 ? 8 : planetCode == 2 ? 5
						: planetCode == 3 ? 1 : planetCode == 7 ? 4
								: planetCode == 11 ? 2
										: planetCode == 9 ? 15
												: planetCode == 10 ? 16
														: planetCode == 8 ? 7 : 0;
	}

	public String getLetterCode(int sidMode) {
		// Returns the one-letter house-system code for modes 1, 2, 3, 4, 6 and 7, and null
		// otherwise. Callers call charAt(0) on the result, so other modes throw.
		return sidMode == 4 ? "C" : sidMode == 3 ? "E"
				: sidMode == 2 ? "K" : sidMode == 1 ? "P" : sidMode == 7 ? "O"
						: sidMode == 6 ? "r" : null;
	}

	public int getArrayIndex(int planetCode) {
		// Same mapping that getLongitude and getSpeed apply to the stored arrays. Codes 8 and 9
		// share one slot, 11 or 10 depending on isMeanNode. Code 14 and unknown codes fall to slot
		// 0.
		return planetCode == 1 ? 0 : planetCode == 2 ? 1
				: planetCode == 3 ? 4 : planetCode == 4 ? 2
						: planetCode == 5 ? 5 : planetCode == 6 ? 3
								: planetCode == 7 ? 6
										: planetCode == 8 ? this.isMeanNode ? 11 : 10
												: planetCode == 9 ? this.isMeanNode ? 11 : 10
														: planetCode == 10 ? 7
																: planetCode == 11 ? 8
																		: planetCode == 12 ? 9
																				: planetCode == 16 ? 14
																						: planetCode == 13 ? 15
																								: planetCode == 17 ? 16
																										: planetCode == 18 ? 17
																												: planetCode == 19 ? 18
																														: planetCode == 20 ? 19
																																: planetCode == 21 ? 20 : 0;
	}

	public int getNavamsaIndex(int planetCode) {
		// The longitude is multiplied by 7, normalized, and divided into 30-degree parts. For 10
		// degrees, 70 / 30 = 2.33, which gives part 3. An exact multiple keeps its quotient, and a
		// quotient of 0 becomes 12.
		double longitude = normalizeDegree(getLongitude(planetCode) * 7.0) / 30.0;
		longitude = fractionalPart(longitude) == 0.0 ? longitude == 0.0 ? 12.0
				: longitude : wrapSign(
				(int) longitude + 1);
		return (int) longitude;
	}

	public int getHoraIndex(int planetCode) {
		// For codes 8 and 9, getDegreeInSign already returns 30 minus the in-sign degree, so
		// subtracting from 30 again restores the raw in-sign degree.
		int sign = getSign(planetCode);
		double degree = 0.0D;
		if ((planetCode == 8) || (planetCode == 9)) {
			degree = 30.0D - getDegreeInSign(planetCode);
		} else
			degree = getDegreeInSign(planetCode);
		// Odd signs give 5 up to and including 15 degrees and 4 above it. Even signs give 4 up to
		// 15 and 5 above it. The final 0 is reached only when no comparison holds, such as for
		// NaN.
		if (((sign % 2 == 0 ? 1 : 0) == 0) && (degree <= 15.0D))
			return 5;
		if (((sign % 2 == 0 ? 1 : 0) == 0) && (degree >= 15.0D))
			return 4;
		if (((sign % 2 == 0 ? 1 : 0) != 0) && (degree > 15.0D))
			return 5;
		if (((sign % 2 == 0 ? 1 : 0) != 0) && (degree <= 15.0D))
			return 4;
		return 0;
	}

	public int getDrekkanaIndex(int planetCode) {
		// Node reversals cancel as in getHoraIndex. The three 10-degree parts map to the sign
		// itself, then 4 and 8 signs on. For example, sign 3 at 25 degrees passes 11 to wrapSign.
		double degree = getDegreeInSign(planetCode);
		if ((planetCode == 8) || (planetCode == 9)) {
			degree = 30.0D - getDegreeInSign(planetCode);
		}
		if (degree <= 10.0D)
			return getSign(planetCode);
		if (degree <= 20.0D)
			return (int) wrapSign(getSign(planetCode) + 4);
		return (int) wrapSign(getSign(planetCode) + 8);
	}

	public int getSaptamsaIndex(int planetCode) {
		double degree = 0.0D;
		if ((planetCode == 8) || (planetCode == 9)) {
			degree = 30.0D - getDegreeInSign(planetCode);
		} else
			degree = getDegreeInSign(planetCode);
		// Four 7.5-degree parts offset the sign by 0, 3, 6 or 9. Each boundary value belongs to
		// the lower part, so 15.0 gives an offset of 3.
		if (degree <= 7.5D)
			return getSign(planetCode);
		if ((degree > 7.5D) && (degree <= 15.0D))
			return (int) wrapSign(getSign(planetCode) + 3);
		if ((degree > 15.0D) && (degree <= 22.5D))
			return (int) wrapSign(getSign(planetCode) + 6);
		return (int) wrapSign(getSign(planetCode) + 9);
	}

	public int getDwadasamsaIndex(int planetCode) {
		// Each 3-degree step counts one sign, and the two node reversals cancel as elsewhere. For
		// a sign-2 planet at 14 degrees, 14 / 3 = 4.67 gives 5, and since the sign is even, 5 + 2
		// + 7 = 14 is passed to wrapSign. An exact 0 becomes 10.
		double degree = getDegreeInSign(planetCode) / 3.0;
		degree = (planetCode == 8) || (planetCode == 9) ? 10 - degree
				: degree;
		degree = fractionalPart(degree) == 0.0 ? degree == 0.0 ? 10.0 : degree
				: wrapSign((int) degree + 1);
		return ((getSign(planetCode) % 2 != 0 ? 1 : 0) != 0) ? (int) wrapSign(
				degree + getSign(planetCode) - 1) : (int) wrapSign(degree
				+ getSign(planetCode) + 7);
	}

	public int getTrimsamsaIndex(int planetCode) {
		// The longitude is multiplied by 12 and divided into 30-degree parts. Unlike the similar
		// methods, an exact quotient, including 0, is kept unchanged before the sign offset is
		// added.
		double degree = normalizeDegree(getLongitude(planetCode) * 12.0) / 30.0;
		degree = fractionalPart(degree) != 0.0 ? wrapSign((int) degree + 1) : degree;
		return (int) wrapSign(degree + getSign(planetCode) - 1);
	}

	public int getKalaIndex(int planetCode) {
		double degree = 0.0D;
		if ((planetCode == 8) || (planetCode == 9)) {
			degree = 30.0D - getDegreeInSign(planetCode);
		} else
			degree = getDegreeInSign(planetCode);
		// getTrineIndex groups the sign into 1, 2 or 3. Each group starts its eight 3.75-degree
		// parts at a different value (1, 5 or 9) and counts upward, with the third group wrapping
		// from 12 back to 1.
		if (getTrineIndex(getSign(planetCode)) == 1) {
			if (degree <= 3.75D)
				return 1;
			if (degree <= 7.5D)
				return 2;
			if (degree <= 11.25D)
				return 3;
			if (degree <= 15.0D)
				return 4;
			if (degree <= 18.75D)
				return 5;
			if (degree <= 22.5D)
				return 6;
			if (degree <= 26.25D)
				return 7;
			return 8;
		}
		if (getTrineIndex(getSign(planetCode)) == 2) {
			if (degree <= 3.75D)
				return 5;
			if (degree <= 7.5D)
				return 6;
			if (degree <= 11.25D)
				return 7;
			if (degree <= 15.0D)
				return 8;
			if (degree <= 18.75D)
				return 9;
			if (degree <= 22.5D)
				return 10;
			if (degree <= 26.25D)
				return 11;
			return 12;
		}
		if (degree <= 3.75D)
			return 9;
		if (degree <= 7.5D)
			return 10;
		if (degree <= 11.25D)
			return 11;
		if (degree <= 15.0D)
			return 12;
		if (degree <= 18.75D)
			return 1;
		if (degree <= 22.5D)
			return 2;
		if (degree <= 26.25D)
			return 3;
		return 4;
	}

	/**
	 * Weekday of the birth, counted from sunrise.
	 */
	public int getLanguage() {
		// Requires loadBirthData first, since it reads this.birth. The rise time and the birth
		// time text are both converted with toHours.
		double sunrise = toHours(computeEventTime(1,
				this.birth.getBirthDate(), true, this.birth));
		double birthHour = toHours(this.birth.getLanguage());
		int day = dayOfWeek(this.birth.getBirthDate());

		// A birth before the rise counts as the previous weekday. Days 1 to 6 map to themselves
		// and 0 or 7 fall through to 7, so a day-1 result of 0 becomes 7. Any other value gives 0.
		switch (birthHour < sunrise ? day - 1 : day) {
		default:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 5;
		case 6:
			return 6;
		case 7:
		case 0:
		}
		return 7;
	}

	/**
	 * Weekday number of the birth, counted from sunrise, without mapping.
	 */
	public final int getDayIndex() {
		UserSettings settings = birth;
		double sunrise = toHours(computeEventTime(1, birth.getBirthDate(), true, birth));
		double birthHour = toHours(birth.getLanguage());
		int day = dayOfWeek(birth.getBirthDate());
		// Same computation as getLanguage without the switch, so this can return a value one below
		// dayOfWeek's result and never maps 0 to 7.
		return birthHour < sunrise ? day - 1 : day;
	}

	public int getDivisionOf11(int planetCode) {
		// 2.727272... is 30 / 11, so a sign splits into eleven parts. For example, 10 degrees
		// gives 10 / 2.727 = 3.67, which becomes part 4, and for sign 5 the value 4 + 5 - 1 = 8 is
		// passed to wrapSign. An exact 0 becomes 11.
		double degree = (planetCode == 8) || (planetCode == 9) ? (30.0 - getDegreeInSign(planetCode))
				/ 2.727272727272727
				: getDegreeInSign(planetCode) / 2.727272727272727;

		degree = fractionalPart(degree) == 0.0 ? degree == 0.0 ? 11 : degree
				: wrapSign((double) ((int) degree + 1));
		return (int) wrapSign(degree + getSign(planetCode) - 1);
	}

	public int getTrineIndex(int planetCode) {
		// Takes a sign number despite the parameter name. Signs 1, 4, 7 and 10 give 1, signs 2, 5,
		// 8 and 11 give 2, signs 3, 6, 9 and 12 give 3, and anything else gives 0.
		return (planetCode == 1) || (planetCode == 4)
				|| (planetCode == 7) || (planetCode == 10) ? 1
				: (planetCode == 2) || (planetCode == 5)
						|| (planetCode == 8) || (planetCode == 11) ? 2
						: (planetCode == 3) || (planetCode == 6)
								|| (planetCode == 9) || (planetCode == 12) ? 3 : 0;
	}

	public boolean isNearRahuKetu(int planetCode) {
		// Codes 8 and 9 always give false. For other codes, both directions of difference are
		// normalized, so a planet within 3 degrees on either side of code 8's or code 9's position
		// gives true.
		if ((planetCode != 8) && (planetCode != 9)) {
			double Diff = normalizeDegree(getDegree(planetCode) - getDegree(8));
			double Diff1 = normalizeDegree(getDegree(8) - getDegree(planetCode));
			double Diff2 = normalizeDegree(getDegree(planetCode) - getDegree(9));
			double Diff3 = normalizeDegree(getDegree(9) - getDegree(planetCode));
			if ((Diff <= 3.0) || (Diff1 <= 3.0) || (Diff2 <= 3.0) || (Diff3 <= 3.0))
				return true;
		}
		return false;
	}

	public int getDivisionPart(int planetCode) {
		int sign = getSign(planetCode);
		double degree = 0.0D;
		if ((planetCode == 8) || (planetCode == 9)) {
			degree = 30.0D - getDegreeInSign(planetCode);
		} else {
			degree = getDegreeInSign(planetCode);
		}
		// isSignOfType(sign, 1) picks parts 1 to 6, otherwise 7 to 12, in 5-degree steps. A degree
		// above 30 gives 0.
		if (isSignOfType(sign, 1)) {
			if (degree <= 5.0D)
				return 1;
			if (degree <= 10.0D)
				return 2;
			if (degree <= 15.0D)
				return 3;
			if (degree <= 20.0D)
				return 4;
			if (degree <= 25.0D)
				return 5;
			if (degree <= 30.0D)
				return 6;
		} else {
			if (degree <= 5.0D)
				return 7;
			if (degree <= 10.0D)
				return 8;
			if (degree <= 15.0D)
				return 9;
			if (degree <= 20.0D)
				return 10;
			if (degree <= 25.0D)
				return 11;
			if (degree <= 30.0D) {
				return 12;
			}
		}
		return 0;
	}

	public double getLongitude(int index) {
		// Code 9 is the code-8 slot plus 180 degrees, normalized. Code 14 reads the first cusp.
		// Codes outside 1 to 21, and code 15, give 0.0.
		return index == 1 ? this.longitudes[0] : index == 2 ? this.longitudes[1]
				: index == 3 ? this.longitudes[4] : index == 4 ? this.longitudes[2]
						: index == 5 ? this.longitudes[5] : index == 6 ? this.longitudes[3]
								: index == 7 ? this.longitudes[6]
										: index == 8 ? this.isMeanNode ? this.longitudes[11]
												: this.longitudes[10]
												: index == 9 ? this.isMeanNode ? normalizeDegree(this.longitudes[11] + 180.0)
														: normalizeDegree(this.longitudes[10] + 180.0)
														: index == 10 ? this.longitudes[7]
																: index == 11 ? this.longitudes[8]
																		: index == 12 ? this.longitudes[9]
																				: index == 16 ? this.longitudes[14]
																						: index == 13 ? this.longitudes[15]
																								: index == 17 ? this.longitudes[16]
																										: index == 18 ? this.longitudes[17]
																												: index == 19 ? this.longitudes[18]
																														: index == 20 ? this.longitudes[19]
																																: index == 21 ? this.longitudes[20]
																																		: index == 14 ? this.cusps[0] : 0.0D;
	}

	public int getSignOfDegree(double degree) {

		double degree2 = degree / 30.0;
		// For example, 45 degrees gives 1.5, which becomes sign 2, and 60 degrees gives exactly 2,
		// which stays 2. 0 degrees becomes 12.
		degree2 = fractionalPart(degree2) == 0.0 ? degree2 == 0.0 ? 12 : (int) degree2
				: (int) degree2 + 1;
		return (int) degree2;
	}

	public String computeLocalTime(UserSettings birth) {
		// Zone text is built from characters 1 to 5 of getCountry() plus ":00AM", so toHours reads
		// it like a clock time.
		String zone2 = birth.getCountry().substring(1, 6) + ":00AM";

		// Recomputes the whole chart for this birth, which also refreshes timeOffset before it is
		// used below.
		loadBirthData(birth);
		double time_deg = 0;
		// Both branches produce computeTimeDiff minus the birth hour: the second computes -(hour -
		// diff), which is the same value.
		if (computeTimeDiff(birth.getBirthPlace(), birth.getLanguage(), birth) > toHours(birth.getLanguage())) {
			time_deg = (computeTimeDiff(birth.getBirthPlace(),
					birth.getLanguage(), birth) - toHours(birth.getLanguage()));
		} else {
			time_deg = (-1)
					* ((toHours(birth.getLanguage())) - computeTimeDiff(
							birth.getBirthPlace(), birth.getLanguage(), birth));
		}

		double dateTime = 0;

		// A "+" zone is subtracted and any other zone added before toTimeString formats the
		// result.
		if (birth.getCountry().charAt(0) == '+') {
			dateTime = (time_deg + timeOffset - toHours(zone2));

		} else {
			dateTime = (time_deg + timeOffset + toHours(zone2));
		}
		String newTime = "";

		newTime = toTimeString(dateTime);

		return newTime;
	}

	public final double computeCorrection(String language, int ayanamsa) {
		double ayan = 0.0D;
		// Mode 5 calls computeAdjustedTime, which calls back here with mode 3. That returns
		// ayanamsa2, so the recursion stops after one round and mode 5 yields roundValue(ayanamsa2
		// - 0.024094444...). Mode 4 gives 0, and every other mode gives ayanamsa2.
		if (ayanamsa == 5) {
			ayan = computeAdjustedTime(language, ayanamsa);
		} else if (ayanamsa == 4)
			ayan = 0.0D;
		else {
			ayan = ayanamsa2;
		}
		return ayan;
	}

	public final double computeAdjustedTime(String language, int ayanamsa) {
		return (ayanamsa == 5) ? roundValue(computeCorrection(language, 3)
				- 0.024094444444444443D) : 0.0D;
	}

	public final double roundValue(double value) {
		// Formats with at most 13 fraction digits and parses the text back. US symbols keep '.' as
		// the decimal separator so Double.parseDouble accepts the text. Zero returns 0.0 without
		// formatting.
		return value != 0.0 ? Double.parseDouble(new DecimalFormat("##.#############", DecimalFormatSymbols.getInstance(Locale.US)).format(value)) : 0.0;
	}

	/**
	 * Tithi index from the Moon's distance to the Sun.
	 */
	public int getBirthPlace() {
		// The Moon's lead over the Sun in degrees, normalized; codes 2 and 1 are read through
		// getDegree.
		double degree = normalizeDegree((getDegree(2)) - (getDegree(1)));
		int birthPlace = 0;
		// Within (0, 180], 12-degree steps give tithis 1 to 15. For example, 100 degrees gives 100
		// / 12 = 8.33, which becomes 9.
		if ((degree > 0.0D) && (degree <= 180.0D)) {
			degree /= 12.0D;
			if (degree != 0.0D) {
				birthPlace = (int) (fractionalPart(degree) == 0.0D ? degree : Math
						.floor(degree) + 1);
			} else
				birthPlace = 16;
		} else if ((degree > 348.0D) && (degree <= 360.0D)) {
			// The last 12 degrees before conjunction map to 16.
			birthPlace = 16;
		} else {
			// Past 180 degrees the count restarts from the 180-degree point. For example, 200
			// degrees gives 20 / 12 = 1.67, which becomes 2, and 348 degrees gives 14.
			degree = (normalizeDegree((getDegree(2)) - (getDegree(1)))) - 180.0D;
			degree /= 12.0D;
			birthPlace = (int) (degree == 0.0D ? 15 : fractionalPart(degree) == 0.0D ? degree
					: Math.floor(degree) + 1);
		}
		return birthPlace;
	}

	/**
	 * Karana index from the Moon's distance to the Sun.
	 */
	public int getKaranaIndex() {
		int karana = 1;
		double distance = normalizeDegree(getDegree(2) - getDegree(1));
		// Four fixed ranges near conjunction give karanas 11, 8, 9 and 10. Every other distance is
		// shifted by 6 degrees and reduced with remainderDegrees before the range chain below.
		if (distance > 0.0 && distance <= 6.0) {
			karana = 11;
		} else if (distance > 342.0 && distance <= 348.0) {
			karana = 8;
		} else if (distance > 348.0 && distance <= 354.0) {
			karana = 9;
		} else if (distance > 354.0 && distance <= 360.0) {
			karana = 10;
		} else {
			double span = remainderDegrees(normalizeDegree(getDegree(2) - getDegree(1) - 6.0));
			if (!(span > 0.0) || !(span <= 6.0)) {
				// The ranges overlap, so the first match wins. With (0, 6] already excluded, the
				// results are (6, 12]→2, (12, 18]→3, (18, 24]→4, (24, 30]→5, (30, 36]→6 and (36,
				// 42]→7, and anything else gives 0. A span in (0, 6] keeps the initial 1.
				karana = span > 0.0 && span <= 12.0 ? 2
						: span > 6.0 && span <= 18.0 ? 3
						: span > 12.0 && span <= 24.0 ? 4
						: span > 18.0 && span <= 30.0 ? 5
						: span > 24.0 && span <= 36.0 ? 6 : span > 36.0 && span <= 42.0 ? 7 : 0;
			}
		}
		return karana;
	}

	/**
	 * Yoga index from the sum of the Sun's and the Moon's longitudes.
	 */
	public int getYogaIndex() {
		double degree = normalizeDegree((getDegree(1)) + (getDegree(2)));
		// 13.333... is 360 / 27, so the normalized sum is split into 27 yogas. For example, 100
		// degrees gives 7.5, which becomes 8. An exact 0 becomes 27.
		degree /= 13.333333333333334;
		degree = fractionalPart(degree) == 0.0D ? degree == 0.0D ? 27 : degree
				: Math.floor(degree) + 1;
		return (int) degree;
	}

	public int getTimeZone() {

		int timeZone = 0;
		double distance1 = normalizeDegree((getDegree(2)) - (getDegree(1)));
		// Returns 1 when the Moon leads the Sun by at most 180 degrees and 2 otherwise, the same
		// rule that getPeriodCount applies.
		if (distance1 <= 180.0D)
			timeZone = 1;
		else {
			timeZone = 2;
		}
		return timeZone;
	}

	public boolean getCountry() {
		// True when the ascendant leads the Sun by at most 180.492805 degrees after normalization.
		return normalizeDegree(getDegree(14) - getDegree(1)) <= 180.492805;
	}

	public double getCusp(int number) {
		// Takes a 1-based house number, so only 1 to 12 avoid an index exception.
		return this.cusps[(number - 1)];
	}

	public int getPeriodCount() {
		double periods = normalizeDegree((getDegree(2)) - (getDegree(1)));
		// isBenefic uses this to count the Moon as benefic only when the result is 1.
		if (periods <= 180.0D) {
			return 1;
		}
		return 2;
	}

	/**
	 * Calculates the sign index of a planet.
	 * 
	 * @param position
	 *            the planet code
	 * @return the sign index, 1 to 12
	 */
	public int getSign(int position) {
		double degree = getDegree(position) / 30.0D;
		// For example, 95 degrees gives 3.17, which becomes sign 4. An exact 0 becomes 12. Each
		// call writes a debug log entry.
		int sign = fractionalPart(degree) == 0.0D ? degree == 0.0D ? 12 : (int) degree
				: (int) Math.floor(degree) + 1;
		Log.d("planet Sign", sign + "");
		return sign;
	}

	/**
	 * This method will calculate the degree of planets in the range 0 to 30
	 * 
	 * @param position
	 *            Position is the planet code
	 * @return Will be a value between 0 to 30 for respective planet code
	 */
	public double getDegreeInSign(int position) {
		// For codes 8 and 9 the in-sign degree is counted backward from the sign's end. Several
		// divisional methods subtract from 30 again, which undoes this.
		double degree = (position == 8) || (position == 9) ? 30.0D - reduceToSign(getDegree(position))
				: reduceToSign(getDegree(position));
		return degree;
	}

	public double getDegreeInSign(double degree) {
		return reduceToSign(degree);
	}

	public double getDegree(int position) {
		// Code 14 goes straight to the first cusp; every other code is resolved by getLongitude.
		return position == 14 ? this.cusps[0] : getLongitude(position);
	}

	public String getNakshatraName(int index) {
		String nakshatraName = "";
		// getSunset() holds the display language here. "english" matched without case selects the
		// English names; anything else selects the escaped Unicode names. An index outside 1 to 27
		// gives "".
		if (this.birth.getSunset().equalsIgnoreCase("english")) {
			switch (index) {
			case 1:
				nakshatraName = "Ashwini";
				break;
			case 2:
				nakshatraName = "Bharani";
				break;
			case 3:
				nakshatraName = "Krittika";
				break;
			case 4:
				nakshatraName = "Rohini";
				break;
			case 5:
				nakshatraName = "Mrigashira";
				break;
			case 6:
				nakshatraName = "Aridra";
				break;
			case 7:
				nakshatraName = "Punarvasu";
				break;
			case 8:
				nakshatraName = "Pushya";
				break;
			case 9:
				nakshatraName = "Ashlesha";
				break;
			case 10:
				nakshatraName = "Magha";
				break;
			case 11:
				nakshatraName = "PurvaPhalguni";
				break;
			case 12:
				nakshatraName = "UttraPhalguni";
				break;
			case 13:
				nakshatraName = "Hastha";
				break;
			case 14:
				nakshatraName = "Chitra";
				break;
			case 15:
				nakshatraName = "Swati";
				break;
			case 16:
				nakshatraName = "Vishakha";
				break;
			case 17:
				nakshatraName = "Anuradha";
				break;
			case 18:
				nakshatraName = "Jyestha";
				break;
			case 19:
				nakshatraName = "Moola";
				break;
			case 20:
				nakshatraName = "PurvaAshda";
				break;
			case 21:
				nakshatraName = "UttraAshda";
				break;
			case 22:
				nakshatraName = "Shravana";
				break;
			case 23:
				nakshatraName = "Dhanishtha";
				break;
			case 24:
				nakshatraName = "Shatavisha";
				break;
			case 25:
				nakshatraName = "PurvaBhadra";
				break;
			case 26:
				nakshatraName = "UttraBhadra";
				break;
			case 27:
				nakshatraName = "Revathi";
			}
		}
		else {
			switch (index) {
			case 1:
				nakshatraName = "\u0905\u0936\u094d\u0935\u093f\u0928\u0940";
				break;
			case 2:
				nakshatraName = "\u092d\u0930\u0923\u0940";
				break;
			case 3:
				nakshatraName = "\u0915\u0943\u0924\u093f\u0915\u093e";
				break;
			case 4:
				nakshatraName = "\u0930\u094b\u0939\u093f\u0923\u0940";
				break;
			case 5:
				nakshatraName = "\u092e\u0943\u0917\u0936\u093f\u0930";
				break;
			case 6:
				nakshatraName = "\u0905\u0930\u093f\u0926\u094d\u0930\u093e";
				break;
			case 7:
				nakshatraName = "\u092a\u0941\u0928\u0930\u094d\u0935\u0938\u0941";
				break;
			case 8:
				nakshatraName = "\u092a\u0941\u0937\u094d\u092f";
				break;
			case 9:
				nakshatraName = "\u0905\u0936\u094d\u0932\u0947\u0937\u093e";
				break;
			case 10:
				nakshatraName = "\u092e\u0918\u093e";
				break;
			case 11:
				nakshatraName = "\u092a\u0941\u0930\u094d\u0935\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940";
				break;
			case 12:
				nakshatraName = "\u0909\u0924\u094d\u0924\u0930\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940";
				break;
			case 13:
				nakshatraName = "\u0939\u0938\u094d\u0924\u093e";
				break;
			case 14:
				nakshatraName = "\u091a\u093f\u0924\u094d\u0930\u093e";
				break;
			case 15:
				nakshatraName = "\u0938\u094d\u0935\u093e\u0924\u093f";
				break;
			case 16:
				nakshatraName = "\u0935\u093f\u0936\u093e\u0916\u093e";
				break;
			case 17:
				nakshatraName = "\u0905\u0928\u0941\u0930\u093e\u0927\u093e";
				break;
			case 18:
				nakshatraName = "\u091c\u094d\u092f\u0947\u0937\u094d\u0920\u093e";
				break;
			case 19:
				nakshatraName = "\u092e\u0942\u0932\u093e";
				break;
			case 20:
				nakshatraName = "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u0922\u093c";
				break;
			case 21:
				nakshatraName = "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u0922\u093c";
				break;
			case 22:
				nakshatraName = "\u0936\u094d\u0930\u0935\u0923";
				break;
			case 23:
				nakshatraName = "\u0927\u0928\u093f\u0937\u094d\u0920\u093e";
				break;
			case 24:
				nakshatraName = "\u0936\u0924\u092d\u093f\u0937\u093e";
				break;
			case 25:
				nakshatraName = "\u092a\u0942\u0930\u094d\u0935\u093e\u092d\u093e\u0926\u094d\u0930";
				break;
			case 26:
				nakshatraName = "\u0909\u0924\u094d\u0924\u0930\u092d\u093e\u0926\u094d\u0930";
				break;
			case 27:
				nakshatraName = "\u0930\u0947\u0935\u0924\u0940";
			}
		}
		return nakshatraName;
	}

	public String getPlanetName(int captionType, int index) {
		String planetName = "";
		String LanguageType = this.birth.getSunset();
		// captionType 1 gives full names and any other value gives short forms. With captionType
		// 1, a language that is neither "english" nor "hindi" returns "", while the short-form
		// branch treats every non-English language alike.
		if (captionType == 1) {
			if (LanguageType.equalsIgnoreCase("english")) {
				switch (index) {
				case 1:
					planetName = "Sun";
					break;
				case 2:
					planetName = "Moon";
					break;
				case 3:
					planetName = "Mars";
					break;
				case 4:
					planetName = "Mercury";
					break;
				case 5:
					planetName = "Jupiter";
					break;
				case 6:
					planetName = "Venus";
					break;
				case 7:
					planetName = "Saturn";
					break;
				case 8:
					planetName = "Rahu";
					break;
				case 9:
					planetName = "Ketu";
					break;
				case 10:
					planetName = "Uranus";
					break;
				case 11:
					planetName = "Neptune";
					break;
				case 12:
					planetName = "Pluto";
					break;
				case 13:
					planetName = "Chiron";
					break;
				case 14:
					planetName = "Ascendant";
					break;
				case 15:
					planetName = "M.C.";
					break;
				case 16:
					planetName = "Earth";
					break;
				case 17:
					planetName = "Pholus";
					break;
				case 18:
					planetName = "Ceres";
					break;
				case 19:
					planetName = "Pallas";
					break;
				case 20:
					planetName = "Juno";
					break;
				case 21:
					planetName = "Vesta";
				}
			}
			else if (LanguageType.equalsIgnoreCase("hindi")) {
				switch (index) {
				case 1:
					planetName = "\u0938\u0942\u0930\u094d\u092f";
					break;
				case 2:
					planetName = "\u091a\u0928\u094d\u0926\u094d\u0930\u092e\u093e";
					break;
				case 3:
					planetName = "\u092e\u0902\u0917\u0932";
					break;
				case 4:
					planetName = "\u092c\u0941\u0927";
					break;
				case 5:
					planetName = "\u092c\u0943\u0939\u0938\u094d\u092a\u0924\u093f";
					break;
				case 6:
					planetName = "\u0936\u0941\u0915\u094d\u0930";
					break;
				case 7:
					planetName = "\u0936\u0928\u093f";
					break;
				case 8:
					planetName = "\u0930\u093e\u0939\u0941";
					break;
				case 9:
					planetName = "\u0915\u0947\u0924\u0942";
					break;
				case 10:
					planetName = "\u0939\u0930\u094d\u0937\u0932";
					break;
				case 11:
					planetName = "\u0928\u0947\u092a\u091a\u094d\u092f\u0942\u0928";
					break;
				case 12:
					planetName = "\u092a\u094d\u0932\u0942\u091f\u094b";
					break;
				case 13:
					planetName = "Chiron";
					break;
				case 14:
					planetName = "\u0932\u0917\u094d\u0928";
					break;
				case 15:
					planetName = "M.C.";
					break;
				case 16:
					planetName = "Earth";
					break;
				case 17:
					planetName = "Pholus";
					break;
				case 18:
					planetName = "Ceres";
					break;
				case 19:
					planetName = "Pallas";
					break;
				case 20:
					planetName = "Juno";
					break;
				case 21:
					planetName = "Vesta";
				}
			}
		}
		else if (LanguageType.equalsIgnoreCase("english")) {
			switch (index) {
			case 1:
				planetName = "Sun";
				break;
			case 2:
				planetName = "Mo";
				break;
			case 3:
				planetName = "Mar";
				break;
			case 4:
				planetName = "Mer";
				break;
			case 5:
				planetName = "Jup";
				break;
			case 6:
				planetName = "Ven";
				break;
			case 7:
				planetName = "Sat";
				break;
			case 8:
				planetName = "Rah";
				break;
			case 9:
				planetName = "Ket";
				break;
			case 10:
				planetName = "Urn";
				break;
			case 11:
				planetName = "Nep";
				break;
			case 12:
				planetName = "Plu";
				break;
			case 13:
				planetName = "Crn";
				break;
			case 14:
				planetName = "Asc";
				break;
			case 15:
				planetName = "M_C";
				break;
			case 16:
				planetName = "Ear";
				break;
			case 17:
				planetName = "Pho";
				break;
			case 18:
				planetName = "Cer";
				break;
			case 19:
				planetName = "Pal";
				break;
			case 20:
				planetName = "Jun";
				break;
			case 21:
				planetName = "Ves";
			}
		}
		else {
			switch (index) {
			case 1:
				planetName = "\u0938\u0942\u0930\u094d\u092f";
				break;
			case 2:
				planetName = "\u091a\u0928\u094d\u0926\u094d\u0930";
				break;
			case 3:
				planetName = "\u092e\u0902\u0917\u0932";
				break;
			case 4:
				planetName = "\u092c\u0941\u0927";
				break;
			case 5:
				planetName = "\u092c\u0943\u0939";
				break;
			case 6:
				planetName = "\u0936\u0941\u0915\u094d\u0930";
				break;
			case 7:
				planetName = "\u0936\u0928\u093f";
				break;
			case 8:
				planetName = "\u0930\u093e\u0939\u0941";
				break;
			case 9:
				planetName = "\u0915\u0947\u0924\u0942";
				break;
			case 10:
				planetName = "\u0939\u0930\u094d\u0937\u0932";
				break;
			case 11:
				planetName = "\u0928\u0947\u092a";
				break;
			case 12:
				planetName = "\u092a\u094d\u0932\u0942\u091f\u094b";
				break;
			case 13:
				planetName = "Chiron";
				break;
			case 14:
				planetName = "\u0932\u0917\u094d\u0928";
				break;
			case 15:
				planetName = "M.C.";
				break;
			case 16:
				planetName = "Earth";
				break;
			case 17:
				planetName = "Pholus";
				break;
			case 18:
				planetName = "Ceres";
				break;
			case 19:
				planetName = "Pallas";
				break;
			case 20:
				planetName = "Juno";
				break;
			case 21:
				planetName = "Vesta";
			}
		}
		return planetName;
	}

	public String getSignName(int captionType, int index) {
		String rashiName = "";
		// Same layout as getPlanetName: captionType 1 gives full names, other values give
		// four-letter or escaped short forms, and an index outside 1 to 12 gives "".
		if (captionType == 1) {
			if (this.birth.getSunset().equalsIgnoreCase("english")) {
				switch (index) {
				case 1:
					rashiName = "Aries";
					break;
				case 2:
					rashiName = "Taurus";
					break;
				case 3:
					rashiName = "Gemini";
					break;
				case 4:
					rashiName = "Cancer";
					break;
				case 5:
					rashiName = "Leo";
					break;
				case 6:
					rashiName = "Virgo";
					break;
				case 7:
					rashiName = "Libra";
					break;
				case 8:
					rashiName = "Scorpio";
					break;
				case 9:
					rashiName = "Sagittarius";
					break;
				case 10:
					rashiName = "Capricorn";
					break;
				case 11:
					rashiName = "Aquarius";
					break;
				case 12:
					rashiName = "Pisces";
				}
			}
			else {
				switch (index) {
				case 1:
					rashiName = "\u092e\u0947\u0937";
					break;
				case 2:
					rashiName = "\u0935\u0943\u0937";
					break;
				case 3:
					rashiName = "\u092e\u093f\u0925\u0941\u0928";
					break;
				case 4:
					rashiName = "\u0915\u0930\u094d\u0915";
					break;
				case 5:
					rashiName = "\u0938\u093f\u0939\u0902";
					break;
				case 6:
					rashiName = "\u0915\u0928\u094d\u092f\u093e";
					break;
				case 7:
					rashiName = "\u0924\u0941\u0932\u093e";
					break;
				case 8:
					rashiName = "\u0935\u0943\u0936\u094d\u091a\u093f\u0915";
					break;
				case 9:
					rashiName = "\u0927\u0928\u0941";
					break;
				case 10:
					rashiName = "\u092e\u0915\u0930";
					break;
				case 11:
					rashiName = "\u0915\u0941\u092e\u094d\u092d";
					break;
				case 12:
					rashiName = "\u092e\u0940\u0928";
				}
			}
		}
		else if (this.birth.getSunset().equalsIgnoreCase("english")) {
			switch (index) {
			case 1:
				rashiName = "Arie";
				break;
			case 2:
				rashiName = "Taur";
				break;
			case 3:
				rashiName = "Gemi";
				break;
			case 4:
				rashiName = "Cncr";
				break;
			case 5:
				rashiName = "Leo";
				break;
			case 6:
				rashiName = "Virg";
				break;
			case 7:
				rashiName = "Libr";
				break;
			case 8:
				rashiName = "Scor";
				break;
			case 9:
				rashiName = "Sagi";
				break;
			case 10:
				rashiName = "Cpcn";
				break;
			case 11:
				rashiName = "Aqua";
				break;
			case 12:
				rashiName = "Pisc";
			}
		}
		else {
			switch (index) {
			case 1:
				rashiName = "\u092e\u0947\u0937";
				break;
			case 2:
				rashiName = "\u0935\u0943\u0937";
				break;
			case 3:
				rashiName = "\u092e\u093f0";
				break;
			case 4:
				rashiName = "\u0915\u0930\u094d\u0915";
				break;
			case 5:
				rashiName = "\u0938\u093f\u0939\u0902";
				break;
			case 6:
				rashiName = "\u0915\u0928\u094d\u092f\u093e";
				break;
			case 7:
				rashiName = "\u0924\u0941\u0932\u093e";
				break;
			case 8:
				rashiName = "\u092c\u09430";
				break;
			case 9:
				rashiName = "\u0927\u0928\u0941";
				break;
			case 10:
				rashiName = "\u092e0";
				break;
			case 11:
				rashiName = "\u0915\u09410";
				break;
			case 12:
				rashiName = "\u092e\u0940\u0928";
			}
		}
		return rashiName;
	}

	public int getHouseSign(int code) {
		// Counts signs from the ascendant's sign. For example, with the ascendant in sign 10,
		// house code 4 passes 13 to wrapSign.
		return (int) wrapSign(getSign(14) + (code - 1));
	}

	public int getNakshatraPada(Double index) {
		int pada = 0;
		// The Double argument is unboxed, so null throws. The pada is the position within the
		// nakshatra in quarters of 13.333 degrees.
		int nakshatra = getNakshatraIndex(index) - 1;
		double PadaDegree = index - nakshatra * 13.333333333333334;
		PadaDegree /= 3.3333333333333335;
		// For example, 45 degrees lies in nakshatra 4, so 45 - 40 = 5 degrees, 5 / 3.333 = 1.5,
		// which gives pada 2. An exact 0 becomes 4.
		pada = (int) (fractionalPart(PadaDegree) == 0.0D ? PadaDegree == 0.0D ? 4
				: PadaDegree : (int) PadaDegree + 1);
		return pada;
	}

	public int getNakshatraIndex(Double index) {
		int nakshatra = 0;
		double NakshatraIndex = index / 13.333333333333334;
		// For example, 45 / 13.333 = 3.375, which gives nakshatra 4. An exact 0 becomes 27.
		nakshatra = fractionalPart(NakshatraIndex) == 0.0D ? NakshatraIndex == 0.0D ? 27
				: (int) NakshatraIndex
				: (int) NakshatraIndex + 1;
		return nakshatra;
	}

	public int getHouseNumber(int index) {
		return (getHouse(index));
	}

	public String getDhayyaName(int index) {
		String dhayyaName = "";
		// Unlike the other lookups, this comparison is case-sensitive, so "English" picks the
		// escaped strings. Indexes other than 12, 1, 2, 4 and 8 give "".
		if (this.birth.getSunset().equals("english")) {
			if (index == 12) {
				dhayyaName = "First Dhayya";
			} else if (index == 1) {
				dhayyaName = "Second Dhayya";
			}
			if (index == 2) {
				dhayyaName = "Third Dhayya";
			}
			if (index == 4) {
				dhayyaName = "Kantak Shani";
			}
			if (index == 8) {
				dhayyaName = "Ashak Shani";
			}
		} else {
			if (index == 12) {
				dhayyaName = "\u092a\u094d\u0930\u0925\u092e \u0922\u093c\u0948\u092f\u094d\u092f\u093e";
			} else if (index == 1) {
				dhayyaName = "\u0926\u094d\u0935\u093f\u0924\u093f\u092f \u0922\u093c\u0948\u092f\u094d\u092f\u093e";
			}
			if (index == 2) {
				dhayyaName = "\u0924\u0943\u0924\u0940\u092f \u0922\u093c\u0948\u092f\u094d\u092f\u093e";
			}
			if (index == 4) {
				dhayyaName = "\u0915\u0902\u091f\u0915 \u0936\u0928\u093f";
			}
			if (index == 8) {
				dhayyaName = "\u0905\u0937\u094d\u091f\u092e \u0936\u0928\u093f";
			}
		}
		return dhayyaName;
	}

	public String getMetalName(int index) {
		String arya = "";
		// Indexes 1 to 4 have names and anything else gives "".
		if (this.birth.getSunset().equalsIgnoreCase("english")) {
			if (index == 1) {
				arya = "Swarna";
			} else if (index == 2) {
				arya = "Rajat";
			}
			if (index == 3) {
				arya = "Tamra";
			}
			if (index == 4) {
				arya = "Lauha";
			}
		} else {
			if (index == 1) {
				arya = "\u0938\u094d\u0935\u0930\u094d\u0923";
			} else if (index == 2) {
				arya = "\u0930\u091c\u0924";
			}
			if (index == 3) {
				arya = "\u0924\u093e\u092e\u094d\u0930";
			}
			if (index == 4) {
				arya = "\u0932\u094c\u0939";
			}
		}
		return arya;
	}

	public boolean setPeriodCount(int index) {
		// Despite the name, this only reads state: true when getMotionCode gives "R".
		return getMotionCode(index).equals("R") ? true : false;
	}

	/**
	 * Motion of a planet: "R" retrograde, "S" stationary, "D" direct.
	 */
	public String getMotionCode(int i) {
		String motionCode = null;
		// Codes 1 and 2 always give "D". Other supported codes give "R" for negative speed, "S"
		// for zero and "D" otherwise. Codes 14 and 15 and unknown codes return null, so calling
		// equals on the result, as setPeriodCount does, throws for them.
		if (i == 1) {
			motionCode = "D";
		}

		else if (i == 2) {
			motionCode = "D";
		}

		else if (i == 3) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 4) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";
		} else if (i == 5) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		}

		else if (i == 6) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 7) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 8) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 9) {
			// Code 9 reads code 8's speed; getSpeed would give the same value, since both codes
			// share one slot.
			motionCode = getSpeed(8) < 0.0 ? "R" : getSpeed(8) == 0.0 ? "S"
					: "D";

		} else if (i == 10) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 11) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 12) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 16) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 13) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 17) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 18) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 19) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 20) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		} else if (i == 21) {
			motionCode = getSpeed(i) < 0.0 ? "R" : getSpeed(i) == 0.0 ? "S"
					: "D";

		}
		return motionCode;
	}

	public double getSpeed(int index) {
		// Uses the same slot mapping as getLongitude. Code 9 is not negated, and codes 14, 15 and
		// unknown codes give 0.0.
		return index == 1 ? (this.speeds[0]) : index == 2 ? (this.speeds[1])
				: index == 3 ? (this.speeds[4]) : index == 4 ? (this.speeds[2])
						: index == 5 ? (this.speeds[5]) : index == 6 ? (this.speeds[3])
								: index == 7 ? (this.speeds[6])
										: index == 8 ? (this.isMeanNode ? this.speeds[11]
												: this.speeds[10])
												: index == 9 ? (this.isMeanNode ? this.speeds[11]
														: this.speeds[10])
														: index == 10 ? (this.speeds[7])
																: index == 11 ? (this.speeds[8])
																		: index == 12 ? (this.speeds[9])
																				: index == 16 ? (this.speeds[14])
																						: index == 13 ? (this.speeds[15])
																								: index == 17 ? (this.speeds[16])
																										: index == 18 ? (this.speeds[17])
																												: index == 19 ? (this.speeds[18])
																														: index == 20 ? (this.speeds[19])
																																: index == 21 ? (this.speeds[20]) : 0.0D;
	}

	public boolean isExalted(int index) {
		// One sign per planet for codes 1 to 9. Any other code returns false without reading its
		// sign.
		switch (index) {
		case 1:
			if (getSign(index) == 7)
				return true;
			break;
		case 2:
			if (getSign(index) == 8)
				return true;
			break;
		case 3:
			if (getSign(index) == 4)
				return true;
			break;
		case 4:
			if (getSign(index) == 12)
				return true;
			break;
		case 5:
			if (getSign(index) == 10)
				return true;
			break;
		case 6:
			if (getSign(index) == 6)
				return true;
			break;
		case 7:
			if (getSign(index) == 1)
				return true;
			break;
		case 8:
			if (getSign(index) == 8)
				return true;
			break;
		case 9:
			if (getSign(index) == 2)
				return true;
			break;
		}

		return false;
	}

	public boolean isOwnSign(int index) {
		// One sign per planet for codes 1 to 9; other codes give false.
		switch (index) {
		case 1:
			if (getSign(index) == 1)
				return true;
			break;
		case 2:
			if (getSign(index) == 2)
				return true;
			break;
		case 3:
			if (getSign(index) == 10)
				return true;
			break;
		case 4:
			if (getSign(index) == 6)
				return true;
			break;
		case 5:
			if (getSign(index) == 4)
				return true;
			break;
		case 6:
			if (getSign(index) == 12)
				return true;
			break;
		case 7:
			if (getSign(index) == 7)
				return true;
			break;
		case 8:
			if (getSign(index) == 2)
				return true;
			break;
		case 9:
			if (getSign(index) == 8)
				return true;
			break;
		}

		return false;
	}

	public boolean isFriendSign(int index) {
		// Codes 3, 5, 6 and 7 accept either of two signs; the other codes up to 9 accept one sign.
		// Codes above 9 give false.
		switch (index) {
		case 1:
			if (getSign(index) == 5)
				return true;
			break;
		case 2:
			if (getSign(index) == 4)
				return true;
			break;
		case 3:
			if ((getSign(index) == 1) || (getSign(index) == 8)) {
				return true;
			}
			break;
		case 4:
			if (getSign(index) == 3)
				return true;
			break;
		case 5:
			if ((getSign(index) == 9) || (getSign(index) == 12))
				return true;
			break;
		case 6:
			if ((getSign(index) == 2) || (getSign(index) == 7))
				return true;
			break;
		case 7:
			if ((getSign(index) == 10) || (getSign(index) == 11))
				return true;
			break;
		case 8:
			if (getSign(index) == 11)
				return true;
			break;
		case 9:
			if (getSign(index) == 8)
				return true;
			break;
		}

		return false;
	}

	public int getPlanetDignity(int code) {
		// Fixed lookup in which codes 1 and 8 share 3. Codes outside 1 to 12 give 0.
		switch (code) {
		case 1:
		case 8:
			return 3;
		case 2:
			return 6;
		case 3:
			return 4;
		case 4:
			return 2;
		case 5:
			return 1;
		case 6:
			return 4;
		case 7:
			return 6;
		case 9:
			return 5;
		case 10:
			return 7;
		case 11:
			return 7;
		case 12:
			return 5;
		}
		return 0;
	}

	public int getNakshatraLord(int code) {
		// Nakshatras repeat their planet code every 9: for example, nakshatras 4, 13 and 22 give
		// 2. An index outside 1 to 27 gives 0.
		switch (code) {
		case 1:
		case 10:
		case 19:
			return 9;
		case 2:
		case 11:
		case 20:
			return 6;
		case 3:
		case 12:
		case 21:
			return 1;
		case 4:
		case 13:
		case 22:
			return 2;
		case 5:
		case 14:
		case 23:
			return 3;
		case 6:
		case 15:
		case 24:
			return 8;
		case 7:
		case 16:
		case 25:
			return 5;
		case 8:
		case 17:
		case 26:
			return 7;
		case 9:
		case 18:
		case 27:
			return 4;
		}

		return 0;
	}

	public int getPadaOf(int code) {
		int pada = 0;
		// Same computation as getNakshatraPada but reads the planet's degree and takes Math.floor
		// before adding 1.
		int nakshatra = getNakshatraOfIndex(code) - 1;
		double PadaDegree = getDegree(code) - nakshatra * 13.333333333333334;
		PadaDegree /= 3.3333333333333335;
		pada = (int) (fractionalPart(PadaDegree) == 0.0D ? PadaDegree == 0.0D ? 4
				: PadaDegree : Math.floor(PadaDegree) + 1);
		return pada;
	}

	public int getNakshatraOfIndex(int code) {
		int Nakshindex = 0;
		double nakshee = getDegree(code) / 13.333333333333334;
		// Same rule as getNakshatraIndex applied to a planet's degree; an exact 0 becomes 27.
		nakshee = fractionalPart(nakshee) == 0.0D ? nakshee == 0.0D ? 27 : nakshee : Math
				.floor(nakshee) + 1;
		Nakshindex = (int) nakshee;
		return Nakshindex;
	}

	public int getNavamsaDivision(int code) {
		// The degree is multiplied by 9 and normalized. For example, 10 degrees gives 90 / 30 = 3,
		// an exact quotient that stays 3, while 11 degrees gives 3.3, which becomes 4.
		double nav = normalizeDegree(getDegree(code) * 9.0) / 30.0;
		nav = fractionalPart(nav) == 0.0D ? nav == 0.0D ? 12 : nav : Math.floor(nav) + 1;
		return (int) nav;
	}

	/**
	 * Sign of a planet in the divisional chart selected by id.
	 */
	public final int getDivisionalValue(int code, int id) {
		int resValue = 0;
		// Ids 1 to 12 select one division method each, and any other id returns 0. Methods such as
		// getDivisionPart and getKalaIndex return part numbers rather than signs.
		switch (id) {
		case 1:
			resValue = getSign(code);
			break;
		case 2:
			resValue = getHoraIndex(code);
			break;
		case 3:
			resValue = getDrekkanaIndex(code);
			break;
		case 4:
			resValue = getSaptamsaIndex(code);
			break;
		case 5:
			resValue = getShadvargaIndex(code);
			break;
		case 6:
			resValue = getDivisionPart(code);
			break;
		case 7:
			resValue = getNavamsaIndex(code);
			break;
		case 8:
			resValue = getKalaIndex(code);
			break;
		case 9:
			resValue = getNavamsaDivision(code);
			break;
		case 10:
			resValue = getDwadasamsaIndex(code);
			break;
		case 11:
			resValue = getDivisionOf11(code);
			break;
		case 12:
			resValue = getTrimsamsaIndex(code);
		}

		return resValue;
	}

	public final int getShadvargaIndex(int code) {
		double deg = 0.0D;
		// Node reversals cancel as in getHoraIndex. Five 6-degree parts map to fixed signs: 1, 11,
		// 9, 3, 7 when isSignOfType(sign, 1) holds, otherwise 8, 10, 12, 6, 2.
		if ((code == 8) || (code == 9)) {
			deg = 30.0D - getDegreeInSign(code);
		} else
			deg = getDegreeInSign(code);
		if (isSignOfType(getSign(code), 1)) {
			if (deg <= 6.0D)
				return 1;
			if (deg <= 12.0D)
				return 11;
			if (deg <= 18.0D)
				return 9;
			if (deg <= 24.0D)
				return 3;
			return 7;
		}

		if (deg <= 6.0D)
			return 8;
		if (deg <= 12.0D)
			return 10;
		if (deg <= 18.0D)
			return 12;
		if (deg <= 24.0D)
			return 6;
		return 2;
	}

	public boolean isInSameTriad(int sign1, int sign2) {
		// sign1 is a sign number and sign2 a planet code. The method tests whether the planet's
		// sign sits 0, 3, 6 or 9 signs from sign1.
		int sign = getSign(sign2);
		return (sign == sign1) || (sign == wrapSign(sign1 + 3)) || (sign == wrapSign(sign1 + 6))
				|| (sign == wrapSign(sign1 + 9));
	}

	public boolean isAspectedBy(int planet1, int planet2) {
		// Because && binds tighter than ||, offsets of 2, 4, 8 or 10 signs give true for any
		// planet2. The same sign and the 6-sign offset count only when isBenefic(planet2) is true.
		return isBenefic(planet2)
				&& ((getSign(planet2) == getSign(planet1))
						|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 6)))
						|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 2)))
						|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 4)))
						|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 10)))
						|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 8))))
				|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 2)))
				|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 4)))
				|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 10)))
				|| (getSign(planet2) == wrapSign((double) (getSign(planet1) + 8)));
	}

	/**
	 * Whether a planet is close enough to the Sun to be combust.
	 */
	public boolean isInOrb(int planet) {
		// Distances are taken both ways around the circle, so the orb applies on either side of
		// the Sun. Codes not listed, and the Sun itself, give false.
		if (planet == 1) {
			return false;
		}
		if (planet == 5) {
			return (normalizeDegree(getLongitude(5) - getLongitude(1)) <= 11.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(5)) <= 11.0);
		}

		if (planet == 7) {
			return (normalizeDegree(getLongitude(7) - getLongitude(1)) <= 15.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(7)) <= 15.0);
		}

		if (planet == 4) {
			// Codes 4 and 6 use a smaller orb when getMotionCode reports "R": 12 rather than 14
			// degrees, and 8 rather than 10.
			if (setPeriodCount(planet)) {
				return (normalizeDegree(getLongitude(4) - getLongitude(1)) <= 12.0)
						|| (normalizeDegree(getLongitude(1) - getLongitude(4)) <= 12.0);
			}

			return (normalizeDegree(getLongitude(4) - getLongitude(1)) <= 14.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(4)) <= 14.0);
		}

		if (planet == 6) {
			if (setPeriodCount(planet)) {
				return (normalizeDegree(getLongitude(6) - getLongitude(1)) <= 8.0)
						|| (normalizeDegree(getLongitude(1) - getLongitude(6)) <= 8.0);
			}

			return (normalizeDegree(getLongitude(6) - getLongitude(1)) <= 10.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(6)) <= 10.0);
		}

		if (planet == 10) {
			return (normalizeDegree(getLongitude(10) - getLongitude(1)) <= 3.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(10)) <= 3.0);
		}

		if (planet == 11) {
			return (normalizeDegree(getLongitude(11) - getLongitude(1)) < 3.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(11)) < 3.0);
		}
		if (planet == 12) {
			return (normalizeDegree(getLongitude(12) - getLongitude(1)) < 3.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(12)) < 3.0);
		}

		if (planet == 3) {
			return (normalizeDegree(getLongitude(3) - getLongitude(1)) < 17.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(3)) < 17.0);
		}

		if (planet == 2) {
			return (normalizeDegree(getLongitude(2) - getLongitude(1)) < 12.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(2)) < 12.0);
		}

		if (planet == 13) {
			return (normalizeDegree(getLongitude(13) - getLongitude(1)) < 3.0)
					|| (normalizeDegree(getLongitude(1) - getLongitude(13)) < 3.0);
		}

		return false;
	}

	public final boolean isRelatedSign(int code, int planet) {
		// By operator precedence, a benefic planet gives true when the code's sign sits 3, 5, 7 or
		// 9 signs on and false otherwise. A non-benefic planet gives true for offsets of 0, 3, 5,
		// 6, 7 or 9.
		return !isBenefic(planet)
				|| getSign(code) != wrapSign((double) (getSign(planet) + 3))
						&& getSign(code) != wrapSign((double) (getSign(planet) + 9))
						&& getSign(code) != wrapSign((double) (getSign(planet) + 5))
						&& getSign(code) != wrapSign((double) (getSign(planet) + 7))
				? !isBenefic(planet) && (getSign(code) == getSign(planet)
						|| getSign(code) == wrapSign((double) (getSign(planet) + 6))
						|| getSign(code) == wrapSign((double) (getSign(planet) + 3))
						|| getSign(code) == wrapSign((double) (getSign(planet) + 9))
						|| getSign(code) == wrapSign((double) (getSign(planet) + 5))
						|| getSign(code) == wrapSign((double) (getSign(planet) + 7)))
				: true;
	}

	/**
	 * Rise (riseOrset true) or set time of a planet on the given date, as
	 * "hh:mm:ssAM" or "hh:mm:ssPM".
	 */
	public String computeEventTime(int planet, String serial,
			boolean riseOrset, UserSettings birth) {
		double[] input = { 0.0 };
		double[] geo = new double[3];
		t calendar = new t();
		new u();
		am ephem = new am();
		new an();
		ephem.a("/../eph");
		a.b rr = new a.b();
		// Geographic position from the birth record, with west longitudes and south latitudes
		// negated and a height of 0.
		double longitude = toHours(birth.getBirthPlace());
		double latitude = toHours(birth.getLatitude());
		geo[0] = birth.getLongitude().equalsIgnoreCase("W") ? -longitude : longitude;
		geo[1] = birth.getTimeZone().equalsIgnoreCase("S") ? -latitude : latitude;
		geo[2] = 0.0D;
		ephem.a(geo[0], geo[1], geo[2]);
		// The serial is read as a day at characters 0-1, month at 3-4 and year at 6-9, and the
		// start hour passed to t.a is 1.0.
		double result = t.a(
				Integer.parseInt(serial.substring(6, 10)),
				Integer.parseInt(serial.substring(3, 5)),
				Integer.parseInt(serial.substring(0, 2)), 1.0, true);
		String time = "";
		if (riseOrset) {
			// The fifth argument is 513 for the rise branch and 514 for the set branch; otherwise
			// the two branches are identical.
			ephem.a(result, getArrayIndex(planet), null, 65794, 513,
					geo, 0.0D, 0.0D, rr, null);
			input[0] = rr.a;
			calendar.b(input[0]);
			calendar.a(true, false);

			calendar.c();
			calendar.d();
			calendar.e();
			// Subtracting parseOffset adds the hours of a "+" offset. The sum goes through
			// normalizeHours and is then formatted by toTimeString.
			time = toTimeString(normalizeHours(calendar.f() - parseOffset(birth.getBirthTime())));
		} else {

			ephem.a(result, getArrayIndex(planet), null, 65794, 514,
					geo, 0.0D, 0.0D, rr, null);
			input[0] = rr.a;
			calendar.b(input[0]);
			calendar.a(true, false);

			calendar.c();
			calendar.d();
			calendar.e();
			time = toTimeString(normalizeHours(calendar.f() - parseOffset(birth.getBirthTime())));
		}
		ephem.a();
		// The first three characters must parse as the hour. Hours above 12 drop by 12 and get
		// "PM", while 0 to 12 keep their value and get "AM". For example, 15 becomes "03...PM".
		int hours = Integer.parseInt(time.substring(0, 3));

		if (hours > 12) {

			hours -= 12;
			time = padNumber(hours, 2)
					+ ":"
					+ time.substring(4,
							time.length()) + "PM";
		} else {
			time = padNumber(hours,
					2)
					+ ":"
					+ time.substring(4, time.length()) + "AM";
		}
		return time;
	}

	public double computeTimeDiff(String date1, String date2, UserSettings birth) {
		double Tgmt = 0.0D;
		double dTgmt = 0.0D;
		double sTime = 0.0D;
		double Tlmt = 0.0D;

		// date1 holds the longitude text and date2 the birth time text; both are read through
		// toHours.
		Tgmt = toHours(date1);
		dTgmt = toHours(date2);
		String const_zone = birth.getCountry().substring(1, 6) + ":00AM";

		// The constant zone from getCountry() is added for "+" and subtracted otherwise.
		if (birth.getCountry().charAt(0) == '+') {
			Tlmt = (toHours(const_zone));
			dTgmt = dTgmt + Tlmt;
		} else {
			Tlmt = (toHours(const_zone));
			dTgmt = (dTgmt - Tlmt);
		}

		sTime = dTgmt;
		// With a longitude equal to offsetDegrees, the zoned time is returned as is. Otherwise
		// every degree of difference moves it by 1/15 hour, added or subtracted according to E or
		// W and which value is larger.
		if (Tgmt != offsetDegrees(birth)) {
			sTime = 0.0D;
			if (birth.getLongitude().equals("E")) {
				if (Tgmt > offsetDegrees(birth)) {
					// For example, a longitude of 77.2 E against an offset of 82.5 degrees is 5.3
					// degrees less, so 5.3 / 15 ≈ 0.353 hours are subtracted.
					Tgmt = (Tgmt - offsetDegrees(birth)) / 15.0;
					sTime = dTgmt + Tgmt;
				} else if (Tgmt < offsetDegrees(birth)) {
					Tgmt = (offsetDegrees(birth) - Tgmt) / 15.0;
					sTime = dTgmt - Tgmt;
				}

			} else {

				if (Tgmt > offsetDegrees(birth)) {
					Tgmt = (Tgmt - offsetDegrees(birth)) / 15.0;
					sTime = dTgmt - Tgmt;
				} else if (Tgmt < offsetDegrees(birth)) {
					Tgmt = (offsetDegrees(birth) - Tgmt) / 15.0;
					sTime = dTgmt + Tgmt;

				}
			}
		}

		return sTime;
	}

	public int getHouse(int index) {

		return getHouseFromSign(getSign(index));
	}

	private double offsetDegrees(UserSettings birth) {
		// Reads the same characters of getBirthTime() as parseOffset and converts hours to degrees
		// at 15 per hour. For example, 5.5 hours gives 82.5.
		double Longitude1 = toHours(new String("0"
				+ birth.getBirthTime().substring(1, 3)
				+ ":"
				+ birth.getBirthTime().substring(6, 8) + ":" + "00"));

		return Longitude1 * 15.0;

	}

	/**
	 * Given a sign this method will calculate which house it is, counted from
	 * the ascendant sign.
	 * 
	 * @param sign
	 * 
	 *            This is the sign index, value must be between 1 to 12
	 * @return This is the House index, value be between 1 to 12
	 */
	public int getHouseFromSign(int sign) {
		// For example, sign 3 with the ascendant in sign 10 passes 3 - 10 + 1 = -6 to wrapSign.
		return (int) wrapSign((sign - getSign(14) + 1));
	}

	/**
	 * Jupiter, Venus and Mercury are benefic; the Moon only in the bright half.
	 */
	public boolean isBenefic(int planet) {
		// Codes 4, 5 and 6 always count as benefic. Code 2 counts only while the Moon leads the
		// Sun by at most 180 degrees.
		int calcIndex = getPeriodCount();
		return (planet == 5) || (planet == 6) || (planet == 4)
				|| ((planet == 2) && (calcIndex == 1));
	}

	public String getKaranaName(int index) {
		String KaranaName = null;
		// An index outside 1 to 11 returns null rather than "", so callers must check before using
		// the text.
		if (this.birth.getSunset().equalsIgnoreCase("english")) {
			switch (index) {
			case 1:
				KaranaName = "Bava";
				break;
			case 2:
				KaranaName = "Balava";
				break;
			case 3:
				KaranaName = "Kaulava";
				break;
			case 4:
				KaranaName = "Taitila";
				break;
			case 5:
				KaranaName = "Garija";
				break;
			case 6:
				KaranaName = "Vanija";
				break;
			case 7:
				KaranaName = "Vishti";
				break;
			case 8:
				KaranaName = "Shakuna";
				break;
			case 9:
				KaranaName = "Chatushpada";
				break;
			case 10:
				KaranaName = "Naga";
				break;
			case 11:
				KaranaName = "Kimshtughna";
			}
		}
		else {
			switch (index) {
			case 1:
				KaranaName = "\u092c\u0935";
				break;
			case 2:
				KaranaName = "\u092c\u0932\u094d\u0932\u0935";
				break;
			case 3:
				KaranaName = "\u0915\u094c\u0932\u0935";
				break;
			case 4:
				KaranaName = "\u0924\u0948\u0924\u093f\u0932";
				break;
			case 5:
				KaranaName = "\u0917\u0930\u093f\u091c";
				break;
			case 6:
				KaranaName = "\u0935\u0928\u093f\u091c";
				break;
			case 7:
				KaranaName = "\u0935\u093f\u0937\u094d\u091f\u0940";
				break;
			case 8:
				KaranaName = "\u0936\u0915\u0941\u0928";
				break;
			case 9:
				KaranaName = "\u091a\u0924\u0941\u0936\u094d\u092a\u0926";
				break;
			case 10:
				KaranaName = "\u0928\u093e\u0917";
				break;
			case 11:
				KaranaName = "\u0915\u093f\u092e\u094d\u0938\u0924\u0941\u0918\u094d\u0928";
			}
		}
		return KaranaName;
	}

	public String getYogaName(int index) {
		String yogaName = null;
		// An index outside 1 to 27 returns null.
		if (this.birth.getSunset().equalsIgnoreCase("english")) {
			switch (index) {
			case 1:
				yogaName = "Vishkumbha";
				break;
			case 2:
				yogaName = "Preeti";
				break;
			case 3:
				yogaName = "Ayushman";
				break;
			case 4:
				yogaName = "Soubhagya";
				break;
			case 5:
				yogaName = "Shobhana";
				break;
			case 6:
				yogaName = "AtiGanda";
				break;
			case 7:
				yogaName = "Sukarmana";
				break;
			case 8:
				yogaName = "Dhriti";
				break;
			case 9:
				yogaName = "Shoola";
				break;
			case 10:
				yogaName = "Ganda";
				break;
			case 11:
				yogaName = "Vriddhi";
				break;
			case 12:
				yogaName = "Dhruva";
				break;
			case 13:
				yogaName = "Vyaghata";
				break;
			case 14:
				yogaName = "Harshana";
				break;
			case 15:
				yogaName = "Vajra";
				break;
			case 16:
				yogaName = "Siddhi";
				break;
			case 17:
				yogaName = "Vyatipata";
				break;
			case 18:
				yogaName = "Variyan";
				break;
			case 19:
				yogaName = "Parigha";
				break;
			case 20:
				yogaName = "Shiva";
				break;
			case 21:
				yogaName = "Siddha";
				break;
			case 22:
				yogaName = "Sadhya";
				break;
			case 23:
				yogaName = "Shubha";
				break;
			case 24:
				yogaName = "Shukla";
				break;
			case 25:
				yogaName = "Brahma";
				break;
			case 26:
				yogaName = "Indra";
				break;
			case 27:
				yogaName = "Vaidhriti";
			}
		}
		else {
			switch (index) {
			case 1:
				yogaName = "\u0935\u093f\u0937\u0915\u0941\u092e\u094d\u092d";
				break;
			case 2:
				yogaName = "\u092a\u094d\u0930\u0940\u0924\u093f";
				break;
			case 3:
				yogaName = "\u0906\u092f\u0941\u0937\u094d\u092e\u093e\u0928";
				break;
			case 4:
				yogaName = "\u0938\u094c\u092d\u093e\u0917\u094d\u092f";
				break;
			case 5:
				yogaName = "\u0936\u094b\u092d\u0928";
				break;
			case 6:
				yogaName = "\u0905\u0924\u093f\u0917\u0923\u094d\u0921";
				break;
			case 7:
				yogaName = "\u0938\u0941\u0915\u0930\u094d\u092e\u0928";
				break;
			case 8:
				yogaName = "\u0927\u0943\u0924\u093f";
				break;
			case 9:
				yogaName = "\u0936\u0942\u0932";
				break;
			case 10:
				yogaName = "\u0917\u0928\u094d\u0921";
				break;
			case 11:
				yogaName = "\u092c\u0943\u0926\u094d\u0927\u093f";
				break;
			case 12:
				yogaName = "\u0927\u094d\u0930\u0941\u0935";
				break;
			case 13:
				yogaName = "\u092c\u094d\u092f\u093e\u0927\u093e\u0924";
				break;
			case 14:
				yogaName = "\u0939\u0930\u094d\u0937\u0923";
				break;
			case 15:
				yogaName = "\u0935\u091c\u094d\u0930";
				break;
			case 16:
				yogaName = "\u0938\u093f\u0926\u094d\u0927\u093f";
				break;
			case 17:
				yogaName = "\u092c\u094d\u092f\u0924\u093f\u092a\u093e\u0924";
				break;
			case 18:
				yogaName = "\u0935\u093e\u0930\u093f\u092f\u0928";
				break;
			case 19:
				yogaName = "\u092a\u0930\u093f\u0927";
				break;
			case 20:
				yogaName = "\u0936\u093f\u0935";
				break;
			case 21:
				yogaName = "\u0938\u093f\u0926\u094d\u0927";
				break;
			case 22:
				yogaName = "\u0938\u093e\u0927\u094d\u092f";
				break;
			case 23:
				yogaName = "\u0936\u0941\u092d";
				break;
			case 24:
				yogaName = "\u0936\u0941\u0915\u094d\u0932";
				break;
			case 25:
				yogaName = "\u092c\u094d\u0930\u0939\u092e\u093e";
				break;
			case 26:
				yogaName = "\u0907\u0928\u094d\u0926\u094d\u0930";
				break;
			case 27:
				yogaName = "\u0935\u0948\u0927\u0943\u0924\u093f";
			}
		}
		return yogaName;
	}

	public String getTithiName(int index) {
		String tithiName = null;
		// Covers 1 to 16, matching the range getBirthPlace produces; other indexes return null.
		if (this.birth.getSunset().equalsIgnoreCase("english")) {
			switch (index) {
			case 1:
				tithiName = "Pratipada";
				break;
			case 2:
				tithiName = "Dwitiya";
				break;
			case 3:
				tithiName = "Tritiya";
				break;
			case 4:
				tithiName = "Chaturthi";
				break;
			case 5:
				tithiName = "Panchami";
				break;
			case 6:
				tithiName = "Shashthi";
				break;
			case 7:
				tithiName = "Saptami";
				break;
			case 8:
				tithiName = "Ashtami";
				break;
			case 9:
				tithiName = "Navami";
				break;
			case 10:
				tithiName = "Dashami";
				break;
			case 11:
				tithiName = "Ekadashi";
				break;
			case 12:
				tithiName = "Dwadashi";
				break;
			case 13:
				tithiName = "Trayodashi";
				break;
			case 14:
				tithiName = "Chaturdashi";
				break;
			case 15:
				tithiName = "Purnima";
				break;
			case 16:
				tithiName = "Amavashya";
			}
		}
		else {
			switch (index) {
			case 1:
				tithiName = "\u092a\u094d\u0930\u0924\u093f\u092a\u0926\u093e";
				break;
			case 2:
				tithiName = "\u0926\u094d\u0935\u093f\u0924\u093f\u092f\u093e";
				break;
			case 3:
				tithiName = "\u0924\u0943\u0924\u0940\u092f\u093e";
				break;
			case 4:
				tithiName = "\u091a\u0924\u0941\u0930\u094d\u0925\u0940";
				break;
			case 5:
				tithiName = "\u092a\u0902\u091a\u092e\u0940";
				break;
			case 6:
				tithiName = "\u0937\u0937\u094d\u0920\u0940";
				break;
			case 7:
				tithiName = "\u0938\u092a\u094d\u0924\u092e\u0940";
				break;
			case 8:
				tithiName = "\u0905\u0937\u094d\u091f\u092e\u0940";
				break;
			case 9:
				tithiName = "\u0928\u0935\u092e\u0940";
				break;
			case 10:
				tithiName = "\u0926\u0936\u092e\u0940";
				break;
			case 11:
				tithiName = "\u090f\u0915\u093e\u0926\u0936\u0940";
				break;
			case 12:
				tithiName = "\u0926\u094d\u0935\u093e\u0926\u0936\u0940";
				break;
			case 13:
				tithiName = "\u0924\u094d\u0930\u092f\u094b\u0926\u0936\u0940";
				break;
			case 14:
				tithiName = "\u091a\u0924\u0941\u0930\u094d\u0926\u0936\u0940";
				break;
			case 15:
				tithiName = "\u092a\u0942\u0930\u094d\u0923\u093f\u092e\u093e";
				break;
			case 16:
				tithiName = "\u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e";
			}
		}
		return tithiName;
	}

	public String getAltEventTime(int planet, String serial,
			UserSettings birth) {
		// Same computation as getEventTime but through the set branch, for any planet code.
		return computeEventTime(planet, serial, false, birth);
	}
}
