/*
 * Builds a chart from stored planet positions and house cusps. loadChart reads positions from a
 * calculator loaded with the birth data. It then briefly writes a date and time derived from a
 * degree into the shared UserSettings, loads a second calculator to read cusps, and puts the
 * original values back. loadChart must run first, because it sets dateSettings, astroEngine,
 * savedDate and savedTime, which restoreChart, getCusp and getDegree read. getDegree and getCusp
 * shift stored values according to mode, and the sign, nakshatra, pada and navamsa methods divide
 * getDegree by ceiling division, placing exact boundaries in the lower division. The sub-lord
 * finders split a nakshatra's 13.333° span in proportion to planetValue weights that sum to 120.
 */
package com.nortetor.appekundali.chart5;

import android.util.Log;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.calc.KundaliDateCalculator;
import com.nortetor.appekundali.tables.UserSettings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// Chart whose planet positions come from the birth data and whose cusps are
// recomputed for a date and time derived from a name-table entry. Positions
// can be shifted according to `mode`, and sub-lords are found by splitting
// nakshatras among the nine lords.
public class KundaliChart extends PanchangCalculator {

	/**
	 * Current cusps, indexed 0 to 11 for cusps 1 to 12; loadChart and restoreChart overwrite them,
	 * and restoreCusps copies savedCusps back.
	 */
	public double[] houseCusps = new double[12];
	/**
	 * Positions indexed planetNum - 1; loadChart fills slots 0 to 12 from the birth calculator and
	 * slot 13 with the first cusp, and no method here writes a higher slot.
	 */
	public double[] planetLongitudes = new double[25];
	/**
	 * First cusp as set by loadChart; restoreChart does not change it, so restoreCusps always
	 * returns slot 13 to the loadChart value.
	 */
	public double ascendant;
	/**
	 * Copy of the cusps made by loadChart only, so restoreChart calls can be undone by
	 * restoreCusps.
	 */
	public double[] savedCusps = new double[12];
	// `anchorIndex` is the name-table entry the chart was loaded for; `mode`
	// (1, 2 or 3) selects how getCusp / getDegree adjust the stored
	// positions.
	int anchorIndex = 0;
	/**
	 * Date and time last derived by loadChart or restoreChart, as the first 10 and last 8
	 * characters of the joined date/time string.
	 */
	String dateText2 = "";
	String timeText = "";
	/**
	 * Birth date and time text read by loadChart before the settings are overwritten; getCusp and
	 * getDegree take the year from savedDate, and restoreChart writes both back.
	 */
	String savedDate = "";
	String savedTime = "";
	ChartCalculator kundaliInfo = null;
	UserSettings dateSettings = null;
	NameTable nameTable = new NameTable();
	// Calculator loaded with the birth data.
	public PanchangCalculator astroEngine = null;
	public int mode = 1;

	// Reads the planet positions from the birth data, then recomputes the
	// cusps for the date and time that match the degree of the name-table
	// entry `anchorIndex`; the first cusp is that degree. The birth date and
	// time of `dateSettings` are restored afterwards.
	public void loadChart(UserSettings dateSettings, int anchorIndex) {
		// dateSettings must be stored before formatStamp, which reads the birth date from this
		// field.
		this.dateSettings = dateSettings;
		astroEngine = new PanchangCalculator();
		astroEngine.loadBirthData(dateSettings);
		this.anchorIndex = anchorIndex;
		// formatStamp runs before the settings are overwritten, so the date is counted from the
		// real birth date.
		String fullDate = formatStamp(anchorIndex);
		// The joined string is date + "::::" + time, so the last 8 characters give an hh:mm:ss
		// time and the first 10 a 10-character date; other lengths would yield the wrong slices.
		this.timeText = fullDate.substring(fullDate.length() - 8);
		this.dateText2 = fullDate.substring(0, 10);
		for (int planet = 1; planet <= 13; planet++) {
			// Read from astroEngine, not this.getDegree, so the stored values are the unshifted
			// positions.
			planetLongitudes[planet - 1] = astroEngine.getDegree(planet);
		}
		savedDate = dateSettings.getBirthDate();
		// The time text is carried through getLanguage / setLanguage, and the same pair of calls
		// restores it below.
		savedTime = dateSettings.getLanguage();
		dateSettings.setBirthDate(this.dateText2);
		dateSettings.setLanguage(this.timeText);
		PanchangCalculator calc = new PanchangCalculator();
		// A separate calculator is loaded with the substituted date and time, leaving astroEngine
		// on the birth data.
		calc.loadBirthData(dateSettings);
		for (int house = 1; house <= 12; house++) {
			houseCusps[house - 1] = calc.getCusp(house);
		}
		// The cusp calculator's first cusp is replaced by the entry's own degree, so the chart is
		// anchored exactly on it.
		houseCusps[0] = dateToDegree(anchorIndex);
		dateSettings.setBirthDate(savedDate);
		dateSettings.setLanguage(savedTime);
		// Slot 13 mirrors the first cusp so getDegree(14) returns it, as moonSumLongitude expects.
		planetLongitudes[13] = houseCusps[0];
		for (int i = 1; i <= 12; i++) {
			savedCusps[i - 1] = houseCusps[i - 1];
		}
		ascendant = planetLongitudes[13];
	}

