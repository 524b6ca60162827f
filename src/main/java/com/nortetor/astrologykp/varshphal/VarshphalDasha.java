/*
 * Full-screen Android activity that shows one stored person's year chart as one of five
 * three-column tables, picked from a spinner, plus a row of navigation buttons. onCreate binds the
 * views. It then calls loadChart, which reads the person and the year from PrefsStore and parses
 * the chart JSON from the "varshphal_obj" intent extra into varshphalData. The spinner, the
 * heading text and the first table are built only after that, because all of them read language or
 * varshphalData. Each table builder appends rows to ashtakVargaTable, and onItemSelected clears
 * that table before calling the builder for the chosen position. Most buttons open another screen
 * and pass the same raw JSON string on unchanged.
 */
package com.nortetor.astrologykp.varshphal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.chart6.ChartPart;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykppro.R;

/**
 * Acts as its own click listener and spinner-selection listener, so onClick dispatches on the view
 * id and onItemSelected dispatches on the spinner position.
 */
public class VarshphalDasha extends Activity implements
		OnClickListener, OnItemSelectedListener {

	TextView pageHeading, yearsText, dateText;
	/**
	 * language holds the value compared with "hindi" to pick a label set. varshphalObject keeps
	 * the unparsed JSON from the intent so it can be forwarded to other screens without
	 * serialising varshphalData again.
	 */
	String language, varshphalObject;
	UserSettings person;
	private PrefsStore preferenceStore;
	/**
	 * Taken from preferences or from BaseChart and kept apart from varshphalData.varshphalYear; on
	 * screen it appears only as its difference from the birth year.
	 */
	int varshphalYear;
	ChartPart varshphalData;
	Spinner dashaSpinner;
	TableLayout ashtakVargaTable;
	/**
	 * Shared by every table builder; it only ever refers to the row currently being filled.
	 */
	TableRow currentRow;
	ImageButton mainMenuButton, homeButton, appsButton, lagnaButton,
			predictionButton, panchVargeeyaBalaButton, vedicVarshphalButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView, because the platform rejects
		// window features requested after the content is set.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_varshphal_dasha);
		// Views are bound first so that the later steps find non-null fields.
		bindViews();
		// loadChart must run before fillDashaSpinner and showYearAndDate, since both read language
		// and varshphalData, which it sets.
		loadChart();
		fillDashaSpinner();
		// Listeners are attached after the adapter is set. Any selection callback for position 0
		// clears the table before rebuilding, so the rows built by showPatyayiniDasha() are never doubled.
		attachListeners();
		showYearAndDate();
		showPatyayiniDasha();
	}
	/**
	 * The order of the adapter's entries fixes the spinner positions, and onItemSelected maps
	 * positions 0 to 4 to the builders. Any language value other than "hindi" (case ignored) gets
	 * the English name array.
	 */
	private void fillDashaSpinner(){
		if (language.equalsIgnoreCase("hindi")) {
			ArrayAdapter<String> adapterSource = new ArrayAdapter<String>(
					this, R.layout.spinner_item_custom_medium_font, ActivityNames.hindiDashaNames);
			dashaSpinner.setAdapter(adapterSource);					
		}else{
			ArrayAdapter<String> adapterSource = new ArrayAdapter<String>(
					this, R.layout.spinner_item_custom_medium_font, ActivityNames.englishDashaNames);
			dashaSpinner.setAdapter(adapterSource);		
		}
	}
	
	/**
	 * Each id must exist in activity_varshphal_dasha; findViewById returns null otherwise, and
	 * attachListeners would then fail on that field.
	 */
	private void bindViews() {
		dashaSpinner = (Spinner)findViewById(R.id.spnVarhphalDasha);
		ashtakVargaTable = (TableLayout) findViewById(R.id.tableAshtakVarga);
		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		yearsText = (TextView) findViewById(R.id.tvVedicVPYears);
		dateText = (TextView) findViewById(R.id.tvVedicVPDate);
		mainMenuButton = (ImageButton) findViewById(R.id.btnVPMainMenu);
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		panchVargeeyaBalaButton = (ImageButton) findViewById(R.id.btnPanchVargeeyaBala);
		predictionButton = (ImageButton) findViewById(R.id.btnPred);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		vedicVarshphalButton = (ImageButton) findViewById(R.id.btnVedicVarshphal);
	}

	private void attachListeners() {
		dashaSpinner.setOnItemSelectedListener(this);
		mainMenuButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		panchVargeeyaBalaButton.setOnClickListener(this);
		predictionButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		vedicVarshphalButton.setOnClickListener(this);
	}

	/**
	 * Reads the person stored under "mWho" and the year stored under "vp_year"; getInt2's default
	 * of 0 stands for "no year stored yet".
	 */
	private void loadChart() {
		// ///////////// get UserSettings personal information /////////////////////////
		preferenceStore = new PrefsStore();
		person = (UserSettings) preferenceStore.getObject(this,
				UserSettings.class, "mWho");
		
		//////////////////// get varshphal year /////////////////////////
		BaseChart basePlanetParts = new BaseChart(); // BaseChart initialization
		int currentYearFromMemory = preferenceStore.getInt2(this, "vp_year", 0);
		
		// When no year is stored, it is computed from the birth date and language and then saved,
		// so later launches reuse it; once saved, this method never recalculates it.
		if (currentYearFromMemory==0){
		varshphalYear = basePlanetParts.getVarshphalYear(
				person.getBirthDate(), person.getLanguage());
		preferenceStore.putInt(this, varshphalYear, "vp_year");
		} else{
		 varshphalYear =  currentYearFromMemory;	
		}
		// The display language is read from getSunset() of the stored person. showYearAndDate(), fillDashaSpinner() and the
		// table builders all compare it with "hindi".
		language = person.getSunset();

		// ///////////// get Varshphal Data  //////////////////
		String tempVarshphalObject;
		// get intent
		Intent i = getIntent();
		// The caller must supply the chart as JSON under "varshphal_obj"; if the extra is missing,
		// Gson's fromJson yields null and the next call fails.
		tempVarshphalObject = i.getStringExtra("varshphal_obj");
		varshphalObject = tempVarshphalObject;
		varshphalData = new Gson().fromJson(varshphalObject, ChartPart.class);
		// computeAllTables() runs once here, before showYearAndDate() and the table builders read any field or cell.
		varshphalData.computeAllTables();
	}

	/**
	 * Picks the two labels by language, applies the shared font size from FontSizeUtil, then fills
	 * the years line and the date line.
	 */
	private void showYearAndDate(){		
		// ///////////// display Varshphal years and date  //////////////////
		String yearText = null, dateLabel = null;
		if (language.equalsIgnoreCase("hindi")) {
			yearText = "\u0935\u0930\u094D\u0937 \u092A\u0942\u0930\u094D\u0923: ";
			dateLabel = "\u0935\u0930\u094D\u0937 \u092A\u094D\u0930\u0935\u0947\u0936 \u0926\u093F\u0928\u093E\u0902\u0915: ";			
		} else {
			yearText = "Varhphal Years: ";
			dateLabel = "Varhphal Date: ";
		}
		
		yearsText.setTextSize(FontSizeUtil
				.getFontSize(this));		
		dateText.setTextSize(FontSizeUtil
				.getFontSize(this));	
		
		// The birth year is parsed from the birth-date string from index 6 onward; a non-numeric
		// tail there throws NumberFormatException.
		int yoc = Integer.parseInt(person.getBirthDate().substring(6));
		
		// For example, a stored year of 2024 with a birth year of 1990 shows 34, followed by
		// varshphalData.varshphalYear and the next year, such as "(2024-2025)" when that field is
		// 2024.
		String myText = yearText + (varshphalYear-yoc) + " (" + varshphalData.varshphalYear + "-" + (varshphalData.varshphalYear+1) + ")";
		yearsText.setText(myText);
		
		String varshphalDate = varshphalData.varshphalDate;
		// Only the first five characters of the formatted time are kept; a formatted string
		// shorter than five characters would throw StringIndexOutOfBoundsException.
		String varshphalTime = BaseChart.formatTime(varshphalData.varshphalTime).substring(0, 5);
		dateText.setText(dateLabel + varshphalDate +", " + varshphalTime + " Hrs");		
	}
	
	/**
	 * Builds a header row plus eight data rows. Data row i reads getDescription(i - 1, c), with c
	 * = 0 for the first cell, 3 for the second and 1 for the third.
	 */
	private void showPatyayiniDasha(){
		String[] eHeadings = new String[] {"Dasha Name", "Duration",
				"Start From"};
		String[] hHeadings = new String[] {"\u0926\u0936\u093E", "\u0905\u0935\u0927\u093F",
				"\u0938\u0947"};
		// The array only holds the three cells of the current row. New TextViews are created for
		// every cell because a view can have only one parent.
		TextView[] tvCell = new TextView[3];

		for (int i = 0; i < 9; i++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT);
			// One params object is shared by the three cells of a row and is created again for
			// each row.
			rowParams.setMargins(1, 1, 1, 1);
			for (int j = 0; j < 3; j++) {
				tvCell[j] = new TextView(this);
				tvCell[j].setLayoutParams(rowParams);
				tvCell[j].setTextColor(Color.BLACK);
				tvCell[j].setBackgroundColor(Color.parseColor("#F5DEB3"));
				tvCell[j].setTextSize(FontSizeUtil
						.getFontSize(getApplicationContext()));
				tvCell[j].setGravity(Gravity.CENTER);
				// Row 0 is the header: labels chosen by language, in bold white text on dark_red.
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						tvCell[j].setText(hHeadings[j]);
					} else {
						tvCell[j].setText(eHeadings[j]);
					}
					tvCell[j].setTypeface(null, Typeface.BOLD);
					tvCell[j].setBackgroundColor(getResources().getColor(R.color.dark_red));
					tvCell[j].setTextColor(getResources().getColor(R.color.white));
				} else {
					// Data rows alternate backgrounds: even rows (2, 4, 6, 8) get lighter_orange,
					// and odd rows keep the default colour set above.
					if (i % 2 == 0)
						tvCell[j].setBackgroundColor(getResources().getColor(R.color.lighter_orange));

					if (j == 0) {
						String planetNameCurrentTemp = varshphalData
										.getDescription(i - 1, 0);
						tvCell[j].setText(planetNameCurrentTemp);
					}
					if (j == 1) {
						String planetNameTemp = varshphalData
										.getDescription(i - 1, 3);
						tvCell[j].setText(planetNameTemp);
					}
					if (j == 2) {
						String dashaDurationTemp = varshphalData
										.getDescription(i - 1, 1);
						tvCell[j].setText(dashaDurationTemp);
					}
				}
				currentRow.addView(tvCell[j]);
			}
			ashtakVargaTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
		
	}
	/**
	 * Same layout as showPatyayiniDasha but with ten rows, so nine data rows read longName at row
	 * indices 0 to 8, using the same 0, 3, 1 column order.
	 */
	private void showMuddaDasha(){
		String[] eHeadings = new String[] {"Dasha Name", "Duration",
		"Start From"};
		String[] hHeadings = new String[] {"\u0926\u0936\u093E", "\u0905\u0935\u0927\u093F",
		"\u0938\u0947"};
		TextView[] tvCell = new TextView[3];

		for (int i = 0; i < 10; i++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT);
			rowParams.setMargins(1, 1, 1, 1);
			for (int j = 0; j < 3; j++) {
				tvCell[j] = new TextView(this);
				tvCell[j].setLayoutParams(rowParams);
				tvCell[j].setTextColor(Color.BLACK);
				tvCell[j].setBackgroundColor(Color.parseColor("#F5DEB3"));
				tvCell[j].setTextSize(FontSizeUtil
						.getFontSize(getApplicationContext()));
				tvCell[j].setGravity(Gravity.CENTER);
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						tvCell[j].setText(hHeadings[j]);
					} else {
						tvCell[j].setText(eHeadings[j]);
					}
					tvCell[j].setTypeface(null, Typeface.BOLD);
					tvCell[j].setBackgroundColor(getResources().getColor(R.color.dark_red));
					tvCell[j].setTextColor(getResources().getColor(R.color.white));
				} else {
					if (i % 2 == 0)
						tvCell[j].setBackgroundColor(getResources().getColor(R.color.lighter_orange));

					if (j == 0) {
						String planetNameCurrentTemp = varshphalData
										.longName(i - 1, 0);
						tvCell[j].setText(planetNameCurrentTemp);
					}
					if (j == 1) {
						String planetNameTemp = varshphalData
										.longName(i - 1, 3);
						tvCell[j].setText(planetNameTemp);
					}
					if (j == 2) {
						String dashaDurationTemp = varshphalData
										.longName(i - 1, 1);
						tvCell[j].setText(dashaDurationTemp);
					}
				}
				currentRow.addView(tvCell[j]);
			}
			ashtakVargaTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}
	
	/**
	 * Eight data rows from shortName, with column order 0, 3, 1. Unlike the other builders, the
	 * cells use CENTER_HORIZONTAL, so their text is centred across but not vertically.
	 */
	private void showYoginiDasha(){
		String[] eHeadings = new String[] {"Dasha Name", "Duration",
		"Start From"};
		String[] hHeadings = new String[] {"\u0926\u0936\u093E", "\u0905\u0935\u0927\u093F",
		"\u0938\u0947"};
		TextView[] tvCell = new TextView[3];

		for (int i = 0; i < 9; i++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT);
			rowParams.setMargins(1, 1, 1, 1);
			for (int j = 0; j < 3; j++) {
				tvCell[j] = new TextView(this);
				tvCell[j].setLayoutParams(rowParams);
				tvCell[j].setTextColor(Color.BLACK);
				tvCell[j].setBackgroundColor(Color.parseColor("#F5DEB3"));
				tvCell[j].setTextSize(FontSizeUtil
						.getFontSize(getApplicationContext()));
				tvCell[j].setGravity(Gravity.CENTER_HORIZONTAL);
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						tvCell[j].setText(hHeadings[j]);
					} else {
						tvCell[j].setText(eHeadings[j]);
					}
					tvCell[j].setTypeface(null, Typeface.BOLD);
					tvCell[j].setBackgroundColor(getResources().getColor(R.color.dark_red));
					tvCell[j].setTextColor(getResources().getColor(R.color.white));
				} else {
					if (i % 2 == 0)
						tvCell[j].setBackgroundColor(getResources().getColor(R.color.lighter_orange));

					if (j == 0) {
						String planetNameCurrentTemp = varshphalData
										.shortName(i - 1, 0);
						tvCell[j].setText(planetNameCurrentTemp);
					}
					if (j == 1) {
						String planetNameTemp = varshphalData
										.shortName(i - 1, 3);
						tvCell[j].setText(planetNameTemp);
					}
					if (j == 2) {
						String dashaDurationTemp = varshphalData
										.shortName(i - 1, 1);
						tvCell[j].setText(dashaDurationTemp);
					}
				}
				currentRow.addView(tvCell[j]);
			}
			ashtakVargaTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}
	
	/**
	 * Header plus eight data rows taken from label(i - 1, c), with the same 0, 3, 1 column order
	 * as the builders above.
	 */
	private void showShodashottariDasha(){
		String[] eHeadings = new String[] {"Dasha Name", "Duration",
		"Start From"};
		String[] hHeadings = new String[] {"\u0926\u0936\u093E", "\u0905\u0935\u0927\u093F",
		"\u0938\u0947"};
		TextView[] tvCell = new TextView[3];

		for (int i = 0; i < 9; i++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT);
			rowParams.setMargins(1, 1, 1, 1);
			for (int j = 0; j < 3; j++) {
				tvCell[j] = new TextView(this);
				tvCell[j].setLayoutParams(rowParams);
				tvCell[j].setTextColor(Color.BLACK);
				tvCell[j].setBackgroundColor(Color.parseColor("#F5DEB3"));
				tvCell[j].setTextSize(FontSizeUtil
						.getFontSize(getApplicationContext()));
				tvCell[j].setGravity(Gravity.CENTER);
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						tvCell[j].setText(hHeadings[j]);
					} else {
						tvCell[j].setText(eHeadings[j]);
					}
					tvCell[j].setTypeface(null, Typeface.BOLD);
					tvCell[j].setBackgroundColor(getResources().getColor(R.color.dark_red));
					tvCell[j].setTextColor(getResources().getColor(R.color.white));
				} else {
					if (i % 2 == 0)
						tvCell[j].setBackgroundColor(getResources().getColor(R.color.lighter_orange));

					if (j == 0) {
						String planetNameCurrentTemp = varshphalData
										.label(i - 1, 0);
						tvCell[j].setText(planetNameCurrentTemp);
					}
					if (j == 1) {
						String planetNameTemp = varshphalData
										.label(i - 1, 3);
						tvCell[j].setText(planetNameTemp);
					}
					if (j == 2) {
						String dashaDurationTemp = varshphalData
										.label(i - 1, 1);
						tvCell[j].setText(dashaDurationTemp);
					}
				}
				currentRow.addView(tvCell[j]);
			}
			ashtakVargaTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Twelve data rows (13 rows with the header) read tableEntry with columns 0, 1 and 2 in order,
	 * unlike the 0, 3, 1 order the other builders use.
	 */
	private void showCharaDasha(){
		String[] eHeadings = new String[] {"Dasha Name", "Duration",
		"Start From"};
		String[] hHeadings = new String[] {"\u0926\u0936\u093E", "\u0905\u0935\u0927\u093F",
		"\u0938\u0947"};
		TextView[] tvCell = new TextView[3];
		BaseChart baseChart = new BaseChart();
		for (int i = 0; i < 13; i++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT);
			rowParams.setMargins(1, 1, 1, 1);
			for (int j = 0; j < 3; j++) {
				tvCell[j] = new TextView(this);
				tvCell[j].setLayoutParams(rowParams);
				tvCell[j].setTextColor(Color.BLACK);
				tvCell[j].setBackgroundColor(Color.parseColor("#F5DEB3"));
				tvCell[j].setTextSize(FontSizeUtil
						.getFontSize(getApplicationContext()));
				tvCell[j].setGravity(Gravity.CENTER);
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						tvCell[j].setText(hHeadings[j]);
					} else {
						tvCell[j].setText(eHeadings[j]);
					}
					tvCell[j].setTypeface(null, Typeface.BOLD);
					tvCell[j].setBackgroundColor(getResources().getColor(R.color.dark_red));
					tvCell[j].setTextColor(getResources().getColor(R.color.white));
				} else {
					if (i % 2 == 0)
						tvCell[j].setBackgroundColor(getResources().getColor(R.color.lighter_orange));

					if (j == 0) {
						// Concatenating with "" turns whatever tableEntry returns into text, so a
						// null entry displays as "null" instead of failing.
						String planetNameCurrentTemp = ""
								+ varshphalData
										.tableEntry(i - 1, 0);
						tvCell[j].setText(planetNameCurrentTemp);
					}
					if (j == 1) {
						String planetNameTemp = ""
								+ varshphalData
										.tableEntry(i - 1, 1);
						tvCell[j].setText(planetNameTemp);
					}
					if (j == 2) {
						String dashaDurationTemp = ""
								+ varshphalData
										.tableEntry(i - 1, 2);
						tvCell[j].setText(dashaDurationTemp);
					}
				}
				currentRow.addView(tvCell[j]);
			}
			ashtakVargaTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}
	
	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.varshphal_dasha, menu);
		return true;
	}

	/**
	 * Each recognised position first empties the table, so rows never pile up across selections; a
	 * position above 4 leaves the current table in place.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == 0){
			ashtakVargaTable.removeAllViews(); 
			showPatyayiniDasha();
		}
		if (position == 1){
			ashtakVargaTable.removeAllViews();
			showMuddaDasha();
		}
		if (position == 2){
			ashtakVargaTable.removeAllViews();
			showYoginiDasha();
		}
		if (position == 3){
			ashtakVargaTable.removeAllViews();
			showShodashottariDasha();
		}
		if (position == 4){
			ashtakVargaTable.removeAllViews();
			showCharaDasha();
		}
	}

	/**
	 * With nothing selected, the table on screen stays as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onClick(View v) {
		// Home and Apps open their screens without data. The other five buttons pass the raw JSON
		// string under the same "varshphal_obj" key this activity read it from. This activity is
		// not finished here, so it stays below the new screen.
		Intent inti = null;

		switch (v.getId()) {
		case R.id.btnHome:
			inti = new Intent(this, MainActivity.class);
			startActivity(inti);
			break;
		case R.id.btnApps:
			inti = new Intent(this, AppsDesk.class);
			startActivity(inti);
			break;
		case R.id.btnLagna:
			inti = new Intent(this, VedicPltPositions.class);
			inti.putExtra("varshphal_obj", varshphalObject);
			startActivity(inti);
			break;
		case R.id.btnPred:
			inti = new Intent(this, DashaResult.class);
			inti.putExtra("varshphal_obj", varshphalObject);
			startActivity(inti);
			break;
		case R.id.btnVPMainMenu:
			inti = new Intent(this, VarshphalMainMenu.class);
			inti.putExtra("varshphal_obj", varshphalObject);
			startActivity(inti);
			break;
		case R.id.btnPanchVargeeyaBala:
			inti = new Intent(this, GrahBala.class);
			inti.putExtra("varshphal_obj", varshphalObject);
			startActivity(inti);
			break;
		case R.id.btnVedicVarshphal:
			inti = new Intent(this, VarshphalPltPositions.class);
			inti.putExtra("varshphal_obj", varshphalObject);
			startActivity(inti);
			break;
		}
	}
}
