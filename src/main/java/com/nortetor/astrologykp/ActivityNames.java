package com.nortetor.astrologykp;

import android.widget.Spinner;

/**
 * Static arrays and constants shared by the screens.
 */
public class ActivityNames {

	/**
	 * Section screens by class name in this package, in PageList's order (positions 0 to 10).
	 */
	public static final String[] names = { "MainPage", "PltPosInDetail", "CuspalActivity",
			"CuspalInDetailsActivity", "SignificatorsPlanetsActivity", "SignificatorsHouseActivity",
			"VimshottariDasha", "AstrologicalPaticularsActivity", "PlanetaryAspectsVedicActivity",
			"PlanetaryAspectsWesternActivity", "DesktopApps" };
	public static final String[] classNames = names;

	/** Index of the spinner item whose text is the given text, or 0 when there is none. */
	public static int findPosition(Spinner spinner, String text) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase(text))
				return i;
		}
		return 0;
	}

	// Varshphal screens, in VarshphalMainMenu's order.
	public static final CharSequence[] varshphalMenuEnglish = { "Planetary Positions Annual",
			"Annual Dasha System", "Dwadash Varga Charts", "Annual Planetary Strength",
			"Patyayini Dasha Predictions" };
	public static final CharSequence[] varshphalMenuHindi = { "ग्रह स्थिति (वर्षफल कुण्डली )", "वर्षफल दशाएं",
			"द्वादश वर्गीय कुण्डली", "ग्रह-बल (वर्षफल कुण्डली)", "पत्ययनी दशाफल" };

	// Planets 1 to 9, as PanchangCalculator names them.
	public static final String[] PLANET_NAMES_ENGLISH = { "Sun", "Moon", "Mars", "Mercury", "Jupiter",
			"Venus", "Saturn", "Rahu", "Ketu" };
	public static final String[] PLANET_NAMES_HINDI = { "सूर्य", "चन्द्रमा", "मंगल", "बुध", "बृहस्पति",
			"शुक्र", "शनि", "राहु", "केतू" };

	// VarshphalDasha's five tables, in the order of its spinner branches.
	public static final String[] englishDashaNames = { "Patyayini Dasha", "Mudda Dasha", "Yogini Dasha",
			"Shodashottari Dasha", "Chara Dasha" };
	public static final String[] hindiDashaNames = englishDashaNames;

	// Divisional charts D1 to D12, named as GrahBala's headers name them.
	public static final String[] CHART_ARRAY_ENGLISH = { "Rashi (D1)", "Hora (D2)", "Drekkana (D3)",
			"Chaturthamsha (D4)", "Panchamsha (D5)", "Shashtamsha (D6)", "Saptamsha (D7)",
			"Ashtamsha (D8)", "Navamsha (D9)", "Dashamsha (D10)", "Ekadashamsha (D11)",
			"Dwadashamsha (D12)" };
	public static final String[] CHART_ARRAY_HINDI = { "राशि (D1)", "होरा (D2)", "द्रेक्कन (D3)",
			"चतुर्थांश (D4)", "पंचमांश (D5)", "षष्टांश (D6)", "सप्तमांश (D7)", "अष्मांश (D8)",
			"नवांश (D9)", "दसांश (D10)", "एकादसांश (D11)", "द्वादशांश (D12)" };

	// GrahBala's three tables, in the order of its spinner branches.
	public static final String[] BALA_TYPES_ENGLISH = { "Panch Vargeeya Bala", "Dwadash Vargeeya Bala",
			"Harsha Bala" };
	public static final String[] BALA_TYPES_HINDI = BALA_TYPES_ENGLISH;

	// DashaResult's one entry.
	public static final String[] NAMES_ENGLISH = { "Patyayini Dasha Predictions" };
	public static final String[] NAMES_HINDI = { "पत्ययनी दशाफल" };

	// Store pages opened by AndroidApps: the market link first, the web page when that fails.
	public static final String APP_ASTRO_URL = "market://details?id=com.example.appastro";
	public static final String APP_ASTRO_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.appastro";
	public static final String MARRIAGE_MATCHING_URL = "market://details?id=com.example.marriagematching";
	public static final String MARRIAGE_MATCHING_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.marriagematching";
	public static final String LALKITAB_ASTRO_FREE_URL = "market://details?id=com.example.lalkitabastrofree";
	public static final String LALKITAB_ASTRO_FREE_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.lalkitabastrofree";
	public static final String LALKITAB_ASTRO_URL = "market://details?id=com.example.lalkitabastro";
	public static final String LALKITAB_ASTRO_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.lalkitabastro";
	public static final String RASHIPHAL_URL = "market://details?id=com.example.rashiphal";
	public static final String RASHIPHAL_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.rashiphal";
	public static final String ASTROLOGY_HOROSCOPE_URL = "market://details?id=com.example.astrologyandhoroscope";
	public static final String ASTROLOGY_HOROSCOPE_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.astrologyandhoroscope";
	public static final String RAMSHALAKA_URL = "market://details?id=com.example.ramshalaka";
	public static final String RAMSHALAKA_FALLBACK_URL = "https://play.google.com/store/apps/details?id=com.example.ramshalaka";
}
