/*
 * Draws overlays for a twelve-house chart on an Android Canvas: red marker lines for one house, a
 * number per entry, and text labels placed in houses. Every position and text size comes from a
 * chart-unit value times the caller's scale plus 0.5, while both stroke widths stay at 3 px. Each
 * label method loops over items 1 to 12, colours each item from ChartColors by item number, finds
 * its house, and lets a per-house counter pick one of eight fixed slots, so a ninth item in one
 * house is not drawn. Pairs of methods share slot tables. The class has no fields, so calls share
 * no state.
 */
package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;

import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.color.ChartColors;

/**
 * Draws chart overlays with screen-relative sizing.
 * All sizes are scaled by a density factor.
 */
public class ChartRenderer {

    // ============================================================
    // HOUSE HIGHLIGHT
    // ============================================================
    public void drawHouseHighlight(Canvas c, float scale, int house) {
        // A new anti-aliased Paint is built on every call, so the colour and stroke set here
        // cannot carry over into the other drawing methods, which each build their own Paint too.
        // Anti-aliasing blends the edges of the diagonal stroke with the pixels beneath instead of
        // leaving a stair-stepped edge.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // As an int, -65536 is the ARGB value 0xFFFF0000. That is the same value Color.RED holds
        // in drawSegment, so both marker methods draw in the same colour.
        p.setColor(-65536); // opaque red
        // The width is in pixels and is not multiplied by scale. On denser screens the marker
        // grows longer but stays 3 px thick: at scale 3 the stroke spans 30 px in each direction
        // and is still 3 px wide.
        p.setStrokeWidth(3f);

        // Short alias that keeps each drawLine call below on one line; s multiplies every
        // chart-unit coordinate before the offset is added.
        float s = scale;
        // drawLine takes float coordinates, so adding o shifts every endpoint by half a pixel; it
        // does not round the endpoint to a whole pixel.
        float o = 0.5f; // Half-pixel offset added to every coordinate

        // Short diagonal stroke marking the selected house (1..12)
        switch (house) {
            // Every case draws from (x, y) to (x + 10, y - 10) in chart units, a short stroke
            // rising to the right. At scale 2, house 1 runs from (2*140+0.5, 2*50+0.5) = (280.5,
            // 100.5) to (300.5, 80.5).
            case 1:
                c.drawLine((140 * s) + o, (50 * s) + o, (150 * s) + o, (40 * s) + o, p);
                break;
            // Houses 1, 2 and 3 share the start row y = 50 and step right along the top, from x
            // 140 to 205 to 288.
            case 2:
                c.drawLine((205 * s) + o, (50 * s) + o, (215 * s) + o, (40 * s) + o, p);
                break;
            case 3:
                c.drawLine((288 * s) + o, (50 * s) + o, (298 * s) + o, (40 * s) + o, p);
                break;
            // From house 4 the marker moves down the right side: houses 4, 5 and 6 keep x = 288
            // and start at y 90, 135 and 187.
            case 4:
                c.drawLine((288 * s) + o, (90 * s) + o, (298 * s) + o, (80 * s) + o, p);
                break;
            case 5:
                c.drawLine((288 * s) + o, (135 * s) + o, (298 * s) + o, (125 * s) + o, p);
                break;
            case 6:
                c.drawLine((288 * s) + o, (187 * s) + o, (298 * s) + o, (177 * s) + o, p);
                break;
            // Houses 7 and 8 run back leftwards along the bottom row y = 187, at x 205 and 140,
            // the same x values as houses 2 and 1 on the top row.
            case 7:
                c.drawLine((205 * s) + o, (187 * s) + o, (215 * s) + o, (177 * s) + o, p);
                break;
            case 8:
                c.drawLine((140 * s) + o, (187 * s) + o, (150 * s) + o, (177 * s) + o, p);
                break;
            // Houses 9 to 12 climb the left side at x = 67 through y 187, 135, 90 and 50, which
            // closes the ring. In screen coordinates, where y grows downwards, houses 1 to 12
            // therefore run clockwise starting from house 1 at the top.
            case 9:
                c.drawLine((67 * s) + o, (187 * s) + o, (77 * s) + o, (177 * s) + o, p);
                break;
            case 10:
                c.drawLine((67 * s) + o, (135 * s) + o, (77 * s) + o, (125 * s) + o, p);
                break;
            case 11:
                c.drawLine((67 * s) + o, (90 * s) + o, (77 * s) + o, (80 * s) + o, p);
                break;
            // House 12 ends the switch, which has no default branch, so a house number outside 1
            // to 12, such as 0 or a negative value, leaves the canvas untouched.
            case 12:
                c.drawLine((67 * s) + o, (50 * s) + o, (77 * s) + o, (40 * s) + o, p);
                break;
        }
    }

