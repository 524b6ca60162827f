/*
 * Works out chart values on top of a second PanchangCalculator held in astro. configure stores
 * that calculator, has it load the birth settings, and sets a date mode. From then on getDegree
 * and getCusp return its planet and cusp degrees either as given or shifted by a correction that
 * depends on the birth year. Signs, nakshatras, padas, navamsa signs, house placement, aspect
 * types and the weighted nine-way split of a nakshatra into lord, sub-lord and sub-sub-lord are
 * all built on those two values. Many one-line overrides simply forward to astro. Because astro
 * and birth2 start null, configure must run before any method that touches them.
 */
package com.nortetor.appekundali.chart3;

import android.util.Log;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

/**
 * Helpers such as normalizeDegree, fractionalPart, wrapToNine and yearOf are called on this object
 * itself, while planet and cusp data come from astro.
 */
public class ChartCalculator extends PanchangCalculator {
	int calcMode2 = 0;
	/**
	 * Set by configure and null until then, so every delegating method throws NullPointerException
	 * if it is called first.
	 */
	PanchangCalculator astro = null;
	/**
	 * Birth settings passed to configure. Its birth date drives the date-mode correction, and its
	 * getSunset value picks the name format in the string builders.
	 */
	UserSettings birth2 = null;
	double offset = 0;
	int count = 0;
	/**
	 * With 1, astro's degrees are returned unchanged; 2 and 3 apply the corrections in getDegree
	 * and getCusp, and any other value makes both of those return 0. The initial 1 holds only
	 * until configure overwrites it.
	 */
	int dateMode = 1;
	String label = null;
	String note = null;
	double[] buffer = new double[25];
	public double[] points = new double[10];
	/**
	 * Output of fillSubBoundaries, which writes only indices 1-9.
	 */
	public double[] cusps2 = new double[10];
	/**
	 * Orb in degrees for a planet, an aspect type and a method number. Methods 1 and 3 give
	 * identical tables. Method 2 differs only for conjunction (aspect 1), which is 8 for every
	 * planet. Under methods 1 and 3 the conjunction orb depends on the planet: 17 for planet 1, 12
	 * for planet 2 and 8 for the rest. Aspect types outside 1-10 get 2, and any method outside 1-3
	 * gets 0. Example: getAltOrb(2, 1, 1) returns 12.
	 */
	public final double getAltOrb(int planet1, int aspect, int method)
	{
		// The starting 12 is never returned, because every branch of the outer switch assigns orb.
		double orb = 12;

		switch(method)
		{
		case 1:
			switch(aspect)
			{
			case 1:
				switch(planet1)
				{
				case 1: // sun
					orb = 17;
					break;
				case 2: // moon
					orb = 12;
					break;
				default:  // OTHER
					orb = 8;
					break;
				}
				break;
			case 2:
				orb = 8;
				break;
			case	3:
				orb =  6;
				break;
			case	4:
				orb =  2;
				break;
			case	5:
				orb =  6;
				break;
			case	6:
				orb =  2;
				break;
			case	7:
				orb =  6;
				break;
			case 8:
				orb =  3;
				break;
			case	9:
				orb =  2;
				break;
			case	10:
				orb =  3;
				break;
			default:
				orb =  2;
				break;
			}
			break;
		case 2:
			switch(aspect)	{
			case 1:
				orb = 8;
				break;
			case 2:
				orb = 8;
				break;
			case	3:
				orb =  6;
				break;
			case	4:
				orb =  2;
				break;
			case	5:
				orb =  6;
				break;
			case	6:
				orb =  2;
				break;
			case	7:
				orb =  6;
				break;
			case 8:
				orb =  3;
				break;
			case	9:
				orb =  2;
				break;
			case	10:
				orb =  3;
				break;
			default:
				orb =  2;
				break;
			}
			break;
		case 3:
			switch(aspect)	{
			case 1:
				switch(planet1) {
				case 1:
					orb = 17;
					break;
				case 2:
					orb = 12;
					break;
				default: // OTHER
					orb = 8;
					break;
				}
				break;
			case 2:
				orb = 8;
				break;
			case	3:
				orb =  6;
				break;
			case	4:
				orb =  2;
				break;
			case	5:
				orb =  6;
				break;
			case	6:
				orb =  2;
				break;
			case	7:
				orb =  6;
				break;
			case 8:
				orb =  3;
				break;
			case	9:
				orb =  2;
				break;
			case	10:
				orb =  3;
				break;
			default:
				orb =  2;
				break;
			}
			break;
		default:
			orb = 0;
			break;
		}
		return orb;
	}
	/**
	 * Same layout as getAltOrb but with narrower conjunction orbs under methods 1 and 3: 12 for
	 * planet 1, 8 for planet 2 and 6 otherwise. Every other entry matches getAltOrb. getAspectType
	 * uses this table for all fourteen aspects, while getCuspAspectType uses it only from the
	 * square onward.
	 */
	public final double getOrb(int planet1, int aspect, int method)
	{
		double orb = 12;

		switch(method)
		{
		case 1:
			switch(aspect)
			{
			case 1:
				switch(planet1)
				{
				case 1: // sun
					orb = 12;
					break;
				case 2: // moon
					orb = 8;
					break;
				default:  // OTHER
					orb = 6;
					break;
				}
				break;
			case 2:
				orb = 8;
				break;
			case	3:
				orb =  6;
				break;
			case	4:
				orb =  2;
				break;
			case	5:
				orb =  6;
				break;
			case	6:
				orb =  2;
				break;
			case	7:
				orb =  6;
				break;
			case 8:
				orb =  3;
				break;
			case	9:
				orb =  2;
				break;
			case	10:
				orb =  3;
				break;
			default:
				orb =  2;
				break;
			}
			break;
		case 2:
			switch(aspect)	{
			case 1:
				orb = 8;
				break;
			case 2:
				orb = 8;
				break;
			case	3:
				orb =  6;
				break;
			case	4:
				orb =  2;
				break;
			case	5:
				orb =  6;
				break;
			case	6:
				orb =  2;
				break;
			case	7:
				orb =  6;
				break;
			case 8:
				orb =  3;
				break;
			case	9:
				orb =  2;
				break;
			case	10:
				orb =  3;
				break;
			default:
				orb =  2;
				break;
			}
			break;
		case 3:
			switch(aspect)	{
			case 1:
				switch(planet1) {
				case 1:
					orb = 12;
					break;
				case 2:
					orb = 8;
					break;
				default: // OTHER
					orb = 6;
					break;
				}
				break;
			case 2:
				orb = 8;
				break;
			case	3:
				orb =  6;
				break;
			case	4:
				orb =  2;
				break;
			case	5:
				orb =  6;
				break;
			case	6:
				orb =  2;
				break;
			case	7:
				orb =  6;
				break;
			case 8:
				orb =  3;
				break;
			case	9:
				orb =  2;
				break;
			case	10:
				orb =  3;
				break;
			default:
				orb =  2;
				break;
			}
			break;
		default:
			orb = 0;
			break;
		}
		return orb;
	}

