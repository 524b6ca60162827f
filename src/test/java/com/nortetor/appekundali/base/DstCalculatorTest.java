package com.nortetor.appekundali.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** DST rules of the shipped places' countries, as the birth form asks for them. */
public class DstCalculatorTest {

	private final DstCalculator dst = new DstCalculator();

	@Test
	public void northernRulesFollowTheYearAndState() {
		assertEquals("", dst.computeDst("USA", "New York", "", "15:03:2006", "10:00:00AM"));
		assertEquals("01:00", dst.computeDst("USA", "New York", "", "15:03:2007", "10:00:00AM"));
		assertEquals("", dst.computeDst("USA", "Arizona", "Phoenix", "15:07:2007", "10:00:00AM"));
		assertEquals("01:00", dst.computeDst("United Kingdom", "England", "London", "28:10:2000", "11:00:00PM"));
	}

	@Test
	public void southernSummerAndWarTime() {
		assertEquals("01:00", dst.computeDst("Australia", "New South Wales", "Sydney", "15:01:2010", "10:00:00AM"));
		assertEquals("", dst.computeDst("Australia", "Queensland", "Brisbane", "15:01:2010", "10:00:00AM"));
		assertEquals("01:00", dst.computeDst("India", "Delhi", "New Delhi", "10:06:1943", "10:00:00AM"));
	}
}
