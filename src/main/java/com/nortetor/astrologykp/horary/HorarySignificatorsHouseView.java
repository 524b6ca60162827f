package com.nortetor.astrologykp.horary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.chart5.KundaliChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.HouseHelp;
import com.nortetor.astrologykp.PlanetHelp;
import com.nortetor.astrologykp.SignHelp;
import com.nortetor.astrologykppro.R;

/**
 * onCreate registers this activity as the click listener of the six toolbar buttons.
 */
public class HorarySignificatorsHouseView extends FragmentActivity implements
		OnClickListener, OnItemSelectedListener {
	/**
	 * Configured in loadData and then given the horary house cusps; buildTable reads every data
	 * cell from it, using house numbers 1 to 12.
	 */
	ChartCalculator chart;
	UserSettings querent;
	KundaliChart horary;
	/**
	 * Compared case-insensitively with "hindi" to choose the heading, the legends and the
	 * captions. loadData reads it from querent.getSunset(), so it is unset until loadData has run.
	 */
	String language;
	/**
	 * Passed to chart.configure, and also used by onClick to turn sign ids into the signNumber
	 * extra.
	 */
	PanchangCalculator signs;

	/**
	 * The launching intent's extras, kept so onClick can pass the same mWho and horary JSON to the
	 * next horary screen.
	 */
	Bundle extras;
	TextView abbreviationView, pageHeading, chartNameView, tableNameView,
			messageView, plusNoteView, labelA, labelB, labelC, labelD, labelE;
	/**
	 * Reassigned for every row in buildTable; once the loop ends it refers to the row for house
	 * XII.
	 */
	TableRow currentRow;
	TableLayout planetTable;

	ImageButton homeButton, cuspalButton, gemsButton, appsButton,
			gemsBySignButton, pagesButton;
	int lastSelectedPosition;

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout and would
	 * otherwise leave every field null.
	 */
	private void bindViews() {
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		cuspalButton = (ImageButton) findViewById(R.id.btnCuspal);
		gemsButton = (ImageButton) findViewById(R.id.btnGems);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		gemsBySignButton = (ImageButton) findViewById(R.id.btnGemsBasedOnSign);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);
		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		chartNameView = (TextView) findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		planetTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
		messageView = (TextView) findViewById(R.id.tvMsg);
		plusNoteView = (TextView) findViewById(R.id.txtplus);
		labelA = (TextView) findViewById(R.id.txta);
		labelB = (TextView) findViewById(R.id.txtb);
		labelC = (TextView) findViewById(R.id.txtc);
		labelD = (TextView) findViewById(R.id.txtd);
		labelE = (TextView) findViewById(R.id.txte);
	}

	private void loadData() {

		// The launching intent must carry "mWho" and "horary" JSON strings. getExtras returns null
		// when no extras were supplied, and the first getString below would then fail.
		extras = getIntent().getExtras();
		JsonConverter gson = new JsonConverter();
		querent = gson.fromJson(extras.getString("mWho"),
				UserSettings.class);
		horary = gson.fromJson(extras.getString("horary"),
				KundaliChart.class);
		chart = new ChartCalculator();
		signs = new PanchangCalculator();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// The ayanamsha preference is stored as a string. A missing key yields "2", and a
		// non-numeric value makes parseInt throw NumberFormatException.
		int selectedAyanamsha = Integer.parseInt(prefs.getString("myAyanamsha",
				"2"));
		chart.configure(querent, signs, selectedAyanamsha);
		chart.setPositions(horary.houseCusps);
		// onCreate and buildTable both call equalsIgnoreCase on this value, so they need it to be
		// non-null.
		language = querent.getSunset();
	}

	/**
	 * Adds 13 rows to planetTable. Row 0 holds the captions; rows 1 to 12 each hold one house, and
	 * the row index goes straight to the calculator as the house number. Each row gets six new
	 * TextViews; the array only holds references, so reusing it across rows shares no cells.
	 */
	private void buildTable() {
		TextView table_cells[] = new TextView[6];
		String[] captions = { "Hou", "A", "B", "C", "D", "E" };
		// Holds the same text as captions, so the language branch at row 0 shows the same headers
		// either way.
		String[] captionsHindi = { "Hou", "A", "B", "C", "D", "E" };
		// Indexed with row - 1, so house 1 shows "I" and house 12 shows "XII".
		String[] signNumber = { "I", "II", "III", "IV", "V", "VI", "VII",
				"VIII", "IX", "X", "XI", "XII" };
		LayoutParams rowLayout;
		LayoutParams rowLayoutBigger;
		for (int row = 0; row <= 12; row++) {
			currentRow = new TableRow(this);
			// A width of 0 with a weight makes the row divide its width by weight. The house
			// column has 0.5 against 1 for each of the five others, so it gets 0.5/5.5, about 9%,
			// and each other column about 18%.
			rowLayout = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
			rowLayoutBigger = new LayoutParams(0, LayoutParams.MATCH_PARENT,
					0.5f);
			rowLayout.setMargins(1, 1, 1, 1);
			rowLayoutBigger.setMargins(1, 1, 1, 1);
			for (int col = 0; col <= 5; col++) {
				table_cells[col] = new TextView(this);
				if (col == 0)
					table_cells[col].setLayoutParams(rowLayoutBigger);
				else
					table_cells[col].setLayoutParams(rowLayout);
				table_cells[col].setPadding(1, 1, 1, 1);
				// This later call replaces the padding just set, so each cell ends up with 3
				// pixels on every side.
				table_cells[col].setPadding(3, 3, 3, 3);
				table_cells[col].setTextSize(FontSizeUtil.getFontSizeForLevel(
						getApplicationContext(), 1));
				table_cells[col].setGravity(Gravity.CENTER_HORIZONTAL);
				if (row == 0) {
					if (language.equalsIgnoreCase("hindi"))
						table_cells[col].setText(captionsHindi[col]);
					else
						table_cells[col].setText(captions[col]);
					table_cells[col].setTypeface(null, Typeface.BOLD);
					table_cells[col].setTextColor(Color.WHITE);
					table_cells[col].setBackgroundColor(getResources()
							.getColor(R.color.green));
				} else {
					table_cells[col].setTextColor(Color.BLACK);
					table_cells[col].setBackgroundColor(getResources()
							.getColor(R.color.wheat));
					if (col == 0)
						table_cells[col].setText(signNumber[row - 1]);
					if (col == 1)
						table_cells[col].setText(chart.getStarNamesInHouse(row));
					if (col == 2)
						table_cells[col].setText(chart.getSignNames(row));
					if (col == 3)
						table_cells[col]
								.setText(chart.getStarNamesOfHouseLord(row));

					// Column D takes this house's cusp degree, turns it into a sign, and maps that
					// sign to a planet number with getPlanetDignity. getPlanetName then formats
					// that planet with the argument 3 and the current language.
					if (col == 4)
						table_cells[col].setText(ChartFormatter
								.getPlanetName(chart.getPlanetDignity(chart
										.getSignOfDegree(chart.getCusp(row))), 3,
										language));
					// a trailing "+" marks a cusp sub-lord without planets in its star
					if (col == 5)
						if (chart.isStarLord(chart.getDegreePlanet(chart
								.getCusp(row))))
							table_cells[col].setText(ChartFormatter.getPlanetName(
									chart.getDegreePlanet(chart.getCusp(row)), 3,
									language));
						else
							table_cells[col].setText(ChartFormatter.getPlanetName(
									chart.getDegreePlanet(chart.getCusp(row)), 3,
									language) + "+");
				}
				// Cells are added in column order, so the text set for columns 0 to 5 lands under
				// the captions Hou and A to E.
				currentRow.addView(table_cells[col]);
			}
			// addView appends, so the house rows follow any rows the layout already defines.
			planetTable.addView(currentRow, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Home and apps start their screens without any data. The pages, cuspal, gems and sign-gems
	 * buttons pass the stored extras on, so those screens get the same querent and horary JSON.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnHome:
			Intent myintent = new Intent(this, HoraryForm.class);
			startActivity(myintent);
			break;
		case R.id.btnApps:
			Intent appsDesk = new Intent(this, AppsDesk.class);
			startActivity(appsDesk);
			break;
		case R.id.btnPages:
			Intent pagesMenu = new Intent(this, HoraryMenu.class);
			pagesMenu.putExtras(extras);
			startActivity(pagesMenu);
			break;
		case R.id.btnCuspal:
			Intent cuspal = new Intent(this, HoraryPltPositions.class);
			cuspal.putExtras(extras);
			startActivity(cuspal);
			break;
		case R.id.btnGems:
			Intent gems = new Intent(this, HoraryGems.class);
			gems.putExtras(extras);
			startActivity(gems);
			break;
		case R.id.btnGemsBasedOnSign:
			Intent gemsBySign = new Intent(this, SignBasedGems.class);
			gemsBySign.putExtras(extras);
			startActivity(gemsBySign);
			break;
		// views with ids 1-12 open the help page of that planet
		case 1:
			Intent planetHelpSun = new Intent(this, PlanetHelp.class);
			planetHelpSun.putExtra("planetNumber", 1);
			startActivity(planetHelpSun);
			break;
		case 2:
			Intent planetHelpMoon = new Intent(this, PlanetHelp.class);
			planetHelpMoon.putExtra("planetNumber", 2);
			startActivity(planetHelpMoon);
			break;
		case 3:
			Intent planetHelpMars = new Intent(this, PlanetHelp.class);
			planetHelpMars.putExtra("planetNumber", 3);
			startActivity(planetHelpMars);
			break;
		case 4:
			Intent planetHelpMerc = new Intent(this, PlanetHelp.class);
			planetHelpMerc.putExtra("planetNumber", 4);
			startActivity(planetHelpMerc);
			break;
		case 5:
			Intent planetHelpJup = new Intent(this, PlanetHelp.class);
			planetHelpJup.putExtra("planetNumber", 5);
			startActivity(planetHelpJup);
			break;
		case 6:
			Intent planetHelpVenus = new Intent(this, PlanetHelp.class);
			planetHelpVenus.putExtra("planetNumber", 6);
			startActivity(planetHelpVenus);
			break;
		case 7:
			Intent planetHelpSaturn = new Intent(this, PlanetHelp.class);
			planetHelpSaturn.putExtra("planetNumber", 7);
			startActivity(planetHelpSaturn);
			break;
		case 8:
			Intent planetHelpRahu = new Intent(this, PlanetHelp.class);
			planetHelpRahu.putExtra("planetNumber", 8);
			startActivity(planetHelpRahu);
			break;
		case 9:
			Intent planetHelpKetu = new Intent(this, PlanetHelp.class);
			planetHelpKetu.putExtra("planetNumber", 9);
			startActivity(planetHelpKetu);
			break;
		case 10:
			Intent planetHelpUranus = new Intent(this, PlanetHelp.class);
			planetHelpUranus.putExtra("planetNumber", 10);
			startActivity(planetHelpUranus);
			break;
		case 11:
			Intent planetHelpNeptune = new Intent(this, PlanetHelp.class);
			planetHelpNeptune.putExtra("planetNumber", 11);
			startActivity(planetHelpNeptune);
			break;
		case 12:
			Intent planetHelpPluto = new Intent(this, PlanetHelp.class);
			planetHelpPluto.putExtra("planetNumber", 12);
			startActivity(planetHelpPluto);
			break;
		// Id 14 opens house help, always for house 1.
		case 14:
			Intent HouseHelpHou1 = new Intent(this, HouseHelp.class);
			HouseHelpHou1.putExtra("houseNumber", 1);
			startActivity(HouseHelpHou1);
			break;
		// views with ids 101-114 open the help page of the matching sign
		case 101:
			Intent SignHelpS1 = new Intent(this, SignHelp.class);
			// The extra holds whatever signs.getSign returns for the index, not the index itself.
			SignHelpS1.putExtra("signNumber", signs.getSign(1));
			startActivity(SignHelpS1);
			break;
		case 102:
			Intent SignHelpS2 = new Intent(this, SignHelp.class);
			SignHelpS2.putExtra("signNumber", signs.getSign(2));
			startActivity(SignHelpS2);
			break;
		case 103:
			Intent SignHelpS3 = new Intent(this, SignHelp.class);
			SignHelpS3.putExtra("signNumber", signs.getSign(3));
			startActivity(SignHelpS3);
			break;
		case 104:
			Intent SignHelpS4 = new Intent(this, SignHelp.class);
			SignHelpS4.putExtra("signNumber", signs.getSign(4));
			startActivity(SignHelpS4);
			break;
		case 105:
			Intent SignHelpS5 = new Intent(this, SignHelp.class);
			SignHelpS5.putExtra("signNumber", signs.getSign(5));
			startActivity(SignHelpS5);
			break;
		case 106:
			Intent SignHelpS6 = new Intent(this, SignHelp.class);
			SignHelpS6.putExtra("signNumber", signs.getSign(6));
			startActivity(SignHelpS6);
			break;
		case 107:
			Intent SignHelpS7 = new Intent(this, SignHelp.class);
			SignHelpS7.putExtra("signNumber", signs.getSign(7));
			startActivity(SignHelpS7);
			break;
		case 108:
			Intent SignHelpS8 = new Intent(this, SignHelp.class);
			SignHelpS8.putExtra("signNumber", signs.getSign(8));
			startActivity(SignHelpS8);
			break;
		case 109:
			Intent SignHelpS9 = new Intent(this, SignHelp.class);
			SignHelpS9.putExtra("signNumber", signs.getSign(9));
			startActivity(SignHelpS9);
			break;
		case 110:
			Intent SignHelpS10 = new Intent(this, SignHelp.class);
			SignHelpS10.putExtra("signNumber", signs.getSign(10));
			startActivity(SignHelpS10);
			break;
		case 111:
			Intent SignHelpS11 = new Intent(this, SignHelp.class);
			SignHelpS11.putExtra("signNumber", signs.getSign(11));
			startActivity(SignHelpS11);
			break;
		case 112:
			Intent SignHelpS12 = new Intent(this, SignHelp.class);
			SignHelpS12.putExtra("signNumber", signs.getSign(12));
			startActivity(SignHelpS12);
			break;
		case 114:
			Intent SignHelpS14 = new Intent(this, SignHelp.class);
			SignHelpS14.putExtra("signNumber", signs.getSign(14));
			startActivity(SignHelpS14);
			break;
		}

	}

	/**
	 * requestWindowFeature has to come before setContentView, which Android enforces, and
	 * bindViews needs the inflated layout. loadData must run before the language check and
	 * buildTable, since both read language and chart.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_horary_significators_house_view);
		bindViews();
		loadData();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		cuspalButton.setOnClickListener(this);
		gemsButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		gemsBySignButton.setOnClickListener(this);
		// In Hindi the heading, the plus note and the legends A to E are all replaced. Otherwise
		// only the heading is set, and the legend views keep the text they had in the layout.
		if (language.equalsIgnoreCase("hindi")) {
			pageHeading.setText("भावों के कारक ग्रह");
			plusNoteView.setText("(+): इन ग्रहों के नक्षत्र में कोई ग्रह नहीं है।");
			labelA.setText("A - भाव स्थिति ग्रहों के नक्षत्र में ग्रह");
			labelB.setText("B - भाव में स्थिति ग्रह");
			labelC.setText("C - भाव कस्प स्वामी के नक्षत्र में ग्रह");
			labelD.setText("D - भाव कस्प स्वामी ");
			labelE.setText("E - कस्प उपस्वामी");
		} else {
			pageHeading.setText("Significators - House View");
		}
		buildTable();
	}

	/**
	 * Inflates the main_page menu; returning true makes Android show it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	}

	/**
	 * The spinner position indexes ActivityNames.names, and that name is resolved inside the
	 * com.nortetor.astrologykp package. A position equal to lastSelectedPosition starts
	 * nothing.
	 */
	@Override
	public void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		Class<?> activityName = null;
		// A ClassNotFoundException is only printed, which leaves activityName null for the check
		// below.
		try {
			activityName = Class.forName("com.nortetor.astrologykp"
					+ "."
					+ ActivityNames.names[position]);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		if (lastSelectedPosition != position)
			startActivity(new Intent(getApplicationContext(), activityName));
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}

	/**
	 * Only defers to the superclass; the table built in onCreate is not rebuilt on resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
