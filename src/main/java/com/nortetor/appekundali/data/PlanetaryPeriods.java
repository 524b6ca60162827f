/*
 * Builds five nested levels of period tables from a nakshatra lookup on ephemeris. Lengths come
 * from dashaYears, whose nine distinct values sum to 120 years. computeMahadasha sets the nine
 * top-level lords and lengths, and computeAntardasha chains them into start and end years. Each
 * later method splits every parent span into nine, starting from the row starts the previous level
 * wrote. So the order computeMahadasha, computeAntardasha, computePratyantar, computeSookshma,
 * computePrana, computeDeepest must be kept. Several levels also record, in the public index
 * fields, which period holds the ephemeris date.
 */
package com.nortetor.appekundali.data;

import com.nortetor.appekundali.tables.UserSettings;

public class PlanetaryPeriods {

	/**
	 * Supplies nakshatra, degree and date values; the no-argument constructor leaves it null.
	 */
	protected PanchangCalculator ephemeris = null;

	protected UserSettings settings = null;
	/**
	 * Row n holds [lord, years]; row 0's years is only the part of the birth period still to run,
	 * taken from elapsedYears.
	 */
	public double[][] mahadashaTable = new double[9][2];

	/**
	 * [start, end] per mahadasha row in toDecimalYear units; every deeper level reads these as its
	 * starting points.
	 */
	public double[][] mahadashaBounds = new double[9][2];

	public double[][][] antardashaTable = new double[9][9][2];

	public double[][] antardashaBounds = new double[9][2];

	public double[][][][] pratyantarTable = new double[9][9][9][2];

	public double[][][][][] sookshmaTable = new double[9][9][9][9][2];

	/**
	 * Nine to the fifth rows of two doubles, 118098 values, allocated with every instance.
	 */
	public double[][][][][][] pranaTable = new double[9][9][9][9][9][2];

	/**
	 * Index passed to getNakshatraOfIndex and getDegree: 2 after the settings constructor, 0 after
	 * the no-argument one.
	 */
	public int depth = 0;

	/**
	 * currentIndex holds the lord, not the row, of the mahadasha holding the ephemeris date;
	 * mahaIndex holds its row.
	 */
	public int currentIndex = 0, mahaIndex = 0, currentLord = 0;

	public double periodStart = 0, periodEnd = 0;
	public int antarIndex = 0, pratyantarIndex = 0;

	public int deepLord;

	public PlanetaryPeriods() {
	}

	public PlanetaryPeriods(UserSettings _settings, PanchangCalculator astro) {
		depth = 2;
		this.ephemeris = astro;
		this.settings = _settings;

	}

	// length in years of the period ruled by the given nakshatra
	public double dashaYears(int index) {
		double dashaY = 0;

		// Lengths repeat every nine indices, and one cycle sums to 7+20+6+10+7+18+16+19+17 = 120,
		// which is why deeper levels divide by 120. Indexes outside 1 to 27 give 0.
		switch (index) {
		case 1:
		case 5:
		case 10:
		case 14:
		case 19:
		case 23:
			dashaY = 7;

			break;
		case 2:
		case 11:
		case 20:
			dashaY = 20;
			break;
		case 3:
		case 12:
		case 21:
			dashaY = 6;
			break;
		case 4:
		case 13:
		case 22:
			dashaY = 10;
			break;
		case 6:
		case 15:
		case 24:
			dashaY = 18;
			break;
		case 7:
		case 16:
		case 25:
			dashaY = 16;
			break;
		case 8:
		case 17:
		case 26:
			dashaY = 19;
			break;
		case 9:
		case 18:
		case 27:
			dashaY = 17;
			break;

		}
		return dashaY;

	}

	/**
	 * Lord of the nakshatra that lies the summed offsets past body depth's nakshatra, wrapped by
	 * normalizeIndex.
	 */
	public int lordOfSum(int index1, int index2) {
		int temp = ephemeris.getNakshatraOfIndex(this.depth);
		int offsetnakshatra = (int) ephemeris.normalizeIndex(temp + index1 + index2);
		int lord_of_sum = signLord(offsetnakshatra);
		return lord_of_sum;
	}

