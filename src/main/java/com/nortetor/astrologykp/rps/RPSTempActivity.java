/*
 * Shows a table for a chosen place. Preferences under the rps_ keys give the place and chart
 * options, and computePanchang combines them with the current date and time into a UserSettings
 * and configures a ChartCalculator. showHeader, buildPositionTable and showDayInfo then read that
 * calculator to fill the views. Start posts an ActivityRefresher through a Handler, and Stop or
 * onPause removes it. Tapping the place opens SelectPlaceActivity, whose result is split into the
 * place fields, given a DST offset, saved back to preferences and followed by a restarted refresh.
 */
package com.nortetor.astrologykp.rps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.base.DstCalculator;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.ImageDownloadTask;
import com.nortetor.appekundali.helper.NetworkUtil;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.SelectPlaceActivity;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class RPSTempActivity extends FragmentActivity implements View.OnClickListener{

	EditText refreshTimeInput;
	TableLayout tableLayout;
	/**
	 * panchangResult first holds the lowercased myLanguage preference. It selects the Hindi labels
	 * and is passed to every ChartFormatter call, and computePanchang replaces it with what
	 * getSunset returns.
	 */
	String latitude, longitude, placeName, gmtDiff, dstOffset, 
	latiDir, longiDir, chartStyle, ayanamshaCode, sexCode, pendingValue, panchangResult ;
	
	/**
	 * refreshSeconds starts at 5 and is replaced on Start only when the input is a valid number.
	 */
	int ayanamshaType,refreshSeconds = 5, houseCuspSystem;
	boolean useTrueRahu;
	TextView sunRiseView, dateView, placeView, dayView, dayLordView, moonNakView,
		tableTitleView, dayLabelView, dayLordLabelView, moonNakLabelView;
	SharedPreferences prefs;
	UserSettings chartInput;
	BaseChart dateHelper;
	Button startButton, stopButton, backButton;
	/**
	 * Created anew by each startRefresh; stopRefresh can remove only the runnable held here, and
	 * does nothing before the first start.
	 */
	Handler handler;
	Runnable refreshTask;
	ChartCalculator calculator;
	
	
	  /**
	   * Whitespace-only input counts as empty, since the text is trimmed before its length is
	   * checked.
	   */
	  private boolean isEmpty(EditText etText) {
		    if (etText.getText().toString().trim().length() > 0)
		        return false;
		        return true;
		}
	
	/**
	 * Any exception from parsing the URI or starting the viewer is caught; the toast then says
	 * whether the device is offline or the page could not be opened.
	 */
	final void openUrl(String uri) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			startActivity(intent);
		} catch (Exception e) {
			if (!NetworkUtil.isNetworkAvailable(this)) {
				Toast.makeText(this, "Connect Internet.", Toast.LENGTH_LONG).show();	
			} else { 
				Toast.makeText(this, "Information Temporarily unavilable.", Toast.LENGTH_LONG).show();
			} 
		}
	}
	
	/**
	 * Place values use the rps_ keys with New Delhi defaults, kept apart from the p_ keys read by
	 * PanchangMainActivity. The two parseInt calls throw NumberFormatException on a non-integer
	 * stored value.
	 */
	private void loadPreferences() {
		ayanamshaCode = "ABC";
		sexCode = "M";
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		panchangResult = prefs.getString("myLanguage", "english").toLowerCase();
		chartStyle = prefs.getString("myChartStyle", "North Indian");
		ayanamshaType = Integer.parseInt(prefs.getString("myAyanamsha", "2"));
		houseCuspSystem = Integer.parseInt(prefs.getString("myHousecusp","1"));
		useTrueRahu = prefs.getBoolean("trueRahu", false);

		placeName = prefs.getString("rps_place", "NEW DELHI");
		longitude = prefs.getString("rps_longi", "077:13:00");
		longiDir = prefs.getString("rps_logi_dir", "E");
		latitude = prefs.getString("rps_lati", "028:39:00");
		latiDir = prefs.getString("rps_lati_dir", "N");
		gmtDiff = prefs.getString("rps_gmt", "+05 H 30 M");
		dstOffset = prefs.getString("rps_dst", "+00:00");

	}
	
	/**
	 * The Handler binds to the looper of the calling thread, here the main thread, and post queues
	 * the first run of ActivityRefresher instead of running it at once.
	 */
	private void startRefresh() {
		// Create the Handler object (on the main thread by default)
		handler = new Handler();
		// Define the code block to be executed
		refreshTask = new ActivityRefresher(this);
		// Start the initial runnable task by posting through the handler
		handler.post(refreshTask);
	}
	
	private void stopRefresh() {
	// Removes pending code execution
		if (handler != null)
		    handler.removeCallbacks(refreshTask);	
	}
	
	
	
	/**
	 * Values come from the loaded preferences; only the date and time come from the clock through
	 * BaseChart. Must run after loadPreferences and before any method that reads calculator or
	 * chartInput.
	 */
	final void computePanchang() {
		dateHelper = new BaseChart();
		chartInput = new UserSettings();
		chartInput.setSunset(panchangResult);
		chartInput.setSunrise(sexCode);
		chartInput.setName(ayanamshaCode);
		chartInput.setBirthDate(dateHelper.getDate());
		chartInput.setLanguage(dateHelper.getTime());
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
		PanchangCalculator panchangCalculator = new PanchangCalculator();
		// myAyanamsha is parsed again here, separately from ayanamshaType, with the same default
		// of 2.
		int ayanamsha = Integer.parseInt(PreferenceManager
				.getDefaultSharedPreferences(getBaseContext()).getString(
						"myAyanamsha", "2"));
		calculator.configure(chartInput, panchangCalculator, ayanamsha);
		panchangResult = chartInput.getSunset();

	}
	/**
	 * The fixed offsets rely on the stored formats: 077:13:00 gives longiHour 077 and longiMin 13,
	 * and +05 H 30 M gives gmtSign +, gmtHour 05 and gmtMin 30. A shorter string throws
	 * StringIndexOutOfBoundsException. Request code 1 is the one onActivityResult handles.
	 */
	private void selectPlace() {

		Intent place = new Intent(getApplicationContext(),
				SelectPlaceActivity.class);
		place.putExtra("placeName", placeName);
		place.putExtra("longiHour", longitude.subSequence(0, 3));
		place.putExtra("longiMin", longitude.subSequence(4, 6));
		place.putExtra("longiDir", longiDir);
		place.putExtra("latiHour", latitude.subSequence(0, 3));
		place.putExtra("latiMin", latitude.subSequence(4, 6));
		place.putExtra("latiDir", latiDir);
		place.putExtra("gmtSign", gmtDiff.subSequence(0, 1));
		place.putExtra("gmtHour", gmtDiff.subSequence(1, 3));
		place.putExtra("gmtMin", gmtDiff.subSequence(6, 8));
		startActivityForResult(place, 1);

	}
	/**
	 * The date and time shown are the ones computePanchang put in the birth-date and language
	 * slots, so this must follow computePanchang.
	 */
	final void showHeader(){
			sunRiseView.setText(": " + calculator.getEventTime(1,chartInput.getBirthDate(), chartInput));
			dateView.setText(": " + chartInput.getBirthDate() + ", " + chartInput.getLanguage());
			placeView.setText(": " + chartInput.getMoonrise());
		
	}
	
	/**
	 * Builds planetsIndex.length + 1 rows, a header followed by one row per planet index, each
	 * with seven cells matching rpsHeaders; of the nine array slots, only 0 to 6 are filled. The
	 * degree column gets layout weight 1.5 and the others 1, so it is drawn wider.
	 */
	final void buildPositionTable() {
		final int planetsIndex[] = { 14, 1, 2, 8, 9};
		TextView textViewPlanetaryPositions[] = new TextView[9];		
		final String rpsHeaders[] = { "Plts", "Degree", "NL", "RL", "SL", "SSL", "SSSL"};
		final String rpsHeadersHindi[] = { "ग्रह",
				"अंश",
				"न.प.",
				"रा.प.",
				"उ.प.",
				"उ.उ.प",
				"उ.उ.उ.प" };

		// Row 0 is the header row, each further row is one planet of planetsIndex.
		for (int i = 0; i <= planetsIndex.length; i++) {
			TableRow tableRow = new TableRow(this);
			android.widget.TableRow.LayoutParams param = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
			android.widget.TableRow.LayoutParams param1 = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.5f);
			param.setMargins(1, 1, 1, 1);
			param1.setMargins(1, 1, 1, 1);
			
			for (int j = 0; j < rpsHeaders.length; j++) {
				textViewPlanetaryPositions[j] = new TextView(this);
				if (j == 1)
					textViewPlanetaryPositions[j].setLayoutParams(param1);
				else
					textViewPlanetaryPositions[j].setLayoutParams(param);
				textViewPlanetaryPositions[j].setPadding(1, 1, 1, 1); 
			// Font level 2 is reduced by 2 for every cell, header included.
			float fontSize = FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 2);
			textViewPlanetaryPositions[j].setTextSize(fontSize - 2.0F);
				textViewPlanetaryPositions[j].setGravity(Gravity.CENTER_HORIZONTAL);
				if (i == 0) {
					// Any language value other than hindi, in any letter case, gives the English
					// headers.
					if (panchangResult.equalsIgnoreCase("hindi")) {
						textViewPlanetaryPositions[j].setText(rpsHeadersHindi[j]);
					} else {
						textViewPlanetaryPositions[j].setText(rpsHeaders[j]);
					}
					textViewPlanetaryPositions[j].setTypeface(null, Typeface.BOLD);
					textViewPlanetaryPositions[j].setTextColor(Color.WHITE);
					textViewPlanetaryPositions[j].setBackgroundColor(getResources().getColor(R.color.green));
				} else {
					textViewPlanetaryPositions[j].setTextColor(Color.BLACK);
					textViewPlanetaryPositions[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					// find the planet name for this row, based on the planetsIndex array.
					if (j == 0) {
						// i - 1 maps the table row to planetsIndex because row 0 is the header;
						// the planet index also becomes the cell's view id.
						textViewPlanetaryPositions[j].setText(ChartFormatter.getPlanetName(planetsIndex[i - 1], 3, panchangResult).toString());
						textViewPlanetaryPositions[j].setTextColor(ChartColors.getPrimaryColor(planetsIndex[i - 1]));
						textViewPlanetaryPositions[j].setClickable(true);
						textViewPlanetaryPositions[j].setId(planetsIndex[i - 1]);
						}
					if (j == 1) {
						// The planet's degree is reduced to its sign, formatted and cut to its
						// first 8 characters; a formatted string shorter than 8 would throw.
						textViewPlanetaryPositions[j].setText(calculator.formatDegree(calculator.reduceToSign(calculator.getDegree(planetsIndex[i-1])),true).substring(0, 8));
					}
					if (j == 2) {
						// Columns 2 to 6 are all names from getPlanetName. They are, in order: the
						// lord of the planet's nakshatra, the getPlanetDignity result for its
						// sign, then getDegreePlanet, getSubLord and getSubSubLord of its degree.
						textViewPlanetaryPositions[j].setText((ChartFormatter.getPlanetName(calculator.getNakshatraLord(calculator.getNakshatraOf(planetsIndex[i-1])), 3, panchangResult)).toString());
					}
					if (j == 3) {
						textViewPlanetaryPositions[j].setText(ChartFormatter.getPlanetName(calculator.getPlanetDignity(calculator.getSign(planetsIndex[i - 1])), 3, panchangResult).toString());
					}
					if (j == 4) { 
						textViewPlanetaryPositions[j].setText(ChartFormatter.getPlanetName(calculator.getDegreePlanet(
								calculator.getDegree(planetsIndex[i - 1])), 3, 
								panchangResult).toString());
					}
					if (j == 5) {
						textViewPlanetaryPositions[j].setText(ChartFormatter.getPlanetName(calculator.getSubLord(calculator.getDegree(planetsIndex[i - 1])), 3, panchangResult).toString());
					}
					if (j == 6) {
						textViewPlanetaryPositions[j].setText(ChartFormatter.getPlanetName(calculator.getSubSubLord(calculator.getDegree(planetsIndex[i - 1])), 3, panchangResult).toString());
					}
				}
				tableRow.addView(textViewPlanetaryPositions[j]);
			}
			// Rows are appended to whatever tableLayout already holds; nothing is cleared first.
			tableLayout.addView(tableRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}
	
	
	/**
	 * Compares the current time and that date's sunrise as toDecimalYear values on the same date.
	 * At 05:00 with sunrise at 06:10, for example, the first value is smaller, so the weekday
	 * index drops by one.
	 */
	final void showDayInfo() {
		String birthDate = chartInput.getBirthDate();
		String birthTime = chartInput.getLanguage();
		String sunrise = calculator.getEventTime(1,birthDate, chartInput);
		double gap = calculator.toDecimalYear(birthDate, birthTime);
		double riseGap = calculator.toDecimalYear(birthDate, sunrise);
		int dayIdx = calculator.dayOfWeek(birthDate);
		// before sunrise the previous day still applies
		if (gap < riseGap) {
			dayIdx -= 1;
		}
		dayView.setText(ChartFormatter.getWeekdayName(dayIdx, 1, panchangResult));
		// getDayLordIndex takes no argument, so the day lord comes from the calculator's
		// configured state, not from the adjusted dayIdx.
		dayLordView.setText(ChartFormatter.getPlanetName(calculator.getDayLordIndex(), 1, panchangResult));
		moonNakView.setText(ChartFormatter.getNakshatraName(calculator.getNakshatraOf(2), 1, panchangResult));
	}
	
	
	 /**
	  * Only request code 1 is handled. On RESULT_OK the place fields are replaced from the extras
	  * and a DST offset is looked up; for any result code, the current fields are then written to
	  * the rps_ preferences and refresh restarts.
	  */
	 @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	                                   Intent intent) {
	    super.onActivityResult(requestCode, resultCode, intent);
	    switch (requestCode) {
		      case 1: {
			        if (resultCode == RESULT_OK) {
				          Bundle place = intent.getExtras();
				          placeName = place.getString("place");
				          // "077:13:00 E": the value and its direction are kept apart, as loadPreferences reads them
				          longitude = place.getString("longi").substring(0, 9);
				          longiDir = place.getString("longi").substring(10);
				          latitude = place.getString("lati").substring(0, 9);
				          latiDir = place.getString("lati").substring(10);
				          gmtDiff = place.getString("gmtDiff");
				          DstCalculator dstCalculator = new DstCalculator();

				          // placeName is split on commas and each part trimmed. Three parts go to
				          // computeDst last first, so A, B, C passes C, B, A. With two parts the
				          // third argument is empty, and any other count leaves dstOffSet empty.
				          String token = placeName;
				          StringTokenizer tokenizer = new StringTokenizer(
				              token, ",");
				          int x = tokenizer.countTokens();
				          List<String> list = new ArrayList<String>();

				          while (tokenizer.hasMoreTokens()) {
					            list.add(tokenizer.nextToken().trim());
					          }
				          String dstOffSet = "";
				         dateHelper = new BaseChart();
				         // DST in force there today at the current time.
				         String fromDate = dateHelper.getDate();
				         String toDate = dateHelper.getTime();
				          if (x == 3) {
					            	dstOffSet = dstCalculator.computeDst(
					                list.get(2).toString(), list.get(1)
					                    .toString(), list.get(0).toString(), fromDate, toDate);
					              }
				          if (x == 2) {
					            	dstOffSet = dstCalculator.computeDst(
					                list.get(1).toString(), list.get(0)
					                    .toString(), "", fromDate, toDate);
					              }

				          Log.i("DST", dstOffSet);

				          // An empty result keeps the previous dstOffset; otherwise the result is
				          // stored with a leading minus sign.
				          if (!dstOffSet.equals("")) {
					            dstOffset = "-" + dstOffSet;
					          }
				        }

				        SharedPreferences.Editor editor = prefs.edit();
				        editor.putString("rps_place", placeName);
				        editor.putString("rps_longi", longitude);
				        editor.putString("rps_logi_dir", longiDir);
				        editor.putString("rps_lati", latitude);
				        editor.putString("rps_lati_dir", latiDir);
				        editor.putString("rps_gmt", gmtDiff);
				        editor.putString("rps_dst", dstOffset);
				        // commit writes synchronously, so the values are saved before refresh
				        // starts.
				        editor.commit();
				        startRefresh();
			        break;
			      }
		      }
	  }
	

	 /**
	  * Start and Stop toggle each other's enabled state and lock or unlock the refresh-time field,
	  * so only one of them can be pressed at a time.
	  */
	 @Override
	  public void onClick(View v) {
		    switch (v.getId()) {

		    case R.id.tvPlace:
		        selectPlace();
		        break;
		    case R.id.btnBack:
		        finish();
		        break;
		    case R.id.btnStart:
		    	startButton.setEnabled(false);
		    	stopButton.setEnabled(true);
		        refreshTimeInput.setEnabled(false);
				if (!isEmpty(refreshTimeInput)) {					
					try {
						refreshSeconds = Integer.parseInt(refreshTimeInput.getText().toString());
					} catch (NumberFormatException e) {
						// keep the previous refreshSeconds
					}
				}
		    	startRefresh();
		        break;
		    case R.id.btnStop:
		    	startButton.setEnabled(true);
		    	stopButton.setEnabled(false);
		    	stopRefresh();
		        refreshTimeInput.setEnabled(true);
		        break;
		    }

		  }
	 
	 /**
	  * loadPreferences must set panchangResult before the Hindi check. computePanchang must
	  * precede showHeader, buildPositionTable and showDayInfo, which read its calculator and
	  * chartInput. Stop starts disabled, so refresh begins only through Start or a place result.
	  */
	 @Override
	  protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.activity_rpstemp);

		    tableLayout = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		    
		    startButton = (Button) findViewById(R.id.btnStart);
		    stopButton = (Button) findViewById(R.id.btnStop);
		    backButton = (Button) findViewById(R.id.btnBack);
		    refreshTimeInput = (EditText) findViewById(R.id.etRefeshTime); 
	        loadPreferences();
			sunRiseView = (TextView) findViewById(R.id.tvSunRise);
			dateView = (TextView) findViewById(R.id.tvDate);
			placeView = (TextView) findViewById(R.id.tvPlace);
			placeView.setOnClickListener(this);
			dayView = (TextView) findViewById(R.id.tvDay);
			dayLordView = (TextView) findViewById(R.id.tvDayLord);
			moonNakView = (TextView) findViewById(R.id.tvMoonNak);
			tableTitleView = (TextView) findViewById(R.id.tvTableName);
			dayLabelView = (TextView) findViewById(R.id.textView2);
			dayLordLabelView = (TextView) findViewById(R.id.textView4);
			moonNakLabelView = (TextView) findViewById(R.id.textView6);
			
			if(panchangResult.equalsIgnoreCase("hindi")) {
				tableTitleView.setText("ग्रह स्थिति");
				dayLabelView.setText("दिन");
				dayLordLabelView.setText("दिवस पति");
				moonNakLabelView.setText("चन्द्र नक्षत्र");
			}
			startButton.setOnClickListener(this);
			stopButton.setOnClickListener(this);
		    backButton.setOnClickListener(this);
		    stopButton.setEnabled(false);
		    computePanchang();
		    showHeader();
		    buildPositionTable();
		    showDayInfo();
		    loadAds();
	  }


	private void loadAds() {
			loadAdImage();
			loadAdUrl();
	}

	/**
	 * The click listener is attached before the network check, so it is set even when the image is
	 * hidden.
	 */
	private void loadAdImage() {
		ImageView adImageView = (ImageView) findViewById(R.id.adImage);
		adImageView.setOnClickListener(new ResultClickListener(this));
		if (NetworkUtil.isNetworkAvailable(this)) {
			String imgUrl = "http://www.astroapp.example/android/ads/kpfree/rps/ad_image.png";
			new ImageDownloadTask(adImageView).execute(imgUrl);
			adImageView.setVisibility(View.VISIBLE);
		} else { 
			adImageView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The ad link is fetched by ResultFetchTask from a fixed URL; a MalformedURLException is only
	 * printed.
	 */
	private void loadAdUrl() {
		ResultFetchTask rft = new ResultFetchTask(this);
		URL url = null;
		try {
			url = new URL("http://www.astroapp.example/android/ads/kpfree/rps/ad_url.txt");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		rft.execute(new URL[] {url});
	}
	  
	 /**
	  * Removes the pending refresh so it does not run while paused; onResume does not post it
	  * again.
	  */
	 @Override
	  protected void onPause() {
		    stopRefresh();
		    super.onPause();
	  }
	 
	 @Override
	  protected void onResume() {
		 super.onResume();
	  }
}
