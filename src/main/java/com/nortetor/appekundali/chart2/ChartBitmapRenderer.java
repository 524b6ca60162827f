/*
 * Draws astrological chart images. Each public method decodes a background drawable resource,
 * copies it into a mutable bitmap, paints onto it through drawing methods inherited from
 * ChartRenderer, and returns the painted bitmap. Positions and names come from the
 * PanchangCalculator, and the label style comes from UserSettings; both are held in fields set by
 * the constructor and read on every render. renderChart turns the divisional chart number into
 * house-relative values through getSignOffset and getSignSpan, while renderHouseChart and
 * renderSignChart read raw values from getDivisionalValue.
 */
package com.nortetor.appekundali.chart2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.nortetor.appekundali.chart.ChartRenderer;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

public class ChartBitmapRenderer extends ChartRenderer {

	/**
	 * Consulted inside each label loop to choose between full and two-letter planet names.
	 */
	UserSettings settings = null;
	/**
	 * Source of every position and name; it is also used outside the try blocks (the sign-offset
	 * loop, the lagna value), so it must be set before any render call.
	 */
	PanchangCalculator data = null;

	public ChartBitmapRenderer(UserSettings settings, PanchangCalculator data) {
		this.data = data;
		this.settings = settings;
	}

	// sign of house i counted from the ascendant (index 14) of the given divisional chart
	private int getSignOffset(int divisionalChart, int i) {
		// Stays 0 when divisionalChart is outside 1 to 12, since no case matches.
		int sign = 0;
		switch (divisionalChart) {
		case 1:
			// Each case adds house offset i to the value at index 14 in its own division, folds
			// the sum through normalizeSign and rounds it to int, so i = 0 gives the normalized
			// value of index 14 itself.
			sign = (int) Math.round(data.normalizeSign(data.getSign(14) + i));
			break;
		case 2:
			sign = (int) Math.round(data.normalizeSign(data.getHoraIndex(14) + i));
			break;
		case 3:
			sign = (int) Math.round(data.normalizeSign(data.getDrekkanaIndex(14) + i));
			break;
		case 4:
			sign = (int) Math.round(data.normalizeSign(data.getSaptamsaIndex(14) + i));
			break;
		case 5:
			sign = (int) Math.round(data.normalizeSign(data.getShadvargaIndex(14) + i));
			break;
		case 6:
			sign = (int) Math.round(data.normalizeSign(data.getDivisionPart(14) + i));
			break;
		case 7:
			sign = (int) Math.round(data.normalizeSign(data.getNavamsaIndex(14) + i));
			break;
		case 8:
			sign = (int) Math.round(data.normalizeSign(data.getKalaIndex(14) + i));
			break;
		case 9:
			sign = (int) Math.round(data.normalizeSign(data.getNavamsaDivision(14) + i));
			break;
		case 10:
			sign = (int) Math.round(data.normalizeSign(data.getDwadasamsaIndex(14) + i));
			break;
		case 11:
			sign = (int) Math.round(data.normalizeSign(data.getDivisionOf11(14) + i));
			break;
		case 12:
			sign = (int) Math.round(data.normalizeSign(data.getTrimsamsaIndex(14) + i));
			break;
		}
		return sign;
	}

