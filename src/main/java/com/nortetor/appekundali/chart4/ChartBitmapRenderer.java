/*
 * Renders astrological charts onto bitmaps taken from drawable resources, using the shared
 * ChartCalculator for all cusp, sign and house values and ChartFormatter for planet names. Each
 * public render method follows the same path: decode the resource, make a mutable copy, wrap it in
 * a Canvas, and compute per-index arrays for indices 1 to 12. It then passes those arrays to
 * drawing methods and returns the copy. Coordinates and text sizes are given in
 * density-independent units and multiplied by the display density, so the layout scales with the
 * screen. drawDegreeLabels places cusp labels into twelve sign boxes, tracking how many labels
 * each box already holds.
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
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.format.ChartFormatter;

/**
 * Each instance keeps one calculator, locale and context, so every render call on it draws from
 * the same chart data.
 */
public class ChartBitmapRenderer extends ChartRenderer {
	
	/**
	 * Held by reference, so each render call reads whatever values the calculator holds at that
	 * moment.
	 */
	ChartCalculator positions;
	/**
	 * Passed unchanged to ChartFormatter.getPlanetName to pick the label language.
	 */
	String locale;
	/**
	 * Used only to reach Resources, both for decoding the background bitmap and for reading the
	 * display density.
	 */
	Context context;
	
	/**
	 * Nothing is checked here; a null context only fails later, when a render method calls
	 * getResources on it.
	 */
	public ChartBitmapRenderer(Context context, ChartCalculator positions, String locale) {
		this.positions = positions;
        this.locale = locale;
        this.context = context;
    }
	
	/**
	 * Draws a sign number for each of the 12 cusps, then one label per index 1 to 12 placed by
	 * house, and returns the new bitmap.
	 */
	public Bitmap renderChart(int resource) {
		
		// Java zero-fills the int arrays and null-fills the String array, which matters if the
		// label loop below stops early.
		int houses[] = new int[12];
		String[] planetLabels = new String[12];
		int[] signs = new int[12];
		int markerSign;
        
		Resources res = context.getResources();
        // Density is 1.0 at baseline and, for example, 2.0 on a screen with twice the pixel
        // density; every drawing call below scales by it.
        float scale = res.getDisplayMetrics().density;
        
		// Bitmaps decoded from resources are normally immutable, so this one serves only as the
		// source for the copy below.
		Bitmap bmp = BitmapFactory.decodeResource(res, resource);
		Bitmap.Config bmpConfig = bmp.getConfig();
        // getConfig can return null for some pixel formats, and copy needs a concrete config, so
        // ARGB_8888 is the fallback.
        if (bmpConfig == null) bmpConfig = Bitmap.Config.ARGB_8888;
        // Canvas needs a mutable bitmap, so all drawing goes into this copy; it is the bitmap
        // returned to the caller.
        Bitmap bmp2 = bmp.copy(bmpConfig, true);
        Canvas canvas = new Canvas(bmp2);
        
		// Cusps are fetched as 1 to 12 but stored at 0 to 11, so signs[0] is the sign holding the
		// first cusp.
		for (int house = 0; house < 12; house++) {
			markerSign = positions.getSignOfDegree(positions.getCusp(house + 1));
			signs[house] = markerSign;	
		}
		
		// The signs array is complete before this call, which is the only consumer of it.
		drawPlanetNumbers(canvas, scale, signs);
		
		// Index h is used both as the getHouseOf key and as the getPlanetName key, so houses[h-1]
		// and planetLabels[h-1] always refer to the same index.
		for (int h = 1; h <= 12; h++) {
            try {
            	houses[h - 1] = positions.getHouseOf(h);
                planetLabels[h - 1] = ChartFormatter.getPlanetName(h,
                		3, locale);
            }
            catch (Exception e) {
				System.out.println(e.getMessage());
				// Breaking stops the loop at the first failure, so later slots keep 0 in houses
				// and null in planetLabels, and drawHouseLabels still runs with those values.
				break;
			}
        }
		
		// The calculator is passed along with the arrays, so drawHouseLabels can read further
		// values from it directly.
		drawHouseLabels(canvas, scale, planetLabels, houses, positions);
		return bmp2;
	}
	
	
	/**
	 * Highlights one box chosen from getSign(14), then draws planet labels and the cusp degree
	 * labels on top.
	 */
	public Bitmap renderLagnaChart(int resource) {
		
		int house = -1;
        String[] planetLabels = new String[12];
        int[] houses = new int[12];
        
        Resources res = context.getResources();
        float scale = res.getDisplayMetrics().density;
        Bitmap bmp = BitmapFactory.decodeResource(res, resource);
        Bitmap.Config bmpConfig = bmp.getConfig();
        if (bmpConfig == null) bmpConfig = Bitmap.Config.ARGB_8888;
        Bitmap bmp2 = bmp.copy(bmpConfig, true);
        Canvas canvas = new Canvas(bmp2);
        
		
		// normalizeSign's result is rounded to the nearest whole number, e.g. 3.5 becomes 4 and
		// 3.4 becomes 3; Math.round returns a long, which is cast to int.
		house = (int)Math.round(positions.normalizeSign(positions.getSign(14)));
		// Canvas paints in call order, so whatever this highlight draws ends up beneath the text
		// drawn by the later calls.
		drawHouseHighlight(canvas, scale, house);
		
		
		 // On an exception the loop stops, leaving later planetLabels entries null when
		 // drawPlanets receives them.
		 for (int h = 1; h <= 12; h++) {
            try {
            	houses[h - 1] = positions.getSign(h);
                planetLabels[h - 1] = ChartFormatter.getPlanetName(h, 3, locale);
            }
            catch (Exception e) {
				System.out.println(e);
				break;
			}
        }
		
		// Only the labels and the calculator are passed, so drawPlanets reads positions from the
		// calculator itself.
		drawPlanets(canvas, scale, planetLabels, positions);
		// Drawn last, so the degree labels sit above the highlight and planet text.
		drawDegreeLabels(canvas, scale);
		return bmp2;
	}
	