	/**
	 * Forwards to astro. The other one-line overrides, such as getSignName and getNakshatraLord,
	 * do the same, and all of them need configure to have set astro.
	 */
	@Override public int getNakshatraIndex(Double d)  {
		return astro.getNakshatraIndex(d);
	}
	/**
	 * Forwarded to astro. isInOrb calls this with the planet id and uses the returned flag to pick
	 * between two orb widths for planets 4 and 6.
	 */
	@Override public boolean setPeriodCount(int count) {
		return astro.setPeriodCount(count);
	}
	/**
	 * Must run before any other method. A null calculator fails at loadBirthData. The stored
	 * settings and mode are read again on every getDegree and getCusp call.
	 */
	public final void configure(UserSettings birth, PanchangCalculator b, int mode) {
		astro  = b;
		astro.loadBirthData(birth);
		birth2 = birth;
		dateMode = mode;

	}
	/**
	 * Assigns the caller's array reference to astro.cusps. No copy is made, so later writes to
	 * that array also change astro.cusps.
	 */
	public void setPositions(double [] degrees)
	{
		astro.cusps = degrees;
	}

	@Override public int getNakshatraPada(Double d) {
		return astro.getNakshatraPada(d);

	}
	@Override public String getSignName(int x, int y) {
		return astro.getSignName(x,y);
	}
	@Override public String getNakshatraName(final int index)
	{
		return astro.getNakshatraName(index);
	}

	/**
	 * Planet 2 minus planet 1 plus point 14, each read through getDegree and so date-corrected,
	 * then normalized. Example: 100 - 40 + 30 sums to 90 before normalizing.
	 */
	public double getYogaLongitude() {
		double ret = getDegree(2);
		double result = ret - getDegree(1);
		result = result + getDegree(14);
		result = astro.normalizeDegree(result);
		return result;
	}

	/**
	 * Sign 1-12 from 30-degree slices, where a slice's upper boundary belongs to it. Example: 45
	 * gives 1.5, which has a fraction and rounds up to 2; exactly 60 gives 2.0 and stays 2.
	 */
	@Override public int getSign(int planetId) {
		double b = getDegree(planetId);
		b = b / 30;
		int b2 = (int) b;
		if(astro.fractionalPart(b) == 0) {
			// Zero degrees is counted as the end of the last sign, not the start of the first.
			if(b == 0) {
				b2 = 12;
			} else {
				b2 = (int) b;
			}
		} else {
			b2 = (int) b + 1;
		}
		return b2;
	}
	@Override public String getPlanetName(final int planetId, int subPlanetIndex)
	{
		return astro.getPlanetName(planetId, subPlanetIndex);

	}

	/**
	 * Classifies the angle by which planet 2 is ahead of planet 1 in 12-degree steps, counted from
	 * the start of each half circle. Angles in (0,180] give the quotient rounded up, so 30 gives 3
	 * and 24 gives 2. Angles in (348,360] give 16. Angles in (180,348] are shifted down by 180 and
	 * stepped the same way, so 200 gives 20/12 rounded up, which is 2, and 348 gives 14.
	 */
	@Override public int getBirthPlace() {
		int bplace = 0;
		double ret = normalizeDegree(getDegree(2) - getDegree(1));
		if(ret <= 180 & ret > 0)  {
			ret = ret / 12;
			if(ret==0)
				bplace = 16;
			else {
				if(fractionalPart(ret) == 0) {
					bplace = (int) ret;
				} else {
					ret += 1;
					bplace = (int) ret ;
				}
			}
		} else if (ret <= 360 & ret > 348)  {
			bplace = 16;	
		} else {
			ret = ret - 180;
			ret = ret / 12;
			if(ret==0)
				bplace = 15;
			else {  if(fractionalPart(ret) == 0) 
				bplace = (int) ret;
			else {
				ret += 1;
				bplace = (int) ret;
			}
			}
		}
		return bplace;
	}
	/**
	 * Returns 1 when planet 2 is at most 180 degrees ahead of planet 1 after normalizeDegree,
	 * otherwise 2. Example: planet 2 at 100 and planet 1 at 40 give 60, so 1.
	 */
	@Override public int getTimeZone() {
		int bplace = 0;
		double ret = normalizeDegree(getDegree(2) - getDegree(1));
		if(ret <= 180 )  {
			bplace = 1;
		} else {
			bplace = 2;	
		}
		return bplace;
	}



	public int getLatitude() {
		int bplace = 0;
		// Angle of planet 2 ahead of planet 1, in 6-degree steps. (0,6] gives 11, and the three
		// steps above 342 give 8, 9 and 10. Otherwise the angle is shifted by 6 and reduced by
		// remainderDegrees. Only results in (0,42] map to 1-7; anything else returns 0.
		double ret = normalizeDegree(getDegree(2) - getDegree(1));
		if(ret <= 6 & ret > 0)  {
			bplace = 11;
		}
		else if(ret <= 348 & ret > 342)  {
			bplace = 8;
		}
		else if(ret <= 354 & ret > 348)  {
			bplace = 9;
		}
		else if(ret <= 360 & ret > 354)  {
			bplace = 10;
		} else {
			// Recomputed from getDegree rather than reusing ret, and moved back 6 degrees so the
			// first 6-degree step begins at zero. Example: an angle of 20 becomes 14, and if
			// remainderDegrees leaves 14 unchanged the result is 3.
			ret = normalizeDegree(getDegree(2) - getDegree(1)-6);
			ret =remainderDegrees(ret);
			if(ret <= 6 & ret > 0)  {
				bplace = 1;
			} 
			else if(ret <= 12 & ret > 6)  {
				bplace = 2;
			}
			else if(ret <= 18 & ret > 12)  {
				bplace = 3;
			}
			else if(ret <= 24 & ret > 18)  {
				bplace = 4;
			}
			else if(ret <= 30 & ret > 24)  {
				bplace = 5;
			}
			else if(ret <= 36 & ret > 30)  {
				bplace = 6;
			}
			else if(ret <= 42 & ret > 36)  {
				bplace = 7;
			}	

		} 
		return bplace;
	}

	/**
	 * True when point 14 is at most 180.492805 degrees ahead of planet 1 after normalizeDegree.
	 * Example: point 14 at 200 and planet 1 at 30 give 170, so true.
	 */
	@Override public final boolean getCountry() {
		boolean ret =normalizeDegree(getDegree(14)-getDegree(1)) <= 180.492805;
		return ret;
	}

	/**
	 * Names of the planets in the given house; two-letter abbreviations in English.
	 */
	public final String getSignNames(int index)	
	{
		String result = "";

		getHouseSign(index);
		// Two separate tests on the getSunset value. With "english", each name is cut to its first
		// two characters; with "hindi", names are kept whole; any other value returns an empty
		// string. substring(0, 2) throws on a name shorter than two characters.
		if(this.birth2.getSunset().equals("english")) {
			// Planets 1-9 are tested in order, so names appear by planet number, and a house with
			// no planets gives an empty string.
			for(int i = 1;i<=9;i++) {
				if(getHouseOf(i) == index) {
					if(result.length() > 0) {
						result +=", "+getPlanetName(2, i).substring(0, 2);
					} else {
						result += getPlanetName(2, i).substring(0, 2);
					}
				}
			}

		}
		if(this.birth2.getSunset().equals("hindi")) {
			for(int i = 1;i<=9;i++) {
				if(getHouseOf(i) == index) {
					if(result.length() > 0) {
						result += ", "+getPlanetName(2, i);

					} else {
						result +=getPlanetName(2, i);
					}
				}
			}
		}
		return result;

	}