	// house of planet i + 1 relative to the ascendant (index 14) of the given divisional chart
	private int getSignSpan(int divisionalChart, int i) {
		// Stays 0 when divisionalChart is outside 1 to 12, since no case matches.
		int sign = 0;
		switch (divisionalChart) {
		case 1:
			// Subtracting the value at index 14 and adding 1 makes a body sharing that sign come
			// out as 1 before normalizeSign; for example, a body at 5 with index 14 at 3 gives 5 -
			// 3 + 1 = 3.
			sign = (int) Math.round(data.normalizeSign(data.getSign(i + 1) - data.getSign(14) + 1));
			break;
		case 2:
			sign = (int) Math.round(data.normalizeSign(data.getHoraIndex(i + 1) - data.getHoraIndex(14) + 1));
			break;
		case 3:
			sign = (int) Math.round(data.normalizeSign(data.getDrekkanaIndex(i + 1) - data.getDrekkanaIndex(14) + 1));
			break;
		case 4:
			sign = (int) Math.round(data.normalizeSign(data.getSaptamsaIndex(i + 1) - data.getSaptamsaIndex(14) + 1));
			break;
		case 5:
			sign = (int) Math.round(data.normalizeSign(data.getShadvargaIndex(i + 1) - data.getShadvargaIndex(14) + 1));
			break;
		case 6:
			sign = (int) Math.round(data.normalizeSign(data.getDivisionPart(i + 1) - data.getDivisionPart(14) + 1));
			break;
		case 7:
			sign = (int) Math.round(data.normalizeSign(data.getNavamsaIndex(i + 1) - data.getNavamsaIndex(14) + 1));
			break;
		case 8:
			sign = (int) Math.round(data.normalizeSign(data.getKalaIndex(i + 1) - data.getKalaIndex(14) + 1));
			break;
		case 9:
			sign = (int) Math.round(data.normalizeSign(data.getNavamsaDivision(i + 1) - data.getNavamsaDivision(14) + 1));
			break;
		case 10:
			sign = (int) Math.round(data.normalizeSign(data.getDwadasamsaIndex(i + 1) - data.getDwadasamsaIndex(14) + 1));
			break;
		case 11:
			sign = (int) Math.round(data.normalizeSign(data.getDivisionOf11(i + 1) - data.getDivisionOf11(14) + 1));
			break;
		case 12:
			sign = (int) Math.round(data.normalizeSign(data.getTrimsamsaIndex(i + 1) - data.getTrimsamsaIndex(14) + 1));
			break;
		}
		return sign;
	}

	// renders the chart of the given divisional chart with planet labels
	public Bitmap renderChart(Context ctx, int backgroundId, int divisionalChart, boolean isBhav, boolean ishighlight) {
		Resources res = ctx.getResources();
		// Screen density, passed to every draw call so text and shapes scale with the display.
		float scale = res.getDisplayMetrics().density;
		Bitmap bitmap = BitmapFactory.decodeResource(res, backgroundId);
		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if (bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_8888;
		}
		// resource bitmaps are immutable,
		// so we need to convert it to mutable one
		bitmap = bitmap.copy(bitmapConfig, true);

		Canvas bitmapCanvas = new Canvas(bitmap);

		// Marker suffixes that are reassigned only when ishighlight is true, so otherwise every
		// label ends with empty suffixes.
		String planets = "";
		String htm = "";
		int[] signOffsets = new int[12];
		String[] planetSigns = new String[12];
		int[] planetHouse = new int[12];

		// Sign numbers for offsets 0 to 11 are computed and drawn first, so the labels drawn later
		// paint over them.
		for (int i = 0; i < 12; i++) {
			signOffsets[i] = getSignOffset(divisionalChart, i);
		}
		drawPlanetNumbers(bitmapCanvas, scale, signOffsets);

		try {
			for (int i = 0; i < 12; i++) {
				// Loop index i stands for body i + 1, matching getSignSpan and the calculator
				// calls below.
				planetHouse[i] = getSignSpan(divisionalChart, i);

				if (ishighlight) {
					// A * marks a body for which setPeriodCount returns true, and a # marks one
					// for which isInOrb is true; when both are true the name is followed by *#.
					if (data.setPeriodCount(i + 1)) {
						htm = "*";
					} else {
						htm = "";
					}
					if (data.isInOrb(i + 1)) {
						planets = "#";
					} else {
						planets = "";
					}
				}

				// Uses the full name when the setting equals hindi ignoring case, and otherwise
				// the first two characters.
				if (settings.getSunset().equalsIgnoreCase("hindi"))
					planetSigns[i] = data.getPlanetName(2, i + 1) + htm + planets;
				else
					planetSigns[i] = data.getPlanetName(2, i + 1).substring(0, 2) + htm + planets;

			}
		} catch (Exception e) {
			// Any exception ends the loop early, and the remaining planetSigns entries stay null
			// and planetHouse entries stay 0 when they are drawn below.
			System.out.println(e);
		}

		// isBhav selects drawHouseLabels, which also receives the calculator, instead of
		// drawPlanetLabels.
		if (isBhav) {
			drawHouseLabels(bitmapCanvas, scale, planetSigns, planetHouse, data);
		} else {
			drawPlanetLabels(bitmapCanvas, scale, planetSigns, planetHouse);
		}

		return bitmap;
	}

