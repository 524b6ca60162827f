/*
 * Collects the inputs for a horary chart and opens the chart screen: name, sex, date and time,
 * place with longitude, latitude and GMT offset, a DST correction, and a horary number from 1 to
 * 249. On start it pre-fills the form from the UserSettings object last stored under the key
 * "mWho". Each action first calls readInputs to copy widget text into the raw *Val fields, then
 * validateInputs to check them, then prepareValues to turn them into the formatted fields that
 * saving and charting use, so these three must run in that order. The place picker and the
 * saved-record list return through onActivityResult with request codes 1 and 2. Records are stored
 * in JatakDatabase, and a name that already exists leads to a confirmation dialog instead of an
 * insert.
 */
package com.nortetor.astrologykp.horary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.base.DstCalculator;
import com.nortetor.appekundali.base.TimeFormatter;
import com.nortetor.appekundali.chart5.KundaliChart;
import com.nortetor.appekundali.database.JatakDatabase;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.helper.NetworkUtil;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AboutUs;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.DevTeam;
import com.nortetor.astrologykp.Help;
import com.nortetor.astrologykp.JatakList;
import com.nortetor.astrologykp.JatakListForDeletion;
import com.nortetor.astrologykp.Prefs;
import com.nortetor.astrologykp.SelectPlaceActivity;
import com.nortetor.astrologykp.Terms;
import com.nortetor.astrologykppro.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implements View.OnClickListener so that a single onClick switch serves every button and field
 * registered in onCreate.
 */
public class HoraryForm extends FragmentActivity implements View.OnClickListener{

	private EditText nameField, placeField, longiField, latiField, gmtField, dstHourField, dstMinField, horaryField ;
	EditText dobDay, dobMonth, dobYear, tobHour, tobMin, tobSec;
	private RadioGroup sexGroup;
	private RadioButton maleBtn, femaleBtn;
	private Spinner dstSignSpinner;
	private Button proceedBtn;
	private ImageButton saveBtn, openBtn, delBtn, strBtn, hlpBtn, prefBtn, curDTBtn, langBtn;
	static EditText sharedEditA, sharedEditB;
	UserSettings userSettings;
	TextView chooseText;
	
	
	JatakDatabase database;
	
	String place, gmt, longi, lati, longiDir, latiDir;
	/**
	 * Raw text exactly as readInputs reads it, before any parsing; each one starts out as an empty
	 * string.
	 */
	String sex = "", nameVal = "", dobDayVal = "", dobMonthVal = "", dobYearVal = "", tobHourVal = "", tobMinVal = "", 
			tobSecVal = "", placeVal = "", longiDegVal = "", longiDirVal = "", latiDegVal = "", latiDirVal = "", 
			gmtVal = "", dstSignVal = "", dstHourVal = "", dstMinVal = "", adUrl, horaryIs;
	/**
	 * Static, so the formatted date and time outlive this activity instance; prepareValues
	 * rewrites both on every save, proceed or place-picker action.
	 */
	static String dob, tob;
	String sexIs, name;
	String dst;
	String language, chartStyle;
	/**
	 * Parsed from string preferences in prepareValues and copied into UserSettings by
	 * proceedToChart.
	 */
	int ayanamsha, housecusp;
	boolean trueRahu ;
	/**
	 * Copy of horaryIs made in prepareValues; proceedToChart parses it only after validateInputs
	 * has checked the range 1 to 249.
	 */
	String horaryNumber;
	
	/**
	 * Fills the date and time fields with the device's current local time.
	 */
	private void setCurrentDateTime() {
		final Calendar c = Calendar.getInstance();
		int thisYear = c.get(Calendar.YEAR);
		int thisMonth = c.get(Calendar.MONTH);
		int thisDay = c.get(Calendar.DAY_OF_MONTH);
		int thisHour = c.get(Calendar.HOUR_OF_DAY);
		int thisMin = c.get(Calendar.MINUTE);
		int thisSec = c.get(Calendar.SECOND) ;
		String thisHour1 = "", thisMin1 = "", thisSec1 = "";
		// Hour, minute and second are padded to two digits, while day and month are not: hour 9
		// becomes "09", but day 5 stays "5".
		if (thisHour < 10) { thisHour1 = "0" + thisHour; } else { thisHour1 = "" + thisHour; }
		if (thisMin < 10) { thisMin1 = "0" + thisMin; } else { thisMin1 = "" + thisMin; }
		if (thisSec < 10) { thisSec1 = "0" + thisSec; } else { thisSec1 = "" + thisSec; }
		
		dobDay.setText("" + thisDay);
		// Calendar.MONTH counts from zero, so index 2 is written as month "3".
		dobMonth.setText("" + ( thisMonth + 1 ));
		dobYear.setText("" + thisYear );
		tobHour.setText(thisHour1);
		tobMin.setText(thisMin1);
		tobSec.setText(thisSec1);
	}

	
	/**
	 * Tries the store app's market: scheme first; if starting that intent throws, for example
	 * because no app handles it, the same listing opens as a web page.
	 */
	private void openRateLink(){
		try {
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.astrologykppro"));
			startActivity(rateIntent);
		} catch (Exception e) {
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.astrologykppro"));
			startActivity(rateIntent);
		}
    }
	