	// Recomputes the cusps for the date and time that match the current cusp
	// `houseIndex`, keeping that cusp as the first one.
	public void restoreChart(UserSettings dateSettings, int houseIndex) {
		this.dateSettings = dateSettings;
		// Read before the loop below overwrites houseCusps.
		double carryCusp = houseCusps[houseIndex - 1];
		// formatDegree counts from dateSettings.getBirthDate(), which at this point is the birth
		// date restored by the last loadChart or restoreChart.
		String fullDate = formatDegree(carryCusp);
		this.timeText = fullDate.substring(fullDate.length() - 8);
		this.dateText2 = fullDate.substring(0, 10);
		dateSettings.setBirthDate(this.dateText2);
		dateSettings.setLanguage(this.timeText);
		PanchangCalculator calc = new PanchangCalculator();
		calc.loadBirthData(dateSettings);
		for (int house = 1; house <= 12; house++) {
			houseCusps[house - 1] = calc.getCusp(house);
		}
		houseCusps[0] = carryCusp;
		// Restores the values captured by loadChart; without an earlier loadChart these are empty
		// strings.
		dateSettings.setBirthDate(savedDate);
		dateSettings.setLanguage(savedTime);
		planetLongitudes[13] = houseCusps[0];
	}

	@Override
	public final int getSign(int i) {
		// Ceiling division by 30 gives signs 1 to 12: 45° gives 1.5 and sign 2, 30° gives exactly
		// 1 and stays sign 1, and 0° maps to 12.
		double f = getDegree(i) / 30;
		int g = 0;
		// This adjustment makes boundary sign and planet same
		if (fractionalPart(f) == 0) {
			if (f == 0) {
				g = 12;
			} else {
				g = (int) f;
			}
		} else {
			g = (int) f + 1;
		}
		return g;
	}

	public void restoreCusps() {
		for (int i = 1; i <= 12; i++) {
			houseCusps[i - 1] = savedCusps[i - 1];
		}
		planetLongitudes[13] = ascendant;
	}

	@Override
	public int getBirthPlace() {
		// Measures the gap from planet 1 to planet 2, then counts 12° steps.
		double f = normalizeDegrees(getDegree(2) - getDegree(1));
		int g = 0;
		// A gap in (0,180] gives ceil(f/12), from 1 to 15; for example 100° gives 8.33 and so 9.
		if ((f <= 180) & (f > 0)) {
			double h = f / 12;
			if (h == 0) {
				g = 16;
			} else {
				if (fractionalPart(h) == 0) {
					g = (int) h;
				} else {
					g = (int) h + 1;
				}
			}

		} else {
			// The last 12° before 360 give 16; other gaps over 180 count 12° steps from 180, so
			// 200° gives 20/12 = 1.67 and so 2.
			if ((f <= 360) & (f > 360 - 12)) {
				g = 16;
			} else {
				double h = (f - 180) / 12;
				if (h == 0) {
					g = 15;
				} else {
					if (fractionalPart(h) == 0) {
						g = (int) h;
					} else {
						g = (int) h + 1;
					}

				}
			}
		}
		return g;
	}

