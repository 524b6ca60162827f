package com.nortetor.appekundali.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.content.Context;

import com.nortetor.appekundali.chart2.ChartBitmapRenderer;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Renders the three chart styles and finds each planet's label by its own colour: the label must
 * sit in the box (in dp, on a 290 x 196 chart) that the planet's house or sign gives.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class ChartRenderTest {

	Context context;
	ChartBitmapRenderer renderer;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		UserSettings settings = new UserSettings();
		settings.setSunset("english");
		PanchangCalculator calc = new PanchangCalculator();
		calc.birth = settings;
		calc.cusps[0] = 100; // ascendant 10° Cancer (sign 4), navamsa sign 6
		calc.longitudes[0] = 15; // Sun 15° Aries: sign 1, navamsa sign 5
		calc.longitudes[1] = 205; // Moon 25° Libra: sign 7, navamsa sign 2
		renderer = new ChartBitmapRenderer(settings, calc);
	}

	@Test
	public void northPutsLabelsInTheirHouses() {
		Bitmap chart = renderer.renderChart(context, R.drawable.chart_north, 1, false, false);
		assertEquals(10, northHouse(labelCentre(chart, 1)));
		assertEquals(4, northHouse(labelCentre(chart, 2)));
	}

	@Test
	public void southPutsLabelsInTheirVargaSigns() {
		Bitmap chart = renderer.renderHouseChart(context, R.drawable.chart_south, 9, false, false);
		assertEquals(5, southSign(labelCentre(chart, 1)));
		assertEquals(2, southSign(labelCentre(chart, 2)));
	}

	@Test
	public void eastPutsLabelsInTheirVargaSigns() {
		Bitmap chart = renderer.renderSignChart(context, R.drawable.chart_east, 9, false, false);
		assertEquals(5, eastSign(labelCentre(chart, 1)));
		assertEquals(2, eastSign(labelCentre(chart, 2)));
	}

	// centre, in dp, of the pixels painted in the planet's own colour
	float[] labelCentre(Bitmap chart, int planet) {
		int color = ChartColors.getPrimaryColor(planet);
		float density = context.getResources().getDisplayMetrics().density;
		long sx = 0, sy = 0, n = 0;
		for (int y = 0; y < chart.getHeight(); y++)
			for (int x = 0; x < chart.getWidth(); x++)
				if (chart.getPixel(x, y) == color) {
					sx += x;
					sy += y;
					n++;
				}
		assertTrue("no label of planet " + planet, n > 0);
		return new float[] { sx / n / density, sy / n / density };
	}

	// North: inner diamond and its diagonals on a 290 x 196 square, house 1 at the top
	static int northHouse(float[] p) {
		float u = p[0] / 290, v = p[1] / 196;
		if (Math.abs(u - .5) + Math.abs(v - .5) <= .5)
			return v < u && v < 1 - u ? 1 : u < v && u < 1 - v ? 4 : v > u && v > 1 - u ? 7 : 10;
		if (u + v < .5)
			return v < u ? 2 : 3;
		if (v - u > .5)
			return v < 1 - u ? 5 : 6;
		if (u + v > 1.5)
			return u > v ? 9 : 8;
		return v < 1 - u ? 12 : 11;
	}

	// South: fixed signs around a 4 x 4 grid, Pisces top left
	static int southSign(float[] p) {
		int[][] grid = { { 12, 1, 2, 3 }, { 11, 0, 0, 4 }, { 10, 0, 0, 5 }, { 9, 8, 7, 6 } };
		return grid[(int) (p[1] / 49)][(int) (p[0] / 72.5f)];
	}

	// East: 3 x 3 grid, Aries top middle, corners split from the outer to the inner corner
	static int eastSign(float[] p) {
		int col = p[0] < 100 ? 0 : p[0] < 190 ? 1 : 2, row = p[1] < 65 ? 0 : p[1] < 130 ? 1 : 2;
		if (col == 1)
			return row == 0 ? 1 : row == 2 ? 7 : 0;
		if (row == 1)
			return col == 0 ? 4 : 10;
		float dx = col == 0 ? p[0] / 100 : (290 - p[0]) / 100, dy = row == 0 ? p[1] / 65 : (196 - p[1]) / 66;
		boolean nearEdge = dy < dx; // near the top or bottom edge
		if (row == 0)
			return col == 0 ? (nearEdge ? 2 : 3) : (nearEdge ? 12 : 11);
		return col == 0 ? (nearEdge ? 6 : 5) : (nearEdge ? 8 : 9);
	}
}
