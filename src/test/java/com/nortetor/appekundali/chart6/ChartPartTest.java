/*
 * Builds a yearly return chart with ChartPart from a natal PanchangCalculator. It checks that the
 * return falls in the requested year with the Sun back at its natal longitude. A Gson round trip
 * must keep enough state for the period tables to be filled afterwards, and a locale that writes
 * decimal commas must give the same return time.
 */
package com.nortetor.appekundali.chart6;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartPartTest {

	@Test
	public void solarReturnIsWhereTheSunRegainsItsNatalLongitude() {
		UserSettings birth = new UserSettings();
		birth.setName("Native");
		birth.setBirthDate("15:08:1980");
		birth.setLanguage("06:20:00PM");
		birth.setMoonrise("New Delhi");
		birth.setBirthPlace("077:13:00");
		birth.setLatitude("028:39:00");
		birth.setLongitude("E");
		birth.setTimeZone("N");
		birth.setBirthTime("+05 H 30 M");
		birth.setCountry("+00:00");
		birth.setSunrise("M");
		birth.setSunset("english");
		PanchangCalculator natal = new PanchangCalculator();
		natal.loadBirthData(birth);

		ChartPart part = new ChartPart();
		part.loadChart(natal, birth, 2026);
		assertEquals(2026, part.yearOf(part.varshphalDate));
		// A tolerance of 0.02° of solar longitude is about half an hour of time, since the Sun
		// moves roughly one degree a day.
		assertEquals(natal.getDegree(1), part.altEphemeris.getDegree(1), 0.02);
		assertEquals(part.varshphalTime, part.chartData.getLanguage());

		// The screens get the chart as JSON; the Patyayini periods then fill the varshphal year.
		ChartPart shown = new Gson().fromJson(new Gson().toJson(part), ChartPart.class);
		// The tables are computed on the deserialised copy, not the original, so they must be
		// built only from fields that Gson writes out.
		shown.computeAllTables();
		assertEquals("15:08:2026", shown.getDescription(0, 1));
		// Row 7, column 2 must read as the return instant plus exactly one decimal year, formatted
		// the same way, so the periods span the whole varshphal year.
		assertEquals(shown.formatDecimalYear(shown.toDecimalYear("15:08:2026", shown.varshphalTime) + 1, 1),
				shown.getDescription(7, 2));

		// a device whose locale writes decimal commas loads the same chart
		Locale before = Locale.getDefault();
		// The default locale is JVM-wide state, so the finally block restores it even when the
		// assertion fails; otherwise later tests would format numbers with commas.
		Locale.setDefault(Locale.GERMANY);
		try {
			ChartPart comma = new ChartPart();
			comma.loadChart(natal, birth, 2026);
			assertEquals(part.varshphalTime, comma.varshphalTime);
		} finally {
			Locale.setDefault(before);
		}
	}
}
