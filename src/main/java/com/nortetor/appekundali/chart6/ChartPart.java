package com.nortetor.appekundali.chart6;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.tables.UserSettings;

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
	 * Sign for each of the 12 rows, read by computeStrengthIndex, computeStrengthPoints and
	 * fillTimeTable.
	 */
	int[] housePlanet = new int[12];

	/**
	 * Weight per row written by computeStrengthIndex. Their sum is the divisor in
	 * computeStrengthPoints.
	 */
	int[] dignityIndex = new int[12];

	/**
	 * Each row's share of the total weight, used as the row's length in fillTimeTable.
	 */
	double[] dignityPoints = new double[12];

	/** Rows built by fillTimeTable. **/
	String entries[][] = new String[12][4];

	/** Language passed to the label formatters. **/
	String language;

	int ascendantSign;

	public int utcOffset;

	/** Date found by findTimeWindow. **/
	public String birthDate;

	/** Time found by findTimeWindow. **/
	public String birthPlace;

	public int[] balanceIndex = new int[8];

	double[] intervals = new double[9];

	String descriptions[][] = new String[9][4];

	int[] antardashaLords = new int[8];

	String[][] antardashaTable = new String[9][4];

	int[] indices = new int[8];

	String[] labels = new String[9];

	String[][] pratyantarTable = new String[9][4];

	int[] sookshmaLords = new int[9];

	String displayRows[][] = new String[9][4];

	private Double[] cache = new Double[3];

	/**
	 * Fills displayRows with the lords in sookshmaLords: label, start, end and length of each period.
	 */
	private void fillSookshmaTable() {

		// sookshmaLords has to be filled before the rows below read it.
		computeSookshmaLords();

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		// Builds day:month:utcOffset with two-digit day and month. For example, day 5, month 3 and
		// utcOffset 2024 give "05:03:2024".
		String strBirthTime = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + utcOffset;

		double diff = toDecimalYear(strBirthTime, birthPlace);

		displayRows[0][0] = ChartFormatter.planetLabel(sookshmaLords[0], 1, language);
		displayRows[0][1] = formatDecimalYear(diff, 1);
		displayRows[0][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[0])), 1);
		displayRows[0][3] = formatDuration(getHouseFraction(sookshmaLords[0]));

		// diff carries the unrounded running start. Each later row copies the previous row's
		// printed end as its start, so adjacent rows show the same boundary.
		diff = diff + (getHouseFraction(sookshmaLords[0]));

		displayRows[1][0] = altEphemeris.getPlanetName(1, sookshmaLords[1]);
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

		displayRows[8][0] = altEphemeris.getPlanetName(1, sookshmaLords[8]);
		displayRows[8][1] = displayRows[7][2];
		displayRows[8][2] = formatDecimalYear(diff+(getHouseFraction(sookshmaLords[8])), 1);
		displayRows[8][3] = formatDuration(getHouseFraction(sookshmaLords[8]));
	}

	/**
	 * Fills pratyantarTable from labels and indices: label, start, end and length of each period.
	 */
	private void fillPratyantarTable() {

		// labels and indices have to be filled before the rows below read them. Only eight rows
		// are built.
		fillNames();

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		String strBirthTime = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + utcOffset;

		double diff = toDecimalYear(strBirthTime, birthPlace);

		pratyantarTable[0][0] = labels[0];
		pratyantarTable[0][1] = formatDecimalYear(diff, 1);
		pratyantarTable[0][2] = formatDecimalYear(diff+(getSignFraction(indices[0])), 1);
		pratyantarTable[0][3] = formatDuration(getSignFraction(indices[0]));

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

		pratyantarTable[7][0] = labels[7];
		pratyantarTable[7][1] = pratyantarTable[6][2];
		pratyantarTable[7][2] = formatDecimalYear(diff+(getSignFraction(indices[7])), 1);
		pratyantarTable[7][3] = formatDuration(getSignFraction(indices[7]));
	}

	/**
	 * Fills antardashaTable from antardashaLords: label, start, end and length of each period.
	 */
	private void fillAntardashaTable() {

		// antardashaLords has to be filled before the rows below read it.
		fillOrders();

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		String strBirthTime = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + utcOffset;

		double diff = toDecimalYear(strBirthTime, birthPlace);

		antardashaTable[0][0] = ChartFormatter.planetLabel(antardashaLords[0], 1, language);
		antardashaTable[0][1] = formatDecimalYear(diff, 1);
		antardashaTable[0][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[0])), 1);
		antardashaTable[0][3] = formatDuration(getDashaYears(antardashaLords[0]));

		diff = diff + (getDashaYears(antardashaLords[0]));

		antardashaTable[1][0] = ChartFormatter.planetLabel(antardashaLords[1], 1, language);
		antardashaTable[1][1] = antardashaTable[0][2];
		antardashaTable[1][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[1])), 1);
		antardashaTable[1][3] = formatDuration(getDashaYears(antardashaLords[1]));

		diff = diff + (getDashaYears(antardashaLords[1]));

		antardashaTable[2][0] = ChartFormatter.planetLabel(antardashaLords[2], 1, language);
		antardashaTable[2][1] = antardashaTable[1][2];
		antardashaTable[2][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[2])), 1);
		antardashaTable[2][3] = formatDuration(getDashaYears(antardashaLords[2]));

		diff = diff + (getDashaYears(antardashaLords[2]));

		antardashaTable[3][0] = ChartFormatter.planetLabel(antardashaLords[3], 1, language);
		antardashaTable[3][1] = antardashaTable[2][2];
		antardashaTable[3][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[3])), 1);
		antardashaTable[3][3] = formatDuration(getDashaYears(antardashaLords[3]));

		diff = diff + (getDashaYears(antardashaLords[3]));

		antardashaTable[4][0] = ChartFormatter.planetLabel(antardashaLords[4], 1, language);
		antardashaTable[4][1] = antardashaTable[3][2];
		antardashaTable[4][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[4])), 1);
		antardashaTable[4][3] = formatDuration(getDashaYears(antardashaLords[4]));

		diff = diff + (getDashaYears(antardashaLords[4]));

		antardashaTable[5][0] = ChartFormatter.planetLabel(antardashaLords[5], 1, language);
		antardashaTable[5][1] = antardashaTable[4][2];
		antardashaTable[5][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[5])), 1);
		antardashaTable[5][3] = formatDuration(getDashaYears(antardashaLords[5]));

		diff = diff + (getDashaYears(antardashaLords[5]));

		antardashaTable[6][0] = ChartFormatter.planetLabel(antardashaLords[6], 1, language);
		antardashaTable[6][1] = antardashaTable[5][2];
		antardashaTable[6][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[6])), 1);
		antardashaTable[6][3] = formatDuration(getDashaYears(antardashaLords[6]));

		diff = diff + (getDashaYears(antardashaLords[6]));

		antardashaTable[7][0] = ChartFormatter.planetLabel(antardashaLords[7], 1, language);
		antardashaTable[7][1] = antardashaTable[6][2];
		antardashaTable[7][2] = formatDecimalYear(diff+(getDashaYears(antardashaLords[7])), 1);
		antardashaTable[7][3] = formatDuration(getDashaYears(antardashaLords[7]));
	}

	/**
	 * Fills entries with each sign's label, its points and the running start and end values.
	 */
	private void fillTimeTable() {

		double hourNow = 0;

		int day = dayOf(birth.getBirthDate());
		int month = monthOf(birth.getBirthDate());

		String strBirthTime = padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + utcOffset;

		// Row 0 starts at the strBirthTime text and ends at its decimal value plus the row's
		// points. Every later row starts where the previous row ended, so the 12 rows run back to
		// back.
		for (int i = 0; i <= 11; i++) {
			if (i==0) {
				entries[i][0] = ChartFormatter.signLabel(housePlanet[i], 1, language);
				entries[i][1] = formatDuration(dignityPoints[i]);
				entries[i][2] = strBirthTime;

				double time = toDecimalYear(strBirthTime, birth.getTime());
				hourNow = time+dignityPoints[i];
				entries[i][3] = formatDate(hourNow);
			} else {
				entries[i][0] = ChartFormatter.signLabel(housePlanet[i], 1, language);
				entries[i][1] = formatDuration(dignityPoints[i]);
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
		// The lords follow the cycle over nine consecutive indices starting at mainDasa.
		int mainDasa = (int) normalizeIndex(remainingAfter(birth.getBirthDate(), utcOffset)
				+ ephemeris.getNakshatraIndex(2));

		for (int i = 0; i <= 8; i++) {
			sookshmaLords[i] = dashaLordAt((int) cycleIndex(mainDasa + i));
		}
	}

	/**
	 * For 1 to 8 the fractions are 2, 1, 4, 5, 3, 7, 6 and 8 thirty-sixths, which add up to 1. Any
	 * other number gives 0.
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

	private double getHouseFraction(int number) {

		// For lords 1 to 9 the fractions are 6, 10, 7, 17, 16, 20, 19, 18 and 7
		// hundred-twentieths, which add up to 1. Lords 3 and 9 keep this starting value. Any other
		// number gives 0, so its row has zero length.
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

	public void computeStrengthIndex() {

		for (int i = 0; i <= 11; i++) {
			// The weight is 12 when the lord of the row's sign lies in that sign and 10 when it
			// lies six signs on. Otherwise it is a sign distance, measured in the direction chosen
			// by isSignOfType. A row that matches no branch keeps its earlier weight.
			if (altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])) == housePlanet[i]) {
				dignityIndex[i] = 12;
			} else if (altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])) == normalizeSign(housePlanet[i] + 6)) {
				dignityIndex[i] = 10;
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])), 1)) {
				dignityIndex[i] = (int) wrapSign(housePlanet[i] - altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])));
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])), 2)) {
				dignityIndex[i] = (int) wrapSign(altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])) - housePlanet[i]);
			}
		}
	}

	public void computeStrengthPoints() {

		// A total of 0 makes the double divisions below give Infinity or NaN, not an exception.
		double sumStrength = sumStrengthIndex();

		// Same branches as computeStrengthIndex, with each value divided by the total weight. A
		// row that matches no branch keeps its earlier value.
		for (int i = 0; i <= 11; i++) {
			if (altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])) == housePlanet[i]) {
				dignityPoints[i] = 12D / sumStrength;
			} else if (altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])) == normalizeSign(housePlanet[i] + 6)) {
				dignityPoints[i] = 10D / sumStrength;
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])), 1)) {
				dignityPoints[i] = normalizeSign(housePlanet[i] - altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i]))) / sumStrength;
			} else if (isSignOfType(altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])), 2)) {
				dignityPoints[i] = normalizeSign(altEphemeris.getSign(altEphemeris.getSignLord(housePlanet[i])) - housePlanet[i])	/ sumStrength;
			}
		}
	}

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
	public void loadChart(PanchangCalculator calculator, UserSettings userInput, int utcOffset) {

		ephemeris = calculator;
		birth = userInput;
		this.utcOffset = utcOffset;

		// prepareData creates altEphemeris, which computeStrengthIndex reads, so it has to run
		// first. computeStrengthPoints divides by the sum of the weights that computeStrengthIndex
		// writes. fillTimeTable needs both language and dignityPoints.
		prepareData(utcOffset);

		language = userInput.getLanguage();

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

		// The offsets come in pairs k and 12−k: 4/8, 2/10, 0/6, 3/9, and 1/11 with 5/7. For case 1
		// with pos2 in sign 3, pos1 has to be in sign 7 or 11. Any other case gives false.
		boolean isInAspect = false;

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
	public void prepareData(int utcOffset) {

		findTimeWindow(utcOffset);

		// A new object is created on each call. Only the date and time differ from birth, and
		// setTime receives birthPlace, which holds the time found.
		chartData = new UserSettings();
		chartData.setName(birth.getName());
		chartData.setBirthDate(birthDate);
		chartData.setTime(birthPlace);
		chartData.setMoonrise(birth.getMoonrise());
		chartData.setBirthPlace(birth.getBirthPlace());
		chartData.setLatitude(birth.getLatitude());
		chartData.setLongitude(birth.getLongitude());
		chartData.setTimeZone(birth.getTimeZone());
		chartData.setBirthTime(birth.getBirthTime());
		chartData.setCountry(birth.getCountry());
		chartData.setSunrise(birth.getSunrise());
		chartData.setLanguage(birth.getLanguage());
		chartData.setMoonset(birth.getMoonset());
		chartData.setPeriodCount(birth.getPeriodCount());
		chartData.setAyanamsa(birth.getAyanamsa());

		altEphemeris = new PanchangCalculator();
		altEphemeris.loadBirthData(chartData);

		// Runs after altEphemeris is loaded from chartData.
		ascendantSign = strongestPlanet();
	}

	/**
	 * Score of a planet for the selected division (signNumber 1 to 5), rounded to two places.
	 * Division 2 scores by the planet's distance from a fixed degree; the others by its
	 * relation to the lord of the division's sign.
	 */
	public double computeDignityScore(int position, int signNumber) {

		double fortScore = 0;
		double degree = altEphemeris.getDegree(position);

		// The full scores are 30, 20, 15, 10 and 5 for divisions 1 to 5. Any other signNumber
		// scores 0.
		if (signNumber == 1) {

			int sanket = altEphemeris.getSignLord(altEphemeris.getSign(position));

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

				// The score falls linearly from 20 at the position's peak degree to 0 at the
				// degree 180 away, losing 1 point per 9 degrees (180 / 9 = 20). For position 1,
				// degree 100 gives 20 - 90/9 = 10 and degree 200 gives 10/9, about 1.11. Positions
				// other than 1 to 7 score 0.
				switch (position) {
				case 1:
					if (degree == 10D) {
						fortScore = 20D;
					} else
						if (degree == 190D) {
							fortScore = 0D;
						} else
							if (degree < 10D) {
								fortScore = 20D - (((double) 10 - degree) / 9);
							} else
								if (degree > 190D) {
									fortScore = (degree - 190) / 9;
								} else
									if (degree<190D & degree>10D) {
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
				// For positions 3, 6 and 7 the peak is the larger of the two degrees, so the
				// formulas are mirrored. For position 3, degree 0 gives 118/9, about 13.11.
				case 3:
					if (degree == 298D) {
						fortScore = 20D;
					} else
						if (degree == 118D) {
							fortScore = 0D;
						} else
							if (degree < 118D) {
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

						int power = getPlanetPower(position);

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

							int decan = altEphemeris.getSignLord(altEphemeris.getDivisionSign(position));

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

		// Rounds to two places, for example 19.4444 becomes 19.44.
		double dignityScore = Math.round(fortScore * 100.0) / 100.0;

		return dignityScore;
	}

	public int computeLagna() {
		// Sign of point 14 plus remainingAfter, brought back into sign range by wrapSign.
		double asc = ephemeris.getSign(14) + remainingAfter(birth.getBirthDate(), utcOffset);
		return (int) (wrapSign(asc));
	}

	/**
	 * Searches from the birth day and month combined with the four-digit value utcOffset for the
	 * moment at which planet 1 reaches the longitude it has in ephemeris: coarse steps first,
	 * then fine steps. The result is kept in birthDate and birthPlace.
	 */
	public void findTimeWindow(int utcOffset) {
		double desiredElongation = ephemeris.getDegree(1);
		// Keeps the first six characters of the birth date, and utcOffset, padded to four digits,
		// takes the place of the rest.
		String date = normalizeDate(left(birth.getBirthDate(), 6) + padNumber(utcOffset, 4));
		String time = "00:00:01";
		long sequence = 1;
		double currentElongation;

		// Coarse search, at most 6000 steps. It advances while the longitude of planet 1 is still
		// below the target and stops at the first reading above it. birthDate and birthPlace are
		// assigned only when a step is taken.
		while (sequence++ <= 6000) {
			currentElongation = ephemeris.computeLongitude(1, date, time, birth.getBirthTime(), birth.getBirthPlace(), birth.getLatitude(), birth.getLongitude(), birth.getTimeZone(), birth.getPeriodCount(), birth.getAyanamsa(), false, birth);
			// to 12-hour form with AM/PM suffix
			if (Integer.parseInt(time.substring(0,2)) >= 12) {
				// advanceCoarse works on the 12-hour form. For example, 14:30:00 becomes
				// 02:30:00PM, and 12:05:00 becomes 00:05:00PM, which the conversion at the end of
				// the loop turns back into 12:05:00.
				time = padNumber(Integer.parseInt(left(time,2))-12,2) + time.substring(2,8) + "PM";
			} else {
				time = time+"AM";
			}
			if (currentElongation < desiredElongation) {
				String nextDate = advanceCoarse(date, time, 1);
				time = advanceCoarse(date, time, 2);
				birthDate = nextDate;
				birthPlace = time;
				date = nextDate;
			} else {
				if (currentElongation > desiredElongation) {
					// only passing through 360 degrees keeps the search going
					if ((currentElongation > 350) & (desiredElongation < 5)) {
						String nextDate = advanceCoarse(date, time, 1);
						time = advanceCoarse(date, time, 2);
						birthDate = nextDate;
						birthPlace = time;
						date = nextDate;
					} else { break; }
				}
			}
			// back to 24-hour form
			if (right(time,2).equals("AM")) {
				time = left(time,8);
			} else {
				time = padNumber((Integer.parseInt(left(time,2))+12),2) + mid(time,3,6);
			}
		}

		// Steps back one coarse step from where the coarse search stopped, so that the fine search
		// starts before the crossing and approaches it from below.
		String fineDate = rewindCoarse(date, time, 1);
		String startTime = rewindCoarse(date, time, 2);
		String fineTime;

		if (right(startTime,2).equals("AM")) {
			fineTime = left(startTime,8);
		} else {
			fineTime = padNumber((Integer.parseInt(left(startTime,2))+12),2) + mid(startTime,3,6);
		}

		sequence = 1;
		// Fine search, at most 10000 steps, with the same stop rule as the coarse one. It starts
		// from the rewound moment.
		while (sequence++ <= 10000) {
			currentElongation = ephemeris.computeLongitude(1, fineDate, fineTime, birth.getBirthTime(), birth.getBirthPlace(), birth.getLatitude(), birth.getLongitude(), birth.getTimeZone(), birth.getPeriodCount(), birth.getAyanamsa(), false, birth);
			String clockTime;
			if (Integer.parseInt(fineTime.substring(0,2)) >= 12) {
				clockTime = padNumber(Integer.parseInt(left(fineTime,2))-12,2) + fineTime.substring(2,8) + "PM";
			} else {
				clockTime = fineTime+"AM";
			}
			if (currentElongation < desiredElongation) {
				String nextDate = advanceFine(fineDate, clockTime, 1);
				clockTime = advanceFine(fineDate, clockTime, 2);
				birthDate = nextDate;
				birthPlace = clockTime;
				fineDate = nextDate;
			} else {
				if (currentElongation > desiredElongation) {
					// Same wrap rule as in the coarse search. A reading above 350 while the target
					// is below 5 counts as not yet past 0, so the search keeps stepping.
					if ((currentElongation > 350) & (desiredElongation < 5)) {
						String nextDate = advanceFine(fineDate, clockTime, 1);
						clockTime = advanceFine(fineDate, clockTime, 2);
						birthDate = nextDate;
						birthPlace = clockTime;
						fineDate = nextDate;
					} else { break; }
				}
			}
			// Back to 24-hour form before the next computeLongitude call, which takes the time in
			// that form.
			if (right(clockTime,2).equals("AM")) {
				fineTime = left(clockTime,8);
			} else {
				fineTime = padNumber((Integer.parseInt(left(clockTime,2))+12),2) + mid(clockTime,3,6);
			}
		}

		// Three rounds of refineTime, each refining the date first and then the time against the
		// date just found. Swapping the two lines of a pair would refine the time against the
		// previous date.
		birthDate = refineTime(birthDate, birthPlace, 1);
		birthPlace = refineTime(birthDate, birthPlace, 2);
		birthDate = refineTime(birthDate, birthPlace, 1);
		birthPlace = refineTime(birthDate, birthPlace, 2);
		birthDate = refineTime(birthDate, birthPlace, 1);
		birthPlace = refineTime(birthDate, birthPlace, 2);
	}
}