	/**
	 * Runs the update against the database object that saveRecord created, so it depends on
	 * saveRecord having run first in this activity.
	 */
	final void updateRecord() {
		updateSavedRecord();
	}

	final void showRenameHint() {
		CharSequence hint = "Change name for a new entry";
		Toast.makeText(this, hint, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Text made only of whitespace counts as empty.
	 */
	private boolean isEmpty(EditText etText) {
		if (etText.getText().toString().trim().length() > 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Accepts only http and https links; any other scheme throws, and that exception lands in the
	 * same catch as a failed start.
	 */
	private void openUrl(String str) {
		try {
			Uri uri = Uri.parse(str);
			String scheme = uri.getScheme();
			if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
				throw new IllegalArgumentException("Unsupported link");
			}
			Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
			myIntent.addCategory(Intent.CATEGORY_BROWSABLE);
			startActivity(myIntent);
		} catch (Exception e) {
			// The error toast depends on network state: it asks for a connection when the network
			// is down and shows a generic message otherwise.
			if(!NetworkUtil.isNetworkAvailable(this)) {
	    		CharSequence text = "Connect Internet.";
	            Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
	            toast.show();
	    	} else {
	    		CharSequence text = "Information Temporarily unavilable.";
	            Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
	            toast.show();
	    	}
		}
	}
	
	/**
	 * Attaches text watchers to the date fields and to the hour and minute fields, then chains
	 * keyboard focus from name through the date and time fields to the Proceed button.
	 */
	private void setupFields() {
		dobDay.addTextChangedListener(new DobDayWatcher(this));
		dobMonth.addTextChangedListener(new DobMonthWatcher(this));
		dobYear.addTextChangedListener(new DobYearWatcher(this));
		tobHour.addTextChangedListener(new TobHourWatcher(this));
		tobMin.addTextChangedListener(new TobMinWatcher(this));

		nameField.setNextFocusDownId(R.id.dob_day);
		dobDay.setNextFocusDownId(R.id.dob_month);
		dobMonth.setNextFocusDownId(R.id.dob_year);
		dobYear.setNextFocusDownId(R.id.tob_hour);
		tobHour.setNextFocusDownId(R.id.tob_min);
		tobMin.setNextFocusDownId(R.id.tob_sec);
		tobSec.setNextFocusDownId(R.id.btnProceed);
	}
	
	/**
	 * Reads back the object proceedToChart stores under "mWho", using the same getter-to-field
	 * pairing that proceedToChart's setters use: getSunrise holds the sex code, getLanguage the
	 * time, getMoonrise the place, getBirthPlace and getLongitude the longitude value and
	 * direction, getLatitude and getTimeZone the latitude value and direction, getBirthTime the
	 * GMT offset and getCountry the DST string.
	 */
	private void loadUserSettings() {
		userSettings = (UserSettings) new PrefsStore().getObject(HoraryForm.this, UserSettings.class, "mWho");
		
		if (userSettings != null) {
			
			String nameV = userSettings.getName();
			String sexV =  userSettings.getSunrise();
			// Slices the stored birth date at fixed positions, taking characters 0–1 as day, 3–4
			// as month and 6–9 as year.
			String dV =  userSettings.getBirthDate().substring(0, 2).toString();
			String mV =  userSettings.getBirthDate().substring(3, 5).toString();
			String yV =  userSettings.getBirthDate().substring(6, 10).toString();
			
			// The stored time is normalised first and then sliced as hour 0–1, minute 3–4 and
			// second 6–7.
			String tobV = BaseChart.normalizeTime(userSettings.getLanguage());
			String hV = tobV.substring(0, 2).toString();
			String miV = tobV.substring(3, 5).toString();
			String seV = tobV.substring(6, 8).toString();
			
			String place = userSettings.getMoonrise();
			String longiDegVal = userSettings.getBirthPlace();
			String longiDirVal = userSettings.getLongitude();
			String latiDegVal = userSettings.getLatitude();
			String latiDirVal = userSettings.getTimeZone();
			String gmt = userSettings.getBirthTime();
			String dst = userSettings.getCountry();
			
			if (!nameV.equalsIgnoreCase("")){	
				nameField.setText(nameV); }
			if (!sexV.equalsIgnoreCase("")){	
				// Only "M" checks the male button; any other non-empty code checks female.
				if (sexV.contentEquals("M")) {
					maleBtn.setChecked(true);
				} else { femaleBtn.setChecked(true); }
			} 
			if (!dV.equalsIgnoreCase("")){	
				dobDay.setText(dV); }
			if (!mV.equalsIgnoreCase("")){	
				dobMonth.setText(mV); }	
			if (!yV.equalsIgnoreCase("")){	
				dobYear.setText(yV); }
			
			if (!hV.equalsIgnoreCase("")){	
				tobHour.setText(hV); }
			if (!miV.equalsIgnoreCase("")){	
				tobMin.setText(miV); }
			if (!seV.equalsIgnoreCase("")){	
				tobSec.setText(seV); }
			
			if (!place.equalsIgnoreCase("")){	
				placeField.setText(place); }	
			// Longitude is shown as its value and direction joined by one space; readInputs later
			// splits the field at index 9, so this layout has to stay the same.
			if (!longiDegVal.equalsIgnoreCase("") && !longiDirVal.equalsIgnoreCase("")){
				longiField.setText(longiDegVal + " " + longiDirVal); }
			if (!latiDegVal.equalsIgnoreCase("") && !latiDirVal.equalsIgnoreCase("")){
				latiField.setText(latiDegVal + " " + latiDirVal); }
			if (!gmt.equalsIgnoreCase("")){
				gmtField.setText(gmt); }
			if (!dst.equalsIgnoreCase("")){
				// The DST string starts with a sign: "-" selects spinner item 0 and anything else
				// selects item 1.
				if (dst.substring(0, 1).contentEquals("-")) {
					dstSignSpinner.setSelection(0);
				} else {
					dstSignSpinner.setSelection(1);
				}
				// For a string such as "-01:30", characters 1–2 give "01", and parseInt drops the
				// zero so the field shows "1"; characters from index 4 give "30".
				dstHourField.setText("" + Integer.parseInt(dst.substring(1, 3)));
				dstMinField.setText(dst.substring(4));
			}
		} 
	}
	
	private void openPrefs() {
		startActivity(new Intent(this, Prefs.class));
	}

	private void openHelp() {
		startActivity(new Intent(this, Help.class));
	}

	/**
	 * Runs readInputs and prepareValues so that place, longi, lati and gmt hold the current field
	 * text, then passes fixed-position slices of that text to the picker, whose answer comes back
	 * as request code 1.
	 */
	private void openPlacePicker() {
		readInputs();
		prepareValues();
		
		Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class);
		
		intent.putExtra("placeName", place);
		// Longitude and latitude are sliced the same way: characters 0–2 as the degree part and
		// 4–5 as minutes.
		intent.putExtra("longiHour", longi.subSequence(0, 3));
		intent.putExtra("longiMin", longi.subSequence(4, 6));
		intent.putExtra("longiDir", longiDir);
		intent.putExtra("latiHour", lati.subSequence(0, 3));
		intent.putExtra("latiMin", lati.subSequence(4, 6));
		intent.putExtra("latiDir", latiDir);
		// The GMT text gives its sign from character 0, hours from 1–2 and minutes from 6–7.
		intent.putExtra("gmtSign", gmt.subSequence(0, 1));
		intent.putExtra("gmtHour", gmt.subSequence(1, 3));
		intent.putExtra("gmtMin", gmt.subSequence(6, 8));
		startActivityForResult(intent, 1);
		
	}

	private void openDeleteList() {
		startActivity(new Intent(getApplicationContext(),JatakListForDeletion.class));
	}
	
	/**
	 * Keeps the database in a field so that the confirm dialog path can later reach updateRecord
	 * with the same object.
	 */
	private void saveRecord() {
		readInputs();
		if (validateInputs()) {
			prepareValues();
			database = new JatakDatabase(this);
			// If a profile already has this name, the user is asked for confirmation instead of
			// getting a second row.
			if (database.hasProfile(name) == true) {
				showSaveDialog();  
			} else {
				insertRecord();
			}
		}
	}

	/**
	 * Opens before the insert and always closes in finally; any exception, including one from
	 * open, is reported only as a "Data Not Saved" toast.
	 */
	private void insertRecord() {
		try {
    		database.open();
    		database.insert(name, sexIs, dob, tob, place, longi, longiDir, lati, latiDir, gmt, dst);
    		CharSequence text = "Data Saved";
            Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
        	CharSequence text = "Data Not Saved";
            Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            toast.show();
        } finally {
        	database.close();
        }
	}

	/**
	 * Same open, act, close and toast pattern as insertRecord, but it calls update.
	 */
	private void updateSavedRecord() {
		try {
    		database.open();
    		database.update(name, sexIs, dob, tob, place, longi, longiDir, lati, latiDir, gmt, dst);
    		CharSequence text = "Data Updated Successfully";
            Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
        	CharSequence text = "Data Not Updated";
            Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            toast.show();
        } finally {
        	database.close();
        }
	}
	
	/**
	 * The chosen record returns through onActivityResult under request code 2.
	 */
	private void openJatakList() {
		startActivityForResult(new Intent(getApplicationContext(), JatakList.class), 2);
	}
	
	/**
	 * Nothing is stored or started unless validation passes.
	 */
	private void proceedToChart() {	
		readInputs();
		if (validateInputs()) {
			prepareValues();

			// Each form value goes into a UserSettings setter whose name differs from the value,
			// for example the sex code into setSunrise and the time into setLanguage;
			// loadUserSettings reads them back through the matching getters, so both methods must
			// change together.
			userSettings = new UserSettings();
			userSettings.setSunset(language);
			userSettings.setSunrise(sexIs);
			userSettings.setName(name);
			userSettings.setBirthDate(dob);
			userSettings.setLanguage(tob);
			userSettings.setMoonrise(place);

			userSettings.setBirthPlace(longi);
			userSettings.setLatitude(lati);
			userSettings.setLongitude(longiDir);
			userSettings.setTimeZone(latiDir);
			userSettings.setBirthTime(gmt);


			userSettings.setCountry(dst);
			
			userSettings.setPeriodCount(ayanamsha);
			userSettings.setMoonset(chartStyle);
			userSettings.setAyanamsa(housecusp);
			userSettings.setDst(trueRahu);	
			
			PrefsStore prefsStore = new PrefsStore(); 
			// Storing under "mWho" is what lets loadUserSettings pre-fill the form the next time
			// the screen opens.
			prefsStore.putObject(this, userSettings, "mWho");
			
			Intent intent = new Intent(getApplicationContext(), HoraryPltPositions.class);
			IntHolder horNum = new IntHolder();
			horNum.setValue(Integer.parseInt(horaryNumber));
			// The chart is computed here from the settings and the horary number, and it travels
			// to HoraryPltPositions as JSON together with the settings, under the bundle keys
			// "mWho" and "horary".
			KundaliChart d = new KundaliChart();
	        d.loadChart(userSettings, horNum.getValue());
			
			JsonConverter jsonConv = new JsonConverter();
			Bundle myBundle = new Bundle();
			String json1 = jsonConv.toJson(userSettings);
			String json2 = jsonConv.toJson(d);
			myBundle.putString("mWho", json1);
			myBundle.putString("horary", json2);
			intent.putExtras(myBundle);
			
			startActivity(intent);
		}
	}
	
	/**
	 * Copies widget text into the raw fields; validateInputs and isDateValid read these copies
	 * rather than the widgets, so this must run first.
	 */
	private void readInputs() {
		// The sex value is the label text of whichever radio button is checked, converted to a
		// code later in prepareValues.
		sex = ((RadioButton)findViewById(sexGroup.getCheckedRadioButtonId())).getText().toString();
		nameVal = nameField.getText().toString().trim();
    	dobDayVal = dobDay.getText().toString();
    	dobMonthVal = dobMonth.getText().toString();
    	dobYearVal = dobYear.getText().toString();
    	tobHourVal = tobHour.getText().toString();
    	tobMinVal = tobMin.getText().toString();
    	tobSecVal = tobSec.getText().toString();
    	placeVal = placeField.getText().toString().trim();
    	// Splits the longitude and latitude fields at fixed positions: characters 0–8 are the
    	// value, index 9 is the separator space, and the direction starts at index 10.
    	longiDegVal = longiField.getText().toString().substring(0,9);
    	longiDirVal = longiField.getText().toString().substring(10);
    	latiDegVal = latiField.getText().toString().substring(0,9);
    	latiDirVal = latiField.getText().toString().substring(10);
    	gmtVal = gmtField.getText().toString();
    	dstSignVal = dstSignSpinner.getSelectedItem().toString().trim();
    	dstHourVal = dstHourField.getText().toString().trim();
    	dstMinVal = dstMinField.getText().toString().trim();  
    	horaryIs = horaryField.getText().toString().trim(); 
	}
	 
	/**
	 * Turns the raw strings into the formatted values used for saving and charting, and reads
	 * chart preferences.
	 */
	private void prepareValues() { 
		sexIs = TimeFormatter.toGenderCode(sex);
		
		
		name = nameVal;
		int dD = 0, dM = 0, dY = 0, tH = 0, tM = 0, tS = 0;
		// The numbers are parsed in order, so when one fails, that number and every one after it
		// keep the value 0, and the failure is only logged.
		try {
			dD = Integer.parseInt(dobDayVal);
			dM = Integer.parseInt(dobMonthVal);
			dY = Integer.parseInt(dobYearVal);
		} catch(NumberFormatException e1){
			Log.d("Main Activity", "In Dob during process raw data: " + e1);
		};
		dob = TimeFormatter.formatHourMinuteSecond(dD, dM, dY);
		
		try {
			tH = Integer.parseInt(tobHourVal);
			tM = Integer.parseInt(tobMinVal);
			tS = Integer.parseInt(tobSecVal);
		} catch(NumberFormatException e2){
			Log.d("Main Activity", "In Tob during process raw data: " + e2);
		};
		try {
			// If time formatting throws ParseException, the time falls back to "09:00:00AM".
			tob = TimeFormatter.to12HourTime(tH, tM, tS);
		} catch (ParseException e) {
			tob = "09:00:00AM";
			e.printStackTrace();
		};
		
		place = placeVal.trim();
    	longi = longiDegVal;
    	longiDir = longiDirVal;
    	lati = latiDegVal;
    	latiDir = latiDirVal;
    	gmt = gmtVal;
    	
		// Writes "00" back into a blank DST hour or minute field.
		if (isEmpty(dstHourField)) {
			dstHourField.setText("00");
		}
		if (isEmpty(dstMinField)) {
			dstMinField.setText("00");
		}
		dst = TimeFormatter.formatPrefixedTime(dstSignVal, dstHourVal, dstMinVal);
		
		
		// Preference defaults: language "english" (lower-cased), chart style "North Indian",
		// ayanamsha 2, house cusp 1 and trueRahu false.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		language = settings.getString("myLanguage", "english").toLowerCase();
		chartStyle = settings.getString("myChartStyle", "North Indian");
		ayanamsha = Integer.parseInt(settings.getString("myAyanamsha", "2"));
		housecusp = Integer.parseInt(settings.getString("myHousecusp", "1"));
		trueRahu = settings.getBoolean("trueRahu", false);
		
		horaryNumber = horaryIs;
		
	}

	/**
	 * Checks the fields in a fixed order and stops at the first failure with one toast, so the
	 * user only ever sees the earliest problem.
	 */
	private boolean validateInputs() { 
		
    	if (isEmpty(nameField)) {
    		CharSequence text = "Enter Name";
    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
    		toast.show();
    		return false;
    	} else if (isEmpty(dobDay) || isEmpty(dobMonth) || isEmpty(dobYear)) {
    		CharSequence text = "Enter Date Of Birth";
    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
    		toast.show();
    		return false;
    	} else if (!isDateValid()) {
    		CharSequence text = "Enter Valid Date Of Birth b/w 1800 & 2100";
    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
    		toast.show();
    		return false;
    	} else if (isEmpty(tobHour) || isEmpty(tobMin) || isEmpty(tobSec)) {
    		CharSequence text = "Enter Time Of Birth";
    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
    		toast.show();
    		return false;
    	} else if (!isTimeValid()) {
    		CharSequence text = "Enter Valid Time Of Birth";
    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
    		toast.show();
    		return false;
    	} else if (isEmpty(horaryField) || Integer.parseInt(horaryField.getText().toString().trim()) <1 || Integer.parseInt(horaryField.getText().toString().trim()) > 249) {
    		CharSequence text = "Horary number should be between 1 to 249";
    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
    		toast.show();
    		return false;
    	} else {
    		return true;	
    	}
    }

	/**
	 * The year range is checked before the calendar check, so year 1799 fails even when the day
	 * and month are valid.
	 */
	private boolean isDateValid() { 
		if(dobDayVal!=null&&dobMonthVal!=null&&dobYearVal!=null) {
			if (Integer.parseInt(dobYearVal) < 1800 || Integer.parseInt(dobYearVal) > 2100) {
				return false;
			}
			String date = dobDayVal + ":" + dobMonthVal + ":" + dobYearVal;
			// The parts are joined with colons to match the "dd:MM:yyyy" pattern that
			// BaseChart.isValidDate receives.
			return BaseChart.isValidDate(date, "dd:MM:yyyy");
		} else {
			return false;
		}
	}
	
	private boolean isTimeValid() { 
		String time = tobHourVal + ":" + tobMinVal + ":" + tobSecVal;
		return BaseChart.isValidTime(time);
	}
	
	/**
	 * Repeats the date and time checks from validateInputs without showing any toast;
	 * onActivityResult uses it to decide whether a DST value can be computed.
	 */
	private boolean isDateTimeComplete() {
		if (isEmpty(dobDay) || isEmpty(dobMonth) || isEmpty(dobYear)) {
			return false;
		} else if (!isDateValid()) {
			return false;
		} else if (isEmpty(tobHour) || isEmpty(tobMin) || isEmpty(tobSec)) {
			return false;
		} else if (!isTimeValid()) {
			return false;
		} else {
			return true;	
		}
	}
	
	/**
	 * Shows ConfirmFragment with the save title under the fragment tag "dialog".
	 */
	void showSaveDialog() {
		ConfirmFragment.newInstance(R.string.data_save_dialog_title)
				.show(getSupportFragmentManager(), "dialog");
	}
	
	// Request code 1: place picker, 2: saved record list
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
     super.onActivityResult(requestCode, resultCode, intent);
     switch(requestCode) { 
     // Place picker result: fills place, longitude, latitude and GMT fields from the extras
     // "place", "longi", "lati" and "gmtDiff".
     case (1) : { 
       if (resultCode == Activity.RESULT_OK) {  
    	   Bundle myResultBundle = intent.getExtras();
    	   String place = myResultBundle.getString("place");
    	   String longi = myResultBundle.getString("longi");
    	   String lati = myResultBundle.getString("lati");
    	   String gmtDiff = myResultBundle.getString("gmtDiff");
    	   placeField.setText(place);
    	   longiField.setText(longi);
    	   latiField.setText(lati);
    	   gmtField.setText(gmtDiff);
    	   
    	   String dst = "";
    	   // A DST value is only computed when the date and time already pass validation;
    	   // otherwise the DST fields keep their current contents.
    	   if (isDateTimeComplete()) {
    		   DstCalculator dstCalculator = new DstCalculator();
				String data = placeField.getText().toString().trim();  
				// Splits the place text on commas and trims each part.
				StringTokenizer st = new StringTokenizer(data, ",");
				int nATokens = st.countTokens();
				List<String> stItems = new ArrayList<String>();
				while (st.hasMoreTokens()) {
					String stItem = st.nextToken().trim();
					stItems.add(stItem);
				}
	    	 	int dD = 0, dM = 0, dY = 0, tH = 0, tM = 0, tS = 0;
	      		try {
	        		dD = Integer.parseInt(dobDay.getText().toString());
	        		dM = Integer.parseInt(dobMonth.getText().toString());
	        		dY = Integer.parseInt(dobYear.getText().toString());
	      		} catch(NumberFormatException e1){
	      	 		Log.d("Main Activity", "In Dob during process raw data: " + e1);
	      		};
	      		String dobIs = TimeFormatter.formatHourMinuteSecond(dD, dM, dY);
	      		
	 	      	try {
	        		tH = Integer.parseInt(tobHour.getText().toString());
	        		tM = Integer.parseInt(tobMin.getText().toString());
	        		tS = Integer.parseInt(tobSec.getText().toString());
	      		} catch(NumberFormatException e2){
	      			Log.d("Main Activity", "In Tob during process raw data: " + e2);
	      		};
	      		String tobIs;
	      		try {
	      			tobIs = TimeFormatter.to12HourTime(tH, tM, tS);
				} catch (ParseException e) {
					tobIs = "09:00:00AM";
					e.printStackTrace();
				};
				
				// With three parts "A, B, C" the call receives C, B, A; with two parts "A, B" it
				// receives B, A and an empty string; any other count leaves dst empty.
				if (nATokens == 3) {	
					dst = dstCalculator.computeDst(stItems.get(2).toString(), stItems.get(1).toString(), stItems.get(0).toString(), dobIs, tobIs);
					Log.i("DST", dst);
				}
				
				if (nATokens == 2){
					dst = dstCalculator.computeDst(stItems.get(1).toString(), stItems.get(0).toString(), "", dobIs, tobIs);	
				}
						
				// A non-empty result always selects spinner item 0. For "01:00", characters 0–1
				// become hour "1" and the text from index 3 becomes minutes "00".
				if (!dst.equals("")) {
					dstSignSpinner.setSelection(0);
					dstHourField.setText("" + Integer.parseInt(dst.substring(0, 2)));
					dstMinField.setText(dst.substring(3));
				}

			}
    	   
       }  
       break; 
       } 
       // Saved-record result: date is sliced as dd, MM and yyyy at positions 0, 3 and 6, and time
       // as hh, mm and ss at 0, 3 and 6.
       case (2) : { 
            if (resultCode == Activity.RESULT_OK) {  
            	Bundle myResultBundle = intent.getExtras();
                String nameVal = myResultBundle.getString("name");
            	nameField.setText(nameVal);                	
                
            	String sexVal = myResultBundle.getString("sex"); 
            	if (sexVal.contentEquals("M")) {
            		maleBtn.setChecked(true);
            	}else {femaleBtn.setChecked(true);};
            	
            	String dobVal = myResultBundle.getString("dob"); 
            	String dobDayVal = dobVal.substring(0, 2); 
            	dobDay.setText(dobDayVal);
            	String dobMonthVal = dobVal.substring(3, 5);
            	dobMonth.setText(dobMonthVal);
            	String dobYearVal = dobVal.substring(6, 10);
            	dobYear.setText(dobYearVal);
            	
            	String tobVal = myResultBundle.getString("tob");
            	String tobHourVal = tobVal.substring(0, 2);
            	tobHour.setText(tobHourVal);
            	String tobMinVal = tobVal.substring(3, 5);
            	tobMin.setText(tobMinVal);
            	String tobSecVal = tobVal.substring(6, 8);
            	tobSec.setText(tobSecVal);
            	
            	String placeVal = myResultBundle.getString("place");
            	placeField.setText(placeVal);
            	
            	String longiVal = myResultBundle.getString("longi");
            	longiField.setText(longiVal);
            	
            	String latiVal = myResultBundle.getString("lati");
            	latiField.setText(latiVal);
            	
            	String gmtVal = myResultBundle.getString("gmt");
            	gmtField.setText(gmtVal);
            	
            	String dstVal = myResultBundle.getString("dst");
            	
            	// The DST string is read with its leading sign, so hours come from characters 1–2
            	// and minutes from index 4 onward, unlike case 1, which reads an unsigned value.
            	if (dstVal.substring(0, 1).contentEquals("-")) {
            		dstSignSpinner.setSelection(0);
            	} else {
            		dstSignSpinner.setSelection(1);
            	}
            	CharSequence dstHourVal = dstVal.subSequence(1, 3);
            	dstHourField.setText(dstHourVal);
            	String dstMinVal = dstVal.substring(4);
            	dstMinField.setText(dstMinVal);
            	
            }  
            break; 
         }
    }
   }
	

	@Override
	public void onClick(View v) {
		// Settings and Language both open the same preferences screen.
		switch (v.getId()){
			case R.id.btnSetting:
				openPrefs();
				break;
				
			case R.id.btnApps:
				startActivity(new Intent(HoraryForm.this, AppsDesk.class));
				break;
	
			case R.id.btnHelp:
				openHelp();
				break;
				
			case R.id.adImage:
				openUrl(adUrl);
				break;
				
			case R.id.btnLanguage:
				openPrefs();
				break;

			case R.id.btnOpen:
				openJatakList();
				break;

			case R.id.btnCurrentDateAndTime:
				setCurrentDateTime();
				break;
			
				
			case R.id.placeShow:
				openPlacePicker();
				break;
			
			case R.id.imageButtonDelete:
				openDeleteList();
				break;

			case R.id.btnSave:
				// The empty-name check happens here before saveRecord, which then runs the full
				// validation again.
				if (isEmpty(nameField)) {
		    		CharSequence text = "Enter Name";
		    		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
		    		toast.show();
		    	} else {
					saveRecord();
		    	}
				break;


			case R.id.btnProceed:  
				proceedToChart();
				break;
				
		}
	}


	/**
	 * Sets the full-screen window flag before setContentView, looks up the views and registers
	 * listeners, starts a background fetch, pre-fills the form and then attaches the field
	 * watchers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_horary_form);
				
		// Find views
		
		longiField = (EditText) findViewById(R.id.longitudeShow);
		latiField = (EditText) findViewById(R.id.latitudeShow);
		gmtField = (EditText) findViewById(R.id.gmtShow);
		nameField = (EditText) findViewById(R.id.nameShow);
		sexGroup = (RadioGroup) findViewById(R.id.rgSex);
		maleBtn = (RadioButton) findViewById(R.id.male);
		femaleBtn = (RadioButton) findViewById(R.id.female);
		dstSignSpinner = (Spinner) findViewById(R.id.spnDstSign);
		dstHourField = (EditText) findViewById(R.id.dstHour);
		dstMinField = (EditText) findViewById(R.id.dstMinute);

		placeField = (EditText) findViewById(R.id.placeShow);
		// The place field is clickable and opens the place picker through the placeShow case in
		// onClick.
		placeField.setOnClickListener(this);
		
		dobDay = (EditText) findViewById(R.id.dob_day);
		dobMonth = (EditText) findViewById(R.id.dob_month);
		dobYear = (EditText) findViewById(R.id.dob_year);
		tobHour = (EditText) findViewById(R.id.tob_hour);
		tobMin = (EditText) findViewById(R.id.tob_min);
		tobSec = (EditText) findViewById(R.id.tob_sec);
		
		proceedBtn = (Button) findViewById(R.id.btnProceed);
		proceedBtn.setOnClickListener(this);
		
		saveBtn = (ImageButton) findViewById(R.id.btnSave);
		saveBtn.setOnClickListener(this);

		openBtn = (ImageButton) findViewById(R.id.btnOpen);
		openBtn.setOnClickListener(this);
		
		delBtn = (ImageButton) findViewById(R.id.imageButtonDelete);
		delBtn.setOnClickListener(this);
		
		strBtn = (ImageButton) findViewById(R.id.btnApps);
		strBtn.setOnClickListener(this);
		

		hlpBtn = (ImageButton) findViewById(R.id.btnHelp);
		hlpBtn.setOnClickListener(this);

		prefBtn = (ImageButton) findViewById(R.id.btnSetting);
		prefBtn.setOnClickListener(this);
		
		curDTBtn = (ImageButton) findViewById(R.id.btnCurrentDateAndTime);
		curDTBtn.setOnClickListener(this);
		
		langBtn = (ImageButton) findViewById(R.id.btnLanguage);
		langBtn.setOnClickListener(this);
		
		horaryField = (EditText) findViewById(R.id.etHararyNumber);
		
		chooseText = (TextView) findViewById(R.id.txtChoose);
		
		loadUserSettings();
        FetchLineTask pingTask = new FetchLineTask(this);
		URL url = null;
		// If the URL is malformed, the exception is printed and the task is still executed with
		// null.
		try {
			url = new URL("http://ads.example/android/ads/astrologyandhoroscope/ad_url.txt");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	    pingTask.execute(url);	
		
		loadUserSettings();
		
		// Watchers are attached after the pre-fill, so text set by loadUserSettings does not
		// trigger them.
		setupFields();
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		language = settings.getString("myLanguage", "english").toLowerCase();

		// When the language preference is Hindi, the horary-number prompt is replaced with Hindi
		// text.
		if (language.equalsIgnoreCase("hindi")) {
			chooseText.setText("कृपया लग्न के चुनाव के लिए एक होरॅरी नम्बर को चुनें (1 - 249)");
		}
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Starts the screen that matches the chosen item, or opens the store link for rate, and
	 * returns false for every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.action_settings:
				Intent intent1 = new Intent(HoraryForm.this, Prefs.class);
				startActivity(intent1);
				break;
	
				case R.id.about_us:
					Intent intent2 = new Intent(HoraryForm.this, AboutUs.class);
					startActivity(intent2);
					break;
					
				case R.id.Dev_team:
					Intent intent3 = new Intent(HoraryForm.this, DevTeam.class);
					startActivity(intent3);
					break;
					
				case R.id.terms_and_conditions:
					Intent intent4 = new Intent(HoraryForm.this, Terms.class);
					startActivity(intent4);
					break;
					
				case R.id.rate:
					openRateLink();
					break;
			}
			return false;
		}


	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Public with a single View parameter, which is the signature Android requires for a method
	 * named in a layout's onClick attribute.
	 */
	public void showDatePickerDialog(View v) {
		new DatePickerFragment().show(getSupportFragmentManager(), "datePicker");
	}


	public void showTimePickerDialog(View v) {
        new TimePickerFragment().show(getSupportFragmentManager(), "timePicker");
    }

	
	
	
}