	public int getLatitude() {
		// Gaps in the first 6° and in the last three 6° bands are handled first, giving 11, 8, 9
		// and 10.
		double f = normalizeDegrees(getDegree(2) - getDegree(1));
		int g = 0;
		if ((f <= 6) & (f > 0)) {
			g = 11;
		} else {
			if ((f <= (360 - 12)) & (f > (360 - 18))) {
				g = 8;
			} else {
				if ((f <= (360 - 6)) & (f > (360 - 12))) {
					g = 9;
				} else {
					if ((f <= 360) & (f > (360 - 6))) {
						g = 10;
					} else {
						// Other gaps are shifted back by 6°, reduced by remainderDegrees, and
						// placed in 6° bands: (0,6] gives 1 up to (36,42] gives 7, and anything
						// else gives 0.
						double h = getDegree(2) - getDegree(1) - 6;
						h = remainderDegrees(normalizeDegrees(h));
						if ((h <= 6) & (h > 0)) {
							g = 1;
						} else {
							if ((h <= 12) & (h > 6)) {
								g = 2;
							} else {
								if ((h <= 18) & (h > 12)) {
									g = 3;
								} else {
									if ((h <= 24) & (h > 18)) {
										g = 4;
									} else {
										if ((h <= 30) & (h > 24)) {
											g = 5;
										} else {
											if ((h <= 36) & (h > 30)) {
												g = 6;
											} else {
												if ((h <= 42) & (h > 36)) {
													g = 7;
												} else {
													g = 0;
												}

											}

										}

									}

								}

							}
						}
					}
				}
			}
		}
		return g;
	}

	public final int getLongitude() {
		double c;
		// Uses the sum of planets 1 and 2, not their difference, divided by 13.333 (360/27); a sum
		// of 100° gives 7.5 and so 27-part division 8.
		double d = normalizeDegrees(getDegree(1) + getDegree(2));
		c = d / 13.333333333333334;
		int a;
		// This adjustment makes boundary sign and planet same
		if (fractionalPart(c) == 0) {
			if (c == 0) {
				a = 27;
			} else {
				a = (int) c;
			}
		} else {
			a = (int) c + 1;
		}
		return a;
	}


	@Override
	public final int getTimeZone() {
		// 1 when the gap from planet 1 to planet 2 is at most 180°, otherwise 2.
		double f = normalizeDegrees(getDegree(2) - getDegree(1));
		int g = 0;
		if (f <= 180) {
			g = 1;
		} else {
			g = 2;
		}

		return g;
	}

	public final int getNakshatraOf(int planet) {
		double d;
		// 50° gives 3.75 and so nakshatra 4; an exact multiple stays in the lower nakshatra, and
		// 0° maps to 27.
		d = getDegree(planet) / 13.333333333333334;
		int a = 0;
		// This adjustment makes boundary sign and planet same
		if (fractionalPart(d) == 0) {
			if (d == 0) {
				a = 27;
			} else {
				a = (int) d;
			}
		} else {
			a = (int) d + 1;
		}
		return a;

	}

	@Override
	public final int getPadaOf(int planet) {
		int p = getNakshatraOf(planet) - 1;
		// Start of the planet's nakshatra; the remainder is cut into four 3.333° padas, so 45°
		// lies 5° into nakshatra 4 and gives 1.5, which is pada 2.
		double c = p * 13.333333333333334;
		c = getDegree(planet) - c;
		double d = c / 3.3333333333333335;
		int a = 0;
		// This adjustment makes boundary sign and planet same

		if (fractionalPart(d) == 0) {
			if (d == 0) {
				a = 4;
			} else {
				a = (int) d;
			}
		} else {
			a = (int) d + 1;
		}
		return a;

	}

