/*
 * Collects a person's name, sex, birth date and time, place, coordinates, GMT offset and DST
 * offset from the form. It then either stores them in JatakDatabase or builds a UserSettings
 * profile and a ChartCalculator result, serializes both to JSON and passes them to MainPage. Both
 * paths run readInputs, then validateInputs, then parseInputs; these fill shared string fields
 * that insertProfile, updateProfile and proceedToChart read afterwards. The profile last sent to
 * the chart is kept in preferences under "mWho" and written back into the form by loadSavedProfile
 * on start. The place picker and the saved-person list return through onActivityResult with
 * request codes 1 and 2, and an ad image and its click URL are fetched when a network is
 * available.
 */
package com.nortetor.astrologykp;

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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.base.DstCalculator;
import com.nortetor.appekundali.base.TimeFormatter;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.database.JatakDatabase;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.helper.ImageDownloadTask;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.helper.NetworkUtil;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Main Activity gets inputs from user and calls MainPage Activity,
 * restores the saved profile and shows an advertisement
**/

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    //TextViews
    private EditText longitudeField, latitudeField, gmtField, nameField, placeField;
    //RadioGrups 
    private RadioGroup sexGroup;
    //radio Button
    private RadioButton maleButton, femaleButton;
    
    //Spinner
    private Spinner dstSpinner;
    
    //dst hour and minute
    private EditText dstHourField, dstMinuteField;
    
    //dob texts
    EditText dayField, monthField, yearField;
    
    //tob texts
    EditText hourField, minuteField, secondField;
    
    //Buttons
    private Button proceedButton;
    /**
     * Each of these buttons gets this activity as its click listener in onCreate, and onClick
     * routes it by view id.
     */
    private ImageButton saveButton, appsButton, openButton, currentTimeButton, 
            deleteButton;
    /**
     * onCreate registers this activity as the click listener for this view, but loadAdImage then
     * sets a MainButtonClickListener on the same view, and a view keeps only the last click
     * listener set.
     */
    private ImageView adImageView;
    //click URL of the advertisement, set by MainUrlTask
    String spareText;
    
    private ImageButton helpButton, settingsButton, languageButton;
    
    //class object
    UserSettings profile;
    /**
     * Assigned only in saveProfile and kept in the field, so updateProfile, reached later through
     * the confirmation dialog, reuses the same object; it is null before the first save.
     */
    JatakDatabase database;
    
    //Dob and Tob
    static String birthDate, birthTime;
    
    //Data Strings
    String sex;
    /**
     * Parsed values set by parseInputs; sex holds whatever TimeFormatter.toGenderCode returns for
     * the checked button's label.
     */
    String name;
    
    /**
     * Chart options read from default shared preferences in parseInputs on every save, picker or
     * proceed; calcMode is set to 2 there rather than read from preferences.
     */
    String language;
    String chartStyle;
    int calcMode;
    int houseSystem;
    boolean trueRahu;
    String profileTitle;
    int ayanamsha;
    
    //Place Data
    String place, longitude, longitudeDir, latitude, latitudeDir, gmtDiff, dst;
    
    
    //raw data container
    //sex
    String sexSelected = "";
    //name
    String personName = "";
    //dob
    String dayText = "";
    /**
     * Raw date and time strings captured by readInputs; isValidDate, isValidTime and parseInputs
     * read these copies, not the live fields, so they reflect the last readInputs call.
     */
    String monthText = "";
    String yearText = "";
    //tob
    String hourText = "";
    String minuteText = "";
    String secondText = "";
    
    /* Place */
     //place
    String placeText = "";
    //longitude
    String longiDeg = "";
    String longiDir = "";
    //latitude
    String latiDeg = "";
    String latiDir = "";
    //gmt
    String gmtDiff1 = "";
    //dst
    String dstSign = "";
    /**
     * Trimmed DST field texts from readInputs; they can be empty, since the blank-to-"00" step in
     * parseInputs only changes the fields.
     */
    String dstHour = "";
    String dstMinute = "";
    
    
    //Validation methods 
    
    //check for emptyness of texts
    private boolean isEmpty(EditText etText) {
        // Whitespace-only text counts as empty because of the trim.
        return etText.getText().toString().trim().length() <= 0;
    }
    

    
    //called from the save confirmation dialog
    final void updateRecord() {
        // Relies on database and on the parsed fields left by the saveProfile call that showed the
        // dialog.
        updateProfile();
    }
    
    final void showNameHint() {
        String message = "Change name for a new entry";
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
    }
    
    
    
    
    //setup advertisement
    private void setupAdvertising() {
        // Starts the image download and then the fetch of the click URL; the two requests do not
        // depend on each other.
        loadAdImage();
        loadAdUrl();
    }
    
    //load add Image
    private void loadAdImage() {
            //pay attention: id adImage is of ImageView
        ImageView adImage = (ImageView) findViewById(R.id.adImage);
        // Clicks on the ad go to MainButtonClickListener, replacing any listener set on this view
        // earlier.
        adImage.setOnClickListener(new MainButtonClickListener(this));
        //do not forget to check for Network Availability
        if(NetworkUtil.isNetworkAvailable(this)) {//let's draw image
            // ImageDownloadTask is handed the view to fill and a fixed image address.
            new ImageDownloadTask(adImage).execute("http://ads.example/android/ads/kpfree/kp_home/ad_image.png");
                
            adImage.setVisibility(View.VISIBLE);
        } else {//we shall hide advertisement as no network available
            // GONE rather than INVISIBLE, so the ad takes no layout space when no network is
            // reported.
            adImage.setVisibility(View.GONE);
        }
    }
    
    //load ad url
    private void loadAdUrl() {
        MainUrlTask ut = new MainUrlTask(this);
        URL url = null;
        try {
            // If the address were malformed, url would stay null and still be passed to the task
            // below.
            url = new URL("http://ads.example/android/ads/kpfree/kp_home/ad_url.txt");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        ut.execute(url);
    }
    
    //Open Url in browser
    final void openUrl(String url) {
        try {
            // Any failure to start the viewer, such as no app handling the URI, is caught here;
            // the toast wording depends on the network state at that moment.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                    .parse(url));
            startActivity(intent);
        } catch (Exception e) {
            //let's tell user the reason of facilure
            if(!NetworkUtil.isNetworkAvailable(this)) {
                Toast.makeText(this, "Connect Internet.", Toast.LENGTH_LONG).show();
            } else {// let's inform user that page is temporarily down!
                Toast.makeText(this, "Information Temporarily unavilable.", Toast.LENGTH_LONG).show();
            }
        
        
        }
    }
    
    
    //Behaviour - Start here
    
    //setup Field Navigation
    private void setupFieldNavigation() {
        // The day, month, year, hour and minute fields each get a watcher built with this
        // activity; the seconds field gets none.
        dayField.addTextChangedListener(new MainFastForwardTextWatcherDay(this));
        monthField.addTextChangedListener(new MainFastForwardTextWatcherMonth(this));
        yearField.addTextChangedListener(new MainFastForwardTextWatcherYear(this));
        hourField.addTextChangedListener(new MainFastForwardTextWatcherHour(this));
        minuteField.addTextChangedListener(new MainFastForwardTextWatcherMinute(this));
        
            //setting next focus down
        nameField.setNextFocusDownId(R.id.dob_day);
        // Keyboard "next" order is name, day, month, year, hour, minute, second, then the proceed
        // button.
        dayField.setNextFocusDownId(R.id.dob_month);
        monthField.setNextFocusDownId(R.id.dob_year);
        yearField.setNextFocusDownId(R.id.tob_hour);
        hourField.setNextFocusDownId(R.id.tob_min);
        minuteField.setNextFocusDownId(R.id.tob_sec);
        secondField.setNextFocusDownId(R.id.btnProceed);
    }
    
 
     //load user settings in the fields if user profile exists in preferences
    private void loadSavedProfile() {
        
        // Returns with the form untouched when nothing is stored under "mWho".
        profile = (UserSettings) new PrefsStore().getObject(this, UserSettings.class, "mWho");
             if(profile == null) {return;}
        String jatakName = profile.getName(); 
        // Values are read through the same accessors proceedToChart wrote them with, so sex comes
        // from getSunrise, the place from getMoonrise and the GMT offset from getBirthTime; both
        // methods must keep this mapping in step.
        String sex = profile.getSunrise();
        // Fixed offsets 0-2, 3-5 and 6-10 require a ten-character date with one-character
        // separators at positions 2 and 5, giving the day, month and four-digit year.
        String day = profile.getBirthDate().substring(0, 2);
        String month = profile.getBirthDate().substring(3, 5);
        String year = profile.getBirthDate().substring(6, 10);
        // The stored birth time passes through BaseChart.normalizeTime before slicing; hour,
        // minute and second are then taken from positions 0-1, 3-4 and 6-7.
        String language = BaseChart.normalizeTime(profile.getLanguage());
        String hour = language.substring(0, 2);
        String minute = language.substring(3, 5);
        String second = language.substring(6, 8);
        String place = profile.getMoonrise();
        String longitude = profile.getBirthPlace();
        String longitudeDir = profile.getLongitude();
        String latitude = profile.getLatitude();
        String latitudeDir = profile.getTimeZone();
        String gmt = profile.getBirthTime();
        String dst = profile.getCountry();
        
         //if profile was loaded, restore all values
         if(!jatakName.equalsIgnoreCase("")) {nameField.setText(jatakName);}
         // Any non-empty stored sex other than "M" checks the female button.
         if(!sex.equalsIgnoreCase("")) {
                if(sex.contentEquals("M")) {
                    maleButton.setChecked(true);
                    } else {
                        femaleButton.setChecked(true);
                }
            }
         // Each part is written only when non-empty, so a blank stored part leaves that field's
         // current text.
         if(!day.equalsIgnoreCase("")) {dayField.setText(day);}
         if(!month.equalsIgnoreCase("")) {monthField.setText(month);}
         if(!year.equalsIgnoreCase("")) {yearField.setText(year);}
         if(!hour.equalsIgnoreCase("")) {hourField.setText(hour);}
         if(!minute.equalsIgnoreCase("")) {minuteField.setText(minute);}
         if(!second.equalsIgnoreCase("")) {secondField.setText(second);}
         if(!place.equalsIgnoreCase("")) {placeField.setText(place);}
         // A coordinate is restored only when both value and direction are present, joined by one
         // space so readInputs can split it again at positions 9 and 10.
         if(!longitude.equalsIgnoreCase("") 
                 && !longitudeDir.equalsIgnoreCase("")) {longitudeField.setText(
                                                         longitude+" "+longitudeDir);}
         if(!latitude.equalsIgnoreCase("") 
                 && !latitudeDir.equalsIgnoreCase("")) {latitudeField.setText(
                                                         latitude+" "+latitudeDir);}
         if(!gmt.equalsIgnoreCase("")) {gmtField.setText(gmt);}
         if(!dst.equalsIgnoreCase("")) {
                
                // A leading "-" selects spinner entry 0; anything else selects entry 1.
                if(dst.substring(0, 1).contentEquals("-")) {
                dstSpinner.setSelection(0);
                    } else {
                        dstSpinner.setSelection(1);
                    }
                
                // The hour is parsed to drop a leading zero, e.g. "+05:30" shows hour 5 and
                // minutes "30", the minutes being everything after position 4.
                dstHourField.setText(""+Integer.parseInt(dst.substring(1, 3)));
                dstMinuteField.setText(dst.substring(4));
         }    
         
    }
    
    //open Settings
    private void openSettings() {
        startActivity(new Intent(this, Prefs.class));
    }
    
    //open help
    private void openHelp() {
        startActivity(new Intent(this, Help.class));
    }
    
    //open placesList picker seletor for activity result
    private void openPlacePicker() {
            
        //first there can be a situation to open placelist without setting  
        //dob.. tob so we need to read and convert the strimgs to standard format
        
        
        //read all inputs from screen
        readInputs();
        //parse them
        parseInputs();
        //let's open selectPlaceactivity
        
        Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class);
        
        // Reached without validateInputs, so unparsed date or time parts become 0 in parseInputs.
        // The picker gets coordinate characters 0-2 as hours and 4-5 as minutes, and GMT character
        // 0 as sign, 1-2 as hours and 6-7 as minutes.
        intent.putExtra("placeName", place);
        intent.putExtra("longiHour", longitude.subSequence(0, 3));
        intent.putExtra("longiMin", longitude.subSequence(4, 6));
        intent.putExtra("longiDir", longitudeDir);
        intent.putExtra("latiHour", latitude.subSequence(0, 3));
        intent.putExtra("latiMin", latitude.subSequence(4, 6));
        intent.putExtra("latiDir", latitudeDir);
        intent.putExtra("gmtSign", gmtDiff.subSequence(0, 1));
        intent.putExtra("gmtHour", gmtDiff.subSequence(1, 3));
        intent.putExtra("gmtMin", gmtDiff.subSequence(6, 8));
       
        //set requestCode = 1 for place selector activity
        startActivityForResult(intent, 1);
    }
    //Delete jatak from database
    private void openDeleteList() {
        // Deletion happens in JatakListForDeletion; no result is awaited, so the form is not
        // updated afterwards.
        Intent intent = new Intent(getApplicationContext(), JatakListForDeletion.class);
        startActivity(intent);
		
    }
    
    //save a profile 
    private void saveProfile() {
        //read inputs
        readInputs();
        
        //check wether to show save dialog for overwritting existing profile
            //Validate inputs
            if(validateInputs()) {
                //parse inputs
                parseInputs();
                //open database object
                database = new JatakDatabase(this);
                
                //check for existence of profile in database
                if(database.hasProfile(name)) {
                    //show custom pop up for overwriting
                    showSaveDialog();
                } else {
                    // A name not yet in the database is inserted straight away without asking.
                    insertProfile();
                }
                
             }
        
    }
    //insert profile now
    private void insertProfile() {
           // open and close are paired through finally, so the database is closed even when insert
           // throws; any exception becomes a "Data Not Saved" toast.
           try {
            database.open();
            database.insert(name, sex, birthDate, birthTime, place,
                            longitude, longitudeDir, latitude,
                            latitudeDir, gmtDiff, dst);
            Toast.makeText(MainActivity.this, "Data Saved", Toast.LENGTH_LONG).show();
           }
           catch(Exception e) {
               Toast.makeText(MainActivity.this, "Data Not Saved", Toast.LENGTH_LONG).show();
           }
           finally {
               database.close();
           }
    }
    
    //update profile
    private void updateProfile() {
       // Same open/close pattern as insertProfile, but updates the entry for name; database must
       // already have been created by saveProfile.
       try {
            database.open();
            database.update(name, sex, birthDate, birthTime, place,
                            longitude, longitudeDir, latitude,
                            latitudeDir, gmtDiff, dst);
            Toast.makeText(MainActivity.this, "Data Updated Successfully", Toast.LENGTH_LONG).show();
           }
           catch(Exception e) {
               Toast.makeText(MainActivity.this, "Data Not Updated", Toast.LENGTH_LONG).show();
           }
           finally {
               database.close();
            
           }
    }
    //open database for selecting jatak
    private void openJatakList() {
           Intent intent = new Intent(getApplicationContext(), JatakList.class);
           
           // Request code 2: the chosen person comes back in onActivityResult and refills the
           // whole form.
           startActivityForResult(intent, 2);
           
      }
        //proceed to chart data 
    private void proceedToChart() {
               //read inputs
        readInputs();
        
            //Validate inputs
            if(validateInputs()) {
                //parse inputs
                parseInputs();
            // A fresh profile replaces the one loadSavedProfile restored, so no earlier value
            // carries over.
            profile = new UserSettings();
                
            //set user input data
            profile.setSunset(language);
            
            // loadSavedProfile reads these back with the matching getters; changing one setter
            // here means changing its getter there.
            profile.setSunrise(sex);
            profile.setName(name);
            profile.setBirthDate(birthDate);
            profile.setLanguage(birthTime);
            profile.setMoonrise(place);
            profile.setBirthPlace(longitude);
            profile.setLatitude(latitude);
            profile.setLongitude(longitudeDir);
            profile.setTimeZone(latitudeDir);
            profile.setBirthTime(gmtDiff);
            profile.setCountry(dst);
            //first and afterwise set from preferences
            profile.setPeriodCount(calcMode);
            profile.setMoonset(chartStyle);
            // houseSystem travels through setAyanamsa and trueRahu through setDst, while the
            // ayanamsha preference is only passed to configure below.
            profile.setAyanamsa(houseSystem);
            profile.setDst(trueRahu);
            
            //save the user in preferences
            new PrefsStore().putObject(this, profile, "mWho");
            //open mainPage with the profile and chart data
            Intent intent = new Intent(getApplicationContext(), MainPage.class);
            
            //set chart data object
            ChartCalculator chartData = new ChartCalculator();
            // The chart is computed here from the new profile, a new PanchangCalculator and the
            // ayanamsha preference, before MainPage starts; only its JSON reaches MainPage.
            PanchangCalculator mPanchanga = new PanchangCalculator();
            chartData.configure(profile, mPanchanga,ayanamsha);
            
            JsonConverter converter = new JsonConverter();
            
            Bundle bundle = new Bundle();
            
            //put string in the bundle with key="mWho"
            bundle.putString("mWho", converter.toJson(profile));
            
            // The chart goes under "kp"; both extras are JSON strings from the same converter.
            bundle.putString("kp", converter.toJson(chartData));
            
            intent.putExtras(bundle);
            startActivity(intent);
            
        }
    }
            
        
            
    //helping methods
    //Read inputs mainly text inputs as Strings

    private void readInputs() {
        // Expects one sex button to be checked: the label of the checked button is read through
        // its id.
        sexSelected = ((RadioButton) findViewById(sexGroup.getCheckedRadioButtonId()))
                                                      .getText().toString();
        personName = nameField.getText().toString().trim();
        dayText = dayField.getText().toString();
        monthText = monthField.getText().toString();
        yearText = yearField.getText().toString();
        hourText = hourField.getText().toString();
        minuteText = minuteField.getText().toString();
        secondText = secondField.getText().toString();
        
            /* from place */
        placeText = placeField.getText().toString().trim();
        // Coordinate text is split at fixed positions: the first nine characters are the value and
        // everything from index 10 on is the direction. The text must therefore have at least ten
        // characters, e.g. a nine-character value, a space and a direction letter.
        longiDeg = longitudeField.getText().toString().substring(0, 9);
        longiDir = longitudeField.getText().toString().substring(10);
        latiDeg = latitudeField.getText().toString().substring(0, 9);
        latiDir = latitudeField.getText().toString().substring(10);
        gmtDiff1 = gmtField.getText().toString();
        // The selected spinner label, trimmed, becomes the DST sign passed to formatPrefixedTime.
        dstSign = dstSpinner.getSelectedItem().toString().trim();
        dstHour = dstHourField.getText().toString().trim();
        dstMinute = dstMinuteField.getText().toString().trim();
        
    }
        //parse the temporary int variables as data for user's birth
        private void parseInputs() {
            //user input data
            sex = TimeFormatter.toGenderCode(sexSelected);
            // Uses only the strings captured by the preceding readInputs, plus preferences.
            name = personName;
            
            // Parts start at 0, and parsing stops at the first failure: with day "12" and month
            // "x", the day is 12 while month and year stay 0.
            int dobDay=0, dobMonth=0, dobYear=0;
            int tobHour=0, tobMinute=0, tobSecond=0;
            
            //day
            try {
                dobDay = Integer.parseInt(dayText);
                //month
                dobMonth = Integer.parseInt(monthText);
                //year
                dobYear = Integer.parseInt(yearText);
            } catch(NumberFormatException e) {
                Log.d("Main Activity", "In Dob during process raw data: " + e);
            }
                // formatHourMinuteSecond is given day, month and year here, and its result is the
                // birth date stored and saved.
                birthDate = TimeFormatter.formatHourMinuteSecond(
                                dobDay, dobMonth, dobYear);
                
            //hour
            try {
                tobHour = Integer.parseInt(hourText);
                //minute
                tobMinute = Integer.parseInt(minuteText);
                //second
                tobSecond = Integer.parseInt(secondText);
            } catch(NumberFormatException e) {
                Log.d("Main Activity", "In Tob during process raw data: " + e);
            }
            try {
                    // On ParseException the time falls back to 09:00:00AM, so a bad time never
                    // stops the flow.
                    birthTime = TimeFormatter.to12HourTime(tobHour, tobMinute, tobSecond);
            } catch(ParseException e) {
                    birthTime = "09:00:00AM";
                    e.printStackTrace();
                }
            
        /* from place */
        this.place = placeText.trim();
        this.longitude = longiDeg;
        this.longitudeDir = longiDir;
        this.latitude = latiDeg;
        this.latitudeDir = latiDir;
        this.gmtDiff = gmtDiff1;
        
        // The "00" goes only into the fields; dst below is built from dstHour and dstMinute
        // captured earlier by readInputs, so the next readInputs picks up the "00".
        if(isEmpty(dstHourField)) {
            dstHourField.setText("00");
        }
        if(isEmpty(dstMinuteField)) {
            dstMinuteField.setText("00");
        }
        dst = TimeFormatter.formatPrefixedTime(dstSign, dstHour, dstMinute);
        
        
        //from user's Preferences
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext()); 
        
        // Defaults apply when a key was never set; myAyanamsha and myHousecusp are stored as
        // strings and parsed, so they must hold digits.
        language = sharedPrefs.getString("myLanguage", "english").toLowerCase();
        chartStyle = sharedPrefs.getString("myChartStyle", "North Indian");
        calcMode = 2;
        ayanamsha = Integer.parseInt(sharedPrefs.getString("myAyanamsha", "2"));
        houseSystem = Integer.parseInt(sharedPrefs.getString("myHousecusp", "1"));
        trueRahu = sharedPrefs.getBoolean("trueRahu", false);
        
        }//parseInputs() ends here
        
    //Validate the parsed inputs
    private boolean validateInputs() {
        // Checks run in order and stop at the first failure, so one toast shows at a time: name,
        // date present, date valid, time present, time valid.
        boolean allOk = false;
        //Check for empty fields
        if(isEmpty(nameField)) {
            Toast.makeText(MainActivity.this, "Enter Name", Toast.LENGTH_LONG).show();
        } else if(isEmpty(dayField)|| isEmpty(monthField)|| isEmpty(yearField)) {
            Toast.makeText(MainActivity.this, "Enter Date Of Birth", Toast.LENGTH_LONG).show();
        } else if(!isValidDate()) {
            Toast.makeText(MainActivity.this, "Enter Valid Date Of Birth b/w 1800 & 2100", Toast.LENGTH_LONG).show();
        } else if(isEmpty(hourField)|| isEmpty(minuteField)|| isEmpty(secondField)) {
            Toast.makeText(MainActivity.this, "Enter Time Of Birth", Toast.LENGTH_LONG).show();
        } else if(!isValidTime()) {
            Toast.makeText(MainActivity.this, "Enter Valid Time Of Birth", Toast.LENGTH_LONG).show();
        } else {//all OK
            allOk = true;
        }
        return allOk;
    }
    
        //check wether date is valid
    private boolean isValidDate() {
        // Year bounds are inclusive. Parts are joined with ":" for BaseChart, e.g. 31, 02, 2000
        // gives "31:02:2000", checked against dd:MM:yyyy. Emptiness has been checked before this
        // runs, so the year parses.
        return dayText!=null && monthText!=null && yearText!=null && 
                Integer.parseInt(yearText)>=1800 
                && Integer.parseInt(yearText)<=2100 ?
                BaseChart.isValidDate(dayText+":"+monthText+":"+yearText, "dd:MM:yyyy")
                : false;
    }
    
        //check wether time is valid
    private boolean isValidTime() {
        // Parts are joined unpadded, e.g. 9, 5, 0 gives "9:5:0"; acceptance is left to
        // BaseChart.isValidTime.
        String timeString = hourText+":"+minuteText+":"+secondText;
        return BaseChart.isValidTime(timeString);
    }
    
    //check if all fields are filled
    private boolean isInputComplete() {
        // Emptiness is read from the live fields, but isValidDate and isValidTime use the strings
        // from the last readInputs; in the place-picker flow, that is the call made just before
        // the picker opened.
        return !isEmpty(dayField) && !isEmpty(monthField) && !isEmpty(yearField) &&
                isValidDate() && !isEmpty(hourField) && !isEmpty(minuteField) &&
                !isEmpty(secondField) && isValidTime();
    }
    
       // fill current date and time at specific fields
    private void fillCurrentDateTime() {
//get instance of current date
    Calendar now = Calendar.getInstance();
//Year
    int yearFilled = now.get(Calendar.YEAR);
//Month     
    int monthFilled = now.get(Calendar.MONTH);
//Day 
    int dayFilled = now.get(Calendar.DAY_OF_MONTH);
//get instance of current time
//Hour
    int hourFilled = now.get(Calendar.HOUR_OF_DAY);
//Minute
    int minuteFilled = now.get(Calendar.MINUTE);
//Second
    int secondFilled = now.get(Calendar.SECOND);
    String hourStringNew, minuteStringNew, secondStringNew;
    
        // Time parts are padded to two digits, e.g. 7 becomes "07"; day and month below are left
        // unpadded.
        hourStringNew = (hourFilled < 10) ? "0"+hourFilled : ""+hourFilled;
        minuteStringNew = (minuteFilled < 10) ? "0"+minuteFilled : ""+minuteFilled;
        secondStringNew = (secondFilled < 10) ? "0"+secondFilled : ""+secondFilled;
    
    
    //now set texts fields
        dayField.setText(""+dayFilled);
        // Calendar months start at 0, so March is 2 and is shown as 3.
        monthField.setText(""+(monthFilled+1));
        yearField.setText(""+yearFilled);
        hourField.setText(hourStringNew);
        minuteField.setText(minuteStringNew);
        secondField.setText(secondStringNew);
    }
    //open palystore
    private void openPlayStore() {
        // Tries the store app's market: URI first; if starting it throws, the web page for the
        // same app id is opened instead.
        try {
            Intent PlayIntent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.nortetor.astrologykppro"));
            startActivity(PlayIntent);
        } catch (Exception e) {
            Intent PlayIntent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.nortetor.astrologykppro"));
            startActivity(PlayIntent);
            }
        }
        
        //ask whether an existing profile should be overwritten