	public Bitmap renderHouseChart(Context ctx, int backgroundResId, int divisionalChart, boolean highlight,
			boolean highlightPlanet) {
		Resources res = ctx.getResources();
		float scale = res.getDisplayMetrics().density;
		String planets = "";
		String htm = "";

		Bitmap bitmap = BitmapFactory.decodeResource(res, backgroundResId);
		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if (bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_8888;
		}
		// resource bitmaps are immutable, so we need to convert it to mutable
		// one
		bitmap = bitmap.copy(bitmapConfig, true);

		Canvas bitmapCanvas = new Canvas(bitmap);

		// Value of index 14 in the chosen division, normalized and rounded, used here only to
		// place the highlight.
		int lagna = (int) Math.round(data.normalizeSign(data.getDivisionalValue(14, divisionalChart)));
		drawHouseHighlight(bitmapCanvas, scale, lagna);

		String[] planetSigns = new String[12];
		int[] planetHouse = new int[12];

		try {
			for (int i = 1; i <= 12; i++) {
				// Unlike renderChart, this stores the raw divisional value of body i, without
				// normalizing it or subtracting the value at index 14.
				planetHouse[i - 1] = data.getDivisionalValue(i, divisionalChart);
				if (highlightPlanet) {
					if (data.setPeriodCount(i)) {
						htm = "*";
					} else {
						htm = "";
					}
					// The markers follow the same rules as in renderChart, but they are recomputed
					// only when highlightPlanet is true.
					if (data.isInOrb(i)) {
						planets = "#";
					} else {
						planets = "";
					}
				}
				if (settings.getSunset().equalsIgnoreCase("hindi"))
					planetSigns[i - 1] = data.getPlanetName(2, i) + htm + planets;
				else
					planetSigns[i - 1] = data.getPlanetName(2, i).substring(0, 2) + htm + planets;
			}
		} catch (Exception e) {
			// An exception here likewise leaves the later planetSigns entries null and the
			// planetHouse entries 0.
			System.out.println(e);
		}

		// highlight chooses drawPlanets, which gets the calculator instead of planetHouse, over
		// drawHouseTexts.
		if (highlight) {
			drawPlanets(bitmapCanvas, scale, planetSigns, data);
		} else {
			drawHouseTexts(bitmapCanvas, scale, planetSigns, planetHouse);
		}

		return bitmap;
	}

	public Bitmap renderSignChart(Context ctx, int backgroundId, int divisionalChart, boolean highlight,
			boolean highlightPlanet) {
		Resources res = ctx.getResources();
		float scale = res.getDisplayMetrics().density;
		Bitmap bitmap = BitmapFactory.decodeResource(res, backgroundId);
		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if (bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_8888;
		}
		// resource bitmaps are immutable, so we need to convert it to mutable
		// one
		bitmap = bitmap.copy(bitmapConfig, true);
		String planets = "";
		String htm = "";

		Canvas bitmapCanvas = new Canvas(bitmap);

		// Same index-14 value as in renderHouseChart, here passed to drawSegment before any labels
		// are drawn.
		int lagna = (int) Math.round(data.normalizeSign(data.getDivisionalValue(14, divisionalChart)));

		drawSegment(bitmapCanvas, scale, lagna);

		String[] planetSigns = new String[12];
		int[] planetHouse = new int[12];

		try {
			for (int i = 1; i <= 12; i++) {
				// Raw divisional value of body i, as in renderHouseChart.
				planetHouse[i - 1] = data.getDivisionalValue(i, divisionalChart);
				if (highlightPlanet) {
					if (data.setPeriodCount(i)) {
						htm = "*";
					} else {
						htm = "";
					}
					if (data.isInOrb(i)) {
						planets = "#";
					} else {
						planets = "";
					}
				}
				if (settings.getSunset().equalsIgnoreCase("hindi"))
					planetSigns[i - 1] = data.getPlanetName(2, i) + htm + planets;
				else
					planetSigns[i - 1] = data.getPlanetName(2, i).substring(0, 2) + htm + planets;
			}
		} catch (Exception e) {
			System.out.println(e);
		}

		// highlight chooses drawPlanetDegrees, which also receives the calculator, over
		// drawPlanetLabels2 fed with planetHouse.
		if (highlight) {
			drawPlanetDegrees(bitmapCanvas, scale, planetSigns, data);
		} else {
			drawPlanetLabels2(bitmapCanvas, scale, planetSigns, planetHouse);
		}

		return bitmap;
	}

}