    // ============================================================
    // PLANET NUMBER OVERLAY
    // ============================================================
    public void drawPlanetNumbers(Canvas c, float scale, int[] planets) {
        // A Paint local to this call keeps the colour and size changes made below out of every
        // other drawing method.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The size is cast to int after adding 0.5, which rounds a positive 10*scale to the
        // nearest whole pixel before setTextSize receives it. Scale 1.5 gives 15.5, cast to 15;
        // scale 1.75 gives 18.0, cast to 18. The label methods pass 10*scale+0.5 as an uncast
        // float, so at scale 1.5 their text is 15.5 px against 15 px here.
        p.setTextSize((int) (10 * scale + 0.5f));

        // The colour comes from the value stored in planets[0], not from its position, and from
        // getSecondaryColor rather than the getPrimaryColor palette the label methods use. Two
        // entries that hold the same number are drawn in the same colour. The one Paint is reused,
        // so each setColor has to come before its own drawText.
        p.setColor(ChartColors.getSecondaryColor(planets[0]));
        // Concatenating with "" turns the int into its decimal text, so 7 prints as "7" and -3 as
        // "-3". The array needs at least twelve entries: a shorter one throws
        // ArrayIndexOutOfBoundsException at the first missing index, after the earlier numbers
        // have already been drawn. At scale 2 this first number starts at (290.5, 180.5).
        c.drawText("" + planets[0], 145 * scale + 0.5f, 90 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[1]));
        // The entries are placed in pairs that share a y value: index 1 at x 70 and index 11 at x
        // 217 both sit on baseline y 45.
        c.drawText("" + planets[1], 70 * scale + 0.5f, 45 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[2]));
        // Index 2 pairs with index 10 on y 52, at x 55 and 231. This pair sits slightly further
        // out and lower than the index 1/11 pair.
        c.drawText("" + planets[2], 55 * scale + 0.5f, 52 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[3]));
        // Index 3 and index 9 share y 98, at x 132 and 157. They flank the central column x = 145
        // used by indexes 0 and 6.
        c.drawText("" + planets[3], 132 * scale + 0.5f, 98 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[4]));
        // Index 4 pairs with index 8 on y 145, at x 55 and 231, the same x values as the index
        // 2/10 pair near the top.
        c.drawText("" + planets[4], 55 * scale + 0.5f, 145 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[5]));
        // Index 5 pairs with index 7 on y 154, at x 70 and 220, below the index 4/8 pair.
        c.drawText("" + planets[5], 70 * scale + 0.5f, 154 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[6]));
        // Index 6 sits straight below index 0 in the central column x = 145, at y 106 against 90.
        // The 16-unit gap leaves room for the 10-unit text size at scale 1.
        c.drawText("" + planets[6], 145 * scale + 0.5f, 106 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[7]));
        c.drawText("" + planets[7], 220 * scale + 0.5f, 154 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[8]));
        c.drawText("" + planets[8], 231 * scale + 0.5f, 145 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[9]));
        c.drawText("" + planets[9], 157 * scale + 0.5f, 98 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[10]));
        c.drawText("" + planets[10], 231 * scale + 0.5f, 52 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[11]));
        // Last of the twelve: at scale 2 it lands at (434.5, 90.5), on the same baseline as index
        // 1 at (140.5, 90.5).
        c.drawText("" + planets[11], 217 * scale + 0.5f, 45 * scale + 0.5f, p);
    }


	/** Draw planet name + degree in each house */
	public void drawPlanets(Canvas canvas, float density, String[] planets, PanchangCalculator astro) {
		// setTextSize receives a float here, so the size is not rounded: density 2 gives 20.5 px
		// and density 1.5 gives 15.5 px.
		Paint textP = new Paint(Paint.ANTI_ALIAS_FLAG);
		textP.setTextSize(10 * density + 0.5f);

		// count[k] holds how many items have already been placed in sign k+1, which is also the
		// slot index the next item in that sign takes.
		int[] count = new int[12];
		// Every counter starts at zero, so the first item found in any sign takes slot 0 of that
		// sign's cell.
		for (int i = 1; i <= 12; i++) {
			count[i - 1] = 0;
		}
		// i is a 1-based item number. It is passed unchanged to getSign, getDegree and
		// getPrimaryColor, while planets[i - 1] supplies the label, so planets[0] names item 1.
		// Items are visited in ascending order, so within one sign the lowest item number takes
		// the first slot.
		for (int i = 1; i <= 12; i++) {
			// The colour follows the item number i, not the sign, so one item keeps the same
			// colour whichever sign it falls in.
			textP.setColor(ChartColors.getPrimaryColor(i));
			// The sign returned for item i chooses the cell. Values 1 to 12 select a case;
			// anything else reaches the default branch, which neither draws nor counts.
			switch (astro.getSign(i)) {
			// Sign 1's cell has two columns, x 115 and x 80, and four rows filled in the order y
			// 22, 46, 34, 10. Each row takes two items, the first in the right column, so the
			// first four items fill the outer rows before the middle and top rows are used.
			case 1:
				if (count[0] == 0) {
					// The label is the name, a space, the first two characters of formatDegree
					// applied to the item's degree reduced to its sign, and a degree sign.
					// substring(0, 2) throws StringIndexOutOfBoundsException when that text is
					// shorter than two characters. At density 1 the first label in sign 1 starts
					// at x 115.5, with its baseline at y 22.5.
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[0] == 1) {
					// The second item in sign 1 goes to x 80 on the same row, to the left of the
					// first item.
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[0] == 2) {
					// Slots 2 and 3 drop to row y 46, the lowest row of this cell.
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[0] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[0] == 4) {
					// Slots 4 and 5 take row y 34, between the first two rows.
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[0] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[0] == 6) {
					// Slots 6 and 7 take the top row y 10, the last free row of the cell.
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[0] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				// The counter grows even past 7, so a ninth or later item in sign 1 matches no
				// branch and is not drawn. With twelve items the counter can reach 12 without
				// harm.
				count[0]++;
				break;
			// Sign 2's cell repeats sign 1's rows but uses columns x 150 and 185. Its first slot
			// is the left column, whereas sign 1 starts in its right column at 115.
			case 2:
				if (count[1] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[1] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[1] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[1] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[1] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[1] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[1] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[1] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				count[1]++;
				break;
			// Sign 3 uses columns 220 and 255 with the same four rows. Together with sign 12 at
			// the far left and signs 1 and 2, it completes the top row of cells.
			case 3:
				if (count[2] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[2] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[2] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[2] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[2] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[2] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[2] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[2] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				count[2]++;
				break;
			// Sign 4 starts down the right side. Its rows are y 70, 80, 90 and then 60, only 10
			// units apart, against 12 units in the top cells.
			case 4:
				if (count[3] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 70 * density + 0.5f, textP);
				} else if (count[3] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 70 * density + 0.5f, textP);
				} else if (count[3] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 80 * density + 0.5f, textP);
				} else if (count[3] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 80 * density + 0.5f, textP);
				} else if (count[3] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 90 * density + 0.5f, textP);
				} else if (count[3] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 90 * density + 0.5f, textP);
				} else if (count[3] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 60 * density + 0.5f, textP);
				} else if (count[3] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 60 * density + 0.5f, textP);
				}
				count[3]++;
				break;
			// Sign 5's rows are y 110, 120, 130 and then 100: sign 4's pattern shifted 40 units
			// down.
			case 5:
				if (count[4] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[4] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[4] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[4] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[4] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[4] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[4] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 100 * density + 0.5f, textP);
				} else if (count[4] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 100 * density + 0.5f, textP);
				}
				count[4]++;
				break;
			// Sign 6's rows are y 157, 169, 181 and then 145, again 12 units apart. These are the
			// same rows the bottom cells for signs 7, 8 and 9 use.
			case 6:
				if (count[5] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[5] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[5] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[5] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[5] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[5] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[5] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 220 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[5] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 255 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[5]++;
				break;
			// Sign 7 continues along the bottom row of cells with columns 150 and 185, the same
			// columns as sign 2 directly above it.
			case 7:
				if (count[6] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[6] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[6] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[6] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[6] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[6] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[6] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 150 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[6] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 185 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[6]++;
				break;
			// Sign 8 uses columns 80 and 115 like sign 1, but its first slot is the left column x
			// 80, while sign 1 starts at x 115.
			case 8:
				if (count[7] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[7] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[7] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[7] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[7] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[7] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[7] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 80 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[7] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 115 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[7]++;
				break;
			// Sign 9's cell sits at the bottom left, with columns 5 and 40 and the bottom rows
			// 157, 169, 181, 145.
			case 9:
				if (count[8] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[8] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 157 * density + 0.5f, textP);
				} else if (count[8] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[8] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 169 * density + 0.5f, textP);
				} else if (count[8] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[8] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 181 * density + 0.5f, textP);
				} else if (count[8] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 145 * density + 0.5f, textP);
				} else if (count[8] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 145 * density + 0.5f, textP);
				}
				count[8]++;
				break;
			// Sign 10 climbs the left side with columns 5 and 40 and the rows of sign 5: y 110,
			// 120, 130, 100.
			case 10:
				if (count[9] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[9] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 110 * density + 0.5f, textP);
				} else if (count[9] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[9] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 120 * density + 0.5f, textP);
				} else if (count[9] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[9] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 130 * density + 0.5f, textP);
				} else if (count[9] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 100 * density + 0.5f, textP);
				} else if (count[9] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 100 * density + 0.5f, textP);
				}
				count[9]++;
				break;
			// Sign 11's rows are y 69, 79, 89 and then 60. The first three are one unit above sign
			// 4's rows 70, 80, 90; the last row, 60, matches sign 4's.
			case 11:
				if (count[10] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 69 * density + 0.5f, textP);
				} else if (count[10] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 69 * density + 0.5f, textP);
				} else if (count[10] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 79 * density + 0.5f, textP);
				} else if (count[10] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 79 * density + 0.5f, textP);
				} else if (count[10] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 89 * density + 0.5f, textP);
				} else if (count[10] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 89 * density + 0.5f, textP);
				} else if (count[10] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 60 * density + 0.5f, textP);
				} else if (count[10] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 60 * density + 0.5f, textP);
				}
				count[10]++;
				break;
			// Sign 12 sits at the top left with columns 5 and 40 and the rows of signs 1 to 3. The
			// cells run clockwise on screen: signs 12, 1, 2, 3 along the top, 4 to 6 down the
			// right, 7 to 9 leftwards along the bottom, and 10 and 11 up the left side.
			case 12:
				if (count[11] == 0) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[11] == 1) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 22 * density + 0.5f, textP);
				} else if (count[11] == 2) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[11] == 3) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 46 * density + 0.5f, textP);
				} else if (count[11] == 4) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[11] == 5) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 34 * density + 0.5f, textP);
				} else if (count[11] == 6) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 5 * density + 0.5f, 10 * density + 0.5f, textP);
				} else if (count[11] == 7) {
					canvas.drawText(
							planets[i - 1]
									+ " "
									+ astro.formatDegree(astro.reduceToSign(astro.getDegree(i)), true)
											.substring(0, 2) + "°", 40 * density + 0.5f, 10 * density + 0.5f, textP);
				}
				count[11]++;
				break;
			// Reached when getSign returns a value outside 1 to 12. The item is skipped and no
			// counter changes, so it takes no slot from any other item.
			default:
				break;
			}
		}

	}

    /*
     * Draws the text labels of a twelve-house chart onto an Android Canvas at fixed layout positions,
     * all scaled by one factor.
     */
    // This Method takes input as the number of characters on different houses and their signs
    // g - graphics object, scale size, text to be used to print planets in the house, houses of respective characters

    public void drawPlanetLabels(Canvas g, float scaleSize, String[] text, int houses[]) {

        // A Paint local to this call carries the text size and per-item colour without touching
        // the other methods' drawing.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The float size 10*scaleSize + 0.5 is not rounded: scaleSize 3 gives 30.5 px.
        p.setTextSize(10f * scaleSize + 0.5f);
        // p1[k] counts the texts already placed in house k+1, so it names the slot that the next
        // text in that house takes.
        int[] p1 = new int[12];
        // The twelve counters are set to zero from the last index down to the first. The order
        // makes no difference, because none of them is read until the loop below.
        p1[11] = 0;
        p1[10] = 0;
        p1[9] = 0;
        p1[8] = 0;
        p1[7] = 0;
        p1[6] = 0;
        p1[5] = 0;
        p1[4] = 0;
        p1[3] = 0;
        p1[2] = 0;
        p1[1] = 0;
        p1[0] = 0;
        // i is the 1-based item number, so houses[i - 1] and text[i - 1] belong to item i and both
        // arrays are read at index 0 for item 1. houses is read on every pass and needs at least
        // twelve entries; text is read only when the item's house still has a free slot.
        for (int i = 1; i <= 12; i++) {
            // The colour is picked by item number from ChartColors.getPrimaryColor, so each item
            // keeps its colour in any house.
            p.setColor(ChartColors.getPrimaryColor(i));
            // This switch has no default branch. A house number outside 1 to 12 matches no case,
            // so the text is skipped and no counter moves.
            switch (houses[i - 1]) {
                // House 1's slots cluster near the top centre, roughly x 93 to 173 and y 30 to 75.
                // Slot 0 is (130, 60); the later slots are (140, 75), (140, 45), (105, 45), (130,
                // 30), (93, 60), (170, 60) and (173, 45).
                case 1:
                    // Only this first branch has no braces. The single statement directly below is
                    // its whole body, and the else-if chain continues right after it.
                    if (p1[0] == 0)
                        g.drawText(text[i - 1], 130 * scaleSize + 0.5f, 60 * scaleSize + 0.5f, p);
                    else if (p1[0] == 1) {
                        g.drawText(text[i - 1], 140 * scaleSize + 0.5f, 75 * scaleSize + 0.5f, p);
                    } else if (p1[0] == 2) {
                        g.drawText(text[i - 1], 140 * scaleSize + 0.5f, 45 * scaleSize + 0.5f, p);
                    } else if (p1[0] == 3) {
                        g.drawText(text[i - 1], 105 * scaleSize + 0.5f, 45 * scaleSize + 0.5f, p);
                    } else if (p1[0] == 4) {
                        g.drawText(text[i - 1], 130 * scaleSize + 0.5f, 30 * scaleSize + 0.5f, p);
                    } else if (p1[0] == 5) {
                        g.drawText(text[i - 1], 93 * scaleSize + 0.5f, 60 * scaleSize + 0.5f, p);
                    } else if (p1[0] == 6) {
                        g.drawText(text[i - 1], 170 * scaleSize + 0.5f, 60 * scaleSize + 0.5f, p);
                    } else if (p1[0] == 7) {
                        g.drawText(text[i - 1], 173 * scaleSize + 0.5f, 45 * scaleSize + 0.5f, p);
                    }
                    // Counting continues past slot 7, so any text beyond the eighth in house 1 is
                    // not drawn.
                    p1[0]++;
                    break;
                // House 2 sits in the upper left, x 30 to 103 and y 10 to 38. Its slots spread
                // over rows y 10, 20 and 30, with one lower slot at y 38.
                case 2:
                    if (p1[1] == 0) {
                        g.drawText(text[i - 1], 60 * scaleSize + 0.5f, 30 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 1) {
                        g.drawText(text[i - 1], 70 * scaleSize + 0.5f, 20 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 2) {
                        g.drawText(text[i - 1], 35 * scaleSize + 0.5f, 20 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 3) {
                        g.drawText(text[i - 1], 95 * scaleSize + 0.5f, 10 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 4) {
                        g.drawText(text[i - 1], 65 * scaleSize + 0.5f, 10 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 5) {
                        g.drawText(text[i - 1], 30 * scaleSize + 0.5f, 10 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 6) {
                        g.drawText(text[i - 1], 103 * scaleSize + 0.5f, 20 * scaleSize + 0.5f, p);
                    } else if (p1[1] == 7) {
                        g.drawText(text[i - 1], 65 * scaleSize + 0.5f, 38 * scaleSize + 0.5f, p);
                    }
                    p1[1]++;
                    break;
                // House 3's slots stack along the left edge at x 5 (x 3 for slots 5 and 6), moving
                // outward from y 50 in 10-unit steps: 50, 40, 60, 30, 70, 80, 20. The eighth slot
                // steps inward to (40, 45).
                case 3:
                    if (p1[2] == 0) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 50 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 1) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 40 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 2) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 60 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 3) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 30 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 4) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 70 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 5) {
                        g.drawText(text[i - 1], 3 * scaleSize + 0.5f, 80 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 6) {
                        g.drawText(text[i - 1], 3 * scaleSize + 0.5f, 20 * scaleSize + 0.5f, p);
                    } else if (p1[2] == 7) {
                        g.drawText(text[i - 1], 40 * scaleSize + 0.5f, 45 * scaleSize + 0.5f, p);
                    }
                    p1[2]++;
                    break;
                // House 4 fills the left middle, x 25 to 90 and y 70 to 120. Slot 0 is (50, 100),
                // and later slots surround it.
                case 4:
                    if (p1[3] == 0) {
                        g.drawText(text[i - 1], 50 * scaleSize + 0.5f, 100 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 1) {
                        g.drawText(text[i - 1], 90 * scaleSize + 0.5f, 110 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 2) {
                        g.drawText(text[i - 1], 90 * scaleSize + 0.5f, 90 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 3) {
                        g.drawText(text[i - 1], 50 * scaleSize + 0.5f, 80 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 4) {
                        g.drawText(text[i - 1], 50 * scaleSize + 0.5f, 120 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 5) {
                        g.drawText(text[i - 1], 25 * scaleSize + 0.5f, 110 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 6) {
                        g.drawText(text[i - 1], 25 * scaleSize + 0.5f, 90 * scaleSize + 0.5f, p);
                    } else if (p1[3] == 7) {
                        g.drawText(text[i - 1], 55 * scaleSize + 0.5f, 70 * scaleSize + 0.5f, p);
                    }
                    p1[3]++;
                    break;
                // House 5 stacks along the left edge like house 3, but lower and moving outward
                // from y 145: 145, 135, 155, 125 and 165 at x 5, then 115 and 175 at x 3. The
                // eighth slot steps inward to (35, 130).
                case 5:
                    if (p1[4] == 0) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 145 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 1) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 135 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 2) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 155 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 3) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 125 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 4) {
                        g.drawText(text[i - 1], 5 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 5) {
                        g.drawText(text[i - 1], 3 * scaleSize + 0.5f, 115 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 6) {
                        g.drawText(text[i - 1], 3 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    } else if (p1[4] == 7) {
                        g.drawText(text[i - 1], 35 * scaleSize + 0.5f, 130 * scaleSize + 0.5f, p);
                    }
                    p1[4]++;
                    break;
                // House 6 sits at the lower left, x 20 to 90 and y 165 to 185, in rows 165, 175
                // and 185.
                case 6:
                    if (p1[5] == 0) {
                        g.drawText(text[i - 1], 50 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 1) {
                        g.drawText(text[i - 1], 90 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 2) {
                        g.drawText(text[i - 1], 55 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 3) {
                        g.drawText(text[i - 1], 20 * scaleSize + 0.5f, 185 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 4) {
                        g.drawText(text[i - 1], 55 * scaleSize + 0.5f, 185 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 5) {
                        g.drawText(text[i - 1], 90 * scaleSize + 0.5f, 185 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 6) {
                        g.drawText(text[i - 1], 83 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[5] == 7) {
                        g.drawText(text[i - 1], 25 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    }
                    p1[5]++;
                    break;
                // House 7 reuses house 1's x positions with every y 90 units lower, so its first
                // slot is (130, 150) against house 1's (130, 60).
                case 7:
                    if (p1[6] == 0) {
                        g.drawText(text[i - 1], 130 * scaleSize + 0.5f, 150 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 1) {
                        g.drawText(text[i - 1], 140 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 2) {
                        g.drawText(text[i - 1], 140 * scaleSize + 0.5f, 135 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 3) {
                        g.drawText(text[i - 1], 105 * scaleSize + 0.5f, 135 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 4) {
                        g.drawText(text[i - 1], 130 * scaleSize + 0.5f, 120 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 5) {
                        g.drawText(text[i - 1], 93 * scaleSize + 0.5f, 150 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 6) {
                        g.drawText(text[i - 1], 170 * scaleSize + 0.5f, 150 * scaleSize + 0.5f, p);
                    } else if (p1[6] == 7) {
                        g.drawText(text[i - 1], 173 * scaleSize + 0.5f, 135 * scaleSize + 0.5f, p);
                    }

                    p1[6]++;
                    break;
                // The braces around case 8's body only form a block; the break inside still leaves
                // the switch. House 8 sits at the lower right, x 170 to 240 and y 165 to 185.
                case 8: {
                    if (p1[7] == 0) {
                        g.drawText(text[i - 1], 200 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 1) {
                        g.drawText(text[i - 1], 235 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 2) {
                        g.drawText(text[i - 1], 205 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 3) {
                        g.drawText(text[i - 1], 170 * scaleSize + 0.5f, 185 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 4) {
                        g.drawText(text[i - 1], 205 * scaleSize + 0.5f, 185 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 5) {
                        g.drawText(text[i - 1], 240 * scaleSize + 0.5f, 185 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 6) {
                        g.drawText(text[i - 1], 233 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[7] == 7) {
                        g.drawText(text[i - 1], 175 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    }

                    p1[7]++;
                    break;
                }
                // House 9 stacks along the right side, x 240 to 270 and y 115 to 175, starting at
                // (240, 145).
                case 9:
                    if (p1[8] == 0) {
                        g.drawText(text[i - 1], 240 * scaleSize + 0.5f, 145 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 1) {
                        g.drawText(text[i - 1], 255 * scaleSize + 0.5f, 155 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 2) {
                        g.drawText(text[i - 1], 255 * scaleSize + 0.5f, 135 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 3) {
                        g.drawText(text[i - 1], 260 * scaleSize + 0.5f, 165 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 4) {
                        g.drawText(text[i - 1], 260 * scaleSize + 0.5f, 125 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 5) {
                        g.drawText(text[i - 1], 270 * scaleSize + 0.5f, 115 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 6) {
                        g.drawText(text[i - 1], 270 * scaleSize + 0.5f, 175 * scaleSize + 0.5f, p);
                    } else if (p1[8] == 7) {
                        g.drawText(text[i - 1], 270 * scaleSize + 0.5f, 145 * scaleSize + 0.5f, p);
                    }
                    p1[8]++;
                    break;
                // House 10 copies house 4's slots shifted 150 units right with unchanged y values,
                // so house 4's slot (50, 100) becomes (200, 100) here.
                case 10:
                    if (p1[9] == 0) {
                        g.drawText(text[i - 1], 200 * scaleSize + 0.5f, 100 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 1) {
                        g.drawText(text[i - 1], 240 * scaleSize + 0.5f, 110 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 2) {
                        g.drawText(text[i - 1], 240 * scaleSize + 0.5f, 90 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 3) {
                        g.drawText(text[i - 1], 200 * scaleSize + 0.5f, 80 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 4) {
                        g.drawText(text[i - 1], 200 * scaleSize + 0.5f, 120 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 5) {
                        g.drawText(text[i - 1], 175 * scaleSize + 0.5f, 110 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 6) {
                        g.drawText(text[i - 1], 175 * scaleSize + 0.5f, 90 * scaleSize + 0.5f, p);
                    } else if (p1[9] == 7) {
                        g.drawText(text[i - 1], 205 * scaleSize + 0.5f, 70 * scaleSize + 0.5f, p);
                    }
                    p1[9]++;
                    break;
                // House 11 runs along the upper right edge, x 245 to 280 and y 25 to 85, starting
                // at (245, 55).
                case 11:
                    if (p1[10] == 0) {
                        g.drawText(text[i - 1], 245 * scaleSize + 0.5f, 55 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 1) {
                        g.drawText(text[i - 1], 255 * scaleSize + 0.5f, 65 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 2) {
                        g.drawText(text[i - 1], 245 * scaleSize + 0.5f, 45 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 3) {
                        g.drawText(text[i - 1], 265 * scaleSize + 0.5f, 75 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 4) {
                        g.drawText(text[i - 1], 260 * scaleSize + 0.5f, 35 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 5) {
                        g.drawText(text[i - 1], 270 * scaleSize + 0.5f, 25 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 6) {
                        g.drawText(text[i - 1], 280 * scaleSize + 0.5f, 85 * scaleSize + 0.5f, p);
                    } else if (p1[10] == 7) {
                        g.drawText(text[i - 1], 280 * scaleSize + 0.5f, 55 * scaleSize + 0.5f, p);
                    }

                    p1[10]++;


                    break;
                // House 12 fills the upper right, x 165 to 240 and y 10 to 38. Read in house
                // order, the houses circle counter-clockwise on screen: from the top centre to the
                // left, across the bottom, and back up the right side.
                case 12:

                    if (p1[11] == 0) {
                        g.drawText(text[i - 1], 195 * scaleSize + 0.5f, 28 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 1) {
                        g.drawText(text[i - 1], 200 * scaleSize + 0.5f, 18 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 2) {
                        g.drawText(text[i - 1], 240 * scaleSize + 0.5f, 10 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 3) {
                        g.drawText(text[i - 1], 165 * scaleSize + 0.5f, 10 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 4) {
                        g.drawText(text[i - 1], 235 * scaleSize + 0.5f, 20 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 5) {
                        g.drawText(text[i - 1], 200 * scaleSize + 0.5f, 10 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 6) {
                        g.drawText(text[i - 1], 227 * scaleSize + 0.5f, 28 * scaleSize + 0.5f, p);
                    } else if (p1[11] == 7) {
                        g.drawText(text[i - 1], 205 * scaleSize + 0.5f, 38 * scaleSize + 0.5f, p);
                    }
                    // The last counter grows like the others, so a ninth text in house 12 is
                    // dropped.
                    p1[11]++;
                    break;
            }
        }

    }

    /*
     * Draws the Kundli chart and its labels.
     */
    /**
     * Draws each planet's name and degree in the house it occupies.
     * Up to eight labels per house are placed, each at its own offset.
     */
    public void drawHouseLabels(Canvas canvas, float density, String[] rashnam,
                                 int[] lagna, PanchangCalculator pc) {
        // A Paint local to this call holds the text size and the colour for each item.
        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The float size is not rounded: density 1.5 gives 15.5 px.
        p1.setTextSize(10.0f * density + 0.5f);

        // Number of labels already drawn in each house
        int[] houseCount = new int[12];
        // i is the 1-based item number: lagna[i - 1] gives its house, rashnam[i - 1] its name, and
        // pc is asked for degree i. lagna is read on every pass and needs at least twelve entries;
        // rashnam and pc are used only when a slot is free.
        for (int i = 1; i <= 12; i++) {
            // Set color for each planet
            p1.setColor(ChartColors.getPrimaryColor(i));

            // Each case places labels at exactly the coordinates drawPlanetLabels uses for the
            // same house number, so both methods put text in the same spots. This method's labels
            // also carry the degree.
            switch (lagna[i - 1]) {
                case 1:
                    if (houseCount[0] == 0) {
                        // The label is the name, a space, the first two characters of the
                        // formatted degree within the sign, and a degree sign. substring(0, 2) throws
                        // StringIndexOutOfBoundsException if formatDegree returns fewer than two
                        // characters. drawText takes x as the left edge under the default
                        // alignment and y as the baseline. At density 2.0 this first house-1 label
                        // starts at (260.5, 120.5) px.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 1) {
                        // The second label in house 1 at density 2 lands at (280.5, 150.5), below
                        // and to the right of the first at (260.5, 120.5).
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 75.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 105.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 30.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 93.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 170.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 173.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    }
                    // Counting continues past slot 7, so a ninth label in house 1 matches no
                    // branch and is not drawn.
                    houseCount[0]++;
                    break;
                // House 2, upper left. The label text for every slot is built the same way as in
                // house 1; only the position changes from case to case.
                case 2:
                    if (houseCount[1] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 60.0f * density + 0.5f, 30.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 70.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 35.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 95.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 65.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 30.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 103.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 65.0f * density + 0.5f, 38.0f * density + 0.5f, p1);
                    }
                    houseCount[1]++;
                    break;
                // House 3 stacks down the left edge at x 3 to 5, moving outward from y 50, with
                // the eighth slot inward at x 40.
                case 3:
                    if (houseCount[2] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 50.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 40.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 30.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 70.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 80.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 40.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    }
                    houseCount[2]++;
                    break;
                // House 4, the left middle area: slot 0 at (50, 100), with the later slots spread
                // around it between x 25 and 90.
                case 4:
                    if (houseCount[3] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 100.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 80.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 120.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 25.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 25.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 55.0f * density + 0.5f, 70.0f * density + 0.5f, p1);
                    }
                    houseCount[3]++;
                    break;
                // House 5 repeats house 3's stacking further down the left edge, moving outward
                // from y 145.
                case 5:
                    if (houseCount[4] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 145.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 155.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 125.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 115.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 35.0f * density + 0.5f, 130.0f * density + 0.5f, p1);
                    }
                    houseCount[4]++;
                    break;
                // House 6, bottom left, in rows 165, 175 and 185.
                case 6:
                    if (houseCount[5] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 55.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 20.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 55.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 83.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 25.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    }
                    houseCount[5]++;
                    break;
                // House 7's slots are house 1's slots moved 90 units down. At density 1 the first
                // label starts at (130.5, 150.5).
                case 7:
                    if (houseCount[6] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 150.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 105.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 120.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 93.0f * density + 0.5f, 150.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 170.0f * density + 0.5f, 150.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 173.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    }
                    houseCount[6]++;
                    break;
                // House 8, bottom right, x 170 to 240, again in rows 165, 175 and 185.
                case 8:
                    if (houseCount[7] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 235.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 170.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 233.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 175.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    }
                    houseCount[7]++;
                    break;
                // House 9 stacks along the right side from (240, 145), between y 115 and 175.
                case 9:
                    if (houseCount[8] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 145.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 255.0f * density + 0.5f, 155.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 255.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 260.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 260.0f * density + 0.5f, 125.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 115.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 145.0f * density + 0.5f, p1);
                    }
                    houseCount[8]++;
                    break;
                // House 10's slots are house 4's shifted 150 units right, so the first label sits
                // at (200, 100) in chart units.
                case 10:
                    if (houseCount[9] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 100.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 80.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 120.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 175.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 175.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 70.0f * density + 0.5f, p1);
                    }
                    houseCount[9]++;
                    break;
                // House 11 runs up the right edge, x 245 to 280 and y 25 to 85.
                case 11:
                    if (houseCount[10] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 245.0f * density + 0.5f, 55.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 255.0f * density + 0.5f, 65.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 245.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 265.0f * density + 0.5f, 75.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 260.0f * density + 0.5f, 35.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 25.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 280.0f * density + 0.5f, 85.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 280.0f * density + 0.5f, 55.0f * density + 0.5f, p1);
                    }
                    houseCount[10]++;
                    break;
                // House 12, upper right. No default follows, so a lagna value outside 1 to 12
                // skips the label without counting.
                case 12:
                    if (houseCount[11] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 195.0f * density + 0.5f, 28.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 18.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 165.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 235.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 227.0f * density + 0.5f, 28.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.reduceToSign(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 38.0f * density + 0.5f, p1);
                    }
                    houseCount[11]++;
                    break;
            }
        }
    }

    /**
     * Highlights a single chart segment by drawing a thick red line.
     *
     * @param imc The canvas to draw on.
     * @param sf The scale factor applied to every coordinate.
     * @param segmentNumber The 1-based number of the segment (1-12); other values draw nothing.
     */
    public void drawSegment(Canvas imc, float sf, int segmentNumber) {
            // A Paint local to this call holds the red colour and stroke width for the single line
            // drawn.
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Color.RED is the same ARGB value as the -65536 that drawHouseHighlight uses.
            p.setColor(Color.RED); // Use bright red for the highlight
            // The width is in pixels and not multiplied by sf, so the line keeps a 3 px thickness
            // at any scale.
            p.setStrokeWidth(3);   // Make the line thicker so it's visible

            // Each segment has its own fixed marker line, scaled by sf.
            switch (segmentNumber){
                // Each endpoint is sf times a chart unit plus 0.5. At sf 1.5, segment 1 runs from
                // (270.5, 98.0) to (285.5, 83.0), rising to the right.
                case 1: imc.drawLine(sf*(180)+0.5f, sf*(65)+0.5f, sf*(190)+0.5f, sf*(55)+0.5f, p);break;
                // Segment 2's stroke spans 12 units across but only 5 units up, so it is flatter
                // than segment 1's 10-by-10 stroke.
                case 2: imc.drawLine(sf*(98)+0.5f, sf*(55)+0.5f, sf*(110)+0.5f, sf*(50)+0.5f, p);break;
                // Segments 3 and 4 sit at the far left, x 2 to 10: segment 3 near the top (y 15 to
                // 8) and segment 4 lower down (y 75 to 65).
                case 3: imc.drawLine(sf*(2)+0.5f, sf*(15)+0.5f, sf*(10)+0.5f, sf*(8)+0.5f, p);break;
                case 4: imc.drawLine(sf*(2)+0.5f, sf*(75)+0.5f, sf*(10)+0.5f, sf*(65)+0.5f, p);break;
                // Start and end share y 180, so this stroke is horizontal, as are the strokes for
                // segments 6, 8 and 9.
                case 5: imc.drawLine(sf*(1)+0.5f, sf*(180)+0.5f, sf*(10)+0.5f, sf*(180)+0.5f, p);break;
                case 6: imc.drawLine(sf*(98)+0.5f, sf*(135)+0.5f, sf*(110)+0.5f, sf*(135)+0.5f, p);break;
                // Segment 7 begins at (110, 135), where segment 6 ends, so highlighting both in
                // turn draws one continuous bent line.
                case 7: imc.drawLine(sf*(110)+0.5f, sf*(135)+0.5f, sf*(120)+0.5f, sf*(127)+0.5f, p);break;
                case 8: imc.drawLine(sf*(188)+0.5f, sf*(132)+0.5f, sf*(200)+0.5f, sf*(132)+0.5f, p);break;
                case 9: imc.drawLine(sf*(285)+0.5f, sf*(180)+0.5f, sf*(300)+0.5f, sf*(180)+0.5f, p);break;
                case 10: imc.drawLine(sf*(285)+0.5f, sf*(125)+0.5f, sf*(298)+0.5f, sf*(115)+0.5f, p);break;
                // Segment 11 runs downward to the right (y 5 to 10) near the top-right corner.
                // Segments 1, 2, 3, 4, 7 and 10 rise instead.
                case 11: imc.drawLine(sf*(288)+0.5f, sf*(5)+0.5f, sf*(298)+0.5f, sf*(10)+0.5f, p);break;
                // Segment 12 starts at (190, 55), the end point of segment 1, and also runs
                // slightly downward to the right, y 55 to 58.
                case 12: imc.drawLine(sf*(190)+0.5f, sf*(55)+0.5f, sf*(198)+0.5f, sf*(58)+0.5f, p);break;
            }
    }

    /*
     * Places planet labels on a chart at fixed positions in an unscaled coordinate space. Each
     * position is multiplied by scaleFactor, so one table of numbers serves every canvas size.
     */
    // Draws each planet's name and degree in its house, offsetting further planets that share a house.
    public void drawPlanetDegrees(Canvas canvas, float scaleFactor, String[] planetNames, PanchangCalculator panchangCalculator) {
        // There is one counter per sign, but the counter numbers do not match the sign numbers.
        // counter1 serves sign 12, counter2 sign 10, counter3 sign 11, counter4 sign 8, counter5
        // sign 9, counter6 sign 7, counter7 sign 6, counter8 sign 5, counter9 sign 4, counter10
        // sign 3, counter11 sign 2 and counter12 sign 1. Each counter is read and incremented only
        // inside its own case, so this pairing holds.
        int counter1, counter2, counter3, counter4, counter5, counter6, counter7, counter8, counter9, counter10, counter11, counter12;
        // A Paint local to this call carries the size and per-item colour.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Java requires a local variable to be assigned before it is read, so every counter needs
        // a starting value. Zero makes the first item in each sign take slot 0.
        counter1=0;
        counter2=0;
        counter3=0;
        counter4=0;
        counter5=0;
        counter6=0;
        counter7=0;
        counter8=0;
        counter9=0;
        counter10=0;
        counter11=0;
        counter12=0;
        // The same unrounded float size the other label methods use: scaleFactor 2 gives 20.5 px.
        textPaint.setTextSize(0.5f+10*scaleFactor);
        // i is the 1-based item number passed to getSign, getDegree and getPrimaryColor;
        // planetNames[i - 1] is that item's name, so planetNames[0] belongs to item 1.
        for (int i = 1; i <= 12; i++) {
            // The colour follows the item number, not the sign, so one item keeps its colour
            // wherever it lands.
            textPaint.setColor(ChartColors.getPrimaryColor(i));

            // The cases appear in the order 12, 10, 11, 8, 9, 7, 6, 5, 4, 3, 2, 1; a switch jumps
            // straight to the matching label, so this order changes nothing. There is no default
            // branch: a sign outside 1 to 12 is skipped without counting.
            switch (panchangCalculator.getSign(i)) {
                // Sign 12's cell is at the upper right, x 192 to 255 and y 10 to 40. Its slots are
                // identical to drawPlanetLabels2's slots for house 12, and every sign here matches
                // that method's house of the same number.
                case 12:
                    // The chain has no braces, so each if or else-if owns only the statement
                    // directly below it, and the counter step after the chain runs for every item
                    // in this sign.
                    if (counter1 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter1 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+222*scaleFactor, 0.5f+10*scaleFactor, textPaint);
                    else if (counter1 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+227*scaleFactor, 0.5f+20*scaleFactor, textPaint);
                    else if (counter1 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+20*scaleFactor, textPaint);
                    else if (counter1 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter1 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+10*scaleFactor, textPaint);
                    else if (counter1 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+227*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter1 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+10*scaleFactor, textPaint);
                    // The counter is incremented after the chain, even past 7, so the ninth or
                    // later item in sign 12 is not drawn.
                    counter1=counter1+1;
                    break;
                // Sign 10 sits at the right middle, in columns x 200 and 240, with rows filled in
                // the order 91, 116, 104, 78. The first two items sit side by side, and the next
                // two drop 25 units.
                case 10:
                    if (counter2 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+91*scaleFactor, textPaint);
                    else if (counter2 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+91*scaleFactor, textPaint);
                    else if (counter2 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter2 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter2 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter2 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter2 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    else if (counter2 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    counter2=counter2+1;
                    break;
                // Sign 11 is spread over the upper right edge, x 200 to 275 and y 22 to 62,
                // starting at (255, 40).
                case 11:
                    if (counter3 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter3 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter3 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter3 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter3 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter3 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter3 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+62*scaleFactor, textPaint);
                    else if (counter3 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+275*scaleFactor, 0.5f+22*scaleFactor, textPaint);
                    counter3=counter3+1;
                    break;
                // Sign 8 sits at the lower right, x 190 to 255 and y 145 to 185. Its first slot is
                // (190, 165), and five of its slots share x 190.
                case 8:
                    if (counter4 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter4 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter4 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+223*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter4 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter4 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter4 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+223*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter4 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter4 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    counter4=counter4+1;
                    break;
                // Sign 9 covers the lower right side, x 199 to 268 and y 135 to 175, starting at
                // (255, 155).
                case 9:
                    if (counter5 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter5 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+263*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter5 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter5 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+260*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter5 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter5 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter5 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+268*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter5 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+199*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    counter5=counter5+1;
                    break;
                // Sign 7 sits at the bottom centre, in columns 115 and 152 with rows 155, 185,
                // 170, 140. These are the same columns as sign 1 at the top.
                case 7:
                    if (counter6 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter6 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter6 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter6 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter6 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+170*scaleFactor, textPaint);
                    else if (counter6 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+170*scaleFactor, textPaint);
                    else if (counter6 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+140*scaleFactor, textPaint);
                    else if (counter6 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+140*scaleFactor, textPaint);
                    counter6=counter6+1;
                    break;
                // Sign 6 covers the bottom left, x 12 to 80 and y 147 to 185, starting at (78,
                // 165).
                case 6:
                    if (counter7 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+78*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter7 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+44*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter7 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+78*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter7 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+78*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter7 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+79*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter7 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+42*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter7 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+12*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter7 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+80*scaleFactor, 0.5f+147*scaleFactor, textPaint);
                    counter7=counter7+1;
                    break;
                // Sign 5 runs down the lower left edge, mostly at x 3, over y 135 to 174.
                case 5:
                    if (counter8 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter8 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter8 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter8 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter8 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter8 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter8 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+71*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter8 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+2*scaleFactor, 0.5f+174*scaleFactor, textPaint);
                    counter8=counter8+1;
                    break;
                // Sign 4 sits at the left middle, in columns 5 and 50 with rows 90, 116, 104, 78.
                // These match sign 10's rows except the first, which is 90 here against 91.
                case 4:
                    if (counter9 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+90*scaleFactor, textPaint);
                    else if (counter9 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+90*scaleFactor, textPaint);
                    else if (counter9 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter9 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter9 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter9 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter9 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    else if (counter9 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    counter9=counter9+1;
                    break;
                // Sign 3 covers the upper left edge, x 3 to 66 and y 30 to 60, starting at (3,
                // 30).
                case 3:
                    if (counter10 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter10 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter10 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter10 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter10 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter10 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter10 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+40*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter10 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+66*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    counter10=counter10+1;
                    break;
                // Sign 2 covers the upper left corner area, x 20 to 82 and y 11 to 51, starting at
                // (35, 21).
                case 2:
                    if (counter11 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+35*scaleFactor, 0.5f+21*scaleFactor, textPaint);
                    else if (counter11 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+55*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    else if (counter11 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+20*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    else if (counter11 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+49*scaleFactor, 0.5f+31*scaleFactor, textPaint);
                    else if (counter11 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+70*scaleFactor, 0.5f+41*scaleFactor, textPaint);
                    else if (counter11 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+82*scaleFactor, 0.5f+51*scaleFactor, textPaint);
                    else if (counter11 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+70*scaleFactor, 0.5f+21*scaleFactor, textPaint);
                    else if (counter11 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+82*scaleFactor, 0.5f+31*scaleFactor, textPaint);
                    counter11=counter11+1;
                    break;
                // Sign 1 sits at the top centre, in columns 115 and 152 with rows 25, 55, 40, 11.
                // Read in sign order, the cells go counter-clockwise on screen from the top
                // centre, down the left, across the bottom and up the right. At scaleFactor 1 the
                // first label in sign 1 starts at (115.5, 25.5).
                case 1:
                    if (counter12 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+25*scaleFactor, textPaint);
                    else if (counter12 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+25*scaleFactor, textPaint);
                    else if (counter12 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+55*scaleFactor, textPaint);
                    else if (counter12 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+55*scaleFactor, textPaint);
                    else if (counter12 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter12 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter12 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    else if (counter12 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.reduceToSign(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    // counter12 belongs to sign 1, and like the others it keeps counting past 7,
                    // so items beyond the eighth are dropped.
                    counter12=counter12+1;
                    break;
            }
        }
    }

    /*
     * All positions below are in chart units that are multiplied by scale, and each is shifted by half
     * a pixel.
     */
    // Draws the twelve house texts, each in its own colour, into the chart house given by houseRishi.
    // Up to eight texts share one house; each takes the next free slot in that house.
    public void drawHouseTexts(Canvas g, float scale, String[] houseText, int[] houseRishi) {
        // A Paint local to this call carries the size and per-item colour.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The float size is not rounded: scale 1.25 gives 13.0 px and scale 2 gives 20.5 px.
        p.setTextSize(10*scale+0.5f);

        // number of texts already drawn in each house
        int[] h1 = new int[12];
        // All twelve counters are set to zero on this one line before the loop reads any of them,
        // so the first text in every house takes slot 0.
        h1[11] = 0;h1[10] = 0;h1[9] = 0;h1[8] = 0;h1[7] = 0;h1[6] = 0;h1[5] = 0;h1[4] = 0;h1[3] = 0;h1[2] = 0;h1[1] = 0;h1[0] = 0;
        // j is the 1-based item number: houseText[j-1] is its text and houseRishi[j-1] its house.
        // houseRishi is read on every pass and needs at least twelve entries; houseText is read
        // only when a slot is free.
        for(int j=1; j<=12; j++){
            // The colour is chosen by item number, so an item keeps its colour whichever house it
            // lands in.
            p.setColor(ChartColors.getPrimaryColor(j));
            // House numbers 1 to 12 pick a case; any other value goes to the default branch, which
            // skips the text without counting.
            switch(houseRishi[j-1]){
                // The slot coordinates in every case match those drawPlanets uses for the same
                // sign number, so this method puts plain text exactly where drawPlanets puts
                // name-and-degree labels. House 1 uses columns 115 and 80, with rows in the order
                // 22, 46, 34, 10.
                case 1:
                    if (h1[0] == 0) {
                        // At scale 2 the first text in house 1 starts at (230.5, 44.5).
                        g.drawText(houseText[j-1], 115*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[0] == 1) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[0] == 2) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[0] == 3) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[0] == 4) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[0] == 5) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[0] == 6) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 10*scale+0.5f, p);
                    } else if (h1[0] == 7) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 10*scale+0.5f, p);
                    }
                    // The counter is incremented after the chain, even past 7, so a ninth text in
                    // house 1 is not drawn.
                    h1[0]++;
                    break;
                case 2:
                    if (h1[1] == 0) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[1] == 1) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[1] == 2) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[1] == 3) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[1] == 4) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[1] == 5) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[1] == 6) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 10*scale+0.5f, p);
                    } else if (h1[1] == 7) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 10*scale+0.5f, p);
                    }
                    h1[1]++;
                    break;
                // House 3 uses columns 220 and 255 with the same rows, at the top right of the
                // ring of cells.
                case 3:
                    if (h1[2] == 0) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[2] == 1) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[2] == 2) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[2] == 3) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[2] == 4) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[2] == 5) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[2] == 6) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 10*scale+0.5f, p);
                    } else if (h1[2] == 7) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 10*scale+0.5f, p);
                    }
                    h1[2]++;
                    break;
                // House 4 moves down the right side with rows 70, 80, 90, 60, set 10 units apart.
                case 4:
                    if (h1[3] == 0) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 70*scale+0.5f, p);
                    } else if (h1[3] == 1) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 70*scale+0.5f, p);
                    } else if (h1[3] == 2) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 80*scale+0.5f, p);
                    } else if (h1[3] == 3) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 80*scale+0.5f, p);
                    } else if (h1[3] == 4) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 90*scale+0.5f, p);
                    } else if (h1[3] == 5) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 90*scale+0.5f, p);
                    } else if (h1[3] == 6) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 60*scale+0.5f, p);
                    } else if (h1[3] == 7) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 60*scale+0.5f, p);
                    }
                    h1[3]++;
                    break;
                case 5:
                    if (h1[4] == 0) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 110*scale+0.5f, p);
                    } else if (h1[4] == 1) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 110*scale+0.5f, p);
                    } else if (h1[4] == 2) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 120*scale+0.5f, p);
                    } else if (h1[4] == 3) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 120*scale+0.5f, p);
                    } else if (h1[4] == 4) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 130*scale+0.5f, p);
                    } else if (h1[4] == 5) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 130*scale+0.5f, p);
                    } else if (h1[4] == 6) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 100*scale+0.5f, p);
                    } else if (h1[4] == 7) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 100*scale+0.5f, p);
                    }
                    h1[4]++;
                    break;
                // House 6 uses the bottom rows 157, 169, 181, 145, which the bottom cells for
                // houses 7 to 9 share.
                case 6:
                    if (h1[5] == 0) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[5] == 1) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[5] == 2) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[5] == 3) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[5] == 4) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[5] == 5) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[5] == 6) {
                        g.drawText(houseText[j-1], 220*scale+0.5f, 145*scale+0.5f, p);
                    } else if (h1[5] == 7) {
                        g.drawText(houseText[j-1], 255*scale+0.5f, 145*scale+0.5f, p);
                    }
                    h1[5]++;
                    break;
                case 7:
                    if (h1[6] == 0) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[6] == 1) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[6] == 2) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[6] == 3) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[6] == 4) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[6] == 5) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[6] == 6) {
                        g.drawText(houseText[j-1], 150*scale+0.5f, 145*scale+0.5f, p);
                    } else if (h1[6] == 7) {
                        g.drawText(houseText[j-1], 185*scale+0.5f, 145*scale+0.5f, p);
                    }
                    h1[6]++;
                    break;
                // House 8's first slot is the left column x 80, and its second is x 115.
                case 8:
                    if (h1[7] == 0) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[7] == 1) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[7] == 2) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[7] == 3) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[7] == 4) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[7] == 5) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[7] == 6) {
                        g.drawText(houseText[j-1], 80*scale+0.5f, 145*scale+0.5f, p);
                    } else if (h1[7] == 7) {
                        g.drawText(houseText[j-1], 115*scale+0.5f, 145*scale+0.5f, p);
                    }
                    h1[7]++;
                    break;
                case 9:
                    if (h1[8] == 0) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[8] == 1) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 157*scale+0.5f, p);
                    } else if (h1[8] == 2) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[8] == 3) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 169*scale+0.5f, p);
                    } else if (h1[8] == 4) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[8] == 5) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 181*scale+0.5f, p);
                    } else if (h1[8] == 6) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 145*scale+0.5f, p);
                    } else if (h1[8] == 7) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 145*scale+0.5f, p);
                    }
                    h1[8]++;
                    break;
                case 10:
                    if (h1[9] == 0) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 110*scale+0.5f, p);
                    } else if (h1[9] == 1) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 110*scale+0.5f, p);
                    } else if (h1[9] == 2) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 120*scale+0.5f, p);
                    } else if (h1[9] == 3) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 120*scale+0.5f, p);
                    } else if (h1[9] == 4) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 130*scale+0.5f, p);
                    } else if (h1[9] == 5) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 130*scale+0.5f, p);
                    } else if (h1[9] == 6) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 100*scale+0.5f, p);
                    } else if (h1[9] == 7) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 100*scale+0.5f, p);
                    }
                    h1[9]++;
                    break;
                // House 11 uses rows 69, 79, 89, 60 on the left side, one unit above house 4's
                // rows except the last.
                case 11:
                    if (h1[10] == 0) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 69*scale+0.5f, p);
                    } else if (h1[10] == 1) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 69*scale+0.5f, p);
                    } else if (h1[10] == 2) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 79*scale+0.5f, p);
                    } else if (h1[10] == 3) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 79*scale+0.5f, p);
                    } else if (h1[10] == 4) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 89*scale+0.5f, p);
                    } else if (h1[10] == 5) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 89*scale+0.5f, p);
                    } else if (h1[10] == 6) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 60*scale+0.5f, p);
                    } else if (h1[10] == 7) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 60*scale+0.5f, p);
                    }
                    h1[10]++;
                    break;
                // House 12 sits at the top left, in columns 5 and 40, and closes the clockwise
                // ring of cells.
                case 12:
                    if (h1[11] == 0) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[11] == 1) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 22*scale+0.5f, p);
                    } else if (h1[11] == 2) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[11] == 3) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 46*scale+0.5f, p);
                    } else if (h1[11] == 4) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[11] == 5) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 34*scale+0.5f, p);
                    } else if (h1[11] == 6) {
                        g.drawText(houseText[j-1], 5*scale+0.5f, 10*scale+0.5f, p);
                    } else if (h1[11] == 7) {
                        g.drawText(houseText[j-1], 40*scale+0.5f, 10*scale+0.5f, p);
                    }
                    h1[11]++;
                    break;
                // Reached for a house number outside 1 to 12; nothing is drawn and no counter
                // changes.
                default:
                    break;
            }
        }
    }

    /**
     * Draws each of the twelve labels into the house given for it. Up to eight labels
     * per house get their own fixed slot; further ones are not drawn.
     */
    public void drawPlanetLabels2(Canvas canvas, float density, String[] labels, int[] houses) {
        // A Paint local to this call carries the size and per-item colour.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The float size is not rounded: density 3 gives 30.5 px.
        textPaint.setTextSize(10.0F * density + 0.5F);

        // e holds the counter of the current item's house, read before that counter is
        // incremented, so it is the slot index the item takes. It is declared once, outside the
        // loop, and set afresh in whichever case runs.
        int e;
        // number of labels already drawn in each house
        int[] mPlanetsPlaced = new int[12];

        // i is the 1-based item number, so labels[i - 1] and houses[i - 1] belong to item i.
        for (int i = 1; i <= 12; i++) {
            // The colour is chosen by item number, so each item keeps its colour whatever its
            // house.
            textPaint.setColor(ChartColors.getPrimaryColor(i));
            // houses is read on every pass and needs at least twelve entries; labels is read only
            // when the house still has a free slot.
            int bhav = houses[i - 1];
            // Each case uses exactly the slots drawPlanetDegrees uses for the sign of the same
            // number. This method draws the given label text there with no degree appended.
            switch (bhav) {
                // House 1 sits at the top centre, in columns 115 and 152 with rows 25, 55, 40, 11,
                // each row filled left then right.
                case 1:
                    // Snapshot of house 1's count. For example, the third item found in house 1
                    // reads e = 2 and is drawn at (115, 55).
                    e = mPlanetsPlaced[0];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 25.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 25.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 55.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 55.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 40.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 40.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 11.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 11.0F * density + 0.5F, textPaint);
                    // The increment comes after the draw, so the next item in house 1 sees the
                    // next slot. Past 7 it keeps counting but draws nothing.
                    mPlanetsPlaced[0]++;
                    break;
                // House 2 covers the upper left corner area, x 20 to 82 and y 11 to 51.
                case 2:
                    e = mPlanetsPlaced[1];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 35.0F * density + 0.5F, 21.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 55.0F * density + 0.5F, 11.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 20.0F * density + 0.5F, 11.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 49.0F * density + 0.5F, 31.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 70.0F * density + 0.5F, 41.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 82.0F * density + 0.5F, 51.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 70.0F * density + 0.5F, 21.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 82.0F * density + 0.5F, 31.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[1]++;
                    break;
                // House 3 covers the upper left edge, x 3 to 66 and y 30 to 60.
                case 3:
                    e = mPlanetsPlaced[2];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 30.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 50.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 36.0F * density + 0.5F, 60.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 40.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 60.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 36.0F * density + 0.5F, 40.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 40.0F * density + 0.5F, 50.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 66.0F * density + 0.5F, 60.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[2]++;
                    break;
                // House 4 sits at the left middle, in columns 5 and 50 with rows 90, 116, 104, 78.
                case 4:
                    e = mPlanetsPlaced[3];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 5.0F * density + 0.5F, 90.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 50.0F * density + 0.5F, 90.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 5.0F * density + 0.5F, 116.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 50.0F * density + 0.5F, 116.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 5.0F * density + 0.5F, 104.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 50.0F * density + 0.5F, 104.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 5.0F * density + 0.5F, 78.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 50.0F * density + 0.5F, 78.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[3]++;
                    break;
                case 5:
                    e = mPlanetsPlaced[4];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 145.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 36.0F * density + 0.5F, 135.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 155.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 135.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 3.0F * density + 0.5F, 165.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 36.0F * density + 0.5F, 145.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 71.0F * density + 0.5F, 135.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 2.0F * density + 0.5F, 174.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[4]++;
                    break;
                // House 6 covers the bottom left, x 12 to 80 and y 147 to 185.
                case 6:
                    e = mPlanetsPlaced[5];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 78.0F * density + 0.5F, 165.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 44.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 78.0F * density + 0.5F, 175.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 78.0F * density + 0.5F, 155.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 79.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 42.0F * density + 0.5F, 175.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 12.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 80.0F * density + 0.5F, 147.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[5]++;
                    break;
                // House 7 uses house 1's columns 115 and 152 at the bottom, with rows 155, 185,
                // 170, 140.
                case 7:
                    e = mPlanetsPlaced[6];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 155.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 155.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 170.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 170.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 115.0F * density + 0.5F, 140.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 152.0F * density + 0.5F, 140.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[6]++;
                    break;
                case 8:
                    e = mPlanetsPlaced[7];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 190.0F * density + 0.5F, 165.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 190.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 223.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 190.0F * density + 0.5F, 155.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 190.0F * density + 0.5F, 175.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 223.0F * density + 0.5F, 175.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 255.0F * density + 0.5F, 185.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 190.0F * density + 0.5F, 145.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[7]++;
                    break;
                case 9:
                    e = mPlanetsPlaced[8];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 255.0F * density + 0.5F, 155.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 263.0F * density + 0.5F, 135.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 230.0F * density + 0.5F, 135.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 260.0F * density + 0.5F, 165.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 265.0F * density + 0.5F, 145.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 230.0F * density + 0.5F, 145.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 268.0F * density + 0.5F, 175.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 199.0F * density + 0.5F, 135.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[8]++;
                    break;
                // House 10 uses columns 200 and 240 with rows 91, 116, 104, 78, the right-side
                // partner of house 4.
                case 10:
                    e = mPlanetsPlaced[9];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 200.0F * density + 0.5F, 91.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 240.0F * density + 0.5F, 91.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 200.0F * density + 0.5F, 116.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 240.0F * density + 0.5F, 116.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 200.0F * density + 0.5F, 104.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 240.0F * density + 0.5F, 104.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 200.0F * density + 0.5F, 78.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 240.0F * density + 0.5F, 78.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[9]++;
                    break;
                case 11:
                    e = mPlanetsPlaced[10];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 255.0F * density + 0.5F, 40.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 230.0F * density + 0.5F, 60.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 265.0F * density + 0.5F, 60.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 265.0F * density + 0.5F, 50.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 265.0F * density + 0.5F, 30.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 230.0F * density + 0.5F, 50.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 200.0F * density + 0.5F, 62.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 275.0F * density + 0.5F, 22.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[10]++;
                    break;
                // House 12 covers the upper right, x 192 to 255 and y 10 to 40.
                case 12:
                    e = mPlanetsPlaced[11];
                    if (e == 0)
                        canvas.drawText(labels[i - 1], 192.0F * density + 0.5F, 30.0F * density + 0.5F, textPaint);
                    else if (e == 1)
                        canvas.drawText(labels[i - 1], 222.0F * density + 0.5F, 10.0F * density + 0.5F, textPaint);
                    else if (e == 2)
                        canvas.drawText(labels[i - 1], 227.0F * density + 0.5F, 20.0F * density + 0.5F, textPaint);
                    else if (e == 3)
                        canvas.drawText(labels[i - 1], 192.0F * density + 0.5F, 20.0F * density + 0.5F, textPaint);
                    else if (e == 4)
                        canvas.drawText(labels[i - 1], 192.0F * density + 0.5F, 40.0F * density + 0.5F, textPaint);
                    else if (e == 5)
                        canvas.drawText(labels[i - 1], 192.0F * density + 0.5F, 10.0F * density + 0.5F, textPaint);
                    else if (e == 6)
                        canvas.drawText(labels[i - 1], 227.0F * density + 0.5F, 30.0F * density + 0.5F, textPaint);
                    else if (e == 7)
                        canvas.drawText(labels[i - 1], 255.0F * density + 0.5F, 10.0F * density + 0.5F, textPaint);
                    mPlanetsPlaced[11]++;
                    break;
                // A house number outside 1 to 12 lands here: nothing is drawn and no counter
                // changes.
                default:
                    break;
            }
        }
    }
}
