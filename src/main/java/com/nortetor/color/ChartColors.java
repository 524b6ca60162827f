/*
 * Maps chart numbers to Android color ints through two fixed switch tables and turns a color into
 * an uppercase hex string. The tables are looked up independently; only the shared number links a
 * primary entry to a secondary one.
 */
package com.nortetor.color;

import android.graphics.Color;

public class ChartColors {

	/**
	 * Covers 1 to 12 plus 14; 13 and any other number fall through to 0, which Color treats as
	 * fully transparent black.
	 */
	public static int getPrimaryColor(int colorNo) {
		int color = 0;
		switch (colorNo) {
		case 1:
			color= Color.rgb(252, 77, 67);
			break;
		case 2:
			color= Color.rgb(128, 128, 255);
			break;
		case 3:
			color= Color.rgb(236, 19, 19);
			break;
		case 4:
			color= Color.rgb(0, 149, 0);
			break;
		case 5:
			color= Color.rgb(234, 117, 0);
			break;
		case 6:
			color= Color.rgb(213, 0, 213);
			break;
		case 7:
			color=Color.rgb(0, 0, 130);
			break;
		case 8:
			color= Color.rgb(255, 55, 255);
			break;
		case 9:
			color= Color.rgb(255, 148, 40);
			break;
		case 10:
			color= Color.rgb(166, 166, 0);
			break;
		case 11:
			color= Color.rgb(90, 91, 255);
			break;
		case 12:
			color= Color.rgb(119, 119, 0);
			break;
		case 14:
			color= Color.rgb(255, 0, 0);
			break;
		}
		return color;
	}

	/**
	 * Covers only 1 to 12; unlike getPrimaryColor, 14 has no entry and returns 0, and 8 and 12
	 * share pure blue.
	 */
	public static int getSecondaryColor(int colorNo) {
		int color = 0;
		switch (colorNo) {
		case 1:
			color=Color.rgb(221, 0, 0);
			break;
		case 2:
			color= Color.rgb(0, 166, 0);
			break;
		case 3:
			color= Color.rgb(167, 167, 84);
			break;
		case 4:
			color=Color.rgb(0, 0, 160);
			break;
		case 5:
			color= Color.rgb(255, 64, 64);
			break;
		case 6:
			color=Color.rgb(0, 147, 0);
			break;
		case 7:
			color=Color.rgb(153, 153, 77);
			break;
		case 8:
			color=Color.rgb(0, 0, 255);
			break;
		case 9:
			color=Color.rgb(174, 0, 0);
			break;
		case 10:
			color=Color.rgb(0, 236, 0);
			break;
		case 11:
			color=Color.rgb(149, 149, 0);
			break;
		case 12:
			color=Color.rgb(0, 0, 255);
			break;
		}
		return color;
	}

	/**
	 * Expects an opaque color. toHexString gives eight digits and substring(2) drops the alpha
	 * pair, so Color.rgb(252,77,67) becomes "#FC4D43". The alpha is forced to opaque first, so the
	 * 0 returned for unmapped numbers becomes "#000000".
	 */
	public static String toHexColor(int color) {
		return "#" + Integer.toHexString(color | 0xFF000000).substring(2).toUpperCase();
	}
}
