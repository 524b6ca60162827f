package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.nortetor.color.ChartColors;

/**
 * Draws the text labels of a twelve-house chart onto an Android Canvas at fixed layout positions,
 * all scaled by one factor.
 */
public class ChartRenderer {

    // This Method takes input as the number of characters on different houses and their signs
    // g - graphics object, scale size, text to be used to print planets in the house, houses of respective characters

    public void drawPlanetLabels(Canvas g, float scaleSize, String[] text, int houses[]) {

        // A new anti-aliased Paint is made on each call, so the size and colour set here never
        // reach other drawing code.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The text size scales the same way as the positions, so scaleSize 1.5 gives 10 * 1.5 +
        // 0.5 = 15.5.
        p.setTextSize(10f * scaleSize + 0.5f);
        // Holds one label counter per house, indexed by house minus one. Each counter picks which
        // of the eight fixed slots the next label in that house uses.
        int[] p1 = new int[12];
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
        // i runs from 1 to 12 because the colour lookup gets the 1-based index, while both arrays
        // are read at i - 1.
        for (int i = 1; i <= 12; i++) {
            // The colour follows the label's index i, not its house. It is set before every draw
            // because one Paint is shared by all twelve labels.
            p.setColor(ChartColors.getPrimaryColor(i));
            // Each houses entry must be 1 to 12 to place a label. Any other value matches no case,
            // so that label is skipped and no counter moves. Both text and houses need at least 12
            // entries, or the loop throws ArrayIndexOutOfBoundsException.
            switch (houses[i - 1]) {
                case 1:
                    // Slot 0 goes to the first label that lands in this house, and slots 1 to 7 go
                    // to the next ones, each at its own fixed point. Every position is in an
                    // unscaled layout space, multiplied by scaleSize and then offset by 0.5. With
                    // scaleSize 2 this first slot is drawn at x 260.5, y 120.5. The y value is the
                    // text baseline, as Canvas.drawText uses it.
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
                    // The counter keeps rising past 7, so from the ninth label in one house onward
                    // nothing more is drawn there. Slots are handed out in loop order, so moving a
                    // label earlier in the arrays changes where it and the later labels in its
                    // house are placed.
                    p1[0]++;
                    break;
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
                // House 7 reuses the x values of house 1 slot for slot, with every y moved down by
                // 90. For example, slot 0 is at 130,60 in house 1 and at 130,150 here, so the two
                // layouts only stay matched if they are edited together.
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
                // House 10 reuses the y values of house 4 slot for slot, with every x moved right
                // by 150. For example, slot 1 is at 90,110 in house 4 and at 240,110 here.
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
                    p1[11]++;
                    break;
            }
        }

    }
}
