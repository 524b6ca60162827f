package com.nortetor.appekundali;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.DashaSchedule;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.data.PlanetaryPeriods;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Birth 01:01:2000 05:30:00 PM IST (12:00 UT) at New Delhi, 77°12' E 28°36' N. Independent
 * values for that instant: Sun 280.37°, Moon 223.32° (tropical, geocentric, J2000.0 almanac
 * values); ascendant 100.18° from GMST 280.46° + 77.2° and obliquity 23.439°; KP ayanamsa
 * 23.767° (22°22'16" in 1900 + 50.2388"/year).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

	static final double KP_AYANAMSA = 23.767;

	/** As MainActivity.proceedToChart fills it (default preferences). */
	static UserSettings birth() {
		UserSettings p = new UserSettings();
		p.setSunset("english");
		p.setSunrise("M");
		p.setName("Test");
		p.setBirthDate("01:01:2000");
		p.setLanguage("05:30:00PM");
		p.setMoonrise("New Delhi");
		p.setBirthPlace("077:12:00");
		p.setLatitude("028:36:00");
		p.setLongitude("E");
		p.setTimeZone("N");
		p.setBirthTime("+05 H 30 M");
		p.setCountry("+00:00");
		p.setPeriodCount(2);
		p.setMoonset("North Indian");
		p.setAyanamsa(1);
		p.setDst(false);
		return p;
	}

	/** The chart as MainPage receives it under "kp". */
	static ChartCalculator chart(UserSettings p) {
		ChartCalculator c = new ChartCalculator();
		c.configure(p, new PanchangCalculator(), 2);
		JsonConverter json = new JsonConverter();
		return json.fromJson(json.toJson(c), ChartCalculator.class);
	}

	@Test
	public void siderealSignsAndKpLords() {
		ChartCalculator c = chart(birth());
		// planet code, tropical longitude, sign, star lord, sub lord (worked out by hand from the
		// sidereal longitude: Sun 256.60° = 3.27° into Purva Ashadha, Moon 199.55° = 12.89° into
		// Swati, ascendant 76.41° = 9.75° into Ardra)
		double[][] expected = { { 1, 280.37, 9, 6, 2 }, { 2, 223.32, 7, 8, 3 }, { 14, 100.18, 3, 8, 6 } };
		for (double[] e : expected) {
			int p = (int) e[0];
			double degree = c.getDegree(p);
			assertEquals("longitude of " + p, e[1] - KP_AYANAMSA, degree, 0.05);
			assertEquals("sign of " + p, (int) e[2], c.getSign(p));
			assertEquals("star lord of " + p, (int) e[3], c.getNakshatraLord(c.getNakshatraOf(p)));
			assertEquals("sub lord of " + p, (int) e[4], c.getDegreePlanet(degree));
		}
	}

	@Test
	public void vimshottariOrderAndBalance() {
		UserSettings p = birth();
		PlanetaryPeriods periods = new PlanetaryPeriods(p, chart(p));
		periods.computeAll();
		double[] lords = new double[9];
		for (int i = 0; i < 9; i++)
			lords[i] = periods.mahadashaTable[i][0];
		// Moon in Swati (Rahu's star): Rahu, Jupiter, Saturn, Mercury, Ketu, Venus, Sun, Moon, Mars
		assertArrayEquals(new double[] { 8, 5, 7, 4, 9, 6, 1, 2, 3 }, lords, 0);
		// balance: (200° − Moon) / 13.333° of Rahu's 18 years
		double balance = (200.0 - (223.32 - KP_AYANAMSA)) / (40.0 / 3.0) * 18.0;
		assertEquals(balance, periods.mahadashaTable[0][1], 0.03);
		assertEquals(balance, periods.mahadashaBounds[0][1] - new PanchangCalculator().toDecimalYear("01:01:2000", "05:30:00PM"), 0.03);
		assertEquals(16.0, periods.mahadashaBounds[1][1] - periods.mahadashaBounds[1][0], 1e-9);
	}

	@Test
	public void saturnTransitPeriods() {
		UserSettings p = birth();
		DashaSchedule schedule = new DashaSchedule();
		schedule.loadBirthData(p);
		schedule.offsetDegrees(p);
		schedule.collectMatches(p);
		// Moon in Libra. Saturn (Lahiri) entered Virgo on 9 Sep 2009, Libra on 15 Nov 2011 and
		// Capricorn on 24 Jan 2020: the 12th, 1st and 4th signs from the Moon.
		String found = "";
		for (int r = 0; r < schedule.count; r++)
			found += schedule.results[r][0] + "/" + schedule.results[r][1] + "/" + schedule.results[r][2].substring(3) + " ";
		assertTrue(found, found.contains("12/6/09:2009 1/7/11:2011 "));
		assertTrue(found, found.contains("4/10/01:2020 "));
		assertTrue(found, found.startsWith("8/2/06:2000 "));
	}
}
