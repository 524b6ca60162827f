package com.nortetor.astrologykp.horary;

import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.chart4.HouseChartRenderer;
import com.nortetor.appekundali.chart5.KundaliChart;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.HouseHelp;
import com.nortetor.astrologykp.PlanetHelp;
import com.nortetor.astrologykp.SignHelp;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

/**
 * Shows a horary cusp chart, a cusp table and a planet table. Tapping a planet or sign cell opens
 * its help page, and the house spinner recalculates the cusps.
 */
public class HoraryPltPositions extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	KundaliChart chartData;
	UserSettings formData;
	ImageView chartImage;
	Bitmap chartBitmap;
	ImageButton homeBtn;
	ImageButton pagesBtn;
	ImageButton cuspalBtn;
	ImageButton gemsBtn;
	ImageButton appsBtn;
	ImageButton gemsSignBtn;
	TextView pageHeading;
	HouseChartRenderer chartDrawer;
	TextView abbr;
	TextView messageTxt;
	TextView houseAscTxt;
	TableRow curRow;
	TableLayout cuspTable;
	TableLayout planetTable;
	Spinner houseSpin;

	TextView chartNameText;
	TextView table1Name;
	TextView table2Name;
	String language;
	Bundle extras;

	String personKey;
	String horaryKey;


	private void initViews() {
		homeBtn = (ImageButton) findViewById(R.id.btnHome);
		cuspalBtn = (ImageButton) findViewById(R.id.btnCuspal);
		gemsBtn = (ImageButton) findViewById(R.id.btnGems);
		appsBtn = (ImageButton) findViewById(R.id.btnApps);
		gemsSignBtn = (ImageButton) findViewById(R.id.btnGemsBasedOnSign);
		pagesBtn = (ImageButton) findViewById(R.id.btnPages);


		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		// Two tables for planets and cusps
		planetTable = (TableLayout)findViewById(R.id.tablePlanetaryPositions);
		cuspTable = (TableLayout) findViewById(R.id.tableCusp);

		// Image for the chart
		chartImage = (ImageView) findViewById(R.id.ivChart);
		// Abbreviation legend
		abbr = (TextView) findViewById(R.id.tvAbbreviation);
		// Message text 
		messageTxt = (TextView)findViewById(R.id.tvMsg);
		houseAscTxt = (TextView) findViewById(R.id.HouseAsc);
		chartNameText = (TextView)findViewById(R.id.tvChartName);
		table1Name = (TextView)findViewById(R.id.tvTableName1);
		table2Name = (TextView)findViewById(R.id.tvTableName2);
		
		
	}	

	/**
	 * The intent must carry both "mWho" and "horary" as JSON strings. getExtras() returns null
	 * when there are no extras, and a missing key makes getString return null.
	 */
	private void loadData() {
		extras = getIntent().getExtras();

		JsonConverter jcon = new JsonConverter();

		personKey = extras.getString("mWho");
		horaryKey = extras.getString("horary");


		// Create birth data and chart objects using the key which main page has put
		formData = jcon.fromJson(personKey,UserSettings.class);
		chartData = jcon.fromJson(horaryKey, KundaliChart.class);
		// The display language is read from getSunset() of the settings. Every later
		// equalsIgnoreCase on language depends on it being non-null.
		language = formData.getSunset();
	}
	
	/**
	 * The chart style comes from getMoonset(), matched case-insensitively against three names. If
	 * none matches, chartBitmap keeps its previous value, which is null on the first draw, and
	 * that value is still set on the image.
	 */
	private void drawChart() {
		// Instantiate the chart renderer
		chartDrawer = new HouseChartRenderer(this,chartData, language);

		// For north indian chart
		if (formData.getMoonset().equalsIgnoreCase("north indian")) {
			// Get the drawing
			chartBitmap = chartDrawer.renderAbbreviatedChart(R.drawable.chart_north);
		}
		// For south indian chart
		else if (formData.getMoonset().equalsIgnoreCase("south indian")) {
			// Get the drawing
			chartBitmap = chartDrawer.renderLocalizedChart(R.drawable.chart_south);
		}
		// For east indian chart
		else if (formData.getMoonset().equalsIgnoreCase("east indian")) {
			// Get the drawing
			chartBitmap = chartDrawer.renderNumberedChart(R.drawable.chart_east);
		}		
		// Set the bitmap
		chartImage.setImageBitmap(chartBitmap);
	}

	
	private void buildCuspTable() {
		// Create columns in each row
		// Create an array to hold texts - 9 texts for each row (col)
		TextView[] cuspCol = new TextView[9] ;

		// English language 
		String[] cuspLabels = new String[]{"Hou",
				"Sign",
				"Degree",
				"Nak-Ch","RL","NL","SL","SSL","SSSL"
		};
		// Hindi language 
		String[] cuspLabelsHindi = new String[]{"भाव",
				"राशि",
				"अंश",
				"नक्षत्र (च)",
				"रा.प.","न.प.", "उ.प.",
				"उ.उ.प","उ.उ.उ.प"
		};

		// Row 0 is the header and rows 1 to 12 are cusps. cuspLabels1[i-1] maps a cusp number to
		// its Roman numeral, for example row 4 to "IV".
		for (int i =0; i<=12;i++) {

			// The following block of code repeats for 13 rows and 9 columns

			// Create a row
			curRow=new TableRow(this); 
			// Assign layout width and height properties to the row
			TableRow.LayoutParams tlp = new TableRow.LayoutParams(0,TableRow.LayoutParams.FILL_PARENT,1);
			// Each column has width 0 and a weight, so widths come only from the weights. Seven
			// columns at 1 plus two at 1.6 give a total of 10.2, so the degree and nakshatra
			// columns each get about 16% of the row.
			TableRow.LayoutParams tlpDeg = new TableRow.LayoutParams(0,TableRow.LayoutParams.FILL_PARENT,1.6f);
			tlp.setMargins(1, 1, 1, 1);
			tlpDeg.setMargins(1,1,1,1);

			String[] cuspLabels1 = new String[]{"I",
					"II","III","IV","V","VI","VII","VIII","IX","X","XI","XII"};

			// Add 9 texts to a row
			for (int j =0; j<=8; j++) {	

				// Create a text for each column
				cuspCol[j] = new TextView(this);
				if (j == 2 || j ==3) {

					// Wider columns for degree and nakshatra
					cuspCol[j].setLayoutParams(tlpDeg);

				}
				else {

					cuspCol[j].setLayoutParams(tlp);
				}
				cuspCol[j].setPadding(1, 1, 1, 1);
				cuspCol[j].setTextSize(FontSizeUtil.getBodyFontSize(this));
				// Center align
				cuspCol[j].setGravity(Gravity.CENTER_HORIZONTAL);
				

				// Set text style and bg. color for the first row (header)
				if (i == 0) {
					// Any language value other than "hindi", in any letter case, falls back to the
					// English headers.
					if (language.equalsIgnoreCase("hindi")) {
						cuspCol[j].setText(cuspLabelsHindi[j]);
					}
					else {
					cuspCol[j].setText(cuspLabels[j]);
					}
					cuspCol[j].setTypeface(null,Typeface.BOLD);	
					// Set cell bg color

					cuspCol[j].setTextColor(Color.WHITE);
					cuspCol[j].setBackgroundColor(getResources().getColor(R.color.green));


				}
				else {

					// Display the data starting frm row 1

					cuspCol[j].setTextColor(Color.BLACK);
					cuspCol[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					// Set the text
					// Convert cusp degree into degree, sign and nakshatra
					double degree = chartData.getCusp(i);
					// Make sure Cusp position is non-zero	
					if (degree ==0) {
						// A cusp at exactly 0 is shown as 0.001, which still lies inside the first
						// sign, so every column except the nakshatra lord sees a value just above
						// zero.
						degree = 0.001;
					}
					if (j==0) {
						cuspCol[j].setText(cuspLabels1[i-1]);
					}
					if (j==1) {
						cuspCol[j].setText(ChartFormatter.getSignName(chartData.getSignOfDegree(degree),3,language)); // Sign 
					}
					if (j==2) {
						cuspCol[j].setText(chartData.formatDegree(chartData.reduceToSign(degree),true));

					}
					if (j==3) {
						cuspCol[j].setText(ChartFormatter.getNakshatraName(chartData.getNakshatraIndex(Double.valueOf(degree)),3,language) + "-" + chartData.getNakshatraPada(Double.valueOf(degree))); // Nak and pada
					}
					if (j==4) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.getPlanetDignity(chartData.getSignOfDegree(degree)),3,language)); // Ruling planet
					}
					if (j==5) {
						// This column reads getCusp(i) directly rather than the adjusted
						// degree, so the 0.001 nudge above does not reach the nakshatra lord.
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.getNakshatraLord(chartData.getNakshatraIndex(Double.valueOf(chartData.getCusp(i)))),3,language)); // Nakshatra lord
					}
					if (j==6) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubLord(degree),3,language)); // Sub lord
					}
					if (j==7) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubSubLord(degree),3,language)); // Sub sub lord 
					}
					if (j==8) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubSubSubLord(degree),3,language)); // Sub sub sub lord 
					}

				}
				// Add the text to a row
				curRow.addView(cuspCol[j]);
				
			}
			// Add a row to a table
			cuspTable.addView(curRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT));

		}

	}
	
	private void buildPlanetTable() {
		// Create columns in each row
		// Create an array to hold texts - 9 texts for each row (col)
		TextView[] cuspCol = new TextView[9] ;

		// English language 
		String[] cuspLabels = new String[]{"Plts",
				"Sign",
				"Degree",
				"Nak-Ch","RL","NL","SL","SSL","SSSL"
		};
		// Hindi language 
		String[] cuspLabelsHindi = new String[]{"ग्रह",
				"राशि",
				"अंश",
				"नक्षत्र (च)",
				"रा.प.","न.प.", "उ.प.",
				"उ.उ.प.","उ.उ.उ.प"
		};


		// Row 0 is the header, rows 1 to 12 are planets by index i, and row 13 is the fortune
		// point. Only rows 1 to 12 get click listeners.
		for (int i =0; i<=13;i++) {

			// The following block of code repeats for 14 rows and 9 columns

			// Create a row
			curRow=new TableRow(this); 
			// Assign layout width and height properties to the row
			TableRow.LayoutParams tlp = new TableRow.LayoutParams(0,TableRow.LayoutParams.FILL_PARENT,1);
			TableRow.LayoutParams tlpDeg = new TableRow.LayoutParams(0,TableRow.LayoutParams.FILL_PARENT,1.6f);
			tlp.setMargins(1, 1, 1, 1);
			tlpDeg.setMargins(1,1,1,1);

			// Add 9 texts to a row
			for (int j =0; j<=8; j++) {

				// Create a text for each column
				cuspCol[j] = new TextView(this);
				if (j == 2 || j ==3) {

					// Wider columns for degree and nakshatra
					cuspCol[j].setLayoutParams(tlpDeg);

				}
				else {

					cuspCol[j].setLayoutParams(tlp);
				}
				cuspCol[j].setPadding(1, 1, 1, 1);
				cuspCol[j].setTextSize(FontSizeUtil.getBodyFontSize(this));
				// Center align text
				cuspCol[j].setGravity(Gravity.CENTER_HORIZONTAL);


				// Set text style and bg. color for the first row (header)
				if (i == 0) {
					if (language.equalsIgnoreCase("hindi")) {
						cuspCol[j].setText(cuspLabelsHindi[j]);
					}
					else {
					 cuspCol[j].setText(cuspLabels[j]);
					}
					cuspCol[j].setTypeface(null,Typeface.BOLD);

					cuspCol[j].setTextColor(Color.WHITE);
					cuspCol[j].setBackgroundColor(getResources().getColor(R.color.green));

				}
				// ============= PLANETS ===========================================
				else if (i>=1 && i < 13) {

					cuspCol[j].setTextColor(Color.BLACK);
					cuspCol[j].setBackgroundColor(getResources().getColor(R.color.wheat));

					String tempData;
					if (j==0) {
						// Add retrograde and combust markers after planet name
						tempData = "";
						// Hindi uses its own retrograde and combust markers. Both markers can
						// appear together, retrograde first.
						if (language.equalsIgnoreCase("hindi")) {
							if (chartData.setPeriodCount(i)) {
								tempData = tempData + "(व)";
							}
							if (chartData.isInOrb(i)) {
								tempData = tempData + "(अ)";
							}
						}
						else {
						if (chartData.setPeriodCount(i)) {
							tempData = tempData + "(R)";
						}
						if (chartData.isInOrb(i)) {
							tempData = tempData + "(C)";
						}
						}
						cuspCol[j].setText(ChartFormatter.getPlanetName(i,3,language) + tempData);
						cuspCol[j].setTextColor(ChartColors.getPrimaryColor(i));
						// For the planet name, add an event listener
						cuspCol[j].setClickable(true);
						// Planet cells take ids 1 to 12, equal to the row index i, so onClick can
						// tell them apart from the buttons. Generated R.id values are far larger
						// than these numbers.
						cuspCol[j].setId(i);
						cuspCol[j].setOnClickListener(this);

					}

					if (j==1) {

						cuspCol[j].setText(ChartFormatter.getSignName(chartData.getSign(i),3,language));

						// Assign sign color to the cell
						cuspCol[j].setTextColor(ChartColors.getSecondaryColor(chartData.getSign(i)));

						// Sign cells get the planet number plus 100 as their ID
						// For the sign name, add an event listener
						cuspCol[j].setClickable(true);
						// Sign cells take 100 plus the planet index, giving 101 to 112. For
						// example, the row for planet 3 gets id 103, and onClick looks up
						// getPlanetSign(3) for it.
						cuspCol[j].setId(i+100);
						cuspCol[j].setOnClickListener(this);
					}
					if (j==2) {
						// substring(0,8) keeps only the first eight characters of the formatted
						// degree, so formatDegree must return at least eight characters here or
						// this throws StringIndexOutOfBoundsException. The cusp table shows the
						// full string.
						cuspCol[j].setText(chartData.formatDegree(chartData.reduceToSign(chartData.getDegree(i)),true).substring(0,8)); // Degree

					}
					if (j==3) {

						cuspCol[j].setText(ChartFormatter.getNakshatraName(chartData.getNakshatraOf(i),3,language) + "-" + chartData.getPadaOf(i)); // Nak and pada
					}
					if (j==4) {

						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.getPlanetDignity(chartData.getSign(i)),3,language).toString());
					}
					if (j==5) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.getNakshatraLord(chartData.getNakshatraOf(i)),3,language).toString());
					}
					if (j==6) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubLord(chartData.getDegree(i)),3,language).toString());
					}
					if (j==7) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubSubLord(chartData.getDegree(i)),3,language).toString());
					}
					if (j==8) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubSubSubLord(chartData.getDegree(i)),3,language).toString());
					}

				}

				// =============FORTUNE===========================
				else if (i ==13) {
					cuspCol[j].setTextColor(Color.BLACK);
					cuspCol[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					if (j==0) {

						// The fortune row label is the same in every language.
						cuspCol[j].setText("FO");

					}

					if (j==1) {

						// The (int) cast truncates the fortune longitude before getSignOfDegree, so 29.7 is
						// passed as 29. Column 4 does the same.
						cuspCol[j].setText(ChartFormatter.getSignName(chartData.getSignOfDegree((int)chartData.moonSumLongitude()),3,language));

					}
					if (j==2) {
						cuspCol[j].setText(chartData.formatDegree(chartData.reduceToSign(chartData.moonSumLongitude()),true).substring(0,8)); // Degree

					}
					if (j==3) {
						cuspCol[j].setText(ChartFormatter.getNakshatraName(chartData.getNakshatraIndex(Double.valueOf(chartData.moonSumLongitude())),3,language) + "-" + chartData.getNakshatraPada(Double.valueOf(chartData.moonSumLongitude()))); // Nak and pada
					}
					if (j==4) {

						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.getPlanetDignity(chartData.getSignOfDegree((int)chartData.moonSumLongitude())),3,language).toString());
					}

					if (j==5) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.getNakshatraLord(chartData.getNakshatraIndex(Double.valueOf(chartData.moonSumLongitude()))),3,language).toString());
					}
					if (j==6) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubLord(chartData.moonSumLongitude()),3,language).toString());
					}
					if (j==7) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubSubLord(chartData.moonSumLongitude()),3,language).toString());
					}
					if (j==8) {
						cuspCol[j].setText(ChartFormatter.getPlanetName(chartData.findSubSubSubLord(chartData.moonSumLongitude()),3,language).toString());
					}

				}
				// Add the text to a row
				curRow.addView(cuspCol[j]);

			}
			// Add a row to a table
			planetTable.addView(curRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT));

		}

	}
	
	private void redrawChart() {
		drawChart();
	}
	private void refreshCuspTable() {
		// Cleanup the cusp table (remove rows) and repopulate data
		cuspTable.removeAllViews();
		buildCuspTable();
	}

	public void onClick(View v) {
		int clickId = v.getId();
		switch(clickId) {


		case R.id.btnGems:
			Intent gemsIntent = new Intent(HoraryPltPositions.this,HoraryGems.class);
			gemsIntent.putExtras(extras);
			startActivity(gemsIntent);

			break;

		case R.id.btnGemsBasedOnSign:
			Intent gemsIntent1 = new Intent(HoraryPltPositions.this,SignBasedGems.class);
			gemsIntent1.putExtras(extras);
			startActivity(gemsIntent1);

			break;


		// This starts a new instance of this same activity with the same extras, on top of the
		// current one.
		case R.id.btnCuspal:			
			Intent cuspalIntent = new Intent(HoraryPltPositions.this,HoraryPltPositions.class);
			cuspalIntent.putExtras(extras);
			startActivity(cuspalIntent);

			break;


		case R.id.btnPages:
			Intent menuIntent = new Intent(HoraryPltPositions.this,HoraryMenu.class);
			menuIntent.putExtras(extras);
			startActivity(menuIntent);


			break;

		// Home and Apps pass no extras, so those screens start without the current chart.
		case R.id.btnHome:
			Intent mainPageIntent = new Intent(HoraryPltPositions.this,HoraryForm.class);
			startActivity(mainPageIntent);		
			break;

		case R.id.btnApps:
			Intent appsIntent = new Intent(this,AppsDesk.class);
			startActivity(appsIntent);
			break;


		// planetNumber equals the clicked cell id, which is the row index from the planet table.
		case 1: // Clicking on a planet name will open planet info page		

			Intent planetIntent = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent.putExtra("planetNumber", 1);
			startActivity(planetIntent);		
			break;

		case 2:
			Intent planetIntent2 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent2.putExtra("planetNumber", 2);
			startActivity(planetIntent2);		
			break;
		case 3:
			Intent planetIntent3 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent3.putExtra("planetNumber", 3);
			startActivity(planetIntent3);		
			break;
		case 4:
			Intent planetIntent4 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent4.putExtra("planetNumber", 4);
			startActivity(planetIntent4);		
			break;
		case 5:
			Intent planetIntent5 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent5.putExtra("planetNumber", 5);
			startActivity(planetIntent5);		
			break;
		case 6:
			Intent planetIntent6 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent6.putExtra("planetNumber", 6);
			startActivity(planetIntent6);		
			break;
		case 7:
			Intent planetIntent7 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent7.putExtra("planetNumber", 7);
			startActivity(planetIntent7);		
			break;
		case 8:
			Intent planetIntent8 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent8.putExtra("planetNumber", 8);
			startActivity(planetIntent8);		
			break;
		case 9:
			Intent planetIntent9 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent9.putExtra("planetNumber", 9);
			startActivity(planetIntent9);		
			break;
		case 10:
			Intent planetIntent10 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent10.putExtra("planetNumber", 10);
			startActivity(planetIntent10);		
			break;
		case 11:
			Intent planetIntent11 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent11.putExtra("planetNumber", 11);
			startActivity(planetIntent11);		
			break;
		case 12:
			Intent planetIntent12 = new Intent(this,PlanetHelp.class);
			// Send the sequential planet number
			planetIntent12.putExtra("planetNumber", 12);
			startActivity(planetIntent12);		
			break;
		case 14:
			Intent planetIntent14 = new Intent(this,HouseHelp.class);
			// Send the house number
			planetIntent14.putExtra("houseNumber", 1);
			startActivity(planetIntent14);		
			break;


		// The sign is read from chartData when the click happens, not when the table is built.
		case 101:			
			Intent signIntent = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent.putExtra("signNumber",chartData.getSign(1));
			startActivity(signIntent);

			break;
		case 102:
			Intent signIntent1 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent1.putExtra("signNumber",chartData.getSign(2));
			startActivity(signIntent1);
			break;
		case 103:
			Intent signIntent2 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent2.putExtra("signNumber",chartData.getSign(3));
			startActivity(signIntent2);
			break;
		case 104:
			Intent signIntent3 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent3.putExtra("signNumber",chartData.getSign(4));
			startActivity(signIntent3);
			break;
		case 105:
			Intent signIntent4 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent4.putExtra("signNumber",chartData.getSign(5));
			startActivity(signIntent4);
			break;
		case 106:
			Intent signIntent5 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent5.putExtra("signNumber",chartData.getSign(6));
			startActivity(signIntent5);
			break;
		case 107:
			Intent signIntent6 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent6.putExtra("signNumber",chartData.getSign(7));
			startActivity(signIntent6);
			break;
		case 108:
			Intent signIntent7 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent7.putExtra("signNumber",chartData.getSign(8));
			startActivity(signIntent7);
			break;
		case 109:
			Intent signIntent8 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent8.putExtra("signNumber",chartData.getSign(9));
			startActivity(signIntent8);
			break;
		case 110:
			Intent signIntent9 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent9.putExtra("signNumber",chartData.getSign(10));
			startActivity(signIntent9);
			break;
		case 111:
			Intent signIntent10 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent10.putExtra("signNumber",chartData.getSign(11));
			startActivity(signIntent10);
			break;
		case 112:
			Intent signIntent11 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent11.putExtra("signNumber",chartData.getSign(12));
			startActivity(signIntent11);
			break;
		case 114:
			Intent signIntent13 = new Intent(HoraryPltPositions.this,SignHelp.class);
			// Pass sign number
			signIntent13.putExtra("signNumber",chartData.getSign(14));
			startActivity(signIntent13);
			break;



		} // switch
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// setContentView must run before initViews, or findViewById returns null.
		// requestWindowFeature above must come before setContentView, or Android throws.
		setContentView(R.layout.activity_horary_plt_positions);

		initViews();
		// loadData must run before the language check and before drawing, because chartData,
		// formData and language are all set here.
		loadData();

		pagesBtn.setOnClickListener(this);
		homeBtn.setOnClickListener(this);
		cuspalBtn.setOnClickListener(this);
		gemsBtn.setOnClickListener(this);
		appsBtn.setOnClickListener(this);
		gemsSignBtn.setOnClickListener(this);


		// Only Hindi overrides the house, chart-name, table-name and abbreviation texts. In
		// English these keep the text given in the layout.
		if (language.equalsIgnoreCase("hindi")) {
			pageHeading.setText("ग्रह स्थिति");
			houseAscTxt.setText("लग्न के लिए भाव");
			chartNameText.setText("कस्प कुण्डली");
			table1Name.setText("कस्प विवरण");
			table2Name.setText("ग्रह स्थिति");
			abbr.setText("* वक्री, # अस्त");
			messageTxt.setText("किसी भी ग्रह या राशि पर टैप करने से उस ग्रह या राशि से संबंधित ज्योतिषीय जानकारी प्राप्त की जा सकती है।");
		}

		else {
			pageHeading.setText("Cuspal Chart");
			messageTxt.setText("Tap on colored planets and signs for detail astrological information."); 
		}

		houseSpin = (Spinner) findViewById(R.id.spnHouse);
		houseSpin.setOnItemSelectedListener(this);


		/// Draw the chart and populate both cusp and planet table

		// Draw chart - This is private method. Required for refreshing chart
		drawChart();

		// Build the cusp table - This is private method. Required for refreshing cusp table
		buildCuspTable();

		// Call method to build plt positions
		buildPlanetTable();

	}



	// ========= Menu ============
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	}

	// ====== Spinner Item selected handler
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		String plainResult ;

		// Get house value from user
		plainResult = parent.getItemAtPosition(position).toString();

		// Position 0 is skipped, which also ignores the callback a Spinner sends for its initial
		// selection. Every later item must be text that parses as an integer, or parseInt throws
		// NumberFormatException.
		if (position != 0 ) {
			int selectedHouse = Integer.parseInt(plainResult);

			// Houses are recalculated before the chart and cusp table are rebuilt, because both
			// read the cusp data. The planet table is not rebuilt, since planet positions do not
			// depend on the selected house.
			chartData.restoreChart(formData,selectedHouse); 
			redrawChart();
			refreshCuspTable();
			
			// restoreCusps() runs only after the chart and cusp table have read the recalculated data.
			// chartData is still used afterwards by clicks on sign cells and by later spinner
			// selections.
			chartData.restoreCusps();
		}

	}  
	/**
	 * Shows a toast and changes no chart data.
	 */
	public void onNothingSelected(AdapterView parent) {
		Toast.makeText(this, "none", Toast.LENGTH_LONG).show();
	}


	@Override
	protected void onResume() {
		super.onResume();
	}
}
