/*
 * Shows a table for the twelve rising signs with the prescribed gems, their ruling planets and the
 * houses those planets own, in English or Hindi. onCreate sets the layout and finds the views.
 * loadData then rebuilds the user settings and horary chart from JSON intent extras and configures
 * a ChartCalculator; the language it reads picks the table text in populateTable. Toolbar buttons
 * open related pages and pass the same extras on. A spinner selection opens an activity chosen by
 * class name.
 */
package com.nortetor.astrologykp.horary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.chart5.KundaliChart;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykppro.R;

public class SignBasedGems extends Activity implements OnClickListener, OnItemSelectedListener {
	TextView headingText, messageView;
	TableLayout planetTable;
	TextView chartNameView, tableNameView, abbreviationView;
	ImageButton pagesButton, homeButton, cuspalButton, gemsButton, appsButton,	gemsSignButton;
	TableRow row;
	/**
	 * Compared case-insensitively with "hindi" to choose the Hindi or English gem and planet text.
	 */
	String language;
	/**
	 * A spinner selection at this position starts no activity.
	 */
	int selectedIndex;
	/**
	 * Intent extras of this page, kept so the buttons can forward the chart and settings to the
	 * next page unchanged.
	 */
	Bundle extras;
	UserSettings userSettings;
	KundaliChart kundaliChart;
	ChartCalculator chartCalculator;
	PanchangCalculator panchang;

