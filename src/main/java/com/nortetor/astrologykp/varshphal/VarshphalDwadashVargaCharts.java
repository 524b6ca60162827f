/*
 * Shows one annual (varshphal) chart received as a JSON string in the intent, draws one of twelve
 * divisional charts chosen from a spinner, and lists the ascendant and planet positions in a
 * table. onCreate binds the views, then loadData reads the stored user settings and year, rebuilds
 * the ChartPart and runs computeAllTables; only after that are the spinner, listeners, header,
 * chart image and table built. The string from user.getMoonset picks the drawing style, and the
 * string from user.getSunset picks Hindi or English labels. The navigation buttons pass the same
 * JSON string on to the other annual screens.
 */
package com.nortetor.astrologykp.varshphal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykppro.R;

public class VarshphalDwadashVargaCharts extends Activity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Chart rebuilt from the intent's JSON; showChart, showHeader and fillChartTable all read it
	 * after loadData has run.
	 */
	ChartPart varshphal;
	Bitmap chartBitmap;
	ChartBitmapRenderer chartDrawer;
	String language;
	private TextView tableHeading;
	TableLayout chartTable;
	ImageView chartView;
	Spinner chartSpinner2;
	UserSettings user;
	private TextView yearsText;
	private TextView dateText;
	ImageButton homeButton;
	ImageButton appsButton;
	ImageButton panchBalaButton;
	ImageButton chartSpinner;
	ImageButton predButton;
	ImageButton lagnaButton;
	ImageButton vedicVarshphalButton;

	/*
	 * Inject charts spinner arrays for language enviroment
	 */
	private void injectVargaChartSpinner() {
		// Any value other than "hindi" (in any letter case) gets the English array; both arrays
		// must list the charts in the order onItemSelected expects.
		if (language.equalsIgnoreCase("hindi")) {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.spinner_item_custom_medium_font,
					ActivityNames.CHART_ARRAY_HINDI);
			chartSpinner2.setAdapter(adapter);
		} else {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.spinner_item_custom_medium_font,
					ActivityNames.CHART_ARRAY_ENGLISH);
			chartSpinner2.setAdapter(adapter);
		}

	}

	/**
	 * Year used for the header, kept in preferences under "vp_year", where 0 means it has not been
	 * stored yet.
	 */
	int vpYear;
	PrefsStore storage;

	/**
	 * res is the chart division from 1 to 12 handed to the renderer; each call builds a new
	 * renderer over the same chart data.
	 */
	private void showChart(int res) {
		chartDrawer = new ChartBitmapRenderer(varshphal.chartData,
				varshphal.altEphemeris);
		// Only "north indian", "south indian" and "east indian" are matched; for any other value
		// chartBitmap keeps its previous value, which is null on the first call, and that is what
		// gets set on the view.
		if (user.getMoonset().equalsIgnoreCase("north indian")) {
			chartBitmap = chartDrawer.renderChart(this, R.drawable.chart_north,
					res, false, false);
		} else {
			if (user.getMoonset().equalsIgnoreCase("south indian")) {
				chartBitmap = chartDrawer.renderHouseChart(this,
						R.drawable.chart_south, res, false, false);

			} else {
				if (user.getMoonset().equalsIgnoreCase("east indian")) {
					chartBitmap = chartDrawer.renderSignChart(this,
							R.drawable.chart_east, res, false, false);
				}
			}
		}
		chartView.setImageBitmap(chartBitmap);

	}

	/**
	 * Must run after setContentView, or findViewById has no layout to search.
	 */
	private void bindViews() {
		chartSpinner2 = (Spinner) findViewById(R.id.spnVarhphalVargaChart);
		chartView = (ImageView) findViewById(R.id.ivChart);
		yearsText = (TextView) findViewById(R.id.tvVedicVPYears);
		dateText = (TextView) findViewById(R.id.tvVedicVPDate);
		chartTable = (TableLayout) findViewById(R.id.table_chart_info);
		tableHeading = (TextView) findViewById(R.id.tvTableHeading);
		// nav bar
		chartSpinner = (ImageButton) findViewById(R.id.btnVPMainMenu);
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		panchBalaButton = (ImageButton) findViewById(R.id.btnPanchVargeeyaBala);
		predButton = (ImageButton) findViewById(R.id.btnPred);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		vedicVarshphalButton = (ImageButton) findViewById(R.id.btnVedicVarshphal);
	}

	private void setListeners() {
		chartSpinner2.setOnItemSelectedListener(this);
		chartSpinner2.setOnItemSelectedListener(this);
		chartSpinner.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		panchBalaButton.setOnClickListener(this);
		predButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		vedicVarshphalButton.setOnClickListener(this);
	}

	/**
	 * The raw JSON is kept as received so each navigation intent can forward it without
	 * serializing the chart again.
	 */
	String varshphalObj;

	private void loadData() {
		storage = new PrefsStore();
		user = (UserSettings) storage.getObject(this, UserSettings.class,
				"mWho");
		BaseChart core = new BaseChart();
		// A stored 0 triggers a fresh calculation from the birth date, which is then saved so
		// later openings reuse the same year.
		int temp = storage.getInt2(this, "vp_year", 0);
		if (temp == 0) {
			vpYear = core.getVarshphalYear(user.getBirthDate(),
					user.getLanguage());
			storage.putInt(this, vpYear, "vp_year");
		} else {
			vpYear = temp;
		}
		/*
		 * Load the varshphal chart passed with the intent
		 */
		language = user.getSunset();
		Gson gson = new Gson();
		varshphalObj = getIntent().getStringExtra("varshphal_obj");
		varshphal = gson.fromJson(varshphalObj,
				ChartPart.class);
		// Every later read of altEphemeris, chartData and the header fields expects computeAllTables to
		// have run.
		varshphal.computeAllTables();
	}

	private void showHeader() {
		String yearEnding = "";
		String dateHeader = "";
		if (language.equalsIgnoreCase("hindi")) {
			yearEnding = "वर्ष पूर्ण: ";
			dateHeader = "वर्ष प्रवेश दिनांक: ";
		} else {
			yearEnding = "Varhphal Years: ";
			dateHeader = "Varhphal Date: ";
		}
		yearsText.setTextSize(FontSizeUtil
				.getFontSize(VarshphalDwadashVargaCharts.this));
		dateText.setTextSize(FontSizeUtil
				.getFontSize(VarshphalDwadashVargaCharts.this));
		// Completed years are vpYear minus the birth-date characters from index 6 on, which must
		// parse as an integer. For example, "15-08-1990" with vpYear 2024 gives 34, and a
		// varshphalYear of 34 prints "(34-35)".
		yearsText.setText(yearEnding
				+ (vpYear - Integer.parseInt(user.getBirthDate().substring(6)))
				+ " (" + this.varshphal.varshphalYear + "-"
				+ (this.varshphal.varshphalYear + 1) + ")");
		// Only the first five characters of the formatted time are shown, so formatTime must
		// return at least five characters.
		dateText.setText(dateHeader + this.varshphal.varshphalDate + ", "
				+ BaseChart.formatTime(this.varshphal.varshphalTime).substring(0, 5)
				+ " Hrs");
	}

	private void fillChartTable() {
		// Only the Hindi heading is set here; for any other language the layout's own heading text
		// stays.
		if (user.getSunset().equalsIgnoreCase("hindi")) {
			tableHeading.setText("ग्रह स्थिति");
		}

		PanchangCalculator calculator = varshphal.altEphemeris;
		// One font size, level 2, is used for both columns of every row.
		float value = FontSizeUtil.getFontSizeForLevel(
				getApplicationContext(), 2);
		// row 0 is the ascendant (index 14), rows 1-12 are planets
		for (int i = 0; i <= 12; i++) {
			// initialize TR

			TableRow row = new TableRow(this);
			TextView grahNameText = new TextView(this);
			TextView grahPositionText = new TextView(this);

			// add tv params

			TableRow.LayoutParams grahNameParams = new TableRow.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			grahNameText.setLayoutParams(grahNameParams);
			grahNameText.setTextSize(value);
			grahNameText.setTypeface(null, Typeface.BOLD);
			grahNameText.setPadding(10, 1, 10, 1);

			grahPositionText.setTextSize(value);

			grahPositionText.setPadding(10, 1, 10, 1);

			// Row 0 reads index 14 for the ascendant, so the calculator must hold data at index 14
			// as well as at indexes 1 to 12.
			if (i == 0) {
				String ascText = ChartFormatter.getPlanetName(14, 1,
						language);
				String ascDegText = calculator.formatDegree(
						calculator.reduceToSign(calculator.getLongitude(14)),
						true);
				// Characters 0–1 are taken as degrees and 3–4 as minutes, skipping index 2, so the
				// formatted text must be at least five characters long.
				String ascDeg = ascDegText.substring(0, 2);
				String ascRashi = ChartFormatter.getSignName(
						calculator.getSign(14), 1, language);
				String ascMin = ascDegText.substring(3, 5);
				String ascNak = ChartFormatter.getNakshatraName(
						calculator.getNakshatraOfIndex(14), 1, language);
				String ascNakPada = calculator.getPadaOf(14) + "";
				grahNameText.setText(ascText);
				grahPositionText.setText(ascDeg + " " + ascRashi + " " + ascMin
						+ " (" + ascNak + "-" + ascNakPada + ")");
				row.addView(grahNameText);
				row.addView(grahPositionText);

			} else {
				// Each check adds its own marker, so a planet passing both shows as "Name(R)(C)"
				// in English or with both Hindi markers.
				String retrograde = "";
				if (language.equalsIgnoreCase("hindi")) {
					if (calculator.setPeriodCount(i)) {
						retrograde += "(व)";
					}
					if (calculator.isInOrb(i)) {
						retrograde += "(अ)";
					}

				} else {
					if (calculator.setPeriodCount(i)) {
						retrograde += "(R)";
					}
					if (calculator.isInOrb(i)) {
						retrograde += "(C)";
					}

				}
				String planetName = ChartFormatter.getPlanetName(i, 1,
						language)
						+ retrograde;
				String planetString = calculator.formatDegree(
						calculator.reduceToSign(calculator.getLongitude(i)),
						true);
				String degrees = planetString.substring(0, 2);
				String rashi = ChartFormatter.getSignName(
						calculator.getSign(i), 1, language);
				String min = planetString.substring(3, 5);
				String nakshatra = ChartFormatter.getNakshatraName(
						calculator.getNakshatraOfIndex(i), 1, language);
				String nakPada = calculator.getPadaOf(i) + "";
				grahNameText.setText(planetName);
				grahPositionText.setText(degrees + " " + rashi + " " + min
						+ " (" + nakshatra + "-" + nakPada + ")");
				row.addView(grahNameText);
				row.addView(grahPositionText);

			}
			// tp params
			TableLayout.LayoutParams tp = new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Rows are appended and the table is never cleared, so this method is only safe to
			// call once, as onCreate does.
			chartTable.addView(row, tp);
		}

	}

	@Override
	public void onClick(View v) {
		// Home and Apps start without extras; the other four targets each get the chart JSON under
		// "varshphal_obj".
		switch (v.getId()) {
		case R.id.btnHome:
			Intent home = new Intent(this, MainActivity.class);
			startActivity(home);
			break;
		case R.id.btnApps:
			Intent apps = new Intent(this, AppsDesk.class);
			startActivity(apps);
			break;
		case R.id.btnLagna:
			Intent lagna = new Intent(this, VedicPltPositions.class);
			lagna.putExtra("varshphal_obj", varshphalObj);
			startActivity(lagna);
			break;
		case R.id.btnPred:
			Intent predictions = new Intent(this, DashaResult.class);
			predictions.putExtra("varshphal_obj", varshphalObj);
			startActivity(predictions);
			break;
		case R.id.btnVPMainMenu:

			Intent vdmenu = new Intent(this, VarshphalMainMenu.class);
			vdmenu.putExtra("varshphal_obj", varshphalObj);
			startActivity(vdmenu);
			break;
		case R.id.btnPanchVargeeyaBala:

			Intent panchVargeeyaBala = new Intent(this, GrahBala.class);
			panchVargeeyaBala.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(panchVargeeyaBala);
			break;
		case R.id.btnVedicVarshphal:
			Intent vedicPositions = new Intent(this,
					VarshphalPltPositions.class);
			vedicPositions.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(vedicPositions);
			break;
		default:
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_varshphal_dwadash_varga_charts);

		// The order matters: loadData sets language, user and varshphal, which the spinner,
		// header, chart and table steps all read.
		bindViews();
		loadData();
		injectVargaChartSpinner();
		setListeners();
		showHeader();
		// Division 1 is drawn at once; the spinner's first selection of position 0 may then draw
		// the same chart again through onItemSelected.
		showChart(1);
		fillChartTable();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.varshphal_dwadash_varga_charts, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView parent, View v, int position, long id) {
		// Spinner position p draws division p + 1, so position 0 gives 1 and position 11 gives 12;
		// any later position draws nothing.
		switch (position) {
		case 0:
			showChart(1);
			break;
		case 1:
			showChart(2);
			break;
		case 2:
			showChart(3);
			break;
		case 3:
			showChart(4);
			break;
		case 4:
			showChart(5);
			break;
		case 5:
			showChart(6);
			break;
		case 6:
			showChart(7);
			break;
		case 7:
			showChart(8);
			break;
		case 8:
			showChart(9);
			break;
		case 9:
			showChart(10);
			break;
		case 10:
			showChart(11);
			break;
		case 11:
			showChart(12);
			break;

		default:
			break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView arg0) {
	}

}