	public final double dateToDegree(int dateIndex) {

		String date1 = nameTable.lookup(dateIndex);
		String hour1, minute1, second1;
		// The entry is read as a three-character first field, a two-character field at positions 4
		// to 5, and its last two characters, then rejoined in the same "ddd:mm:ss" form as
		// startDate in parseOffset for toHours.
		hour1 = date1.substring(0, 3);
		minute1 = date1.substring(4, 6);
		second1 = date1.substring(date1.length() - 2, date1.length());
		String a = hour1 + ":" + minute1 + ":" + second1;
		double degree = toHours(a);
		return degree;
	}

	@Override
	public int getNavamsaDivision(int planet) {
		double a = getDegree(planet);
		int d = 0;
		// The navamsa sign is the sign of nine times the longitude: 5° becomes 45°, which is sign
		// 2. This reads astroEngine, so loadChart must have run.
		a = 9 * a;
		a = astroEngine.normalizeDegrees(a);
		a = a / 30;
		// This adjustment makes boundary sign and planet same
		if (fractionalPart(a) == 0) {
			if (a == 0) {
				d = 12;
			} else {
				d = (int) a;
			}
		} else {
			d = (int) a + 1;
		}

		return d;

	}

	public final double moonSumLongitude() {
		// Planet 2 minus planet 1 plus position 14, which loadChart sets to the first cusp.
		double degree = normalizeDegrees(getDegree(2) - getDegree(1)
				+ getDegree(14));
		return degree;
	}

	public double planetValue(int planet) {
		int i = 0;
		// Weights for planets 1 to 9 sum to 120 (6+10+7+17+16+20+19+18+7), so dividing by 120
		// splits a span fully among the nine lords; any other number gives 0.
		switch (planet) {
		case 1:
			i = 6;
			break;
		case 2:
			i = 10;
			break;
		case 3:
			i = 7;
			break;
		case 4:
			i = 17;
			break;
		case 5:
			i = 16;
			break;
		case 6:
			i = 20;
			break;
		case 7:
			i = 19;
			break;
		case 8:
			i = 18;
			break;
		case 9:
			i = 7;
			break;
		default:
			break;
		}
		return i;
	}

	// Converts a degree into a date and a time counted from the birth date,
	// joined by "::::".
	public final String formatDegree(double d) {
		KundaliDateCalculator k = new KundaliDateCalculator();
		// The time is fixed at midnight of the birth date, and the result is read as a[0] date and
		// a[1] time.
		String a[] = k.calculateDates(d, dateSettings.getBirthDate(), "00:00:00",
				false, dateSettings);
		String date = a[0];
		String time = a[1];
		String t = date + "::::" + time;
		return t;
	}

	// Same as formatDegree, for the degree of a name-table entry.
	public final String formatStamp(int dateIndex) {

		// Identical to formatDegree once the entry's degree is found.
		double h = dateToDegree(dateIndex);

		KundaliDateCalculator k = new KundaliDateCalculator();
		String a[] = k.calculateDates(h, dateSettings.getBirthDate(), "00:00:00",
				false, dateSettings);
		String date = a[0];
		String time = a[1];
		String t = date + "::::" + time;
		return t;
	}

	public double parseOffset(String dt) {
		// Only years after 1900 count; 1900 and earlier use 0, leaving the start value plus the
		// day term.
		int year = Integer.parseInt(dt.substring(dt.length() - 4));
		if (year > 1900) {
			year = year - 1900;
		} else
			year = 0;
		String startDate = "022:22:16";
		double bsd = toHours(startDate);
		double ayan = 50.2388475;
		// The yearly rate is in arcseconds, hence /3600: year 2000 gives 100 × 50.2388475 / 3600 ≈
		// 1.3955°, and the quadratic term adds 10000 × 0.000111 / 3600 ≈ 0.0003°.
		double degree = bsd + year * ayan / 3600;
		double p2 = year * year * 0.000111 / 3600;
		double p1 = p2 + degree + dayOfYear(dt) / 360.0 * 50.0 / 3600;
		return p1;
	}

