/*
 * Shows the annual (varshphal) chart of the saved birth profile on one screen, in Hindi or
 * English. It shows the year details, a drawn chart, the muntha sign and house, and a 14-row table
 * of positions. The chart either arrives as JSON in the "varshphal_obj" extra or is computed from
 * the profile and the year stored under "vp_year". After that, every display method reads the
 * shared varshphalData, and varshphalObj holds the same chart as JSON to pass to the other
 * varshphal screens. Next and previous buttons change the stored year, recompute the chart and
 * redraw every part; table cells carry numeric IDs that onClick maps to help screens.
 */
package com.nortetor.astrologykp.varshphal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.chart2.ChartBitmapRenderer;
import com.nortetor.appekundali.chart6.ChartPart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.HouseHelp;
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykp.PlanetHelp;
import com.nortetor.astrologykp.SignHelp;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

/**
 * The activity is its own listener, so one onClick handles the navigation buttons and the
 * clickable table cells, telling them apart only by view ID.
 */
public class VarshphalPltPositions extends Activity implements OnClickListener, OnItemSelectedListener {

	Spinner spinner;
	ImageButton prevButton, nextButton, mainMenuButton, vedicVarshphalButton, lagnaButton, predButton,
			panchVargeeyaBalaButton, homeButton, appsButton;
	TextView chartNameView, tableNameView, abbreviationView, messageView, yearCompletedView, periodView,
			dateView, timeView, munthaSignView, munthaHouseView;
	ImageView chartImage;
	Bitmap chartBitmap;
	/**
	 * The chart currently on screen. It is replaced on each year change, and the info, chart,
	 * muntha and table methods all read from it, so it must be loaded before any of them runs.
	 */
	ChartPart varshphalData;
	/**
	 * Only set when the chart is computed here; it stays null when the chart comes from the intent
	 * extra.
	 */
	PanchangCalculator signData;
	UserSettings userData;
	PrefsStore prefHelper;
	/**
	 * language holds the profile's language choice, compared case-insensitively with "hindi"; any
	 * other value gives English text. varshphalObj is the JSON form of varshphalData and is kept
	 * in step with it after every recompute.
	 */
	String language, varshphalObj;
	/**
	 * The year whose chart is requested; it is written back to "vp_year" whenever it changes.
	 */
	int varshphalYear;

	/**
	 * Only the Hindi branch sets the abbreviation line; in English abbreviationView keeps whatever
	 * the layout gives it.
	 */
	private void showHelpText() {
		// to show help texts
		if (language.equalsIgnoreCase("hindi")) {
			messageView
					.setText("किसी भी ग्रह या राशि पर टैप करने से उस ग्रह या राशि से संबंधित ज्योतिषीय जानकारी प्राप्त की जा सकती है।");
			abbreviationView.setText("* वक्री, # अस्त");
		} else {
			messageView.setText("Tap on colored planets and signs for detail astrological information.");
		}
	}

