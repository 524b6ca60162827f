/*
 * Shows a birth chart's planet positions: a chart image drawn in the profile's chosen style, and a
 * fifteen-row table of sign, degree, nakshatra and lord columns whose coloured cells open help
 * screens when tapped. onCreate fixes the order: it binds views, sends the user to MainActivity
 * when there are neither intent extras nor a saved profile, then calls readArguments.
 * readArguments decodes the "mWho" profile JSON and the "kp" chart JSON into fields that the
 * labels, the chart renderer, the table builder and onClick all read. The extras bundle is kept
 * and forwarded to the other chart screens, so each of them receives the same two JSON strings.
 * Text is Hindi when the string from profile.getSunset() equals "hindi" in any case, and English
 * otherwise.
 */
package com.nortetor.astrologykp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.chart.ChartBitmapRenderer;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

public class MainPage extends android.support.v4.app.FragmentActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	ImageButton homeButton, lagnaButton, cuspButton, aspectButton, vimButton,
			appsButton, pagesButton;
	
	TextView pageHeading, chartNameView, tableNameView, abbreviationView,
			messageView;
	
	TableRow row;
	TableLayout planetTable;
	
	/**
	 * Holds the intent extras, or the bundle rebuilt by chartExtras when there were none; onClick
	 * forwards it, so it must hold "mWho" and "kp" before any navigation button is tapped.
	 */
	Bundle extras;
	Bitmap chartBitmap; 
	ImageView chartView;
	ChartBitmapRenderer chartRenderer;
	
	/**
	 * Compared with the chosen position in onItemSelected; nothing in this class assigns it, so it
	 * keeps its default of 0.
	 */
	int selectedIndex;
	
	/**
	 * whoValue and kpValue hold the raw JSON read from extras; language is the profile's
	 * getSunset() value, compared case-insensitively with "hindi" to choose every label.
	 */
	String whoValue, kpValue, language;
	/**
	 * The decoded chart that every table cell and sign tap reads by index, so readArguments must
	 * set it before buildPlanetTable or onClick run.
	 */
	ChartCalculator chart;
	com.nortetor.appekundali.tables.UserSettings profile;


	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Must run after setContentView, because findViewById searches the inflated activity_main_page
	 * layout and returns null for every id before then.
	 */
	private void bindViews() {
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		cuspButton = (ImageButton) findViewById(R.id.btnCusp);
		aspectButton = (ImageButton) findViewById(R.id.btnAspect);
		vimButton = (ImageButton) findViewById(R.id.btnVim);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);
		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		chartNameView = (TextView) findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		planetTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		chartView = (ImageView) findViewById(R.id.ivChart);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
		messageView = (TextView) findViewById(R.id.tvMsg);
	}

	/** The "mWho" and "kp" extras of a profile, charted as MainActivity.proceedToChart does. */
	static Bundle chartExtras(Context context, UserSettings profile) {
		ChartCalculator kp = new ChartCalculator();
		// The ayanamsha preference is stored as a string with default "2" and parsed to an int; a
		// non-numeric stored value makes parseInt throw NumberFormatException.
		kp.configure(profile, new PanchangCalculator(), Integer.parseInt(PreferenceManager
				.getDefaultSharedPreferences(context).getString("myAyanamsha", "2")));
		Bundle bundle = new Bundle();
		// Both objects are serialised to JSON, so the bundle carries plain strings that
		// readArguments and the other screens decode again.
		bundle.putString("mWho", new JsonConverter().toJson(profile));
		bundle.putString("kp", new JsonConverter().toJson(kp));
		return bundle;
	}

	private void readArguments() {
		extras = getIntent().getExtras();
		
		JsonConverter converter = new JsonConverter();
		// Opened from the home grid without extras: the profile MainActivity saved under "mWho",
		// charted as MainActivity.proceedToChart does.
		if (extras == null) {
			// If nothing was saved under "mWho", a null profile would be passed here; onCreate
			// checks for that case and returns before calling this method.
			extras = chartExtras(this, (UserSettings) new PrefsStore().getObject(this, UserSettings.class, "mWho"));
		}

		whoValue = extras.getString("mWho");
		kpValue = extras.getString("kp");
		
		profile = converter.fromJson(whoValue,
				com.nortetor.appekundali.tables.UserSettings.class);
		
		// The chart is restored exactly as it was computed when the bundle was built; nothing is
		// recalculated here.
		chart = converter.fromJson(kpValue, com.nortetor.appekundali.chart3.ChartCalculator.class);
		
		// A null return here would throw at the first equalsIgnoreCase call on language in
		// onCreate.
		language = profile.getSunset();
	}

	// Cell ids: planet cells use the planet index, sign cells 100 + planet index (see onClick).
	private void buildPlanetTable() {

		// One slot per column, reused on every row: each pass replaces all eight TextViews before
		// adding them to the new row.
		TextView[] tv = new TextView[8];
		String[] planetaryHoursHeaderTextEN = new String[] { "Plts", "Sign",
				"Deg", "Nak-Ch", "RL", "NL", "SL", "SSL" };

		String[] planetaryHoursHeaderTextHI = new String[] { "ग्रह", "राशि",
				"अंश", "नक्षत्र (च)", "रा.प.", "न.प.", "उ.प.", "उ.उ.प." };
		// A width of 0 plus weights makes TableRow split the width by weight. Columns 2 and 3 get
		// 1.5 and the other six get 1.0, for a total of 9.0, so each of those two columns takes
		// 1.5/9, one sixth of the row.
		TableRow.LayoutParams layoutParams = null;
		int width = 0, height = LayoutParams.MATCH_PARENT;

		// Rows 0 to 14: row 0 is the header, row 1 shows chart index 14, rows 2 to 13 show planet
		// indexes 1 to 12 (rows - 1), and row 14 shows Fortuna from the chart's yoga longitude.
		for (int rows = 0; rows <= 14; rows++) {

			row = new TableRow(this);

			// New params are made for each row and shared by that row's cells of the same weight.
			layoutParams = new TableRow.LayoutParams(width, height, 1.0f);

			TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(
					width, height, 1.5f);
			layoutParams.setMargins(1, 1, 1, 1);
			layoutParams2.setMargins(1, 1, 1, 1);

			for (int col = 0; col <= 7; col++) {

				tv[col] = new TextView(this);
				if (col != 2 && col != 3) {
					tv[col].setLayoutParams(layoutParams);
				} else {
					tv[col].setLayoutParams(layoutParams2);
				}

				tv[col].setPadding(1, 1, 1, 1);
				tv[col].setTextSize(FontSizeUtil.getBodyFontSize(this));
				tv[col].setGravity(Gravity.CENTER_HORIZONTAL);
				

				if (rows == 0) {

					if (language.equalsIgnoreCase("hindi")) {
						tv[col].setText(planetaryHoursHeaderTextHI[col]);
					} else {
						tv[col].setText(planetaryHoursHeaderTextEN[col]);
					}

					tv[col].setTypeface(null, Typeface.BOLD);
					tv[col].setTextColor(Color.WHITE);
					tv[col].setBackgroundColor(this.getResources().getColor(
							R.color.green));

				} else if (rows >= 1 && rows < 14) {

					tv[col].setTextColor(Color.BLACK);
					tv[col].setBackgroundColor(this.getResources().getColor(
							R.color.wheat));
					
					// Row 1 is built from index 14 instead of rows - 1; its cell ids 14 and 114
					// match the onClick cases that open HouseHelp for house 1 and SignHelp for
					// that index's sign.
					if (rows == 1) {
						if (col == 0) {
							tv[col].setText(ChartFormatter.getPlanetName(14, 3, language).toString());
							tv[col].setTextColor(ChartColors.getPrimaryColor(14));
							tv[col].setClickable(true);
							tv[col].setId(14);
							tv[col].setOnClickListener(this);
						}

						if (col == 1) {
							// Sign names use format 2 here and in the Fortuna row, but format 3 in
							// rows 2 to 13.
							tv[col].setText(ChartFormatter.getSignName(chart.getSign(14), 2, language));
							tv[col].setTextColor(ChartColors.getSecondaryColor(chart
									.getSign(14)));
							tv[col].setClickable(true);
							tv[col].setId(114);
							tv[col].setOnClickListener(this);
						}

						if (col == 2) {
							// substring(0, 8) keeps the first eight characters of the formatted
							// degree and throws StringIndexOutOfBoundsException if formatDegree
							// returns fewer.
							tv[col].setText((chart
									.formatDegree(
											chart.getDegreeInSign(chart
													.getDegree(14)), true)
									.substring(0, 8)));
						}

						if (col == 3) {
							tv[col].setText(ChartFormatter.getNakshatraName(chart
											.getNakshatraOf(14), 3, language)
											+ "-" + chart.getPadaOf(14));
						}

						if (col == 4) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getPlanetDignity(chart.getSign(14)),
											3, language).toString());
						}

						if (col == 5) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getNakshatraLord(chart
													.getNakshatraOf(14)), 3, language).toString());
						}

						if (col == 6) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getDegreePlanet(chart
													.getDegree(14)), 3, language).toString());
						}

						if (col == 7) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getSubLord(chart
													.getDegree(14)), 3, language).toString());
						}
					} else {
						
						if (col == 0) {
							// Builds the suffix: a true setPeriodCount adds "(R)" or "(व)" and a
							// true isInOrb adds "(C)" or "(अ)"; both can appear together, for
							// example "(R)(C)".
							String star = "";
							if(language.equalsIgnoreCase("hindi")) {
								if (chart.setPeriodCount((rows - 1)) == true) {
									star = star + "(व)";
								}
	
								if (chart.isInOrb((rows - 1)) == true) {
									star = star + "(अ)";
								}
							} else {
								if (chart.setPeriodCount((rows - 1)) == true) {
									star = star + "(R)";
								}
	
								if (chart.isInOrb((rows - 1)) == true) {
									star = star + "(C)";
								}
							}
							
							tv[col].setText(ChartFormatter.getPlanetName((rows - 1), 3, language) + star);
							tv[col].setTextColor(ChartColors.getPrimaryColor((rows - 1)));
							tv[col].setClickable(true);
							// The id equals the planet index, 1 to 12, which onClick maps to
							// PlanetHelp.
							tv[col].setId((rows - 1));
							tv[col].setOnClickListener(this);
						}
	
						if (col == 1) {
							tv[col].setText(ChartFormatter.getSignName(chart.getSign((rows - 1)), 3, language));
							tv[col].setTextColor(ChartColors.getSecondaryColor(chart
									.getSign((rows - 1))));
							tv[col].setClickable(true);
							// Sign cell ids run from 101 to 112 in these rows; onClick looks the
							// sign up again from chart at tap time.
							tv[col].setId((rows - 1) + 100);
							tv[col].setOnClickListener(this);
						}
	
						if (col == 2) {
							tv[col].setText((chart
									.formatDegree(
											chart.getDegreeInSign(chart
													.getDegree(rows - 1)), true)
									.substring(0, 8)));
						}
	
						if (col == 3) {
							tv[col].setText(ChartFormatter.getNakshatraName(chart
											.getNakshatraOf(rows - 1), 3, language)
											+ "-" + chart.getPadaOf((rows - 1)));
						}
	
						if (col == 4) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getPlanetDignity(chart.getSign(rows - 1)),
											3, language).toString());
						}
	
						if (col == 5) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getNakshatraLord(chart
													.getNakshatraOf(rows - 1)), 3, language).toString());
						}
	
						if (col == 6) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getDegreePlanet(chart.getDegree(rows - 1)), 3, language).toString());
						}
	
						if (col == 7) {
							tv[col].setText(ChartFormatter.getPlanetName(chart
											.getSubLord(chart
													.getDegree(rows - 1)), 3, language).toString());
						}
					}
				} else if (rows == 14) {

					// The Fortuna row gets no ids or click listeners, so tapping it does nothing.
					tv[col].setTextColor(Color.BLACK);
					tv[col].setBackgroundColor(this.getResources().getColor(
							R.color.wheat));

					if (col == 0) {
						if(language.equalsIgnoreCase("hindi")) 
							tv[col].setText("फॉरच्यून");
						else
							tv[col].setText("Fortuna");
					}

					if (col == 1) {
						// The longitude is cast to int before its sign is found, so 59.9 becomes
						// 59, while the degree, nakshatra and lord columns use the full double
						// value.
						tv[col].setText(ChartFormatter.getSignName(chart
								.getSignOfDegree((int) chart.getYogaLongitude()),
								2, language));
					}

					if (col == 2) {
						tv[col].setText((chart.formatDegree(chart
								.getDegreeInSign(chart.getYogaLongitude()), true)
								.substring(0, 8)));
					}

					if (col == 3) {
						tv[col].setText(ChartFormatter.getNakshatraName(chart
								.getNakshatraIndex(chart.getYogaLongitude()), 3, language)
								+ "-"
								+ chart.getNakshatraPada(chart
										.getYogaLongitude()));
					}

					if (col == 4) {
						tv[col].setText(ChartFormatter.getPlanetName(chart
								.getPlanetDignity(chart
										.getSignOfDegree((int) chart
												.getYogaLongitude())), 3, language)
								.toString());
					}

					if (col == 5) {
						tv[col].setText(ChartFormatter.getPlanetName(chart.getNakshatraLord(chart
								.getNakshatraIndex(chart.getYogaLongitude())), 3, language)
								.toString());
					}

					if (col == 6) {
						tv[col].setText(ChartFormatter.getPlanetName(chart
								.getDegreePlanet(chart.getYogaLongitude()), 3, language).toString());
					}

					if (col == 7) {
						tv[col].setText(ChartFormatter.getPlanetName(chart
								.getSubLord(chart.getYogaLongitude()), 3, language).toString());
					}
				}

				row.addView(tv[col]);

			}

			// Rows are appended, so a second call would duplicate the table; onCreate calls this
			// method once.
			planetTable.addView(row, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		}
	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_main_page);
		
		
		bindViews();
		
		
		// With no extras and no saved profile there is no chart yet: the birth form opens instead.
		if (getIntent().getExtras() == null && new PrefsStore().getObject(this, UserSettings.class, "mWho") == null) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
			// Returning here keeps readArguments from running with no source for a profile.
			return;
		}
		readArguments();
		

		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
		aspectButton.setOnClickListener(this);
		vimButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		
		if (language.equalsIgnoreCase("hindi")) {
			pageHeading.setText("ग्रह स्थिति");
			chartNameView.setText("लग्न कुण्डली");
			tableNameView.setText("ग्रह स्थिति");
			// Only the Hindi branch sets the abbreviation text; in English the layout's own text
			// stays.
			abbreviationView.setText("* वक्री, # अस्त");
			messageView.setText("किसी भी ग्रह या राशि पर टैप करने से उस ग्रह या राशि से संबंधित ज्योतिषीय जानकारी प्राप्त की जा सकती है।");
		} else {
			pageHeading.setText("Planetary Positions");
			chartNameView.setText("Lagna Chart");
			tableNameView.setText("Planetary Positions");
			messageView.setText("Tap on colored planets and signs for detail astrological information.");
		}
    		
    		chartRenderer = new ChartBitmapRenderer(profile);
    		
    		// The chart style comes from profile.getMoonset(). Any value other than the three
    		// names leaves chartBitmap null, and setImageBitmap(null) then shows no chart.
    		if(profile.getMoonset().equalsIgnoreCase("north indian"))
    			chartBitmap = chartRenderer.renderNorthChart(this, R.drawable.chart_north);
    		else if(profile.getMoonset().equalsIgnoreCase("south indian"))
    			chartBitmap = chartRenderer.renderSouthChart(this, R.drawable.chart_south);
    		else if(profile.getMoonset().equalsIgnoreCase("east indian"))
    			chartBitmap = chartRenderer.renderEastChart(this, R.drawable.chart_east);
     		
    		chartView.setImageBitmap(chartBitmap);
		
		// Runs last, because every cell needs the chart and language that readArguments set.
		buildPlanetTable();

		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_page, menu);
		// Returning true makes the inflated menu show.
		return true;
	}


	@Override
	public void onClick(View v) {

		// Navigation buttons forward extras, so each chart screen gets the same "mWho" and "kp"
		// JSON, while AppsDesk gets nothing. The numeric cases are the ids that buildPlanetTable
		// gave to table cells.
		switch (v.getId()) {
		case R.id.btnPages:
			Intent i = new Intent(MainPage.this, PageList.class);
			i.putExtras(extras);
			startActivity(i);
			break;
		case R.id.btnHome:
			i = new Intent(MainPage.this, MainActivity.class);
			i.putExtras(extras);
			startActivity(i);
			break;

		case R.id.btnApps:
			i = new Intent(MainPage.this, AppsDesk.class);
			startActivity(i);
			break;
		case R.id.btnLagna:
			
			// The Lagna button leads to this screen, so it only shows a toast.
			Toast.makeText(MainPage.this, "Already Opened", Toast.LENGTH_SHORT).show();
			break;
		case R.id.btnVim:
			i = new Intent(MainPage.this, VimshottariDasha.class);
			i.putExtras(extras);
			startActivity(i);
			break;
		case R.id.btnCusp:
			i = new Intent(MainPage.this, CuspalActivity.class);
			i.putExtras(extras);
			startActivity(i);
			break;
		case R.id.btnAspect:
			i = new Intent(MainPage.this, PlanetaryAspectsVedicActivity.class);
			i.putExtras(extras);
			startActivity(i);
			break;
		// Planet cells 1 to 12 pass their own id as planetNumber.
		case 1:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 1);
			startActivity(i);
			break;
		case 2:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 2);
			startActivity(i);
			break;
		case 3:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 3);
			startActivity(i);
			break;
		case 4:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 4);
			startActivity(i);
			break;
		case 5:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 5);
			startActivity(i);
			break;
		case 6:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 6);
			startActivity(i);
			break;
		case 7:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 7);
			startActivity(i);
			break;
		case 8:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 8);
			startActivity(i);
			break;
		case 9:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 9);
			startActivity(i);
			break;
		case 10:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 10);
			startActivity(i);
			break;
		case 11:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 11);
			startActivity(i);
			break;
		case 12:
			i = new Intent(MainPage.this, PlanetHelp.class);
			i.putExtra("planetNumber", 12);
			startActivity(i);
			break;
		// Cell id 14, in table row 1, opens HouseHelp for house 1, not PlanetHelp.
		case 14:
			i = new Intent(MainPage.this, HouseHelp.class);
			i.putExtra("houseNumber", 1);
			startActivity(i);
			break;
		// Sign cells send the sign that chart.getSign returns for the id minus 100, so id 105
		// sends chart.getSign(5).
		case 100 + 1:
			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(1));
			startActivity(i);
			break;
		case 100 + 2:
			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(2));
			startActivity(i);
			break;
		case 100 + 3:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(3));
			startActivity(i);
			break;
		case 100 + 4:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(4));
			startActivity(i);
			break;
		case 100 + 5:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(5));
			startActivity(i);
			break;
		case 100 + 6:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(6));
			startActivity(i);
			break;
		case 100 + 7:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(7));
			startActivity(i);
			break;
		case 100 + 8:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(8));
			startActivity(i);
			break;
		case 100 + 9:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(9));
			startActivity(i);
			break;
		case 100 + 10:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(10));
			startActivity(i);
			break;
		case 100 + 11:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(11));
			startActivity(i);
			break;
		case 100 + 12:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(12));
			startActivity(i);
			break;
		case 100 + 14:

			i = new Intent(MainPage.this, SignHelp.class);
			i.putExtra("signNumber", chart.getSign(14));
			startActivity(i);
			break;

		}

	}


	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id) {

		Class<?> activity = null;
		try {
			// The class name is built from this package plus the chosen entry of
			// ActivityNames.names. If no such class exists, the trace is printed and activity
			// stays null.
			activity = Class.forName("com.nortetor.astrologykp." + ActivityNames.names[pos]);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		// A screen starts only when pos differs from selectedIndex; since selectedIndex stays 0,
		// choosing position 0 opens nothing.
		if (selectedIndex != pos) {
			Intent mIntent = new Intent(getApplicationContext(), activity);
			startActivity(mIntent);
		}

	}

	/**
	 * Clearing the selection has no effect.
	 */
	@Override
	public void onNothingSelected(AdapterView arg0) {

	}

	

}