	// Finds the sub-lord of a longitude: starting from the star lord of its
	// nakshatra, the nine lords in turn take planetValue / 120 of the
	// nakshatra's span.
	public final int findSubLord(double g) {
		int aFactor[] = new int[10];
		// Rounds to 8 decimals with US symbols so the text always uses '.' and Double.parseDouble
		// reads it back; bounds are rounded the same way so comparisons match.
		DecimalFormat a = new DecimalFormat("#.########", DecimalFormatSymbols.getInstance(Locale.US));
		double g1 = Double.parseDouble(a.format(g));
		int x = getNakshatraIndex(g1);
		int starLord = getNakshatraLord(x);
		double subLord;
		double subLord1;
		double nakshatraValue = 13.333333333333334;
		// Start of the nakshatra, the lower edge of the first sub span.
		subLord = nakshatraValue * (x - 1);
		// Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury

		aFactor[1] = 9;
		aFactor[2] = 6;
		aFactor[3] = 1;
		aFactor[4] = 2;
		aFactor[5] = 3;
		aFactor[6] = 8;
		aFactor[7] = 5;
		aFactor[8] = 7;
		aFactor[9] = 4;
		int k;
		// Finds the star lord's place in the fixed order so the split starts with it.
		for (k = 1; k <= 9; k++) {
			if (aFactor[k] == starLord) {
				break;
			}
		}
		if (k > 9) {
			k = 0;
		}
		subLord = Double.parseDouble(a.format(subLord));
		for (int count = 1; count <= 9; count++) {
			// Each span is half-open (start, end]: with star lord 9 at k = 1, the first span is
			// 13.333 × 7/120 ≈ 0.778°, then lord 6 takes 13.333 × 20/120 ≈ 2.222°.
			subLord1 = Double.parseDouble(a.format(subLord + nakshatraValue
					* planetValue(aFactor[k]) / 120));
			if ((g1 <= subLord1) & (g1 > subLord)) {
				return aFactor[k];
			}
			// wrapToNine carries k on through the nine entries in order.
			k = (int) wrapToNine(k + 1);
			subLord = subLord1;
		}
		// Reached only if no span contains g1.
		return 0;
	}

	// Offset from the year, month and day of a date string, scaled by the
	// yearly precession rate.
	public final double julianDay(String date) {
		int yearInt = yearOf(date);
		int monthInt = monthOf(date);
		int dayInt = dayOf(date);
		int daysFrom0000 = (monthInt - 1) * 30 + dayInt;
		// Months are counted as 30 days each. annualPrecession equals parseOffset's 50.2388475 /
		// 3600 rate, so 1 January 2000 gives about 1708.718 × 0.013955 ≈ 23.85.
		double yearFraction = daysFrom0000 / 365.0 + (yearInt - 292 + 0.7150684931506849);
		double annualPrecession = 0.013955235416666666;
		double day = yearFraction * annualPrecession;
		return day;
	}

	// Finds the sub-sub-lord of a longitude: the sub-lord's span is split
	// among the nine lords the same way, starting from the sub-lord.
	public final int findSubSubLord(double g) {
		int aFactor[] = new int[10];
		DecimalFormat a = new DecimalFormat("#.########", DecimalFormatSymbols.getInstance(Locale.US));
		double g1 = Double.parseDouble(a.format(g));
		int x = getNakshatraIndex(g1);
		int starLord = getNakshatraLord(x);
		double subLord;
		double subLord1;
		double subSubLord = 0;
		long subSubFactor;
		double nakshatraValue = 13.333333333333334;
		subLord = nakshatraValue * (x - 1);
		// Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury

		aFactor[1] = 9;
		aFactor[2] = 6;
		aFactor[3] = 1;
		aFactor[4] = 2;
		aFactor[5] = 3;
		aFactor[6] = 8;
		aFactor[7] = 5;
		aFactor[8] = 7;
		aFactor[9] = 4;
		int k;
		for (k = 1; k <= 9; k++) {
			if (aFactor[k] == starLord) {
				break;
			}
		}
		if (k > 9) {
			k = 0;
		}
		subLord = Double.parseDouble(a.format(subLord));
		subSubFactor = 0;
		// Same walk as findSubLord; on a match, subLord and subSubLord bound the sub-lord's span.
		for (int count = 1; count <= 9; count++) {
			subSubLord = Double.parseDouble(a.format(subLord + nakshatraValue
					* planetValue(aFactor[k]) / 120));
			if ((g1 <= subSubLord) & (g1 > subLord)) {
				subSubFactor = aFactor[k];
				break;
			}
			k = (int) wrapToNine(k + 1);
			subLord = subSubLord;
		}
		// Puts k back on the sub-lord, so the next split starts with it.
		for (int i = 1; i <= 9; i++) {
			if (aFactor[i] == subSubFactor) {
				k = i;
				break;
			}
		}
		// Width of the sub-lord's span, split again by planetValue / 120.
		double subSpan = subSubLord - subLord;
		for (int count = 1; count <= 9; count++) {
			// Bounds accumulate from the sub span's start, so the nine pieces together cover
			// subSpan.
			subLord1 = Double.parseDouble(a.format(planetValue(aFactor[k]) * subSpan / 120 + subLord));
			if ((g1 > subLord) && (g1 <= subLord1)) {
				return aFactor[k];
			}
			k++;
			k = (int) wrapToNine(k);
			subLord = subLord1;
		}

		// Logs the lord reached when no piece contained g1, before returning 0.
		Log.d("SSL", "" + aFactor[k]);
		return 0;
	}

