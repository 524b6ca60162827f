/*
 * Renders chart images by decoding a drawable resource, copying it into a mutable bitmap and
 * painting text onto it with a Canvas, using data read from the KundaliChart given to the
 * constructor. All three public render methods follow the same path. Each decodes and copies the
 * bitmap, takes the screen density as a scale factor, and gathers per-house values from the chart
 * in a loop that stops at the first exception. It then hands the resulting arrays to inherited
 * drawing helpers or to drawHouseLabels here. drawHouseLabels puts a roman house number and cusp
 * degree into one of twelve sign cells around the image border, stacking up to eight labels per
 * cell. The context, chart and language fields are set once and read by every render call, and
 * each call returns a newly created bitmap.
 */
package com.nortetor.appekundali.chart4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nortetor.appekundali.chart.ChartRenderer;
import com.nortetor.appekundali.chart5.KundaliChart;
import com.nortetor.appekundali.format.ChartFormatter;

/**
 * Keeps only the constructor arguments and a numeral table as state; the scale, Paint and arrays
 * are rebuilt inside every render call.
 */
public class HouseChartRenderer extends ChartRenderer {

	
	/**
	 * Used only to reach Resources, both for decoding the background drawable and for reading the
	 * display density.
	 */
	Context context;
	/**
	 * Source of every cusp, sign, house and name value drawn; it is queried during each render,
	 * not read once in the constructor.
	 */
	KundaliChart chart;
	/**
	 * Compared case-insensitively with "hindi" in the localized and numbered renders, and passed
	 * to ChartFormatter in the abbreviated render. If it is null, the comparison throws inside the
	 * guarded loop, so that loop stops at house 1 and leaves every name null.
	 */
	String language;
	/**
	 * Indexed by house number minus one, so house 1 gives "I" and house 12 gives "XII";
	 * drawHouseLabels only ever indexes it with 0 to 11.
	 */
	String[] romanNumerals = {"I","II","III","IV","V","VI","VII","VIII","IX","X","XI","XII"};

	/**
	 * Stores references only; no chart value is read until a render method runs.
	 */
	public HouseChartRenderer(Context context, KundaliChart chart, String language){
		this.chart = chart;
		this.language = language;
		this.context = context;
	}

