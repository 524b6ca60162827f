package com.nortetor.appekundali.chart6;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.tables.UserSettings;

/**
 * Builds period tables and house lists for one chart from the positions in altEphemeris and the
 * birth record. Most methods read altEphemeris or birth, so both must be set before they are
 * called.
 */
public class ChartPart extends BaseChart {

	public String birthDate;

	public String birthPlace;

    String language;

	public int utcOffset;

    PanchangCalculator ephemeris = null;
	public PanchangCalculator altEphemeris = null;
	public UserSettings birth = null;
	public UserSettings chartData = null;

    /**
     * Body ids sorted by ascending degree once sortPlanets has run: bodies 1-7 and point 14, so
     * eight slots are needed.
     */
    public int[] balanceIndex;
    double[] intervals;
	int[] indices;
	String[] labels;
	int[] antardashaLords;
	int[] pratyantarLords;

	String[][] antardashaTable;
	String[][] pratyantarTable;
    String[][] sookshmaTable;
	String[][] descriptions;

    /**
     * Index 0 is the first house. Each slot holds a sign number 1-12 once initSignTable has run
     * for an ascendant sign in that range.
     */
    int[] housePlanet = new int[12];
    int[] dignityIndex = new int[12];

    private Double [] cache;

    /**
     * Turns a decimal year into "dd:MM:yyyy". Example: 2023.5 gives 0.5 * 365 = 182.5, so day 182,
     * which falls in the July range and prints "01:07:2023".
     */
    public String formatDate(double value) {
		boolean leapYear;
		int day;
		int year;
		String month;
		double frac;

		year = (int) value;
		value -= year;
		// Leap years spread the fraction over 366 days, matching the shifted month boundaries in
		// the leap branch below.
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
		// A remainder of more than 23 hours counts as the next day.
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
		// Day 0 comes from a fraction under one day (2023.001 gives 0.365 days). It is shown as
		// 31:12 of the year before.
		if (day == 0 && month.length() == 0) return "31:12:"+ padNumber(year-1,4);
		return padNumber(day,2) + ":" + month +":" + padNumber(year,4);
	}