	// One level deeper than findSubSubLord: the sub-sub-lord's span is split
	// again among the nine lords.
	public final int findSubSubSubLord(double g) {
		int aFactor[] = new int[10];
		DecimalFormat a = new DecimalFormat("#.########", DecimalFormatSymbols.getInstance(Locale.US));
		double g1 = Double.parseDouble(a.format(g));
		int x = getNakshatraIndex(g1);
		int starLord = getNakshatraLord(x);
		double subLord;
		double subLord1;
		double subSubLord = 0;
		long subSubFactor;
		double nakshatraValue = 13.333333333333334;
		subLord = nakshatraValue * (x - 1);
		// Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury

		aFactor[1] = 9;
		aFactor[2] = 6;
		aFactor[3] = 1;
		aFactor[4] = 2;
		aFactor[5] = 3;
		aFactor[6] = 8;
		aFactor[7] = 5;
		aFactor[8] = 7;
		aFactor[9] = 4;
		int k;
		for (k = 1; k <= 9; k++) {
			if (aFactor[k] == starLord) {
				break;
			}
		}
		if (k > 9) {
			k = 0;
		}
		subLord = Double.parseDouble(a.format(subLord));
		subSubFactor = 0;
		for (int count = 1; count <= 9; count++) {
			subSubLord = Double.parseDouble(a.format(subLord + nakshatraValue
					* planetValue(aFactor[k]) / 120));
			if ((g1 <= subSubLord) & (g1 > subLord)) {
				subSubFactor = aFactor[k];
				break;
			}
			k = (int) wrapToNine(k + 1);
			subLord = subSubLord;
		}
		for (int i = 1; i <= 9; i++) {
			if (aFactor[i] == subSubFactor) {
				k = i;
				break;
			}
		}
		// Width of the sub-lord's span; the next loop splits it to find the sub-sub-lord.
		double subSpan = subSubLord - subLord;
		long subSubSubLord1 = 0;
		for (int count = 1; count <= 9; count++) {
			// After a match here, subLord and subSubLord bound the sub-sub-lord's span, which the
			// last loop splits once more.
			subSubLord = Double.parseDouble(a.format(planetValue(aFactor[k]) * subSpan / 120 + subLord));
			if ((g1 <= subSubLord) & (g1 > subLord)) {
				subSubSubLord1 = aFactor[k];
				break;
			}
			k = (int) wrapToNine(k + 1);
			subLord = subSubLord;
		}
		for (int i = 1; i <= 9; i++) {
			if (aFactor[i] == subSubSubLord1) {
				k = i;
				break;
			}
		}
		double subSubSpan = subSubLord - subLord;
		for (int count = 1; count <= 9; count++) {
			subLord1 = Double.parseDouble(a.format(planetValue(aFactor[k]) * subSubSpan / 120 + subLord));
			if ((g1 <= subLord1) & (g1 > subLord)) {
				return aFactor[k];
			}
			k = (int) wrapToNine(k + 1);
			subLord = subLord1;
		}
		return 0;
	}



