package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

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
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(-65536); // opaque red
        p.setStrokeWidth(3f);

        // Every coordinate is a design-unit value times scale, plus the half-pixel offset. With
        // scale 2, house 1 runs from (280.5, 100.5) to (300.5, 80.5).
        float s = scale;
        float o = 0.5f; // Half-pixel offset added to every coordinate

        // Short diagonal stroke marking the selected house (1..12)
        switch (house) {
            // Each case draws a 10-by-10-unit stroke rising from left to right. A house outside
            // 1..12 matches no case and draws nothing.
            case 1:
                c.drawLine((140 * s) + o, (50 * s) + o, (150 * s) + o, (40 * s) + o, p);
                break;
            case 2:
                c.drawLine((205 * s) + o, (50 * s) + o, (215 * s) + o, (40 * s) + o, p);
                break;
            case 3:
                c.drawLine((288 * s) + o, (50 * s) + o, (298 * s) + o, (40 * s) + o, p);
                break;
            case 4:
                c.drawLine((288 * s) + o, (90 * s) + o, (298 * s) + o, (80 * s) + o, p);
                break;
            case 5:
                c.drawLine((288 * s) + o, (135 * s) + o, (298 * s) + o, (125 * s) + o, p);
                break;
            case 6:
                c.drawLine((288 * s) + o, (187 * s) + o, (298 * s) + o, (177 * s) + o, p);
                break;
            case 7:
                c.drawLine((205 * s) + o, (187 * s) + o, (215 * s) + o, (177 * s) + o, p);
                break;
            case 8:
                c.drawLine((140 * s) + o, (187 * s) + o, (150 * s) + o, (177 * s) + o, p);
                break;
            case 9:
                c.drawLine((67 * s) + o, (187 * s) + o, (77 * s) + o, (177 * s) + o, p);
                break;
            case 10:
                c.drawLine((67 * s) + o, (135 * s) + o, (77 * s) + o, (125 * s) + o, p);
                break;
            case 11:
                c.drawLine((67 * s) + o, (90 * s) + o, (77 * s) + o, (80 * s) + o, p);
                break;
            case 12:
                c.drawLine((67 * s) + o, (50 * s) + o, (77 * s) + o, (40 * s) + o, p);
                break;
        }
    }

    // ============================================================
    // PLANET NUMBER OVERLAY
    // ============================================================
    public void drawPlanetNumbers(Canvas c, float scale, int[] planets) {
        // planets must hold at least 12 entries, and entry i is always drawn at the same fixed
        // spot. A shorter array throws partway through, after the earlier numbers are already
        // drawn.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is cut to whole pixels, so scale 1.5 gives 15.5, which becomes 15.
        p.setTextSize((int) (10 * scale + 0.5f));

        // One paint is shared by all twelve numbers, so each setColor must stay directly before
        // its own drawText.
        p.setColor(ChartColors.getSecondaryColor(planets[0]));
        // The y value is the text baseline, not the top edge of the digits.
        c.drawText("" + planets[0], 145 * scale + 0.5f, 90 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[1]));
        c.drawText("" + planets[1], 70 * scale + 0.5f, 45 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[2]));
        c.drawText("" + planets[2], 55 * scale + 0.5f, 52 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[3]));
        c.drawText("" + planets[3], 132 * scale + 0.5f, 98 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[4]));
        c.drawText("" + planets[4], 55 * scale + 0.5f, 145 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[5]));
        c.drawText("" + planets[5], 70 * scale + 0.5f, 154 * scale + 0.5f, p);

        p.setColor(ChartColors.getSecondaryColor(planets[6]));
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
        c.drawText("" + planets[11], 217 * scale + 0.5f, 45 * scale + 0.5f, p);
    }

}
