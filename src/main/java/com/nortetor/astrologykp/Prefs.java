/*
 * Shows the preference screen from R.xml.prefs. It keeps the summaries of five list preferences
 * (language, chart style, ayanamsha, house cusp and lunar month) equal to the label of the chosen
 * entry. onCreate fills the summaries once and registers this activity on the default shared
 * preferences. onSharedPreferenceChanged refreshes the summary for the changed key, and onDestroy
 * unregisters the listener.
 */
package com.nortetor.astrologykp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.nortetor.astrologykppro.R;

public class Prefs extends PreferenceActivity implements 
SharedPreferences.OnSharedPreferenceChangeListener {

	SharedPreferences prefs;
	ListPreference languagePref, chartStylePref, ayanamshaPref, housecuspPref,lunarMonthPref;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		languagePref = (ListPreference)findPreference("myLanguage");
		chartStylePref = (ListPreference)findPreference("myChartStyle");
		ayanamshaPref = (ListPreference)findPreference("myAyanamsha");
		housecuspPref = (ListPreference)findPreference("myHousecusp");
		lunarMonthPref = (ListPreference)findPreference("myLunarMonth");
		
		prefs.registerOnSharedPreferenceChangeListener(this);
		
		// getEntry is null while a list's stored value matches none of its entries; in that case
		// the summary is left as it is.
		if (languagePref.getEntry() != null)
			languagePref.setSummary(languagePref.getEntry().toString());

		if (chartStylePref.getEntry() != null)
			chartStylePref.setSummary(chartStylePref.getEntry().toString());
		
		if (ayanamshaPref.getEntry() != null)
			ayanamshaPref.setSummary(ayanamshaPref.getEntry().toString());
		
		if (housecuspPref.getEntry() != null)
			housecuspPref.setSummary(housecuspPref.getEntry().toString());
		
		if (lunarMonthPref.getEntry() != null)
			lunarMonthPref.setSummary(lunarMonthPref.getEntry().toString());
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Keys are matched against the same strings passed to findPreference, so a change to any
		// other key updates nothing.
		if(key.equals("myLanguage"))
			languagePref.setSummary(languagePref.getEntry().toString());
		if(key.equals("myChartStyle"))
			chartStylePref.setSummary(chartStylePref.getEntry().toString());
		if(key.equals("myAyanamsha"))
			ayanamshaPref.setSummary(ayanamshaPref.getEntry().toString());
		if(key.equals("myHousecusp"))
			housecuspPref.setSummary(housecuspPref.getEntry().toString());
		if(key.equals("myLunarMonth"))
			lunarMonthPref.setSummary(lunarMonthPref.getEntry().toString());
	}

	@Override
	protected void onDestroy() {
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	
	
}
