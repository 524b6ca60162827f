/*
 * Builds a chart for a chosen year from birth data and fills several period tables for display.
 * loadChart stores the passed calculator and settings, then prepareData searches the target year
 * for the moment body 1 reaches the longitude it has in ephemeris. It copies the settings with
 * that date and time into chartData, loads altEphemeris from the copy and picks a planet with
 * strongestPlanet. loadChart then orders the twelve signs, scores them and fills entries;
 * computeAllTables, which needs loadChart to have run first, fills the other four tables. In every
 * table each row starts where the previous row ended, and the string accessors only read the
 * arrays these methods fill.
 */
package com.nortetor.appekundali.chart6;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.tables.UserSettings;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * An instance holds the results of one loadChart call in its fields, and a later call overwrites
 * them. Helpers such as padNumber, toDecimalYear, formatDecimalYear, formatDuration, wrapSign and
 * normalizeIndex come from BaseChart and handle the date text, the decimal-year values and the
 * sign arithmetic used here.
 */
public class ChartPart extends BaseChart {

	/** Calculator passed to loadChart. **/
	PanchangCalculator ephemeris = null;

	/** Calculator loaded from chartData. **/
	public PanchangCalculator altEphemeris = null;

	/** Settings passed to loadChart. **/
	public UserSettings birth = null;

	/** Copy of birth with the date and time found by findTimeWindow. **/
	public UserSettings chartData = null;

	/**
	 * Twelve sign numbers in the order initSignTable chooses. Slot i lines up with slot i of
	 * dignityIndex and dignityPoints and with row i of entries, and computeStrengthIndex,
	 * computeStrengthPoints and fillTimeTable all read them that way.
	 */
	int[] housePlanet = new int[12];

	/**
	 * Whole-number score for each housePlanet slot, set by computeStrengthIndex to 12, to 10 or to
	 * a sign distance. A slot that matches none of the branches keeps its earlier value, which is
	 * 0 on a fresh instance. sumStrengthIndex adds up all twelve.
	 */
	int[] dignityIndex = new int[12];

	/**
	 * Share of each slot: its score divided by the total of dignityIndex. fillTimeTable adds these
	 * shares one after another on the decimal-year scale.
	 */
	double[] dignityPoints = new double[12];

	/** Rows built by fillTimeTable. **/
	String entries[][] = new String[12][4];

	/** Language passed to the label formatters. **/
	String language;

	/**
	 * Set by prepareData to the planet that strongestPlanet returns, or to -1 when it finds none.
	 */
	int ascendantSign;

	/**
	 * Target year. loadChart sets it before prepareData runs. computeLagna and the table builders
	 * read this field, while findTimeWindow works from its own parameter.
	 */
	public int varshphalYear;

	/** Date found by findTimeWindow. **/
	public String varshphalDate;

	/** Time found by findTimeWindow. **/
	public String varshphalTime;

	/**
	 * Bodies 1 to 7 and point 14, sorted by ascending degree in sortPlanets. Slot i lines up with
	 * intervals[i] and with row i of descriptions.
	 */
	public int[] balanceIndex = new int[8];

	/**
	 * Length of each descriptions row. computeFractions writes slots 0 to 7, and slot 8 stays 0.
	 */
	double[] intervals = new double[9];

	/**
	 * Rows built by computeTable: label, start, end and length. Only rows 0 to 7 are written, so
	 * row 8 stays null.
	 */
	String descriptions[][] = new String[9][4];

	/**
	 * Eight lord numbers written by fillAntardashaLords from getNextLordIndex. Each is one of 1 to
	 * 7 or 9, or 0 for an index outside 1 to 27.
	 */
	int[] antardashaLords = new int[8];

	/**
	 * Rows built by fillAntardashaTable. Rows 0 to 7 are filled and row 8 stays null.
	 */
	String[][] antardashaTable = new String[9][4];

	/**
	 * Eight lord numbers from getLordIndex, each 1 to 8 or 0. fillLordsAndNames writes them
	 * together with labels.
	 */
	int[] indices = new int[8];

	/**
	 * Dasha names from getDashaName. fillLordsAndNames writes slots 0 to 7, and slot 8 stays null.
	 */
	String[] labels = new String[9];

	/**
	 * Rows built by fillPratyantarTable from labels and indices. Row 8 is never written.
	 */
	String[][] pratyantarTable = new String[9][4];

	/**
	 * Nine lord numbers written by computeSookshmaLords from getSubLordIndex, each 1 to 9 or 0.
	 */
	int[] sookshmaLords = new int[9];

	/**
	 * Rows built by fillSookshmaTable. All nine rows are written.
	 */
	String displayRows[][] = new String[9][4];

	private Double[] cache = new Double[3];