	/**
	 * Works like the two-offset form but adds three offsets; the four- and five-offset forms below
	 * follow the same pattern.
	 */
	public int lordOfSum(int index1, int index2, int index3) {
		int temp = ephemeris.getNakshatraOfIndex(this.depth);
		int offsetnakshatra = (int) ephemeris.normalizeIndex(temp + index1 + index2 + index3);
		int lord_of_sum = signLord(offsetnakshatra);
		return lord_of_sum;
	}

	public int lordOfSum(int index1, int index2, int index3, int index4) {
		int temp = ephemeris.getNakshatraOfIndex(this.depth);
		int offsetnakshatra = (int) ephemeris.normalizeIndex(temp + index1 + index2 + index3 + index4);
		int lord_of_sum = signLord(offsetnakshatra);
		return lord_of_sum;
	}

	public int lordOfSum(int index1, int index2, int index3, int index4, int index5) {
		int temp = ephemeris.getNakshatraOfIndex(this.depth);
		int offsetnakshatra = (int) ephemeris.normalizeIndex(temp + index1 + index2 + index3 + index4 + index5);
		int lord_of_sum = signLord(offsetnakshatra);
		return lord_of_sum;
	}

	/**
	 * Runs only the first three levels; call computeSookshma, computePrana and computeDeepest
	 * afterwards, in that order, when the deeper tables are needed.
	 */
	public void computeAll() {

		computeMahadasha();
		computeAntardasha();
		computePratyantar();
	}

	// ruling planet of the given nakshatra
	public int signLord(int nakshatraIndex) {
		int lord = 0;
		// Indexes 1 to 9 map to lords 9, 6, 1, 2, 3, 8, 5, 7, 4, and the mapping repeats every
		// nine; any other index gives 0.
		switch (nakshatraIndex) {
		case 1:
		case 10:
		case 19:
			lord = 9;
			break;
		case 2:
		case 11:
		case 20:
			lord = 6;
			break;
		case 27:
		case 9:
		case 18:
			lord = 4;
			break;
		case 26:
		case 8:
		case 17:
			lord = 7;
			break;
		case 6:
		case 15:
		case 24:
			lord = 8;
			break;
		case 4:
		case 13:
		case 22:
			lord = 2;
			break;
		case 25:
		case 7:
		case 16:
			lord = 5;
			break;
		case 5:
		case 14:
		case 23:
			lord = 3;
			break;
		case 21:
		case 12:
		case 3:
			lord = 1;
			break;

		}

		return lord;
	}

	public void computeMahadasha() {
		int nakshatra_index = 0;
		double duration = 0.0f;

		try {
			// Looks up index 2 directly rather than depth, so this row lines up with the other
			// levels only while depth is 2.
			nakshatra_index = ephemeris.getNakshatraOfIndex(2);
			int prev_lord = signLord(nakshatra_index);
			duration = elapsedYears();
			mahadashaTable[0][0] = prev_lord;
			mahadashaTable[0][1] = duration;

		} catch (Exception e1) {
			System.out.println(e1);
		}

		for (int count = 1; count <= 8; count++) {
			try {
				nakshatra_index = (int) ephemeris.normalizeIndex(nakshatra_index + 1);
				int curre_lord = signLord(nakshatra_index);
				duration = dashaYears(nakshatra_index);
				mahadashaTable[count][0] = curre_lord;
				mahadashaTable[count][1] = duration;

			} catch (Exception e) {
				System.out.println(e);

			}
		}
	}

	public double elapsedYears() {
		int nakshatra_index = ephemeris.getNakshatraOfIndex(this.depth);
		double longitude = ephemeris.getDegree(this.depth);
		int nakshatra_life_lord = signLord(nakshatra_index);
		// Treats nakshatra n as ending at n x 360/27 degrees and returns the years left in its
		// period. For index 1 at 10 degrees: 13.333 - 10 = 3.333, a ratio of 0.25, times 7 years
		// gives 1.75.
		double elapsed_nakshatra_degrees = nakshatra_index * 360.0 / 27.0 - longitude;

		double elpased_nakshatra_ratio = elapsed_nakshatra_degrees / (360.0 / 27.0);
		double elapsed_period = elpased_nakshatra_ratio * dashaYears(nakshatra_index);
		return elapsed_period;
	}

	public int lordAt(int levelIndex) {
		// Lords are stored as doubles, so they are rounded back to int.
		return (int) Math.round(mahadashaTable[levelIndex][0]);
	}