	/**
	 * Follows the same steps as renderLagnaChart, but marks the chosen box with drawSegment and
	 * places labels by the signs gathered in the loop.
	 */
	public Bitmap renderRasiChart(int resource) {
		
		int house = -1;
        String[] planetLabels = new String[12];
        int[] houses = new int[12];
        
        Resources res = context.getResources();
        float scale = res.getDisplayMetrics().density;
        Bitmap bmp = BitmapFactory.decodeResource(res, resource);
        Bitmap.Config bmpConfig = bmp.getConfig();
        if (bmpConfig == null) bmpConfig = Bitmap.Config.ARGB_8888;
        Bitmap bmp2 = bmp.copy(bmpConfig, true);
        Canvas canvas = new Canvas(bmp2);
        
		
		// Same derivation as in renderLagnaChart: rounded normalizeSign of getSign(14), cast to
		// int.
		house = (int)Math.round(positions.normalizeSign(positions.getSign(14)));
		drawSegment(canvas, scale, house);
		
		
		 // Each houses entry holds getSign(h), so in this method the array carries signs rather
		 // than house numbers, paired by index with planetLabels.
		 for (int h = 1; h <= 12; h++) {
            try {
            	houses[h - 1] = positions.getSign(h);
                planetLabels[h - 1] = ChartFormatter.getPlanetName(h, 3, locale);
            }
            catch (Exception e) {
				System.out.println(e);
				break;
			}
        }
		
		// A failure in the loop above leaves trailing houses entries at 0 and labels at null when
		// they reach this call.
		drawPlanetLabels2(canvas, scale, planetLabels, houses);
		return bmp2;
	}
	
	/**
	 * Indexed by cusp number minus one, so cusp 1 maps to "I" and cusp 12 to "XII".
	 */
	String[] romanNumerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII" };
	
