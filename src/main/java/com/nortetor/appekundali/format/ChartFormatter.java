package com.nortetor.appekundali.format;

import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

/**
 * Static label lookups: (index, style, language), style 1 full, 2 medium, 3 short, language
 * "english" or "hindi". Planet, sign and nakshatra names come from PanchangCalculator's tables
 * (index 14 is the ascendant there).
 */
public class ChartFormatter {

	static String[] weekdaysEnglish = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
	static String[] weekdaysHindi = { "रविवार", "सोमवार", "मंगलवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार" };
	static String[] houseLabels = { "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII" };

	// A calculator that carries only the language its name tables read (through getSunset).
	static PanchangCalculator names(String lang) {
		PanchangCalculator names = new PanchangCalculator();
		names.birth = new UserSettings();
		names.birth.setSunset(lang);
		return names;
	}

	/**
	 * Style 1 is the full name, 2 the table's short form ("Mar"), 3 its first two letters ("Ma")
	 * as the charts draw them; Hindi names are never cut.
	 */
	public static String getPlanetName(int planet, int style, String lang) {
		String name = names(lang).getPlanetName(style == 1 ? 1 : 2, planet);
		if (style == 3 && !lang.equalsIgnoreCase("hindi") && name.length() > 2)
			name = name.substring(0, 2);
		return name;
	}

	/**
	 * Signs have a full (style 1) and a short form (styles 2 and 3).
	 */
	public static String getSignName(int sign, int style, String lang) {
		return names(lang).getSignName(style == 1 ? 1 : 2, sign);
	}

	/**
	 * Nakshatras have one form for every style.
	 */
	public static String getNakshatraName(int nak, int style, String lang) {
		return names(lang).getNakshatraName(nak);
	}

	/**
	 * Day 1 is Sunday; 0, the day before Sunday as callers count back from sunrise, is Saturday.
	 * Callers ask for the full name only (style 1).
	 */
	public static String getWeekdayName(int day, int style, String lang) {
		int d = day == 0 ? 7 : day;
		return lang.equalsIgnoreCase("hindi") ? weekdaysHindi[d - 1] : weekdaysEnglish[d - 1];
	}

	/**
	 * Ayanamsha name for the app's code (the myAyanamsha values that
	 * PanchangCalculator.getPlanetGroup maps to ephemeris modes).
	 */
	public static String formatAyanamsha(int type, String lang) {
		boolean hindi = lang.equalsIgnoreCase("hindi");
		switch (type) {
		case 1:
			return hindi ? "रमन" : "Raman";
		case 2:
			return hindi ? "कृष्णमूर्ति" : "Krishnamurti";
		case 3:
			return hindi ? "लाहिरी" : "Lahiri";
		case 4:
			return hindi ? "फगन-ब्रैडली" : "Fagan-Bradley";
		case 6:
			return hindi ? "भसीन" : "Bhasin";
		case 7:
			return hindi ? "उषाशशि" : "Ushashashi";
		case 8:
			return hindi ? "युक्तेश्वर" : "Yukteshwar";
		case 9:
			return hindi ? "हिप्पार्कस" : "Hipparchos";
		case 10:
			return hindi ? "सासानियन" : "Sassanian";
		case 11:
			return hindi ? "डी ल्यूस" : "De Luce";
		}
		return "";
	}

	/**
	 * House row 1..12 as a Roman numeral, as the charts number houses.
	 */
	public static String getHouseLabel(int row) {
		return row >= 1 && row <= 12 ? houseLabels[row - 1] : "";
	}
}
