/*
 * Displays the natal chart screen for a saved profile. A PanchangCalculator is filled from the
 * stored UserSettings, a chart bitmap is drawn in the style the profile names, and a 14-row table
 * lists the ascendant and twelve bodies with sign, degree and nakshatra. Colored planet and sign
 * cells carry numeric view ids that onClick maps to help screens, while the toolbar buttons
 * navigate on, forwarding the "varshphal_obj" string this activity received. onCreate must run
 * view lookup, profile loading, listener binding and spinner setup in that order, because later
 * steps read the views and the language those earlier steps set.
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

import com.tracking.analytics.ActionTracker;
import com.nortetor.appekundali.chart.ChartBitmapRenderer;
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
import com.nortetor.color.ChartColors;
import com.nortetor.astrologykppro.R;

public class VedicPltPositions extends Activity implements OnClickListener, OnItemSelectedListener{

    ImageButton mainMenuButton, homeButton, appsButton,panchVargeeyaBalaButton,predButton,lagnaButton,vedicVarshphalButton;
	TextView tvPageHeading, tvTableName,tvAbbreviation,tvMsg;
	TableLayout tableVedicPltPos;
	Spinner  spnPlanets;
    /**
     * pSessionLang holds the UI language taken from the profile; every text branch compares it to
     * "hindi" ignoring case, and any other value falls back to English. varshphal_obj is the raw
     * extra from the launching Intent, passed on unchanged to the next screen.
     */
    String pSessionLang, strTbHeading, strPageHeading, varshphal_obj;
    /**
     * Calculator holding the positions for the loaded profile; the table builder and the sign-cell
     * click handlers both query it by body index.
     */
    PanchangCalculator varshphal;
    /**
     * Profile read from PrefsStore under the key "mWho"; its getSunset() value is used as the
     * language and its getMoonset() value as the chart style.
     */
    UserSettings mWho; 
    /**
     * Reassigned to a fresh TableRow for each table row, so after the build it refers only to the
     * last row.
     */
    TableRow tableRow;
    ChartBitmapRenderer planetsInChart;
    Bitmap chartBitmap;
    ImageView ivChart;
    
    /**
     * Needs findViews() to have run first, otherwise every field here is still null and the first
     * call throws.
     */
    private void bindListeners() {
    	spnPlanets.setOnItemSelectedListener(this);    	
    	mainMenuButton.setOnClickListener(this);
    	homeButton.setOnClickListener(this);
    	appsButton.setOnClickListener(this);
    	panchVargeeyaBalaButton.setOnClickListener(this);
    	predButton.setOnClickListener(this);
    	lagnaButton.setOnClickListener(this);
    	vedicVarshphalButton.setOnClickListener(this);
	}

	private void findViews() {
		spnPlanets = (Spinner) findViewById(R.id.spnVedicPltPos);
		tableVedicPltPos = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
		tvTableName = (TextView) findViewById(R.id.tvTableName);
		tvPageHeading = (TextView) findViewById(R.id.tvPageHeading);
		ivChart = (ImageView) findViewById(R.id.ivChart);
		tvAbbreviation = (TextView) findViewById(R.id.tvAbbreviation);
		tvMsg = (TextView) findViewById(R.id.tvMsg);
		mainMenuButton = (ImageButton) findViewById(R.id.btnVPMainMenu);
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		panchVargeeyaBalaButton = (ImageButton) findViewById(R.id.btnPanchVargeeyaBala);
		predButton = (ImageButton) findViewById(R.id.btnPred);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		vedicVarshphalButton = (ImageButton) findViewById(R.id.btnVedicVarshphal);
	}

	/**
	 * Fills the planet spinner with the Hindi or English name array depending on pSessionLang, so
	 * loadUserProfile() must run before it.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setupSpinner() {
		if(pSessionLang.equalsIgnoreCase("hindi") ){			
			ArrayAdapter spinnerAdapterPlanetNamesHindi = new ArrayAdapter(this, 
	        		R.layout.spinner_item_custom_medium_font, ActivityNames.PLANET_NAMES_HINDI);	
			spnPlanets.setAdapter(spinnerAdapterPlanetNamesHindi);
        }
        else{			
        	ArrayAdapter spinnerAdapterPlanetNamesEng = new ArrayAdapter(this, 
	        		R.layout.spinner_item_custom_medium_font, ActivityNames.PLANET_NAMES_ENGLISH);
	  		spnPlanets.setAdapter(spinnerAdapterPlanetNamesEng);        
        }	
	}

	/**
	 * Reads the stored profile, loads its birth data into a new calculator and derives the UI
	 * language; all later setup depends on these three fields.
	 */
	private void loadUserProfile() {
		PrefsStore profileStorage = new PrefsStore();
		UserSettings profile = (UserSettings)profileStorage.getObject(this,
			UserSettings.class,"mWho");
		mWho = profile;
		varshphal = new PanchangCalculator();
		varshphal.loadBirthData(mWho);
        pSessionLang = mWho.getSunset(); //language for user interface.
	}

	/**
	 * Builds 14 rows of four cells: row 0 is the header, row 1 is body 14 (the ascendant), and
	 * rows 2 to 13 show bodies 1 to 12 via index i-1.
	 */
	private void buildPositionsTable() {		
		TextView tv[] = new TextView[4];
		String[] strTbHeadingEng = { "Planets","Sign","Degree", "Nakshatra (Ch)"};
		String[] strTbHeadingHindi = { "\u0917\u094d\u0930\u0939","\u0930\u093e\u0936\u093f","\u0905\u0902\u0936", "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 (\u091a)"};
		// Example: i = 5 shows body 4, whose name cell gets id 4 and whose sign cell gets id 104.
		for (int i = 0; i <= 13; i++) {
			tableRow = new TableRow(this);
			// Zero width with weight 1.0 splits the row evenly, so all four columns get equal
			// width. The same params object is shared by the four cells of a row.
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
					0, LayoutParams.FILL_PARENT, 1.0f);						
			rowParams.setMargins(1, 1, 1, 1);
			for (int j = 0; j <= 3; j++) {	   
				 tv[j] = new TextView(this);
				 tv[j].setLayoutParams(rowParams);
		         tv[j].setPadding(3, 3, 3, 3);
		         tv[j].setTextSize(FontSizeUtil.getTitleFontSize(getApplicationContext()));
		         tv[j].setGravity(Gravity.CENTER_HORIZONTAL);
		         // Header cells are bold white on green, and only their text depends on the
		         // language.
		         if (i == 0) {
		               if(pSessionLang.equalsIgnoreCase("hindi")){		            	   
		            	   tv[j].setText(strTbHeadingHindi[j]);
		            	}else{		            		
		            		tv[j].setText(strTbHeadingEng[j]);
		               }
	                   tv[j].setTypeface(null, Typeface.BOLD);		                   
	                   tv[j].setTextColor(Color.WHITE);
	                   tv[j].setBackgroundColor(getResources().getColor(R.color.green));
		           } else {
		                   tv[j].setTextColor(Color.BLACK);
		                   tv[j].setBackgroundColor(getResources().getColor(R.color.wheat));	 
		                   // The ascendant row is handled separately because its body index 14
		                   // does not follow the i-1 pattern; its name cell gets id 14, which
		                   // onClick sends to house help.
		                   if(i==1)
		                   {
		                   if (j == 0){
		                       tv[j].setText(ChartFormatter.getPlanetName(14, 1, pSessionLang).toString());
		                       tv[j].setTextColor(ChartColors.getPrimaryColor(14));
		                       tv[j].setClickable(true); 
		                       tv[j].setId(14);
		                       tv[j].setOnClickListener(this);
		                   }
		                   if (j == 1){
		                       tv[j].setText(ChartFormatter.getSignName(varshphal.getSign(14), 1, pSessionLang));	                       
				               tv[j].setTextColor(ChartColors.getSecondaryColor(varshphal.getSign(14)));
				               tv[j].setClickable(true);	
				               // Sign-cell ids are the body index plus 100, so 114 here pairs with
				               // the ascendant's 14.
				               tv[j].setId(114);
				               tv[j].setOnClickListener(this);
		                   }	
		               	   if(j==2)
		               		   tv[j].setText(varshphal.formatDegree(varshphal.reduceToSign(varshphal.getDegree(14)),true).substring(0, 8));	 
		                   if(j==3)
		                   tv[j].setText(varshphal.getNakshatraName(varshphal.getNakshatraOfIndex(14))+"("+varshphal.getPadaOf(14)+")");		
		                   }
		                   else
		                   {
		                	   if (j == 0){		                       
		 		                   // Suffix markers: "(R)" is appended when setPeriodCount(i-1)
		 		                   // returns true and "(C)" when isInOrb(i-1) returns true. Hindi
		 		                   // uses its own marker letters, and both markers can appear
		 		                   // together.
		 		                   String strRetroShort="";	
		 		                  if(pSessionLang.equalsIgnoreCase("hindi")){
		 		                   if(varshphal.setPeriodCount(i-1)==true)
		 		                	  strRetroShort+="(\u0935)";		                	  
		 		                   if(varshphal.isInOrb(i-1)==true)
		 		                	   strRetroShort+="(\u0905)";	  		                   
		 		                  }
		 		                  else{
		 		                   if(varshphal.setPeriodCount(i-1)==true)
		 		                	  strRetroShort+="(R)";		                	  
		 		                   if(varshphal.isInOrb(i-1)==true)
		 		                	   strRetroShort+="(C)";	  		                   
		 		                  }	
		 		                   
		 		                tv[j].setText(ChartFormatter.getPlanetName(i-1, 1, pSessionLang)+strRetroShort);
			                    tv[j].setTextColor(ChartColors.getPrimaryColor(i-1));
			                    tv[j].setClickable(true); 
			                    // Name-cell ids 1 to 12 equal the body index, matching cases 1 to
			                    // 12 in onClick.
			                    tv[j].setId(i-1);
			                    tv[j].setOnClickListener(this);
		                     }	
		                   if (j == 1){
		                   tv[j].setText(ChartFormatter.getSignName(varshphal.getSign(i-1), 1, pSessionLang));
		                   tv[j].setTextColor(ChartColors.getSecondaryColor(varshphal.getSign(i-1)));
		                   tv[j].setClickable(true);
			               tv[j].setId(i-1+100);
			               tv[j].setOnClickListener(this);
		                   }			                  
		               	   if(j==2)
		               	   tv[j].setText(varshphal.formatDegree(varshphal.reduceToSign(varshphal.getDegree(i-1)),true).substring(0, 8));		                  
		                   if(j==3)
		                   tv[j].setText(varshphal.getNakshatraName(varshphal.getNakshatraOfIndex(i-1))+"("+varshphal.getPadaOf(i-1)+")");
		                   }
		               }
		           // Each cell joins the row as soon as it is styled; the row joins the table only
		           // once all four cells are added.
		           tableRow.addView(tv[j]);			  
			}
			tableVedicPltPos.addView(tableRow, new TableLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		}		
	}

	/**
	 * Handles both table cells and toolbar buttons by view id. Cell ids are small integers set in
	 * buildPositionsTable, and the generated R.id values of the buttons are large, so the case
	 * labels do not collide.
	 */
	@Override
	public void onClick(View v) {
		new ActionTracker();
		switch (v.getId()) {
		// planet cells: ids 1-12, ascendant cell: id 14
		case 1:
			Intent suIntent = new Intent(this, PlanetHelp.class);
			suIntent.putExtra("planetNumber",1);
			startActivity(suIntent);		
			break;
		case 2:
			Intent moIntent = new Intent(this, PlanetHelp.class);
			moIntent.putExtra("planetNumber",2);
			startActivity(moIntent);
			break;
		case 3:
			Intent maIntent = new Intent(this, PlanetHelp.class);
			maIntent.putExtra("planetNumber",3);
			startActivity(maIntent);
			break;
		case 4:
			Intent meIntent = new Intent(this, PlanetHelp.class);
			meIntent.putExtra("planetNumber",4);
			startActivity(meIntent);
			break;
		case 5:
			Intent juIntent = new Intent(this, PlanetHelp.class);
			juIntent.putExtra("planetNumber",5);
			startActivity(juIntent);
			break;
		case 6:
			Intent veIntent = new Intent(this, PlanetHelp.class);
			veIntent.putExtra("planetNumber",6);
			startActivity(veIntent);
			break;
		case 7:
			Intent saIntent = new Intent(this, PlanetHelp.class);
			saIntent.putExtra("planetNumber",7);
			startActivity(saIntent);
			break;
		case 8:
			Intent raIntent = new Intent(this, PlanetHelp.class);
			raIntent.putExtra("planetNumber",8);
			startActivity(raIntent);
			break;
		case 9:
			Intent keIntent = new Intent(this, PlanetHelp.class);
			keIntent.putExtra("planetNumber",9);
			startActivity(keIntent);
			break;
		case 10:
			Intent laIntent = new Intent(this, PlanetHelp.class);
			laIntent.putExtra("planetNumber",10);
			startActivity(laIntent);
			break;
		case 11:
			Intent guIntent = new Intent(this, PlanetHelp.class);
			guIntent.putExtra("planetNumber",11);
			startActivity(guIntent);
			break;
		case 12:
			Intent mrIntent = new Intent(this, PlanetHelp.class);
			mrIntent.putExtra("planetNumber",12);
			startActivity(mrIntent);
			break;
		// The ascendant name cell opens house help for house 1, not planet help.
		case 14:
			Intent asIntent = new Intent(this, HouseHelp.class);
			asIntent.putExtra("houseNumber",1);
			startActivity(asIntent);
			break;
		// sign cells: id = row id + 100
		case 101:
			Intent svaIntent = new Intent(this, SignHelp.class);
			svaIntent.putExtra("signNumber",varshphal.getSign(1));
			startActivity(svaIntent);
			break;
		case 102:
			Intent svb1Intent = new Intent(this, SignHelp.class);
			svb1Intent.putExtra("signNumber",varshphal.getSign(2));
			startActivity(svb1Intent);
			break;
		case 103:
			Intent svb2Intent = new Intent(this, SignHelp.class);
			svb2Intent.putExtra("signNumber",varshphal.getSign(3));
			startActivity(svb2Intent);
			break;
		case 104:
			Intent svcIntent = new Intent(this, SignHelp.class);
			svcIntent.putExtra("signNumber",varshphal.getSign(4));
			startActivity(svcIntent);
			break;
		case 105:
			Intent svd1Intent = new Intent(this, SignHelp.class);
			svd1Intent.putExtra("signNumber",varshphal.getSign(5));
			startActivity(svd1Intent);
			break;
		case 106:
			Intent svd2Intent = new Intent(this, SignHelp.class);
			svd2Intent.putExtra("signNumber",varshphal.getSign(6));
			startActivity(svd2Intent);
			break;
		case 107:
			Intent sveIntent = new Intent(this, SignHelp.class);
			sveIntent.putExtra("signNumber",varshphal.getSign(7));
			startActivity(sveIntent);
			break;
		case 108:
			Intent svfIntent = new Intent(this, SignHelp.class);
			svfIntent.putExtra("signNumber",varshphal.getSign(8));
			startActivity(svfIntent);
			break;
		case 109:
			Intent svgIntent = new Intent(this, SignHelp.class);
			svgIntent.putExtra("signNumber",varshphal.getSign(9));
			startActivity(svgIntent);
			break;
		case 110:
			Intent svhIntent = new Intent(this, SignHelp.class);
			svhIntent.putExtra("signNumber",varshphal.getSign(10));
			startActivity(svhIntent);
			break;
		case 111:
			Intent sviIntent = new Intent(this, SignHelp.class);
			sviIntent.putExtra("signNumber",varshphal.getSign(11));
			startActivity(sviIntent);
			break;
		case 112:
			Intent svjIntent = new Intent(this, SignHelp.class);
			svjIntent.putExtra("signNumber",varshphal.getSign(12));
			startActivity(svjIntent);
			break;
		case 114:
			Intent assIntent = new Intent(this, SignHelp.class);
			assIntent.putExtra("signNumber",varshphal.getSign(14));
			startActivity(assIntent);
			break;
		case (R.id.btnHome):
			Intent homeIntent= new Intent(VedicPltPositions.this,
					MainActivity.class);
			startActivity(homeIntent);
			break;
		case (R.id.btnApps):
			Intent appsIntent= new Intent(VedicPltPositions.this,
				AppsDesk.class);
			startActivity(appsIntent);
			break;
		// Screen-navigation buttons forward varshphal_obj as received; if the launching Intent had
		// no such extra, null is forwarded.
		case (R.id.btnVPMainMenu):
			Intent mainMenuIntent = new Intent(VedicPltPositions.this,
					VarshphalMainMenu.class);
			mainMenuIntent.putExtra("varshphal_obj", varshphal_obj);
			startActivity(mainMenuIntent);
			break;
		// Starts a fresh instance of this same activity with the same extra on top of the current
		// one.
		case (R.id.btnLagna):			
			Intent lagnaIntent = new Intent(VedicPltPositions.this,
					VedicPltPositions.class);
			lagnaIntent.putExtra("varshphal_obj", varshphal_obj);
			startActivity(lagnaIntent);
			break;
		case (R.id.btnPanchVargeeyaBala):			
			Intent panchVarhakBalaIntent = new Intent(VedicPltPositions.this,
					GrahBala.class);
			panchVarhakBalaIntent.putExtra("varshphal_obj", varshphal_obj);
			startActivity(panchVarhakBalaIntent);
			break;
		case (R.id.btnPred):
			Intent predIntent = new Intent(VedicPltPositions.this,
					DashaResult.class);
			predIntent.putExtra("varshphal_obj", varshphal_obj);
			startActivity(predIntent);
			break;
		case (R.id.btnVedicVarshphal):
			Intent vedicVarshphalIntent = new Intent(VedicPltPositions.this,
					VarshphalPltPositions.class);
			vedicVarshphalIntent.putExtra("varshphal_obj", varshphal_obj);
			startActivity(vedicVarshphalIntent);
			break;
		
		}
	}
	
	/**
	 * The order matters: the content view must be set before findViews(), the profile must be
	 * loaded before setupSpinner() and the heading texts read pSessionLang, and varshphal must
	 * exist before the table is built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_vedic_plt_positions);        
        findViews();
        loadUserProfile();
        bindListeners();
        setupSpinner();
        // Sets the page heading, table title and help message in the chosen language. The
        // abbreviation legend is only set in the Hindi branch.
        if (pSessionLang.equalsIgnoreCase("hindi")) {
        	strTbHeading  = "\u0917\u094d\u0930\u0939 \u0938\u094d\u0925\u093f\u0924\u093f";
        	strPageHeading = "\u0932\u0917\u094d\u0928 \u0915\u0941\u0923\u094d\u0921\u0932\u0940";
			tvAbbreviation.setText("* \u0935\u0915\u094d\u0930\u0940, # \u0905\u0938\u094d\u0924");
			tvMsg.setText("\u0915\u093f\u0938\u0940 \u092d\u0940 \u0917\u094d\u0930\u0939 \u092f\u093e \u0930\u093e\u0936\u093f \u092a\u0930 \u091f\u0948\u092a \u0915\u0930\u0928\u0947 \u0938\u0947 " +
							"\u0909\u0938 \u0917\u094d\u0930\u0939 \u092f\u093e \u0930\u093e\u0936\u093f \u0938\u0947 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u091c\u094d\u092f\u094b\u0924\u093f\u0937\u0940\u092f \u091c\u093e\u0928\u0915\u093e\u0930\u0940" +
							" \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0940 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964");						
		
        }else{
        	strTbHeading = "Planetary Positions";
        	strPageHeading = "Lagna Chart";        	
   		    tvMsg.setText("Tap on colored planets and signs for detail astrological information.");
      }		
        tvPageHeading.setText(strPageHeading);
		tvTableName.setText(strTbHeading);	
		
		//Chart rendering in the user's chosen chart style
        planetsInChart=new ChartBitmapRenderer(mWho);
        // Chart style comes from getMoonset(), compared ignoring case against the three known
        // style names; if none matches, chartBitmap keeps its current value, which is null on a
        // first create.
        if(mWho.getMoonset().equalsIgnoreCase("north indian"))
        	chartBitmap=planetsInChart.renderNorthChart(this, R.drawable.chart_north);
        else if(mWho.getMoonset().equalsIgnoreCase("south indian"))
        	chartBitmap=planetsInChart.renderSouthChart(this, R.drawable.chart_south);
        else if(mWho.getMoonset().equalsIgnoreCase("east indian"))
        	chartBitmap=planetsInChart.renderEastChart(this, R.drawable.chart_east);
        
        // Assigns the bitmap produced by the matching branch to the chart view.
        ivChart.setImageBitmap(chartBitmap);
		
        // Builds the table, then keeps the incoming "varshphal_obj" extra so that later button
        // clicks can forward it.
        buildPositionsTable();
     // to store varshphal object passed from previous intent
        varshphal_obj = this.getIntent().getStringExtra("varshphal_obj");
	}

	/**
	 * Inflates the menu resource for this screen and returns true so it is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		getMenuInflater().inflate(R.menu.vedic_plt_positions, menu);
		return true;			
	}

	/**
	 * Required by OnItemSelectedListener; the body is empty, so picking a planet in the spinner
	 * runs no code here.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position,
			long id) {		
	}

	/**
	 * Also required by the listener interface, and empty as well.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {	
	}	
}