	@Override
	public final double getCusp(int cuspNum) {

		// mode 1 = stored cusp
		// mode 2 = stored cusp + birth-date correction - parseOffset (from 1900 on)
		// mode 3 = stored cusp + birth-date correction - julianDay

		int year = yearOf(savedDate);

		double Cusp = 0;

		if (mode == 1) {

			Cusp = houseCusps[cuspNum - 1];

		} else if (mode == 2) {
			if (year < 1900) {

				Cusp = houseCusps[cuspNum - 1];

			} else {
				// Mode 2 and mode 3 share this birth-date correction and differ only in the offset
				// subtracted; both call astroEngine, so loadChart must have run.
				double tropical = astroEngine.computeCorrection(dateSettings
						.getBirthDate(), 2);
				double offset = parseOffset(savedDate);

				Cusp = houseCusps[cuspNum - 1] + tropical - offset;
				Cusp = normalizeDegrees(Cusp);
			}

		} else {
			if (mode == 3) {
				double tropical = astroEngine.computeCorrection(dateSettings
						.getBirthDate(), 2);
				double offset = julianDay(savedDate);

				Cusp = houseCusps[cuspNum - 1] + tropical - offset;
				Cusp = normalizeDegrees(Cusp);
			}
		}

		// A mode other than 1, 2 or 3 leaves 0.
		return Cusp;
	}

	@Override
	public final int getHouseSign(int cuspNum) {
		// Reads astroEngine's birth-data cusps, not houseCusps, so neither mode nor restoreChart
		// changes the result.
		double clong = astroEngine.getCusp(cuspNum);
		int csign = astroEngine.getSignOfDegree(clong);
		return csign;
	}

	@Override
	public final double getDegree(int planetNum) {

		// mode 1 = stored position
		// mode 2 = stored position + birth-date correction - parseOffset (from 1900 on)
		// mode 3 = stored position + birth-date correction - julianDay

		long year = yearOf(savedDate);
		double Degree = 0;

		if (mode == 1) {

			// planetNum is 1-based: 1 to 13 are the loaded positions, and 14 is the first cusp.
			Degree = planetLongitudes[planetNum - 1];

		} else if (mode == 2) {
			if (year < 1900) {

				// Before 1900, mode 2 gives the same value as mode 1.
				Degree = planetLongitudes[planetNum - 1];

			} else {
				double tropical = astroEngine.computeCorrection(dateSettings
						.getBirthDate(), 2);
				double offset = parseOffset(savedDate);

				Degree = planetLongitudes[planetNum - 1] + tropical - offset;
				Degree = normalizeDegrees(Degree);
			}

		} else {
			if (mode == 3) {
				double tropical = astroEngine.computeCorrection(dateSettings
						.getBirthDate(), 2);
				double offset = julianDay(savedDate);

				Degree = planetLongitudes[planetNum - 1] + tropical - offset;
				Degree = normalizeDegrees(Degree);
			}
		}

		return Degree;
	}

	// The planets' motion is read from the birth-data calculator, which holds their speeds.
	@Override
	public boolean setPeriodCount(int index) {
		return astroEngine.setPeriodCount(index);
	}