	private void findViews() {
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		cuspalButton = (ImageButton) findViewById(R.id.btnCuspal);
		gemsButton = (ImageButton) findViewById(R.id.btnGems);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		gemsSignButton = (ImageButton) findViewById(R.id.btnGemsBasedOnSign);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);
		headingText = (TextView) findViewById(R.id.tvPageHeading);
		chartNameView = (TextView) findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		planetTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
		messageView = (TextView) findViewById(R.id.tvMsg);
	}

	/**
	 * Reads the settings JSON from extra "mWho" and the chart JSON from "horary"; the heading and
	 * table both depend on the language set here.
	 */
	private void loadData() {
		extras = getIntent().getExtras();
		JsonConverter jsonConverter = new JsonConverter();
		userSettings = jsonConverter.fromJson(extras.getString("mWho"),UserSettings.class);
		kundaliChart = jsonConverter.fromJson(extras.getString("horary"), KundaliChart.class);
		chartCalculator = new ChartCalculator();
		panchang = new PanchangCalculator();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The ayanamsha preference is stored as a string, "2" when unset, and is parsed here;
		// non-numeric text throws NumberFormatException.
		int ayanamsha = Integer.parseInt(preferences.getString("myAyanamsha", "2"));
		// The calculator first gets the settings, panchang and ayanamsha, and then the chart's
		// house cusps.
		chartCalculator.configure(userSettings, panchang, ayanamsha);
		chartCalculator.setPositions(kundaliChart.houseCusps);
		// The language code is taken from getSunset() of the settings object.
		language = userSettings.getSunset();
	}

	/**
	 * Builds 13 rows into planetTable: a green bold header, then one wheat row per sign with four
	 * cells. Each data array holds twelve entries, and entry i-1 belongs to sign i. For example,
	 * row 3 in English shows getSignName(3, 2, language), gems_name[2], ruled_by_eng[2] and
	 * ruled_houses[2].
	 */
	private void populateTable() {
		// Slots are overwritten with new TextViews for every row; only the first four are used,
		// one per title.
		TextView planetColumns[] = new TextView[6];
		String[] titles = new String[] { "Rising Sign (ASC)", "Gerns prespribed","Gems Ruled By Planets", "Planets Own The Houses" };
		String[] gems_name = new String[] { "Amethyst", "Emerald", "Aquamarine","Ruby", "Ruby\nDiamond",
				"Sapphire (Biue)\nSapphire (Yellow)\nSapphire (White)", "Opal or Diamond","Topaz",
				"Tourmaline", "Garnet",
				"Sapphire (blue)\nSapphire (Yellow)\n"
						+ "सफेद नीलमणि\nAmethyst","Aquamarine"};
		String[] hindi_gems_name = new String[] { "जमुनिया", "पन्ना", "बिल्लौर","मानिक",
				"मानिक\nहीरा","नीलम\nपुखराज\nसफेद नीलमणि","दुधिया पत्थर या हीरा","टोपाज",
				"तुरमली","गारनेट","नीलम\nपुखराज\nसफेद नीलमणि\nजमुनिया","बिल्लौर"};
		String[] ruled_by_eng = new String[] { "Satun", "Mercury", "Mercury" ,"Sun","Sun\nVenus",
				"Saturn\n Jupiter\nVenus", "Venus","Jupiter","Venus\nSaturn",
				"Sun","Saturn\nJupiter\nVenus\nSaturn", "mercury" };
		String[] ruled_by_hindi = new String[] { "शनि", "बुध", "बुध" ,"सूर्य","सूर्य\nशुक्र",
				"शनि\n बृहस्पति\nशुक्र", "शुक्र","बृहस्पति","शुक्र\nशनि",
				"सूर्य","शनि\nबृहस्पति\nशुक्र\nशनि", "बुध" };
		String[] ruled_houses = new String[] { "10th & 11th", "2nd & 5th", "1st & 4th" ,"2nd","1st\n3rd & 10th",
				"5th & 6th\n4th & 7th\n2nd & 9th", "1st & 8th","2nd & 5th","6th & 11th\n2nd & 3rd", "8th",
				"1st & 12th\n2nd & 11th\n4th & 9th\n 1st & 12th", "4th & 7th" };
		// Row 0 holds the column titles, rows 1 to 12 one rising sign each.
		for (int i = 0; i <= gems_name.length; i++) {
			row = new TableRow(this);
			// With width 0, the sign column has weight 0.5 and each other column 1.0, so the sign
			// column takes 0.5 / 3.5, one seventh of the row.
			TableRow.LayoutParams columnParams = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT, 1.0f);
			TableRow.LayoutParams rowNameParam = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT, 0.5f);
			columnParams.setMargins(1, 1, 1, 1);
			rowNameParam.setMargins(1, 1, 1, 1);
			for (int j = 0; j <= titles.length-1; j++) {
				planetColumns[j] = new TextView(this);
				if(j == 0 ){
					planetColumns[j].setLayoutParams(rowNameParam);
				}
				else{
					planetColumns[j].setLayoutParams(columnParams);
				}
				planetColumns[j].setPadding(1, 1, 1, 1);
				// Every cell uses the FontSizeUtil level 1 size.
				planetColumns[j].setTextSize(FontSizeUtil.getFontSizeForLevel(
						getApplicationContext(), 1));
				planetColumns[j].setGravity(Gravity.CENTER_HORIZONTAL);
				if (i == 0) {
					planetColumns[j].setText(titles[j]);
					planetColumns[j].setTypeface(null, Typeface.BOLD);
					planetColumns[j].setTextColor(Color.WHITE);
					planetColumns[j].setBackgroundColor(getResources().getColor(
							R.color.green));
				} else {
					planetColumns[j].setTextColor(Color.BLACK);
					planetColumns[j].setBackgroundColor(getResources().getColor(
							R.color.wheat));
					if (j==0) {
						// Sign numbers run from 1 to 12, taken straight from the row index.
						planetColumns[j].setText(ChartFormatter.getSignName(i, 2,language));
					}
					if (j==1) {
						// Only the gem and planet columns switch arrays by language; the house
						// text is the same in both.
						if(language.equalsIgnoreCase("hindi")){
							planetColumns[j].setText(hindi_gems_name[i-1]);
						}else{
							planetColumns[j].setText(gems_name[i-1]);
						}
					}
					if (j==2) {
						if(language.equalsIgnoreCase("hindi")){
							planetColumns[j].setText(ruled_by_hindi[i-1]);
						}else{
							planetColumns[j].setText(ruled_by_eng[i-1]);
						}
					}
					if (j==3) {
						planetColumns[j].setText(ruled_houses[i-1]);
					}
				}
				row.addView(planetColumns[j]);
			}

			// Each row wraps its content, so its height follows its tallest multi-line cell.
			planetTable.addView(row, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}

	}

	@Override
	public void onClick(View v) {
		// The pages, cuspal and gems buttons forward extras so the next page can rebuild the same
		// chart; the home and apps buttons start without them.
		switch (v.getId()) {
		case R.id.btnPages:
			Intent pagesIntent = new Intent(this, HoraryMenu.class);
			pagesIntent.putExtras(extras);
			startActivity(pagesIntent);
			break;
		case R.id.btnHome:
			Intent homeIntent = new Intent(this, HoraryForm.class);
			startActivity(homeIntent);
			break;
		case R.id.btnApps:
			Intent appsIntent = new Intent(this, AppsDesk.class);
			startActivity(appsIntent);
			break;
		case R.id.btnCuspal:
			Intent cuspalIntent = new Intent(this, HoraryPltPositions.class);
			cuspalIntent.putExtras(extras);
			startActivity(cuspalIntent);
			break;
		case R.id.btnGems:
			Intent gemsIntent = new Intent(this, HoraryGems.class);
			gemsIntent.putExtras(extras);
			startActivity(gemsIntent);
			break;
		case R.id.btnGemsBasedOnSign:
			// This page is the sign-based gems page, so its own button only shows a toast.
			Toast.makeText(this, "Already Open", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or the framework throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sign_based_gems);
		// findViews must follow setContentView so the ids resolve. loadData must come before the
		// heading and populateTable, which both read language.
		findViews();
		loadData();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		cuspalButton.setOnClickListener(this);
		gemsButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		gemsSignButton.setOnClickListener(this);
		if(language.equalsIgnoreCase("hindi")){
			headingText.setText("Gems Baesd On Sign");
		}else{
			headingText.setText("Gems Baesd On Sign");
		}
		populateTable();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The class name is built from ActivityNames.classNames[position] under the
		// com.nortetor.astrologykp package.
		Class<?> clazz = null;
		try {
			clazz = Class.forName("com.nortetor.astrologykp."
					+ ActivityNames.classNames[position]);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// A missing class is only logged. Reselecting the entry at selectedIndex starts nothing;
		// any other entry starts the found class without the chart extras.
		if (selectedIndex != position) {
			Intent intent = new Intent(getApplicationContext(), clazz);
			startActivity(intent);
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
