/*
 * Stores ints and Gson-serialized objects in the application's default SharedPreferences. Values
 * written by putInt or putObject are read back by getInt2 or getObject under the same key, and
 * each call looks up the preferences afresh without keeping state.
 */
package com.nortetor.appekundali.tables;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public class PrefsStore {
	Gson gson;

	public int getInt2(Context context, String key, int def) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return prefs.getInt(key, def);
	}

	/**
	 * Reads the string stored under key, or "" when there is none, and hands it with pojo to Gson.fromJson;
	 * callers must cast the result.
	 */
	public Object getObject(Context context, Class pojo, String key) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Gson returns null for empty input, so a missing key yields null rather than an
		// exception.
		return new Gson().fromJson(prefs.getString(key, ""), pojo);
	}

	public void putInt(Context context, int val, String key) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, val);
		// commit writes synchronously on the calling thread; its boolean result is not checked.
		edit.commit();
	}

	public void putObject(Context context, Object val, String key) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor edit = prefs.edit();
		gson = new Gson();
		edit.putString(key, gson.toJson(val));
		edit.commit();
	}
}