	/**
	 * Draws one label per cusp 1 to 12 inside the box of the sign getHouseSign returns. The boxes
	 * form a ring: the top band (y 10 to 46) holds signs 12, 1, 2 and 3 from left to right; the
	 * right column (x 220 to 255) holds 3 down to 6; the bottom band (y 145 to 181) holds 9, 8, 7
	 * and 6 from left to right; and the left column (x 5 to 40) holds 12 down to 9.
	 */
	public void drawDegreeLabels(Canvas canvas, float scale) {
		
		Paint textBrush = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The 0.5 is added after scaling, e.g. at density 2.0 the size is 20.5 pixels; the same
        // pattern is used for every coordinate below.
        textBrush.setTextSize(scale * 10 + 0.5f);
        textBrush.setColor(Color.BLACK);
        
        // count of labels already placed in each sign's box; picks the next free slot
        int[] numbers = new int[12];
        // Java already zero-fills int arrays, so these assignments only spell out that every box
        // starts at slot 0.
        numbers[0] = 0;
        numbers[1] = 0;
        numbers[2] = 0;
        numbers[3] = 0;
        numbers[4] = 0;
        numbers[5] = 0;
        numbers[6] = 0;
        numbers[7] = 0;
        numbers[8] = 0;
        numbers[9] = 0;
        numbers[10] = 0;
        numbers[11] = 0;
        
        // Cusps are processed in ascending order, so within one box the lowest-numbered cusp takes
        // slot 0, the next takes slot 1, and so on.
        for (int p = 1; p <= 12; p++) {
        	// Only results 1 to 12 match a case; any other value draws nothing and updates no
        	// counter.
        	switch(positions.getHouseSign(p)) {
        	
        	// Sign 1's box uses x 80 for even slots and x 115 for odd slots. Rows are y 10 for
        	// slots 0 and 1, y 34 for slots 2 and 3, y 46 for slots 4 and 5, and y 22 for slots 6
        	// and 7.
        	case 1:		
        				if(numbers[0] == 7) {
        					// Label text is the cusp's Roman numeral, a space, the first two
        					// characters of formatDegree's output for the cusp reduced to its
        					// sign, and a degree sign. substring(0, 2) throws if that output is
        					// shorter than two characters.
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 22 * scale + 0.5f, textBrush);
        				}
        				else if(numbers[0] == 6) {
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 22 * scale + 0.5f, textBrush);	
        				}
        				else if(numbers[0] == 5) {
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 46 * scale + 0.5f, textBrush);
        				}
        				else if(numbers[0] == 4) {
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 46 * scale + 0.5f, textBrush);	  
        				}
        				else if(numbers[0] == 3) {
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 34 * scale + 0.5f, textBrush);
        				}
        				else if(numbers[0] == 2) {
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 34 * scale + 0.5f, textBrush);	
        				}
        				else if(numbers[0] == 1) {
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 10 * scale + 0.5f, textBrush);
        				}
        				else if(numbers[0] == 0) {
        					// Example: if cusps 1 and 2 both fall in sign 1 at density 2.0, cusp 1
        					// takes slot 0 at (160.5, 20.5) pixels and cusp 2 takes slot 1 at
        					// (230.5, 20.5).
        					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 10 * scale + 0.5f, textBrush);	  
        				}
        				// The counter advances even past slot 7, and a ninth or later cusp in the
        				// same box matches no branch, so it is not drawn.
        				numbers[0]++;
        				break;
        				
        	// Sign 2's box uses the top-band rows of sign 1 with its columns swapped: even slots
        	// at x 185 and odd slots at x 150.
        	case 2:		
				if(numbers[1] == 7) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 22 * scale + 0.5f, textBrush);
				}
				else if(numbers[1] == 6) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 22 * scale + 0.5f, textBrush);	
				}
				else if(numbers[1] == 5) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 46 * scale + 0.5f, textBrush);
				}
				else if(numbers[1] == 4) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 46 * scale + 0.5f, textBrush);	  
				}
				else if(numbers[1] == 3) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 34 * scale + 0.5f, textBrush);
				}
				else if(numbers[1] == 2) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 34 * scale + 0.5f, textBrush);	
				}
				else if(numbers[1] == 1) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 10 * scale + 0.5f, textBrush);
				}
				else if(numbers[1] == 0) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 10 * scale + 0.5f, textBrush);	  
				}
				// The count for sign 2 is kept in numbers[1]; each case uses the index one below
				// its sign number.
				numbers[1]++;
				break;
        	// Sign 3's box uses the same rows with even slots at x 255 and odd slots at x 220, the
        	// top-right corner of the ring.
        	case 3:		
				if(numbers[2] == 7) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 22 * scale + 0.5f, textBrush);
				}
				else if(numbers[2] == 6) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 22 * scale + 0.5f, textBrush);	
				}
				else if(numbers[2] == 5) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 46 * scale + 0.5f, textBrush);
				}
				else if(numbers[2] == 4) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 46 * scale + 0.5f, textBrush);	  
				}
				else if(numbers[2] == 3) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 34 * scale + 0.5f, textBrush);
				}
				else if(numbers[2] == 2) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 34 * scale + 0.5f, textBrush);	
				}
				else if(numbers[2] == 1) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 10 * scale + 0.5f, textBrush);
				}
				else if(numbers[2] == 0) {
					canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 10 * scale + 0.5f, textBrush);	  
				}
				numbers[2]++;
				break;
        	// Sign 4's box uses even slots at x 255 and odd slots at x 220. Rows are y 60 for
        	// slots 0 and 1, y 90 for slots 2 and 3, y 80 for slots 4 and 5, and y 70 for slots 6
        	// and 7.
        	case 4:		
			if(numbers[3] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 70 * scale + 0.5f, textBrush);
			}
			else if(numbers[3] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 70 * scale + 0.5f, textBrush);	
			}
			else if(numbers[3] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 80 * scale + 0.5f, textBrush);
			}
			else if(numbers[3] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 80 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[3] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 90 * scale + 0.5f, textBrush);
			}
			else if(numbers[3] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 90 * scale + 0.5f, textBrush);	
			}
			else if(numbers[3] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 60 * scale + 0.5f, textBrush);
			}
			else if(numbers[3] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 60 * scale + 0.5f, textBrush);	  
			}
			numbers[3]++;
			break;
        	// Sign 5's box uses the same columns as sign 4, with rows y 100, 130, 120 and 110 for
        	// slot pairs 0–1, 2–3, 4–5 and 6–7.
        	case 5:		
			if(numbers[4] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 110 * scale + 0.5f, textBrush);
			}
			else if(numbers[4] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 110 * scale + 0.5f, textBrush);	
			}
			else if(numbers[4] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 120 * scale + 0.5f, textBrush);
			}
			else if(numbers[4] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 120 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[4] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 130 * scale + 0.5f, textBrush);
			}
			else if(numbers[4] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 130 * scale + 0.5f, textBrush);	
			}
			else if(numbers[4] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 100 * scale + 0.5f, textBrush);
			}
			else if(numbers[4] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 100 * scale + 0.5f, textBrush);	  
			}
			numbers[4]++;
			break;
        	// Sign 6's box is the bottom-right corner, with the same columns and rows y 145, 181,
        	// 169 and 157 for slot pairs 0–1, 2–3, 4–5 and 6–7.
        	case 6:		
			if(numbers[5] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 157 * scale + 0.5f, textBrush);
			}
			else if(numbers[5] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 157 * scale + 0.5f, textBrush);	
			}
			else if(numbers[5] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 169 * scale + 0.5f, textBrush);
			}
			else if(numbers[5] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 169 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[5] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 181 * scale + 0.5f, textBrush);
			}
			else if(numbers[5] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 181 * scale + 0.5f, textBrush);	
			}
			else if(numbers[5] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 220 * scale + 0.5f, 145 * scale + 0.5f, textBrush);
			}
			else if(numbers[5] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 255 * scale + 0.5f, 145 * scale + 0.5f, textBrush);	  
			}
			numbers[5]++; 
        				break;
        				
        	// Sign 7's box uses the bottom-band rows of sign 6, with even slots at x 185 and odd
        	// slots at x 150.
        	case 7:		
			if(numbers[6] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 157 * scale + 0.5f, textBrush);
			}
			else if(numbers[6] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 157 * scale + 0.5f, textBrush);	
			}
			else if(numbers[6] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 169 * scale + 0.5f, textBrush);
			}
			else if(numbers[6] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 169 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[6] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 181 * scale + 0.5f, textBrush);
			}
			else if(numbers[6] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 181 * scale + 0.5f, textBrush);	
			}
			else if(numbers[6] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 150 * scale + 0.5f, 145 * scale + 0.5f, textBrush);
			}
			else if(numbers[6] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 185 * scale + 0.5f, 145 * scale + 0.5f, textBrush);	  
			}
			numbers[6]++; 
		break;
        	// Sign 8's box uses the bottom-band rows, with even slots at x 115 and odd slots at x
        	// 80.
        	case 8:		
			if(numbers[7] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 157 * scale + 0.5f, textBrush);
			}
			else if(numbers[7] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 157 * scale + 0.5f, textBrush);	
			}
			else if(numbers[7] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 169 * scale + 0.5f, textBrush);
			}
			else if(numbers[7] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 169 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[7] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 181 * scale + 0.5f, textBrush);
			}
			else if(numbers[7] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 181 * scale + 0.5f, textBrush);	
			}
			else if(numbers[7] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 80 * scale + 0.5f, 145 * scale + 0.5f, textBrush);
			}
			else if(numbers[7] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 115 * scale + 0.5f, 145 * scale + 0.5f, textBrush);	  
			}
			numbers[7]++;
		break;
        	// Sign 9's box is the bottom-left corner, using the bottom-band rows with even slots
        	// at x 40 and odd slots at x 5.
        	case 9:		
			if(numbers[8] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 157 * scale + 0.5f, textBrush);
			}
			else if(numbers[8] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 157 * scale + 0.5f, textBrush);	
			}
			else if(numbers[8] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 169 * scale + 0.5f, textBrush);
			}
			else if(numbers[8] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 169 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[8] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 181 * scale + 0.5f, textBrush);
			}
			else if(numbers[8] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 181 * scale + 0.5f, textBrush);	
			}
			else if(numbers[8] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 145 * scale + 0.5f, textBrush);
			}
			else if(numbers[8] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 145 * scale + 0.5f, textBrush);	  
			}
			numbers[8]++; 
		break;
        	// Sign 10's box uses even slots at x 40 and odd slots at x 5, with rows y 100, 130,
        	// 120 and 110 for slot pairs 0–1, 2–3, 4–5 and 6–7, level with sign 5.
        	case 10: 		
			if(numbers[9] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 110 * scale + 0.5f, textBrush);
			}
			else if(numbers[9] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 110 * scale + 0.5f, textBrush);	
			}
			else if(numbers[9] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 120 * scale + 0.5f, textBrush);
			}
			else if(numbers[9] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 120 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[9] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 130 * scale + 0.5f, textBrush);
			}
			else if(numbers[9] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 130 * scale + 0.5f, textBrush);	
			}
			else if(numbers[9] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 100 * scale + 0.5f, textBrush);
			}
			else if(numbers[9] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 100 * scale + 0.5f, textBrush);	  
			}
			numbers[9]++; 
		break;
        	// Sign 11's box uses the same columns, with rows y 60, 89, 79 and 69 for slot pairs
        	// 0–1, 2–3, 4–5 and 6–7, one unit above sign 4's rows.
        	case 11:		
			if(numbers[10] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 69 * scale + 0.5f, textBrush);
			}
			else if(numbers[10] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 69 * scale + 0.5f, textBrush);	
			}
			else if(numbers[10] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 79 * scale + 0.5f, textBrush);
			}
			else if(numbers[10] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 79 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[10] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 89 * scale + 0.5f, textBrush);
			}
			else if(numbers[10] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 89 * scale + 0.5f, textBrush);	
			}
			else if(numbers[10] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 60 * scale + 0.5f, textBrush);
			}
			else if(numbers[10] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 60 * scale + 0.5f, textBrush);	  
			}
			numbers[10]++; 
		break;
        	// Sign 12's box is the top-left corner, using the columns of sign 11 with the top-band
        	// rows y 10, 34, 46 and 22 for slot pairs 0–1, 2–3, 4–5 and 6–7.
        	case 12:		
			if(numbers[11] == 7) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 22 * scale + 0.5f, textBrush);
			}
			else if(numbers[11] == 6) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 22 * scale + 0.5f, textBrush);	
			}
			else if(numbers[11] == 5) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 46 * scale + 0.5f, textBrush);
			}
			else if(numbers[11] == 4) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 46 * scale + 0.5f, textBrush);	  
			}
			else if(numbers[11] == 3) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 34 * scale + 0.5f, textBrush);
			}
			else if(numbers[11] == 2) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 34 * scale + 0.5f, textBrush);	
			}
			else if(numbers[11] == 1) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 5 * scale + 0.5f, 10 * scale + 0.5f, textBrush);
			}
			else if(numbers[11] == 0) {
				canvas.drawText(romanNumerals[p-1] + " " + positions.formatDegree(positions.reduceToSign(positions.getCusp(p)), true).substring(0, 2) + "°", 40 * scale + 0.5f, 10 * scale + 0.5f, textBrush);	  
			}
			// Same counting rule as the other cases: slots 0 to 7 are drawn, and later cusps in
			// this box only raise the count.
			numbers[11]++;
			break;
        	}
        	
        }
	}
}