	/**
	 * Nakshatra number 1-27 from 13.333-degree slices, upper boundary included. Example: 20
	 * degrees gives 1.5, so 2; exactly 13.333 gives 1; exactly 0 gives 27.
	 */
	public int getNakshatraOf(int planetId)
	{
		double degree = getDegree(planetId);
		double result = degree / 13.333333333333334;
		int n = 0;
		if (astro.fractionalPart(result) == 0) {
			if (result == 0)
				n = 27;
			else
				n = (int) result;
		} else {
			n = (int) result + 1;
		}
		return n;
	}

	/** Pada (1-4) of the nakshatra the given planet is in. */
	@Override public int getPadaOf(int planetId)
	{
		// Subtracts the start of the planet's nakshatra and divides the rest by 3.333. Example: 15
		// degrees is in nakshatra 2, which starts at 13.333. That leaves 1.667, a quotient of 0.5,
		// so pada 1.
		int nakshatra = getNakshatraOf(planetId) - 1;
		double pada = (getDegree(planetId) - nakshatra * 13.333333333333334) / 3.3333333333333335;
		// At a nakshatra's upper boundary, such as exactly 13.333, the quotient is 4 with no
		// fraction, so the result is pada 4 of that nakshatra.
		if (astro.fractionalPart(pada) == 0) {
			if (pada == 0)
				return 4;
			return (int) pada;
		}
		return (int) pada + 1;
	}

	/** Navamsa sign (1-12) of the given planet. */
	public int getNavamsaSign(int planetId)
	{
		double degree = getDegree(planetId);
		// Multiplies the degree by 9 and finds the sign of the product, using the same
		// upper-boundary rule as getSign. Example: 15 degrees gives 135, and 135/30 = 4.5, so sign
		// 5.
		double sign = astro.normalizeDegree(degree * 9.0) / 30.0;
		if (astro.fractionalPart(sign) == 0) {
			if (sign == 0)
				return 12;
			return (int) sign;
		}
		return (int) sign + 1;
	}

	/**
	 * Sign-based aspect ("7th", "C" for conjunction, ...) cast by a planet on another planet,
	 * or an empty string.
	 */
	public final String getAspectOnPlanet(int planetId, int otherPlanetId)
	{
		String aspect = "";
		// Both signs come from astro.getSign, not from this class's getSign override.
		int from = astro.getSign(planetId);
		int target = astro.getSign(otherPlanetId);
		// Offsets count from the planet's own sign, with +6 being the seventh sign. Example:
		// planet 3 in sign 2 reports 4th, 7th or 8th for targets in signs 5, 8 or 9. Checks run in
		// order, so a later match replaces an earlier one.
		switch (planetId) {
		case 1:
		case 2:
		case 4:
		case 6:
			if (target == wrapSign(from + 6))
				aspect = "7th";
			break;
		case 3:
			if (target == wrapSign(from + 3))
				aspect = "4th";
			if (target == wrapSign(from + 6))
				aspect = "7th";
			if (target == wrapSign(from + 7))
				aspect = "8th";
			break;
		case 5:
			if (target == wrapSign(from + 4))
				aspect = "5th";
			if (target == wrapSign(from + 6))
				aspect = "7th";
			if (target == wrapSign(from + 8))
				aspect = "9th";
			break;
		case 7:
			if (target == wrapSign(from + 2))
				aspect = "3rd";
			if (target == wrapSign(from + 6))
				aspect = "7th";
			if (target == wrapSign(from + 9))
				aspect = "10th";
			break;
		case 8:
		// Planets 8 and 9 also report "C" when the target shares their sign.
		case 9:
			if (target == from)
				aspect = "C";
			if (target == wrapSign(from + 6))
				aspect = "7th";
			break;
		default:
			break;
		}
		return aspect;
	}

	/**
	 * Sign-based aspect cast by a planet on the given sign, or an empty string.
	 */
	public final String getAspectOnSign(int planetId, int sign)
	{
		// Same offsets as getAspectOnPlanet, tested against a sign number.
		String aspect = "";
		int from = astro.getSign(planetId);
		// Planet 2 has its own case but tests only the seventh sign, like planets 1, 4 and 6.
		// Example: planet 7 in sign 3 gives 3rd for sign 5, 7th for sign 9 and 10th for sign 12.
		switch (planetId) {
		case 1:
		case 4:
		case 6:
			if (sign == wrapSign(from + 6))
				aspect = "7th";
			break;
		case 2:
			if (sign == wrapSign(from + 6))
				aspect = "7th";
			break;
		case 3:
			if (sign == wrapSign(from + 3))
				aspect = "4th";
			if (sign == wrapSign(from + 6))
				aspect = "7th";
			if (sign == wrapSign(from + 7))
				aspect = "8th";
			break;
		case 5:
			if (sign == wrapSign(from + 4))
				aspect = "5th";
			if (sign == wrapSign(from + 6))
				aspect = "7th";
			if (sign == wrapSign(from + 8))
				aspect = "9th";
			break;
		case 7:
			if (sign == wrapSign(from + 2))
				aspect = "3rd";
			if (sign == wrapSign(from + 6))
				aspect = "7th";
			if (sign == wrapSign(from + 9))
				aspect = "10th";
			break;
		case 8:
		case 9:
			if (sign == from)
				aspect = "C";
			if (sign == wrapSign(from + 6))
				aspect = "7th";
			break;
		default:
			break;
		}
		return aspect;
	}

	/** Lord of the given hora (1-24, counted from 6 o'clock) on the given weekday, or 0. */
	public final int getHoraLord(int hour, int weekday)
	{
		int[] lords;
		// Each row is the cycle 1, 6, 4, 2, 7, 5, 3 started at the weekday's own number, so hora 1
		// and hora 8 both give the weekday value. Weekdays 0 and 7 share the row that starts at 7.
		switch (weekday) {
		case 0:
		case 7:
			lords = new int[] {7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3};
			break;
		case 1:
			lords = new int[] {1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4};
			break;
		case 2:
			lords = new int[] {2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5};
			break;
		case 3:
			lords = new int[] {3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6};
			break;
		case 4:
			lords = new int[] {4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7};
			break;
		case 5:
			lords = new int[] {5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1};
			break;
		case 6:
			lords = new int[] {6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2, 7, 5, 3, 1, 6, 4, 2};
			break;
		default:
			return 0;
		}
		// The hour is checked only after a row is chosen, so an unknown weekday and an
		// out-of-range hour both give 0. Example: weekday 3, hour 2 returns lords[1], which is 1.
		if (hour < 1 || hour > 24)
			return 0;
		return lords[hour - 1];
	}

