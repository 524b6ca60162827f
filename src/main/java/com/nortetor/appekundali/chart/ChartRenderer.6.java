package com.nortetor.appekundali.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.color.ChartColors;

/**
 * Places planet labels on a chart at fixed positions in an unscaled coordinate space. Each
 * position is multiplied by scaleFactor, so one table of numbers serves every canvas size.
 */
public class ChartRenderer {

    // Draws each planet's name and degree in its house, offsetting further planets that share a house.
    public void drawPlanetDegrees(Canvas canvas, float scaleFactor, String[] planetNames, PanchangCalculator panchangCalculator) {
        // One counter per sign case, counting planets already placed in that sign during this
        // call. The numbering does not follow the sign value. counter1 serves sign 12, counter2
        // sign 10, counter3 sign 11, counter4 sign 8, counter5 sign 9, counter6 sign 7. counter7
        // serves sign 6, counter8 sign 5, counter9 sign 4, counter10 sign 3, counter11 sign 2 and
        // counter12 sign 1. Reusing a counter in another case would make two signs share slot
        // numbering and skip slots.
        int counter1, counter2, counter3, counter4, counter5, counter6, counter7, counter8, counter9, counter10, counter11, counter12;
        // A new anti-aliased paint is built per call, so size and color changes here never leak to
        // other drawing code.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Every counter must start at zero so the first planet in each sign takes slot 0. They are
        // locals, so slot filling starts fresh on every call and no state carries between redraws.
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
        // Text size scales with the chart. scaleFactor 2 gives 0.5 + 20 = 20.5. The 0.5 is added
        // after scaling, so it stays half a unit at any scale.
        textPaint.setTextSize(0.5f+10*scaleFactor);
        // Planets are visited in index order 1 to 12, so a lower index always takes the lower slot
        // within its sign. Changing this order moves labels between slots. planetNames is read at
        // i - 1 and needs at least 12 entries, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 1; i <= 12; i++) {
            // The paint is shared by all planets, so the color must be set here, before any draw
            // in this iteration. Otherwise a planet would inherit the previous planet's color. The
            // color depends only on the planet index, not on the sign or slot.
            textPaint.setColor(ChartColors.getPrimaryColor(i));

            // Only sign values 1 to 12 match a case. Any other value draws nothing and leaves
            // every counter unchanged, so that planet simply does not appear.
            switch (panchangCalculator.getSign(i)) {
                case 12:
                    // Each sign has eight label slots, 0 to 7, picked by how many earlier planets
                    // already landed in that sign. Slots are not in reading order: slot 0 is
                    // (192,30) and slot 1 is (222,10). Position is (0.5 + 192*scaleFactor, 0.5 +
                    // 30*scaleFactor), so scaleFactor 2 gives (384.5, 60.5). The label is the
                    // planet name, a space, the first two characters of formatDegree(...) and a
                    // degree sign. substring(0, 2) throws StringIndexOutOfBoundsException if
                    // formatDegree returns fewer than two characters.
                    if (counter1 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter1 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+222*scaleFactor, 0.5f+10*scaleFactor, textPaint);
                    else if (counter1 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+227*scaleFactor, 0.5f+20*scaleFactor, textPaint);
                    else if (counter1 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+20*scaleFactor, textPaint);
                    else if (counter1 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter1 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+192*scaleFactor, 0.5f+10*scaleFactor, textPaint);
                    else if (counter1 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+227*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter1 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+10*scaleFactor, textPaint);
                    // The counter rises even past 7, but only slots 0 to 7 draw anything. A ninth
                    // or later planet in the same sign is counted but silently not drawn. The
                    // counter is only compared, so growing past 7 has no other effect.
                    counter1=counter1+1;
                    // The break keeps one planet from also being placed in the following sign's
                    // case.
                    break;
                // Sign 10 uses a two-column grid at x 200 and 240, with rows at y 91, 116, 104 and
                // 78, filled pairwise in that row order.
                case 10:
                    if (counter2 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+91*scaleFactor, textPaint);
                    else if (counter2 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+91*scaleFactor, textPaint);
                    else if (counter2 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter2 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter2 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter2 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter2 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    else if (counter2 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+240*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    // This increment must stay after the draw, or this planet would take the next
                    // planet's slot and slot 0 would never be used.
                    counter2=counter2+1;
                    break;
                // Sign 11 slots spread between x 200 and 275 and y 22 and 62, with no regular
                // grid. Each slot was placed individually.
                case 11:
                    if (counter3 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter3 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter3 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter3 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter3 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter3 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter3 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+200*scaleFactor, 0.5f+62*scaleFactor, textPaint);
                    else if (counter3 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+275*scaleFactor, 0.5f+22*scaleFactor, textPaint);
                    // Same post-draw increment as the other cases, so the next planet in sign 11
                    // takes the next slot.
                    counter3=counter3+1;
                    break;
                // Sign 8 mostly uses x 190, with y from 145 to 185. Slots 2, 5 and 6 move right to
                // x 223 or 255.
                case 8:
                    if (counter4 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter4 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter4 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+223*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter4 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter4 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter4 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+223*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter4 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter4 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+190*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 8 takes the next slot.
                    counter4=counter4+1;
                    break;
                // Sign 9 slots sit between x 199 and 268 and y 135 and 175. Slot 7 at x 199 is the
                // leftmost.
                case 9:
                    if (counter5 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+255*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter5 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+263*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter5 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter5 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+260*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter5 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+265*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter5 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+230*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter5 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+268*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter5 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+199*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 9 takes the next slot.
                    counter5=counter5+1;
                    break;
                // Sign 7 uses a two-column grid at x 115 and 152, with rows at y 155, 185, 170 and
                // 140, filled pairwise.
                case 7:
                    if (counter6 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter6 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter6 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter6 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter6 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+170*scaleFactor, textPaint);
                    else if (counter6 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+170*scaleFactor, textPaint);
                    else if (counter6 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+140*scaleFactor, textPaint);
                    else if (counter6 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+140*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 7 takes the next slot.
                    counter6=counter6+1;
                    break;
                // Sign 6 slots step left from x 80 to 12 and lie between y 147 and 185. Slots 1, 4
                // and 6 share row y 185.
                case 6:
                    if (counter7 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+78*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter7 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+44*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter7 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+78*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter7 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+78*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter7 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+79*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter7 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+42*scaleFactor, 0.5f+175*scaleFactor, textPaint);
                    else if (counter7 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+12*scaleFactor, 0.5f+185*scaleFactor, textPaint);
                    else if (counter7 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+80*scaleFactor, 0.5f+147*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 6 takes the next slot.
                    counter7=counter7+1;
                    break;
                // Sign 5 uses the left edge at x 2 or 3 for most slots. Slots 1, 5 and 6 sit
                // further right at x 36 or 71, with y between 135 and 174.
                case 5:
                    if (counter8 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter8 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter8 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+155*scaleFactor, textPaint);
                    else if (counter8 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter8 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+165*scaleFactor, textPaint);
                    else if (counter8 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+145*scaleFactor, textPaint);
                    else if (counter8 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+71*scaleFactor, 0.5f+135*scaleFactor, textPaint);
                    else if (counter8 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+2*scaleFactor, 0.5f+174*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 5 takes the next slot.
                    counter8=counter8+1;
                    break;
                // Sign 4 has the same row pattern as sign 10, at y 90, 116, 104 and 78, but in
                // columns x 5 and 50.
                case 4:
                    if (counter9 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+90*scaleFactor, textPaint);
                    else if (counter9 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+90*scaleFactor, textPaint);
                    else if (counter9 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter9 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+116*scaleFactor, textPaint);
                    else if (counter9 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter9 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+104*scaleFactor, textPaint);
                    else if (counter9 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+5*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    else if (counter9 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+50*scaleFactor, 0.5f+78*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 4 takes the next slot.
                    counter9=counter9+1;
                    break;
                // Sign 3 mostly uses x 3, with y from 30 to 60. Slots 2, 5, 6 and 7 move right to
                // x 36 to 66.
                case 3:
                    if (counter10 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+30*scaleFactor, textPaint);
                    else if (counter10 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter10 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter10 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter10 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+3*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    else if (counter10 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+36*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter10 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+40*scaleFactor, 0.5f+50*scaleFactor, textPaint);
                    else if (counter10 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+66*scaleFactor, 0.5f+60*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 3 takes the next slot.
                    counter10=counter10+1;
                    break;
                // Sign 2 slots run from x 20 to 82 and y 11 to 51.
                case 2:
                    if (counter11 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+35*scaleFactor, 0.5f+21*scaleFactor, textPaint);
                    else if (counter11 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+55*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    else if (counter11 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+20*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    else if (counter11 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+49*scaleFactor, 0.5f+31*scaleFactor, textPaint);
                    else if (counter11 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+70*scaleFactor, 0.5f+41*scaleFactor, textPaint);
                    else if (counter11 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+82*scaleFactor, 0.5f+51*scaleFactor, textPaint);
                    else if (counter11 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+70*scaleFactor, 0.5f+21*scaleFactor, textPaint);
                    else if (counter11 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+82*scaleFactor, 0.5f+31*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 2 takes the next slot.
                    counter11=counter11+1;
                    break;
                // Sign 1 uses a two-column grid at x 115 and 152, with rows at y 25, 55, 40 and
                // 11, filled pairwise.
                case 1:
                    if (counter12 == 0)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+25*scaleFactor, textPaint);
                    else if (counter12 == 1)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+25*scaleFactor, textPaint);
                    else if (counter12 == 2)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+55*scaleFactor, textPaint);
                    else if (counter12 == 3)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+55*scaleFactor, textPaint);
                    else if (counter12 == 4)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter12 == 5)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+40*scaleFactor, textPaint);
                    else if (counter12 == 6)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+115*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    else if (counter12 == 7)
                        canvas.drawText(planetNames[i - 1] + " " + panchangCalculator.formatDegree(panchangCalculator.getNakshatraIndex(panchangCalculator.getDegree(i)),true).substring(0, 2) + "°", 0.5f+152*scaleFactor, 0.5f+11*scaleFactor, textPaint);
                    // Same post-draw increment, so the next planet in sign 1 takes the next slot.
                    counter12=counter12+1;
                    // No default case follows, so an unmatched sign is skipped without error.
                    break;
            }
        }
    }
}
