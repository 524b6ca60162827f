package com.nortetor.appekundali.chart5;

/**
 * The 249 KP horary numbers: the zodiac cut into the 27 nakshatras × 9 Vimshottari subs (each sub
 * 13°20' × years / 120, starting from the nakshatra lord), with the subs that cross a sign boundary
 * split in two.
 */
public class NameTable {

	// Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury: Vimshottari years
	private static final int[] YEARS = { 7, 20, 6, 10, 7, 18, 16, 19, 17 };

	/**
	 * Degree "DDD:MM:SS" of horary number 1..249: one arc second past the start of its division, as
	 * the chart's sign, star and sub spans count a start with the division before it.
	 */
	public String lookup(int horaryNo) {
		int count = 0;
		// Whole arc seconds: a nakshatra is 48000", a sub 400" per year, a sign 108000".
		for (int nakshatra = 0; nakshatra < 27; nakshatra++) {
			int start = nakshatra * 48000;
			for (int i = 0; i < 9; i++) {
				int end = start + 400 * YEARS[(nakshatra + i) % 9];
				int signEnd = (start / 108000 + 1) * 108000;
				if (++count == horaryNo) {
					return format(start + 1);
				}
				if (end > signEnd && ++count == horaryNo) {
					return format(signEnd + 1);
				}
				start = end;
			}
		}
		return format(1);
	}

	private static String format(int seconds) {
		return String.format("%03d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