	/** Full or abbreviated (style != 1) name of an aspect type. */
	public final String getAspectName(int style, int aspect)
	{
		// Numbers outside 0-14 leave name null, not empty; 0 gives the empty string.
		String name = null;
		// Numbers match the angles that getAspectType tests: 1 is 0 degrees, 2 is 180, 3 is 90, 4
		// is 45, 5 is 60, 6 is 30, 7 is 120, 8 is 144, 9 is 150, 10 is 135, 11 is 108, 12 is 36,
		// 13 is 18 and 14 is 54.
		if (style == 1) {
			switch (aspect) {
			case 0:
				name = "";
				break;
			case 1:
				name = "Conjunction";
				break;
			case 2:
				name = "Opposition";
				break;
			case 3:
				name = "Square";
				break;
			case 4:
				name = "Semi-Square";
				break;
			case 5:
				name = "Sextile";
				break;
			case 6:
				name = "SemiSextile";
				break;
			case 7:
				name = "Trine";
				break;
			case 8:
				name = "Biquintile";
				break;
			case 9:
				name = "Quincunx";
				break;
			case 10:
				name = "Sesquiquadrate";
				break;
			case 11:
				name = "Tridecile";
				break;
			case 12:
				name = "Decile";
				break;
			case 13:
				name = "Vigintile";
				break;
			case 14:
				name = "Deg54";
				break;
			default:
				break;
			}
		} else {
			switch (aspect) {
			case 0:
				name = "";
				break;
			case 1:
				name = "CNJ";
				break;
			case 2:
				name = "OPP";
				break;
			case 3:
				name = "SQU";
				break;
			case 4:
				name = "SSQ";
				break;
			case 5:
				name = "SXT";
				break;
			case 6:
				name = "SSX";
				break;
			case 7:
				name = "TRN";
				break;
			case 8:
				name = "BQT";
				break;
			case 9:
				name = "QNC";
				break;
			case 10:
				name = "SES";
				break;
			case 11:
				name = "TDec";
				break;
			case 12:
				name = "DEC";
				break;
			case 13:
				name = "VIG";
				break;
			case 14:
				name = "DEC54";
				break;
			default:
				break;
			}
		}
		return name;
	}

	/**
	 * Lists, comma-joined and in ascending order, the houses 1-12 whose getHouseIndex value equals
	 * planetId; the result is empty when none match. Example: if houses 4 and 11 match, it returns
	 * "4, 11".
	 */
	public final String getSignNumbers(int planetId) {
		String result = "";
		for(int i = 1;i<=12;i++) {
			if(getHouseIndex(i) == planetId) {
				if(result.length() > 0) {
					result +=", "+i+"";

				} else {
					result +=i+"";
				}
			}
		}
		return result;
	}
	/**
	 * Same joining as getSignNumbers, but each house is matched by the first subdivision lord of
	 * its date-corrected cusp, taken from getDegreePlanet.
	 */
	public final String getCuspNumbers(int planetId) {
		String result = "";
		for(int i = 1;i<=12;i++) {
			if(getDegreePlanet(getCusp(i)) == planetId) {
				if(result.length() > 0) {
					result +=", "+(i)+"";

				} else {
					result +=i+"";
				}
			}
		}
		return result;
	}
	/** Star lord of the given planet. */
	public final int getSignFromIndex(int planetId) {
		return astro.getNakshatraLord(astro.getNakshatraOfIndex(planetId));
	}
	/**
	 * Finds the given planet's star lord through astro, then lists the houses whose getHouseIndex
	 * equals that lord.
	 */
	public final String getHouseNumbers(int planetId) {
		String result = "";
		int signIndex = astro.getNakshatraLord(astro.getNakshatraOfIndex(planetId));
		for(int i = 1;i<=12;i++) {
			if(getHouseIndex(i) == signIndex) {
				if(result.length() > 0) {
					result +=", "+i+"";

				} else {
					result +=i+"";
				}
			}
		}
		return result;
	}
	/**
	 * Returns the house 1-12 whose range from its cusp to the next cusp holds the planet's
	 * date-corrected degree, with the lower cusp included. A range that crosses 360, such as 350
	 * to 20, matches from 350 up to 360 or above 0 up to 20. Houses are tried from 1, so the first
	 * match wins.
	 */
	public int getHouseOf(int planetId)
	{
		double planet_degree = getDegree(planetId);
		int index;
		for(index = 1; index <= 12; index++) {
			double degreeLess = getCusp(index);
			// The next cusp's number comes from astro.wrapSign(index + 1).
			double degreeMore = getCusp((int) astro.wrapSign(index + 1));
			if(degreeLess < degreeMore) {
				if(planet_degree >= degreeLess && planet_degree < degreeMore)
					return index;
			} else	if((planet_degree >= degreeLess && planet_degree < 360) ||(planet_degree > 0 && planet_degree <= degreeMore) )
				return index;
		}
		// The loop counter is 13 here, and it is logged under the tag HOUSE before the method
		// returns 0 for no match.
		Log.d("HOUSE", index+"");
		return 0;
	}
	/**
	 * Find out lord of Nakshatra.
	 *
	 */
	@Override public int getNakshatraLord(int nakshatra_no)
	{
		int result = astro.getNakshatraLord(nakshatra_no);
		return result;
	}
	/**
	 * The argument goes to getHouseSign, which reads it as a cusp number, and the cusp's sign is
	 * then passed to astro.getPlanetDignity.
	 */
	public int getHouseIndex(int planetId)
	{
		int signOfDegree = getHouseSign(planetId);
		int planetDignity = astro.getPlanetDignity(signOfDegree);
		return planetDignity;
	}

	@Override public int getPlanetDignity(int planetId)
	{
		int index = astro.getPlanetDignity(planetId);
		return index;
	}
	/**
	 * The weights for planets 1-9 sum to 120 (6+10+7+17+16+20+19+18+7), so weight/120 is each
	 * planet's share of a span in the subdivision methods. Any other id weighs 0.
	 */
	public double getPlanetWeight(final int planetId)
	{
		switch(planetId)	{
		case 1:
			return 6;
		case	2:
			return 10;
		case	3:
		case	9:
			return 7;
		case	4:
			return 17;
		case	5:
			return 16;
		case	6:
			return 20;
		case	7:
			return 19;
		case 8:
			return 18;
		default:
			return 0;
		}

	}
	/**
	 * Finds the star lord of the given planet through astro and returns the house that lord
	 * occupies, according to getHouseOf.
	 */
	public final int getHouseOfSign(int nakshatraLord)
	{
		int result = getHouseOf(astro.getNakshatraLord(astro.getNakshatraOfIndex(nakshatraLord)));
		return result;
	}
	@Override public int getSignOfDegree(double laggn)
	{
		int	result = astro.getSignOfDegree(laggn);
		return result;
	}

