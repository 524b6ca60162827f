package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ChartRenderer {

    /**
     * Highlights a single chart segment by drawing a thick red line.
     *
     * @param imc The canvas to draw on.
     * @param sf The scale factor applied to every coordinate.
     * @param segmentNumber The 1-based number of the segment (1-12); other values draw nothing.
     */
    public void drawSegment(Canvas imc, float sf, int segmentNumber) {
            // A new Paint on each call means no style carries over between calls.
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.RED); // Use bright red for the highlight
            // Width is not multiplied by sf, so the line keeps the same thickness at every scale.
            p.setStrokeWidth(3);   // Make the line thicker so it's visible

            // Each segment has its own fixed marker line, scaled by sf.
            switch (segmentNumber){
                // The half-unit offset is added after scaling, so it stays 0.5 at every sf; with
                // sf=2, segment 1 runs from (360.5, 130.5) to (380.5, 110.5).
                case 1: imc.drawLine(sf*(180)+0.5f, sf*(65)+0.5f, sf*(190)+0.5f, sf*(55)+0.5f, p);break;
                case 2: imc.drawLine(sf*(98)+0.5f, sf*(55)+0.5f, sf*(110)+0.5f, sf*(50)+0.5f, p);break;
                case 3: imc.drawLine(sf*(2)+0.5f, sf*(15)+0.5f, sf*(10)+0.5f, sf*(8)+0.5f, p);break;
                case 4: imc.drawLine(sf*(2)+0.5f, sf*(75)+0.5f, sf*(10)+0.5f, sf*(65)+0.5f, p);break;
                case 5: imc.drawLine(sf*(1)+0.5f, sf*(180)+0.5f, sf*(10)+0.5f, sf*(180)+0.5f, p);break;
                case 6: imc.drawLine(sf*(98)+0.5f, sf*(135)+0.5f, sf*(110)+0.5f, sf*(135)+0.5f, p);break;
                case 7: imc.drawLine(sf*(110)+0.5f, sf*(135)+0.5f, sf*(120)+0.5f, sf*(127)+0.5f, p);break;
                case 8: imc.drawLine(sf*(188)+0.5f, sf*(132)+0.5f, sf*(200)+0.5f, sf*(132)+0.5f, p);break;
                case 9: imc.drawLine(sf*(285)+0.5f, sf*(180)+0.5f, sf*(300)+0.5f, sf*(180)+0.5f, p);break;
                case 10: imc.drawLine(sf*(285)+0.5f, sf*(125)+0.5f, sf*(298)+0.5f, sf*(115)+0.5f, p);break;
                case 11: imc.drawLine(sf*(288)+0.5f, sf*(5)+0.5f, sf*(298)+0.5f, sf*(10)+0.5f, p);break;
                // This line starts at (190, 55), the same point where segment 1 ends.
                case 12: imc.drawLine(sf*(190)+0.5f, sf*(55)+0.5f, sf*(198)+0.5f, sf*(58)+0.5f, p);break;
            }
    }
}
