/*
 * Shows eight dasha periods of a varshphal chart passed in as JSON, under a header with the years
 * completed and the varshphal date and time. onCreate runs a fixed chain. findViews binds the
 * widgets, and loadData reads the profile and year from preferences and rebuilds the ChartPart
 * from the varshphal_obj extra. setupSpinner, showHeader and populateDashaList then use the
 * language and result that loadData set, so loadData must stay ahead of them. Navigation buttons
 * start other activities, and those that pass data forward the same JSON string unchanged.
 */
package com.nortetor.astrologykp.varshphal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.helper.TextViewEx;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.chart6.ChartPart;
import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykppro.R;

import java.text.ParseException;

public class DashaResult extends Activity implements View.OnClickListener
, AdapterView.OnItemSelectedListener	{
	Spinner dashaSpinner;
	 TextView pageHeading, yearsText, dateText;
	LinearLayout resultLayout;
	ChartPart result;
	UserSettings profile;
	private PrefsStore preferenceStore;
	ImageButton mainMenuButton, homeButton, appsButton;
	ImageButton lagnaButton, predButton, panchVargeeyaBalaButton, vedicVarshphalButton;
	int varshphalYear = 0; //to store the varhphal year
	/**
	 * Raw JSON from the intent, kept so it can be passed to the next screen as received.
	 */
	String varshphalObj;
	/**
	 * Set in loadData from the profile's getSunset value and compared case-insensitively with
	 * hindi to pick labels and lists.
	 */
	String language;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; Android throws if it is requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		         WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.activity_dasha_result);
		findViews();
		loadData();	
		setupSpinner();
		// Listeners are attached only after findViews has bound every widget they refer to.
		setListeners();
		showHeader();
		populateDashaList();
	}
	
	
	/**
	 * Fills the spinner with the Hindi or English name list; selections reach onItemSelected,
	 * which does nothing, so a choice changes nothing on this screen.
	 */
	private void setupSpinner(){

		if(language.equalsIgnoreCase("hindi")){
			ArrayAdapter ad = new ArrayAdapter<String>(
					this,
					R.layout.spinner_item_custom_medium_font,
					ActivityNames.NAMES_HINDI);


			dashaSpinner.setAdapter(ad);	

		}

		else{

			ArrayAdapter ad = new ArrayAdapter<String>(
					this,
					R.layout.spinner_item_custom_medium_font,
					ActivityNames.NAMES_ENGLISH);


			dashaSpinner.setAdapter(ad);			
		}
	}

	
	private void findViews(){
		dashaSpinner = (Spinner) findViewById(R.id.spnVarhphalDashaResult);
		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		yearsText = (TextView) findViewById(R.id.tvVedicVPYears);
		dateText =  (TextView) findViewById(R.id.tvVedicVPDate);
		resultLayout = (LinearLayout) findViewById(R.id.linearLayoutResult);

		mainMenuButton = (ImageButton) findViewById(R.id.btnVPMainMenu);
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		appsButton= (ImageButton) findViewById(R.id.btnApps);	
		panchVargeeyaBalaButton= (ImageButton) findViewById(R.id.btnPanchVargeeyaBala);	
		predButton= (ImageButton) findViewById(R.id.btnPred);
		lagnaButton= (ImageButton) findViewById(R.id.btnLagna);
		vedicVarshphalButton = (ImageButton) findViewById(R.id.btnVedicVarshphal);

	}


	/**
	 * The activity is the one click listener for every button; onClick dispatches on the view id.
	 */
	private void setListeners(){
		dashaSpinner.setOnItemSelectedListener(this);
		mainMenuButton.setOnClickListener(this);
		mainMenuButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		panchVargeeyaBalaButton.setOnClickListener(this);
		predButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		vedicVarshphalButton.setOnClickListener(this);

	}
	
	
	private void loadData(){
		
		 preferenceStore = new PrefsStore();
		 // Profile stored under the key mWho; its birth date, language and getSunset value feed
		 // the rest of this screen.
		 profile = (UserSettings) preferenceStore.getObject(this, UserSettings.class, "mWho");	
		 
		 BaseChart minChart = new BaseChart();
		 
		 // a stored year of 0 means none was chosen yet, so compute and store it
		 varshphalYear = preferenceStore.getInt2(this, "vp_year", 0);
		 if(varshphalYear == 0){ 
				varshphalYear = minChart.getVarshphalYear(profile.getBirthDate(), profile.getLanguage());
				   // putInt takes the value before the key; later openings read this stored year
				   // instead of recomputing it.
				   preferenceStore.putInt(this, varshphalYear, "vp_year");
		 }
		 
		 language = profile.getSunset();
		 
		 // The screen depends on this extra: for a null string Gson returns null, and
		 // computeAllTables below would then throw NullPointerException.
		 varshphalObj =  getIntent().getStringExtra("varshphal_obj");
		 
		  Gson act = new Gson();
		 result = act.fromJson(varshphalObj, ChartPart.class);
		 // Runs before showHeader and populateDashaList read from result.
		 result.computeAllTables();
	}
	
	
	
	private void showHeader(){

		String yearLabel = "";
		String vpDateLabel ="";
		
		if(language.equalsIgnoreCase("Hindi")){	
			yearLabel = "वर्ष पूर्ण: ";
			vpDateLabel = "वर्ष प्रवेश दिनांक: ";
		}
		
		else{
			yearLabel =  "Varhphal Years: ";
	    	vpDateLabel = "Varhphal Date: ";
		}
		
		yearsText.setTextSize(FontSizeUtil.getFontSize(this));
		dateText.setTextSize(FontSizeUtil.getFontSize(this));
		// Years completed are varshphalYear minus the year parsed from index 6 of the birth date
		// onward; e.g. 2024 with "1990" there gives 34. A non-numeric tail throws
		// NumberFormatException. The brackets show varshphalYear and varshphalYear+1, e.g. "(7-8)".
		yearsText.setText(yearLabel + (varshphalYear - Integer.parseInt(profile.getBirthDate().substring(6))) + " (" +result. varshphalYear + "-" + (result.varshphalYear+1) + ")");
		// Keeps only the first five characters of BaseChart.formatTime's output before appending
		// Hrs; shorter output would throw StringIndexOutOfBoundsException.
		dateText.setText(vpDateLabel + result.varshphalDate + ", " + BaseChart.formatTime(result.varshphalTime).substring(0, 5) + " Hrs");
	}
	
	
	/**
	 * Adds three views per period for i = 0 to 7. They are a bold heading from description field
	 * 0, then a line joining field 1 with the date in field 2 formatted by formatDate, then a text
	 * block from getDashaText. result.balanceIndex must have at least eight entries.
	 */
	private void populateDashaList(){
		BaseChart c = new BaseChart();
		String showDasha = "";
		
		if(language.equalsIgnoreCase("Hindi"))
			showDasha = "दशा";
		else
			showDasha = "Dasha";
		
		  for(int i =0; i<=7; i++){ 
			  
	    	  TextView tvFormatted1 = new TextView(this);
	    	  tvFormatted1.setGravity(Gravity.CENTER_HORIZONTAL);
	    	  tvFormatted1.setTypeface(null, Typeface.BOLD);
	    	  tvFormatted1.setTextColor(getResources().getColor(R.color.dark_red));
	    	  tvFormatted1.setTextSize(FontSizeUtil.getHeadingFontSize(this));
	    	  
	    	  TextView tvFormatted2 = new TextView(this);
	    	  tvFormatted2.setTextColor(getResources().getColor(R.color.blue));
	    	  tvFormatted2.setGravity(Gravity.CENTER_HORIZONTAL);
	    	  tvFormatted2.setTextSize(FontSizeUtil.getHeadingFontSize(this));
	    	  
	    	  TextViewEx tv2 = new TextViewEx(this); tv2.setPadding(0, 0, 0, 15);
	    	  tv2.setTextSize(FontSizeUtil.getHeadingFontSize(this));
	    	  
	    	   tvFormatted1.setText(result.getDescription(i, 0) + " " + showDasha); 
	    	   try {
				// If field 2 fails to parse, the trace is printed and the date line is still added
				// with no text, so each period keeps its three views.
				tvFormatted2.setText(result.getDescription(i, 1) + "--" + c.formatDate(result.getDescription(i, 2), 1));
			} catch (ParseException e) {
				e.printStackTrace();
			}
	    	   // The text is looked up through balanceIndex[i], not i, so its order comes from
	    	   // that array.
	    	   tv2.setTextWithDrawMode(getDashaText(result.balanceIndex[i]), true);
	    	   resultLayout.addView(tvFormatted1); resultLayout.addView(tvFormatted2); resultLayout.addView(tv2);
	    	   }	   
	}
	

	// Prediction for the period of planet 1..7 or of the Lagna (14). The code calls it on ChartPart,
	// which holds no prediction texts in this tree, so the text line stays blank.
	private String getDashaText(int planet) {
		return "";
	}

	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dasha_result, menu);
		return true;
	}


	
	@Override
	public void onClick(View v) {
		// Ids not matched below fall through and do nothing.
		switch (v.getId()) {
          
		
		case R.id.btnPred:
			
			
			// Starts a fresh DashaResult with the same JSON; it rebuilds the chart and opens on
			// top of this one.
			Intent grahBalaIntent = new Intent(this, DashaResult.class);
		   	//---add data to the Intent object---
		   	grahBalaIntent.putExtra("varshphal_obj", varshphalObj);
		   	
		    	startActivity(grahBalaIntent);	
			 		
			break;
			
		case R.id.btnApps:			
			// Apps and Home open their screens without any extra.
			Intent btnappsIntent = new Intent(this, AppsDesk.class);
			startActivity(btnappsIntent);		
			break;
			
		case R.id.btnHome:			
			Intent i11 = new Intent(this, MainActivity.class);
			startActivity(i11);		
			break;
			
		
			
		case R.id.btnPanchVargeeyaBala:			
			Intent grahBalaButtonIntent = new Intent(this, GrahBala.class);
		   	//---add data to the Intent object---
		   	grahBalaButtonIntent.putExtra("varshphal_obj", varshphalObj);
		   	
		    	startActivity(grahBalaButtonIntent);
			break;
			
			case R.id.btnVPMainMenu:			
			Intent varshphalMainMenuIntent = new Intent(this, VarshphalMainMenu.class);
		   	//---add data to the Intent object---
		   	varshphalMainMenuIntent.putExtra("varshphal_obj", varshphalObj);
		   	
		    	startActivity(varshphalMainMenuIntent);
			break;
			
		case R.id.btnLagna:			
			Intent vedicPltPositionsIntent = new Intent(this, VedicPltPositions.class);
		   	//---add data to the Intent object---
		   	vedicPltPositionsIntent.putExtra("varshphal_obj", varshphalObj);
		   	
		    	startActivity(vedicPltPositionsIntent);
			
			break;
			
			case R.id.btnVedicVarshphal:			
				Intent vedicVarshphalIntent = new Intent(this, VarshphalPltPositions.class);
			   	//---add data to the Intent object---
			   	vedicVarshphalIntent.putExtra("varshphal_obj", varshphalObj);
			   	
			    	startActivity(vedicVarshphalIntent);
				
				break;
			
	}
}
	
	

	/**
	 * Spinner selections are ignored; the list always shows the same dasha data.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		
	}


	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