	/** First subdivision lord of the nakshatra containing the given degree, or 0. */
	public int getDegreePlanet(double degree)
	{
		// bright is used from index 1 to 9 and holds the fixed cycle 9, 6, 1, 2, 3, 8, 5, 7, 4.
		// The walk starts at the nakshatra lord's slot and advances through wrapToNine.
		int[] bright = new int[10];
		int L1 = 0;

		int nno = getNakshatraIndex(degree);
		int pindex4 = getNakshatraLord(nno);
		// purva starts at the beginning of the nakshatra; for example, nakshatra 2 starts at
		// 13.333.
		double purva = 13.333333333333334 * (nno - 1);

		// dasha order of the planets
		bright[1] = 9;
		bright[2] = 6;
		bright[3] = 1;
		bright[4] = 2;
		bright[5] = 3;
		bright[6] = 8;
		bright[7] = 5;
		bright[8] = 7;
		bright[9] = 4;

		for(int m1=1;m1<=9;m1++)
		{
			if(bright[m1]==pindex4)
			{
				L1 = m1; // starting planet
				break;
			}
		}

		// Walks up to nine parts, each weight/120 of 13.333 degrees, and returns the planet whose
		// part (purva, star] holds the degree. Example: a lord weighing 7 gets a first part of
		// 13.333 * 7 / 120 = 0.778 degrees.
		for(int loop1 = 1; loop1 <=9; loop1++) {
			double star = 13.333333333333334 * getPlanetWeight(bright[L1]) / 120.0 + purva;
			if(degree <= star && degree > purva) {
				return bright[L1];
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = star;
		}
		return 0;
	}
	/** Second subdivision lord of the nakshatra containing the given degree, or 0. */
	public int getSubLord(double degree)
	{
		int[] bright = new int[10];
		int bhuri = 0;
		int L1 = 0;

		int nno = getNakshatraIndex(degree);
		int pindex4 = getNakshatraLord(nno);
		double purva = 13.333333333333334 * (nno - 1);

		bright[1] = 9;
		bright[2] = 6;
		bright[3] = 1;
		bright[4] = 2;
		bright[5] = 3;
		bright[6] = 8;
		bright[7] = 5;
		bright[8] = 7;
		bright[9] = 4;

		for(int m1=1;m1<=9;m1++)
		{
			if(bright[m1]==pindex4)
			{
				L1 = m1; // starting planet
				break;
			}
		}

		// Declared outside the loop so that, after the break, star still holds the end of the
		// matching part and gives its span for the second pass.
		double star = 0;
		for(int loop1 = 1; loop1 <=9; loop1++) {
			star = purva + 13.333333333333334 * getPlanetWeight(bright[L1]) / 120.0;
			if(degree <= star && degree > purva) {
				bhuri = bright[L1];
				break;
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = star;
		}

		// The second level restarts the cycle at the planet that owns the found part.
		for(int m1 = 1; m1 <= 9; m1++) {
			if(bright[m1] == bhuri) {
				L1 = m1;
				break;
			}
		}

		// Splits the found part in the same 120 proportions. Example: a part of 0.778 degrees
		// gives a weight-20 planet 0.778 * 20 / 120 = 0.130 degrees.
		double value2 = star - purva;
		for(int loop4 = 1; loop4 <= 9; loop4++) {
			double star6 = getPlanetWeight(bright[L1]) * value2 / 120.0 + purva;
			if(degree <= star6 && degree > purva) {
				return bright[L1];
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = star6;
		}
		return 0;
	}

	/** Fills {@link #cusps2} with the end degrees of the nine parts of the subdivision containing the degree. */
	public void fillSubBoundaries(double degree)
	{
		int[] bright = new int[10];
		int bhuri = 0;
		int L1 = 0;

		int nno = getNakshatraIndex(degree);
		int pindex4 = getNakshatraLord(nno);
		double purva = 13.333333333333334 * (nno - 1);

		bright[1] = 9;
		bright[2] = 6;
		bright[3] = 1;
		bright[4] = 2;
		bright[5] = 3;
		bright[6] = 8;
		bright[7] = 5;
		bright[8] = 7;
		bright[9] = 4;

		for(int m1=1;m1<=9;m1++)
		{
			if(bright[m1]==pindex4)
			{
				L1 = m1;
				break;
			}
		}

		double star = 0;
		for(int loop1 = 1; loop1 <=9; loop1++) {
			star = purva + 13.333333333333334 * getPlanetWeight(bright[L1]) / 120.0;
			if(degree <= star && degree > purva) {
				bhuri = bright[L1];
				break;
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = star;
		}

		for(int m1 = 1; m1 <= 9; m1++) {
			if(bright[m1] == bhuri) {
				L1 = m1;
				break;
			}
		}

		// After the first pass, purva and star bound the part that holds the degree. Each step
		// adds one planet's share to purva and stores it, so cusps2[1] to cusps2[8] are inner
		// boundaries and cusps2[9] is star up to rounding. Example: a part starting at 20.0, 0.778
		// wide, whose first planet weighs 7 gives cusps2[1] = 20.045.
		double span = star - purva;
		for(int loop2 = 1; loop2 <= 9; loop2++) {
			purva += getPlanetWeight(bright[L1]) * span / 120.0;
			cusps2[loop2] = purva;
			L1 = (int) wrapToNine(L1 + 1d);
		}
	}

	/** Third subdivision lord of the nakshatra containing the given degree, or 0. */
	public int getSubSubLord(double degree)
	{
		int[] bright = new int[10];
		int bhuri = 0;
		int subLord = 0;
		int L1 = 0;

		int nno = getNakshatraIndex(degree);
		int pindex4 = getNakshatraLord(nno);
		double purva = 13.333333333333334 * (nno - 1);

		bright[1] = 9;
		bright[2] = 6;
		bright[3] = 1;
		bright[4] = 2;
		bright[5] = 3;
		bright[6] = 8;
		bright[7] = 5;
		bright[8] = 7;
		bright[9] = 4;

		for(int m1=1;m1<=9;m1++)
		{
			if(bright[m1]==pindex4)
			{
				L1 = m1;
				break;
			}
		}

		double star = 0;
		for(int loop1 = 1; loop1 <=9; loop1++) {
			star = purva + 13.333333333333334 * getPlanetWeight(bright[L1]) / 120.0;
			if(degree <= star && degree > purva) {
				bhuri = bright[L1];
				break;
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = star;
		}

		for(int m1 = 1; m1 <= 9; m1++) {
			if(bright[m1] == bhuri) {
				L1 = m1;
				break;
			}
		}

		// Second pass as in getSubLord, but star is reused so that, after its break, purva and
		// star bound the sub-part.
		double span = star - purva;
		for(int loop2 = 1; loop2 <= 9; loop2++) {
			star = purva + getPlanetWeight(bright[L1]) * span / 120.0;
			if(degree <= star && degree > purva) {
				subLord = bright[L1];
				break;
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = star;
		}

		// The third pass restarts at the sub-lord and splits the sub-part by the same weights; it
		// returns 0 if no slice holds the degree.
		for(int m1 = 1; m1 <= 9; m1++) {
			if(bright[m1] == subLord) {
				L1 = m1;
				break;
			}
		}

		double span2 = star - purva;
		for(int loop3 = 1; loop3 <= 9; loop3++) {
			double end = getPlanetWeight(bright[L1]) * span2 / 120.0 + purva;
			if(degree <= end && degree > purva) {
				return bright[L1];
			}
			L1 = (int) wrapToNine(L1 + 1d);
			purva = end;
		}
		return 0;
	}

		/**
		 * Names of the planets whose star lord is the given planet.
		 *
		 * @param NO_SUN
		 *            Index of the star lord
		 */
		public final String getHouseNames(int NO_SUN)
		{
			String result = "";

			// Joins names from getPlanetName(1, i) with a bare comma, unlike the ", " used by the
			// house lists.
			for(int i = 1;i<=9;i++) {
				if(getSignFromIndex(i) == NO_SUN) {
					if(result.length() > 0) {
						result +=","+getPlanetName(1, i);
					} else {
						result += getPlanetName(1, i);
					}
				}
			}
			return result;
		}

		/** For each planet in the given house, the planets in its stars. */
		public final String getStarNamesInHouse(int house)
		{
			String result = "";
			getHouseSign(house);
			if (birth2.getSunset().equals("english")) {
				for (int i = 1; i <= 9; i++) {
					// Results of length 1 or less, including empty ones, are skipped, and
					// getHouseNames runs twice for each match. The "english" and "hindi" branches
					// build the same string, and any other value returns an empty string.
					if (getHouseOf(i) == house && getHouseNames(i).length() > 1) {
						if (result.length() > 0) {
							result += ", " + getHouseNames(i);
						} else {
							result = getHouseNames(i);
						}
					}
				}
				return result;
			}
			if (birth2.getSunset().equals("hindi")) {
				for (int i = 1; i <= 9; i++) {
					if (getHouseOf(i) == house && getHouseNames(i).length() > 1) {
						if (result.length() > 0) {
							result += ", " + getHouseNames(i);
						} else {
							result = getHouseNames(i);
						}
					}
				}
			}
			return result;
		}

		/** Planets in the stars of the lord of the given house. */
		public final String getStarNamesOfHouseLord(int house)
		{
			String result = "";
			getHouseSign(house);
			if (birth2.getSunset().equals("english") || birth2.getSunset().equals("hindi")) {
				for (int i = 1; i <= 9; i++) {
					// getHouseIndex(house) does not change inside the loop, so at most one i
					// matches. The result is that planet's getHouseNames, or empty when the value
					// is outside 1-9 or no planet is in its stars.
					if (getHouseIndex(house) == i && getHouseNames(i).length() > 1) {
						if (result.length() > 0) {
							result += ", " + getHouseNames(i);
						} else {
							result = getHouseNames(i);
						}
					}
				}
				return result;
			}
			return result;
		}

		/** Whether the given planet is the star lord of any planet. */
		public final boolean isStarLord(int planetId)
		{
			// Stops at the first of planets 1-9 whose star lord is planetId.
			for (int i = 1; i <= 9; i++) {
				if (planetId == astro.getNakshatraLord(astro.getNakshatraOfIndex(i))) {
					return true;
				}
			}
			return false;
		}

		/** Lord of the weekday, counted from sunrise: 1 Sun (Sunday) .. 7 Saturn. */
		public final int getDayLordIndex() {
			return astro.getLanguage();
		}

		/** Hora lord for a time string starting with the two-digit hour. */
		public final int getHoraLordAt(String time)
		{
			// The weekday is astro.getLanguage(), the same value getDayLordIndex returns.
			int weekday = astro.getLanguage();
			// The string must start with two digits, such as "07:30"; otherwise substring or
			// parseInt throws.
			int hour = Integer.parseInt(time.substring(0, 2));
			int horaIndex;
			// Counts horas from 06: 06 gives 1, 23 gives 18, 00 gives 19 and 05 gives 24. Any
			// other hour is passed on unchanged, and getHoraLord returns 0 unless it lies in 1-24.
			if (hour >= 6 && hour <= 23) {
				horaIndex = hour - 5;
			} else if (hour >= 0 && hour <= 5) {
				horaIndex = hour + 19;
			} else {
				horaIndex = hour;
			}
			return getHoraLord(horaIndex, weekday);
		}

		public int getLongitude()
		{
			// Nakshatra 1-27 of the normalized sum of planets 1 and 2, with the same
			// upper-boundary rule as getNakshatraOf. Example: 100 + 40 = 140, and 140/13.333 =
			// 10.5, so 11.
			double laggn = normalizeDegree(getDegree(1)+getDegree(2));
			laggn = laggn/13.333333333333334;
			if(fractionalPart(laggn)==0) {
				if(laggn == 0) {
					laggn = 27;
				} else
					laggn =  (int) laggn ;
			} else
				laggn =  (int) laggn+1;
			return (int) laggn;
		}

		/** Year-based precession offset in degrees for the given birth date. */
		public double parseOffset(String birthdate){
			// Reads the last four characters as the year, so the string must end in a four-digit
			// year; years up to 1900 count as 0.
			int year = Integer.parseInt(birthdate.substring(birthdate.length()-4));
			if(year > 1900) {
				year = year-1900;
			} else
				year=0;

			// Adds a term quadratic in the year, toHours("022:22:16"), a term growing by
			// 50.2388475 per year, and a term from dayOfYear; the three year and day terms are
			// each divided by 3600. Example: 2000 gives 100, so 1.11/3600 plus 5023.88/3600, about
			// 1.396 degrees added to the toHours value.
			return year * year * 0.000111 / 3600.0 + (toHours("022:22:16") + year * 50.2388475 / 3600.0)
					+ dayOfYear(birthdate) / 360.0 * 50.0 / 3600.0;

		}

		public double getJulianDay(String birthdate){
			int year = yearOf(birthdate);
			int month = monthOf(birthdate);
			int date = dayOf(birthdate);
			// Uses 30-day months. The date gives ((month-1)*30 + day)/365 plus year - 292 +
			// 0.7150684931506849. Example: 15 March 2000 gives 75/365 = 0.205 plus 1708.715, about
			// 1708.921, before the scaling below.
			double value = (((month-1)*30+date)/365.0 + (year-292+(0.7150684931506849)));
			value = value*0.013955235416666666;
			return value;
		}

		/** Cusp degree of the given house, corrected for the selected date mode. */
		@Override public double getCusp(int num)	
		{
			double result = 0;
			int year = yearOf(birth2.getBirthDate());
			// Mode 1 returns astro's cusp unchanged. Mode 2 also leaves years before 1900
			// unchanged; from 1900 on it adds astro.computeCorrection(date, 2) and subtracts
			// parseOffset. Mode 3 always adds the same correction but subtracts getJulianDay
			// instead. Any other mode leaves 0.
			if(dateMode == 1)
				result = astro.getCusp(num);
			else
				if(dateMode == 2) {
					// The year 1900 itself takes the corrected path.
					if(year < 1900) {
						result = astro.getCusp(num);
					} else {
						double temp  = astro.computeCorrection(birth2.getBirthDate(), 2);
						double temp2 = parseOffset(birth2.getBirthDate());
						result = normalizeDegree(temp + astro.getCusp(num) - temp2);
					}


				} else
					if(dateMode == 3) {
						double temp1  = astro.computeCorrection(birth2.getBirthDate(), 2);
						double temp2  = getJulianDay(birth2.getBirthDate());
						result = temp1+astro.getCusp(num)-temp2;
						result = normalizeDegree(result);
					}
			return result;
		}
		/**
		 * True when the planet lies within a fixed distance of planet 1 in either direction: 12
		 * for planet 2, 17 for 3, 11 for 5, 15 for 7, and 3.333 for 10-13. Planets 4 and 6 use 12
		 * or 8 when setPeriodCount is true, and 14 or 10 otherwise. Planets 1, 8, 9 and any other
		 * id give false. Example: planet 3 at 50 and planet 1 at 40 are 10 apart, within 17.
		 */
		@Override public boolean isInOrb(int planetId) {
			boolean result = false;
			switch (planetId) {
			case 1:
				break;

			case 2:
				if(normalizeDegree(getDegree(2)-getDegree(1)) <= 12 || normalizeDegree(getDegree(1)-getDegree(2)) <= 12)
					result = true;
				break;
			case 3:
				if(normalizeDegree(getDegree(3)-getDegree(1)) <= 17 || normalizeDegree(getDegree(1)-getDegree(3)) <= 17)
					result = true;
				break;
			case 4:
				if(setPeriodCount(planetId)) {
					if(normalizeDegree(getDegree(4)-getDegree(1)) <= 12 || normalizeDegree(getDegree(1)-getDegree(4)) <= 12)
						result = true;
				} else {
					if(normalizeDegree(getDegree(4)-getDegree(1)) <= 14 || normalizeDegree(getDegree(1)-getDegree(4)) <= 14)
						result = true;
				}
				break;
			case 5:
				if(normalizeDegree(getDegree(5)-getDegree(1)) <= 11 || normalizeDegree(getDegree(1)-getDegree(5)) <= 11)
					result = true;
				break;
			case 6:
				if(setPeriodCount(planetId)) {
					if(normalizeDegree(getDegree(6)-getDegree(1)) <= 8 || normalizeDegree(getDegree(1)-getDegree(6)) <= 8)
						result = true;
				} else {
					if(normalizeDegree(getDegree(6)-getDegree(1)) <= 10 || normalizeDegree(getDegree(1)-getDegree(6)) <= 10)
						result = true;
				}
				break;
			case 7:
				if(normalizeDegree(getDegree(7)-getDegree(1)) <= 15 || normalizeDegree(getDegree(1)-getDegree(7)) <= 15)
					result = true;
				break;
			case 10:
				if(normalizeDegree(getDegree(10)-getDegree(1))  <= 3.3333333333333335 || normalizeDegree(getDegree(1)-getDegree(10))  <= 3.3333333333333335)
					result = true;
				break;
			case 11:
				if(normalizeDegree(getDegree(11)-getDegree(1))  <= 3.3333333333333335 || normalizeDegree(getDegree(1)-getDegree(11))  <= 3.3333333333333335)
					result = true;
				break;
			case 12:
				if(normalizeDegree(getDegree(12)-getDegree(1))  <= 3.3333333333333335 || normalizeDegree(getDegree(1)-getDegree(12))  <= 3.3333333333333335)
					result = true;
				break;
			case 13:
				if(normalizeDegree(getDegree(13)-getDegree(1))  <= 3.3333333333333335 || normalizeDegree(getDegree(1)-getDegree(13))  <= 3.3333333333333335)
					result = true;
				break;
			}
			return result;
		}

		/** Aspect type (1-14, 0 for none) between two planets. */
		public final int getAspectType(int planetId_One, int planetId_Second) {
			int aspect = 0;
			// A planet compared with itself gives 0.
			if (planetId_One != planetId_Second) {
				double result = getDegree(planetId_One);
				double result_2 = getDegree(planetId_Second);

				// Both directions are measured, so a match either way counts. The orbs come from
				// planetId_One, so swapping the arguments can change the result, for example a
				// conjunction orb of 12 for planet 1 against 8 for planet 2.
				double distance = normalizeDegree(result-result_2);
				double reverse = normalizeDegree(result_2-result);

				// Tests run from conjunction to aspect 14 and the first hit wins. Each angle a is
				// checked as distance - a and distance - (360 - a). Example: a distance of 125
				// gives 125 - 120 = 5, within the trine orb of 6, so 7 is returned unless an
				// earlier test matched.
				if (distance <= getOrb(planetId_One, 1, 1) || reverse <= getOrb(planetId_One, 1, 1))
					aspect = 1;
				else if (normalizeDegree(distance-180) <= getOrb(planetId_One, 2, 1) || normalizeDegree(reverse-180) <= getOrb(planetId_One, 2, 1))
					aspect = 2;
				else if (normalizeDegree(distance-90) <= getOrb(planetId_One, 3, 1) || normalizeDegree(distance-270) <= getOrb(planetId_One, 3, 1) || normalizeDegree(reverse-90) <= getOrb(planetId_One, 3, 1) || normalizeDegree(reverse-270) <= getOrb(planetId_One, 3, 1))
					aspect = 3;
				else if (normalizeDegree(distance-45) <= getOrb(planetId_One, 4, 1) || normalizeDegree(distance-315) <= getOrb(planetId_One, 4, 1) || normalizeDegree(reverse-45) <= getOrb(planetId_One, 4, 1) || normalizeDegree(reverse-315) <= getOrb(planetId_One, 4, 1))
					aspect = 4;
				else if (normalizeDegree(distance-60) <= getOrb(planetId_One, 5, 1) || normalizeDegree(distance-300) <= getOrb(planetId_One, 5, 1) || normalizeDegree(reverse-60) <= getOrb(planetId_One, 5, 1) || normalizeDegree(reverse-300) <= getOrb(planetId_One, 5, 1))
					aspect = 5;
				else if (normalizeDegree(distance-30) <= getOrb(planetId_One, 6, 1) || normalizeDegree(distance-330) <= getOrb(planetId_One, 6, 1) || normalizeDegree(reverse-30) <= getOrb(planetId_One, 6, 1) || normalizeDegree(reverse-330) <= getOrb(planetId_One, 6, 1))
					aspect = 6;
				else if (normalizeDegree(distance-120) <= getOrb(planetId_One, 7, 1) || normalizeDegree(distance-240) <= getOrb(planetId_One, 7, 1) || normalizeDegree(reverse-120) <= getOrb(planetId_One, 7, 1) || normalizeDegree(reverse-240) <= getOrb(planetId_One, 7, 1))
					aspect = 7;
				else if (normalizeDegree(distance-144) <= getOrb(planetId_One, 8, 1) || normalizeDegree(distance-216) <= getOrb(planetId_One, 8, 1) || normalizeDegree(reverse-144) <= getOrb(planetId_One, 8, 1) || normalizeDegree(reverse-216) <= getOrb(planetId_One, 8, 1))
					aspect = 8;
				else if (normalizeDegree(distance-150) <= getOrb(planetId_One, 9, 1) || normalizeDegree(distance-210) <= getOrb(planetId_One, 9, 1) || normalizeDegree(reverse-150) <= getOrb(planetId_One, 9, 1) || normalizeDegree(reverse-210) <= getOrb(planetId_One, 9, 1))
					aspect = 9;
				else if (normalizeDegree(distance-135) <= getOrb(planetId_One, 10, 1) || normalizeDegree(distance-225) <= getOrb(planetId_One, 10, 1) || normalizeDegree(reverse-135) <= getOrb(planetId_One, 10, 1) || normalizeDegree(reverse-225) <= getOrb(planetId_One, 10, 1))
					aspect = 10;
				else if (normalizeDegree(distance-108) <= getOrb(planetId_One, 11, 1) || normalizeDegree(distance-252) <= getOrb(planetId_One, 11, 1) || normalizeDegree(reverse-108) <= getOrb(planetId_One, 11, 1) || normalizeDegree(reverse-252) <= getOrb(planetId_One, 11, 1))
					aspect = 11;
				else if (normalizeDegree(distance-36) <= getOrb(planetId_One, 12, 1) || normalizeDegree(distance-324) <= getOrb(planetId_One, 12, 1) || normalizeDegree(reverse-36) <= getOrb(planetId_One, 12, 1) || normalizeDegree(reverse-324) <= getOrb(planetId_One, 12, 1))
					aspect = 12;
				else if (normalizeDegree(distance-18) <= getOrb(planetId_One, 13, 1) || normalizeDegree(distance-342) <= getOrb(planetId_One, 13, 1) || normalizeDegree(reverse-18) <= getOrb(planetId_One, 13, 1) || normalizeDegree(reverse-342) <= getOrb(planetId_One, 13, 1))
					aspect = 13;
				else if (normalizeDegree(distance-54) <= getOrb(planetId_One, 14, 1) || normalizeDegree(distance-306) <= getOrb(planetId_One, 14, 1) || normalizeDegree(reverse-54) <= getOrb(planetId_One, 14, 1) || normalizeDegree(reverse-306) <= getOrb(planetId_One, 14, 1))
					aspect = 14;
			}
			return aspect;
		}

		/** Aspect type (1-14, 0 for none) between a planet and a house cusp. */
		public final int getCuspAspectType(int planetId, int cusp) {
			// No same-id check is made here. Conjunction and opposition use getAltOrb, so planet 1
			// gets 17 degrees for a cusp conjunction against 12 in getAspectType; the later
			// aspects use getOrb.
			int aspect = 0;
			double planetDegree = getDegree(planetId);
			double cuspDegree = getCusp(cusp);
			double distance = normalizeDegree(planetDegree - cuspDegree);
			double reverse = normalizeDegree(cuspDegree - planetDegree);

			if (distance <= getAltOrb(planetId, 1, 1) || reverse <= getAltOrb(planetId, 1, 1))
				aspect = 1;
			else if (normalizeDegree(distance-180) <= getAltOrb(planetId, 2, 1) || normalizeDegree(reverse-180) <= getAltOrb(planetId, 2, 1))
				aspect = 2;
			else if (normalizeDegree(distance-90) <= getOrb(planetId, 3, 1) || normalizeDegree(distance-270) <= getOrb(planetId, 3, 1) || normalizeDegree(reverse-90) <= getOrb(planetId, 3, 1) || normalizeDegree(reverse-270) <= getOrb(planetId, 3, 1))
				aspect = 3;
			else if (normalizeDegree(distance-45) <= getOrb(planetId, 4, 1) || normalizeDegree(distance-315) <= getOrb(planetId, 4, 1) || normalizeDegree(reverse-45) <= getOrb(planetId, 4, 1) || normalizeDegree(reverse-315) <= getOrb(planetId, 4, 1))
				aspect = 4;
			else if (normalizeDegree(distance-60) <= getOrb(planetId, 5, 1) || normalizeDegree(distance-300) <= getOrb(planetId, 5, 1) || normalizeDegree(reverse-60) <= getOrb(planetId, 5, 1) || normalizeDegree(reverse-300) <= getOrb(planetId, 5, 1))
				aspect = 5;
			else if (normalizeDegree(distance-30) <= getOrb(planetId, 6, 1) || normalizeDegree(distance-330) <= getOrb(planetId, 6, 1) || normalizeDegree(reverse-30) <= getOrb(planetId, 6, 1) || normalizeDegree(reverse-330) <= getOrb(planetId, 6, 1))
				aspect = 6;
			else if (normalizeDegree(distance-120) <= getOrb(planetId, 7, 1) || normalizeDegree(distance-240) <= getOrb(planetId, 7, 1) || normalizeDegree(reverse-120) <= getOrb(planetId, 7, 1) || normalizeDegree(reverse-240) <= getOrb(planetId, 7, 1))
				aspect = 7;
			else if (normalizeDegree(distance-144) <= getOrb(planetId, 8, 1) || normalizeDegree(distance-216) <= getOrb(planetId, 8, 1) || normalizeDegree(reverse-144) <= getOrb(planetId, 8, 1) || normalizeDegree(reverse-216) <= getOrb(planetId, 8, 1))
				aspect = 8;
			else if (normalizeDegree(distance-150) <= getOrb(planetId, 9, 1) || normalizeDegree(distance-210) <= getOrb(planetId, 9, 1) || normalizeDegree(reverse-150) <= getOrb(planetId, 9, 1) || normalizeDegree(reverse-210) <= getOrb(planetId, 9, 1))
				aspect = 9;
			else if (normalizeDegree(distance-135) <= getOrb(planetId, 10, 1) || normalizeDegree(distance-225) <= getOrb(planetId, 10, 1) || normalizeDegree(reverse-135) <= getOrb(planetId, 10, 1) || normalizeDegree(reverse-225) <= getOrb(planetId, 10, 1))
				aspect = 10;
			else if (normalizeDegree(distance-108) <= getOrb(planetId, 11, 1) || normalizeDegree(distance-252) <= getOrb(planetId, 11, 1) || normalizeDegree(reverse-108) <= getOrb(planetId, 11, 1) || normalizeDegree(reverse-252) <= getOrb(planetId, 11, 1))
				aspect = 11;
			else if (normalizeDegree(distance-36) <= getOrb(planetId, 12, 1) || normalizeDegree(distance-324) <= getOrb(planetId, 12, 1) || normalizeDegree(reverse-36) <= getOrb(planetId, 12, 1) || normalizeDegree(reverse-324) <= getOrb(planetId, 12, 1))
				aspect = 12;
			else if (normalizeDegree(distance-18) <= getOrb(planetId, 13, 1) || normalizeDegree(distance-342) <= getOrb(planetId, 13, 1) || normalizeDegree(reverse-18) <= getOrb(planetId, 13, 1) || normalizeDegree(reverse-342) <= getOrb(planetId, 13, 1))
				aspect = 13;
			else if (normalizeDegree(distance-54) <= getOrb(planetId, 14, 1) || normalizeDegree(distance-306) <= getOrb(planetId, 14, 1) || normalizeDegree(reverse-54) <= getOrb(planetId, 14, 1) || normalizeDegree(reverse-306) <= getOrb(planetId, 14, 1))
				aspect = 14;
			return aspect;
		}

		/** Degree of the given planet, corrected for the selected date mode. */
		@Override public double getDegree(int planetIndex) {
			double degree = 0;
			int year = yearOf(birth2.getBirthDate());
			// Same three modes as getCusp, so planets and cusps shift by the same amount for a
			// given birth date. Each call reads the birth date again and, in modes 2 and 3,
			// recomputes the correction.
			if(dateMode == 1)
				degree = astro.getDegree(planetIndex);
			else
				if(dateMode == 2) {
					if(year < 1900) {
						degree = astro.getDegree(planetIndex);
					} else {
						double temp  = astro.computeCorrection(birth2.getBirthDate(), 2);
						double temp2 = parseOffset(birth2.getBirthDate());
						degree = normalizeDegree(temp + astro.getDegree(planetIndex) - temp2);
					}
				} else
					if(dateMode == 3) {
						double temp  = astro.computeCorrection(birth2.getBirthDate(), 2);
						double temp2 = getJulianDay(birth2.getBirthDate());
						degree = normalizeDegree(temp + astro.getDegree(planetIndex) - temp2);
					}

			return degree;
		}
		/** Sign of the given house cusp. */
		@Override public int getHouseSign(int planetIndex) {
				// Reads astro.getCusp directly, so the house sign ignores the date-mode correction
				// that this class's getCusp applies, while getHouseOf uses the corrected cusps.
				return astro.getSignOfDegree(astro.getCusp(planetIndex));

		}

	}
