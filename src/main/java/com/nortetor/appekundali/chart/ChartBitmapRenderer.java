/*
 * Draws chart images by copying a drawable resource into a mutable bitmap, filling per-house or
 * per-planet arrays from a PanchangCalculator and handing them to drawing methods inherited from
 * ChartRenderer. The constructor loads the birth data into one calculator that every render method
 * except renderCalculatedChart reads; that one builds its own. The north, south and east renderers
 * take positions from getSign and add * and # markers, while the other three use
 * getNavamsaDivision without markers. Each call returns a new bitmap copy and leaves the decoded
 * resource unchanged.
 */
package com.nortetor.appekundali.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

public class ChartBitmapRenderer extends ChartRenderer {
	/**
	 * Read for its getSunset() value, which chooses between full and two-character planet names in
	 * every render method.
	 */
	UserSettings data = null;
	PanchangCalculator obj = null;

	/**
	 * Loading happens once here, so later render calls on obj see the data passed at construction.
	 */
	public ChartBitmapRenderer(UserSettings data) {
		obj = new PanchangCalculator();
		obj.loadBirthData(data);
		this.data = data;
	}

	public Bitmap renderNorthChart(Context context, int chartLayoutId) {
		Bitmap newbt = null;
		int houseSigns[] = new int[12];
		String planetNames[] = new String[13];
		int houseNo[] = new int[12];
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bt = BitmapFactory.decodeResource(resources, chartLayoutId);
		// getConfig() can return null for some decoded formats, so ARGB_8888 is the fallback;
		// copy(config, true) gives the mutable bitmap a Canvas needs to draw on.
		Bitmap.Config config = bt.getConfig();
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}
		newbt = bt.copy(config, true);
		Canvas canvas = new Canvas(newbt);

		// Labels the twelve houses with consecutive signs starting from the calculator's value for
		// index 14, so a start of 3 gives 3, 4, 5 and so on before normalizeSign.
		for (int i = 0; i < 12; ++i) {
			houseSigns[i] = (int) Math.round(obj.normalizeSign((obj.getSign(14) + i)));
		}
		drawPlanetNumbers(canvas, scale, houseSigns);
		// Draw Planet Names
		String planetNamesAbridged = "";

