/*
 * Shows a chart's Vedic aspects as two tables and links to the app's other chart pages. onCreate
 * binds the views and reads the person settings and chart calculator from the launching Intent's
 * JSON extras. It then picks heading text by language and fills the planet-to-planet and
 * planet-to-house tables, with every cell's text coming from the chart calculator. onClick routes
 * button taps to other activities and passes the same extras bundle on to the chart pages so they
 * open the same chart. loadChartData must run before either table builder, because both read
 * language and kpData.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class PlanetaryAspectsVedicActivity extends FragmentActivity implements
		android.widget.AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	/**
	 * Bottom navigation buttons; each gets this activity as its click listener in onCreate and is
	 * then dispatched by id in onClick.
	 */
	ImageButton homeButton;
	ImageButton lagnaButton;
	ImageButton cuspButton;
	ImageButton aspectButton;
	ImageButton vimButton;
	ImageButton appsButton;
	ImageButton pagesButton;

	TextView pageHeadingView, chartNameView, tableNameView, planetaryAspectsView, houseAspectsView, messageView, abbreviationView;
	TableLayout planetaryAspectTable, houseAspectTable;

	/**
	 * Chart calculator rebuilt from the "kp" extra; it supplies the text of every aspect cell in
	 * both tables.
	 */
	ChartCalculator kpData;
	PanchangCalculator signData;
	UserSettings personData;
	/**
	 * Kept after loadChartData so onClick can pass the same extras on to the chart pages it opens.
	 */
	Bundle extras;
	/**
	 * Passed to ChartFormatter for planet names and compared with "hindi" to choose the heading
	 * text.
	 */
	String language;

	/**
	 * Position of this page in the selector; onItemSelected ignores a selection equal to it.
	 */
	int selectedPosition;

	/**
	 * Row under construction, shared by both table builders and replaced at the start of each
	 * outer loop pass.
	 */
	TableRow currentRow;

	/**
	 * Every id comes from the activity_planetary_aspects_vedic layout, so this must run after
	 * setContentView, or each lookup returns null.
	 */
	private void bindViews() {
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		cuspButton = (ImageButton) findViewById(R.id.btnCusp);
		aspectButton = (ImageButton) findViewById(R.id.btnAspect);
		vimButton = (ImageButton) findViewById(R.id.btnVim);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);	
		pageHeadingView = (TextView) findViewById(R.id.tvPageHeading);	
		chartNameView = (TextView) findViewById(R.id.tvChartName);		
		tableNameView = (TextView) findViewById(R.id.tvTableName);		
		planetaryAspectTable = (TableLayout) findViewById(R.id.tablePlanetaryAspect);
		houseAspectTable = (TableLayout) findViewById(R.id.tableHouseAspect);
		planetaryAspectsView = (TextView) findViewById(R.id.txtPlanetaryAspects);
		houseAspectsView = (TextView) findViewById(R.id.txtHouseAspects);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);		
		messageView = (TextView) findViewById(R.id.tvMsg);
		
	}

	private void loadChartData() {

		// Expects the launching Intent to carry string extras "mWho" (UserSettings) and "kp"
		// (ChartCalculator) as JSON; one JsonConverter deserializes both.
		extras = getIntent().getExtras();
		JsonConverter c = new JsonConverter();
		personData = c.fromJson(extras.getString("mWho"),UserSettings.class);
		kpData = c.fromJson(extras.getString("kp"),ChartCalculator.class);

		// currently selected language
		language = personData.getSunset();

	}

	/**
	 * Builds a 10 by 10 grid. Despite the names, the outer variable col counts TableRows and the
	 * inner variable row counts cells within a row. The first TableRow is a header of "Plts"
	 * followed by planet names 1 to 9. Each later row starts with planet col's name and then holds
	 * getAspectOnPlanet(col, row) for row 1 to 9, so row 3, cell 5 shows the value for the pair
	 * (3, 5).
	 */
	private void buildPlanetaryTable() {
		// Holds only the cells of the current row; its length must stay above the inner loop bound
		// of 9, or indexing fails.
		TextView tv[] = new TextView[10];

		for (int col = 0; col <= 9; col++) {
			currentRow = new TableRow(this);
			// Width 0 with weight 1 makes the cells of a row share its width equally; one params
			// object is reused for every cell of that row.
			TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
					0, TableRow.LayoutParams.MATCH_PARENT,
					1.0f);
			// Margins of 1 pixel leave a gap around each cell.
			layoutParams.setMargins(1, 1, 1, 1);

			for (int row = 0; row <= 9; row++) {
				tv[row] = new TextView(this);
				tv[row].setLayoutParams(layoutParams);
				tv[row].setPadding(3, 3, 3, 3);
				// Both tables use size level 1 from FontSizeUtil, so their text sizes match.
				tv[row].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 1));
				tv[row].setGravity(Gravity.CENTER_HORIZONTAL);

				// The first TableRow is the header, with bold white text on green, unlike the
				// black-on-wheat body cells.
				if (col == 0) {
					if (row == 0) {
						tv[row].setText("Plts");
					} else {
						tv[row].setText(ChartFormatter.getPlanetName(row, 2, language));
					}
					tv[row].setTypeface(null, Typeface.BOLD);
					tv[row].setTextColor(Color.WHITE);
					tv[row].setBackgroundColor(getResources().getColor(
							R.color.green));
				} else {
					tv[row].setTextColor(Color.BLACK);
					tv[row].setBackgroundColor(getResources().getColor(
							R.color.wheat));
					if (row == 0) {
						// Cell 0 of a body row labels it with planet col, matching the header
						// label in column col.
						tv[row].setText(ChartFormatter.getPlanetName(col, 2, language));
					} else {
						// Diagonal cells pair an item with itself, so they show "--" instead of
						// calling getAspectOnPlanet.
						if (col != row) {
							tv[row].setText(kpData.getAspectOnPlanet(col, row));
						} else {
							tv[row].setText("--");
						}
					}
				}

				currentRow.addView(tv[row]);

			}
			// Each row is added with wrap-content size once all of its cells are in place.
			planetaryAspectTable
					.addView(currentRow, new TableLayout.LayoutParams(
							TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

		}

	}

	/**
	 * Builds a 10 by 13 grid: the first TableRow holds "H" and house labels 1 to 12, and each
	 * later row starts with a label from getPlanetName(col, ...) followed by 12 getAspectOnSign
	 * cells. There is no diagonal case here.
	 */
	private void buildHouseTable() {
		// Sized 13 for the cells of one row: the label plus one cell per house.
		TextView tv[] = new TextView[13];		
		for (int col = 0; col <= 9; col++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
					0, TableRow.LayoutParams.MATCH_PARENT,
					1.0f);
			layoutParams.setMargins(1, 1, 1, 1);
			for (int row = 0; row <= 12; row++) {
				tv[row] = new TextView(this);
				tv[row].setLayoutParams(layoutParams);
				tv[row].setPadding(3, 3, 3, 3);
				tv[row].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 1));
				tv[row].setGravity(Gravity.CENTER_HORIZONTAL);

				if (col == 0) {
					if (row == 0) {
						tv[row].setText("H");
					} else {
						// Header cells 1 to 12 take their text from ChartFormatter.getHouseLabel.
						tv[row].setText(ChartFormatter.getHouseLabel(row));
					}
					tv[row].setTypeface(null, Typeface.BOLD);
					tv[row].setTextColor(Color.WHITE);
					tv[row].setBackgroundColor(getResources().getColor(
							R.color.green));
				} else {

					tv[row].setTextColor(Color.BLACK);
					tv[row].setBackgroundColor(getResources().getColor(
							R.color.wheat));
					if (row == 0) {
						tv[row].setText(ChartFormatter.getPlanetName(col, 2, language));
					} else {
						// First maps the house to its sign through getHouseSign, then asks for
						// planet col's aspect on that sign; for example, cell 4 of the row for
						// planet 2 shows getAspectOnSign(2, getHouseSign(4)).
						tv[row].setText(kpData.getAspectOnSign(col, kpData.getHouseSign(row)));
					}
				}

				currentRow.addView(tv[row]);

			}
			houseAspectTable.addView(currentRow, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

		}

	}


	/**
	 * Dispatches on the clicked view's id. Literal ids 1 to 12 open PlanetHelp with planetNumber
	 * set to that same value, and 14 opens HouseHelp for house 1; the button ids open the other
	 * pages.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()){
		case 1:
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 1);
			startActivity(intent);
			break;
		case 2:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 2);
			startActivity(intent);
			break;
		case 3:	
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 3);
			startActivity(intent);
			break;		
		case 4:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 4);
			startActivity(intent);
			break;		
		case 5:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 5);
			startActivity(intent);
			break;		
		case 6:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 6);
			startActivity(intent);
			break;		
		case 7:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 7);
			startActivity(intent);
			break;			
		case 8:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 8);
			startActivity(intent);
			break;			
		case 9:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 9);
			startActivity(intent);
			break;		
		case 10:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 10);
			startActivity(intent);
			break;		
		case 11:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 11);
			startActivity(intent);
			break;		
		case 12:		
			intent = new Intent(this, PlanetHelp.class);						
			intent.putExtra("planetNumber", 12);
			startActivity(intent);
			break;			
			
		case 14:		
			intent = new Intent(this, HouseHelp.class);						
			intent.putExtra("houseNumber",1);
			startActivity(intent);
			break;			
			
		case 101:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(1));
			startActivity(intent);
			break;			
		case 102:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(2));
			startActivity(intent);
			break;			
		case 103:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(3));
			startActivity(intent);
			break;			
		case 104:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(4));
			startActivity(intent);
			break;			
		case 105:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(5));
			startActivity(intent);
			break;			
		case 106:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(6));
			startActivity(intent);
			break;			
		case 107:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(7));
			startActivity(intent);
			break;			
		case 108:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(8));
			startActivity(intent);
			break;			
		case 109:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(9));
			startActivity(intent);
			break;			
		case 110:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(10));
			startActivity(intent);
			break;			
		case 111:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(11));
			startActivity(intent);
			break;			
		case 112:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(12));
			startActivity(intent);
			break;			
			
		case 114:		
			intent = new Intent(this, SignHelp.class);						
			intent.putExtra("signNumber", signData.getSign(14));
			startActivity(intent);
			break;	
			
			
		// The pages, lagna, dasha and cusp screens receive the current extras so they show the
		// same chart, while home and apps start without them.
		case R.id.btnPages:
			intent = new Intent(this, PageList.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case R.id.btnHome:
			intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			break;
		case R.id.btnApps:
			intent = new Intent(this, AppsDesk.class);
			startActivity(intent);
			break;
		case R.id.btnLagna:			
			intent = new Intent(this, MainPage.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case R.id.btnVim:
			intent = new Intent(this, VimshottariDasha.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case R.id.btnCusp:
			intent = new Intent(this, CuspalActivity.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		// This is the aspects page, so its own button only shows a toast and does not start a
		// duplicate activity.
		case R.id.btnAspect:
			Toast.makeText(this, "Already Opened", Toast.LENGTH_SHORT).show();
			break;			
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, which otherwise throws; the
		// fullscreen flag hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_planetary_aspects_vedic);
		
		bindViews();
		// Must come before the language test and the table builders, which read language and
		// kpData.
		loadChartData();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
		aspectButton.setOnClickListener(this);
		vimButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		
		// Initiating Title Bar according to language selected
		
		if (language.equalsIgnoreCase("hindi")) {
			// Hindi sets the page heading and both table titles; any other language sets only the
			// page heading, so the two table titles keep their text from the layout.
			pageHeadingView.setText("\u0926\u0943\u0937\u094d\u091f\u093f (\u0935\u0948\u0926\u093f\u0915)");
			planetaryAspectsView.setText("\u0917\u094d\u0930\u0939 \u0926\u0943\u0937\u094d\u091f\u093f (\u0935\u0948\u0926\u093f\u0915)");
			houseAspectsView.setText("\u0915\u0938\u094d\u092a \u0926\u0943\u0937\u094d\u091f\u093f (\u0935\u0948\u0926\u093f\u0915)");
		} else {
			pageHeadingView.setText("Aspects (Vedic)");
		}
		// Both builders only append rows, so calling them a second time would duplicate the
		// tables.
		buildPlanetaryTable();
		buildHouseTable();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated main_page menu visible.
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> av, View view, int position,
			long id) {				
		// Resolves the selected entry to an activity class by prefixing this package name to
		// ActivityNames.names[position]; if the class is not found, only a stack trace is printed.
		Class<?> demoClass = null;
		try {
			demoClass = Class.forName("com.nortetor.astrologykp."	+ ActivityNames.names[position]);
		} catch (ClassNotFoundException e1) {			
			e1.printStackTrace();
		}

		// Selecting this page's own position starts nothing, so the page is not relaunched on top
		// of itself.
		if (selectedPosition != position) {
			Intent i = new Intent(getApplicationContext(), demoClass);			
			startActivity(i);			
		}
		
	}

	/**
	 * No action is taken when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Adds nothing to the base behaviour; the tables are built once in onCreate and are not
	 * refreshed here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
