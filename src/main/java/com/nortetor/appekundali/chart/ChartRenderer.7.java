package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.nortetor.color.ChartColors;

/**
 * All positions below are in chart units that are multiplied by scale, and each is shifted by half
 * a pixel.
 */
public class ChartRenderer {

    // Draws the twelve house texts, each in its own colour, into the chart house given by houseRishi.
    // Up to eight texts share one house; each takes the next free slot in that house.
    public void drawHouseTexts(Canvas g, float scale, String[] houseText, int[] houseRishi) {
        // A new anti-aliased Paint is built per call, so the colour set for one text never leaks
        // into another call.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The 0.5f is added after scaling, so it stays a fixed half-pixel offset at every scale.
        // For example, scale 2 gives a text size of 10*2+0.5 = 20.5.
        p.setTextSize(10*scale+0.5f);

        // number of texts already drawn in each house
        int[] h1 = new int[12];
        // Counts start at zero on every call, so slot use never carries over from an earlier
        // drawing.
        h1[11] = 0;h1[10] = 0;h1[9] = 0;h1[8] = 0;h1[7] = 0;h1[6] = 0;h1[5] = 0;h1[4] = 0;h1[3] = 0;h1[2] = 0;h1[1] = 0;h1[0] = 0;
        // Texts are handled in index order, so lower-indexed texts take the earlier slots of a
        // shared house. The colour follows the text index j, not the house. Both arrays need at
        // least twelve entries, or index j-1 throws ArrayIndexOutOfBoundsException.
        for(int j=1; j<=12; j++){
            p.setColor(ChartColors.getDrawColor(j));
            // houseRishi holds 1-based house numbers, and each house's slot count lives at
            // h1[house-1].
            switch(houseRishi[j-1]){
                case 1:
                    // House 1 fills its right column (x 115) before its left one (x 80), while
                    // houses 2, 3 and 12 fill left first. Within a column the rows go 22, 46, 34
                    // and then 10, so the topmost row is used last.
                    if (h1[0] == 0) {
                        // Canvas.drawText places y on the text baseline, so each row value marks
                        // where glyphs sit, not their top. For example, slot 0 of house 1 at scale
                        // 2 lands at (230.5, 44.5).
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
                    // The counter still grows past 7, so a ninth or later text in the same house
                    // matches no branch and is never drawn, yet it is counted.
                    h1[0]++;
                    break;
                case 2:
                    if (h1[1] == 0) {
                        // Each house has two columns 35 units apart, and consecutive slots
                        // alternate between them before moving to the next row.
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
                case 4:
                    if (h1[3] == 0) {
                        // The side houses use a 10-unit row pitch, tighter than the 12 units of
                        // the top and bottom houses. House 4 fills rows 70, 80 and 90 first, and
                        // only the eighth and seventh texts go up to row 60.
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
                case 6:
                    if (h1[5] == 0) {
                        // The bottom houses 6 to 9 fill rows 157, 169 and 181 first. Row 145, the
                        // highest in the house, is used only for the seventh and eighth texts.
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
                case 11:
                    if (h1[10] == 0) {
                        // House 11's rows are 69, 79 and 89, one unit above house 4's matching
                        // rows, while its last row is 60 like house 4's.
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
                // A house value outside 1..12 draws nothing and changes no counter.
                default:
                    break;
            }
        }
    }

}