	/**
	 * Chains the nine mahadasha bounds so each start equals the previous end, and records the span
	 * holding offset. Offset is compared directly with these bounds, so toDecimalYear must return the
	 * same unit as dashaYears.
	 */
	public void computeAntardasha() {

		double offset = ephemeris.toDecimalYear(ephemeris.getDate(), "05:00:30AM");

		int nakshatra_index = ephemeris.getNakshatraOfIndex(this.depth);
		// The first period ends elapsedYears after the birth date's decimal year and starts one
		// full length earlier, so it can begin before birth. With 1990.0, 1.75 elapsed and 7
		// years, the bounds are 1984.25 to 1991.75, and a following 20-year period runs from
		// 1991.75 to 2011.75.
		Double period_end = (Double) (ephemeris.toDecimalYear(settings.getBirthDate(), settings.getLanguage()) + elapsedYears());
		double period_start = period_end - dashaYears(nakshatra_index);
		mahadashaBounds[0][0] = period_start;
		mahadashaBounds[0][1] = period_end;
		// Any date before the first end selects row 0, even one before its start. A date after all
		// nine periods leaves the current fields as they were.
		if (offset < period_end) {
			currentIndex = (int) mahadashaTable[0][0];
			mahaIndex = 0;
			periodStart = period_start;
			periodEnd = period_end;
		}
		for (int count = 1; count <= 8; count++) {
			nakshatra_index = (int) ephemeris.normalizeIndex(nakshatra_index + 1);
			int temp = nakshatra_index;
			Double new_period_end = dashaYears(temp) + period_end;
			Double new_period_start = period_end;
			period_end = new_period_end;
			double l1 = mahadashaBounds[count][0] = (double) new_period_start;
			double l2 = mahadashaBounds[count][1] = (double) new_period_end;
			if (offset >= l1 && offset < l2) {
				currentIndex = (int) mahadashaTable[count][0];
				mahaIndex = count;
				periodStart = new_period_start;
				periodEnd = period_end;
			}
		}
	}

	public void computePratyantar() {
		double new_period_end = 0.0;
		int temp_nakshatra = 0;
		int count = 0, count2 = 0;
		int nakshatra_index = ephemeris.getNakshatraOfIndex(this.depth);
		double offset = ephemeris.toDecimalYear(ephemeris.getDate(), "05:00:30AM");
		for (count = 0; count <= 8; count++) {
			int current_nakshatra = (int) ephemeris.normalizeIndex(nakshatra_index + count);
			double period_start = mahadashaBounds[count][0];
			for (count2 = 0; count2 <= 8; count2++) {
				temp_nakshatra = (int) ephemeris.normalizeIndex(current_nakshatra + count2);
				// Sub-period length is parent years x sub years / 120, for example 20 x 6 / 120 =
				// 1 year. Because the nine lengths sum to 120, the nine sub-periods fill their
				// parent exactly.
				new_period_end = (dashaYears(temp_nakshatra) * dashaYears(current_nakshatra)) / 120.0 + period_start;

				// Contiguous spans let only one sub-period hold offset; antarIndex is its position
				// within the parent whose row is mahaIndex.
				if (offset < new_period_end && offset >= period_start) {
					currentLord = signLord(temp_nakshatra);
					antarIndex = count2;
				}
				antardashaTable[count][count2][0] = period_start;
				antardashaTable[count][count2][1] = new_period_end;
				period_start = new_period_end;
			}
		}
	}

	public void computeSookshma() {
		double new_period_end = 0.0;
		double offset = ephemeris.toDecimalYear(ephemeris.getDate(), "05:00:30AM");
		int count1 = 0, count2 = 0, count3 = 0;
		int nakshatra_index = ephemeris.getNakshatraOfIndex(this.depth);
		for (count1 = 0; count1 <= 8; count1++) {
			int first_planet_index = (int) ephemeris.normalizeIndex(nakshatra_index + count1);
			double previous_period_end = mahadashaBounds[count1][0];
			for (count2 = 0; count2 <= 8; count2++) {
				int second_planet_index = (int) ephemeris.normalizeIndex(first_planet_index + count2);
				double period_start = antardashaTable[count1][count2][0];
				for (count3 = 0; count3 <= 8; count3++) {
					int third_planet_index = (int) ephemeris.normalizeIndex(second_planet_index + count3);
					// Third level: the product of three lengths over 120 squared, for example 20 x
					// 6 x 10 / 14400 = about 0.083 years. Starts come from antardashaTable, and
					// results go into pratyantarTable.
					new_period_end = (dashaYears(third_planet_index) * dashaYears(second_planet_index) * dashaYears(first_planet_index))
							/ 120.0 / 120.0 + period_start;
					pratyantarTable[count1][count2][count3][0] = period_start;
					pratyantarTable[count1][count2][count3][1] = new_period_end;

					// Sets deepLord and pratyantarIndex for the third-level period that holds the
					// ephemeris date.
					if (offset < new_period_end && offset >= period_start) {
						deepLord = signLord(third_planet_index);
						pratyantarIndex = count3;
					}

					period_start = new_period_end;
				}

			}
		}
	}