	/**
	 * Fills displayRows with the lords in sookshmaLords: label, start, end and length of each period.
	 */
	private void fillSookshmaTable() {

		// Refreshes sookshmaLords first, so the rows always match the current birth date,
		// varshphalYear and ephemeris.
		computeSookshmaLords();

		// Only the day and month of the birth date are kept. The year comes from varshphalYear
		// instead.
		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		// Builds day:month:varshphalYear with two-digit day and month. For example, day 5, month 3 and
		// varshphalYear 2024 give "05:03:2024".
		String anniversaryDate = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + varshphalYear;

		// diff is the running boundary on the decimal-year scale. It starts at the anniversary
		// date and varshphalTime, and after each row it grows by that row's fraction, so the next
		// row ends at diff plus its own fraction.
		double diff = toDecimalYear(anniversaryDate, varshphalTime);

		// Row 0 takes its name from ChartFormatter in the chosen language. Rows 1 to 8 take theirs
		// from altEphemeris.getPlanetName with 1 as the first argument.
		displayRows[0][0] = ChartFormatter.getPlanetName(sookshmaLords[0], 1, language);
		// The start is formatted straight from diff. The end adds the fraction for this row's
		// lord; lord 6, for example, adds 0.1666..., and the length column shows that same
		// fraction through formatDuration.
		displayRows[0][1] = formatDecimalYear(diff, 1);
		displayRows[0][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[0])), 1);
		displayRows[0][3] = formatDuration(getHouseFraction(sookshmaLords[0]));

		// The boundary moves by exactly the length just shown, so the end text of one row and the
		// start of the next come from the same value.
		diff = diff + (getHouseFraction(sookshmaLords[0]));

		displayRows[1][0] = altEphemeris.getPlanetName(1, sookshmaLords[1]);
		// Copying the previous end text, instead of formatting diff again, makes each start equal
		// to the preceding end character for character.
		displayRows[1][1] = displayRows[0][2];
		displayRows[1][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[1])), 1);
		displayRows[1][3] = formatDuration(getHouseFraction(sookshmaLords[1]));

		diff = diff + (getHouseFraction(sookshmaLords[1]));

		displayRows[2][0] = altEphemeris.getPlanetName(1, sookshmaLords[2]);
		displayRows[2][1] = displayRows[1][2];
		displayRows[2][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[2])), 1);
		displayRows[2][3] = formatDuration(getHouseFraction(sookshmaLords[2]));

		diff = diff + (getHouseFraction(sookshmaLords[2]));

		displayRows[3][0] = altEphemeris.getPlanetName(1, sookshmaLords[3]);
		displayRows[3][1] = displayRows[2][2];
		displayRows[3][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[3])), 1);
		displayRows[3][3] = formatDuration(getHouseFraction(sookshmaLords[3]));

		diff = diff + (getHouseFraction(sookshmaLords[3]));

		displayRows[4][0] = altEphemeris.getPlanetName(1, sookshmaLords[4]);
		displayRows[4][1] = displayRows[3][2];
		displayRows[4][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[4])), 1);
		displayRows[4][3] = formatDuration(getHouseFraction(sookshmaLords[4]));

		diff = diff + (getHouseFraction(sookshmaLords[4]));

		displayRows[5][0] = altEphemeris.getPlanetName(1, sookshmaLords[5]);
		displayRows[5][1] = displayRows[4][2];
		displayRows[5][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[5])), 1);
		displayRows[5][3] = formatDuration(getHouseFraction(sookshmaLords[5]));

		diff = diff + (getHouseFraction(sookshmaLords[5]));

		displayRows[6][0] = altEphemeris.getPlanetName(1, sookshmaLords[6]);
		displayRows[6][1] = displayRows[5][2];
		displayRows[6][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[6])), 1);
		displayRows[6][3] = formatDuration(getHouseFraction(sookshmaLords[6]));

		diff = diff + (getHouseFraction(sookshmaLords[6]));

		displayRows[7][0] = altEphemeris.getPlanetName(1, sookshmaLords[7]);
		displayRows[7][1] = displayRows[6][2];
		displayRows[7][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[7])), 1);
		displayRows[7][3] = formatDuration(getHouseFraction(sookshmaLords[7]));

		diff = diff + (getHouseFraction(sookshmaLords[7]));

		// Last of the nine rows. The getHouseFraction values for lords 1 to 9 add up to 1 (0.05 +
		// 0.0833... + 0.0583... + 0.1416... + 0.1333... + 0.1666... + 0.1583... + 0.15 +
		// 0.0583...). So when the nine lords are all different, the last end lies one unit after
		// the first start.
		displayRows[8][0] = altEphemeris.getPlanetName(1, sookshmaLords[8]);
		displayRows[8][1] = displayRows[7][2];
		displayRows[8][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[8])), 1);
		displayRows[8][3] = formatDuration(getHouseFraction(sookshmaLords[8]));
	}

	/**
	 * Fills pratyantarTable from labels and indices: label, start, end and length of each period.
	 */
	private void fillPratyantarTable() {

		// Fills indices and labels first. Each row takes its name from labels and its length from
		// getSignFraction of the matching entry in indices.
		fillLordsAndNames();

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		String anniversaryDate = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + varshphalYear;

		// Same anniversary start as the other period tables. The getSignFraction values for
		// indices 1 to 8 add up to 1, so eight different indices span one unit in total.
		double diff = toDecimalYear(anniversaryDate, varshphalTime);

		pratyantarTable[0][0] = labels[0];
		pratyantarTable[0][1] = formatDecimalYear(diff, 1);
		// For indices[0] = 6 the end is diff + 0.1944..., and the next row starts at that text.
		pratyantarTable[0][2] = formatDecimalYear(diff+(getSignFraction(indices[0])), 1);
		pratyantarTable[0][3] = formatDuration(getSignFraction(indices[0]));

		// The running boundary advances by the same fraction that was just written into the row.
		diff = diff + (getSignFraction(indices[0]));

		pratyantarTable[1][0] = labels[1];
		pratyantarTable[1][1] = pratyantarTable[0][2];
		pratyantarTable[1][2] = formatDecimalYear(diff+(getSignFraction(indices[1])), 1);
		pratyantarTable[1][3] = formatDuration(getSignFraction(indices[1]));

		diff = diff + (getSignFraction(indices[1]));

		pratyantarTable[2][0] = labels[2];
		pratyantarTable[2][1] = pratyantarTable[1][2];
		pratyantarTable[2][2] = formatDecimalYear(diff+(getSignFraction(indices[2])), 1);
		pratyantarTable[2][3] = formatDuration(getSignFraction(indices[2]));

		diff = diff + (getSignFraction(indices[2]));

		pratyantarTable[3][0] = labels[3];
		pratyantarTable[3][1] = pratyantarTable[2][2];
		pratyantarTable[3][2] = formatDecimalYear(diff+(getSignFraction(indices[3])), 1);
		pratyantarTable[3][3] = formatDuration(getSignFraction(indices[3]));

		diff = diff + (getSignFraction(indices[3]));

		pratyantarTable[4][0] = labels[4];
		pratyantarTable[4][1] = pratyantarTable[3][2];
		pratyantarTable[4][2] = formatDecimalYear(diff+(getSignFraction(indices[4])), 1);
		pratyantarTable[4][3] = formatDuration(getSignFraction(indices[4]));

		diff = diff + (getSignFraction(indices[4]));

		pratyantarTable[5][0] = labels[5];
		pratyantarTable[5][1] = pratyantarTable[4][2];
		pratyantarTable[5][2] = formatDecimalYear(diff+(getSignFraction(indices[5])), 1);
		pratyantarTable[5][3] = formatDuration(getSignFraction(indices[5]));

		diff = diff + (getSignFraction(indices[5]));

		pratyantarTable[6][0] = labels[6];
		pratyantarTable[6][1] = pratyantarTable[5][2];
		pratyantarTable[6][2] = formatDecimalYear(diff+(getSignFraction(indices[6])), 1);
		pratyantarTable[6][3] = formatDuration(getSignFraction(indices[6]));

		diff = diff + (getSignFraction(indices[6]));

		// Only eight rows are built, so row 8 of pratyantarTable stays null and shortName returns
		// null for it.
		pratyantarTable[7][0] = labels[7];
		pratyantarTable[7][1] = pratyantarTable[6][2];
		pratyantarTable[7][2] = formatDecimalYear(diff+(getSignFraction(indices[7])), 1);
		pratyantarTable[7][3] = formatDuration(getSignFraction(indices[7]));
	}

	/**
	 * Fills antardashaTable from antardashaLords: label, start, end and length of each period.
	 */
	private void fillAntardashaTable() {

		// Refreshes antardashaLords first, from the current birth date and varshphalYear.
		fillAntardashaLords();

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		String anniversaryDate = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + varshphalYear;

		// Each row adds getYearFraction of its lord. The fractions for lords 1 to 7 and 9 add up
		// to 1, and a lord of 0 or 8 adds nothing and gives a zero-length row.
		double diff = toDecimalYear(anniversaryDate, varshphalTime);

		antardashaTable[0][0] = ChartFormatter.getPlanetName(antardashaLords[0], 1, language);
		antardashaTable[0][1] = formatDecimalYear(diff, 1);
		// With a first lord of 1 the end is diff + 0.0948..., and the next row starts at that same
		// text.
		antardashaTable[0][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[0])), 1);
		antardashaTable[0][3] = formatDuration(getYearFraction(antardashaLords[0]));

		diff = diff + (getYearFraction(antardashaLords[0]));

		antardashaTable[1][0] = ChartFormatter.getPlanetName(antardashaLords[1], 1, language);
		antardashaTable[1][1] = antardashaTable[0][2];
		antardashaTable[1][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[1])), 1);
		antardashaTable[1][3] = formatDuration(getYearFraction(antardashaLords[1]));

		diff = diff + (getYearFraction(antardashaLords[1]));

		antardashaTable[2][0] = ChartFormatter.getPlanetName(antardashaLords[2], 1, language);
		antardashaTable[2][1] = antardashaTable[1][2];
		antardashaTable[2][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[2])), 1);
		antardashaTable[2][3] = formatDuration(getYearFraction(antardashaLords[2]));

		diff = diff + (getYearFraction(antardashaLords[2]));

		antardashaTable[3][0] = ChartFormatter.getPlanetName(antardashaLords[3], 1, language);
		antardashaTable[3][1] = antardashaTable[2][2];
		antardashaTable[3][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[3])), 1);
		antardashaTable[3][3] = formatDuration(getYearFraction(antardashaLords[3]));

		diff = diff + (getYearFraction(antardashaLords[3]));

		antardashaTable[4][0] = ChartFormatter.getPlanetName(antardashaLords[4], 1, language);
		antardashaTable[4][1] = antardashaTable[3][2];
		antardashaTable[4][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[4])), 1);
		antardashaTable[4][3] = formatDuration(getYearFraction(antardashaLords[4]));

		diff = diff + (getYearFraction(antardashaLords[4]));

		antardashaTable[5][0] = ChartFormatter.getPlanetName(antardashaLords[5], 1, language);
		antardashaTable[5][1] = antardashaTable[4][2];
		antardashaTable[5][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[5])), 1);
		antardashaTable[5][3] = formatDuration(getYearFraction(antardashaLords[5]));

		diff = diff + (getYearFraction(antardashaLords[5]));

		antardashaTable[6][0] = ChartFormatter.getPlanetName(antardashaLords[6], 1, language);
		antardashaTable[6][1] = antardashaTable[5][2];
		antardashaTable[6][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[6])), 1);
		antardashaTable[6][3] = formatDuration(getYearFraction(antardashaLords[6]));

		diff = diff + (getYearFraction(antardashaLords[6]));

		// Rows 0 to 7 are filled, and row 8 of antardashaTable stays null.
		antardashaTable[7][0] = ChartFormatter.getPlanetName(antardashaLords[7], 1, language);
		antardashaTable[7][1] = antardashaTable[6][2];
		antardashaTable[7][2] = formatDecimalYear(diff+(getYearFraction(antardashaLords[7])), 1);
		antardashaTable[7][3] = formatDuration(getYearFraction(antardashaLords[7]));
	}

	/**
	 * Fills entries with each sign's label, its points and the running start and end values.
	 */
	private void fillTimeTable() {

		// hourNow carries the running end value on the decimal-year scale from one row to the
		// next, so row i starts where row i - 1 ended.
		double hourNow = 0;

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		String anniversaryDate = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + varshphalYear;

		// Row 0 starts at the anniversaryDate text and ends at its decimal value plus the row's
		// points. Every later row starts where the previous row ended, so the 12 rows run back to
		// back.
		for (int i = 0; i <= 11; i++) {
			if (i==0) {
				// Row names come from the sign number in housePlanet through getSignName, not from
				// a planet.
				entries[i][0] = ChartFormatter.getSignName(housePlanet[i], 1, language);
				entries[i][1] = formatDuration(dignityPoints[i]);
				entries[i][2] = anniversaryDate;

				// Only row 0 converts the date text to the decimal-year scale. Later rows just
				// keep adding their points to hourNow.
				double time = toDecimalYear(anniversaryDate, varshphalTime);
				hourNow = time+dignityPoints[i];
				// formatDate turns the decimal value back into day:month:year text; for example,
				// 2023.1 gives 05:02:2023.
				entries[i][3] = formatDate(hourNow);
			} else {
				entries[i][0] = ChartFormatter.getSignName(housePlanet[i], 1, language);
				entries[i][1] = formatDuration(dignityPoints[i]);
				// The start is formatted from hourNow before this row's points are added, so it
				// equals the previous row's end.
				entries[i][2] = formatDate(hourNow);
				hourNow = hourNow+dignityPoints[i];
				entries[i][3] = formatDate(hourNow);
			}
		}
	}

	/**
	 * Fills sookshmaLords with nine lords in order, starting from the one given by
	 * remainingAfter and the calculator's index for point 2.
	 */
	private void computeSookshmaLords() {
		// remainingAfter gives the whole years from the birth year to varshphalYear; 1990 and 2024
		// give 34. That count plus ephemeris.getNakshatraOfIndex(2) is wrapped by normalizeIndex
		// to give the first index.
		int mainDasa = (int) normalizeIndex(remainingAfter(birth.getBirthDate(), varshphalYear)
				+ ephemeris.getNakshatraOfIndex(2));

		// Each lord is taken from the next index, wrapped again. getSubLordIndex repeats every
		// nine indices, so nine consecutive indices that stay within 1 to 27 give each of 1 to 9
		// once.
		for (int i = 0; i <= 8; i++) {
			sookshmaLords[i] = getSubLordIndex((int) normalizeIndex(mainDasa + i));
		}
	}

	/**
	 * Period length for lords 1 to 8, used by fillPratyantarTable. The eight values add up to 1,
	 * and any other number gives 0, which makes a zero-length row.
	 */
	private double getSignFraction(int number) {

		double proportion = 0;

		switch (number) {
		case 1:
			proportion = 0.05555555555555555;
			break;
		case 2:
			proportion = 0.027777777777777776;
			break;
		case 3:
			proportion = 0.1111111111111111;
			break;
		case 4:
			proportion = 0.1388888888888889;
			break;
		case 5:
			proportion = 0.08333333333333333;
			break;
		case 6:
			proportion = 0.19444444444444445;
			break;
		case 7:
			proportion = 0.16666666666666666;
			break;
		case 8:
			proportion = 0.2222222222222222;
			break;
		default:
			break;
		}

		return proportion;
	}

	/**
	 * Period length for lords 1 to 9, used by fillSookshmaTable. Lords 3 and 9 share 0.0583..., a
	 * number outside 1 to 9 gives 0, and the nine values add up to 1.
	 */
	private double getHouseFraction(int number) {

		double proportion = 0.058333333333333334;

		switch (number) {
		case 1:
			proportion = 0.05;
			break;
		case 2:
			proportion = 0.08333333333333333;
			break;
		case 3:
			// keeps the initial value
			break;
		case 4:
			proportion = 0.14166666666666666;
			break;
		case 5:
			proportion = 0.13333333333333333;
			break;
		case 6:
			proportion = 0.16666666666666666;
			break;
		case 7:
			proportion = 0.15833333333333333;
			break;
		case 8:
			proportion = 0.15;
			break;
		case 9:
			// keeps the initial value
			break;
		default:
			proportion = 0;
			break;
		}

		return proportion;
	}

	/**
	 * For each housePlanet slot this finds the sign that holds the lord of that sign (getSign of
	 * getPlanetDignity). A lord in the sign itself scores 12, and a lord six signs on scores 10.
	 * Otherwise isSignOfType picks the direction: type 1 measures from the lord's sign to the
	 * slot's sign, type 2 the other way. This must run after initSignTable and before
	 * computeStrengthPoints, which divides by the total.
	 */
	public void computeStrengthIndex() {

		for (int i = 0; i <= 11; i++) {
			// The lookup is repeated in every branch test, so the same getSign and
			// getPlanetDignity calls run up to four times per slot.
			if (altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])) == housePlanet[i]) {
				dignityIndex[i] = 12;
			} else if (altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])) == normalizeSign(housePlanet[i] + 6)) {
				dignityIndex[i] = 10;
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])), 1)) {
				dignityIndex[i] = (int) wrapSign(housePlanet[i] - altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])));
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])), 2)) {
				dignityIndex[i] = (int) wrapSign(altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])) - housePlanet[i]);
			}
		}
	}

	/**
	 * Follows the same four branches as computeStrengthIndex and divides each score by the total
	 * from sumStrengthIndex, so computeStrengthIndex must run first. With a total of 96, a slot
	 * whose lord sits in the sign itself gets 12 / 96 = 0.125. Because this is double division, a
	 * total of 0 gives Infinity or NaN, and a slot matching no branch keeps its earlier value.
	 */
	public void computeStrengthPoints() {

		double sumStrength = sumStrengthIndex();

		for (int i = 0; i <= 11; i++) {
			if (altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])) == housePlanet[i]) {
				dignityPoints[i] = 12D / sumStrength;
			} else if (altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])) == normalizeSign(housePlanet[i] + 6)) {
				dignityPoints[i] = 10D / sumStrength;
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])), 1)) {
				dignityPoints[i] = normalizeSign(housePlanet[i] - altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i]))) / sumStrength;
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])), 2)) {
				dignityPoints[i] = normalizeSign(altEphemeris.getSign(altEphemeris.getPlanetDignity(housePlanet[i])) - housePlanet[i])	/ sumStrength;
			}
		}
	}

	/**
	 * Adds up the twelve scores as an int and returns them as a double, so callers divide in
	 * floating point and keep the fraction.
	 */
	public double sumStrengthIndex() {

		int sumStrength = 0;

		for (int i = 0; i <= 11; i++) {
			sumStrength = sumStrength + dignityIndex[i];
		}

		return (double) sumStrength;
	}

	/**
	 * Carries out the main calculations of this instance.
	 */
	public void loadChart(PanchangCalculator calculator, UserSettings userInput, int varshphalYear) {

		// The calculator, the settings and varshphalYear are stored before prepareData runs.
		// prepareData's search reads birth and ephemeris, and computeLagna, reached through
		// strongestPlanet, reads the year field.
		ephemeris = calculator;
		birth = userInput;
		this.varshphalYear = varshphalYear;

		// prepareData must come before initSignTable, because initSignTable reads the ascendant
		// from the altEphemeris that prepareData creates.
		prepareData(varshphalYear);

		// language is taken from userInput.getSunset(). All the label lookups read it, and
		// getDashaName calls equalsIgnoreCase on it, so it must not be null there.
		language = userInput.getSunset();

		// Runs in order of dependency: sign order, then scores, then shares, then the entries
		// table; each step reads what the step before it wrote.
		initSignTable();
		computeStrengthIndex();
		computeStrengthPoints();
		fillTimeTable();
	}

	/**
	 * Tells whether the sign of pos1 lies at one of the distances from the sign of pos2
	 * that belong to the given case (1 to 5).
	 */
	public boolean isInAspect(int signNumber, int pos1, int pos2) {

		boolean isInAspect = false;

		// Offsets for each case: 1 uses 4 or 8 signs, 2 uses 2 or 10, 3 uses 0 or 6, 4 uses 3 or
		// 9, and 5 uses 1, 11, 5 or 7. Each offset is added to the sign of pos2 and passed through
		// wrapSign before being compared with the sign of pos1. Any other case returns false.
		switch (signNumber) {
		case 1:
			if (altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 4) || altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 8)) {
				isInAspect = true;
			}
			break;
		case 2:
			if (altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 2) || altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 10)) {
				isInAspect = true;
			}
			break;
		case 3:
			if (altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 0) || altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 6)) {
				isInAspect = true;
			}
			break;
		case 4:
			if (altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 3) || altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 9)) {
				isInAspect = true;
			}
			break;
		case 5:
			if (altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 1) || altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 11)
					|| altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 5) || altEphemeris.getSign(pos1) == wrapSign(altEphemeris.getSign(pos2) + 7)) {
				isInAspect = true;
			}
			break;
		default:
			break;
		}

		return isInAspect;
	}

	/**
	 * Copies birth into chartData with the date and time found by findTimeWindow,
	 * and loads altEphemeris from it.
	 */
	public void prepareData(int varshphalYear) {

		// Runs first because chartData copies varshphalDate and varshphalTime, which this search
		// sets.
		findTimeWindow(varshphalYear);

		// A new object is created on each call. Only the date and time differ from birth, and
		// setLanguage (the time slot) receives varshphalTime, which holds the time found.
		chartData = new UserSettings();
		chartData.setName(birth.getName());
		chartData.setBirthDate(varshphalDate);
		chartData.setLanguage(varshphalTime);
		chartData.setMoonrise(birth.getMoonrise());
		chartData.setBirthPlace(birth.getBirthPlace());
		chartData.setLatitude(birth.getLatitude());
		chartData.setLongitude(birth.getLongitude());
		chartData.setTimeZone(birth.getTimeZone());
		chartData.setBirthTime(birth.getBirthTime());
		chartData.setCountry(birth.getCountry());
		chartData.setSunrise(birth.getSunrise());
		chartData.setSunset(birth.getSunset());
		chartData.setMoonset(birth.getMoonset());
		chartData.setPeriodCount(birth.getPeriodCount());
		chartData.setAyanamsa(birth.getAyanamsa());

		// A new calculator is built on every call and loaded from chartData. From then on every
		// altEphemeris read sees the found date, while ephemeris keeps the data passed to
		// loadChart.
		altEphemeris = new PanchangCalculator();
		altEphemeris.loadBirthData(chartData);

		// Runs last because its scoring reads altEphemeris. computeLagna inside it reads the field
		// varshphalYear, not this parameter, so any caller other than loadChart should set that
		// field first.
		ascendantSign = strongestPlanet();
	}

	/**
	 * Score of a planet for the selected division (signNumber 1 to 5), rounded to two places.
	 * Division 2 scores by the planet's distance from a fixed degree; the others by its
	 * relation to the lord of the division's sign.
	 */
	public double computeDignityScore(int position, int signNumber) {

		double fortScore = 0;
		// The degree is used only by division 2. The other divisions work from signs and lords.
		double degree = altEphemeris.getDegree(position);

		// Division 1 compares the planet with the lord of its own sign. Being that lord scores 30;
		// otherwise classify 2 gives 30 × 3/4 = 22.5, classify 4 gives 30 × 1/4 = 7.5, and
		// classify 3 gives 15.
		if (signNumber == 1) {

			int sanket = altEphemeris.getPlanetDignity(altEphemeris.getSign(position));

			if (position == sanket) {
				fortScore = 30D;
			} else
				if (classify(position, sanket) == 2) {
					fortScore = 30D * ((double) 3 / 4);
				} else
					if (classify(position, sanket) == 4) {
						fortScore = 30D * ((double) 1 / 4);
					} else {
						fortScore = 30D * ((double) 2 / 4);
					}

		} else

			if (signNumber == 2) {

				// Division 2 gives positions 1 to 7 each a peak degree scoring 20 and an opposite
				// point 180 degrees away scoring 0. In every case the score works out to 20 minus
				// the angular distance from the peak divided by 9. Positions outside 1 to 7 score
				// 0.
				switch (position) {
				case 1:
					if (degree == 10D) {
						fortScore = 20D;
					} else
						if (degree == 190D) {
							fortScore = 0D;
						} else
							if (degree < 10D) {
								// Below the peak the distance is 10 - degree, so degree 1 gives 20
								// - 9 / 9 = 19.
								fortScore = 20D - (((double) 10 - degree) / 9);
							} else
								if (degree > 190D) {
									// Past the opposite point the score climbs back toward the
									// peak across 360. Degree 300 gives (300 - 190) / 9 = 12.22,
									// the same as 20 minus its 70-degree distance from 10 divided
									// by 9.
									fortScore = (degree - 190) / 9;
								} else
									if (degree<190D & degree>10D) {
										// Between peak and opposite the score falls evenly;
										// position 1 at 100 degrees gets 20 - 90 / 9 = 10.
										fortScore = 20D - ((degree - 10D) / 9);
									}
					break;
				case 2:
					if (degree == 33D) {
						fortScore = 20D;
					} else
						if (degree == 213D) {
							fortScore = 0D;
						} else
							if (degree < 33D) {
								fortScore = 20D - (((double) 33 - degree) / 9);
							} else
								if (degree > 213D) {
									fortScore = (degree - 213) / 9;
								} else
									if (degree<213D & degree>33D) {
										fortScore = 20D - ((degree - 33D) / 9);
									}
					break;
				case 3:
					// For positions 3, 6 and 7 the peak lies above its opposite point, so the
					// branches are mirrored, but the rule of 20 minus the distance over 9 still
					// holds. Position 3 at 200 degrees gets (200 - 118) / 9 = 9.11 after rounding.
					if (degree == 298D) {
						fortScore = 20D;
					} else
						if (degree == 118D) {
							fortScore = 0D;
						} else
							if (degree < 118D) {
								// Below the opposite point the distance to 298 runs backward
								// across 0, so degree 50 gives (118 - 50) / 9 = 7.56.
								fortScore = (118D - degree) / 9;
							} else
								if (degree > 298D) {
									fortScore = 20D - ((degree - 298D) / 9);
								} else
									if (degree<298D & degree>118D) {
										fortScore = (degree - 118D) / 9;
									}
					break;
				case 4:
					if (degree == 165D) {
						fortScore = 20D;
					} else
						if (degree == 345D) {
							fortScore = 0D;
						} else
							if (degree < 165D) {
								fortScore = 20D - (((double) 165 - degree) / 9);
							} else
								if (degree > 345D) {
									fortScore = (degree - 345) / 9;
								} else
									if (degree<345D & degree>165D) {
										fortScore = 20D - ((degree - 165D) / 9);
									}
					break;
				case 5:
					if (degree == 95D) {
						fortScore = 20D;
					} else
						if (degree == 275D) {
							fortScore = 0D;
						} else
							if (degree < 95D) {
								fortScore = 20D - (((double) 95 - degree) / 9);
							} else
								if (degree > 275D) {
									fortScore = (degree - 275) / 9;
								} else
									if (degree<275D & degree>95D) {
										fortScore = 20D - ((degree - 95D) / 9);
									}
					break;
				case 6:
					if (degree == 357D) {
						fortScore = 20D;
					} else
						if (degree == 177D) {
							fortScore = 0D;
						} else
							if (degree < 177D) {
								fortScore = (177D - degree) / 9;
							} else
								if (degree > 357D) {
									fortScore = 20D - ((degree - 357D) / 9);
								} else
									if (degree<357D & degree>177D) {
										fortScore = (degree - 177D) / 9;
									}
					break;
				case 7:
					if (degree == 200D) {
						fortScore = 20D;
					} else
						if (degree == 20D) {
							fortScore = 0D;
						} else
							if (degree < 20D) {
								fortScore = (20D - degree) / 9;
							} else
								if (degree > 200D) {
									fortScore = 20D - ((degree - 200D) / 9);
								} else
									if (degree<200D & degree>20D) {
										fortScore = (degree - 20D) / 9;
									}
					break;
				default:
					break;
				}

			} else

				if (signNumber == 3) {

					// Division 3 compares the planet with the number signIndex derives from its
					// degree. The scores are 15, 11.25, 3.75 or 7.5 for the same four outcomes as
					// division 1.
					int sanket = signIndex(position);

					if (position == sanket) {
						fortScore = 15D;
					} else
						if (classify(position, sanket) == 2) {
							fortScore = 15D * ((double) 3 / 4);
						} else
							if (classify(position, sanket) == 4) {
								fortScore = 15D * ((double) 1 / 4);
							} else {
								fortScore = (15D / 2);
							}

				} else

					if (signNumber == 4) {

						// Division 4 compares the planet with getDecanateRuler's result and scores
						// 10, 7.5, 2.5 or 5.
						int power = getDecanateRuler(position);

						if (position == power) {
							fortScore = 10D;
						} else
							if (classify(position, power) == 2) {
								fortScore = 10D * ((double) 3 / 4);
							} else
								if (classify(position, power) == 4) {
									fortScore = 10D * ((double) 1 / 4);
								} else {
									fortScore = (10D / 2);
								}

					} else

						if (signNumber == 5) {

							// Division 5 uses the lord of the sign that getNavamsaDivision gives
							// for the planet and scores 5, 3.75, 1.25 or 2.5.
							int decan = altEphemeris.getPlanetDignity(altEphemeris.getNavamsaDivision(position));

							if (position == decan) {
								fortScore = 5D;
							} else
								if (classify(position, decan) == 2) {
									fortScore = 5D * ((double) 3 / 4);
								} else
									if (classify(position, decan) == 4) {
										fortScore = 5D * ((double) 1 / 4);
									} else {
										fortScore = (5D / 2);
									}

						}

		// Rounds to two places: 9.1111 × 100 = 911.11, Math.round gives 911, and the result is
		// 9.11. Any signNumber outside 1 to 5 leaves the score at 0.
		double dignityScore = Math.round(fortScore * 100.0) / 100.0;

		return dignityScore;
	}

	/**
	 * Adds the whole years from the birth year to varshphalYear to the ascendant sign in ephemeris
	 * and wraps the sum, so the sign moves on one step for each year passed. A birth year after
	 * varshphalYear adds nothing.
	 */
	public int computeLagna() {
		double asc = ephemeris.getSign(14) + remainingAfter(birth.getBirthDate(), varshphalYear);
		return (int) (wrapSign(asc));
	}

	/**
	 * Searches from the birth day and month combined with the four-digit value varshphalYear for the
	 * moment at which planet 1 reaches the longitude it has in ephemeris: coarse steps first,
	 * then fine steps. The result is kept in varshphalDate and varshphalTime.
	 */
	public void findTimeWindow(int varshphalYear) {
		// The target is body 1's degree in ephemeris. Each trial reads the same body from
		// ephemeris at a trial date and time, using the place and settings held in birth.
		double desiredElongation = ephemeris.getDegree(1);
		// Keeps the first six characters of the birth date, and varshphalYear, padded to four digits,
		// takes the place of the rest.
		String date = normalizeDate(left(birth.getBirthDate(), 6) + padNumber(varshphalYear, 4));
		// The search starts one second after midnight on that date.
		String time = "00:00:01";
		// sequence counts the passes. Because the test uses a post-increment, the body runs at
		// most 6000 times.
		long sequence = 1;
		double currentElongation;

		// Coarse search, at most 6000 steps. It advances while the longitude of planet 1 is still
		// below the target and stops at the first reading above it. varshphalDate and varshphalTime are
		// assigned only when a step is taken.
		while (sequence++ <= 6000) {
			// computeLongitudeAt takes the time in 24-hour form. The lines below switch it to
			// 12-hour text with an AM or PM suffix, the form that advanceCoarse is given and that
			// the checks after it expect.
			currentElongation = ephemeris.computeLongitudeAt(1, date, time, birth.getBirthTime(), birth.getBirthPlace(), birth.getLatitude(), birth.getLongitude(), birth.getTimeZone(), birth.getPeriodCount(), birth.getAyanamsa(), false, birth);
			// to 12-hour form with AM/PM suffix
			if (Integer.parseInt(time.substring(0,2)) >= 12) {
				// Hour 15 becomes 03, giving 03:20:00PM for 15:20:00. Hour 12 becomes 00 with PM.
				time = padNumber(Integer.parseInt(left(time,2))-12,2) + time.substring(2,8) + "PM";
			} else {
				time = time+"AM";
			}
			// advanceCoarse is called twice on the same date and time: argument 1 gives the new
			// date and argument 2 the new time. The date is taken before time is overwritten, so
			// both calls see the same starting point.
			if (currentElongation < desiredElongation) {
				String nextDate = advanceCoarse(date, time, 1);
				time = advanceCoarse(date, time, 2);
				// The result fields change only when a step is taken, so they always hold the last
				// position reached while still short of the target.
				varshphalDate = nextDate;
				varshphalTime = time;
				date = nextDate;
			} else {
				// A reading exactly equal to the target neither steps nor stops, so the next pass
				// reads the same moment again.
				if (currentElongation > desiredElongation) {
					// only passing through 360 degrees keeps the search going
					if ((currentElongation > 350) & (desiredElongation < 5)) {
						// With a target of 2 degrees and a reading of 355, the reading is larger
						// but the target has not been reached yet, so the search keeps stepping.
						String nextDate = advanceCoarse(date, time, 1);
						time = advanceCoarse(date, time, 2);
						varshphalDate = nextDate;
						varshphalTime = time;
						date = nextDate;
					} else { break; }
				}
			}
			// back to 24-hour form
			if (right(time,2).equals("AM")) {
				time = left(time,8);
			} else {
				// PM hours get 12 added back: 03:20:00PM becomes 15 followed by the rest of the
				// time, and 00 PM returns to 12.
				time = padNumber((Integer.parseInt(left(time,2))+12),2) + mid(time,3,6);
			}
		}

		// After a break, time still carries its AM/PM suffix, because the conversion at the end of
		// the loop body was skipped. If all 6000 passes run, it is in 24-hour form instead.
		// rewindCoarse receives it either way, and its result is read below as 12-hour text.
		String fineDate = rewindCoarse(date, time, 1);
		String startTime = rewindCoarse(date, time, 2);
		String fineTime;

		// The fine search starts from rewindCoarse's date and time, converted to 24-hour form for
		// computeLongitudeAt.
		if (right(startTime,2).equals("AM")) {
			fineTime = left(startTime,8);
		} else {
			fineTime = padNumber((Integer.parseInt(left(startTime,2))+12),2) + mid(startTime,3,6);
		}

		// The counter is reset for up to 10000 fine steps with advanceFine. The rules are the
		// coarse loop's: step while short of the target, step across the 360-degree wrap, and stop
		// at the first reading past the target.
		sequence = 1;
		while (sequence++ <= 10000) {
			currentElongation = ephemeris.computeLongitudeAt(1, fineDate, fineTime, birth.getBirthTime(), birth.getBirthPlace(), birth.getLatitude(), birth.getLongitude(), birth.getTimeZone(), birth.getPeriodCount(), birth.getAyanamsa(), false, birth);
			// clockTime holds the 12-hour text passed to advanceFine, while fineTime keeps the
			// 24-hour text used for the next reading.
			String clockTime;
			if (Integer.parseInt(fineTime.substring(0,2)) >= 12) {
				clockTime = padNumber(Integer.parseInt(left(fineTime,2))-12,2) + fineTime.substring(2,8) + "PM";
			} else {
				clockTime = fineTime+"AM";
			}
			// As in the coarse loop, the date is taken from advanceFine before clockTime is
			// replaced, so both calls start from the same moment.
			if (currentElongation < desiredElongation) {
				String nextDate = advanceFine(fineDate, clockTime, 1);
				clockTime = advanceFine(fineDate, clockTime, 2);
				varshphalDate = nextDate;
				varshphalTime = clockTime;
				fineDate = nextDate;
			} else {
				if (currentElongation > desiredElongation) {
					if ((currentElongation > 350) & (desiredElongation < 5)) {
						String nextDate = advanceFine(fineDate, clockTime, 1);
						clockTime = advanceFine(fineDate, clockTime, 2);
						varshphalDate = nextDate;
						varshphalTime = clockTime;
						fineDate = nextDate;
					} else { break; }
				}
			}
			// Back to 24-hour form before the next computeLongitudeAt call, which takes the time in
			// that form.
			if (right(clockTime,2).equals("AM")) {
				fineTime = left(clockTime,8);
			} else {
				fineTime = padNumber((Integer.parseInt(left(clockTime,2))+12),2) + mid(clockTime,3,6);
			}
		}

		// Three rounds of refineTime each update the date first and then the time from that
		// updated date. If neither loop ever stepped, both fields still hold what an earlier call
		// left, which is null on a fresh instance.
		varshphalDate = refineTime(varshphalDate, varshphalTime, 1);
		varshphalTime = refineTime(varshphalDate, varshphalTime, 2);
		varshphalDate = refineTime(varshphalDate, varshphalTime, 1);
		varshphalTime = refineTime(varshphalDate, varshphalTime, 2);
		varshphalDate = refineTime(varshphalDate, varshphalTime, 1);
		varshphalTime = refineTime(varshphalDate, varshphalTime, 2);
	}

    /**
     * Picks 5, 6, 4, 3 or 7 from fixed bands of the planet's degree in altEphemeris, testing the
     * groups in that order, and returns 0 when no band holds the degree. Within each test & binds
     * tighter than |, so each pair of limits forms one band that excludes its lower limit and
     * includes its upper one. The first group also takes every degree below 6. For example, 100
     * degrees falls in the band from 97 to 103 and gives 6.
     */
    public int signIndex(int planet) {
        int index = 0;
        double degree = this.altEphemeris.getDegree(planet);
        if (((degree <= 346.0D) & (degree > 342.0D)) | ((degree < 6.0D) | (degree <= 52.0D) & (degree > 44.0D) | (degree <= 77.0D) & (degree > 72.0D) | (degree <= 116.0D) & (degree > 109.0D) | (degree <= 126.0D) & (degree > 120.0D) | (degree <= 171.0D) & (degree > 167.0D) | (degree <= 201.0D) & (degree > 194.0D) | (degree <= 234.0D) & (degree > 229.0D) | (degree <= 252.0D) & (degree > 240.0D) | (degree <= 284.0D) & (degree > 277.0D) | (degree <= 320.0D) & (degree > 313.0D)))
            index = 5;
        else if (((degree <= 342.0D) & (degree > 330.0D)) | ((degree > 6.0D) & (degree <= 12.0D) | (degree <= 38.0D) & (degree > 30.0D) | (degree <= 72.0D) & (degree > 66.0D) | (degree <= 103.0D) & (degree > 97.0D) | (degree <= 131.0D) & (degree > 126.0D) | (degree <= 167.0D) & (degree > 157.0D) | (degree <= 208.0D) & (degree > 201.0D) | (degree <= 221.0D) & (degree > 217.0D) | (degree <= 257.0D) & (degree > 252.0D) | (degree <= 292.0D) & (degree > 284.0D) | (degree <= 313.0D) & (degree > 307.0D)))
            index = 6;
        else if (((degree <= 349.0D) & (degree > 346.0D)) | ((degree > 12.0D) & (degree <= 20.0D) | (degree <= 44.0D) & (degree > 38.0D) | (degree <= 66.0D) & (degree > 60.0D) | (degree <= 109.0D) & (degree > 103.0D) | (degree <= 144.0D) & (degree > 138.0D) | (degree <= 157.0D) & (degree > 150.0D) | (degree <= 194.0D) & (degree > 186.0D) | (degree <= 229.0D) & (degree > 221.0D) | (degree <= 261.0D) & (degree > 257.0D) | (degree <= 277.0D) & (degree > 270.0D) | (degree <= 307.0D) & (degree > 300.0D)))
            index = 4;
        else if (((degree <= 358.0D) & (degree > 349.0D)) | ((degree > 20.0D) & (degree <= 25.0D) | (degree <= 60.0D) & (degree > 57.0D) | (degree <= 84.0D) & (degree > 77.0D) | (degree <= 97.0D) & (degree > 90.0D) | (degree <= 150.0D) & (degree > 144.0D) | (degree <= 178.0D) & (degree > 171.0D) | (degree <= 210.0D) & (degree > 208.0D) | (degree <= 217.0D) & (degree > 210.0D) | (degree <= 266.0D) & (degree > 261.0D) | (degree <= 300.0D) & (degree > 296.0D) | (degree <= 325.0D) & (degree > 320.0D)))
            index = 3;
        else if (((degree <= 360.0D) & (degree > 358.0D)) | ((degree > 25.0D) & (degree <= 30.0D) | (degree <= 57.0D) & (degree > 52.0D) | (degree <= 90.0D) & (degree > 84.0D) | (degree <= 120.0D) & (degree > 116.0D) | (degree <= 138.0D) & (degree > 131.0D) | (degree <= 180.0D) & (degree > 178.0D) | (degree <= 186.0D) & (degree > 180.0D) | (degree <= 240.0D) & (degree > 234.0D) | (degree <= 270.0D) & (degree > 266.0D) | (degree <= 296.0D) & (degree > 292.0D) | (degree <= 330.0D) & (degree > 325.0D)))
            index = 7;
        return index;
    }
    /**
     * Turns isInAspect cases into a relation code: 2 when case 1 or 2 holds, otherwise 4 when case
     * 3 or 4 holds, otherwise 3. The computeDignityScore divisions use it to choose between the
     * three-quarter, one-quarter and half scores.
     */
    public int classify(int planet, int other) {

        int relation;
        if ((isInAspect(1, planet, other)) || (isInAspect(2, planet, other)))
            relation = 2;
        else {
            if ((isInAspect(3, planet, other)) || (isInAspect(4, planet, other)))
                relation = 4;
            else
                relation = 3;
        }
        return relation;
    }
    /**
     * Looks up the lord of the sign the planet has in the given division. Being that lord gives 1,
     * classify 2 gives -1, and anything else gives 0. stateTotal adds this up over divisions 1 to
     * 12.
     */
    public int stateOf(int planet, int division) {
        int sign = this.altEphemeris.getDivisionalValue(planet, division);
        int lord = this.altEphemeris.getPlanetDignity(sign);
        int state;
        if ((lord == planet) || (classify(planet, lord) == 1))
            state = 1;
        else {
            if (classify(planet, lord) == 2)
                state = -1;
            else
                state = 0;
        }
        return state;
    }
    /**
     * Whole years between the year yearOf reads from date and year; 1990 and 2024 give 34. A birth
     * year after year gives 0 instead of a negative count.
     */
    public int remainingAfter(String date, int year) {
        int birthYear = yearOf(date);
        int years;
        if (birthYear > year)
            years = 0;
        else
            years = year - birthYear;
        return years;
    }
    /**
     * Tells whether point 14 lies on the arc that starts at body 1's degree and runs forward
     * 180.492805 degrees. When the end stays at or above the start, the test is a plain between.
     * Otherwise the arc passes 360 and either piece counts; a start of 200 gives an end near
     * 20.49, so both 250 and 10 count.
     */
    public final boolean isInRange() {
        double end = normalizeDegree(this.altEphemeris.getDegree(1) + 180.492805);
        if (end >= this.altEphemeris.getDegree(1))
            return this.altEphemeris.getDegree(14) >= this.altEphemeris.getDegree(1)
                    && this.altEphemeris.getDegree(14) <= end;
        return this.altEphemeris.getDegree(14) >= this.altEphemeris.getDegree(1)
                || this.altEphemeris.getDegree(14) <= end;
    }
    /**
     * Adds the five division scores from computeDignityScore and divides the sum by 4. The highest
     * possible sum is 30 + 20 + 15 + 10 + 5 = 80, which gives 20. DecimalFormat with US symbols
     * writes at most two decimals with a dot, so Double.parseDouble reads the text back the same
     * way in any default locale.
     */
    public double averageScore(int planet) {
        double total = 0.0D;
        for (int division = 1; division <= 5; division++) {
            total += computeDignityScore(planet, division);
        }
        total /= 4.0D;
        return Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(total));
    }
    /**
     * Counts signs from the altEphemeris ascendant to computeLagna's sign, counting the ascendant
     * itself as 1. Lagna 5 and ascendant 3 give 5 - 3 + 1 = 3, and a difference below 1 is passed
     * through wrapSign.
     */
    public final int currentDay() {
        int lagna = computeLagna();
        int ascendant = this.altEphemeris.getSign(14);
        return (int) wrapSign((double) (lagna - ascendant + 1));
    }
    /**
     * Returns 5 or 0 for one of four tests, so sumSubPeriods can add four of them into 0 to 20.
     * Division 1 checks whether planets 1 to 7 stand in one fixed house each: 1 in 9, 2 in 3, 3 in
     * 6, 4 in 1, 5 in 11, 6 in 5 and 7 in 12. Division 2 checks for an own or friendly sign. Any
     * other division, and division 1 for a planet outside 1 to 7, gives 0.
     */
    public double scoreFor(int planet, int division) {
        double score = 0.0D;

        if (division == 1) {
            if (planet == 1) {
                if (this.altEphemeris.getHouseNumber(1) == 9)
                    score = 5.0D;
                else
                    score = 0.0D;
            } else if (planet == 2) {
                if (this.altEphemeris.getHouseNumber(2) == 3)
                    score = 5.0D;
                else
                    score = 0.0D;
            } else if (planet == 3) {
                if (this.altEphemeris.getHouseNumber(3) == 6)
                    score = 5.0D;
                else
                    score = 0.0D;
            } else if (planet == 4) {
                if (this.altEphemeris.getHouseNumber(4) == 1)
                    score = 5.0D;
                else
                    score = 0.0D;
            } else if (planet == 5) {
                if (this.altEphemeris.getHouseNumber(5) == 11)
                    score = 5.0D;
                else
                    score = 0.0D;
            } else if (planet == 6) {
                if (this.altEphemeris.getHouseNumber(6) == 5)
                    score = 5.0D;
                else
                    score = 0.0D;
            } else if (planet == 7) {
                if (this.altEphemeris.getHouseNumber(7) == 12)
                    score = 5.0D;
                else
                    score = 0.0D;
            }
        }

        if (division == 2) {
            if ((this.altEphemeris.isOwnSign(planet)) || (this.altEphemeris.isFriendSign(planet)))
                score = 5.0D;
            else
                score = 0.0D;
        }

        // Planets 2, 4, 6 and 7 score in houses 1, 2, 3, 7, 8 and 9, and every other planet scores
        // in houses 4, 5, 6, 10, 11 and 12.
        if (division == 3) {
            if ((planet == 2) || (planet == 4) || (planet == 6) || (planet == 7))
                if (this.altEphemeris.getHouseNumber(planet) == 1 || this.altEphemeris.getHouseNumber(planet) == 2 || this.altEphemeris.getHouseNumber(planet) == 3 || this.altEphemeris.getHouseNumber(planet) == 7 || this.altEphemeris.getHouseNumber(planet) == 8 || this.altEphemeris.getHouseNumber(planet) == 9)
                    score = 5.0D;
                else
                    score = 0.0D;
            else if (this.altEphemeris.getHouseNumber(planet) == 4 || this.altEphemeris.getHouseNumber(planet) == 5 || this.altEphemeris.getHouseNumber(planet) == 6 || this.altEphemeris.getHouseNumber(planet) == 10 || this.altEphemeris.getHouseNumber(planet) == 11 || this.altEphemeris.getHouseNumber(planet) == 12)
                score = 5.0D;
            else
                score = 0.0D;
        }

        // The same isInRange result is read two opposite ways: planets 2, 4, 6 and 7 score when it
        // is false, and the rest score when it is true.
        if (division == 4) {
            if ((planet == 2) || (planet == 4) || (planet == 6) || (planet == 7))
                if (isInRange())
                    score = 0.0D;
                else
                    score = 5.0D;
            else if (isInRange())
                score = 5.0D;
            else
                score = 0.0D;
        }

        return score;
    }
    /**
     * Picks one planet from five candidates held in slots 1 to 5 (slot 0 is unused): the planets
     * from primaryIndex, getTotalYears, getAltTotalYears, getCycleLength and getStartIndex. Each
     * is scored with averageScore. Repeats are merged, candidates that point 14 does not aspect
     * are dropped, and the best remaining score wins. If none remains, dominantPlanet decides, and
     * -1 is returned only when that also gives 0.
     */
    public int strongestPlanet() {
        boolean anyAspected = false;
        double[] scores = new double[6];
        int[] candidates = new int[6];
        candidates[1] = primaryIndex();
        candidates[2] = getTotalYears();
        candidates[3] = getAltTotalYears();
        candidates[4] = getCycleLength();
        candidates[5] = getStartIndex();
        scores[1] = averageScore(candidates[1]);
        scores[2] = averageScore(candidates[2]);
        scores[3] = averageScore(candidates[3]);
        scores[4] = averageScore(candidates[4]);
        scores[5] = averageScore(candidates[5]);
        // Merges duplicates: the first slot holding a planet keeps it and gains 5% per repeat, and
        // the later slots become 0 with a score of 0. Candidates {3, 5, 3, 2, 7} scored {10, 8,
        // 12, 6, 9} become {3, 5, 0, 2, 7}, with 10.5 for planet 3; the higher 12 from the repeat
        // is dropped.
        for (int i = 1; i <= 4; i++) {
        for (int j = i + 1; j <= 5; j++) {
        if (candidates[i] == 0) continue; if (candidates[i] == candidates[j]) {
            scores[i] *= 1.05D;
            candidates[j] = 0;
            scores[j] = 0.0D;
        }
    }   }
        // A candidate stays only if altEphemeris.isAspectedBy(14, candidate) is true. Dropped
        // candidates are cleared in the same way as duplicates.
        for (int i = 1; i <= 5; i++) {
            if (candidates[i] == 0) continue;
            if (!this.altEphemeris.isAspectedBy(14, candidates[i])) {
                candidates[i] = 0;
                scores[i] = 0.0D;
            }
        }
        // anyAspected records whether any slot survived both filters.
        for (int i = 1; i <= 5; i++) {
            if (candidates[i] == 0) continue;
            anyAspected = true; break;
        }
        int swapPlanet, k;
        double swapScore;
        // Exchange sort over slots 1 to 5, highest score first. Cleared slots carry 0 and fall
        // behind any candidate with a positive score. The strict < never swaps two equal scores
        // with each other.
        if (anyAspected)
            for (int j = 1; j <= 4; j++) {
        for (k = j + 1; k <= 5; k++) {
        if (!(scores[j] < scores[k])) continue; swapPlanet = candidates[j];
        swapScore = scores[j];
        candidates[j] = candidates[k];
        scores[j] = scores[k];
        candidates[k] = swapPlanet;
        scores[k] = swapScore;
    }
    }
        // After sorting, slot 1 holds the best surviving candidate.
        if (anyAspected) {
            return candidates[1];
        } else {
            // dominantPlanet is called twice here, once for the test and once for the value, and
            // each call repeats all of its scoring.
            if (dominantPlanet() != 0)
                return dominantPlanet();
            return -1;
        }
    }
    /**
     * Maps averageScore to a word, with inclusive upper bounds of 5, 10, 15, 20 and 25. Language
     * names are compared with equals, so case matters here ("english", "Kannada", "hindi"), unlike
     * getDashaName. A language not listed, or a score above 25, leaves the empty string.
     */
    public String strengthLabel(int planet) {
        String label = "";
        double score = averageScore(planet);
        if ("english".equals(this.language)) {
            if (score <= 5.0D) {
                label = "Weak";
            } else if (score <= 10.0D) {
                label = "Ordinary";
            } else if (score <= 15.0D) {
                label = "Powerful";
            } else if (score <= 20.0D) {
                label = "Very Strong";
            } else if (score <= 25.0D) {
                label = "Extraordinary";
            }
        } else if ("".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Kannada".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Tamil".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Marathi".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "~bembr";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Malyali".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "_ehm\u00b3";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Bengali".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Telugu".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("Gujrati".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        } else if ("hindi".equals(this.language)) {
            if (score <= 5.0D) {
                label = "";
            } else if (score <= 10.0D) {
                label = "";
            } else if (score <= 15.0D) {
                label = "";
            } else if (score <= 20.0D) {
                label = "";
            } else if (score <= 25.0D) {
                label = "";
            }
        }
        return label;
    }
    /**
     * Adds stateOf over divisions 1 to 12, each -1, 0 or 1, so the total lies between -12 and 12.
     */
    public double stateTotal(int planet) {
        double total = 0.0D;
        for (int division = 1; division <= 12; division++) {
            total += (double) stateOf(planet, division);
        }
        return total;
    }
    /**
     * Fallback used by strongestPlanet. It builds the same five candidates, gathers the planets 1
     * to 7 that none of them names into planets, then scores and sorts those slots. It returns
     * planets[1] if any candidate aspects point 14; otherwise it tries findFallbackPlanet, then
     * pickPrimaryPlanet, then pickStrongest, moving on only while the previous one returned 0.
     * When called from strongestPlanet, the same aspect test has already failed there for the same
     * candidates, so the fallback chain decides.
     */
    public int dominantPlanet() {
        boolean isUnique = false;
        double[] scores = new double[7];
        int[] candidates = new int[6];
        int[] planets = new int[7];
        candidates[1] = primaryIndex();
        candidates[2] = getTotalYears();
        candidates[3] = getAltTotalYears();
        candidates[4] = getCycleLength();
        candidates[5] = getStartIndex();
        // count is the next free slot in planets, starting at 1; slot 0 stays 0. Candidates 3, 5,
        // 3, 2 and 7 leave planets 1, 4 and 6 in slots 1 to 3.
        int count = 1;
        // collect the planets 1..7 that none of the five candidates names
        for (int i = 1; i <= 7; i++) {
            isUnique = true;
            for (int j = 1; j <= 5; j++) {
                if (candidates[j] != i)
                    continue;
                isUnique = false;
                break;
            }
            if (!isUnique)
                continue;
            planets[count] = i;
            count++;
        }
        // Each slot from 1 to 5 that holds a planet gets the averageScore of the candidate in the
        // same slot.
        for (int i = 1; i <= 5; i++) {
            if (planets[i] == 0)
                continue;
            scores[i] = averageScore(candidates[i]);
        }
        // Merges equal entries of planets in the same way as strongestPlanet, raising the first
        // score by 5% and clearing the later slot.
        for (int i = 1; i <= 5; i++) {
            for (int j = i + 1; j <= 6; j++) {
                if (candidates[i] == 0)
                    continue;
                if (planets[i] == planets[j]) {
                    scores[i] *= 1.05D;
                    planets[j] = 0;
                    scores[j] = 0.0D;
                }
            }
        }
        // The same aspect filter as in strongestPlanet, applied to the candidates and not to
        // planets.
        for (int i = 1; i <= 5; i++) {
            if (candidates[i] == 0)
                continue;
            if (!this.altEphemeris.isAspectedBy(14, candidates[i])) {
                candidates[i] = 0;
                scores[i] = 0.0D;
            }
        }
        boolean anyAspected = false;
        for (int i = 1; i <= 5; i++) {
            if (candidates[i] == 0)
                continue;
            anyAspected = true;
            break;
        }
        // Sorts planets by score over slots 1 to 6, highest first, using the same exchange sort as
        // strongestPlanet.
        if (anyAspected)
        for (int i = 1; i <= 5; i++) {
        for (int j = i + 1; j <= 6; j++) {
        if (!(scores[i] < scores[j])) continue; int swapPlanet = planets[i];
        double swapScore = scores[i];
        planets[i] = planets[j];
        scores[i] = scores[j];
        planets[j] = swapPlanet;
        scores[j] = swapScore;
    }
    }
        if (anyAspected)
            return planets[1];
        // Each fallback returns 0 when it finds nothing, which passes the choice on to the next.
        int planet = findFallbackPlanet();
        if (planet == 0)
            planet = pickPrimaryPlanet();
        if (planet == 0)
            planet = pickStrongest();
        return planet;
    }
    /**
     * Reads the descriptions table that computeTable builds. Row 8 is null, and indexes outside 9
     * rows by 4 columns throw ArrayIndexOutOfBoundsException.
     */
    public String getDescription(int row, int column) {
        return this.descriptions[row][column];
    }
    /**
     * Second fallback step. It merges and sorts the five candidates by averageScore as
     * strongestPlanet does, but without the aspect filter. It returns the first candidate, in
     * score order, that passes three tests: isInSameTriad with the ascendant sign, an own or
     * friendly sign, and isRelatedSign with point 14. It returns 0 when none passes.
     */
    public int findFallbackPlanet() {
        double[] scores = new double[6];
        int[] candidates = new int[6];
        candidates[1] = primaryIndex();
        candidates[2] = getTotalYears();
        candidates[3] = getAltTotalYears();
        candidates[4] = getCycleLength();
        candidates[5] = getStartIndex();
        scores[1] = averageScore(candidates[1]);
        scores[2] = averageScore(candidates[2]);
        scores[3] = averageScore(candidates[3]);
        scores[4] = averageScore(candidates[4]);
        scores[5] = averageScore(candidates[5]);
        for (int i = 1; i <= 4; i++) {
            for (int j = i + 1; j <= 5; j++) {
                if (candidates[i] == 0)
                    continue;
                if (candidates[i] == candidates[j]) {
                    scores[i] *= 1.05D;
                    candidates[j] = 0;
                    scores[j] = 0.0D;
                }
            }
        }
        for (int i = 1; i <= 4; i++) {
            for (int j = i + 1; j <= 5; j++) {
                if (!(scores[i] < scores[j]))
                    continue;
                int swapPlanet = candidates[i];
                double swapScore = scores[i];
                candidates[i] = candidates[j];
                scores[i] = scores[j];
                candidates[j] = swapPlanet;
                scores[j] = swapScore;
            }
        }
        // Cleared slots are skipped first. Then the three tests run in order, and a failing test
        // moves on to the next candidate.
        for (int i = 1; i <= 5; i++) {
            if (candidates[i] == 0)
                continue;
            if (!this.altEphemeris.isInSameTriad(
                    this.altEphemeris.getSign(14), candidates[i]))
                continue;
            if (!(this.altEphemeris.isOwnSign(candidates[i]))
                    && !(this.altEphemeris.isFriendSign(candidates[i])))
                continue;
            if (this.altEphemeris.isRelatedSign(14, candidates[i]))
                return candidates[i];
        }
        return 0;
    }

    public String describeStrength(int planetIndex) {
        String result = "";
        // stateTotal lies between -12 and 12. The tests below split it into 8 and above, 5 to 7, 3
        // to 4, 1 to 2, exactly 0, and the same bands below zero.
        double strength = stateTotal(planetIndex);

        if (language == null ? "" == null : language.equals("")) {
            if (strength >= 8) {
                result = "";
            } else if (strength >= 5) {
                result = "";
            } else if (strength >= 3) {
                result = "";
            } else if (strength >= 1) {
                result = "";
            } else if (strength == 0) {
                result = "";
            } else if (strength <= -8) {
                result = "";
            } else if (strength <= -5) {
                result = "";
            } else if (strength <= -3) {
                result = "";
            } else if (strength <= -1) {
                result = "";
            }
        } else {
            if (language == null ? "" == null : language.equals("")) {
                if (strength >= 8) {
                    result = "";
                } else if (strength >= 5) {
                    result = "";
                } else if (strength >= 3) {
                    result = "";
                } else if (strength >= 1) {
                    result = "";
                } else if (strength == 0) {
                    result = "";
                } else if (strength <= -8) {
                    result = "";
                } else if (strength <= -5) {
                    result = "";
                } else if (strength <= -3) {
                    result = "";
                } else if (strength <= -1) {
                    result = "";
                }
            } else {
                if (language == null ? "" == null : language.equals("")) {
                    if (strength >= 8) {
                        result = "";
                    } else if (strength >= 5) {
                        result = "";
                    } else if (strength >= 3) {
                        result = "";
                    } else if (strength >= 1) {
                        result = "";
                    } else if (strength == 0) {
                        result = "";
                    } else if (strength <= -8) {
                        result = "";
                    } else if (strength <= -5) {
                        result = "";
                    } else if (strength <= -3) {
                        result = "";
                    } else if (strength <= -1) {
                        result = "";
                    }
                } else {
                    if (language == null ? "" == null : language.equals("")) {
                        if (strength >= 8) {
                            result = "";
                        } else if (strength >= 5) {
                            result = "";
                        } else if (strength >= 3) {
                            result = "";
                        } else if (strength >= 1) {
                            result = "";
                        } else if (strength == 0) {
                            result = "";
                        } else if (strength <= -8) {
                            result = "";
                        } else if (strength <= -5) {
                            result = "";
                        } else if (strength <= -3) {
                            result = "";
                        } else if (strength <= -1) {
                            result = "";
                        }
                    } else {
                        if (language == null ? "" == null : language.equals("")) {
                            if (strength >= 8) {
                                result = "";
                            } else if (strength >= 5) {
                                result = "";
                            } else if (strength >= 3) {
                                result = "";
                            } else if (strength >= 1) {
                                result = "";
                            } else if (strength == 0) {
                                result = "";
                            } else if (strength <= -8) {
                                result = "";
                            } else if (strength <= -5) {
                                result = "";
                            } else if (strength <= -3) {
                                result = "";
                            } else if (strength <= -1) {
                                result = "";
                            }
                        } else {
                            if (language == null ? "" == null : language.equals("")) {
                                if (strength >= 8) {
                                    result = "";
                                } else if (strength >= 5) {
                                    result = "";
                                } else if (strength >= 3) {
                                    result = "";
                                } else if (strength >= 1) {
                                    result = "";
                                } else if (strength == 0) {
                                    result = "";
                                } else if (strength <= -8) {
                                    result = "";
                                } else if (strength <= -5) {
                                    result = "";
                                } else if (strength <= -3) {
                                    result = "";
                                } else if (strength <= -1) {
                                    result = "";
                                }
                            } else {
                                if (language == null ? "" == null : language.equals("")) {
                                    if (strength >= 8) {
                                        result = "";
                                    } else if (strength >= 5) {
                                        result = "";
                                    } else if (strength >= 3) {
                                        result = "";
                                    } else if (strength >= 1) {
                                        result = "";
                                    } else if (strength == 0) {
                                        result = "";
                                    } else if (strength <= -8) {
                                        result = "";
                                    } else if (strength <= -5) {
                                        result = "";
                                    } else if (strength <= -3) {
                                        result = "";
                                    } else if (strength <= -1) {
                                        result = "";
                                    }
                                } else {
                                    if (language == null ? "" == null : language.equals("")) {
                                        if (strength >= 8) {
                                            result = "";
                                        } else if (strength >= 5) {
                                            result = "";
                                        } else if (strength >= 3) {
                                            result = "";
                                        } else if (strength >= 1) {
                                            result = "";
                                        } else if (strength == 0) {
                                            result = "";
                                        } else if (strength <= -8) {
                                            result = "";
                                        } else if (strength <= -5) {
                                            result = "";
                                        } else if (strength <= -3) {
                                            result = "";
                                        } else if (strength <= -1) {
                                            result = "";
                                        }
                                    } else {
                                        if (language == null ? "" == null : language.equals("")) {
                                            if (strength >= 8) {
                                                result = "";
                                            } else if (strength >= 5) {
                                                result = "";
                                            } else if (strength >= 3) {
                                                result = "";
                                            } else if (strength >= 1) {
                                                result = "";
                                            } else if (strength == 0) {
                                                result = "";
                                            } else if (strength <= -8) {
                                                result = "";
                                            } else if (strength <= -5) {
                                                result = "";
                                            } else if (strength <= -3) {
                                                result = "";
                                            } else if (strength <= -1) {
                                                result = "";
                                            }
                                        } else {
                                            if (language == null ? "" == null : language.equals("")) {
                                                if (strength >= 8) {
                                                    result = "";
                                                } else if (strength >= 5) {
                                                    result = "";
                                                } else if (strength >= 3) {
                                                    result = "";
                                                } else if (strength >= 1) {
                                                    result = "";
                                                } else if (strength == 0) {
                                                    result = "";
                                                } else if (strength <= -8) {
                                                    result = "";
                                                } else if (strength <= -5) {
                                                    result = "";
                                                } else if (strength <= -3) {
                                                    result = "";
                                                } else if (strength <= -1) {
                                                    result = "";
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

        return result;
    }

    /**
     * Reads displayRows, the table fillSookshmaTable builds. The second argument picks the column
     * (0 label, 1 start, 2 end, 3 length), not a planet.
     */
    public String longName(int rowIndex, int planetIndex) {
        return displayRows[rowIndex][planetIndex];
    }

    /**
     * Third fallback step, limited to the planets 1 to 7 that none of the five candidates names.
     * It scores each with averageScore, merges and sorts them as the other pickers do, and returns
     * the first that passes findFallbackPlanet's three tests, or 0 when none does.
     */
    public int pickPrimaryPlanet() {
        double[] scores = new double[7];
        int[] candidates = new int[6];
        int[] planets = new int[7];

        candidates[1] = primaryIndex();
        candidates[2] = getTotalYears();
        candidates[3] = getAltTotalYears();
        candidates[4] = getCycleLength();
        candidates[5] = getStartIndex();

        // collect planets 1..7 that are not among the candidates
        int count = 1;
        for (int i = 1; i <= 7; i++) {
            boolean isUnique = true;
            // The loop also visits candidates[0], which stays 0 and so never equals a planet from
            // 1 to 7.
            for (int p : candidates) {
                if (p == i) {
                    isUnique = false;
                    break;
                }
            }
            if (isUnique) {
                planets[count] = i;
                count++;
            }
        }

        // Slots left at 0 keep a score of 0, so after sorting they fall behind every scored
        // planet.
        for (int i = 1; i <= 6; i++) {
            if (planets[i] != 0) {
                scores[i] = averageScore(planets[i]);
            }
        }
        // merge duplicates, boosting the score of the first occurrence
        for (int i = 1; i <= 5; i++) {
            for (int j = i + 1; j <= 6; j++) {
                if (planets[i] != 0 && planets[i] == planets[j]) {
                    scores[i] = scores[i] * 1.05;
                    planets[j] = 0;
                    scores[j] = 0;
                }
            }
        }
        // sort by score, highest first
        for (int i = 1; i <= 5; i++) {
            for (int j = i + 1; j <= 6; j++) {
                if (scores[i] < scores[j]) {
                    int tmp = planets[i];
                    double tmp_d = scores[i];

                    planets[i] = planets[j];
                    scores[i] = scores[j];
                    planets[j] = tmp;
                    scores[j] = tmp_d;
                }
            }
        }
        // Only slots 1 to 5 are tested, so the planet sorted into slot 6, the lowest score, is
        // never returned.
        for (int i = 1; i <= 5; i++) {
            if (planets[i] == 0) {
                continue;
            }
            if (
                    altEphemeris.isInSameTriad(altEphemeris.getSign(14), planets[i])
                            && (altEphemeris.isOwnSign(planets[i]) || altEphemeris.isFriendSign(planets[i]))
                            && altEphemeris.isRelatedSign(14, planets[i])
            ) {
                return planets[i];
            }
        }
        return 0;
    }

    public final String describeOffset(int flag) {
        String result = "";
        // sumSubPeriods adds four scores of 0 or 5, so offset is 0, 5, 10, 15 or 20. Each ternary
        // chain tests the first four values and lets 20 fall through to its final branch.
        long offset = sumSubPeriods(flag);
        if (language == null ? "" == null : language.equals("")) {
            result = (offset == 0) ? "" :
                    (offset == 5) ? "" :
                            (offset == 10) ? "" :
                                    (offset == 15) ? "" : "";
        } else {
            if (language == null ? "" == null : language.equals("")) {
                result = (offset == 0) ? "" :
                        (offset == 5) ? "" :
                                (offset == 10) ? "" :
                                        (offset == 15) ? "" : "";
            } else {
                if (language == null ? "" == null : language.equals("")) {
                    result = (offset == 0) ? "" :
                            (offset == 5) ? "" :
                                    (offset == 10) ? "" :
                                            (offset == 15) ? "" : "";
                } else {
                    if (language == null ? "" == null : language.equals("")) {
                        result = (offset == 0) ? "" :
                                (offset == 5) ? "" :
                                        (offset == 10) ? "" :
                                                (offset == 15) ? "" : "";
                    } else {
                        if (language == null ? "" == null : language.equals("")) {
                            result = (offset == 0) ? "" :
                                    (offset == 5) ? "" :
                                            (offset == 10) ? "" :
                                                    (offset == 15) ? "" : "";
                        } else {
                            if (language == null ? "" == null : language.equals("")) {
                                result = (offset == 0) ? "" :
                                        (offset == 5) ? "" :
                                                (offset == 10) ? "" :
                                                        (offset == 15) ? "" : "";
                            } else {
                                if (language == null ? "" == null : language.equals("")) {
                                    result = (offset == 0) ? "" :
                                            (offset == 5) ? "" :
                                                    (offset == 10) ? "" :
                                                            (offset == 15) ? "" : "";
                                } else {
                                    if (language == null ? "" == null : language.equals("")) {
                                        result = (offset == 0) ? "" :
                                                (offset == 5) ? "" :
                                                        (offset == 10) ? "" :
                                                                (offset == 15) ? "" : "";
                                    } else {
                                        if (language == null ? "" == null : language.equals("")) {
                                            result = (offset == 0) ? "" :
                                                    (offset == 5) ? "" :
                                                            (offset == 10) ? "" :
                                                                    (offset == 15) ? "" : "";
                                        } else {
                                            if (language == null ? "" == null : language.equals("")) {
                                                result = (offset == 0) ? "" :
                                                        (offset == 5) ? "" :
                                                                (offset == 10) ? "" :
                                                                        (offset == 15) ? "" : "";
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
        return result;
    }

    /**
     * Reads pratyantarTable, which fillPratyantarTable builds. The second argument is the column,
     * and row 8 is null.
     */
    public String shortName(int rowIndex, int planetIndex) {
        return pratyantarTable[rowIndex][planetIndex];
    }

    /**
     * Last fallback step: the candidate with the highest averageScore after repeats are merged
     * with a 5% boost to the first slot. No aspect or sign test is applied.
     */
    public int pickStrongest() {
        int[] planets = new int[6];
        planets[1] = primaryIndex();
        planets[2] = getTotalYears();
        planets[3] = getAltTotalYears();
        planets[4] = getCycleLength();
        planets[5] = getStartIndex();

        double[] scores = new double[6];
        scores[1] = averageScore(planets[1]);
        scores[2] = averageScore(planets[2]);
        scores[3] = averageScore(planets[3]);
        scores[4] = averageScore(planets[4]);
        scores[5] = averageScore(planets[5]);

        // merge duplicates, boosting the score of the first occurrence
        for (int i = 1; i <= 4; i++) {
            for (int j = i + 1; j <= 5; j++) {
                if (planets[i] != 0 && planets[i] == planets[j]) {
                    scores[i] = scores[i] * 1.05;
                    planets[j] = 0;
                    scores[j] = 0;
                }
            }
        }
        // sort by score, highest first
        for (int i = 1; i <= 4; i++) {
            for (int j = i + 1; j <= 5; j++) {
                if (scores[i] < scores[j]) {
                    int tmp = planets[i];
                    double tmp_d = scores[i];
                    planets[i] = planets[j];
                    scores[i] = scores[j];
                    planets[j] = tmp;
                    scores[j] = tmp_d;
                }
            }
        }
        return planets[1];
    }

    /**
     * Every branch gives the plain decimal text, with no plus sign: 5 gives "5", 0 gives "0" and
     * -3 gives "-3".
     */
    public String formatSigned(int num) {
        return (num < 0) ? Integer.toString(num) : (num == 0) ? Integer.toString(num) : "" + num;
    }

    /**
     * Reads antardashaTable, which fillAntardashaTable builds. The second argument is the column,
     * and row 8 is null.
     */
    public String label(int rowIndex, int planetIndex) {
        return antardashaTable[rowIndex][planetIndex];
    }

    /**
     * First candidate: the lord of the sign of body 1 or body 2, as getDashaYears chooses.
     */
    public int primaryIndex() {
        return getDashaYears();
    }

       /**
        * Reads entries, rows 0 to 11, which fillTimeTable fills: sign name, length, start and end.
        */
       public String tableEntry(int row, int column)
       {
         return entries[row][column];
       }
       /**
        * Second candidate: the lord of the ascendant sign (point 14) in ephemeris.
        */
       public int getTotalYears()
       {
    
         return ephemeris.getPlanetDignity(ephemeris.getSign(14));
       }
       
       /**
        * Adds the four scoreFor results, each 0 or 5. The total is exact as a double, so the cast
        * to int loses nothing.
        */
       public int sumSubPeriods(int index)
       {
         return (int)(scoreFor(index, 1) + scoreFor(index, 2) + scoreFor(index, 3) + scoreFor(index, 4));
       }
       
       /**
        * Third candidate: the same lookup as getTotalYears, but in altEphemeris. It equals the
        * second candidate when both ascendants fall in the same sign.
        */
       public int getAltTotalYears()
       {
     
         return altEphemeris.getPlanetDignity(altEphemeris.getSign(14));
       }
       
       // Maps an index of 1..27 to the lord of its dasha
       public int getLordIndex(int index)
       {
         // The result repeats every eight indices: 1 → 2, 2 → 1, 3 → 5, 4 → 3, 5 → 4, 6 → 7, 7 →
         // 6, 8 → 8, then 9 → 2 again. Any index outside 1 to 27 gives 0, which getSignFraction
         // turns into a zero-length row.
         int i = 0;
         switch (index)
         {
         case 4: 
         case 12: 
         case 20: 
           i = 3;
           break;
         case 5: 
         case 13: 
         case 21: 
           i = 4;
           break;
         case 6: 
         case 14: 
         case 22: 
           i = 7;
           break;
         case 7: 
         case 15: 
         case 23: 
           i = 6;
           break;
         case 3: 
         case 11: 
         case 19: 
         case 27: 
           i = 5;
           break;
         case 2: 
         case 10: 
         case 18: 
         case 26: 
           i = 1;
           break;
         case 1: 
         case 9: 
         case 17: 
         case 25: 
           i = 2;
           break;
         case 8: 
         case 16: 
         case 24: 
           i = 8;
           break;
         }
         return i;
       }
       
       /**
        * Period length for fillAntardashaTable, keyed by the values getNextLordIndex produces (1
        * to 7 and 9). These eight values add up to 1, and 8 or any other number gives 0.
        */
       public double getYearFraction(int index)
       {
         double d = 0.0D;
         switch (index)
         {
         case 1: 
           d = 0.09482758620689655D;
           break;
         case 9: 
           d = 0.12931034482758622D;
           break;
         case 7: 
           d = 0.1206896551724138D;
           break;
         case 5: 
           d = 0.11206896551724138D;
           break;
         case 3: 
           d = 0.10344827586206896D;
           break;
         case 2: 
           d = 0.13793103448275862D;
           break;
         case 4: 
           d = 0.14655172413793102D;
           break;
         case 6: 
           d = 0.15517241379310345D;
         }
         return d;
       }
       
       /**
        * Fourth candidate, found through getCycleYears.
        */
       public int getCycleLength()
       {
         return getCycleYears();
       }
       
       /**
        * Fifth candidate, found through getAscendantLordSignRuler.
        */
       public int getStartIndex()
       {
         return getAscendantLordSignRuler();
       }
       
       /**
        * Lord numbers for fillAntardashaLords. From index 8 on, the values repeat every eight: 8 →
        * 1, 9 → 3, 10 → 5, 11 → 7, 12 → 9, 13 → 2, 14 → 4, 15 → 6. Indices 1 to 7 give 9, 2, 4, 6,
        * 1, 3 and 5. The value 8 is never returned, and an index outside 1 to 27 gives 0.
        */
       public int getNextLordIndex(int index)
       {
         int i = 0;
         switch (index)
         {
         case 12: 
         case 20: 
           i = 9;
           break;
         case 5: 
         case 8: 
         case 16: 
         case 24: 
           i = 1;
           break;
         case 6: 
         case 9: 
         case 17: 
         case 25: 
           i = 3;
           break;
         case 7: 
         case 10: 
         case 18: 
         case 26: 
           i = 5;
           break;
         case 2: 
         case 13: 
         case 21: 
           i = 2;
           break;
         case 3: 
         case 14: 
         case 22: 
           i = 4;
           break;
         case 4: 
         case 15: 
         case 23: 
           i = 6;
           break;
         case 11: 
         case 19: 
         case 27: 
           i = 7;
           break;
         case 1: 
           i = 9;
         }
         return i;
       }
      
       /**
        * Uses body 1's sign when altEphemeris.getCountry() is true and body 2's sign otherwise,
        * and returns the lord of that sign.
        */
       public int getDashaYears()
       {
         if (altEphemeris.getCountry()) {
           return altEphemeris.getPlanetDignity(altEphemeris.getSign(1));
         }
         return altEphemeris.getPlanetDignity(altEphemeris.getSign(2));
       }
       
       // Dasha name for the index in the selected language; empty for an unknown language or index
       public String getDashaName(int index)
       {
         String str = "";
         // The indices are grouped as in getLordIndex, so a label and the lord written to the same
         // slot by fillLordsAndNames belong together; index 4 gives lord 3 and the Bhramari(Mars)
         // text. Language names are compared ignoring case, and language must be non-null here.
         if (language.equalsIgnoreCase("english")) {
           switch (index)
           {
           case 4: 
           case 12: 
           case 20: 
             str = "Bhramari(Mars) Dasha";
             break;
           case 5: 
           case 13: 
           case 21: 
             str = "Bhadrika(Mercury) Dasha";
             break;
           case 6: 
           case 14: 
           case 22: 
             str = "Ulka(Saturn) Dasha";
             break;
           case 7: 
           case 15: 
           case 23: 
             str = "Siddha(Venus) Dasha";
             break;
           case 3: 
           case 11: 
           case 19: 
           case 27: 
             str = "Dhanya(Jupiter) Dasha";
             break;
           case 2: 
           case 10: 
           case 18: 
           case 26: 
             str = "Pingala(Sun) Dasha";
             break;
           case 1: 
           case 9: 
           case 17: 
           case 25: 
             str = "Mangala(Moon) Dasha";
             break;
           case 8: 
           case 16: 
           case 24: 
             str = "Sankata(Rahu) Dasha";
           }
         } else if (language.equalsIgnoreCase("udiya")) {
           switch (index)
           {
           case 4: 
           case 12: 
           case 20: 
             str = "\u00b5\u00ff\u00f7\u00fe\u00c0\u00ff\u00ea (\u00fe\u00e8\u00ff\u00c1\u00ff) \u2019\u00ff\u00c9\u00e6";
             break;
           case 5: 
           case 13: 
           case 21: 
             str = "\u00b5\u00ff\u00e6\u2019\u00ff\u00f7\u00e7L\u00ff\u00e6 (\u00af\u00eb\u00ff\u2122) \u2019\u00ff\u00c9\u00e6";
             break;
           case 6: 
           case 14: 
           case 22: 
             str = "D\u00e1\u00ff\u00e6 (\u00c9\u0153\u00ff\u00e7) \u2019\u00ff\u00c9\u00e6";
             break;
           case 7: 
           case 15: 
           case 23: 
             str = "\u00d3\u00e7\u2022\u00e6 (\u00c9\u00ebL\u00ff\u00f7) \u2019\u00ff\u00c9\u00e6";
             break;
           case 3: 
           case 11: 
           case 19: 
           case 27: 
             str = "\u2122\u0153\u00ff\u00bf (\u00af\u00f5\u00ff\u00dc\u00ff\u00d8\u2020\u00ff\u00e7) \u2019\u00ff\u00c9\u00e6";
             break;
           case 2: 
           case 10: 
           case 18: 
           case 26: 
             str = "\u00a8\u00e7\u00e8\u00ff\u00c1\u00ff\u00e6 (\u00d3\u00ed\u00be\u00f6\u00bf) \u2019\u00ff\u00c9\u00e6";
             break;
           case 1: 
           case 9: 
           case 17: 
           case 25: 
             str = "\u00fe\u00e8\u00ff\u00c1\u00ff\u00e6 (`\u00ff\u00a2\u00ff\u00f7\u00fe\u00e6) \u2019\u00ff\u00c9\u00e6";
             break;
           case 8: 
           case 16: 
           case 24: 
             str = "\u00d3\u00f3L\u00ffs (\u00c0\u00ff\u00e6\u00dc\u00eb\u00ff) \u2019\u00ff\u00c9\u00e6";
           }
         } else if (language.equalsIgnoreCase("kannada")) {
           switch (index)
           {
           case 4: 
           case 12: 
           case 20: 
             str = "\u00a8s\u00c0\u00e6\u00aa\u00c0\u00c4j (\u00aa\u00c0\u00c4AU\u00c0\u00bc\u00c0) z\u00c9\u00b8\u00c9";
             break;
           case 5: 
           case 13: 
           case 21: 
             str = "\u00a8s\u00c0\u00a2\u00e6P\u00c1 (\u00a7\u00c4zs\u00c0) z\u00c9\u00b8\u00c9";
             break;
           case 6: 
           case 14: 
           case 22: 
             str = "G\u00af\u00c1\u00cc (\u00b1\u00c0\u00a4) z\u00c9\u00b8\u00c9";
             break;
           case 7: 
           case 15: 
           case 23: 
             str = "\u00b9z\u00c0\u00de (\u00b1\u00c0\u00c4P\u00c0\u00e6) z\u00c9\u00b8\u00c9";
             break;
           case 3: 
           case 11: 
           case 19: 
           case 27: 
             str = "zs\u00c0\u00a3\u00c1\u00e5 (\u00a7\u00c8\u00ba\u00c0\u00b8\u00c0\u00e0w) z\u00c9\u00b8\u00c9";
             break;
           case 2: 
           case 10: 
           case 18: 
           case 26: 
             str = "\u00a6AU\u00c0\u00bc\u00c0 (\u00b8\u00c0\u00c6Ai\u00c0\u00c4\u00f0) z\u00c9\u00b8\u00c9";
             break;
           case 1: 
           case 9: 
           case 17: 
           case 25: 
             str = "\u00aa\u00c0\u00c4AU\u00c0\u00bc\u00c0 (Z\u00c0Az\u00c0\u00e6) z\u00c9\u00b8\u00c9";
             break;
           case 8: 
           case 16: 
           case 24: 
             str = "\u00b8\u00c0AP\u00c0l (g\u00c1\u00ba\u00c0\u00c4) z\u00c9\u00b8\u00c9";
           }
         }  else if (language.equalsIgnoreCase("tamil")) {
 			
				switch (index)
 					{
 						case 4:
 						case 12:
 						case 20:
 							str =  "\u00f4\u00c3\u00c1\u00c3\u00a2 (\u00a6\u00ba\u00f9\u00c5\u00a1\u00f6) \u00be\u00a8\u00ba";
 							break;
 						case 5:
 						case 13:
 						case 21:
 							str =  "\u00c0\u00f2\u00c3\u00a2\u00b8 (\u00d2\u00be\u00fd) \u00be\u00a8\u00ba";
 							break;
 						case 6:
 						case 14:
 						case 22:
 							str =  "\u00af\u00f8\u00b8\u00a1 (\u00ba\u00c9\u00a2) \u00be\u00a8\u00ba";
 							break;

 						case 7:
 						case 15:
 						case 23:
 							str =  "\u2026\u00a2\u00f2\u00be (\u00cd\u00ec\u00b8\u00a2\u00c3\u00fd) \u00be\u00a8\u00ba";
 							break;

 						case 3:
 						case 11:
 						case 19:
 						case 27:
 							str =  "\u00be\u00a1\u00c9\u00a2\u00c2\u00f5 (\u00f4\u00c3\u00a2\u00b8\u0160\u00c0\u00be\u00a2) \u00be\u00a8\u00ba";
 							break;
 						case 2:
 						case 10:
 						case 18:
 						case 26:
 							str =  "\u00c0\u00a2\u00ed\u00b8\u00c7 (\u00dd\u00c3\u00a2\u00c2\u00fd) \u00be\u00a8\u00ba";
 							break;
 						case 1:
 						case 9:
 						case 17:
 						case 25:
 							str =  "\u00c1\u00ed\u00b8\u00c7 (\u00ba\u00f3\u00be\u00a2\u00c3\u00fd) \u00be\u00a8\u00ba";
 							break;
 						case 8:
 						case 16:
 						case 24:
 							str =  "\u00ba\u00ed\u00b8\u00bc (\u00c3\u00a1\u00cc) \u00be\u00a8\u00ba";
 							break;
 					}
 				} 
				else if (language.equalsIgnoreCase("marathi")) {
 				 				switch (index)
 				 					{
 				 						case 4:
 				 						case 12:
 				 						case 20:
 				 							str =  "^\u00abm_ar (_\u00a7Ji) Xem";
 				 							break;
 				 						case 5:
 				 						case 13:
 				 						case 21:
 				 							str =  "^\u00d0rH$m (~wY) Xem";
 				 							break;
 				 						case 6:
 				 						case 14:
 				 						case 22:
 				 							str =  "C\u00ebH$m (e{Z) Xem";
 				 							break;

 				 						case 7:
 				 						case 15:
 				 							str =  "{g\u00d5m (ewH\u00ab$) Xem";
 				 							break;
 				 						case 23:
 				 							str =  "{g\u00d5m (ewH\u00ab$) Xem";
 				 							break;

 				 						case 3:
 				 						case 11:
 				 						case 19:
 				 						case 27:
 				 							str =  "Y\u00dd`m (Jw\u00ea$) Xem";
 				 							break;
 				 						case 2:
 				 						case 10:
 				 						case 18:
 				 						case 26:
 				 							str =  "qnJbm (gy`\u00a9) Xem";
 				 							break;
 				 						case 1:
 				 						case 9:
 				 						case 17:
 				 						case 25:
 				 							str =  "_\u00a7Jbm (M\u00a7\u00d0) Xem";
 				 							break;
 				 						case 8:
 				 						case 16:
 				 						case 24:
 				 							str =  "g\u00a7H$Q>m (amh\u00fe) Xem";
 				 							break;
 				 					}
 				 				}
				
				else if (language.equalsIgnoreCase("malyali")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str =  "{`macn (Ip-P\u00b3) Zim";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str =  "`{ZnI (_p-[\u00b3) Zim";
	  								break;
	  							case 6:
	  							case 14:
	  							case 22:
	  								str =  "D\u00c2\u00a1 (i-\\n) Zim";
	  								break;

	  							case 7:
	  							case 15:
	  								str =  "kn\u00b2 (ip-{I\u00b3) Zim";
	  								break;
	  							case 23:
	  								str =  "kn\u00b2 (ip-{I\u00b3) Zim";
	  								break;

	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str =  "[\\y (Kp-cp) Zim";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str =  "]nwKf (kq-cy\u00b3) Zim";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str =  "IpP\u00b3 (N-{\u00b5\u00b3) Zim";
	  								break;
	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "k\u00a6S (cm-lp) Zim";
	  								break;
	  						}
	  					}
				else if (language.equalsIgnoreCase("bengali")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str =  "\u00ef\u00a1jl\u00a3 [j\u2030m] cn\u00a1";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str =  "i\u00a2\u00e2L\u00a1 [h\u00a4d] cn\u00a1";
	  								break;
	  							case 6:
	  							case 14:
	  							case 22:
	  								str =  "E\u00f3\u00a1 [n\u00a2e] cn\u00a1";
	  								break;

	  							case 7:
	  							case 15:
	  								str =  "\u00a2p\u00dc\u00a1 [\u00f6\u0153\u00b2] cn\u00a1";
	  								break;
	  							case 23:
	  								str =  "\u00a2p\u00dc\u00a1 [\u00f6\u0153\u00b2] cn\u00a1";
	  								break;

	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str =  "de\u00c9 [h\u00abq\u00d8f\u00a2a] cn\u00a1";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str =  "\u00a2f\u2030m\u00a1 [p\u00a7k\u00d1] cn\u00a1";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str =  "j\u2030m\u00a1 [Q\u00bec\u00caj\u00a1] cn\u00a1";
	  								break;
 	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "pwLV\u00a1 [l\u00a1\u00fd] cn\u00a1";
	  								break;
	  						}
	  					}
				else if (language.equalsIgnoreCase("hindi")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str =  "भ्रमरी (मंगल)";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str =  "\u0090द्रिका (बुध)";
	  								break;
	  							case 6:
	  							case 14:
	  							case 22:
	  								str =  "उल्का (शनि)";
	  								break;

	  							case 7:
	  							case 15:
	  								str =  "सिद्धा (शुक्र)";
	  								break;
	  							case 23:
	  								str =  "सिद्धा (शुक्र)";
	  								break;

	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str =  "धन्या (बृहस्पति)";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str =  "पिंगला (सूर्य)";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str =  "मंगला (चन्द्रमा)";
	  								break;
 	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "संकटा (राहु)";
	  								break;
	  						}
	  					}
		 				
				else if (language.equalsIgnoreCase("telgu")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str = "\u00a2\u0192\u008f\u2019=\u00b6i(\u00e4\u203a\u00bdA_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str = "\u0192\u008f\u2019\u00a2kH\u203a(|\u00b0^\u008f\u00ce\u00b0_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 6:
	  							case 14:
	  								str = "L\u0081\u00f8(\u2030\u00d7x) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 22:
	  								str = "L\u0081\u00f8(\u2030\u00d7x) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 7:
	  							case 15:
	  							case 23:
	  								str = "\u2039\u00b2^\u00ce\u0153(\u2030\u00d7\u00c3\u00a2\u00e4\u203a\u00bd_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str = "^\u008f\u00ce#\u00bc(Q\u00ae\u00b0~\u00a1\u00b0_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str = "\u201e\u00b2OQ\u00ae\u02c6\u00d7)(~\u00a1q) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str = "=\u00b0OQ\u00ae\u02c6\u00d7(K\u00c7O\u00a2^\u00ce\u00b0_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 8:
	  							case 16:
	  							case 24:
	  								str = "\u2039\u00acOH\u203a@(~\u0152\u201a\u00ac\u2022) ^\u00ce\u2030\u00d7";
	  								break;
	  						}
	  					}
						else if (language.equalsIgnoreCase("gujrati")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str = "\u00a8\u00c9\u00a9\u00c9\u00f9\u00d2(\u00a9\u00c9\u00c5N\u00c9\u00b1\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str = "\u00a7\u00c9\u00carH\u00c9(\u00a5\u00c9\u00d6y\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 6:
	  							case 14:
	  								str = "A\u00b1H\u00c9(\u00b6\u00c9\u00ca{\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 22:
	  								str = "A\u00b1H\u00c9(\u00b6\u00c9\u00ca{\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 7:
	  							case 15:
	  							case 23:
	  								str = "\u00ca\u00bb\u00c9u\u00c9(\u00b6\u00c9\u00d6J) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str = "y\u00c9{\u00ab\u00c9\u00c9(\u00a5\u00c9\u00de\u00be\u00bb~\u00c9\u00cal\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str = "\u00ca~\u00c9\u00c5N\u00c9\u00b1\u00c9\u00c9(\u00bb\u00c9\u00da\u00ab\u00c9\u00c7) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str = "\u00a9\u00c9\u00c5N\u00c9\u00b1\u00c9\u00c9(S\u00c9\u00c5r) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "\u00bb\u00c9\u00c5H\u00f7\u00c9(\u00f9\u00c9\u00be\u00d6) q\u00b6\u00c9\u00c9";
	  								break;
	  						}
	  					}
         return str;
       }
       
       /**
        * The lord, in altEphemeris, of the sign that computeLagna gives.
        */
       public int getCycleYears()
       {
         return altEphemeris.getPlanetDignity(computeLagna());
       }
       
       /**
        * Lord numbers 1 to 9 for computeSookshmaLords. The nine values for indices 1 to 9 (9, 6,
        * 1, 2, 3, 8, 5, 7, 4) repeat for 10 to 18 and again for 19 to 27. Any other index gives 0.
        */
       public int getSubLordIndex(int index)
       {
         int i = 0;
         switch (index)
         {
         case 2: 
         case 11: 
         case 20: 
           i = 6;
           break;
         case 3: 
         case 12: 
         case 21: 
           i = 1;
           break;
         case 4: 
         case 13: 
         case 22: 
           i = 2;
           break;
         case 5: 
         case 14: 
         case 23: 
           i = 3;
           break;
         case 6: 
         case 15: 
         case 24: 
           i = 8;
           break;
         case 7: 
         case 16: 
         case 25: 
           i = 5;
           break;
         case 8: 
         case 17: 
         case 26: 
           i = 7;
           break;
         case 9: 
         case 18: 
         case 27: 
           i = 4;
           break;
         case 1: 
         case 10: 
         case 19: 
           i = 9;
         }
         return i;
       }

    /**
     * Turns a decimal year into dd:mm:yyyy text. The integer part is the year, and the fraction
     * times 366 (leap year) or 365 gives a day count whose integer part is read as the day of the
     * year. For example, 2023.1 gives 36.5: day 36, and 36 - 31 = 5 in month 02, so the text is
     * 05:02:2023.
     */
    public String formatDate(double value) {
		boolean leapYear;
		int day;
		int year;
		String month;
		double frac;

		year = (int) value;
		value -= year;
		if (isLeapYear(year)) {
			leapYear = true;
			value *= 366;
            day = (int)value;
            frac = value - day;
		} else {
			leapYear = false;
			value *= 365;
            day = (int)value;
            frac = value - day;
		}
		value = frac;
		// A remainder of more than 23 hours rounds up to the next day; 0.97 of a day is 23.28
		// hours and adds one.
		if ((value*24) > 23) day++;
		if (leapYear) {
			if (day >=1 && day <=31) {
				month = "01";
			} else if (day >= 32 && day <=60) {
				day -= 31;
				month = "02";
			} else if (day >= 61 && day <=91) {
				day -= 60;
				month = "03";
			} else if (day >= 92 && day <=121) {
				day -= 91;
				month = "04";
			} else if (day >= 122 && day <= 152) {
				day -= 121;
				month = "05";
			} else if (day >= 153 && day <=182) {
				day -= 152;
				month = "06";
			} else if (day >= 183 && day <=213) {
				day -= 182;
				month = "07";
			} else if (day >= 214 && day <=244) {
				day -= 213;
				month = "08";
			} else if (day >= 245 && day <=274) {
				day -= 244;
				month = "09";
			} else if (day >= 275 && day <=305) {
				day -= 274;
				month = "10";
			} else if (day >= 306 && day <=335) {
				day -= 305;
				month = "11";
			} else if (day >= 336 && day <=366) {
				day -= 335;
				month = "12";
			} else {
				day = 0;
				month ="";
			}
		} else {
			if (day >=1 && day <=31) {
				month = "01";
			} else if (day >= 32 && day <=59) {
				day -= 31;
				month = "02";
			} else if (day >= 60 && day <=90) {
				day -= 59;
				month = "03";
			} else if (day >= 91 && day <=120) {
				day -= 90;
				month = "04";
			} else if (day >= 121 && day <= 151) {
				day -= 120;
				month = "05";
			} else if (day >= 152 && day <=181) {
				day -= 151;
				month = "06";
			} else if (day >= 182 && day <=212) {
				day -= 181;
				month = "07";
			} else if (day >= 212 && day <=243) {
				day -= 212;
				month = "08";
			} else if (day >= 244 && day <=273) {
				day -= 243;
				month = "09";
			} else if (day >= 274 && day <=304) {
				day -= 273;
				month = "10";
			} else if (day >= 305 && day <=334) {
				day -= 304;
				month = "11";
			} else if (day >= 335 && day <=365) {
				day -= 334;
				month = "12";
			} else {
				day = 0;
				month ="";
			}
		}
		// Day 0 with no month occurs when the fraction is under one day and not rounded up;
		// 2024.001 × 366 gives 0.366. The text then names 31 December of the year before.
		if (day == 0 && month.length() == 0) return "31:12:"+ padNumber(year-1,4);
		return padNumber(day,2) + ":" + month +":" + padNumber(year,4);
	}

	// Planet for the sign that holds the lord of the ascendant sign, by day or night birth
	public int getAscendantLordSignRuler() {
	    // tieLord first holds the lord of the ascendant sign and is then replaced by the sign that
	    // lord occupies, which selects the entry below. A sign outside 1 to 12 leaves 0.
	    int retval = 0;
	    int raasi = altEphemeris.getSign(14);
		int tieLord = altEphemeris.getPlanetDignity(raasi);
		tieLord = altEphemeris.getSign(tieLord);

		// getCountry() being true selects the first table. Signs 9 to 12 map to the same planets
		// in both tables.
		if (altEphemeris.getCountry() == true) {
	       /* This is day-birth */
			switch (tieLord) {
			case 1: retval = 1; break;
			case 2: retval = 6; break;
			case 3: retval = 7; break;
			case 4: retval = 6; break;
			case 5: retval = 5; break;
			case 6: retval = 2; break;
			case 7: retval = 4; break;
			case 8: retval = 3; break;
			case 9: retval = 7; break;
			case 10: retval = 3; break;
			case 11: retval = 5; break;
			case 12: retval = 2; break;
			}
		} else /*The following is night birth */ {
			switch (tieLord) {
			case 1: retval = 5; break;
			case 2: retval = 2; break;
			case 3: retval = 4; break;
			case 4: retval = 3; break;
			case 5: retval = 1; break;
			case 6: retval = 6; break;
			case 7: retval = 7; break;
			case 8: retval = 6; break;
			case 9: retval = 7; break;
			case 10: retval = 3; break;
			case 11: retval = 5; break;
			case 12: retval = 2; break;
			}
		}

		return retval;
    }

    // Planet for the 10-degree part of the sign in which the given planet stands
    public int getDecanateRuler(int planet) {
	    // Up to 10.00 degrees picks the first value, up to 20.00 the second, and anything higher
	    // the third. Signs n and n + 7 share the same three values (signs 1 and 8 both give 3, 1,
	    // 6), and a sign outside 1 to 12 gives 0.
	    int retval = 0;

		int raasi = altEphemeris.getSign(planet);
		double degree = altEphemeris.getDegree(planet);
		if (raasi == 1) {
			if (degree <= 10.00) { retval = 3; }
			else if (degree <= 20.00) { retval = 1; }
			else { retval = 6; }
		} else if (raasi == 2) {
			if (degree <= 10.00) { retval = 4; }
			else if (degree <= 20.00) { retval = 2; }
			else { retval = 7; }
		} else if (raasi == 3) {
			if (degree <= 10.00) { retval = 5; }
			else if (degree <= 20.00) { retval = 3; }
			else { retval = 1; }
		} else if (raasi == 4) {
			if (degree <= 10.00) { retval = 6; }
			else if (degree <= 20.00) { retval = 4; }
			else { retval = 2; }
		} else if (raasi == 5) {
			if (degree <= 10.00) { retval = 7; }
			else if (degree <= 20.00) { retval = 5; }
			else { retval = 3; }
		} else if (raasi == 6) {
			if (degree <= 10.00) { retval = 1; }
			else if (degree <= 20.00) { retval = 6; }
			else { retval = 4; }
		} else if (raasi == 7) {
			if (degree <= 10.00) { retval = 2; }
			else if (degree <= 20.00) { retval = 7; }
			else { retval = 5; }
		} else if (raasi == 8) {
			if (degree <= 10.00) { retval = 3; }
			else if (degree <= 20.00) { retval = 1; }
			else { retval = 6; }
		} else if (raasi == 9) {
			if (degree <= 10.00) { retval = 4; }
			else if (degree <= 20.00) { retval = 2; }
			else { retval = 7; }
		} else if (raasi == 10) {
			if (degree <= 10.00) { retval = 5; }
			else if (degree <= 20.00) { retval = 3; }
			else { retval = 1; }
		} else if (raasi == 11) {
			if (degree <= 10.00) { retval = 6; }
			else if (degree <= 20.00) { retval = 4; }
			else { retval = 2; }
		} else if (raasi == 12) {
			if (degree <= 10.00) { retval = 7; }
			else if (degree <= 20.00) { retval = 5; }
			else { retval = 3; }
		}

		return retval;
    }

    /**
     * Needs loadChart first, since every step reads birth, varshphalYear, varshphalTime, the
     * calculators and language. Each step refills its own lord or order arrays before building
     * rows, so the steps do not depend on one another. fillTimeTable rebuilds entries from the
     * dignityPoints that loadChart left.
     */
    public void computeAllTables() {
		fillSookshmaTable();
		fillPratyantarTable();
        fillAntardashaTable();
		computeTable();
		fillTimeTable();
    }

	public void fillLordsAndNames() {
		// The start is the years passed (remainingAfter) plus the nakshatra of body 2 plus 3,
		// wrapped by normalizeIndex. fillAntardashaLords uses the same sum without the 3. indices and
		// labels need eight slots.
		int startposition = (int) normalizeIndex((double) (remainingAfter(birth.getBirthDate(), varshphalYear)+ephemeris.getNakshatraOfIndex(2) + 3));
		// indices and labels are built from the same wrapped index, so slot pov of each describes
		// the same period.
		for (int pov=0;pov<=7;pov++) {
			indices[pov] = getLordIndex((int) normalizeIndex((double)(startposition+pov)));
			labels[pov] = getDashaName((int) normalizeIndex((double)(startposition + pov)));
		}
	}

	public void fillAntardashaLords() {
		// Each pov adds one to the start and wraps again through normalizeIndex, so the sequence
		// continues across the end of the index range. getNextLordIndex then gives eight lord
		// numbers.
		int startposition = (int) normalizeIndex((double) (remainingAfter(birth.getBirthDate(), varshphalYear) + ephemeris.getNakshatraOfIndex(2)));
		for (int pov=0;pov<=7;pov++) {
			antardashaLords[pov] = getNextLordIndex((int) normalizeIndex((double) (startposition + pov)));
		}
	}

	/**
	 * sortPlanets and computeFractions refresh balanceIndex and intervals first. The rows then
	 * follow the eight bodies in ascending degree, each lasting its share from intervals.
	 */
	public void computeTable() {
		sortPlanets();
		computeFractions();
		int hourCylinderDate = dayOf(birth.getBirthDate());
		int minCylinderDate = monthOf(birth.getBirthDate());
		// The date string is the two-digit birth day and month and the year varshphalYear, joined by
		// colons.
		double balanceValue = toDecimalYear(""+padNumber(hourCylinderDate,2)+":"+padNumber(minCylinderDate,2)+":"+varshphalYear,varshphalTime);
		double found;
		
		descriptions[0][0] = ChartFormatter.getPlanetName(balanceIndex[0], 1, language);
		descriptions[0][1] = formatDecimalYear(balanceValue,1);
		// found carries each row's end. The eight shares add up to 1, so the last end lies one
		// unit after balanceValue.
		found = balanceValue + intervals[0];
		descriptions[0][2] = formatDecimalYear((found),1);
		descriptions[0][3] = formatDuration(intervals[0]);

		descriptions[1][0] = ChartFormatter.getPlanetName(balanceIndex[1], 1, language);
		// Copying the previous end text keeps each start identical to the row before it.
		descriptions[1][1] = descriptions[0][2];
		found = found + intervals[1];
		descriptions[1][2] = formatDecimalYear((found),1);
		descriptions[1][3] = formatDuration(intervals[1]);

		descriptions[2][0] = ChartFormatter.getPlanetName(balanceIndex[2], 1, language);
		descriptions[2][1] = descriptions[1][2];
		found = found + intervals[2];
		descriptions[2][2] = formatDecimalYear((found),1);
		descriptions[2][3] = formatDuration(intervals[2]);

		descriptions[3][0] = ChartFormatter.getPlanetName(balanceIndex[3], 1, language);
		descriptions[3][1] = descriptions[2][2];
		found = found + intervals[3];
		descriptions[3][2] = formatDecimalYear((found),1);
		descriptions[3][3] = formatDuration(intervals[3]);

		descriptions[4][0] = ChartFormatter.getPlanetName(balanceIndex[4], 1, language);
		descriptions[4][1] = descriptions[3][2];
		found = found + intervals[4];
		descriptions[4][2] = formatDecimalYear((found),1);
		descriptions[4][3] = formatDuration(intervals[4]);

		descriptions[5][0] = ChartFormatter.getPlanetName(balanceIndex[5], 1, language);
		descriptions[5][1] = descriptions[4][2];
		found = found + intervals[5];
		descriptions[5][2] = formatDecimalYear((found),1);
		descriptions[5][3] = formatDuration(intervals[5]);

		descriptions[6][0] = ChartFormatter.getPlanetName(balanceIndex[6], 1, language);
		descriptions[6][1] = descriptions[5][2];
		found = found + intervals[6];
		descriptions[6][2] = formatDecimalYear((found),1);
		descriptions[6][3] = formatDuration(intervals[6]);

		descriptions[7][0] = ChartFormatter.getPlanetName(balanceIndex[7], 1, language);
		descriptions[7][1] = descriptions[6][2];
		found = found + intervals[7];
		descriptions[7][2] = formatDecimalYear((found),1);
		descriptions[7][3] = formatDuration(intervals[7]);
	}

	/**
	 * Each share is the gap between neighbouring sorted degrees divided by the largest degree, and
	 * the first share is the smallest degree over the largest, so the eight shares add up to 1.
	 * Sorted degrees starting 30, 90 and ending at 300 give 30 / 300 = 0.1 first and 60 / 300 =
	 * 0.2 next. A largest degree of 0 gives Infinity or NaN.
	 */
	public void computeFractions() {
		intervals[0]=altEphemeris.getDegree(balanceIndex[0])/altEphemeris.getDegree(balanceIndex[7]);
		intervals[1]=(altEphemeris.getDegree(balanceIndex[1])-altEphemeris.getDegree(balanceIndex[0]))/altEphemeris.getDegree(balanceIndex[7]);
		intervals[2]=(altEphemeris.getDegree(balanceIndex[2])-altEphemeris.getDegree(balanceIndex[1]))/altEphemeris.getDegree(balanceIndex[7]);
		intervals[3]=(altEphemeris.getDegree(balanceIndex[3])-altEphemeris.getDegree(balanceIndex[2]))/altEphemeris.getDegree(balanceIndex[7]);
		intervals[4]=(altEphemeris.getDegree(balanceIndex[4])-altEphemeris.getDegree(balanceIndex[3]))/altEphemeris.getDegree(balanceIndex[7]);
		intervals[5]=(altEphemeris.getDegree(balanceIndex[5])-altEphemeris.getDegree(balanceIndex[4]))/altEphemeris.getDegree(balanceIndex[7]);
		intervals[6]=(altEphemeris.getDegree(balanceIndex[6])-altEphemeris.getDegree(balanceIndex[5]))/altEphemeris.getDegree(balanceIndex[7]);
		intervals[7]=(altEphemeris.getDegree(balanceIndex[7])-altEphemeris.getDegree(balanceIndex[6]))/altEphemeris.getDegree(balanceIndex[7]);
	}
	
	// Orders planets 1-7 and point 14 by their degree
	public void sortPlanets () {
		// Each row pairs a body number with its degree. Both are stored as doubles, and the body
		// number is cast back to int when copied into balanceIndex.
		double[][] sortit;
		sortit = new double [8][2];
		int i, j;
		double a, b;

		sortit[0][0] = 1;
		sortit[0][1] = altEphemeris.getDegree(1);
		sortit[1][0] = 2;
		sortit[1][1] = altEphemeris.getDegree(2);
		sortit[2][0] = 3;
		sortit[2][1] = altEphemeris.getDegree(3);
		sortit[3][0] = 4;
		sortit[3][1] = altEphemeris.getDegree(4);
		sortit[4][0] = 5;
		sortit[4][1] = altEphemeris.getDegree(5);
		sortit[5][0] = 6;
		sortit[5][1] = altEphemeris.getDegree(6);
		sortit[6][0] = 7;
		sortit[6][1] = altEphemeris.getDegree(7);
		sortit[7][0] = 14;
		sortit[7][1] = altEphemeris.getDegree(14);

		// Exchange sort, lowest degree first. Rows swap only when the earlier degree is strictly
		// larger.
		for (i=0 ; i <= 7; i++)
			for (j=i+1 ; j <= 7 ; j ++)
			{
				if (sortit[i][1] > sortit[j][1]) {
					b = sortit[i][0];
					a = sortit[i][1];
					sortit[i][0] = sortit[j][0];
					sortit[i][1] = sortit[j][1];
					sortit[j][0] = b;
					sortit[j][1] = a;
				}

			}
		for (i = 0; i <= 7; i++) {
			balanceIndex[i] = (int) sortit[i][0];
		}
	}

	/**
	 * Ascendant sign (point 14) in altEphemeris. initSignTable chooses its ordering from it.
	 */
	public int getAscendant() {
		return altEphemeris.getSign(14);
	}

	/**
	 * Fills housePlanet with an ordering of the twelve signs, chosen by the ascendant sign and by
	 * whether birth.getSunrise() equals "M" ignoring case. Each ordering holds every value from 1
	 * to 12 once. The step is 1 forward for ascendants 1 and 7, 5 forward for 5 and 11, 7 forward
	 * for 2 and 8, and 1 backward for 4 and 10. For 3 and 9 it goes 4 forward and for 6 and 12 it
	 * goes 4 backward, in groups of three. An ascendant outside 1 to 12 writes nothing.
	 */
	public void initSignTable() {
		int raasi = getAscendant();

	    // With "M" the ordering starts at the ascendant sign itself. Otherwise it starts three
	    // signs away and steps the same way; ascendant 1 gives 1, 2 … 12 in one case and 4, 5 … 3
	    // in the other.
	    if (birth.getSunrise().equalsIgnoreCase("M")) {
	        if (raasi == 1) {
				housePlanet[0] = 1;
				housePlanet[1] = 2;
				housePlanet[2] = 3;
				housePlanet[3] = 4;
				housePlanet[4] = 5;
				housePlanet[5] = 6;
				housePlanet[6] = 7;
				housePlanet[7] = 8;
				housePlanet[8] = 9;
				housePlanet[9] = 10;
				housePlanet[10] = 11;
				housePlanet[11] = 12;
			} else if (raasi == 7) {
				housePlanet[0] = 7;
				housePlanet[1] = 8;
				housePlanet[2] = 9;
				housePlanet[3] = 10;
				housePlanet[4] = 11;
				housePlanet[5] = 12;
				housePlanet[6] = 1;
				housePlanet[7] = 2;
				housePlanet[8] = 3;
				housePlanet[9] = 4;
				housePlanet[10] = 5;
				housePlanet[11] = 6;
			} else if (raasi == 5) {
				housePlanet[0] = 5;
				housePlanet[1] = 10;
				housePlanet[2] = 3;
				housePlanet[3] = 8;
				housePlanet[4] = 1;
				housePlanet[5] = 6;
				housePlanet[6] = 11;
				housePlanet[7] = 4;
				housePlanet[8] = 9;
				housePlanet[9] = 2;
				housePlanet[10] = 7;
				housePlanet[11] = 12;
			} else if (raasi == 11) {
				housePlanet[0] = 11;
				housePlanet[1] = 4;
				housePlanet[2] = 9;
				housePlanet[3] = 2;
				housePlanet[4] = 7;
				housePlanet[5] = 12;
				housePlanet[6] = 5;
				housePlanet[7] = 10;
				housePlanet[8] = 3;
				housePlanet[9] = 8;
				housePlanet[10] = 1;
				housePlanet[11] = 6;
			} else if (raasi == 3) {
				// Groups of three stepping by 4 (3, 7, 11, then 4, 8, 12, and so on), each group
				// starting one sign after the previous one.
				housePlanet[0] = 3;
				housePlanet[1] = 7;
				housePlanet[2] = 11;
				housePlanet[3] = 4;
				housePlanet[4] = 8;
				housePlanet[5] = 12;
				housePlanet[6] = 5;
				housePlanet[7] = 9;
				housePlanet[8] = 1;
				housePlanet[9] = 6;
				housePlanet[10] = 10;
				housePlanet[11] = 2;
			} else if (raasi == 9) {
				housePlanet[0] = 9;
				housePlanet[1] = 1;
				housePlanet[2] = 5;
				housePlanet[3] = 10;
				housePlanet[4] = 2;
				housePlanet[5] = 6;
				housePlanet[6] = 11;
				housePlanet[7] = 3;
				housePlanet[8] = 7;
				housePlanet[9] = 12;
				housePlanet[10] = 4;
				housePlanet[11] = 8;
			} else if (raasi == 4) {
				housePlanet[0] = 4;
				housePlanet[1] = 3;
				housePlanet[2] = 2;
				housePlanet[3] = 1;
				housePlanet[4] = 12;
				housePlanet[5] = 11;
				housePlanet[6] = 10;
				housePlanet[7] = 9;
				housePlanet[8] = 8;
				housePlanet[9] = 7;
				housePlanet[10] = 6;
				housePlanet[11] = 5;
			} else if (raasi == 10) {
				housePlanet[0] = 10;
				housePlanet[1] = 9;
				housePlanet[2] = 8;
				housePlanet[3] = 7;
				housePlanet[4] = 6;
				housePlanet[5] = 5;
				housePlanet[6] = 4;
				housePlanet[7] = 3;
				housePlanet[8] = 2;
				housePlanet[9] = 1;
				housePlanet[10] = 12;
				housePlanet[11] = 11;
			} else if (raasi == 2) {
				housePlanet[0] = 2;
				housePlanet[1] = 9;
				housePlanet[2] = 4;
				housePlanet[3] = 11;
				housePlanet[4] = 6;
				housePlanet[5] = 1;
				housePlanet[6] = 8;
				housePlanet[7] = 3;
				housePlanet[8] = 10;
				housePlanet[9] = 5;
				housePlanet[10] = 12;
				housePlanet[11] = 7;
			} else if (raasi == 8) {
				housePlanet[0] = 8;
				housePlanet[1] = 3;
				housePlanet[2] = 10;
				housePlanet[3] = 5;
				housePlanet[4] = 12;
				housePlanet[5] = 7;
				housePlanet[6] = 2;
				housePlanet[7] = 9;
				housePlanet[8] = 4;
				housePlanet[9] = 11;
				housePlanet[10] = 6;
				housePlanet[11] = 1;
			} else if (raasi == 6) {
				housePlanet[0] = 6;
				housePlanet[1] = 2;
				housePlanet[2] = 10;
				housePlanet[3] = 5;
				housePlanet[4] = 1;
				housePlanet[5] = 9;
				housePlanet[6] = 4;
				housePlanet[7] = 12;
				housePlanet[8] = 8;
				housePlanet[9] = 3;
				housePlanet[10] = 11;
				housePlanet[11] = 7;
			} else if (raasi == 12) {
				housePlanet[0] = 12;
				housePlanet[1] = 8;
				housePlanet[2] = 4;
				housePlanet[3] = 11;
				housePlanet[4] = 7;
				housePlanet[5] = 3;
				housePlanet[6] = 10;
				housePlanet[7] = 6;
				housePlanet[8] = 2;
				housePlanet[9] = 9;
				housePlanet[10] = 5;
				housePlanet[11] = 1;
			}
	    } else {
	        if (raasi == 1) {
				housePlanet[0] = 4;
				housePlanet[1] = 5;
				housePlanet[2] = 6;
				housePlanet[3] = 7;
				housePlanet[4] = 8;
				housePlanet[5] = 9;
				housePlanet[6] = 10;
				housePlanet[7] = 11;
				housePlanet[8] = 12;
				housePlanet[9] = 1;
				housePlanet[10] = 2;
				housePlanet[11] = 3;
			} else if (raasi == 7) {
				housePlanet[0] = 10;
				housePlanet[1] = 11;
				housePlanet[2] = 12;
				housePlanet[3] = 1;
				housePlanet[4] = 2;
				housePlanet[5] = 3;
				housePlanet[6] = 4;
				housePlanet[7] = 5;
				housePlanet[8] = 6;
				housePlanet[9] = 7;
				housePlanet[10] = 8;
				housePlanet[11] = 9;
			} else if (raasi == 5) {
				housePlanet[0] = 8;
				housePlanet[1] = 1;
				housePlanet[2] = 6;
				housePlanet[3] = 11;
				housePlanet[4] = 4;
				housePlanet[5] = 9;
				housePlanet[6] = 2;
				housePlanet[7] = 7;
				housePlanet[8] = 12;
				housePlanet[9] = 5;
				housePlanet[10] = 10;
				housePlanet[11] = 3;
			} else if (raasi == 11) {
				housePlanet[0] = 2;
				housePlanet[1] = 7;
				housePlanet[2] = 12;
				housePlanet[3] = 5;
				housePlanet[4] = 10;
				housePlanet[5] = 3;
				housePlanet[6] = 8;
				housePlanet[7] = 1;
				housePlanet[8] = 6;
				housePlanet[9] = 11;
				housePlanet[10] = 4;
				housePlanet[11] = 9;
			} else if (raasi == 3) {
				housePlanet[0] = 6;
				housePlanet[1] = 10;
				housePlanet[2] = 2;
				housePlanet[3] = 7;
				housePlanet[4] = 11;
				housePlanet[5] = 3;
				housePlanet[6] = 8;
				housePlanet[7] = 12;
				housePlanet[8] = 4;
				housePlanet[9] = 9;
				housePlanet[10] = 1;
				housePlanet[11] = 5;
			} else if (raasi == 9) {
				housePlanet[0] = 12;
				housePlanet[1] = 4;
				housePlanet[2] = 8;
				housePlanet[3] = 1;
				housePlanet[4] = 5;
				housePlanet[5] = 9;
				housePlanet[6] = 2;
				housePlanet[7] = 6;
				housePlanet[8] = 10;
				housePlanet[9] = 3;
				housePlanet[10] = 7;
				housePlanet[11] = 11;
			} else if (raasi == 4) {
				housePlanet[0] = 1;
				housePlanet[1] = 12;
				housePlanet[2] = 11;
				housePlanet[3] = 10;
				housePlanet[4] = 9;
				housePlanet[5] = 8;
				housePlanet[6] = 7;
				housePlanet[7] = 6;
				housePlanet[8] = 5;
				housePlanet[9] = 4;
				housePlanet[10] = 3;
				housePlanet[11] = 2;
			} else if (raasi == 10) {
				housePlanet[0] = 7;
				housePlanet[1] = 6;
				housePlanet[2] = 5;
				housePlanet[3] = 4;
				housePlanet[4] = 3;
				housePlanet[5] = 2;
				housePlanet[6] = 1;
				housePlanet[7] = 12;
				housePlanet[8] = 11;
				housePlanet[9] = 10;
				housePlanet[10] = 9;
				housePlanet[11] = 8;
			} else if (raasi == 2) {
				housePlanet[0] = 11;
				housePlanet[1] = 6;
				housePlanet[2] = 1;
				housePlanet[3] = 8;
				housePlanet[4] = 3;
				housePlanet[5] = 10;
				housePlanet[6] = 5;
				housePlanet[7] = 12;
				housePlanet[8] = 7;
				housePlanet[9] = 2;
				housePlanet[10] = 9;
				housePlanet[11] = 4;
			} else if (raasi == 8) {
				housePlanet[0] = 5;
				housePlanet[1] = 12;
				housePlanet[2] = 7;
				housePlanet[3] = 2;
				housePlanet[4] = 9;
				housePlanet[5] = 4;
				housePlanet[6] = 11;
				housePlanet[7] = 6;
				housePlanet[8] = 1;
				housePlanet[9] = 8;
				housePlanet[10] = 3;
				housePlanet[11] = 10;
			} else if (raasi == 6) {
				housePlanet[0] = 3;
				housePlanet[1] = 11;
				housePlanet[2] = 7;
				housePlanet[3] = 2;
				housePlanet[4] = 10;
				housePlanet[5] = 6;
				housePlanet[6] = 1;
				housePlanet[7] = 9;
				housePlanet[8] = 5;
				housePlanet[9] = 12;
				housePlanet[10] = 8;
				housePlanet[11] = 4;
			} else if (raasi == 12) {
				housePlanet[0] = 9;
				housePlanet[1] = 5;
				housePlanet[2] = 1;
				housePlanet[3] = 8;
				housePlanet[4] = 4;
				housePlanet[5] = 12;
				housePlanet[6] = 7;
				housePlanet[7] = 3;
				housePlanet[8] = 11;
				housePlanet[9] = 6;
				housePlanet[10] = 2;
				housePlanet[11] = 10;
			}
	    }
	}
}