void showSaveDialog() {
    // Shown only when the name already exists; the fragment is registered under the tag "dialog"
    // in the support fragment manager.
    SaveConfirmDialogFragment.newInstance(R.string.data_save_dialog_title).show(getSupportFragmentManager(), "dialog");
}
    

        
    /*** Methods for override ***/
    //catch activity result for doing required works 
    protected void onActivityResult(int requestCode, int resultCode,
                Intent data) {
        // Request 1 is the place picker and 2 the saved-person list; other codes and results other
        // than RESULT_OK leave the form as it is.
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case(1) : { //case of place selection
                if (resultCode == RESULT_OK) { 
                    //get bundle extras from intent data
                    Bundle extras = data.getExtras();
                    
                    //populate data into the place details
                    placeField.setText(extras.getString("place"));
                    // Coordinates and GMT arrive as whole strings and replace the field text,
                    // which readInputs later slices by position.
                    longitudeField.setText(extras.getString("longi"));
                    latitudeField.setText(extras.getString("lati"));
                    gmtField.setText(extras.getString("gmtDiff"));
                    
                    //compute dst for the selected place when date and time are valid
                    
                    if(isInputComplete()) {
                        // DST is computed only when the date and time are complete and valid;
                        // otherwise the DST fields keep their values.
                        DstCalculator deixit = new DstCalculator();
                        
                        // The place entry is split on commas and each part trimmed, e.g. "A, B, C"
                        // gives [A, B, C].
                        String placeEntry = placeField.getText().toString().trim();
                        
        //split the comma separated place entry
        StringTokenizer tokens = new StringTokenizer(placeEntry, ",");
            
            //Store the no of token in ArrayList
            int tc = tokens.countTokens(); 
            List<String> placesNameList = new ArrayList<String>();
                while (tokens.hasMoreTokens()) {
                    String pName = tokens.nextToken().trim();
                        placesNameList.add(pName);
                    }
        //create variables
        int year = 0, month = 0, day = 0;
        // result starts empty, so entries with other than two or three parts leave DST unchanged.
        String reqDate, reqTime, result = "";
            // get the date 
            try {
                    //day
                    day = Integer.parseInt(dayField.getText().toString());
                    //month
                    month = Integer.parseInt(monthField.getText().toString());
                    //year
                    year = Integer.parseInt(yearField.getText().toString());
                } catch(NumberFormatException e) {
                Log.d("Main Activity", "In Dob during process raw data: " + e);
                }
                    // The date and time are rebuilt from the live fields the same way parseInputs
                    // does, with the same 0 and 09:00:00AM fallbacks.
                    reqDate = TimeFormatter.formatHourMinuteSecond(
                                    day, month, year); 
            //get the time
            int hour = 0, minute = 0, second = 0;
            try {
                //hour
                hour = Integer.parseInt(hourField.getText().toString());
                //minute
                minute = Integer.parseInt(minuteField.getText().toString());
                //second
                second = Integer.parseInt(secondField.getText().toString());
            } catch(NumberFormatException e) {
                Log.d("Main Activity", "In Tob during process raw data: " + e);
            }
                try {
                        reqTime = TimeFormatter.to12HourTime(hour, minute, second);
                     
                } catch(ParseException e) {
                        reqTime = "09:00:00AM";
                        e.printStackTrace();
                    }
                        //arraylist processing here
                        if(tc == 3) {
                            // Three parts are passed last first: "A, B, C" calls computeDst("C",
                            // "B", "A", date, time).
                            result = deixit.computeDst(placesNameList.get(2).toString(), 
                                            placesNameList.get(1).toString(),
                                            placesNameList.get(0).toString(),
                                            reqDate, reqTime);
                            Log.i("DST", result);
                        }
                        
                        if(tc == 2) {
                            // Two parts are passed last, then first, with an empty third argument.
                            result = deixit.computeDst(placesNameList.get(1).toString(), 
                                            placesNameList.get(0).toString(), "",
                                            reqDate, reqTime);
                        }
                        // A non-empty result is read as hour at positions 0-1 and minutes from
                        // position 3 on, e.g. "01:00" gives hour 1 and minutes "00"; spinner entry
                        // 0 is selected.
                        if(!result.equals("")) {
                                dstSpinner.setSelection(0);
                                  dstHourField.setText(""+Integer.parseInt(result.substring(0, 2)));
                                  dstMinuteField.setText(result.substring(3));
                        }
                    }
                }
            } break;
                case(2) : {
                // "dob" and "tob" are sliced at the same fixed positions loadSavedProfile uses,
                // and any sex other than "M" checks the female button.
                if (resultCode == RESULT_OK) { 
                    //get bundle extras from intent data
                    Bundle extras = data.getExtras();
                    //set name
                    nameField.setText(extras.getString("name"));
                    //set sex
                    if(extras.getString("sex").contentEquals("M")) {
                    maleButton.setChecked(true);
                    } else {
                        femaleButton.setChecked(true);
                    }
                    //now set dob
                    dayField.setText(extras.getString("dob").substring(0, 2));
                    monthField.setText(extras.getString("dob").substring(3, 5));
                    yearField.setText(extras.getString("dob").substring(6, 10));
                    //next tob
                    hourField.setText(extras.getString("tob").substring(0, 2));
                    minuteField.setText(extras.getString("tob").substring(3, 5));
                    secondField.setText(extras.getString("tob").substring(6, 8));
                    //fill places details
                    placeField.setText(extras.getString("place"));
                    longitudeField.setText(extras.getString("longi"));
                    latitudeField.setText(extras.getString("lati"));
                    gmtField.setText(extras.getString("gmt"));
                    //change dst here
                    String dst = extras.getString("dst");
                    
                    // As in loadSavedProfile a leading "-" selects spinner entry 0, and the hour is set
                    // as stored, keeping its leading zero.
                    if(dst.substring(0, 1).contentEquals("-")) {
                        dstSpinner.setSelection(0);
                    } else {
                        dstSpinner.setSelection(1);
                    }
                    
                    dstHourField.setText(dst.subSequence(1, 3));
                    dstMinuteField.setText(dst.substring(4));
                    // The break sits inside the if, but case 2 is the last case, so nothing
                    // follows either way.
                    break;
                }
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and listeners must be bound before loadSavedProfile writes into the fields and
        // before setupFieldNavigation attaches watchers.
        super.onCreate(savedInstanceState);
        
        //Hide Notification Bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_main); //base layout
        
        //intialize components
            //EditText Views
        longitudeField = (EditText) findViewById(R.id.longitudeShow);
        latitudeField = (EditText) findViewById(R.id.latitudeShow);
        gmtField = (EditText) findViewById(R.id.gmtShow);
        nameField = (EditText) findViewById(R.id.nameShow);
        sexGroup = (RadioGroup) findViewById(R.id.rgSex);
        maleButton = (RadioButton) findViewById(R.id.male);
        femaleButton = (RadioButton) findViewById(R.id.female);
        
        dstSpinner = (Spinner) findViewById(R.id.spnDstSign);
        
        dstHourField = (EditText) findViewById(R.id.dstHour);
        dstMinuteField = (EditText) findViewById(R.id.dstMinute);
        
        placeField = (EditText) findViewById(R.id.placeShow);
        // A click on the place field opens the place picker (request 1) through onClick.
        placeField.setOnClickListener(this);
        
        dayField = (EditText) findViewById(R.id.dob_day);
        
        monthField = (EditText) findViewById(R.id.dob_month);
        
        yearField = (EditText) findViewById(R.id.dob_year);
        
        hourField = (EditText) findViewById(R.id.tob_hour);
        
        minuteField = (EditText) findViewById(R.id.tob_min);
        
        secondField = (EditText) findViewById(R.id.tob_sec);
        
        // Buttons
        proceedButton = (Button) findViewById(R.id.btnProceed);
        proceedButton.setOnClickListener(this);
        
        
        
        //Image Buttons
        saveButton = (ImageButton) findViewById(R.id.btnSave);
        saveButton.setOnClickListener(this);
        
        openButton = (ImageButton) findViewById(R.id.btnOpen);
        openButton.setOnClickListener(this);
        
        deleteButton = (ImageButton) findViewById(R.id.imageButtonDelete);
        deleteButton.setOnClickListener(this);
        
        appsButton = (ImageButton) findViewById(R.id.btnApps);
        appsButton.setOnClickListener(this);
        
        helpButton = (ImageButton) findViewById(R.id.btnHelp);
        helpButton.setOnClickListener(this);
        
        settingsButton = (ImageButton) findViewById(R.id.btnSetting);
        settingsButton.setOnClickListener(this);
        
        currentTimeButton = (ImageButton) findViewById(R.id.btnCurrentDateAndTime);
        currentTimeButton.setOnClickListener(this);
        
        languageButton = (ImageButton) findViewById(R.id.btnLanguage);
        languageButton.setOnClickListener(this);
        
        //AdImage view
        adImageView = (ImageView) findViewById(R.id.adImage);
        // Replaced right away by the MainButtonClickListener that loadAdImage sets on the same
        // view.
        adImageView.setOnClickListener(this);
        loadAdImage();
        
        // The profile is restored before setupFieldNavigation adds its text watchers, so filling
        // the fields does not trigger them.
        loadSavedProfile();
        setupFieldNavigation();
        // setupAdvertising calls loadAdImage once more and also starts the URL fetch.
        setupAdvertising();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(this, Prefs.class));
                break;
            case R.id.about_us:
                startActivity(new Intent(this, AboutUs.class));
                break;
            case R.id.Dev_team:
                startActivity(new Intent(this, DevTeam.class));
                break;
            case R.id.terms_and_conditions:
                startActivity(new Intent(this, Terms.class));
                break;
            case R.id.rate:
                //open google play store
                openPlayStore();
                break;
            default:
                break;
        }
        
        
        
        // Returns false even after handling an item; each handled case has already started its
        // activity.
        return false;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
   
    /*** View.OnClickListener ***/

    // Handle button clicks here
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           case R.id.btnApps:
                Intent mobOpnsIntent = new Intent(this, AppsDesk.class);
                startActivity(mobOpnsIntent);
                break;  
            case R.id.btnSetting:
                openSettings();
                break;
            case R.id.btnHelp:
                    openHelp();
                break;
            // The language button opens the same settings screen as the settings button.
            case R.id.btnLanguage:
                openSettings();
                break;
            case R.id.btnOpen:
                openJatakList();
                break;
            case R.id.btnCurrentDateAndTime:
                fillCurrentDateTime();
                break;
            case R.id.placeShow:
                openPlacePicker();
                break;
            case R.id.imageButtonDelete:
                openDeleteList();
                break;
            case R.id.btnSave:
                // Only the name is checked here, returning early with a toast; saveProfile then
                // runs the full validation.
                if (isEmpty(nameField)) {
                Toast.makeText(MainActivity.this, "Enter Name", Toast.LENGTH_LONG).show();
                return;
                }
                 saveProfile();
                break;
            case R.id.btnProceed:
                 proceedToChart();
                 break;
                 default:
                 break;
        }//switch ends here
    }

}
