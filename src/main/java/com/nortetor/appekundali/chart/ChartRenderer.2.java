package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortetor.color.ChartColors;
import com.nortetor.appekundali.data.PanchangCalculator;

/**
 * Draws planet labels into twelve fixed boxes arranged as a ring around a 4-by-4 grid, in unscaled
 * layout units. Across the top are signs 12, 1, 2 and 3. Sign 3 is the top-right corner and signs
 * 4 and 5 run down the right side. Along the bottom are 9, 8, 7 and 6, with 6 the bottom-right
 * corner, and signs 11 and 10 run up the left side. Column pairs sit at x = 5/40, 80/115, 150/185
 * and 220/255.
 */
public class ChartRenderer {

	/** Draw planet name + degree in each house */
	public void drawPlanets(Canvas canvas, float density, String[] planets, PanchangCalculator astro) {
		// Each body i from 1 to 12 is drawn in the box of astro.getSign(i), not of its house, so
		// planets needs at least twelve entries or planets[i - 1] throws. A new Paint is built on
		// every call, so size and colour never leak between calls.
		Paint textP = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Every size and position uses "n * density + 0.5f" to turn layout units into pixels. With
		// density 2 the text size is 20.5 and the point (115, 22) lands at (230.5, 44.5). Because
		// text is only 10 units high, rows 10 to 12 units apart leave little room, and changing
		// this size needs the row offsets below changed with it.
		textP.setTextSize(10 * density + 0.5f);

		// Per-sign count of bodies already placed, indexed by sign - 1. It picks the next free
		// slot in that sign's box. Each box has eight slots (counts 0 to 7), so a ninth or later
		// body in one sign is counted but never drawn.
		int[] count = new int[12];
		for (int i = 1; i <= 12; i++) {
			count[i - 1] = 0;
		}
		// Slots are handed out in index order, so a lower i always gets the earlier slot within a
		// shared sign. Reordering the loop moves labels between slots.
		for (int i = 1; i <= 12; i++) {
			// Colour follows the body index i, not the sign, and must be set before the drawText
			// call for this body.
			textP.setColor(ChartColors.getPrimaryColor(i));
			// Any sign value outside 1 to 12 falls to default. Nothing is drawn and no counter
			// changes.
			switch (astro.getSign(i)) {
			// Sign 1 is the second box on the top row. Unlike its neighbours, its first slot is
			// the right column (115) and its second the left (80).
			case 1:
				// Slots fill in pairs, left and right column in the same row. Counts 0 and 1 use y
				// = 22, 2 and 3 use y = 46, 4 and 5 use y = 34, and 6 and 7 use y = 10. A box
				// holding one or two bodies therefore shows them on the second of four rows. Since
				// drawText takes y as the text baseline, y = 10 puts the glyphs right against the
				// top edge.
				if (count[0] == 0) {
					// Label is the name, a space, the first two characters of the formatted degree
					// value, then "°". substring(0, 2) needs the formatted value to have at least
					// two characters or it throws StringIndexOutOfBoundsException. The same
					// expression repeats in every slot, so a format change must be made in all 96
					// places.
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[0] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[0] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[0] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[0] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[0] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[0] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[0] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				// The increment sits outside the slot chain so that the next body in this sign
				// takes the next slot. It also runs when no slot matched.
				count[0]++;
				break;
			// Sign 2 is the third top-row box. The left column (150) is filled first, then the
			// right (185), using the same row order as sign 1.
			case 2:
				if (count[1] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[1] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[1] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[1] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[1] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[1] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[1] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[1] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				count[1]++;
				break;
			// Sign 3 is the top-right corner box and reuses the top-row y values 22, 46, 34 and 10
			// at x = 220 and 255.
			case 3:
				if (count[2] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[2] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[2] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[2] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[2] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[2] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[2] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[2] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				count[2]++;
				break;
			// Sign 4 is the upper box on the right side. Rows are only 10 units apart here: 70,
			// 80, 90, then 60 for counts 6 and 7. Labels in adjacent rows can therefore come
			// closer than in the corner and top boxes, which use 12.
			case 4:
				if (count[3] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 70 * density + 0.5f, textP);
				} else if (count[3] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 70 * density + 0.5f, textP);
				} else if (count[3] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 80 * density + 0.5f, textP);
				} else if (count[3] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 80 * density + 0.5f, textP);
				} else if (count[3] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 90 * density + 0.5f, textP);
				} else if (count[3] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 90 * density + 0.5f, textP);
				} else if (count[3] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 60 * density + 0.5f, textP);
				} else if (count[3] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 60 * density + 0.5f, textP);
				}
				count[3]++;
				break;
			// Sign 5 is the lower box on the right side. It uses the same pattern as sign 4
			// shifted down 40 units: 110, 120, 130, then 100.
			case 5:
				if (count[4] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[4] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[4] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[4] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[4] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[4] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[4] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 100 * density + 0.5f, textP);
				} else if (count[4] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 100 * density + 0.5f, textP);
				}
				count[4]++;
				break;
			// Sign 6 is the bottom-right corner. Rows step by 12: 157, 169, 181, then 145 for the
			// last pair.
			case 6:
				if (count[5] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[5] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[5] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[5] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[5] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[5] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[5] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[5] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[5]++;
				break;
			// Sign 7 is the third bottom-row box and uses the same rows as sign 6 at x = 150 and
			// 185.
			case 7:
				if (count[6] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[6] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[6] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[6] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[6] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[6] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[6] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[6] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[6]++;
				break;
			// Sign 8 fills the left column (80) before the right (115), the reverse of sign 1,
			// which shares these columns on the top row.
			case 8:
				if (count[7] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[7] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[7] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[7] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[7] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[7] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[7] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[7] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[7]++;
				break;
			// Sign 9 is the bottom-left corner and mirrors sign 6 at x = 5 and 40.
			case 9:
				if (count[8] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[8] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[8] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[8] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[8] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[8] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[8] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[8] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[8]++;
				break;
			// Sign 10 is the lower box on the left side and mirrors sign 5's rows at x = 5 and 40.
			case 10:
				if (count[9] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[9] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[9] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[9] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[9] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[9] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[9] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 100 * density + 0.5f, textP);
				} else if (count[9] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 100 * density + 0.5f, textP);
				}
				count[9]++;
				break;
			// Sign 11 is the upper box on the left side. Its rows are 69, 79 and 89, each one unit
			// above sign 4's, but the last pair at 60 matches sign 4. That pair sits 9 units above
			// the first row instead of 10.
			case 11:
				if (count[10] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 69 * density + 0.5f, textP);
				} else if (count[10] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 69 * density + 0.5f, textP);
				} else if (count[10] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 79 * density + 0.5f, textP);
				} else if (count[10] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 79 * density + 0.5f, textP);
				} else if (count[10] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 89 * density + 0.5f, textP);
				} else if (count[10] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 89 * density + 0.5f, textP);
				} else if (count[10] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 60 * density + 0.5f, textP);
				} else if (count[10] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 60 * density + 0.5f, textP);
				}
				count[10]++;
				break;
			// Sign 12 is the top-left corner and mirrors the top-row pattern at x = 5 and 40.
			case 12:
				if (count[11] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[11] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[11] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[11] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[11] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[11] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[11] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[11] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegrees(astro.toDegreeMinutes(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				count[11]++;
				break;
			// Reached for sign values outside 1 to 12. The body is skipped without touching any
			// counter.
			default:
				break;
			}
		}

	}

}
