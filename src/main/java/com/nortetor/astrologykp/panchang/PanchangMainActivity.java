/*
 * Reads the place and chart preferences, copies them into a UserSettings for one fixed date, and
 * configures a ChartCalculator from it. It then writes boundary degrees, with their
 * KundaliDateCalculator dates and times, to the log under PANCHANG. loadPreferences fills the
 * fields, and computeChart turns them into chartInput, sunRise and calculator. Only then can the
 * three logging passes run, since they read all three. Each pass refills calculator.cusps2 through
 * fillSubBoundaries before reading it.
 */
package com.nortetor.astrologykp.panchang;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.calc.KundaliDateCalculator;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

import java.text.ParseException;
import java.util.ArrayList;

public class PanchangMainActivity extends Activity {
	
	String dateTime, ephemerisMode, sexCode, date,
	language, chartStyle, placeName,
	longitude, latitude, longiDir, latiDir, gmtDiff, dstOffset, sunRise, sunRiseNext;
	
	int ayanamshaType, houseCuspSystem;
	
	boolean useTrueRahu;
	SharedPreferences prefs;
	BaseChart dateHelper;
	UserSettings chartInput;
	ChartCalculator calculator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_panchang_main);

	// date is fixed at 01:01:2011, so every logged result refers to that day; only dateTime comes
	// from the clock, via BaseChart.getTime.
	BaseChart bc = new BaseChart();
	date = "01:01:2011";
	dateTime = bc.getTime();
	loadPreferences();
	computeChart();
	KundaliDateCalculator kdc = new KundaliDateCalculator();
	
	// The first pass is seeded from calculator.getDegree(4); each loop reads cusps2 at indices 1
	// to 9, so index 0 is never logged.
	calculator.fillSubBoundaries(calculator.getDegree(4));
	ArrayList<Double> a = new ArrayList<Double>();
	ArrayList<Double> b = new ArrayList<Double>();
	Log.d("PANCHANG", "Date: " + date);
	Log.d("PANCHANG", "Sun Rise: " + sunRise);
	Log.d("PANCHANG", "Sun Rise: " + sunRiseNext);
	// Log the cusps with their dates and times, then move one degree past cusp 9 and repeat.
	for (int i = 1; i < 10; i++) {
		Log.d("PANCHANG", "Degree: " + i +"::" + calculator.cusps2[i]);
		// calculateDatesWithHouse runs twice per cusp: element 0 is logged as the date and element
		// 1 as the time. It takes the ephemeris's planet number: 1 is the Moon there.
		Log.d("PANCHANG", "Date: " + kdc.calculateDatesWithHouse(1, calculator.cusps2[i], date, sunRise, false, chartInput)[0]);
		Log.d("PANCHANG","Time: " + kdc.calculateDatesWithHouse(1, calculator.cusps2[i], date, sunRise, false, chartInput)[1]);
		}
	// cusps2[9] is read before fillSubBoundaries overwrites the array, so if the last logged value
	// were 40.5 the next pass is seeded with 41.5.
	calculator.fillSubBoundaries(calculator.cusps2[9]+1);
	for (int i = 1; i < 10; i++) {
		Log.d("PANCHANG", "Degree: " + i + "::" + calculator.cusps2[i]);
		Log.d("PANCHANG", "Date: " + kdc.calculateDatesWithHouse(1, calculator.cusps2[i], date, sunRise, false, chartInput)[0]);
		Log.d("PANCHANG", "Time: " + kdc.calculateDatesWithHouse(1, calculator.cusps2[i], date, sunRise, false, chartInput)[1]);
		}
	calculator.fillSubBoundaries(calculator.cusps2[9]+1);
	for (int i = 1; i < 10; i++) {
		Log.d("PANCHANG", "Degree: " + i + "::" + calculator.cusps2[i]);
		Log.d("PANCHANG", "Date: " + kdc.calculateDatesWithHouse(1, calculator.cusps2[i], date, sunRise, false, chartInput)[0]);
		Log.d("PANCHANG","Time: "+  kdc.calculateDatesWithHouse(1, calculator.cusps2[i], date, sunRise, false, chartInput)[1]);
		}
		
	}
	
	/**
	 * Ephemeris mode and sex code are fixed; the rest come from default shared preferences, with
	 * the place under p_ keys and Ahmadabad defaults. A stored value that is not an integer string
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	private void loadPreferences() {
		ephemerisMode = "ABC";
		sexCode = "M";
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		
		language = prefs.getString("myLanguage", "english").toLowerCase();
		chartStyle = prefs.getString("myChartStyle", "North Indian");
		ayanamshaType = Integer.parseInt(prefs.getString("myAyanamsha", "2"));
		houseCuspSystem = Integer.parseInt(prefs.getString("myHousecusp","1"));
		useTrueRahu = prefs.getBoolean("trueRahu", false);

		placeName = prefs.getString("p_place", "Ahmadabad");
		longitude = prefs.getString("p_longi", "072:37:00");
		longiDir = prefs.getString("p_logi_dir", "E");
		latitude = prefs.getString("p_lati", "023:02:00");
		latiDir = prefs.getString("p_lati_dir", "N");
		gmtDiff = prefs.getString("p_gmt", "+05 H 30 M");
		dstOffset = prefs.getString("p_dst", "+00:00");

	}
	/**
	 * Each field goes to the setter written beside it, and chartInput is complete before the two
	 * event-1 time lookups and configure read it.
	 */
	private void computeChart() {
		dateHelper = new BaseChart();
		chartInput = new UserSettings();
		chartInput.setSunset(language);
		chartInput.setSunrise(sexCode);
		chartInput.setName(ephemerisMode);

		chartInput.setBirthDate(date);
		chartInput.setLanguage(dateTime);

		chartInput.setMoonrise(placeName);
		chartInput.setBirthPlace(longitude);
		chartInput.setLatitude(latitude);
		chartInput.setLongitude(longiDir);
		chartInput.setTimeZone(latiDir);
		chartInput.setBirthTime(gmtDiff);
		chartInput.setCountry(dstOffset);
		chartInput.setPeriodCount(ayanamshaType);
		chartInput.setMoonset(chartStyle);
		chartInput.setAyanamsa(houseCuspSystem);
		chartInput.setDst(useTrueRahu);

		calculator = new ChartCalculator();
		 sunRise = calculator.getEventTime(1, date, chartInput);
		try {
			// If addDays fails to parse date, sunRiseNext stays null and only a stack trace is
			// printed; setup continues.
			sunRiseNext = calculator.getEventTime(1, dateHelper.addDays(date, 1), chartInput);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		 // Replaces the dateTime stored in the language slot with sunRise, so configure receives
		 // the event time there.
		 chartInput.setLanguage(sunRise);
		PanchangCalculator panchangCalculator = new PanchangCalculator();
		// myAyanamsha is parsed again instead of reusing ayanamshaType, with the same default of
		// 2.
		int ayanamsha = Integer.parseInt(PreferenceManager
				.getDefaultSharedPreferences(getBaseContext()).getString(
						"myAyanamsha", "2"));
		calculator.configure(chartInput, panchangCalculator, ayanamsha);
		language = chartInput.getSunset();

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.panchang_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed with no action; other items get the default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