	// Planet for the sign that holds the lord of the ascendant sign, by day or night birth
	public int getAscendantLordSignRuler() {
	    int retval = 0;
	    // Point 14 is read as the ascendant here and in getAscendant.
	    int raasi = altEphemeris.getSign(14);
		int tieLord = altEphemeris.getSignLord(raasi);
		// tieLord now holds the sign in which the ascendant lord stands, and that sign picks the
		// case below. A sign outside 1-12 leaves 0.
		tieLord = altEphemeris.getSign(tieLord);

		if (altEphemeris.isDayBirth() == true) {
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
	    int retval = 0;

		int raasi = altEphemeris.getSign(planet);
		double degree = altEphemeris.getDegree(planet);
		// Boundaries are inclusive: exactly 10.00 goes to the first part and exactly 20.00 to the
		// second. The first value moves up by one through 1-7 per sign, so signs 1 and 8 share a
		// row. A sign outside 1-12 returns 0.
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
     * computeTable runs its own sort and fraction steps before it fills descriptions.
     */
    public void computeAllTables() {
		fillSookshmaTable();
		fillPratyantarTable();
        fillAntardashaTable();
		computeTable();
		fillTimeTable();
    }

	public void fillLordsAndNames() {
		// The start is the day index plus the nakshatra of body 2 plus 3, wrapped by wrapIndex.
		// fillAntardashaLords uses the same sum without the 3. indices and labels need eight
		// slots.
		int startposition = (int) wrapIndex((double) (getDayIndex(birth.getBirthDate(), utcOffset)+ephemeris.getNakshatraOf(2) + 3));
		for (int pov=0;pov<=7;pov++) {
			indices[pov] = getLordIndex((int) wrapIndex((double)(startposition+pov)));
			labels[pov] = getDashaName((int) wrapIndex((double)(startposition + pov)));
		}
	}

	public void fillAntardashaLords() {
		// antardashaLords must already hold at least eight slots.
		int startposition = (int) wrapIndex((double) (getDayIndex(birth.getBirthDate(), utcOffset) + ephemeris.getNakshatraOf(2)));
		for (int pov=0;pov<=7;pov++) {
			antardashaLords[pov] = getNextLordIndex((int) wrapIndex((double) (startposition + pov)));
		}
	}

	public void computeTable() {
		// The sort must come first. computeFractions divides by the degree of balanceIndex[7] and
		// takes differences of neighbours, and these are non-negative only in ascending order.
		sortPlanets();
		computeFractions();
		int hourCylinderDate = findTimeWindow(birth.getBirthDate());
		int minCylinderDate = prepareData(birth.getBirthDate());
		// The time string is a two-digit hour, a two-digit minute and the offset, joined by
		// colons.
		double balanceValue = toDecimalYear(""+padNumber(hourCylinderDate,2)+":"+padNumber(minCylinderDate,2)+":"+utcOffset,birthPlace);
		double found;
		
		// Rows are chained: each start copies the previous end, and found adds up the intervals.
		// The columns are name, start, end and length.
		descriptions[0][0] = ChartFormatter.getName(balanceIndex[0], 1, language);
		descriptions[0][1] = formatDecimalYear(balanceValue,1);
		found = balanceValue + intervals[0];
		descriptions[0][2] = formatDecimalYear((found),1);
		descriptions[0][3] = formatDuration(intervals[0]);

		descriptions[1][0] = ChartFormatter.getName(balanceIndex[1], 1, language);
		descriptions[1][1] = descriptions[0][2];
		found = found + intervals[1];
		descriptions[1][2] = formatDecimalYear((found),1);
		descriptions[1][3] = formatDuration(intervals[1]);

		descriptions[2][0] = ChartFormatter.getName(balanceIndex[2], 1, language);
		descriptions[2][1] = descriptions[1][2];
		found = found + intervals[2];
		descriptions[2][2] = formatDecimalYear((found),1);
		descriptions[2][3] = formatDuration(intervals[2]);

		descriptions[3][0] = ChartFormatter.getName(balanceIndex[3], 1, language);
		descriptions[3][1] = descriptions[2][2];
		found = found + intervals[3];
		descriptions[3][2] = formatDecimalYear((found),1);
		descriptions[3][3] = formatDuration(intervals[3]);

		descriptions[4][0] = ChartFormatter.getName(balanceIndex[4], 1, language);
		descriptions[4][1] = descriptions[3][2];
		found = found + intervals[4];
		descriptions[4][2] = formatDecimalYear((found),1);
		descriptions[4][3] = formatDuration(intervals[4]);

		descriptions[5][0] = ChartFormatter.getName(balanceIndex[5], 1, language);
		descriptions[5][1] = descriptions[4][2];
		found = found + intervals[5];
		descriptions[5][2] = formatDecimalYear((found),1);
		descriptions[5][3] = formatDuration(intervals[5]);

		descriptions[6][0] = ChartFormatter.getName(balanceIndex[6], 1, language);
		descriptions[6][1] = descriptions[5][2];
		found = found + intervals[6];
		descriptions[6][2] = formatDecimalYear((found),1);
		descriptions[6][3] = formatDuration(intervals[6]);

		descriptions[7][0] = ChartFormatter.getName(balanceIndex[7], 1, language);
		descriptions[7][1] = descriptions[6][2];
		found = found + intervals[7];
		descriptions[7][2] = formatDecimalYear((found),1);
		descriptions[7][3] = formatDuration(intervals[7]);
	}

	public void computeFractions() {
		// The fractions add up to 1. Example: sorted degrees 3, 6, 12, 15, 18, 21, 24, 30 give
		// 0.1, 0.1, 0.2, 0.1, 0.1, 0.1, 0.1, 0.2, so the eight rows span one unit after the
		// balance value.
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
		double[][] sortit;
		sortit = new double [8][2];
		int i, j;
		double a, b;

		// Column 0 holds the id and column 1 the degree. The id is stored as a double so that each
		// row can be swapped as one pair.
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

		// This is an exchange sort, ascending by degree. Equal degrees are never swapped because
		// the test is strict.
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
			// balanceIndex[7] ends with the greatest degree, which is the divisor in
			// computeFractions.
			balanceIndex[i] = (int) sortit[i][0];
		}
	}

	public int getAscendant() {
		return altEphemeris.getSign(14);
	}

	public void initSignTable() {
		// For an ascendant sign outside 1-12, no branch matches and housePlanet keeps its earlier
		// values.
		int raasi = getAscendant();

	    // Only "M", in either case, picks the first table. Every other value takes the second one.
	    if (birth.getSunrise().equalsIgnoreCase("M")) {
	        // Every table in this branch puts the ascendant sign in house 1.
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
	        // This table is the first one shifted three places: forward for odd ascendant signs
	        // and backward for even ones, wrapping within 1-12. Example: ascendant 5 gives house 1
	        // = 8, and ascendant 4 gives house 1 = 1.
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
