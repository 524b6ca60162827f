/*
 * Finds each date and time at which the sign given by getSignOfDegree for computeLongitudeAt with
 * first argument 7 changes, over the 75 years from the birth date. It then keeps only the changes
 * into five signs placed relative to getSign(2). offsetDegrees must run first: it fills entries
 * and leaves count as the number of rows found. collectMatches then reads those rows, resets count
 * and reuses it for results. Both methods take every location, time zone and ayanamsa input from
 * the UserSettings passed in.
 */
package com.nortetor.appekundali.data;

import com.nortetor.appekundali.tables.UserSettings;

public class DashaSchedule extends PanchangCalculator {

	/**
	 * One row per sign change: "7", the date, the 24-hour time, the new sign and an empty string.
	 * Only the first count rows are filled, and at most 100 fit; writing a 101st row throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[][] entries = new String[100][5];
	public String[][] results = new String[100][5]; // per row: code, sign, start date, next start date, class

	/**
	 * After offsetDegrees this is the number of filled rows in entries; after collectMatches it is
	 * the number of filled rows in results.
	 */
	public int count = 0;

	public DashaSchedule() {
	}

	/**
	 * Returns 1 to 4 from sunlag - swelag + 1 passed twice through wrapSign: 1, 6 or 11 give 1; 2,
	 * 5 or 9 give 2; 3, 7 or 10 give 3; any other value gives 4. For example swelag 3 and sunlag 8
	 * give 6 and class 1, provided wrapSign leaves 6 unchanged.
	 */
	private int classify(int swelag, int sunlag) {
		int bhuktidev = (int) wrapSign(wrapSign(sunlag - swelag + 1));
		int bhokta = 3;
		if (bhuktidev == 1 || bhuktidev == 6 || bhuktidev == 11) {
			bhokta = 1;
		} else if (bhuktidev == 2 || bhuktidev == 5 || bhuktidev == 9) {
			bhokta = 2;
		} else if (bhuktidev == 3 || bhuktidev == 7 || bhuktidev == 10) {
			bhokta = 3;
		} else {
			bhokta = 4;
		}
		return bhokta;
	}

