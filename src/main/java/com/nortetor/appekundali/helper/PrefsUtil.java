/*
 * Stores true under the key "status" in the default shared preferences; commit() writes
 * synchronously, so the value is saved before the method returns.
 */
package com.nortetor.appekundali.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsUtil {
	
	public static void setStatusSaved(Context ctx) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
		editor.putBoolean("status", true);
		editor.commit();
	}
}