	/**
	 * Paints sign-based numbers and then the five-argument drawHouseLabels overload onto a copy of
	 * the drawable whose resource id is given. Signs come from each house's cusp, while cusps and
	 * names come from findHouse and ChartFormatter. Only the second loop is guarded, so a failure
	 * there leaves later entries at 0 or null instead of aborting the render.
	 */
	public Bitmap renderAbbreviatedChart(int source){
		
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		// BitmapFactory.decodeResource returns null when the resource can't be decoded, and the
		// copy call below then throws a NullPointerException.
		Bitmap bitmap = BitmapFactory.decodeResource(resources, source);
		// A Canvas can only draw into a mutable bitmap, so a mutable copy is made. getConfig can
		// return null for some formats, and ARGB_8888 is substituted then so copy gets a valid
		// config.
		Bitmap dest_bitmap = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), true);
		Canvas canvas = new Canvas(dest_bitmap);

		// Indexed by house minus one, so signs[0] holds the sign that house 1's cusp falls in.
		int signs[] = new int[12];
		// Thirteen slots, but only indices 0 to 11 are ever filled, so the last entry is always
		// null when passed to drawHouseLabels.
		String load[] = new String[13];
		// Filled from findHouse(i) in the guarded loop; any entry from the failing house on keeps
		// its default of 0.
		int cusps[] = new int[12];

		// This loop has no try block, so an exception from getCusp or getSignOfDegree leaves the
		// method instead of stopping early like the loop below.
		for(int i=0;i<12;i++){
			// getCusp takes a one-based house number, hence i+1, while signs stays zero-based.
			signs[i] = chart.getSignOfDegree(chart.getCusp(i+1));
		}

		// Painted before the house labels, so where the two overlap the labels drawn later sit on
		// top.
		drawPlanetNumbers(canvas,scale,signs);

		// The counter only advances after both assignments succeed. If findHouse throws for house
		// 5, entries 0 to 3 of both arrays are set and the rest keep 0 or null. If only
		// getPlanetName throws, that house's cusps entry is already written but its load entry
		// stays null.
		for(int i=1;i<=12;){
			try{
				cusps[i-1] = chart.findHouse(i);
				load[i-1] = ChartFormatter.getPlanetName(i, 3, this.language);
				i++;				
			}catch(Exception ex){
				// The exception is only printed to standard output; rendering goes on with the
				// partly filled arrays.
				System.out.println(ex);
				break;
			}
		}

		// This five-argument overload is distinct from the two-argument drawHouseLabels in this
		// class, which ignores these arrays and reads positions straight from the chart field.
		drawHouseLabels(canvas,scale,load,cusps,chart);

		return dest_bitmap;
	}
	
	/**
	 * Writes one label per house into the cell of the sign that house falls in, for example "IV"
	 * plus the first two characters of the formatted cusp degree plus a degree sign. A per-sign
	 * counter hands out slots 0, 1, 2 and so on, so the first house in a cell takes slot 0 and a
	 * second takes slot 1 beside it. Positions are layout units times scale plus 0.5; at density 2
	 * the point (80, 10) becomes (160.5, 20.5).
	 */
	public void drawHouseLabels(Canvas canvas, float scale){
		// Local to each call, so slot assignment starts again from zero on every render.
		int cusps[] = new int[12];
		
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Text size scales with density like the positions do; at density 2 it is 20.5 pixels.
		textPaint.setTextSize(scale*10+0.5f);
		textPaint.setColor(Color.BLACK);
		
		// number of houses already drawn in each sign, used to pick the next free slot
		cusps[11] = 0;cusps[10] = 0;cusps[9] = 0;cusps[8] = 0;cusps[7] = 0;cusps[6] = 0;
        cusps[5] = 0;cusps[4] = 0;cusps[3] = 0;cusps[2] = 0;cusps[1] = 0;cusps[0] = 0;
        
		// Houses are visited in order 1 to 12, so when several share a sign, the lower-numbered
		// house gets the earlier slot.
		for(int i=1;i<=12;i++){
		// A value outside 1 to 12 matches no case, so that house draws nothing and no counter
		// moves. Cells run clockwise around the border, with the corners at sign 3 (top right), 6
		// (bottom right), 9 (bottom left) and 12 (top left). Signs 1 and 2 sit between 12 and 3
		// along the top, and 7 and 8 between 6 and 9 along the bottom.
		switch (chart.getHouseSign(i)){
		// Slots pair up on rows: 0 and 1 share the top row at y 10, then 6 and 7 at 22, 2 and 3 at
		// 34, and 4 and 5 at 46. Here even slots sit at x 80 and odd ones at x 115. A counter of 8
		// or more matches no branch, so a ninth house in one sign is counted but not drawn.
		case 1:
			if(cusps[0]==7){
            	// The cusp goes through reduceToSign before formatDegree, and only the first two
            	// characters of the result are kept; a shorter string would make substring throw,
            	// and nothing in this method catches it.
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*22+0.5f,textPaint);
            }
            else if(cusps[0]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*22+0.5f,textPaint);
            }else if(cusps[0]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[0]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[0]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[0]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[0]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*10+0.5f,textPaint);
            }else if(cusps[0]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*10+0.5f,textPaint);
            }
            // Incremented even when no branch matched, so the count keeps rising past 7 for a
            // crowded sign.
            cusps[0]++;
            break;

        // Same rows as the sign 1 cell, but the columns are swapped: even slots at x 185 and odd
        // ones at x 150.
        case 2:
            if(cusps[1]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*22+0.5f,textPaint);
            }
            else if(cusps[1]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*22+0.5f,textPaint);
            }else if(cusps[1]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[1]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[1]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[1]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[1]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*10+0.5f,textPaint);
            }else if(cusps[1]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*10+0.5f,textPaint);
            }
            cusps[1]++;
            break;
        // Top-right corner cell: even slots at x 255 and odd at x 220, with the same rows 10, 22,
        // 34 and 46 as the other top cells.
        case 3:
            if(cusps[2]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*22+0.5f,textPaint);
            }
            else if(cusps[2]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*22+0.5f,textPaint);
            }else if(cusps[2]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[2]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[2]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[2]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[2]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*10+0.5f,textPaint);
            }else if(cusps[2]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*10+0.5f,textPaint);
            }
            cusps[2]++;
            break;

        // Right-side cell with even slots at x 255 and odd at x 220. Rows run 60 for slots 0 and
        // 1, 70 for 6 and 7, 80 for 4 and 5, and 90 for 2 and 3. Unlike the top cells, the second
        // pair of houses here lands at the bottom row.
        case 4:
            if(cusps[3]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*70+0.5f,textPaint);
            }
            else if(cusps[3]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*70+0.5f,textPaint);
            }else if(cusps[3]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*80+0.5f,textPaint);
            }else if(cusps[3]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*80+0.5f,textPaint);
            }else if(cusps[3]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*90+0.5f,textPaint);
            }else if(cusps[3]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*90+0.5f,textPaint);
            }else if(cusps[3]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*60+0.5f,textPaint);
            }else if(cusps[3]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*60+0.5f,textPaint);
            }
            cusps[3]++;
            break;

        // Same layout as the sign 4 cell shifted 40 units down, with rows 100, 110, 120 and 130 in
        // that slot order.
        case 5:
            if(cusps[4]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*110+0.5f,textPaint);
            }
            else if(cusps[4]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*110+0.5f,textPaint);
            }else if(cusps[4]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*120+0.5f,textPaint);
            }else if(cusps[4]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*120+0.5f,textPaint);
            }else if(cusps[4]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*130+0.5f,textPaint);
            }else if(cusps[4]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*130+0.5f,textPaint);
            }else if(cusps[4]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*100+0.5f,textPaint);
            }else if(cusps[4]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*100+0.5f,textPaint);
            }
            cusps[4]++;
            break;

        // Bottom-right corner cell at x 255 and 220 again, but with rows 12 units apart: 145 for
        // slots 0 and 1, 157 for 6 and 7, 169 for 4 and 5, and 181 for 2 and 3.
        case 6:
            if(cusps[5]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*157+0.5f,textPaint);
            }
            else if(cusps[5]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*157+0.5f,textPaint);
            }else if(cusps[5]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[5]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[5]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[5]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[5]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*220+0.5f,scale*145+0.5f,textPaint);
            }else if(cusps[5]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*255+0.5f,scale*145+0.5f,textPaint);
            }
            cusps[5]++;
            break;

        // Bottom cell with the same rows as sign 6; even slots sit at x 185 and odd at x 150.
        case 7:
            if(cusps[6]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*157+0.5f,textPaint);
            }
            else if(cusps[6]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*157+0.5f,textPaint);
            }else if(cusps[6]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[6]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[6]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[6]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[6]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*150+0.5f,scale*145+0.5f,textPaint);
            }else if(cusps[6]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*185+0.5f,scale*145+0.5f,textPaint);
            }
            cusps[6]++;
            break;

        // Bottom cell with the same rows as sign 6; even slots sit at x 115 and odd at x 80.
        case 8:
            if(cusps[7]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*157+0.5f,textPaint);
            }
            else if(cusps[7]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*157+0.5f,textPaint);
            }else if(cusps[7]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[7]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[7]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[7]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[7]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*80+0.5f,scale*145+0.5f,textPaint);
            }else if(cusps[7]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*115+0.5f,scale*145+0.5f,textPaint);
            }
            cusps[7]++;
            break;

        // Bottom-left corner cell with the same rows as sign 6; even slots sit at x 40 and odd at
        // x 5.
        case 9:
            if(cusps[8]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*157+0.5f,textPaint);
            }
            else if(cusps[8]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*157+0.5f,textPaint);
            }else if(cusps[8]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[8]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*169+0.5f,textPaint);
            }else if(cusps[8]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[8]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*181+0.5f,textPaint);
            }else if(cusps[8]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*145+0.5f,textPaint);
            }else if(cusps[8]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*145+0.5f,textPaint);
            }
            cusps[8]++;
            break;



        // Left-side cell at x 40 for even slots and x 5 for odd, with rows 100, 110, 120 and 130
        // matching sign 5.
        case 10:
            if(cusps[9]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*110+0.5f,textPaint);
            }
            else if(cusps[9]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*110+0.5f,textPaint);
            }else if(cusps[9]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*120+0.5f,textPaint);
            }else if(cusps[9]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*120+0.5f,textPaint);
            }else if(cusps[9]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*130+0.5f,textPaint);
            }else if(cusps[9]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*130+0.5f,textPaint);
            }else if(cusps[9]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*100+0.5f,textPaint);
            }else if(cusps[9]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*100+0.5f,textPaint);
            }
            cusps[9]++;
            break;

        // Left-side cell with rows 60, 69, 79 and 89, which are one unit higher than the 70, 80
        // and 90 used by the opposite sign 4 cell.
        case 11:
            if(cusps[10]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*69+0.5f,textPaint);
            }
            else if(cusps[10]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*69+0.5f,textPaint);
            }else if(cusps[10]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*79+0.5f,textPaint);
            }else if(cusps[10]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*79+0.5f,textPaint);
            }else if(cusps[10]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*89+0.5f,textPaint);
            }else if(cusps[10]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*89+0.5f,textPaint);
            }else if(cusps[10]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*60+0.5f,textPaint);
            }else if(cusps[10]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*60+0.5f,textPaint);
            }
            cusps[10]++;
            break;

        // Top-left corner cell: even slots at x 40 and odd at x 5, with the same rows as the other
        // top cells.
        case 12:
            if(cusps[11]==7){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*22+0.5f,textPaint);
            }
            else if(cusps[11]==6){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*22+0.5f,textPaint);
            }else if(cusps[11]==5){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[11]==4){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*46+0.5f,textPaint);
            }else if(cusps[11]==3){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[11]==2){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*34+0.5f,textPaint);
            }else if(cusps[11]==1){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*5+0.5f,scale*10+0.5f,textPaint);
            }else if(cusps[11]==0){
            	canvas.drawText(this.romanNumerals[i-1]+" "+chart.formatDegree(chart.reduceToSign(chart.getCusp(i)),true).substring(0, 2)+"°",scale*40+0.5f,scale*10+0.5f,textPaint);
            }
            cusps[11]++;
            break;

		}
		}

	}

	/**
	 * Paints a highlight, then the chart's names, then the two-argument house labels onto a copy
	 * of the drawable. Each later Canvas call paints over earlier ones, so the highlight stays
	 * behind both sets of text.
	 */
	public Bitmap renderLocalizedChart(int source) {

		String load[] = new String[12];
		int signs[] = new int[12];

		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bitmap = BitmapFactory.decodeResource(resources, source);
		Bitmap dest_bitmap = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), true);
		Canvas canvas = new Canvas(dest_bitmap);

		// Math.round rounds half up before the cast, so 29.5 becomes 30 and 29.4 becomes 29.
		int hours = (int) Math.round(chart.normalizeDegree(chart.getSign(14)));
		drawHouseHighlight(canvas, scale, hours);

		// Advances only after a successful pass, as in renderAbbreviatedChart, so the first
		// exception leaves that entry and all later ones at their defaults.
		for(int i=1;i<=12;){
			try{
				signs[i-1] = chart.getSign(i);
				// Hindi names are kept whole; for any other language only the first two characters
				// are used. A name shorter than two characters throws, is caught below, and stops
				// the loop.
				if(this.language.equalsIgnoreCase("hindi")){
					load[i-1] = chart.getPlanetName(2, i);
				}else{
					load[i-1] = chart.getPlanetName(2, i).substring(0, 2);
				}
				i++;				
			}catch(Exception ex){
				System.out.println(ex);
				break;
			}
		}

		// drawHouseLabels comes last and works out its own positions from chart.getHouseSign,
		// independent of the loop above.
		drawPlanets(canvas,scale,load,chart);
		drawHouseLabels(canvas,scale);

		return dest_bitmap;

	}

	/**
	 * Gathers the same signs and names as renderLocalizedChart, but draws drawSegment behind them
	 * and passes both arrays to drawPlanetLabels2. No house labels are drawn in this render.
	 */
	public Bitmap renderNumberedChart(int source) {
		String load[] = new String[12];
		int signs[] = new int[12];

		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bitmap = BitmapFactory.decodeResource(resources, source);
		Bitmap dest_bitmap = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), true);
		Canvas canvas = new Canvas(dest_bitmap);

		int hours = (int) Math.round(chart.normalizeDegree(chart.getSign(14)));
		// Painted first so the labels drawn afterwards cover it.
		drawSegment(canvas, scale, hours);

		for(int i=1;i<=12;){
			try{
				// signs and load share an index, so position k in one belongs with position k in
				// the other. If the name lookup throws, the sign for that house is already stored
				// while its name stays null.
				signs[i-1] = chart.getSign(i);
				if(this.language.equalsIgnoreCase("hindi")){
					load[i-1] = chart.getPlanetName(2, i);
				}else{
					load[i-1] = chart.getPlanetName(2, i).substring(0, 2);
				}
				i++;				
			}catch(Exception ex){
				System.out.println(ex);
				break;
			}
		}

		drawPlanetLabels2(canvas,scale,load,signs);

		return dest_bitmap;

	}

}
