package com.nortetor.appekundali.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** DST rules of the shipped places' countries, as the birth form asks for them. */
public class DstCalculatorTest {

	private final DstCalculator dst = new DstCalculator();

	@Test
	public void northernRulesFollowTheYearAndState() {
		assertEquals("00:00", dst.computeDst("USA", "New York", "", "15:03:2006", "10:00:00AM"));
		assertEquals("01:00", dst.computeDst("USA", "New York", "", "15:03:2007", "10:00:00AM"));
		assertEquals("00:00", dst.computeDst("USA", "Arizona", "Phoenix", "15:07:2007", "10:00:00AM"));
		assertEquals("01:00", dst.computeDst("United Kingdom", "England", "London", "28:10:2000", "11:00:00PM"));
	}

	@Test
	public void southernSummerAndWarTime() {
		assertEquals("01:00", dst.computeDst("Australia", "New South Wales", "Sydney", "15:01:2010", "10:00:00AM"));
		assertEquals("00:00", dst.computeDst("Australia", "Queensland", "Brisbane", "15:01:2010", "10:00:00AM"));
		assertEquals("00:00", dst.computeDst("India", "Tamil Nadu", "Chennai", "27:01:1968", "10:00:00AM"));
		// a country whose rules aren't known leaves the form's offset as it is
		assertEquals("", dst.computeDst("Atlantis", "", "", "27:01:1968", "10:00:00AM"));
		assertEquals("01:00", dst.computeDst("India", "Delhi", "New Delhi", "10:06:1943", "10:00:00AM"));
	}
}