	/**
	 * Both languages use the same item layout and differ only in the label array; selection events
	 * go to onItemSelected.
	 */
	private void setupSpinner() {
		// to set spinner adapter
		if (language.equalsIgnoreCase("hindi")) {
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
					R.layout.spinner_item_custom_medium_font, ActivityNames.varshphalMenuHindi);
			spinner.setAdapter(adapter);

		} else {
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
					R.layout.spinner_item_custom_medium_font, ActivityNames.varshphalMenuEnglish);
			spinner.setAdapter(adapter);
		}
	}

	/**
	 * Relies on setContentView having run first; otherwise every lookup returns null and later
	 * calls fail.
	 */
	private void findViews() {
		// to find the view
		spinner = (Spinner) findViewById(R.id.spnVarhphal);
		positionsTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		chartNameView = (TextView) findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		chartImage = (ImageView) findViewById(R.id.ivChart);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
		messageView = (TextView) findViewById(R.id.tvMsg);
		yearCompletedView = (TextView) findViewById(R.id.tvVedicVPYears);
		periodView = (TextView) findViewById(R.id.tvVedicVPPeriod);
		dateView = (TextView) findViewById(R.id.tvVedicVPDate);
		timeView = (TextView) findViewById(R.id.tvVedicVPTime);
		nextButton = (ImageButton) findViewById(R.id.btnNext);
		prevButton = (ImageButton) findViewById(R.id.btnPrev);
		munthaSignView = (TextView) findViewById(R.id.tvMunthaSign);
		munthaHouseView = (TextView) findViewById(R.id.tvMunthaHoue);
		mainMenuButton = (ImageButton) findViewById(R.id.btnVPMainMenu);
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		panchVargeeyaBalaButton = (ImageButton) findViewById(R.id.btnPanchVargeeyaBala);
		predButton = (ImageButton) findViewById(R.id.btnPred);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		vedicVarshphalButton = (ImageButton) findViewById(R.id.btnVedicVarshphal);
	}

	/**
	 * Every button shares onClick, which is why each case there is keyed on the button's resource
	 * ID.
	 */
	private void setListeners() {
		// to set listeners
		spinner.setOnItemSelectedListener(this);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		mainMenuButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		panchVargeeyaBalaButton.setOnClickListener(this);
		predButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		vedicVarshphalButton.setOnClickListener(this);
	}

	/**
	 * Must run before the display methods, since it sets language, userData and varshphalData,
	 * which they all dereference.
	 */
	private void loadData() {
		// to load varshphal data
		prefHelper = new PrefsStore();
		userData = (UserSettings) prefHelper.getObject(this, UserSettings.class, "mWho");
		// The language is read through getSunset() on the profile; the value is only compared with
		// "hindi" elsewhere.
		language = userData.getSunset();
		BaseChart calculationHelper = new BaseChart();
		varshphalYear = prefHelper.getInt2(this, "vp_year", 0);
		// A stored 0 means no year has been chosen yet. The year is then derived from the birth
		// date and saved, so later launches and the other screens reuse it.
		if (varshphalYear == 0) {
			varshphalYear = calculationHelper.getVarshphalYear(userData.getBirthDate(), userData.getLanguage());
			prefHelper.putInt(this, varshphalYear, "vp_year");
		}

		varshphalObj = getIntent().getStringExtra("varshphal_obj");
		// A chart passed by another screen is used as is. The early return skips the recompute, so
		// signData stays null and varshphalObj keeps the received string.
		if (varshphalObj != null) {
			Gson as = new Gson();
			varshphalData = as.fromJson(varshphalObj, ChartPart.class);
			return;

		}
		signData = new PanchangCalculator();
		signData.loadBirthData(userData);
		varshphalData = new ChartPart();
		varshphalData.loadChart(signData, userData, varshphalYear);
		Gson as = new Gson();
		// Serialized once here so each navigation button can forward the same chart without
		// recomputing it.
		varshphalObj = as.toJson(varshphalData);

	}

	private void showVarshphalInfo() {
		// to show Varshphal info
		yearCompletedView.setTextSize(FontSizeUtil.getFontSize(this));
		periodView.setTextSize(FontSizeUtil.getFontSize(this));
		dateView.setTextSize(FontSizeUtil.getFontSize(this));
		timeView.setTextSize(FontSizeUtil.getFontSize(this));
		if (language.equalsIgnoreCase("hindi")) {
			// The years completed are the requested year minus the birth date's characters from
			// index 6 onward, which must parse as an int. For example, if that tail is 1990 and
			// varshphalYear is 2024, the text shows 34.
			yearCompletedView.setText("वर्ष पूर्ण : "
					+ (varshphalYear - Integer.parseInt((userData.getBirthDate().substring(6)))));
			// The period spans the chart's own year and the next, so a chart year of 2024 shows
			// 2024-2025.
			periodView.setText("वर्षफल काल: " + varshphalData.varshphalYear + "-"
					+ (varshphalData.varshphalYear + 1));
			dateView.setText("वर्ष प्रवेश दिनांक: " + varshphalData.varshphalDate);
			// Only the first five characters of the formatted time are kept; the formatted string
			// must be at least that long.
			timeView.setText("वर्ष प्रवेश समय: "
					+ BaseChart.formatTime(varshphalData.varshphalTime).substring(0, 5) + " Hrs");
		} else {
			yearCompletedView.setText("Year Completed: "
					+ (varshphalYear - Integer.parseInt((userData.getBirthDate().substring(6)))));
			periodView.setText("Varhphal Period: " + varshphalData.varshphalYear + "-"
					+ (varshphalData.varshphalYear + 1));
			dateView.setText("Varhphal Date: " + varshphalData.varshphalDate);
			timeView.setText("Varhphal Time: "
					+ BaseChart.formatTime(varshphalData.varshphalTime).substring(0, 5) + " Hrs");
		}
	}

	private void showMunthaInfo() {
		// to compute and show Muntha info
		String munthaSignLabel, munthaHouseLabel;
		if (language.equalsIgnoreCase("hindi")) {
			munthaSignLabel = "मुंथा राशि : ";
			munthaHouseLabel = "मुंथा भाव : ";
		} else {
			munthaSignLabel = "Muntha in Sign : ";
			munthaHouseLabel = "Muntha in House : ";
		}
		// The sign name is looked up from the value computeLagna() returns, and the house text is
		// currentDay() appended as is.
		munthaSignView.setText(munthaSignLabel
				+ ChartFormatter.getSignName(varshphalData.computeLagna(), 1, language));
		munthaHouseView.setText(munthaHouseLabel + (varshphalData.currentDay()));

	}

	private void drawChart() {
		// to draw chart
		if (language.equalsIgnoreCase("hindi")) {
			chartNameView.setText("लग्न कुण्डली");
		} else {
			chartNameView.setText("Lagna Chart");
		}

		// A fresh renderer is built each time because it is created around this chart's data;
		// after a year change the old one would still hold the previous chart.
		chartDrawer = new ChartBitmapRenderer(varshphalData.chartData, varshphalData.altEphemeris);

		// The chart style comes from the profile's getMoonset() value, matched case-insensitively.
		// If none of the three styles matches, chartBitmap is not reassigned: it stays null on the
		// first draw, or keeps the previous year's bitmap after a redraw.
		if (userData.getMoonset().equalsIgnoreCase("north indian")) {
			chartBitmap = chartDrawer.renderChart(this, R.drawable.chart_north, 1, true, false);

		} else if (userData.getMoonset().equalsIgnoreCase("south indian")) {
			chartBitmap = chartDrawer.renderHouseChart(this, R.drawable.chart_south, 1, true, false);

		} else if (userData.getMoonset().equalsIgnoreCase("east indian")) {

			chartBitmap = chartDrawer.renderSignChart(this, R.drawable.chart_east, 1, true,
					false);
		}
		chartImage.setImageBitmap(chartBitmap);

	}

	private void buildPositionsTable() {
		// to build table self
		TextView textViews[] = new TextView[4];
		String colHeadsEn[] = new String[] { "Planets", "Sign", "Degree", "Nakshatra (Ch)" };
		String colHeadsHi[] = new String[] { "ग्रह", "राशि", "अंश", "नक्षत्र (च)" };
		if (language.equalsIgnoreCase("hindi")) {
			tableNameView.setText("ग्रह स्थिति");
		} else {
			tableNameView.setText("Planetary Positions");
		}

		// The table has 14 rows: row 0 is the header, row 1 the lagna (index 14), and rows 2 to 13
		// the entries for indices 1 to 12, found as i - 1. For example, i = 5 reads index 4, and
		// its cells get IDs 4 and 104.
		for (int i = 0; i <= 13; i++) {
			currentRow = new TableRow(this);
			// apply layout params
			TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
					TableRow.LayoutParams.MATCH_PARENT);
			// The same params object is given to all four cells of a row, so they share these
			// margins.
			params.setMargins(1, 1, 1, 1);

			for (int j = 0; j <= 3; j++) {
				// bind the components
				textViews[j] = new TextView(this);
				textViews[j].setLayoutParams(params);
				textViews[j].setPadding(3, 3, 3, 3);
				textViews[j].setTextSize(FontSizeUtil.getTitleFontSize(getApplicationContext()));
				textViews[j].setGravity(Gravity.CENTER_HORIZONTAL);
				// Only the header row skips the data lookups; every other row reads
				// varshphalData.altEphemeris.
				if (i == 0) {
					// table header
					if (language.equalsIgnoreCase("hindi")) {
						textViews[j].setText(colHeadsHi[j]);
					} else {

						textViews[j].setText(colHeadsEn[j]);
					}
					textViews[j].setTypeface(null, Typeface.BOLD);
					textViews[j].setTextColor(Color.WHITE);
					textViews[j].setBackgroundColor(getResources().getColor(R.color.green));
				} else {
					// table detail
					textViews[j].setTextColor(Color.BLACK);
					textViews[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					if (i == 1) {
						// Lagna detail
						if (j == 0) {
							// The lagna row uses index 14 for its name, colour and ID. The ID 14
							// is what onClick maps to the house help.
							textViews[j].setText(ChartFormatter.getPlanetName(14, 1, language)
									.toString());
							textViews[j].setTextColor(ChartColors.getPrimaryColor(14));
							textViews[j].setClickable(true);
							textViews[j].setId(14);
							textViews[j].setOnClickListener(this);
						}
						if (j == 1) {
							textViews[j].setText(ChartFormatter.getSignName(
									varshphalData.altEphemeris.getSign(14), 1, language));
							textViews[j].setTextColor(ChartColors.getSecondaryColor(varshphalData.altEphemeris
									.getSign(14)));
							textViews[j].setClickable(true);
							// The sign cell ID is the index plus 100, giving 114 here; onClick
							// subtracts 100 to read the sign back.
							textViews[j].setId(14 + 100);
							textViews[j].setOnClickListener(this);
						}
						if (j == 2) {
							// The longitude is first reduced with reduceToSign, then formatted and
							// cut to its first 8 characters; the formatted text must be at least 8
							// characters long.
							textViews[j].setText(varshphalData.altEphemeris.formatDegree(
									varshphalData.altEphemeris.reduceToSign(varshphalData.altEphemeris
											.getLongitude(14)), true).substring(0, 8));
						}
						if (j == 3) {
							textViews[j].setText(varshphalData.altEphemeris.getNakshatraName(varshphalData.altEphemeris
									.getNakshatraOfIndex(14))
									+ "("
									+ varshphalData.altEphemeris.getPadaOf(14)
									+ ")");
						}

					} else {
						if (j == 0) {
							// Planets
							String retro = "";
							if (language.equalsIgnoreCase("hindi")) {
								if (varshphalData.altEphemeris.setPeriodCount(i - 1)) {
									retro = retro + "(व)";
								}
								if (varshphalData.altEphemeris.isInOrb(i - 1)) {
									retro = retro + "(अ)";
								}
							} else {
								if (varshphalData.altEphemeris.setPeriodCount(i - 1)) {
									retro = retro + "(R)";
								}
								if (varshphalData.altEphemeris.isInOrb(i - 1)) {
									retro = retro + "(C)";
								}
							}

							textViews[j].setText(ChartFormatter.getPlanetName(i - 1, 1, language) + retro);
							textViews[j].setTextColor(ChartColors.getPrimaryColor(i - 1));
							textViews[j].setClickable(true);
							// The planet cell ID equals the index (1 to 12), which the onClick
							// cases 1 to 12 pass on unchanged as the planet number.
							textViews[j].setId(i - 1);
							textViews[j].setOnClickListener(this);
						}
						if (j == 1) {
							// Signs of planets
							textViews[j].setText(ChartFormatter.getSignName(
									varshphalData.altEphemeris.getSign(i - 1), 1, language));
							textViews[j].setTextColor(ChartColors.getSecondaryColor(varshphalData.altEphemeris
									.getSign(i - 1)));
							textViews[j].setClickable(true);
							// Sign cells get IDs 101 to 112, matching the onClick cases that read
							// the sign back with getSign(id - 100).
							textViews[j].setId(i - 1 + 100);
							textViews[j].setOnClickListener(this);
						}
						if (j == 2) {
							// Degree of planets
							textViews[j].setText(varshphalData.altEphemeris.formatDegree(
									varshphalData.altEphemeris.reduceToSign(varshphalData.altEphemeris
											.getLongitude(i - 1)), true).substring(0, 8));
						}
						if (j == 3) {
							// Nakshatra and charan
							textViews[j].setText(varshphalData.altEphemeris.getNakshatraName(varshphalData.altEphemeris
									.getNakshatraOfIndex(i - 1))
									+ "("
									+ varshphalData.altEphemeris.getPadaOf(i - 1) + ")");
						}
					}

				}
				currentRow.addView(textViews[j]);
			}
			// The row is added only after all four cells are in it; rows are appended to whatever
			// the table already holds.
			positionsTable.addView(currentRow, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public void onClick(View v) {

		// The Gson instance is only used when the next and previous buttons re-serialize the
		// chart.
		Gson as = new Gson();
		switch (v.getId()) {
		case R.id.btnHome:
			Intent startNewActivity = new Intent(this, MainActivity.class);
			startActivity(startNewActivity);

			break;

		case R.id.btnApps:
			startNewActivity = new Intent(this, AppsDesk.class);
			startActivity(startNewActivity);

			break;
		case R.id.btnLagna:
			startNewActivity = new Intent(this, VedicPltPositions.class);
			// Each chart screen gets the current JSON, so it opens on the same chart and year
			// shown here.
			startNewActivity.putExtra("varshphal_obj", varshphalObj);
			startActivity(startNewActivity);

			break;
		case R.id.btnPred:
			startNewActivity = new Intent(this, DashaResult.class);
			startNewActivity.putExtra("varshphal_obj", varshphalObj);
			startActivity(startNewActivity);

			break;
		case R.id.btnVPMainMenu:
			startNewActivity = new Intent(this, VarshphalMainMenu.class);
			startNewActivity.putExtra("varshphal_obj", varshphalObj);
			startActivity(startNewActivity);

			break;
		case R.id.btnPanchVargeeyaBala:
			startNewActivity = new Intent(this, GrahBala.class);
			startNewActivity.putExtra("varshphal_obj", varshphalObj);
			startActivity(startNewActivity);

			break;
		case R.id.btnVedicVarshphal:
			// Starts a new copy of this screen. Because it carries the extra, that copy takes the
			// early-return path in loadData.
			Intent newActivity = new Intent(this, VarshphalPltPositions.class);
			newActivity.putExtra("varshphal_obj", varshphalObj);

			startActivity(newActivity);

			break;

		// Moves to the next year. The new year is saved under "vp_year" before recalculating, so
		// the other varshphal screens and a later launch open on it. The info, the chart, the muntha
		// and the table are then redrawn.
		case R.id.btnNext:
			varshphalYear++;
			prefHelper.putInt(this, varshphalYear, "vp_year");
			// A new calculator and chart are built from the profile, and then varshphalObj is
			// refreshed so that later navigation forwards the new year.
			signData = new PanchangCalculator();
			signData.loadBirthData(userData);
			varshphalData = new ChartPart();
			varshphalData.loadChart(signData, userData, varshphalYear);
			varshphalObj = as.toJson(varshphalData);
			showVarshphalInfo();
			drawChart();
			showMunthaInfo();
			// Existing rows are cleared first, because buildPositionsTable only appends; without
			// this the table would show both years' rows.
			positionsTable.removeAllViews();
			buildPositionsTable();

			break;

		case R.id.btnPrev:
			// Going back stops once the year reaches 0. A stored 0 is treated as unset by
			// loadData, so the next launch derives the year again.
			if (varshphalYear > 0) {
				varshphalYear--;
				prefHelper.putInt(this, varshphalYear, "vp_year");
				signData = new PanchangCalculator();
				signData.loadBirthData(userData);
				varshphalData = new ChartPart();
				varshphalData.loadChart(signData, userData, varshphalYear);
				varshphalObj = as.toJson(varshphalData);
				showVarshphalInfo();
				drawChart();
				showMunthaInfo();
				positionsTable.removeAllViews();
				buildPositionsTable();
			}

			break;
		// Cases 1 to 12 are the planet name cells. Each one passes its own ID as the planet
		// number.
		case 1:
			Intent helpIntent = new Intent(this, PlanetHelp.class);
			helpIntent.putExtra("planetNumber", 1);
			startActivity(helpIntent);

			break;
        case 2:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 2);
            startActivity(helpIntent);

            break;
        case 3:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 3);
            startActivity(helpIntent);

            break;
        case 4:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 4);
            startActivity(helpIntent);

            break;
        case 5:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 5);
            startActivity(helpIntent);

            break;
        case 6:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 6);
            startActivity(helpIntent);

            break;
        case 7:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 7);
            startActivity(helpIntent);

            break;
        case 8:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 8);
            startActivity(helpIntent);

            break;
        case 9:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 9);
            startActivity(helpIntent);

            break;
        case 10:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 10);
            startActivity(helpIntent);

            break;
        case 11:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 11);
            startActivity(helpIntent);

            break;
        case 12:
            helpIntent = new Intent(this, PlanetHelp.class);
            helpIntent.putExtra("planetNumber", 12);
            startActivity(helpIntent);

            break;
        // The lagna name cell (ID 14) opens the house help for house 1 rather than the planet
        // help.
        case 14:
            helpIntent = new Intent(this, HouseHelp.class);
            helpIntent.putExtra("houseNumber", 1);
            startActivity(helpIntent);

            break;
        // Sign cells take the sign number from the varshphal chart, indexed by the cell ID minus
        // 100, matching the sign shown in the cell.
        case 101:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(1));
            startActivity(helpIntent);

            break;
        case 102:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(2));
            startActivity(helpIntent);

            break;
        case 103:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(3));
            startActivity(helpIntent);

            break;
        case 104:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(4));
            startActivity(helpIntent);

            break;
        case 105:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(5));
            startActivity(helpIntent);

            break;
        case 106:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(6));
            startActivity(helpIntent);

            break;
        case 107:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(7));
            startActivity(helpIntent);

            break;
        case 108:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(8));
            startActivity(helpIntent);

            break;
        case 109:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(9));
            startActivity(helpIntent);

            break;
        case 110:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(10));
            startActivity(helpIntent);

            break;
        case 111:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(11));
            startActivity(helpIntent);

            break;
        case 112:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(12));
            startActivity(helpIntent);

            break;
        // The lagna's sign cell, ID 114, reads sign index 14 like the lagna row does.
        case 114:
            helpIntent = new Intent(this, SignHelp.class);
            helpIntent.putExtra("signNumber", varshphalData.altEphemeris.getSign(14));
            startActivity(helpIntent);

            break;
        // Other views, such as the degree and nakshatra cells, have no listener, so nothing else
        // is expected here.
        default:
            break;
		}

	}

	/**
	 * The table and renderer are assigned in findViews and drawChart; currentRow only holds the
	 * row being filled during buildPositionsTable.
	 */
	TableLayout positionsTable;
	TableRow currentRow;
	ChartBitmapRenderer chartDrawer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no profile saved by the birth form yet, the birth form is opened instead.
		if (new PrefsStore().getObject(this, UserSettings.class, "mWho") == null) {
			startActivity(new Intent(this, MainActivity.class));
			// finish() plus return keeps the rest of onCreate from running, since loadData reads
			// fields of the profile directly and would fail on a null profile.
			finish();
			return;
		}
		// The window feature must be requested before setContentView; Android rejects the request
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_varshphal_plt_positions);
		findViews();
		// The load must come before setupSpinner and the display methods, because they all read
		// language and the chart set here.
		loadData();
		setupSpinner();
		setListeners();
		showVarshphalInfo();
		drawChart();
		showMunthaInfo();
		// Called once here on an empty table; year changes clear the table before calling it
		// again.
		buildPositionsTable();
		showHelpText();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.varshphal_plt_positions, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id) {

	}

	@Override
	public void onNothingSelected(AdapterView arg0) {

	}

}
