/*
 * Shows a cusp chart image and a thirteen-row cusp table built from chart data that arrives as
 * JSON strings in the launching intent's extras. onCreate fixes the order: find the views, load
 * the data (which also sets language), set headings, draw the chart in the style named by
 * getMoonset(), and build the table last. The table and headings need kpData and language, so
 * loadData must run first. onClick sends the button bar to sibling screens, most of which receive
 * the same extras bundle, and maps numeric view ids to help screens. onItemSelected starts a
 * screen looked up by class name.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.chart4.ChartBitmapRenderer;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class CuspalActivity extends android.support.v4.app.FragmentActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	// Data Source
	com.nortetor.appekundali.chart.ChartBitmapRenderer astroChart;
	/**
	 * Kept from loadData so onClick can forward the same bundle to sibling screens.
	 */
	Bundle extras;
	/**
	 * Chart data decoded from the "kp" extra; every cell of the cusp table is computed from it.
	 */
	ChartCalculator kpData;
	UserSettings birthDetails;
	/**
	 * Taken from birthDetails.getSunset(); a case-insensitive match with "hindi" selects Hindi
	 * labels, and it is also passed to every name formatter and to the chart renderer.
	 */
	String language;
	/**
	 * Queried by onClick for sign help screens; it is not assigned anywhere in this class.
	 */
	PanchangCalculator signCalculator;
	TextView pageHeadingView, tableNameView, chartNameView, abbreviationView;

	// Chart View
	ImageView chartView;
	Bitmap chartBitmap;
	/**
	 * Holds its default 0 unless set elsewhere; onItemSelected starts a screen only for a
	 * different position.
	 */
	int selectedIndex;
	/**
	 * Scratch reference to the row being built; buildCuspalTable replaces it on each outer pass.
	 */
	TableRow currentRow;
	TableLayout planetTable;
	ImageButton pagesButton, homeButton, lagnaButton, cuspButton, aspectButton,
			vimButton, appsButton;

	/**
	 * Binds the button bar, headings, table and chart image; it must run before the listeners are
	 * set in onCreate.
	 */
	private void findViews() {
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		cuspButton = (ImageButton) findViewById(R.id.btnCusp);
		aspectButton = (ImageButton) findViewById(R.id.btnAspect);
		vimButton = (ImageButton) findViewById(R.id.btnVim);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		pagesButton =(ImageButton) findViewById(R.id.btnPages);
		pageHeadingView = (TextView) findViewById(R.id.tvPageHeading);
		chartNameView = (TextView) findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		planetTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		chartView = (ImageView) findViewById(R.id.ivChart);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
	}

	/**
	 * Requires the intent to carry extras with "mWho" (user settings JSON) and "kp" (chart data
	 * JSON); both are decoded here.
	 */
	private void loadData() {
		extras = getIntent().getExtras();
		JsonConverter converter = new JsonConverter();
		// Initialization of astrodata.
		String who = extras.getString("mWho");
		birthDetails = converter.fromJson(who, UserSettings.class);
		kpData = converter.fromJson(extras.getString("kp"),
				ChartCalculator.class);
		// Initialization of preferences.
		language = birthDetails.getSunset();
	}

	// ***************Table Setting Started*****************//

	private void buildCuspalTable() {
		// One slot per column. Each slot gets a fresh TextView before being added to the current
		// row, so the array only ever refers to the row under construction.
		TextView columnView[] = new TextView[8];
		String columnNamesEng[] = new String[] { "House", "Sign", "Degree",
				"Nak-Ch", "NL", "RL", "SL", "SSL" };
		// Hindi headers, index-aligned with the English ones.
		String columnNamesHin[] = new String[] { "ग्रह", "राशि", "अंश",
				"नक्षत्र (च)", "न.प.", "रा.प.", "उ.प.", "उ.उ.प." };
		// Roman house labels; row r of the table uses englishAbbr[r - 1], so row 1 shows "I" and
		// row 12 shows "XII".
		String englishAbbr[] = { "I", "II", "III", "IV", "V", "VI", "VII",
				"VIII", "IX", "X", "XI", "XII" };
		// Row 0 is the header, and rows 1 to 12 hold cusps 1 to 12, each read through
		// kpData.getCusp(rowIndex).
		for (int rowIndex = 0; rowIndex <= 12; rowIndex++) {
			currentRow = new TableRow(CuspalActivity.this);
			// A width of 0 with a weight lets the row share its width by weight. Six columns weigh
			// 1 and two weigh 1.5, a total of 9, so Degree and Nak-Ch each get 1.5/9 (about 16.7%)
			// and the rest about 11.1% each.
			TableRow.LayoutParams param = new TableRow.LayoutParams(
					0,
					TableRow.LayoutParams.FILL_PARENT, 1);
			TableRow.LayoutParams paramWeighted15 = new TableRow.LayoutParams(
					0,
					TableRow.LayoutParams.FILL_PARENT, 1.5f);
			param.setMargins(1, 1, 1, 1);
			paramWeighted15.setMargins(1, 1, 1, 1);
			for (int columnIndex = 0; columnIndex <= 7; columnIndex++) {
				columnView[columnIndex] = new TextView(CuspalActivity.this);
				// Columns 2 and 3 (Degree and Nak-Ch) get the wider 1.5 weight.
				if (columnIndex == 2 || columnIndex == 3) {
					columnView[columnIndex].setLayoutParams(paramWeighted15);
				} else {
					columnView[columnIndex].setLayoutParams(param);
				}
				columnView[columnIndex].setPadding(1, 1, 1, 1);
				// Size comes from FontSizeUtil level 1 for every cell, header and body alike.
				columnView[columnIndex]
						.setTextSize(FontSizeUtil.getFontSizeForLevel(
								getApplicationContext(), 1));
				columnView[columnIndex].setGravity(Gravity.CENTER_HORIZONTAL);
				// Header cells are bold white on green; body cells are black on wheat.
				if (rowIndex == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						columnView[columnIndex]
								.setText(columnNamesHin[columnIndex]);
					} else {
						columnView[columnIndex]
								.setText(columnNamesEng[columnIndex]);
					}
					columnView[columnIndex].setTypeface(null, Typeface.BOLD);
					columnView[columnIndex].setTextColor(Color.WHITE);
					columnView[columnIndex].setBackgroundColor(getResources()
							.getColor(R.color.green));
				} else {
					columnView[columnIndex].setTextColor(Color.BLACK);
					columnView[columnIndex].setBackgroundColor(getResources()
							.getColor(R.color.wheat));
					if (columnIndex == 0) {
						columnView[columnIndex]
								.setText(englishAbbr[rowIndex - 1]);
					}
					// Sign name of the cusp degree, formatted with argument 3 as in every name
					// call in this table.
					if (columnIndex == 1) {
						columnView[columnIndex]
								.setText(ChartFormatter.getSignName(kpData
										.getSignOfDegree(kpData
												.getCusp(rowIndex)), 3,
										language));
					}
					// Degree within the sign, formatted by kpData with true as its second
					// argument.
					if (columnIndex == 2) {
						columnView[columnIndex]
								.setText(kpData
										.formatDegree(kpData
												.getDegreeInSign(kpData
														.getCusp(rowIndex)),
												true));
					}
					// Nakshatra name of the cusp, then "-", then the nakshatra pada from
					// getNakshatraPada.
					if (columnIndex == 3) {
						columnView[columnIndex]
								.setText(ChartFormatter
										.getNakshatraName(kpData
												.getNakshatraIndex(kpData
														.getCusp(rowIndex)), 3,
												language)
										+ "-"
										+ kpData.getNakshatraPada(kpData
												.getCusp(rowIndex)));
					}
					// Planet name of the lord of the cusp's nakshatra index.
					if (columnIndex == 4) {
						columnView[columnIndex]
								.setText(ChartFormatter
										.getPlanetName(kpData
												.getNakshatraLord(kpData
														.getNakshatraIndex(kpData
																.getCusp(rowIndex))),
												3, language));
					}
					// Planet name that getPlanetDignity returns for the cusp's sign.
					if (columnIndex == 5) {
						columnView[columnIndex]
								.setText(ChartFormatter
										.getPlanetName(kpData
												.getPlanetDignity(kpData
														.getSignOfDegree(kpData
																.getCusp(rowIndex))),
												3, language));
					}
					// Planet name that getDegreePlanet returns for the cusp degree.
					if (columnIndex == 6) {
						columnView[columnIndex].setText(ChartFormatter.getPlanetName(
								kpData.getDegreePlanet(kpData
										.getCusp(rowIndex)), 3, language));
					}
					// Planet name of getSubLord for the cusp degree.
					if (columnIndex == 7) {
						columnView[columnIndex].setText(ChartFormatter.getPlanetName(
								kpData.getSubLord(kpData.getCusp(rowIndex)), 3,
								language));
					}

				}
				currentRow.addView(columnView[columnIndex]);
			}
			// Each finished row is appended, so the header ends up first and cusp 12 last.
			planetTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	// ***************Table Setting Finished*****************//

	// ***************Click Events Started*****************//

	@Override
	public void onClick(View v) {
		// Numeric ids 1 to 12 open PlanetHelp with planetNumber equal to the id. Id 14 opens
		// HouseHelp with house 1. Ids 101 to 112 and 114 open SignHelp with
		// signCalculator.getSign(id - 100), for example 105 passes getSign(5). Only the R.id cases
		// forward extras.
		switch (v.getId()) {
		case 1:
			Intent planetIntent0 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent0.putExtra("planetNumber", 1);
			startActivity(planetIntent0);
			break;
		case 2:
			Intent planetIntent1 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent1.putExtra("planetNumber", 2);
			startActivity(planetIntent1);
			break;
		case 3:
			Intent planetIntent2 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent2.putExtra("planetNumber", 3);
			startActivity(planetIntent2);
			break;
		case 4:
			Intent planetIntent3 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent3.putExtra("planetNumber", 4);
			startActivity(planetIntent3);
			break;
		case 5:
			Intent planetIntent4 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent4.putExtra("planetNumber", 5);
			startActivity(planetIntent4);
			break;
		case 6:
			Intent planetIntent5 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent5.putExtra("planetNumber", 6);
			startActivity(planetIntent5);
			break;
		case 7:
			Intent planetIntent6 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent6.putExtra("planetNumber", 7);
			startActivity(planetIntent6);
			break;
		case 8:
			Intent planetIntent7 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent7.putExtra("planetNumber", 8);
			startActivity(planetIntent7);
			break;
		case 9:
			Intent planetIntent8 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent8.putExtra("planetNumber", 9);
			startActivity(planetIntent8);
			break;
		case 10:
			Intent planetIntent9 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent9.putExtra("planetNumber", 10);
			startActivity(planetIntent9);
			break;
		case 11:
			Intent planetIntent10 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent10.putExtra("planetNumber", 11);
			startActivity(planetIntent10);
			break;
		case 12:
			Intent planetIntent11 = new Intent(CuspalActivity.this,
					PlanetHelp.class);
			planetIntent11.putExtra("planetNumber", 12);
			startActivity(planetIntent11);
			break;
		case 14:
			Intent houseIntent = new Intent(CuspalActivity.this,
					HouseHelp.class);
			houseIntent.putExtra("houseNumber", 1);
			startActivity(houseIntent);
			break;
		case 101:
			Intent signIntent0 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent0.putExtra("signNumber", signCalculator.getSign(1));
			startActivity(signIntent0);
			break;
		case 102:
			Intent signIntent1 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent1.putExtra("signNumber", signCalculator.getSign(2));
			startActivity(signIntent1);
			break;
		case 103:
			Intent signIntent2 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent2.putExtra("signNumber", signCalculator.getSign(3));
			startActivity(signIntent2);
			break;
		case 104:
			Intent signIntent3 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent3.putExtra("signNumber", signCalculator.getSign(4));
			startActivity(signIntent3);
			break;
		case 105:
			Intent signIntent4 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent4.putExtra("signNumber", signCalculator.getSign(5));
			startActivity(signIntent4);
			break;
		case 106:
			Intent signIntent5 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent5.putExtra("signNumber", signCalculator.getSign(6));
			startActivity(signIntent5);
			break;
		case 107:
			Intent signIntent6 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent6.putExtra("signNumber", signCalculator.getSign(7));
			startActivity(signIntent6);
			break;
		case 108:
			Intent signIntent7 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent7.putExtra("signNumber", signCalculator.getSign(8));
			startActivity(signIntent7);
			break;
		case 109:
			Intent signIntent8 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent8.putExtra("signNumber", signCalculator.getSign(9));
			startActivity(signIntent8);
			break;
		case 110:
			Intent signIntent9 = new Intent(CuspalActivity.this, SignHelp.class);
			signIntent9.putExtra("signNumber", signCalculator.getSign(10));
			startActivity(signIntent9);
			break;
		case 111:
			Intent signIntent10 = new Intent(CuspalActivity.this,
					SignHelp.class);
			signIntent10.putExtra("signNumber", signCalculator.getSign(11));
			startActivity(signIntent10);
			break;
		case 112:
			Intent signIntent11 = new Intent(CuspalActivity.this,
					SignHelp.class);
			signIntent11.putExtra("signNumber", signCalculator.getSign(12));
			startActivity(signIntent11);
			break;
		case 114:
			Intent signIntent14 = new Intent(CuspalActivity.this,
					SignHelp.class);
			signIntent14.putExtra("signNumber", signCalculator.getSign(14));
			startActivity(signIntent14);
			break;

		// Pages, Apps, Lagna, Vim and Aspect all receive the current extras, so the next screen
		// can decode the same chart data.
		case R.id.btnPages:
			Intent listActivity = new Intent(CuspalActivity.this, PageList.class);
			listActivity.putExtras(extras);
			startActivity(listActivity);
			break;

		case R.id.btnHome:
			// Home starts MainActivity without the extras.
			startActivity(new Intent(CuspalActivity.this, MainActivity.class));
			break;
		case R.id.btnApps:
			Intent mainActivity = new Intent(CuspalActivity.this,
					AppsDesk.class);
			mainActivity.putExtras(extras);
			startActivity(mainActivity);
			break;
		case R.id.btnLagna:
			Intent lagnaIntent = new Intent(CuspalActivity.this, MainPage.class);
			lagnaIntent.putExtras(extras);
			startActivity(lagnaIntent);
			break;
		case R.id.btnVim:
			Intent vimIntent = new Intent(CuspalActivity.this,
					VimshottariDasha.class);
			vimIntent.putExtras(extras);
			startActivity(vimIntent);
			break;
		case R.id.btnCusp:
			// This activity is the cusp screen, so its own button only shows a toast.
			Toast.makeText(this, "Already Opened", Toast.LENGTH_SHORT).show();
			break;
		case R.id.btnAspect:
			Intent aspectIntent = new Intent(CuspalActivity.this,
					PlanetaryAspectsVedicActivity.class);
			aspectIntent.putExtras(extras);
			startActivity(aspectIntent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why these calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_caspal);

		findViews();
		// Must precede the heading code below and buildCuspalTable, which read language and
		// kpData.
		loadData();
		pagesButton.setOnClickListener(CuspalActivity.this);
		homeButton.setOnClickListener(CuspalActivity.this);
		lagnaButton.setOnClickListener(CuspalActivity.this);
		cuspButton.setOnClickListener(CuspalActivity.this);
		aspectButton.setOnClickListener(CuspalActivity.this);
		vimButton.setOnClickListener(CuspalActivity.this);
		appsButton.setOnClickListener(CuspalActivity.this);

		// The English branch leaves abbreviationView with whatever text the layout gives it.
		if (language.equalsIgnoreCase("hindi")) {
			pageHeadingView.setText("कस्प कुण्डली");
			chartNameView.setText("कस्प कुण्डली");
			tableNameView.setText("भाव \u200bस्थिति विस्तार");
			abbreviationView.setText("* वक्री, # अस्त");
		} else {
			pageHeadingView.setText("Cuspal Chart");
			chartNameView.setText("Cuspal Chart");
			tableNameView.setText("Bhav Details");
		}

		astroChart = new com.nortetor.appekundali.chart.ChartBitmapRenderer(birthDetails);
		// The renderer receives kpData and language; the bitmap that is drawn comes from this
		// renderer.
		ChartBitmapRenderer renderer = new ChartBitmapRenderer(
				CuspalActivity.this, kpData, language);
		// The style comes from getMoonset(), compared case-insensitively: north uses renderChart,
		// south uses renderLagnaChart and east uses renderRasiChart, each with its own drawable.
		// Any other value leaves chartBitmap as it was (null on first creation).
		if (birthDetails.getMoonset().equalsIgnoreCase("north indian")) {
			chartBitmap = renderer.renderChart(R.drawable.chart_north);
		} else if (birthDetails.getMoonset().equalsIgnoreCase("south indian")) {
			chartBitmap = renderer.renderLagnaChart(R.drawable.chart_south);
		} else if (birthDetails.getMoonset().equalsIgnoreCase("east indian")) {
			chartBitmap = renderer.renderRasiChart(R.drawable.chart_east);
		}
		chartView.setImageBitmap(chartBitmap);

		// Built last, after language and kpData are set and the views are bound.
		buildCuspalTable();
	}

	/**
	 * Adds nothing beyond the superclass.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Looks up the target screen by name: the package prefix plus
		// names[position]. A failed lookup only prints the stack trace and leaves
		// classId null.
		Class classId = null;
		try {
			// By position (title) find the required activity
			classId = Class.forName("com.nortetor.astrologykp."
					+ ActivityNames.names[position]);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// A position equal to selectedIndex starts nothing, so only a different selection launches
		// a screen.
		if (selectedIndex != position) {

			startActivity(new Intent(getApplicationContext(), classId));
		}
	}

	/**
	 * Required by OnItemSelectedListener; losing the selection does nothing.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
