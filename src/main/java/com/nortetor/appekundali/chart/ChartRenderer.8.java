package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.nortetor.color.ChartColors;

/**
 * Draws labels at fixed positions on a chart canvas. Every position is written in
 * density-independent units and multiplied by the density passed in, so on a 2.0-density screen
 * each drawn coordinate is twice the listed number plus a half.
 */
public class ChartRenderer {

    /**
     * Draws each of the twelve labels into the house given for it. Up to eight labels
     * per house get their own fixed slot; further ones are not drawn.
     */
    public void drawPlanetLabels2(Canvas canvas, float density, String[] labels, int[] houses) {
        // A new Paint on each call means the colour changes below touch only this local object.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The half is added after scaling and is never cast away, so at density 1.5 the size is
        // 15.5 px, not 15 or 16.
        textPaint.setTextSize(10.0F * density + 0.5F);

        // Holds the slot index for the current label. It is read from that house's counter before
        // the counter is increased.
        int e;
        // number of labels already drawn in each house
        int[] mPlanetsPlaced = new int[12];

        // Both arrays are read at indexes 0 to 11, so each must hold at least twelve entries or
        // this loop throws ArrayIndexOutOfBoundsException. Labels are handled in array order, and
        // that order decides which slot each label gets when several share a house.
        for (int i = 1; i <= 12; i++) {
            // The colour is chosen by the label's index i, not by its house.
            textPaint.setColor(ChartColors.getPrimaryColor(i));
            // Valid houses are 1 to 12. The counter for house n is mPlanetsPlaced[n - 1].
            int bhav = houses[i - 1];
            switch (bhav) {
                case 1:
                    // Slots are not filled top to bottom. The first four use the rows at 25 and
                    // 55, the next two use row 40, and the last two use row 11, alternating
                    // between x 115 and 152. For example, slot 0 at density 2 lands at (230.5,
                    // 50.5).
                    e = mPlanetsPlaced[0];
                    // When a house already holds eight labels, e is 8 or more and matches no
                    // branch, so the label is not drawn.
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
                    // The counter is increased even when nothing was drawn, so it can pass 7. With
                    // twelve labels it reaches at most 12.
                    mPlanetsPlaced[0]++;
                    break;
                case 2:
                    // The eight positions here, and in houses 3, 5, 6, 8, 9, 11 and 12, are placed
                    // one by one rather than on a grid. Moving one of them can put two labels on
                    // top of each other.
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
                case 3:
                    e = mPlanetsPlaced[2];
                    // All eight slots stay at x 3 to 66 and y 30 to 60 before scaling. The first
                    // two slots stack at x 3.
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
                case 4:
                    e = mPlanetsPlaced[3];
                    // This uses the same two-column pattern as house 1, with x 5 and 50. Rows 90
                    // and 116 are filled first, then 104, then 78.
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
                case 7:
                    e = mPlanetsPlaced[6];
                    // This mirrors house 1 with the same x values, 115 and 152. Rows 155 and 185
                    // are filled first, then 170, then 140.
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
                    // Slots 0, 1, 3, 4 and 7 share x 190 and differ only in y. The y values are
                    // 165, 185, 155, 175 and 145, so the spacing is 10 units.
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
                case 10:
                    e = mPlanetsPlaced[9];
                    // This uses the same row order as house 4, filling 91 and 116 before 104 and
                    // 78. Here the columns are x 200 and 240.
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
                    // Slot 7 sits at (275, 22), the largest x used in this method. Any label drawn
                    // there needs room to its right.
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
                case 12:
                    e = mPlanetsPlaced[11];
                    // Slots 0, 3, 4 and 5 share x 192 and use rows 30, 20, 40 and 10. The
                    // remaining slots are spread across x 222 to 255.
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
                // A house value outside 1 to 12, such as 0 or a negative number, matches no case.
                // The label is skipped and no counter changes, so it takes no slot from other
                // labels.
                default:
                    break;
            }
        }
    }

}
