/*
 * Maps the screen size class from DeviceUtil to text sizes for several text roles. Each method
 * starts at 18 and overrides it per size class; a class with no case, including undefined, keeps
 * 18. The tables differ by role, so a NORMAL screen gets 14 from getFontSize but 18 from
 * getHeadingFontSize, which has no NORMAL case.
 */
package com.nortetor.appekundali.helper;

import android.content.Context;
import android.content.res.Configuration;

public class FontSizeUtil {
	
	public static float getFontSize(Context context) {
		// LARGE has no case here, so LARGE screens get the default 18, between NORMAL's 14 and
		// XLARGE's 20.
		float f = 18;
		int size = DeviceUtil.getScreenLayoutSize(context);
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			f = 12;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			f = 14;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			f = 20;
			break;
		}
		return f;
	}
	
	public static float getTitleFontSize(Context context) {
		float f = 18;
		int size = DeviceUtil.getScreenLayoutSize(context);
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			f = 12;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			f = 14;
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			f = 20;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			f = 22;
			break;
		}
		return f;
	}
	/**
	 * NORMAL has no case here, so NORMAL screens keep 18: more than SMALL's 12 and less than
	 * LARGE's 20.
	 */
	public static float getHeadingFontSize(Context context) {
		float f = 18;
		int size = DeviceUtil.getScreenLayoutSize(context);
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			f = 12;
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			f = 20;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			f = 24;
			break;
		}
		return f;
	}

	/**
	 * LARGE has no case, so LARGE screens get 18, while XLARGE gets 20.
	 */
	public static float getSubtitleFontSize(Context context) {
		float f = 18;
		int size = DeviceUtil.getScreenLayoutSize(context);
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			f = 10;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			f = 12;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			f = 20;
			break;
		}
		return f;
	}

	public static float getBodyFontSize(Context context) {
		float f = 18;
		int size = DeviceUtil.getScreenLayoutSize(context);
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			f = 10;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			f = 12;
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			f = 16;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			f = 20;
			break;
		}
		return f;
	}
	/**
	 * Chooses a size from both the screen class and a level from 1 to 4; any other level, or a
	 * class with no case, keeps 18. Example: NORMAL with level 2 gives 14, but NORMAL with level 4
	 * gives 18, because NORMAL lists only levels 1 to 3.
	 */
	public static float getFontSizeForLevel(Context context, int level) {
		float f = 18;
		int size = DeviceUtil.getScreenLayoutSize(context);
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			if (level == 1)
				f = 8;
			else if (level == 2)
				f = 10;
			else if (level == 3)
				f = 12;
			else if (level == 4)
				f = 14;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			if (level == 1)
				f = 10;
			else if (level == 2)
				f = 14;
			else if (level == 3)
				f = 16;
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			if (level == 1)
				f = 16;
			else if (level == 2)
				f = 18;
			else if (level == 3)
				f = 22;
			else if (level == 4)
				f = 24;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			// On XLARGE, level 1 gives 14, below LARGE's 16, while levels 2 to 4 match LARGE.
			if (level == 1)
				f = 14;
			else if (level == 2)
				f = 18;
			else if (level == 3)
				f = 22;
			else if (level == 4)
				f = 24;
			 break;
		}
		return f;
	}
}
