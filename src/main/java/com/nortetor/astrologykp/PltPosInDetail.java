/*
 * Shows one chart's planetary positions on a full-screen page: a chart picture on top and a 15-row
 * table below, both built from two JSON strings passed in the launching intent's extras. onCreate
 * binds the views, loadData turns the JSON into UserSettings and ChartCalculator objects, the
 * settings then pick the label language and the chart renderer, and buildPositionTable fills the
 * table. Planet and sign cells carry numeric view ids that onClick maps to help screens. The
 * toolbar buttons open sibling screens with the same extras, so those screens show the same chart.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

import com.nortetor.appekundali.chart.ChartBitmapRenderer;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.color.ChartColors;
import com.nortetor.astrologykppro.R;

public class PltPosInDetail extends FragmentActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	ImageView chartImage;
	ImageButton homeButton, pagesButton, lagnaButton, aspectButton, cuspButton,
			vimButton, appsButton;
	TextView chartNameView, tableNameView, messageView, pageHeading;
	/**
	 * Settings parsed from the "mWho" extra. Its getSunset value becomes mLanguage, and its
	 * getMoonset value picks the chart drawing style in onCreate.
	 */
	UserSettings chartSettings;
	ChartBitmapRenderer cd;
	/**
	 * Compared against the selected position in onItemSelected; a selection equal to it starts
	 * nothing.
	 */
	int idx;
	Bitmap bmp;
	/**
	 * Row under construction in buildPositionTable, reassigned for each of the 15 rows.
	 */
	TableRow tr;
	TableLayout t;
	/**
	 * Bundle from the launching intent, kept so the navigation buttons can pass the same chart
	 * data on.
	 */
	Bundle extras;
	String mPref;
	String mPref2;
	/**
	 * Chart calculator parsed from the "kp" extra. Every position and lord in the table, and the
	 * sign sent to SignHelp, come from it.
	 */
	ChartCalculator NKP;

	/**
	 * Must run after setContentView, since each lookup searches the inflated layout.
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

		t = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		chartImage = (ImageView) findViewById(R.id.ivChart);

		messageView = (TextView) findViewById(R.id.tvMsg);
	}

	/**
	 * Requires the launching intent to carry extras with JSON strings under "mWho" and "kp";
	 * reading them from a null bundle throws. It also sets mLanguage, which onCreate and
	 * buildPositionTable compare against "hindi", so it must run before either of them uses it.
	 */
	private void loadData() {
		extras = getIntent().getExtras();
		JsonConverter fc = new JsonConverter();
		mPref = extras.getString("mWho");
		mPref2 = extras.getString("kp");
		chartSettings = fc.fromJson(mPref, UserSettings.class);
		NKP = fc.fromJson(mPref2, ChartCalculator.class);
		mLanguage = chartSettings.getSunset();

	}

	/**
	 * Language label, compared case-insensitively to "hindi"; any other value gives English text.
	 */
	String mLanguage;

	/**
	 * Builds 15 rows of 9 cells. Row 0 is the header, row 1 uses chart index 14, rows 2 to 13 use
	 * index i - 1 (so 1 to 12), and row 14 is computed from getYogaLongitude. Columns 0 and 1 of
	 * rows 1 to 13 become clickable, with ids that onClick decodes.
	 */
	private void buildPositionTable() {

		// Holds only the current row's cells. Each pass of the inner loop puts a new TextView in
		// the slot, and the previous row's views stay in their TableRow.
		TextView tvRowString[] = new TextView[9];

		// The English and Hindi header arrays share positions, so col[j] and colHindi[j] label the
		// same column j.
		String col[] = { "Plts", "Sign", "Degree", "Nak-Ch", "NL", "RL", "SL",
				"SSL", "SSSL" };
		String colHindi[] = { "ग्रह", "राशि", "अंश", "नक्षत्र (च)", "न.प.",
				"रा.प.", "उ.प.", "उ.उ.प.", "उ.उ.उ.प" };

		int span = 9, i, j;
		for (i = 0; i <= 14; i++) { // header, lagna, 12 planets, fortuna
			tr = new TableRow(this);
			// Width 0 with a weight makes the row split its space by weight. Seven columns weigh 1
			// and two weigh 1.5, for a total of 10, so the degree and nakshatra columns each get
			// 15 percent of the row and the others 10 percent each.
			TableRow.LayoutParams trp = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT, 1f);
			TableRow.LayoutParams trp2 = new TableRow.LayoutParams(0,
					LayoutParams.MATCH_PARENT, 1.5f);
			trp.setMargins(1, 1, 1, 1);
			trp2.setMargins(1, 1, 1, 1);
			for (j = 0; j <= span - 1; j++) {

				tvRowString[j] = new TextView(this);

				if (j == 2 || j == 3) {
					tvRowString[j].setLayoutParams(trp2);
				} else {
					tvRowString[j].setLayoutParams(trp);
				}
				tvRowString[j].setPadding(1, 1, 1, 1);
				// Every cell, header included, uses the FontSizeUtil size for level 1.
				tvRowString[j].setTextSize(FontSizeUtil.getFontSizeForLevel(
						getApplicationContext(), 1));
				tvRowString[j].setGravity(Gravity.CENTER_HORIZONTAL);
				if (i == 0) {
					if (mLanguage.equalsIgnoreCase("hindi"))
						tvRowString[j].setText(colHindi[j]);
					else
						tvRowString[j].setText(col[j]);
					tvRowString[j].setTypeface(null, Typeface.BOLD);
					tvRowString[j].setTextColor(Color.WHITE);
					tvRowString[j].setBackgroundColor(getResources().getColor(
							R.color.green));
				} else if ((i >= 1) && (i < 14)) {
					// Rows 1 to 13 share the wheat background and black text. Columns 0 and 1 then
					// override the text color with the chart colors of the planet and of its sign.
					tvRowString[j].setTextColor(Color.BLACK);
					tvRowString[j].setBackgroundColor(getResources().getColor(
							R.color.wheat));
					// Row 1 uses the fixed chart index 14. Its planet cell gets id 14 and its sign
					// cell id 114, matching the onClick cases that open HouseHelp for house 1 and
					// SignHelp for NKP.getSign(14).
					if (i == 1) {
						if (j == 0) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(14, 3, mLanguage).toString());
							tvRowString[j].setTextColor(ChartColors.getPrimaryColor(14));
							tvRowString[j].setClickable(true);
							tvRowString[j].setId(14);
							tvRowString[j].setOnClickListener(this);
						}
						if (j == 1) {
							tvRowString[j].setText(ChartFormatter.getSignName(
								NKP.getSign(14), 2, mLanguage));
						tvRowString[j].setTextColor(ChartColors.getSecondaryColor(
								NKP.getSign(14)));
							tvRowString[j].setClickable(true);
							tvRowString[j].setId(114);
							tvRowString[j].setOnClickListener(this);
						}
						if (j == 2) {
							// Keeps the first 8 characters of formatDegree. This throws if that string
							// is shorter than 8.
							tvRowString[j].setText(NKP.formatDegree(
									NKP.getDegreeInSign(NKP.getDegree(14)),true).substring(0, 8));
						}
						// Nakshatra name, then a dash and the pada number from getPadaOf.
						if (j == 3) {
							tvRowString[j].setText(ChartFormatter.getNakshatraName(
									NKP.getNakshatraOf((14)), 3, mLanguage)+ "-" + NKP.getPadaOf(14));
						}
						if (j == 4) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getNakshatraLord(NKP.getNakshatraOf(14)), 3,
									mLanguage).toString());
						}
						if (j == 5) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getPlanetDignity(NKP.getSign((14))), 3, mLanguage).toString());
						}
						// Columns 6, 7 and 8 pass the full longitude from getDegree, not the
						// in-sign degree, to getDegreePlanet, getSubLord and getSubSubLord.
						if (j == 6) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getDegreePlanet(NKP.getDegree(14)), 3, mLanguage)
									.toString());
						}
						if (j == 7) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getSubLord(NKP.getDegree(14)), 3, mLanguage).toString());
						}
						if (j == 8) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getSubSubLord(NKP.getDegree(14)), 3, mLanguage)
									.toString());
						}
					} else {

						// Planet row i shows chart index i - 1. Markers are appended after the
						// name: "(R)" or "(व)" when setPeriodCount returns true, then "(C)" or
						// "(अ)" when isInOrb does. Both can appear, giving a name followed by
						// "(R)(C)".
						if (j == 0) {
							String key = "";
							if (mLanguage.equalsIgnoreCase("hindi")) {
								if (NKP.setPeriodCount(i - 1))
									key += "(व)";
								if (NKP.isInOrb(i - 1))
									key += "(अ)";
							} else {
								if (NKP.setPeriodCount(i - 1))
									key += "(R)";
								if (NKP.isInOrb(i - 1))
									key += "(C)";
							}

							tvRowString[j].setText(ChartFormatter.getPlanetName(i - 1, 3,
									mLanguage)
									+ key);
							tvRowString[j].setTextColor(ChartColors.getPrimaryColor((i - 1)));
							tvRowString[j].setClickable(true);
							// The planet's index doubles as its view id, so row 5 gets id 4, and a
							// tap opens PlanetHelp with planetNumber 4.
							tvRowString[j].setId(i - 1);
							tvRowString[j].setOnClickListener(this);
						}
						if (j == 1) {
							tvRowString[j].setText(ChartFormatter.getSignName(
									NKP.getSign((i - 1)), 3, mLanguage));
							tvRowString[j].setTextColor(ChartColors.getSecondaryColor(
									NKP.getSign((i - 1))));
							
							tvRowString[j].setClickable(true);
							// Sign ids are the planet index plus 100. For row 5 that is 104, and
							// onClick turns 104 back into NKP.getSign(4) for SignHelp.
							tvRowString[j].setId(i - 1 + 100);
							tvRowString[j].setOnClickListener(this);
						}
						// Same degree formatting as the lagna row: the in-sign part of the full
						// longitude, cut to its first 8 characters.
						if (j == 2) {
							tvRowString[j].setText(NKP.formatDegree(
									NKP.getDegreeInSign(NKP.getDegree(i - 1)),true).substring(0, 8));
						}
						if (j == 3) {
							tvRowString[j].setText(ChartFormatter.getNakshatraName(
									NKP.getNakshatraOf((i -1)), 3, mLanguage)+ "-" + NKP.getPadaOf(i-1));
						}
						if (j == 4) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getNakshatraLord(NKP.getNakshatraOf((i - 1))), 3,
									mLanguage).toString());
						}
						if (j == 5) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getPlanetDignity(NKP.getSign(i - 1)), 3, mLanguage)
									.toString());
						}
						if (j == 6) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getDegreePlanet(NKP.getDegree((i - 1))), 3, mLanguage)
									.toString());
						}
						if (j == 7) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getSubLord(NKP.getDegree((i - 1))), 3, mLanguage)
									.toString());
						}
						if (j == 8) {
							tvRowString[j].setText(ChartFormatter.getPlanetName(
									NKP.getSubSubLord(NKP.getDegree((i - 1))), 3, mLanguage)
									.toString());
						}
					}

				} else if (i == 14) {

					// Row 14 takes every value from getYogaLongitude instead of a chart index.
					// None of its cells get ids or click listeners, so tapping them does nothing.
					tvRowString[j].setTextColor(Color.BLACK);
					tvRowString[j].setBackgroundColor(getResources().getColor(
							R.color.wheat));
					if (j == 0) {
						if (mLanguage.equalsIgnoreCase("hindi")) {
							tvRowString[j].setText("फॉरच्यून");
						} else {
							tvRowString[j].setText("Fortuna");
						
						}
					}
					if (j == 1) {
						// The cast drops the fraction before the sign lookup, so a longitude of
						// 45.7 is looked up as 45.
						tvRowString[j].setText(ChartFormatter.getSignName(
								NKP.getSignOfDegree((int) NKP.getYogaLongitude()), 2, mLanguage));
					}
					if (j == 2) {
						tvRowString[j].setText(NKP.formatDegree(NKP.getDegreeInSign(NKP.getYogaLongitude()),true)
								.substring(0, 8));
					}
					if (j == 3) {
						// Here the nakshatra index and pada come from the boxed longitude through
						// getNakshatraIndex and getNakshatraPada, not from the per-planet
						// getNakshatraOf and getPadaOf used in the rows above.
						tvRowString[j].setText(ChartFormatter.getNakshatraName(
								NKP.getNakshatraIndex(Double.valueOf(NKP.getYogaLongitude())), 3, mLanguage)
								+ "-"
								+ NKP.getNakshatraPada(Double.valueOf(NKP.getYogaLongitude())));
					}
					if (j == 4) {
						tvRowString[j].setText(ChartFormatter.getPlanetName(NKP.getNakshatraLord(
								NKP.getNakshatraIndex(Double.valueOf(NKP.getYogaLongitude()))), 3, mLanguage)
								.toString());
						
					}
					if (j == 5) {
						tvRowString[j].setText(ChartFormatter.getPlanetName(
								NKP.getPlanetDignity(NKP.getSignOfDegree((int) NKP.getYogaLongitude())), 3, mLanguage)
								.toString());
					}
					if (j == 6) {
						tvRowString[j].setText(ChartFormatter.getPlanetName(
								NKP.getDegreePlanet(NKP.getYogaLongitude()), 3, mLanguage)
								.toString());
					}
					if (j == 7) {
						tvRowString[j].setText(ChartFormatter.getPlanetName(
								NKP.getSubLord(NKP.getYogaLongitude()), 3, mLanguage)
								.toString());
					}
					if (j == 8) {
						tvRowString[j].setText(ChartFormatter.getPlanetName(
								NKP.getSubSubLord(NKP.getYogaLongitude()), 3, mLanguage)
								.toString());
					}
				}
				// Cells are added in column order, so each header label lines up with the values
				// built for the same j.
				tr.addView(tvRowString[j]);
			}

			// Rows are appended in loop order: header, index 14, indices 1 to 12, then the row
			// built from getYogaLongitude.
			t.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Handles both toolbar buttons and table cells by view id. Ids 1 to 12 open PlanetHelp with
	 * that number, and 14 opens HouseHelp for house 1. Ids 101 to 112, plus 114, open SignHelp
	 * with the sign that NKP reports for the id minus 100. Any other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnVim:
			Intent vimIntent = new Intent(PltPosInDetail.this,
					VimshottariDasha.class);
			vimIntent.putExtras(extras);
			startActivity(vimIntent);

			break;
		case R.id.btnHome:
			Intent myIntent = new Intent(PltPosInDetail.this, MainActivity.class);
			myIntent.putExtras(extras);
			startActivity(myIntent);
			break;
		case R.id.btnPages:
			Intent pageIntent = new Intent(PltPosInDetail.this, PageList.class);
			pageIntent.putExtras(extras);
			startActivity(pageIntent);
			break;
		case R.id.btnApps:
			// Unlike the other navigation buttons, the apps screen is started without the chart
			// extras.
			Intent appIntent = new Intent(PltPosInDetail.this, AppsDesk.class);
			startActivity(appIntent);
			break;
		case R.id.btnLagna:
			Intent lagnaIntent = new Intent(PltPosInDetail.this, MainPage.class);
			lagnaIntent.putExtras(extras);
			startActivity(lagnaIntent);
			break;
		case R.id.btnCusp:
			Intent cuspalIntent = new Intent(PltPosInDetail.this,
					CuspalActivity.class);
			cuspalIntent.putExtras(extras);
			startActivity(cuspalIntent);

			break;
		case R.id.btnAspect:
			Intent asPectPositions = new Intent(PltPosInDetail.this,
					PlanetaryAspectsVedicActivity.class);
			asPectPositions.putExtras(extras);
			startActivity(asPectPositions);

			break;
		case 1:
			Intent helpIntentIdx2 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx2.putExtra("planetNumber", 1);
			startActivity(helpIntentIdx2);
			break;
		case 2:
			Intent helpIntentIdx3 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx3.putExtra("planetNumber", 2);
			startActivity(helpIntentIdx3);
			break;
		case 3:
			Intent helpIntentIdx4 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx4.putExtra("planetNumber", 3);
			startActivity(helpIntentIdx4);
			break;
		case 4:
			Intent helpIntentIdx5 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx5.putExtra("planetNumber", 4);
			startActivity(helpIntentIdx5);
			break;
		case 5:
			Intent helpIntentIdx6 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx6.putExtra("planetNumber", 5);
			startActivity(helpIntentIdx6);
			break;
		case 6:
			Intent helpIntentIdx7 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx7.putExtra("planetNumber", 6);
			startActivity(helpIntentIdx7);
			break;

		case 7:
			Intent helpIntentIdx8 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx8.putExtra("planetNumber", 7);
			startActivity(helpIntentIdx8);
			break;

		case 8:
			Intent helpIntentIdx9 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx9.putExtra("planetNumber", 8);
			startActivity(helpIntentIdx9);
			break;

		case 9:
			Intent helpIntentIdx10 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx10.putExtra("planetNumber", 9);
			startActivity(helpIntentIdx10);
			break;
		case 10:
			Intent helpIntentIdx11 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx11.putExtra("planetNumber", 10);
			startActivity(helpIntentIdx11);
			break;
		case 11:
			Intent helpIntentIdx12 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx12.putExtra("planetNumber", 11);
			startActivity(helpIntentIdx12);
			break;
		case 12:
			Intent helpIntentIdx13 = new Intent(PltPosInDetail.this,
					PlanetHelp.class);
			helpIntentIdx13.putExtra("planetNumber", 12);
			startActivity(helpIntentIdx13);
			break;
		case 14:
			Intent helpIntentIdx15 = new Intent(PltPosInDetail.this,
					HouseHelp.class);
			helpIntentIdx15.putExtra("houseNumber", 1);
			startActivity(helpIntentIdx15);
			break;

		case 101:
			Intent helpIntentIdx101 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx101.putExtra("signNumber", NKP.getSign(1));
			startActivity(helpIntentIdx101);
			break;
		case 102:
			Intent helpIntentIdx102 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx102.putExtra("signNumber", NKP.getSign(2));
			startActivity(helpIntentIdx102);
			break;
		case 103:
			Intent helpIntentIdx103 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx103.putExtra("signNumber", NKP.getSign(3));
			startActivity(helpIntentIdx103);
			break;
		case 104:
			Intent helpIntentIdx104 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx104.putExtra("signNumber", NKP.getSign(4));
			startActivity(helpIntentIdx104);
			break;
		case 105:
			Intent helpIntentIdx105 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx105.putExtra("signNumber", NKP.getSign(5));
			startActivity(helpIntentIdx105);
			break;
		case 106:
			Intent helpIntentIdx106 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx106.putExtra("signNumber", NKP.getSign(6));
			startActivity(helpIntentIdx106);
			break;
		case 107:
			Intent helpIntentIdx107 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx107.putExtra("signNumber", NKP.getSign(7));
			startActivity(helpIntentIdx107);
			break;
		case 108:
			Intent helpIntentIdx108 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx108.putExtra("signNumber", NKP.getSign(8));
			startActivity(helpIntentIdx108);
			break;
		case 109:
			Intent helpIntentIdx109 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx109.putExtra("signNumber", NKP.getSign(9));
			startActivity(helpIntentIdx109);
			break;
		case 110:
			Intent helpIntentIdx110 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx110.putExtra("signNumber", NKP.getSign(10));
			startActivity(helpIntentIdx110);
			break;
		case 111:
			Intent helpIntentIdx111 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx111.putExtra("signNumber", NKP.getSign(11));
			startActivity(helpIntentIdx111);
			break;

		case 112:
			Intent helpIntentIdx112 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx112.putExtra("signNumber", NKP.getSign(12));
			startActivity(helpIntentIdx112);
			break;

		case 114:
			Intent helpIntentIdx114 = new Intent(PltPosInDetail.this,
					SignHelp.class);
			helpIntentIdx114.putExtra("signNumber", NKP.getSign(14));
			startActivity(helpIntentIdx114);
			break;
		

		}

	}

	/**
	 * Window features must be requested before setContentView. Views must be bound and data loaded
	 * before the listeners, labels and chart that depend on them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_plt_pos_in_detail);
		bindViews();
		loadData();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
		aspectButton.setOnClickListener(this);
		vimButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		// setOnClickListener makes a view clickable, so this call has to come after it to leave
		// the lagna button registered but unclickable on this screen.
		lagnaButton.setClickable(false);
		// Only the Hindi branch sets chartNameView; in English it keeps whatever text the layout
		// gives it.
		if (mLanguage.equalsIgnoreCase("hindi")) {
			pageHeading.setText("ग्रह स्थिति");
			tableNameView.setText("ग्रह स्थिति");
			chartNameView.setText("नवांश कुण्डली");
			messageView.setText("किसी भी ग्रह या राशि पर टैप करने से उस ग्रह या राशि से संबंधित ज्योतिषीय जानकारी प्राप्त की जा सकती है।");
		} else {
			pageHeading.setText("Planetary Positions");
			tableNameView.setText("Planetary Positions");
			messageView.setText("Tap on colored planets and signs for detail astrological information.");
		}

		// The getMoonset value picks one of three renderers, each with its own drawable: "north
		// indian" uses renderHouseChart, "south indian" uses renderSignChart and "east indian"
		// uses renderCalculatedChart. Any other value runs none of them, and bmp keeps its
		// previous value, which is null on a fresh activity.
		cd = new ChartBitmapRenderer(chartSettings);

		if (chartSettings.getMoonset().equalsIgnoreCase("north indian")) {
			int northStyle = R.drawable.chart_north;
			bmp = cd.renderHouseChart(this, northStyle);
		} else if (chartSettings.getMoonset().equalsIgnoreCase("south indian")) {
			int southStyle = R.drawable.chart_south;
			bmp = cd.renderSignChart(this, southStyle);
		} else if (chartSettings.getMoonset().equalsIgnoreCase("east indian")) {
			int eastStyle = R.drawable.chart_east;
			bmp = cd.renderCalculatedChart(this, eastStyle);
		}

		chartImage.setImageBitmap(bmp);
		// The table is built last, after loadData has set mLanguage and NKP.
		buildPositionTable();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	}

	/**
	 * Looks up the class named ActivityNames.names[position] in this package and starts it when
	 * position differs from idx. A missing class is only logged, and iter stays null.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Class iter = null;
		try {
			iter = Class.forName("com.nortetor.astrologykp."
					+ ActivityNames.names[position]);
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		}
		if (idx != position) {
			Intent subAct = new Intent(getApplicationContext(), iter);
			startActivity(subAct);
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
