/*
 * Shows a house-by-house significator table for one chart that arrives through the launching
 * Intent. onCreate binds the layout views and decodes the "mWho" and "kp" JSON extras into a
 * UserSettings and a ChartCalculator. It then sets the heading and legend text for the chosen
 * language and builds the table; that order matters because buildHousesTable reads language,
 * kpChart and the bound TableLayout. The table has a header row plus one row for each house 1 to
 * 12, and each row has six cells filled from ChartCalculator queries and formatted by
 * ChartFormatter. onClick sends the toolbar buttons to other screens, passing the same extras to
 * the chart-related ones, and onItemSelected opens a screen chosen by position from ActivityNames.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

/**
 * Acts as the single OnClickListener for the toolbar buttons, and onClick picks the action by the
 * clicked view's id.
 */
public class SignificatorsHouseActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	/**
	 * Chart owner's settings decoded from the "mWho" extra; the value of its getSunset() is used
	 * as the display language.
	 */
	UserSettings whoChart;
	/**
	 * onItemSelected launches nothing when the selected position equals this value.
	 */
	int currentIndex;
	/**
	 * Compared case-insensitively with "hindi", so "Hindi" or "HINDI" also picks Hindi text and
	 * any other value gives English. It must be non-null by the time onCreate reaches the language
	 * check.
	 */
	String language;
	ImageButton homeButton,lagnaButton,cuspButton,aspectButton,vimshottariButton,appsButton,pagesButton;
	TextView pageHeading,chartNameView,tableNameView,abbreviationView,messageView;
	TextView plusLegend,legendA,legendB,legendC,legendD,legendE;
	/**
	 * Chart decoded from the "kp" extra; every data cell of the table is read from it.
	 */
	ChartCalculator kpChart;	
	
	PanchangCalculator signCalculator;
	/**
	 * Kept after loadData so the navigation buttons can forward the same bundle to the next
	 * screen.
	 */
	Bundle extras;		
	TableLayout planetaryPositionsTable;	
	/**
	 * Reassigned for each row while the table is built; it only ever holds the row being filled.
	 */
	TableRow tableRow;
	
	/**
	 * Looks up every view this screen uses, so it must run after setContentView; before that,
	 * findViewById returns null.
	 */
	private void bindViews() {
		homeButton = (ImageButton)findViewById(R.id.btnHome);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		cuspButton = (ImageButton) findViewById(R.id.btnCusp);
		aspectButton = (ImageButton) findViewById(R.id.btnAspect);
		vimshottariButton = (ImageButton) findViewById(R.id.btnVim);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);

		pageHeading  = (TextView) findViewById(R.id.tvPageHeading);
		chartNameView = (TextView) findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		
		planetaryPositionsTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
		messageView = (TextView) findViewById(R.id.tvMsg);
		plusLegend = (TextView) findViewById(R.id.txtplus);
		legendA = (TextView) findViewById(R.id.txta);
		legendB = (TextView) findViewById(R.id.txtb);
		legendC = (TextView) findViewById(R.id.txtc);
		legendD = (TextView) findViewById(R.id.txtd);
		legendE = (TextView) findViewById(R.id.txte);
		
		
	}
	
	/**
	 * Requires the launching Intent to carry extras with JSON strings under "mWho" and "kp".
	 * getExtras() returns null when there are no extras, and the calls that follow would then
	 * throw.
	 */
	private void loadData() {
		extras = getIntent().getExtras();
		JsonConverter jc = new JsonConverter();
		whoChart = jc.fromJson(extras.getString("mWho"), UserSettings.class);
		kpChart = jc.fromJson(extras.getString("kp"), ChartCalculator.class );
		language = whoChart.getSunset();
	}
	
	/**
	 * Adds 13 rows: row 0 is the header and rows 1 to 12 are houses. Each row gets six cells, with
	 * column 0 holding the house number and columns 1 to 5 holding the values headed A to E.
	 */
	private void buildHousesTable() {

		// Reused for every row; each cell is added to its row before its slot is overwritten, so
		// no earlier cell is lost.
		TextView[] houseData = new TextView[6];				
		String strHouseColumns[] = { "House","A","B","C","D","E"};
		// Both arrays hold the same labels, so the header reads the same in either language.
		String strHouseColumnsHindi[] = { "House","A","B","C","D","E"};
		
		for (int j = 0; j <= 12; j++) {
			
			tableRow = new TableRow(this);
			// Width 0 with weight 1.0 makes the six cells share the row width equally. One params
			// object is shared by every cell in the row, including the 1-pixel margins set next.
			TableRow.LayoutParams param = new TableRow.LayoutParams(0,
					LayoutParams.FILL_PARENT, 1.0f);
			param.setMargins(1, 1, 1, 1);
		
			for (int i = 0; i <= 5; i++) {

				houseData[i] = new TextView(this);

				houseData[i].setLayoutParams(param);
				houseData[i].setPadding(3, 3, 3, 3);
				// Text size comes from FontSizeUtil at level 1, so every cell, header included,
				// uses the same size.
				houseData[i].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 1));

				houseData[i].setGravity(Gravity.CENTER_HORIZONTAL);

				// Row 0 is styled as the header, with bold white text on green; every other row
				// uses black text on wheat.
				if ((j == 0)) {
					if(language.equalsIgnoreCase("hindi"))
						houseData[i].setText(strHouseColumnsHindi[i]);
					else 
						houseData[i].setText(strHouseColumns[i]);												
					houseData[i].setTypeface(null, Typeface.BOLD);
					houseData[i].setTextColor(Color.WHITE);
					houseData[i].setBackgroundColor(getResources().getColor(R.color.green));
				} else {

					houseData[i].setTextColor(Color.BLACK);
					houseData[i].setBackgroundColor(getResources()
							.getColor(R.color.wheat));
					if ((i == 0)) {						
						// For example, every cell in column 0 of row j = 7 shows "7".
						houseData[i].setText("" + j); 
					}else if ((i == 1)) {
						// Columns A, B and C pass the house number j straight to ChartCalculator,
						// while D and E start from the cusp degree returned by getCusp(j).
						houseData[i].setText(kpChart.getStarNamesInHouse(j)); 
					}else if ((i == 2)) {
						houseData[i].setText(kpChart.getSignNames(j)); 
					}else if ((i == 3)) {
						houseData[i].setText(kpChart.getStarNamesOfHouseLord(j)); 
					}else if ((i == 4)) {
						// Column D looks up cusp j, takes that cusp's sign name, and formats the
						// dignity found for it. It uses the same getPlanetName arguments as column
						// E.
						houseData[i].setText(ChartFormatter.getPlanetName(kpChart.getPlanetDignity(kpChart.getSignOfDegree(kpChart.getCusp(j))),3,language));
					}else if ((i == 5)) {
						// Column E shows the planet for cusp j. A "+" is appended when
						// isStarLord returns false, and plusLegend explains that suffix.
						if(kpChart.isStarLord(kpChart.getDegreePlanet(kpChart.getCusp(j))))
							houseData[i].setText(ChartFormatter.getPlanetName(kpChart.getDegreePlanet(kpChart.getCusp(j)),3,language));
						else
							houseData[i].setText(ChartFormatter.getPlanetName(kpChart.getDegreePlanet(kpChart.getCusp(j)),3,language)+"+");
					}
					
					
				}

				// Each cell is attached to the current row as soon as it is configured.
				tableRow.addView(houseData[i]);

			}

			// Rows are appended in loop order, so houses appear 1 to 12 under the header.
			planetaryPositionsTable.addView(tableRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		}
		
	}
	
	@Override
	public void onClick(View v) {
		// Small numeric ids and the toolbar resource ids share one switch; each branch builds an
		// Intent for a target screen and starts it.
		switch (v.getId()) {
    	
        case 101:
        	Intent signIntent101 = new Intent(this,SignHelp.class);        	
        	signIntent101.putExtra("signNumber", signCalculator.getSign(1));        	
        	startActivity(signIntent101);
        	break;
        case 102:
        	Intent signIntent102 = new Intent(this,SignHelp.class);  
        	signIntent102.putExtra("signNumber", signCalculator.getSign(2));
        	startActivity(signIntent102);
        	break;
        case 103:
        	Intent signIntent103 = new Intent(this,SignHelp.class);        	
        	signIntent103.putExtra("signNumber", signCalculator.getSign(3));
        	startActivity(signIntent103);
        	break;
        case 104:
        	Intent signIntent104 = new Intent(this,SignHelp.class);        	
        	signIntent104.putExtra("signNumber", signCalculator.getSign(4));
        	startActivity(signIntent104);
        	break;
        case 105:
        	Intent signIntent105 = new Intent(this,SignHelp.class);        	
        	signIntent105.putExtra("signNumber", signCalculator.getSign(5));
        	startActivity(signIntent105);
        	break;
        case 106:
        	Intent signIntent106 = new Intent(this,SignHelp.class);        	
        	signIntent106.putExtra("signNumber", signCalculator.getSign(6));
        	startActivity(signIntent106);
        	break;
        case 107:
        	Intent signIntent107 = new Intent(this,SignHelp.class);        	
        	signIntent107.putExtra("signNumber", signCalculator.getSign(7));
        	startActivity(signIntent107);
        	break;
        case 108:
        	Intent signIntent108 = new Intent(this,SignHelp.class);        	
        	signIntent108.putExtra("signNumber", signCalculator.getSign(8));
        	startActivity(signIntent108);
        	break;
        case 109:
        	Intent signIntent109 = new Intent(this,SignHelp.class);        	
        	signIntent109.putExtra("signNumber", signCalculator.getSign(9));
        	startActivity(signIntent109);
        	break;
        case 110:
        	Intent signIntent110 = new Intent(this,SignHelp.class);        	
        	signIntent110.putExtra("signNumber", signCalculator.getSign(10));
        	startActivity(signIntent110);
        	break;
        case 111:
        	Intent signIntent111 = new Intent(this,SignHelp.class);        	
        	signIntent111.putExtra("signNumber", signCalculator.getSign(11));
        	startActivity(signIntent111);
        	break;
        case 112:
        	Intent signIntent112 = new Intent(this,SignHelp.class);        	
        	signIntent112.putExtra("signNumber", signCalculator.getSign(12));
        	startActivity(signIntent112);
        	break;
        	
        case 114:
        	Intent signIntent114 = new Intent(this,SignHelp.class);        	
        	signIntent114.putExtra("signNumber", signCalculator.getSign(14));
        	startActivity(signIntent114);
        	break;
        // Ids 1 to 12 open PlanetHelp with the same number as "planetNumber", and id 14 opens
        // HouseHelp with "houseNumber" 1.
        case 1:
        	Intent planetIntent1 = new Intent(this,PlanetHelp.class);  
        	planetIntent1.putExtra("planetNumber", 1);
        	startActivity(planetIntent1);
        	break;
        case 2:
        	Intent planetIntent2 = new Intent(this,PlanetHelp.class);  
        	planetIntent2.putExtra("planetNumber", 2);
        	startActivity(planetIntent2);
        	break;
        case 3:
        	Intent planetIntent3 = new Intent(this,PlanetHelp.class);  
        	planetIntent3.putExtra("planetNumber", 3);
        	startActivity(planetIntent3);
        	break;
        case 4:
        	Intent planetIntent4 = new Intent(this,PlanetHelp.class);  
        	planetIntent4.putExtra("planetNumber", 4);
        	startActivity(planetIntent4);
        	break;
        case 5:
        	Intent planetIntent5 = new Intent(this,PlanetHelp.class);  
        	planetIntent5.putExtra("planetNumber",5);
        	startActivity(planetIntent5);
        	break;
        case 6:
        	Intent planetIntent6 = new Intent(this,PlanetHelp.class);  
        	planetIntent6.putExtra("planetNumber", 6);
        	startActivity(planetIntent6);
        	break;
        case 7:
        	Intent planetIntent7 = new Intent(this,PlanetHelp.class);  
        	planetIntent7.putExtra("planetNumber", 7);
        	startActivity(planetIntent7);
        	break;
        case 8:
        	Intent planetIntent8 = new Intent(this,PlanetHelp.class);  
        	planetIntent8.putExtra("planetNumber", 8);
        	startActivity(planetIntent8);
        	break;
        case 9:
        	Intent planetIntent9 = new Intent(this,PlanetHelp.class);  
        	planetIntent9.putExtra("planetNumber", 9);
        	startActivity(planetIntent9);
        	break;
        case 10:
        	Intent planetIntent10 = new Intent(this,PlanetHelp.class);  
        	planetIntent10.putExtra("planetNumber", 10);
        	startActivity(planetIntent10);
        	break;
        case 11:
        	Intent planetIntent11 = new Intent(this,PlanetHelp.class);  
        	planetIntent11.putExtra("planetNumber", 11);
        	startActivity(planetIntent11);
        	break;
        case 12:
        	Intent planetIntent12 = new Intent(this,PlanetHelp.class);  
        	planetIntent12.putExtra("planetNumber",12);
        	startActivity(planetIntent12);
        	break;
        case 14:
        	Intent planetIntent14 = new Intent(this,HouseHelp.class);  
        	planetIntent14.putExtra("houseNumber", 1);
        	startActivity(planetIntent14);
        	break;
        // Home and Apps start their screens without the chart bundle.
        case  R.id.btnHome:
        	Intent homeIntent = new Intent(this,MainActivity.class);		
    		startActivity(homeIntent);
        	break;
        case  R.id.btnLagna:
        	Intent lagnaIntent = new Intent(this,MainPage.class);		
        	lagnaIntent.putExtras(extras);
    		startActivity(lagnaIntent);
        	break;
        case  R.id.btnApps:
        	Intent appIntent = new Intent(this,AppsDesk.class);		
    		startActivity(appIntent);
    		break;
        case  R.id.btnCusp:
        	Intent cuspIntent = new Intent(this,CuspalActivity.class);	
        	// Lagna, Cusp, Vimshottari, Pages and Aspect receive this screen's extras unchanged, so
        	// they can decode the same "mWho" and "kp" chart. Home and Apps receive no extras.
        	cuspIntent.putExtras(extras);
    		startActivity(cuspIntent);
    		break;
        case  R.id.btnVim:
	        	Intent vimIntent = new Intent(this,VimshottariDasha.class);	
	        	vimIntent.putExtras(extras);
	    		startActivity(vimIntent);
	    		break;
        case  R.id.btnPages:
        	Intent pageIntent = new Intent(this,PageList.class);
        	pageIntent.putExtras(extras);
    		startActivity(pageIntent);
    		 break;
        case  R.id.btnAspect:
        	Intent aspectIntent = new Intent(this,PlanetaryAspectsVedicActivity.class);
        	aspectIntent.putExtras(extras);
    		startActivity(aspectIntent);
    		 break;
        // Any id not listed is ignored.
        default:
            break;
		}
		
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; together with FLAG_FULLSCREEN it
		// hides both the title bar and the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_significators_house);
		
		// bindViews must follow setContentView, and loadData must run before the language check
		// below, which reads language.
		bindViews();
		loadData();

		// Registers this activity as the listener for the seven toolbar buttons, which all go
		// through onClick.
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
        aspectButton.setOnClickListener(this);
        vimshottariButton.setOnClickListener(this);
        appsButton.setOnClickListener(this);
        
		
		// In Hindi mode the heading, the "+" note and the five A–E legends are all set here. The
		// English branch sets only the heading, so those legend views keep whatever text the
		// layout gives them.
		if (language.equalsIgnoreCase("hindi")) {
			
			pageHeading.setText("भावों के कारक ग्रह");	
			plusLegend.setText("(+): इन ग्रहों के नक्षत्र में कोई ग्रह नहीं है।");
			legendA.setText("A - भाव स्थिति ग्रहों के नक्षत्र में ग्रह");
			legendB.setText("B - भाव में स्थिति ग्रह");
			legendC.setText("C - भाव कस्प स्वामी के नक्षत्र में ग्रह");
			legendD.setText("D - भाव कस्प स्वामी ");
			legendE.setText("E - कस्प उपस्वामी");
			
		}else {
			
			pageHeading.setText("Significators - House View");
			
		}
		
		// Built last, once language and kpChart are loaded and the table view is bound.
		buildHousesTable();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_page, menu);
		// Returning true lets the inflated main_page menu be shown.
		return true;
	}

	@Override
	public void onItemSelected(AdapterView parentView, View v, int position, long id) {
		// Stays null if no class with that name exists in this package; the exception is only
		// printed.
		Class thisActivity = null;
		try {
			// The class name is this package's prefix joined with ActivityNames.names[position]; a
			// position outside that array throws.
			thisActivity = Class.forName("com.nortetor.astrologykp."+ActivityNames.names[position]) ;
		} catch (ClassNotFoundException e) {			
			e.printStackTrace();
		}
		// Picking the entry at currentIndex starts nothing, so choosing this screen does not
		// relaunch it.
		if (currentIndex != position){
			startActivity(new Intent(getApplicationContext(), thisActivity));
		}
		
	}	

	/**
	 * Nothing happens when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView parentView) {		
		
	}
	
	/**
	 * Only calls through to the superclass, so the table is built once in onCreate and not rebuilt
	 * on resume.
	 */
	@Override
	  protected void onResume() {	    
	    super.onResume();	    
    }

	

}