	public void computePrana() {
		int count1 = 0, count2 = 0, count3 = 0, count4 = 0;

		int nakshatra_index = ephemeris.getNakshatraOfIndex(this.depth);
		for (count1 = 0; count1 <= 8; count1++) {
			int first_planet_index = (int) ephemeris.normalizeIndex(nakshatra_index + count1);
			double previous_period_end = mahadashaBounds[count1][0];
			for (count2 = 0; count2 <= 8; count2++) {
				int second_planet_index = (int) ephemeris.normalizeIndex(first_planet_index + count2);
				double period_start = antardashaTable[count1][count2][0];
				for (count3 = 0; count3 <= 8; count3++) {
					int third_planet_index = (int) ephemeris.normalizeIndex(second_planet_index + count3);
					double period_start1 = pratyantarTable[count1][count2][count3][0];
					for (count4 = 0; count4 <= 8; count4++) {
						int forth_planet_index = (int) ephemeris.normalizeIndex(third_planet_index + count4);
						// Fourth level: four lengths over 120 cubed, starting at each
						// pratyantarTable row and written into sookshmaTable; no current period is
						// recorded.
						double new_period_end = (dashaYears(forth_planet_index) * dashaYears(third_planet_index)
								* dashaYears(second_planet_index) * dashaYears(first_planet_index)) / 120.0 / 120.0 / 120.0
								+ period_start1;
						sookshmaTable[count1][count2][count3][count4][0] = period_start1;
						sookshmaTable[count1][count2][count3][count4][1] = new_period_end;
						period_start1 = new_period_end;
					}
				}
			}
		}
	}

	public void computeDeepest() {
		int count1 = 0, count2 = 0, count3 = 0, count4 = 0, count5 = 0;
		int nakshatra_index = ephemeris.getNakshatraOfIndex(this.depth);
		for (count1 = 0; count1 <= 8; count1++) {
			int first_planet_index = (int) ephemeris.normalizeIndex(nakshatra_index + count1);
			double previous_period_end = mahadashaBounds[count1][0];
			for (count2 = 0; count2 <= 8; count2++) {
				int second_planet_index = (int) ephemeris.normalizeIndex(first_planet_index + count2);
				double period_start = antardashaTable[count1][count2][0];
				for (count3 = 0; count3 <= 8; count3++) {
					int third_planet_index = (int) ephemeris.normalizeIndex(second_planet_index + count3);
					double new_period_end = pratyantarTable[count1][count2][count3][0];
					for (count4 = 0; count4 <= 8; count4++) {
						int forth_planet_index = (int) ephemeris.normalizeIndex(third_planet_index + count4);
						double new_period_start_temp = sookshmaTable[count1][count2][count3][count4][0];
						for (count5 = 0; count5 <= 8; count5++) {
							int fifth_planet_index = (int) ephemeris.normalizeIndex(forth_planet_index + count5);
							// Fifth level: five lengths over 120 to the fourth, starting at each
							// sookshmaTable row and written into pranaTable.
							double new_period_end_temp = (dashaYears(fifth_planet_index) * dashaYears(forth_planet_index)
									* dashaYears(third_planet_index) * dashaYears(second_planet_index)
									* dashaYears(first_planet_index)) / 120.0 / 120.0 / 120.0 / 120.0 + new_period_start_temp;
							pranaTable[count1][count2][count3][count4][count5][0] = new_period_start_temp;
							pranaTable[count1][count2][count3][count4][count5][1] = new_period_end_temp;
							new_period_start_temp = new_period_end_temp;
						}
					}
				}
			}
		}
	}

	public int getCurrentIndex() {
		return currentIndex;
	}
}
