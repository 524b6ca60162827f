package com.nortetor.appekundali.chart5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KundaliChartTest {

	/** Independent count: all Vimshottari sub ends and sign ends of the zodiac, in order. */
	private static double startOf(int horaryNo) {
		double[] years = { 7, 20, 6, 10, 7, 18, 16, 19, 17 };
		TreeSet<Double> starts = new TreeSet<>();
		for (int sign = 0; sign < 12; sign++)
			starts.add(Math.round(sign * 30.0 * 1e6) / 1e6);
		double at = 0;
		for (int n = 0; n < 27; n++)
			for (int i = 0; i < 9; i++) {
				starts.add(Math.round(at * 1e6) / 1e6);
				at += 40.0 / 3.0 * years[(n + i) % 9] / 120.0;
			}
		return starts.stream().skip(horaryNo - 1).findFirst().get();
	}

	private static double degrees(String dms) {
		String[] p = dms.split(":");
		return Integer.parseInt(p[0]) + Integer.parseInt(p[1]) / 60.0 + Integer.parseInt(p[2]) / 3600.0;
	}

	@Test
	public void horaryNumbersStartAtTheirKpSubAndGiveTheAscendant() {
		NameTable table = new NameTable();
		// one arc second past each division's start, inside the chart's (start, end] spans
		assertEquals("000:00:01", table.lookup(1));
		assertEquals("357:53:21", table.lookup(249)); // Revati's last sub, Saturn: 2°06'40" before 360°
		assertEquals(startOf(249) + 1 / 3600.0, degrees(table.lookup(249)), 1e-6);
		assertEquals(startOf(137) + 1 / 3600.0, degrees(table.lookup(137)), 1e-6);

		UserSettings query = new UserSettings();
		query.setName("Querent");
		query.setBirthDate("16:12:2026");
		query.setLanguage("10:30:00AM");
		query.setMoonrise("New Delhi");
		query.setBirthPlace("077:13:00");
		query.setLatitude("028:39:00");
		query.setLongitude("E");
		query.setTimeZone("N");
		query.setBirthTime("+05 H 30 M");
		query.setCountry("+00:00");
		query.setSunset("english");
		KundaliChart chart = new KundaliChart();
		chart.loadChart(query, 137);
		double start = degrees(table.lookup(137));
		assertEquals(start, chart.getDegree(14), 1e-9);
		assertEquals(start, chart.getCusp(1), 1e-9);
		// The cusps come from the moment the ascendant reaches that degree.
		query.setBirthDate(chart.dateText2);
		query.setLanguage(chart.timeText);
		PanchangCalculator atFound = new PanchangCalculator();
		atFound.loadBirthData(query);
		assertEquals(start, atFound.getCusp(1), 0.05);
		// Motion comes from the birth-data positions: the nodes always move backwards.
		assertTrue(chart.setPeriodCount(8));
		assertFalse(chart.setPeriodCount(1));
	}
}