		String sign, orb;
		for (int i = 1; i <= 12; ++i) {
			try {
				// A planet's house is its sign counted from the index-14 sign, starting at 1: sign
				// 5 against a start of 3 gives 5 - 3 + 1 = 3 before normalizeSign.
				houseNo[i - 1] = (int) Math.round(obj.normalizeSign((obj.getSign(i)
						- obj.getSign(14) + 1)));
				// setPeriodCount(i) and isInOrb(i) each append one marker, so a name with both
				// true gets "*#" appended.
				if (obj.setPeriodCount(i))
					sign = "*";
				else
					sign = "";

				if (obj.isInOrb(i))
					orb = "#";
				else
					orb = "";

				// When getSunset() equals hindi, ignoring case, the full name is kept; otherwise
				// only its first two characters, and a name shorter than two characters throws
				// here.
				if (data.getSunset().equalsIgnoreCase("hindi")) {
					planetNames[i - 1] = obj.getPlanetName(2, i) + sign + orb;
				} else {
					planetNamesAbridged = obj.getPlanetName(2, i);
					planetNames[i - 1] = planetNamesAbridged.substring(0, 2)
							+ sign + orb;
				}
			} catch (Exception e) {
				// The break ends the loop, so later slots stay null and houseNo keeps 0 for them,
				// and the partial arrays are still drawn.
				System.out.println(e);
				break;
			}
		}
		drawHouseLabels(canvas, scale, planetNames, houseNo, obj);
		return newbt;
	}

	public Bitmap renderSouthChart(Context context, int chartLayoutId) {
		Bitmap newbt = null;
		String planetNames[] = new String[12];

		String planetNamesAbridged = "";
		String sign, orb;
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bt = BitmapFactory.decodeResource(resources, chartLayoutId);
		Bitmap.Config config = bt.getConfig();
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}
		newbt = bt.copy(config, true);
		Canvas canvas = new Canvas(newbt);
		// Only the house holding the index-14 sign is highlighted; drawPlanets receives the
		// calculator as well, so placement comes from obj rather than from an array built here.
		int selectedSign = (int) Math.round(obj.normalizeSign((obj.getSign(14))));
		drawHouseHighlight(canvas, scale, selectedSign);
		for (int i = 1; i <= 12; ++i) {
			try {

				if (obj.setPeriodCount(i))
					sign = "*";
				else
					sign = "";
				if (obj.isInOrb(i))
					orb = "#";
				else
					orb = "";
				if (data.getSunset().equalsIgnoreCase("hindi")) {
					planetNames[i - 1] = obj.getPlanetName(2, i) + sign + orb;
				} else {
					planetNamesAbridged = obj.getPlanetName(2, i);
					planetNames[i - 1] = planetNamesAbridged.substring(0, 2)
							+ sign + orb;
				}
			} catch (Exception e) {
				System.out.println(e);
				break;
			}
		}
		drawPlanets(canvas, scale, planetNames, obj);

		return newbt;
	}

	public Bitmap renderEastChart(Context context, int chartLayoutId) {
		Bitmap newbt = null;
		String planetNames[] = new String[12];

		String planetNamesAbridged = "";
		String sign, orb;
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bt = BitmapFactory.decodeResource(resources, chartLayoutId);
		Bitmap.Config config = bt.getConfig();
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}
		newbt = bt.copy(config, true);
		Canvas canvas = new Canvas(newbt);
		int selectedSign = (int) Math.round(obj.normalizeSign((obj.getSign(14))));
		// Same flow as renderSouthChart, with drawSegment marking the index-14 sign and
		// drawPlanetDegrees receiving the names and the calculator.
		drawSegment(canvas, scale, selectedSign);
		for (int i = 1; i <= 12; ++i) {
			try {

				if (obj.setPeriodCount(i))
					sign = "*";
				else
					sign = "";
				if (obj.isInOrb(i))
					orb = "#";
				else
					orb = "";
				if (data.getSunset().equalsIgnoreCase("hindi")) {
					planetNames[i - 1] = obj.getPlanetName(2, i) + sign + orb;
				} else {
					planetNamesAbridged = obj.getPlanetName(2, i);
					planetNames[i - 1] = planetNamesAbridged.substring(0, 2)
							+ sign + orb;
				}
			} catch (Exception e) {
				System.out.println(e);
				break;
			}
		}
		drawPlanetDegrees(canvas, scale, planetNames, obj);

		return newbt;
	}

	/**
	 * Same house numbering as renderNorthChart, but taken from getNavamsaDivision instead of
	 * getSign, and no * or # markers are added.
	 */
	public Bitmap renderHouseChart(Context context, int chartLayoutId) {
		String planetNames[] = null;

		Bitmap newbt = null;
		int houseSigns[] = new int[12];
		planetNames = new String[12];
		int houseNo[] = new int[12];
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;
		Bitmap bt = BitmapFactory.decodeResource(resources, chartLayoutId);
		Bitmap.Config config = bt.getConfig();
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}
		newbt = bt.copy(config, true);
		Canvas canvas = new Canvas(newbt);

		for (int i = 0; i < 12; ++i) {
			houseSigns[i] = (int) Math.round(obj
					.normalizeSign((obj.getNavamsaDivision(14) + i)));
		}
		drawPlanetNumbers(canvas, scale, houseSigns);

		// Draw Planet Names
		String planetNamesAbridged = "";

		for (int i = 1; i <= 12; ++i) {
			try {
				houseNo[i - 1] = (int) Math.round(obj
						.normalizeSign((obj.getNavamsaDivision(i)
								- obj.getNavamsaDivision(14) + 1)));
				if (data.getSunset().equalsIgnoreCase("hindi")) {
					planetNames[i - 1] = obj.getPlanetName(2, i);
				} else {
					planetNamesAbridged = obj.getPlanetName(2, i);
					planetNames[i - 1] = planetNamesAbridged.substring(0, 2);
				}
			} catch (Exception e) {
				System.out.println(e);
				break;
			}
		}
		drawPlanetLabels(canvas, scale, planetNames, houseNo);

		return newbt;
	}

	public Bitmap renderSignChart(Context context, int chartLayoutId) {
		Bitmap newbt = null;
		int houseNo[] = new int[12];
		String planetNames[] = new String[12];

		String planetNamesAbridged = "";
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bt = BitmapFactory.decodeResource(resources, chartLayoutId);
		Bitmap.Config config = bt.getConfig();
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}
		newbt = bt.copy(config, true);
		Canvas canvas = new Canvas(newbt);
		int selectedSign = (int) Math.round(obj.normalizeSign((obj.getNavamsaDivision(14))));
		drawHouseHighlight(canvas, scale, selectedSign);

		for (int i = 1; i <= 12; ++i) {
			try {
				// Unlike renderHouseChart, the raw getNavamsaDivision value is stored without
				// subtracting the index-14 value or applying normalizeSign.
				houseNo[i - 1] = obj.getNavamsaDivision(i);

				if (data.getSunset().equalsIgnoreCase("hindi")) {
					planetNames[i - 1] = obj.getPlanetName(2, i);
				} else {
					planetNamesAbridged = obj.getPlanetName(2, i);
					planetNames[i - 1] = planetNamesAbridged.substring(0, 2);
				}
			} catch (Exception e) {
				System.out.println(e);
				break;
			}
		}
		drawHouseTexts(canvas, scale, planetNames, houseNo);
		return newbt;
	}

	public Bitmap renderCalculatedChart(Context context, int chartLayoutId) {
		Bitmap newbt = null;
		int houseNo[] = new int[12];
		String planetNames[] = new String[12];

		String planetNamesAbridged = "";
		Resources resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;

		Bitmap bt = BitmapFactory.decodeResource(resources, chartLayoutId);
		Bitmap.Config config = bt.getConfig();
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}
		newbt = bt.copy(config, true);
		Canvas canvas = new Canvas(newbt);
		// This local calculator shadows the field and reloads data, so this chart does not read
		// the state held in obj.
		PanchangCalculator obj = new PanchangCalculator();
		obj.loadBirthData(data);
		int selectedSign = (int) Math.round(obj.normalizeSign((obj.getNavamsaDivision(14))));
		drawSegment(canvas, scale, selectedSign);

		for (int i = 1; i <= 12; ++i) {
			try {
				houseNo[i - 1] = obj.getNavamsaDivision(i);

				if (data.getSunset().equalsIgnoreCase("hindi")) {
					planetNames[i - 1] = obj.getPlanetName(2, i);
				} else {
					planetNamesAbridged = obj.getPlanetName(2, i);
					planetNames[i - 1] = planetNamesAbridged.substring(0, 2);
				}
			} catch (Exception e) {
				System.out.println(e);
				break;
			}
		}
		// drawPlanetLabels2 receives the raw division values and pairs with drawSegment, as in
		// renderEastChart.
		drawPlanetLabels2(canvas, scale, planetNames, houseNo);

		return newbt;
	}

}
