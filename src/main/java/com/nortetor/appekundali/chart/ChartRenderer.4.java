package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortetor.color.ChartColors;
import com.nortetor.appekundali.data.PanchangCalculator;

/**
 * Draws the Kundli chart and its labels.
 */
public class ChartRenderer {

    /**
     * Draws each planet's name and degree in the house it occupies.
     * Up to eight labels per house are placed, each at its own offset.
     */
    public void drawHouseLabels(Canvas canvas, float density, String[] rashnam,
                                 int[] lagna, PanchangCalculator pc) {
        // A single Paint serves every label. Its colour is overwritten at the top of each
        // iteration, so the colour must be set before that iteration's drawText call.
        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text size is 10 dp scaled by density. No integer cast follows, so the 0.5 stays in
        // the value. At density 2.0 the size is 20.5 px. Every coordinate below uses the same dp *
        // density + 0.5 form.
        p1.setTextSize(10.0f * density + 0.5f);

        // Number of labels already drawn in each house
        int[] houseCount = new int[12];
        // i runs from 1 to 12 because getDegree is called with the same 1-based index. rashnam and
        // lagna are read at i - 1, so both need at least twelve elements or an
        // ArrayIndexOutOfBoundsException is thrown. Elements past the twelfth are never read.
        for (int i = 1; i <= 12; i++) {
            // Set color for each planet
            p1.setColor(ChartColors.getPrimaryColor(i));

            // Each entry is placed by its house number in lagna. A value outside 1 to 12 matches
            // no case, so that entry draws nothing and leaves every counter unchanged.
            switch (lagna[i - 1]) {
                case 1:
                    // Each branch reads this house's counter at drawing time. The slot an entry
                    // receives therefore depends on how many earlier entries, in index order 1 to
                    // 12, fell in the same house, not on the degree value.
                    if (houseCount[0] == 0) {
                        // The label is the name, a space, the first two characters of the
                        // formatted normalised degree, and a degree sign. substring(0, 2) throws
                        // StringIndexOutOfBoundsException if formatDegree returns fewer than two
                        // characters. drawText takes x as the left edge under the default
                        // alignment and y as the baseline. At density 2.0 this first house-1 label
                        // starts at (260.5, 120.5) px.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 75.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 105.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 30.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 5) {
                        // Slots 5 and 6 flank the first label horizontally on the same baseline,
                        // to its left at 93 dp and to its right at 170 dp. Slots 1 to 4 sit above
                        // and below it.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 93.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 170.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[0] == 7) {
                        // Slot 7 is the last one. With twelve entries a house can receive up to
                        // twelve, but a ninth or later entry in one house is counted and never
                        // drawn.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 173.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    }
                    // The counter is raised after drawing, so the next entry in the same house
                    // takes the next slot. It is also raised when the count is already 8 or more,
                    // even though nothing is drawn then.
                    houseCount[0]++;
                    // Each case ends with break, so an entry is drawn and counted in exactly one
                    // house.
                    break;
                case 2:
                    if (houseCount[1] == 0) {
                        // House 2 sits in the top-left band with y between 10 and 38 dp. Three
                        // slots share y = 10 (x = 95, 65, 30), and the last slot drops to (65,
                        // 38), below the first.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 60.0f * density + 0.5f, 30.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 70.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 35.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 95.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 65.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 30.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 103.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[1] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 65.0f * density + 0.5f, 38.0f * density + 0.5f, p1);
                    }
                    houseCount[1]++;
                    break;
                case 3:
                    if (houseCount[2] == 0) {
                        // House 3 builds a column near the left edge at x = 5 dp. Labels alternate
                        // around the first one in 10 dp steps: y = 50, 40, 60, 30, 70. Then come
                        // 80 and 20 at x = 3, and the last slot moves inward to (40, 45).
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 50.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 40.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 60.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 30.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 70.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 80.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[2] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 40.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    }
                    houseCount[2]++;
                    break;
                case 4:
                    if (houseCount[3] == 0) {
                        // In house 4 the first label starts at (50, 100). Later slots form a grid
                        // around it: 90 dp to the right at 110 and 90, 50 dp at 80 and 120, 25 dp
                        // at 110 and 90, with the last at (55, 70).
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 100.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 80.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 120.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 25.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 25.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[3] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 55.0f * density + 0.5f, 70.0f * density + 0.5f, p1);
                    }
                    houseCount[3]++;
                    break;
                case 5:
                    if (houseCount[4] == 0) {
                        // House 5 uses the same column as house 3 around y = 145: 145, 135, 155,
                        // 125, 165. Then come 115 and 175 at x = 3, and the last slot sits at (35,
                        // 130). Slots 5 and 6 lie 30 dp from the first, so they can overlap labels
                        // of a neighbouring house if the chart layout changes.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 145.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 155.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 125.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 5.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 115.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 3.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[4] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 35.0f * density + 0.5f, 130.0f * density + 0.5f, p1);
                    }
                    houseCount[4]++;
                    break;
                case 6:
                    if (houseCount[5] == 0) {
                        // House 6 fills rows at y = 165, 175 and 185 dp. The first label is at
                        // (50, 165) and the row at 185 holds slots 3 to 5 from left to right (20,
                        // 55, 90).
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 50.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 55.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 20.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 55.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 90.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 83.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[5] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 25.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    }
                    houseCount[5]++;
                    break;
                // House 7 reuses house 1's x positions slot for slot (130, 140, 140, 105, 130, 93,
                // 170, 173). Its y positions are 90 dp lower: 60 becomes 150, 75 becomes 165, and
                // 30 becomes 120. Moving a slot in one of these houses without the matching slot
                // in the other breaks the symmetry.
                case 7:
                    if (houseCount[6] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 150.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 140.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 105.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 130.0f * density + 0.5f, 120.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 93.0f * density + 0.5f, 150.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 170.0f * density + 0.5f, 150.0f * density + 0.5f, p1);
                    } else if (houseCount[6] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 173.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    }
                    houseCount[6]++;
                    break;
                case 8:
                    if (houseCount[7] == 0) {
                        // House 8 fills the same rows as house 6 (165, 175, 185 dp) at x between
                        // 170 and 240. Its slot order differs from house 6, so edits to one do not
                        // carry over to the other.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 235.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 170.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 185.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 233.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[7] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 175.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    }
                    houseCount[7]++;
                    break;
                case 9:
                    if (houseCount[8] == 0) {
                        // House 9 keeps every label between x = 240 and 270 dp, right of the
                        // chart's centre. The first is at y = 145 and later slots spread above and
                        // below it up to 175 and down to 115.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 145.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 255.0f * density + 0.5f, 155.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 255.0f * density + 0.5f, 135.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 260.0f * density + 0.5f, 165.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 260.0f * density + 0.5f, 125.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 115.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 175.0f * density + 0.5f, p1);
                    } else if (houseCount[8] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 145.0f * density + 0.5f, p1);
                    }
                    houseCount[8]++;
                    break;
                // House 10 reuses house 4's y positions slot for slot and shifts every x by 150
                // dp. For example, 50 becomes 200, 90 becomes 240, 25 becomes 175, and 55 becomes
                // 205.
                case 10:
                    if (houseCount[9] == 0) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 100.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 80.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 120.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 175.0f * density + 0.5f, 110.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 175.0f * density + 0.5f, 90.0f * density + 0.5f, p1);
                    } else if (houseCount[9] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 70.0f * density + 0.5f, p1);
                    }
                    houseCount[9]++;
                    break;
                case 11:
                    if (houseCount[10] == 0) {
                        // House 11 starts at (245, 55) and spreads toward the right edge up to x =
                        // 280 dp. The slot at y = 25 is the highest and the one at y = 85 is the
                        // lowest.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 245.0f * density + 0.5f, 55.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 255.0f * density + 0.5f, 65.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 245.0f * density + 0.5f, 45.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 265.0f * density + 0.5f, 75.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 260.0f * density + 0.5f, 35.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 270.0f * density + 0.5f, 25.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 280.0f * density + 0.5f, 85.0f * density + 0.5f, p1);
                    } else if (houseCount[10] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 280.0f * density + 0.5f, 55.0f * density + 0.5f, p1);
                    }
                    houseCount[10]++;
                    break;
                case 12:
                    if (houseCount[11] == 0) {
                        // House 12 stays in the top band, with y between 10 and 38 dp. Three slots
                        // share y = 10 (x = 240, 165, 200), so labels there must stay short enough
                        // not to run into each other.
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 195.0f * density + 0.5f, 28.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 1) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 18.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 2) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 240.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 3) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 165.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 4) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 235.0f * density + 0.5f, 20.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 5) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 200.0f * density + 0.5f, 10.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 6) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 227.0f * density + 0.5f, 28.0f * density + 0.5f, p1);
                    } else if (houseCount[11] == 7) {
                        canvas.drawText(rashnam[i - 1] + " " + pc.formatDegree(pc.normalizeDegree(pc.getDegree(i)), true).substring(0, 2) + "\u00B0", 205.0f * density + 0.5f, 38.0f * density + 0.5f, p1);
                    }
                    houseCount[11]++;
                    break;
            }
        }
    }

}
