/*
 * Shows a horary chart's significator table, one row per planet, and links to related horary
 * screens. loadData reads the querent settings and the chart from the launching intent's extras as
 * JSON, then sets up a ChartCalculator with a PanchangCalculator and the ayanamsha preference.
 * buildTable asks that calculator for each planet's house and sign values. onCreate fixes the call
 * order: set the layout, find the views, load the data, wire the buttons, set the labels, then
 * build the table. Button clicks pass the same extras on to sibling screens, so those screens can
 * rebuild the same chart.
 */
package com.nortetor.astrologykp.horary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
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
 * Handles clicks from the navigation buttons and from views with numeric ids that open help
 * screens. It also handles item selections that switch to another screen.
 */
public class HorarySignificatorsPlanetsView extends android.support.v4.app.FragmentActivity
		implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Passed to horaryChart.configure, and used again in onClick to turn a sign id into the sign
	 * number for SignHelp.
	 */
	PanchangCalculator signData;

	/**
	 * Parsed from the "horary" extra. Only its houseCusps are used, to set horaryChart's
	 * positions.
	 */
	KundaliChart horaryData;
	UserSettings querent;
	ChartCalculator horaryChart;
	/**
	 * Set in loadData and read by onCreate and buildTable, so both of those must run after
	 * loadData.
	 */
	String language;

	/**
	 * Nothing here assigns it, so it keeps the int default 0 when onItemSelected compares it.
	 */
	int currentPosition;
	ImageButton pagesButton;

	/**
	 * Kept so the navigation buttons can forward the intent data unchanged.
	 */
	Bundle extras;

	ImageButton homeButton;
	ImageButton cuspalButton;
	ImageButton gemsButton;
	ImageButton appsButton;
	ImageButton gemsBySignButton;

	TextView pageHeading;
	TextView tableName;
	TextView chartName;

	TextView plusNoteLabel;
	TextView signifierALabel;
	TextView signifierBLabel;
	TextView signifierCLabel;
	TextView signifierDLabel;
	TextView signifierELabel;

	TextView abbreviationText;
	TextView messageText;

	TableLayout planetaryPositionsTable;
	/**
	 * Replaced with a new row on each pass of buildTable's outer loop.
	 */
	TableRow currentRow;

	/**
	 * Must run after setContentView, because findViewById only finds views in the inflated layout.
	 */
	private void findViews() {
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		cuspalButton = (ImageButton) findViewById(R.id.btnCuspal);
		gemsButton = (ImageButton) findViewById(R.id.btnGems);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		gemsBySignButton = (ImageButton) findViewById(R.id.btnGemsBasedOnSign);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);

		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		chartName = (TextView) findViewById(R.id.tvChartName);
		tableName = (TextView) findViewById(R.id.tvTableName);
		planetaryPositionsTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		abbreviationText = (TextView) findViewById(R.id.tvAbbreviation);
		messageText = (TextView) findViewById(R.id.tvMsg);

		plusNoteLabel = (TextView) findViewById(R.id.txtplus);
		signifierALabel = (TextView) findViewById(R.id.txta);
		signifierBLabel = (TextView) findViewById(R.id.txtb);
		signifierCLabel = (TextView) findViewById(R.id.txtc);
		signifierDLabel = (TextView) findViewById(R.id.txtd);
		signifierELabel = (TextView) findViewById(R.id.txte);

	}

	/**
	 * Expects the extras "mWho" (the querent settings) and "horary" (the chart) as JSON strings.
	 * If the intent has no extras, getExtras returns null and the first getString throws.
	 */
	private void loadData() {
		extras = getIntent().getExtras();
		JsonConverter converter = new JsonConverter();
		querent = converter.fromJson(extras.getString("mWho"),
				UserSettings.class);

		horaryData = converter.fromJson(
				extras.getString("horary"), KundaliChart.class);
		horaryChart = new ChartCalculator();
		signData = new PanchangCalculator();

		SharedPreferences myPrefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		// The preference is stored as a string, with "2" as the default. A non-numeric value would
		// make parseInt throw NumberFormatException.
		int ayanamist = Integer
				.parseInt(myPrefs.getString("myAyanamsha", "2"));

		// The calculator is configured with querent, panchang and ayanamsha before the house cusps
		// are given to it.
		horaryChart.configure(querent, signData, ayanamist);
		horaryChart.setPositions(horaryData.houseCusps);

		// The text-language value comes from querent.getSunset(). Both language checks call
		// equalsIgnoreCase on it, so it must not be null.
		language = querent.getSunset();
	}

	/**
	 * Builds 10 rows of 6 cells: row 0 holds the column headings, and rows 1 to 9 hold the planet
	 * with that index, i. For each planet row, the columns are name, house of sign, house, house
	 * numbers, sign numbers and cusp numbers, all taken from horaryChart.
	 */
	private void buildTable() {
		CharSequence headerText[] = new String[6];
		String headings[] = { "Plts", "A", "B", "C", "D", "E" };
		// Both arrays hold the same labels, so the heading row reads the same in either language.
		String indHeadings[] = { "Plts", "A", "B", "C", "D", "E" };
		for (int i = 0; i <= 9; i++) {
			currentRow = new TableRow(this);

			// TableRow.LayoutParams(int width, int height, float weight)
			TableRow.LayoutParams lp = new TableRow.LayoutParams(0,
					TableRow.LayoutParams.MATCH_PARENT, 1.0f);
			lp.setMargins(1, 1, 1, 1);

			TextView[] tv = new TextView[6];

			for (int j = 0; j <= 5; j++) {
				tv[j] = new TextView(this);
				tv[j].setLayoutParams(lp);
				tv[j].setPadding(3, 3, 3, 3);
				tv[j].setTextSize(FontSizeUtil.getFontSizeForLevel(
						getApplicationContext(), 1));
				tv[j].setGravity(Gravity.CENTER_HORIZONTAL);

				// The heading row gets bold white text on green. Planet rows get black text on
				// wheat.
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						headerText = indHeadings;

					} else
						headerText = headings;

					tv[j].setText(headerText[j]);
					tv[j].setTypeface(null, Typeface.BOLD);
					tv[j].setTextColor(Color.WHITE);
					tv[j].setBackgroundColor(getResources().getColor(
							R.color.green));
				} else {
					tv[j].setTextColor(Color.BLACK);
					tv[j].setBackgroundColor(getResources().getColor(
							R.color.wheat));

					// A plus sign is added when horaryChart.isStarLord(i) is false, which matches
					// the (+) legend set in onCreate. For example, if planet 3 is not a star lord,
					// its cell shows its name followed by "+".
					if (j == 0) {
						if (horaryChart.isStarLord(i))
							tv[j].setText(ChartFormatter.getPlanetName(i,
									2, language));
						else
							tv[j].setText(ChartFormatter.getPlanetName(i,
									2, language)
									+ "+");
					}

					// Prefixing "" turns the value into a String, so setText shows it as text.
					if (j == 1)
						tv[j]
								.setText(""
										+ horaryChart.getHouseOfSign(i));
					if (j == 2)
						tv[j].setText("" + horaryChart.getHouseOf(i));

					if (j == 3)
						tv[j].setText(horaryChart.getHouseNumbers(i));

					if (j == 4)
						tv[j].setText(horaryChart.getSignNumbers(i));
					if (j == 5)
						tv[j].setText(horaryChart.getCuspNumbers(i));

				}
				currentRow.addView(tv[j]);
			}
			TableLayout.LayoutParams params = new TableLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Rows are added in loop order, which keeps the heading row at the top.
			planetaryPositionsTable.addView(currentRow, params);
		}

	} // end buildTable().

	@Override
	public void onClick(View clickedView) {
		// Ids from R.id are the navigation buttons. Literal ids 1 to 12 open PlanetHelp, 14 opens
		// HouseHelp, and 101 to 112 and 114 open SignHelp.
		switch (clickedView.getId()) {
		case R.id.btnGemsBasedOnSign:
			Intent gemsBySign = new Intent(this,
					SignBasedGems.class);
			// The chart extras are forwarded here. The home and apps buttons start their screens
			// without them.
			gemsBySign.putExtras(extras);
			startActivity(gemsBySign);
			break;

		case R.id.btnGems:
			Intent gems = new Intent(this, HoraryGems.class);
			gems.putExtras(extras);
			startActivity(gems);
			break;

		case R.id.btnHome:
			Intent home = new Intent(this, HoraryForm.class);
			startActivity(home);
			break;

		case R.id.btnCuspal:
			Intent cuspal = new Intent(this,
					HoraryPltPositions.class);
			cuspal.putExtras(extras);
			startActivity(cuspal);
			break;

		case R.id.btnPages:
			Intent pages = new Intent(this, HoraryMenu.class);
			pages.putExtras(extras);
			startActivity(pages);
			break;

		case R.id.btnApps:
			Intent apps = new Intent(this, AppsDesk.class);
			startActivity(apps);
			break;

		// Each literal case from 1 to 12 passes its own id as "planetNumber". For example, id 7
		// starts PlanetHelp with planetNumber 7.
		case 1:
			Intent sun1 = new Intent(this, PlanetHelp.class);
			sun1.putExtra("planetNumber", 1);
			startActivity(sun1);

			break;
		case 2:
			Intent moon2 = new Intent(this, PlanetHelp.class);
			moon2.putExtra("planetNumber", 2);
			startActivity(moon2);

			break;
		case 3:
			Intent mars3 = new Intent(this, PlanetHelp.class);
			mars3.putExtra("planetNumber", 3);
			startActivity(mars3);

			break;
		case 4:
			Intent mercury4 = new Intent(this, PlanetHelp.class);
			mercury4.putExtra("planetNumber", 4);
			startActivity(mercury4);

			break;
		case 5:
			Intent jupiter5 = new Intent(this, PlanetHelp.class);
			jupiter5.putExtra("planetNumber", 5);
			startActivity(jupiter5);

			break;
		case 6:
			Intent Venus6 = new Intent(this, PlanetHelp.class);
			Venus6.putExtra("planetNumber", 6);
			startActivity(Venus6);

			break;
		case 7:
			Intent saturn7 = new Intent(this, PlanetHelp.class);
			saturn7.putExtra("planetNumber", 7);
			startActivity(saturn7);

			break;

		case 8:
			Intent rahu8 = new Intent(this, PlanetHelp.class);
			rahu8.putExtra("planetNumber", 8);
			startActivity(rahu8);

			break;

		case 9:
			Intent ketu9 = new Intent(this, PlanetHelp.class);
			ketu9.putExtra("planetNumber", 9);
			startActivity(ketu9);

			break;

		case 10:
			Intent male10 = new Intent(this, PlanetHelp.class);
			male10.putExtra("planetNumber", 10);
			startActivity(male10);

			break;
		case 11:
			Intent fmale11 = new Intent(this, PlanetHelp.class);
			fmale11.putExtra("planetNumber", 11);
			startActivity(fmale11);

			break;
		case 12:
			Intent sacred12 = new Intent(this, PlanetHelp.class);
			sacred12.putExtra("planetNumber", 12);
			startActivity(sacred12);

			break;
		case 14:
			// Id 14 always opens the help for house 1.
			Intent h11 = new Intent(this, HouseHelp.class);
			h11.putExtra("houseNumber", 1);
			startActivity(h11);

			break;
		// Each sign case passes the id minus 100 to signData.getSign and sends the result as
		// "signNumber". For example, id 105 calls getSign(5), and id 114 calls getSign(14).
		case 101:
			Intent z1 = new Intent(this, SignHelp.class);
			z1.putExtra("signNumber", signData.getSign(1));
			startActivity(z1);

			break;
		case 102:
			Intent z2 = new Intent(this, SignHelp.class);
			z2.putExtra("signNumber", signData.getSign(2));
			startActivity(z2);

			break;
		case 103:
			Intent z3 = new Intent(this, SignHelp.class);
			z3.putExtra("signNumber", signData.getSign(3));
			startActivity(z3);

			break;
		case 104:
			Intent z4 = new Intent(this, SignHelp.class);
			z4.putExtra("signNumber", signData.getSign(4));
			startActivity(z4);

			break;
		case 105:
			Intent z5 = new Intent(this, SignHelp.class);
			z5.putExtra("signNumber", signData.getSign(5));
			startActivity(z5);

			break;
		case 106:
			Intent z6 = new Intent(this, SignHelp.class);
			z6.putExtra("signNumber", signData.getSign(6));
			startActivity(z6);

			break;
		case 107:
			Intent z7 = new Intent(this, SignHelp.class);
			z7.putExtra("signNumber", signData.getSign(7));
			startActivity(z7);

			break;
		case 108:
			Intent z8 = new Intent(this, SignHelp.class);
			z8.putExtra("signNumber", signData.getSign(8));
			startActivity(z8);

			break;
		case 109:
			Intent z9 = new Intent(this, SignHelp.class);
			z9.putExtra("signNumber", signData.getSign(9));
			startActivity(z9);

			break;
		case 110:
			Intent z10 = new Intent(this, SignHelp.class);
			z10.putExtra("signNumber", signData.getSign(10));
			startActivity(z10);

			break;
		case 111:
			Intent z11 = new Intent(this, SignHelp.class);
			z11.putExtra("signNumber", signData.getSign(11));
			startActivity(z11);

			break;
		case 112:
			Intent z12 = new Intent(this, SignHelp.class);
			z12.putExtra("signNumber", signData.getSign(12));
			startActivity(z12);

			break;
		case 114:
			Intent z14 = new Intent(this, SignHelp.class);
			z14.putExtra("signNumber", signData.getSign(14));
			startActivity(z14);

			break;

		}

	} // end onClick().

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView. Android throws if a feature is
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_horary_significators_planets_view);

		// findViews and loadData must come before the listeners and labels below, which use the
		// views and the language value.
		findViews();
		loadData();

		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		cuspalButton.setOnClickListener(this);
		gemsButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		gemsBySignButton.setOnClickListener(this);

		// The legend labels are only replaced for Hindi. Otherwise only the heading changes, and
		// the legend keeps its layout text.
		if (language.equalsIgnoreCase("hindi")) {
			pageHeading.setText("ग्रहों द्वारा अभिसूचित भाव");
			plusNoteLabel.setText("(+): इन ग्रहों के नक्षत्र में कोई ग्रह नहीं है।");
			signifierALabel.setText("A - अत्यधिक बली कारक");
			signifierBLabel.setText("B - बली कारक");
			signifierCLabel.setText("C - सामान्य कारक");
			signifierDLabel.setText("D - निर्बल कारक");
			signifierELabel.setText("E - अति निर्बल कारक");
		} else
			pageHeading.setText("Significators - Planets View");

		// Runs last, because it needs the language value and a configured horaryChart.
		buildTable();

	} // end OnCreate().

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	} // end onCreateOptionsMenu().

	/**
	 * Builds the target class name from the package prefix plus
	 * ActivityNames.classNames[position]. If the class is not found, the stack trace is printed
	 * and activityClass stays null.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Class activityClass = null;
		try {
			// position indexes ActivityNames.classNames. The name found there is prefixed with the
			// com.nortetor.astrologykp package.
			activityClass = Class
					.forName("com.nortetor.astrologykp."
							+ ActivityNames.classNames[position]);
		} catch (ClassNotFoundException cfe) {
			cfe.printStackTrace();
		}
		// A new screen is started only when the selected position differs from currentPosition.
		if (currentPosition != position) {
			Intent activityChangeIntent = new Intent(getApplicationContext(),
					activityClass);
			startActivity(activityChangeIntent);

		}

	}

	@Override
	protected void onResume() {
		// Only defers to the superclass; no state is refreshed when the screen resumes.
		super.onResume();

	}

	/**
	 * Nothing is done when no item is selected.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
} // end class HorarySignificatorsPlanetsView.