	@Override
	public final boolean isInOrb(int planetNum) {
		boolean inOrb = false;

		// Planet 1 is the reference point, so it is never reported as within orb.
		if (planetNum == 1) {

		} else {
			if (planetNum == 5) {
				// Both differences are tested so either side of planet 1 can match; orbs are 17
				// for 3, 12 for 2, 11 for 5, 15 for 7, and 3.333 for 10 to 13.
				if ((normalizeDegrees(getDegree(5) - getDegree(1)) <= 11)
						| (normalizeDegrees(getDegree(1) - getDegree(5)) <= 11)) {
					inOrb = true;
				}
			} else {
				if (planetNum == 7) {
					if ((normalizeDegrees(getDegree(7) - getDegree(1)) <= 15)
							| (normalizeDegrees(getDegree(1) - getDegree(7)) <= 15)) {
						inOrb = true;
					}
				} else {
					if (planetNum == 4) {
						// Planets 4 and 6 use a smaller orb (12 instead of 14, 8 instead of 10)
						// when setPeriodCount returns true for them.
						if (setPeriodCount(planetNum)) {
							if ((normalizeDegrees(getDegree(4) - getDegree(1)) <= 12)
									| (normalizeDegrees(getDegree(1)
											- getDegree(4)) <= 12)) {
								inOrb = true;
							}
						} else {
							if ((normalizeDegrees(getDegree(4) - getDegree(1)) <= 14)
									| (normalizeDegrees(getDegree(1)
											- getDegree(4)) <= 14)) {
								inOrb = true;
							}
						}
					} else {
						if (planetNum == 6) {
							if (setPeriodCount(planetNum)) {
								if ((normalizeDegrees(getDegree(6)
										- getDegree(1)) <= 8)
										| (normalizeDegrees(getDegree(1)
												- getDegree(6)) <= 8)) {
									inOrb = true;
								}
							} else {
								if ((normalizeDegrees(getDegree(6)
										- getDegree(1)) <= 10)
										| (normalizeDegrees(getDegree(1)
												- getDegree(6)) <= 10)) {
									inOrb = true;
								}
							}
						} else {
							if (planetNum == 10) {
								if ((normalizeDegrees(getDegree(10)
										- getDegree(1)) <= 3.3333333333333335)
										| (normalizeDegrees(getDegree(1)
												- getDegree(10)) <= 3.3333333333333335)) {
									inOrb = true;
								}
							} else {
								if (planetNum == 11) {
									if ((normalizeDegrees(getDegree(11)
											- getDegree(1)) <= 3.3333333333333335)
											| (normalizeDegrees(getDegree(1)
													- getDegree(11)) <= 3.3333333333333335)) {
										inOrb = true;
									}
								} else {
									if (planetNum == 12) {
										if ((normalizeDegrees(getDegree(12)
												- getDegree(1)) <= 3.3333333333333335)
												| (normalizeDegrees(getDegree(
														1) - getDegree(12)) <= 3.3333333333333335)) {
											inOrb = true;
										}
									} else {
										if (planetNum == 3) {
											if ((normalizeDegrees(getDegree(3)
													- getDegree(1)) <= 17)
													| (normalizeDegrees(getDegree(1)
															- getDegree(3)) <= 17)) {
												inOrb = true;
											}
										} else {
											if (planetNum == 2) {
												if ((normalizeDegrees(getDegree(2)
														- getDegree(1)) <= 12)
														| (normalizeDegrees(getDegree(1)
																- getDegree(2)) <= 12)) {
													inOrb = true;
												}
											} else {
												if (planetNum == 13) {
													if ((normalizeDegrees(getDegree(13)
															- getDegree(1)) <= 3.3333333333333335)
															| (normalizeDegrees(getDegree(1)
																	- getDegree(13)) <= 3.3333333333333335)) {
														inOrb = true;
													}
												} else {

												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Any planet number without a branch stays false.
		return inOrb;
	}

	public int findHouse(int planetNum) {
		int h = 0;
		double planetDegree = getDegree(planetNum);
		for (int i = 1; i <= 12; i++) {
			double h1 = getCusp(i);
			// wrapSign supplies the next cusp number, so cusp 12 is paired with cusp 1.
			double h2 = getCusp((int) wrapSign(i + 1));
			if (h1 < h2) {
				// A normal house covers [h1, h2): a planet exactly on a cusp belongs to the house
				// that cusp starts.
				if ((planetDegree >= h1) & (planetDegree < h2)) {
					h = i;
					break;
				}
			} else {
				// A house crossing 0° is split into [h1, 360) and (0, h2]: with cusps at 340° and
				// 10°, a planet at 5° falls in house i.
				if (((planetDegree <= h2) & (planetDegree > 0))
						| ((planetDegree >= h1) & (planetDegree < 360))) {
					h = i;
					break;
				}
			}
		}

		// 0 when no cusp pair contains the planet.
		return h;

	}

}
