package com.nortetor.appekundali.helper;

import java.util.Locale;

/**
 * A country known by its ISO 3166 two-letter code (as the SIM reports it).
 */
public class CountryCode {

	private final String code;

	private CountryCode(String code) {
		this.code = code;
	}

	public static CountryCode fromCode(String code) {
		return new CountryCode(code);
	}

	/** The country's English name, or the code itself when the code names no country. */
	public String getName() {
		String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
		return name.length() > 0 ? name : code;
	}
}