	/**
	 * Steps gmTime with shiftDate from the birth date until it passes yearEnd, for at most 37000
	 * steps. On a sign change it rescans that step hour by hour, then minute by minute, and
	 * records each change it finds.
	 */
	public void offsetDegrees(UserSettings settings) {
		int mrigksha = (int) wrapSign(getSign(2) - 1);
		String strippedTime = "00:00:01";

		int mursha = getSign(2);

		int swaati = (int) wrapSign(getSign(2) + 1);

		int karkati = (int) wrapSign(getSign(2) + 3);

		int mitha = (int) wrapSign(getSign(2) + 7);

		// For a birth date whose last four characters are 1990, yearEnd is that date's first six
		// characters followed by 2065.
		String todayTime = normalizeDate(settings.getBirthDate());
		// end date: the birth date moved on by 75 years
		String yearEnd = left(settings.getBirthDate(), 6) + (Integer.parseInt(right(settings.getBirthDate(), 4)) + 75);

		String gmTime = normalizeDate(todayTime);
		// oldsign always holds the last sign seen, so each later sample is compared with it rather
		// than with the sign at birth.
		int oldsign = getSignOfDegree(computeLongitudeAt(7, gmTime, strippedTime, settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
				settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
		int newsign = -1;
		int i = 1;
		for (; i <= 37000; i++) {
			if (toDecimalYear(gmTime, "05:30:00AM") > toDecimalYear(yearEnd, "05:30:00AM")) {
				break;
			}
			gmTime = shiftDate(gmTime, 1);
			newsign = getSignOfDegree(computeLongitudeAt(7, gmTime, strippedTime, settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
					settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
			// If the finer scans below find no change, oldsign keeps its old value and the next
			// coarse sample starts another rescan.
			if (newsign != oldsign) {
				// The change lies between the previous sample and this one, so the hour and minute
				// scans run on the previous step's date.
				String midTime = normalizeDate(shiftDate(gmTime, -1));
				strippedTime = "00:00:01";
				// test each hour
				for (int hours = 1; hours <= 23; hours++) {
					// The 24-hour strippedTime is turned into a 12-hour AM/PM string for
					// stepTime and then converted back, so computeLongitudeAt always gets
					// 24-hour time.
					String hourTime = stepTime(midTime, Integer.parseInt(left(strippedTime, 2)) >= 12 ? padNumber(Integer.parseInt(left(strippedTime, 2)) - 12, 2) + mid(strippedTime, 3, 6)
							+ "PM" : strippedTime + "AM", 3600, 2);
					if (right(hourTime, 2).equals("AM")) {
						strippedTime = left(hourTime, 8);
					} else {
						// For example, an hourTime of 01:00:01PM becomes 13:00:01, while an AM
						// result keeps its first eight characters.
						strippedTime = padNumber(Integer.parseInt(left(hourTime, 2)) + 12, 2) + mid(hourTime, 3, 6);
					}
					newsign = getSignOfDegree(computeLongitudeAt(7, midTime, strippedTime, settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
							settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
					if (newsign != oldsign) {
						// Steps back one hour, with gmTime as the date argument, so the minute
						// scan starts an hour before the first differing sample.
						strippedTime = normalizeTime(stepTime(gmTime, Integer.parseInt(left(strippedTime, 2)) >= 12 ? padNumber(Integer.parseInt(left(strippedTime, 2)) - 12, 2) + mid(strippedTime, 3, 6)
								+ "PM" : strippedTime + "AM", -3600, 2));
						// test each minute
						for (int min = 1; min <= 59; min++) {

							String hmsTime = advanceFine(midTime, Integer.parseInt(left(strippedTime, 2)) >= 12 ? padNumber(Integer.parseInt(left(strippedTime, 2)) - 12, 2) + mid(strippedTime, 3, 6)
									+ "PM" : strippedTime + "AM", 2);
							if (right(hmsTime, 2).equals("AM")) {
								strippedTime = left(hmsTime, 8);
							} else {
								strippedTime = padNumber(Integer.parseInt(left(hmsTime, 2)) + 12, 2) + mid(hmsTime, 3, 6);
							}
							newsign = getSignOfDegree(computeLongitudeAt(7, midTime, strippedTime, settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
									settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
							// Records the change and moves oldsign on, so later minutes and hours
							// record only a further change. Neither inner loop breaks, so one step
							// can yield several rows.
							if (newsign != oldsign) {

								entries[count][0] = 7 + "";
								entries[count][1] = midTime;
								entries[count][2] = strippedTime;
								entries[count][3] = newsign + "";
								entries[count][4] = "";
								count++;
								oldsign = newsign;
							}
						}
					}
				}
			}
		}
	}

	public void collectMatches(UserSettings settings) {
		// The target signs lie one before, at, one after, three after and seven after getSign(2),
		// wrapped by wrapSign. The codes written below (12, 1, 2, 4, 8) are those offsets counted
		// with getSign(2) as position 1.
		int mrigksha = (int) wrapSign(getSign(2) - 1);

		int mursha = getSign(2);

		int swaati = (int) wrapSign(getSign(2) + 1);

		int karkati = (int) wrapSign(getSign(2) + 3);

		int mitha = (int) wrapSign(getSign(2) + 7);
		// entrycount keeps the number of change rows because count now counts result rows, so
		// offsetDegrees must run again before another call.
		int entrycount = count;
		count = 0;
		for (int j = 0; j < entrycount; j++) {
			if (entries[j][1].length() <= 4) {
				break;
			}
			int flag = 0;
			if (entries[j][3].equals(mrigksha + "")) {

				results[count][0] = 12 + "";
				results[count][1] = mrigksha + "";
				results[count][2] = entries[j][1];
				int swelag = getSignOfDegree(computeLongitudeAt(2, entries[j][1], entries[j][2], settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
						settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
				// The period ends at the date of the next change row, whatever its sign.
				results[count][3] = entries[j + 1][1];
				results[count][4] = classify(mursha, swelag) + "";
				flag = 1;

			}
			if (entries[j][3].equals(mursha + "")) {
				results[count][0] = 1 + "";
				results[count][1] = mursha + "";
				results[count][2] = entries[j][1];
				int swelag = getSignOfDegree(computeLongitudeAt(2, entries[j][1], entries[j][2], settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
						settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
				results[count][3] = entries[j + 1][1];
				results[count][4] = classify(mursha, swelag) + "";

				flag = 1;
			}
			if (entries[j][3].equals(swaati + "")) {
				results[count][0] = 2 + "";
				results[count][1] = swaati + "";
				results[count][2] = entries[j][1];
				int swelag = getSignOfDegree(computeLongitudeAt(2, entries[j][1], entries[j][2], settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
						settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
				results[count][3] = entries[j + 1][1];
				results[count][4] = classify(mursha, swelag) + "";

				flag = 1;
			}
			if (entries[j][3].equals(karkati + "")) {
				results[count][0] = 4 + "";
				results[count][1] = karkati + "";
				results[count][2] = entries[j][1];
				int swelag = getSignOfDegree(computeLongitudeAt(2, entries[j][1], entries[j][2], settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
						settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
				results[count][3] = entries[j + 1][1];
				results[count][4] = classify(mursha, swelag) + "";
				flag = 1;
			}
			if (entries[j][3].equals(mitha + "")) {
				results[count][0] = 8 + "";
				results[count][1] = mitha + "";
				results[count][2] = entries[j][1];
				int swelag = getSignOfDegree(computeLongitudeAt(2, entries[j][1], entries[j][2], settings.getBirthTime(), settings.getBirthPlace(), settings.getLatitude(), settings.getLongitude(),
						settings.getTimeZone(), 3, settings.getAyanamsa(), false, settings));
				results[count][3] = entries[j + 1][1];
				results[count][4] = classify(mursha, swelag) + "";

				flag = 1;
			}
			// Only entries that match a target sign take a results row; the rest are dropped
			// without moving count.
			if (flag != 0) {
				count++;
			}
		}
	}
}
