/*
 * Shows a table of the twelve house cusps of a chart, each with its sign, its degree within the
 * sign, its nakshatra and pada, and the lords that ChartCalculator derives from the cusp, labelled
 * in English or Hindi. onCreate fixes the order of work: first the window flags and layout, then
 * the view lookup, then loadData decodes the user settings and chart from JSON intent extras, and
 * only after that are the language-dependent heading, the table and the ads built. onClick
 * forwards the same extras bundle to the other chart screens. onItemSelected opens the class named
 * at the chosen position in ActivityNames.names.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.ImageDownloadTask;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.helper.NetworkUtil;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

import java.net.MalformedURLException;
import java.net.URL;

public class CuspalInDetailsActivity extends FragmentActivity 
							implements OnClickListener, OnItemSelectedListener{

	
	/**
	 * Navigation buttons, all wired to onClick in onCreate; lagnaButton is left non-clickable
	 * after wiring.
	 */
	ImageButton homeButton, pagesButton, lagnaButton,cuspButton,aspectButton, vimButton, appsButton;
	TextView pageHeading, chartName, tableName;
	TableLayout positionsTable;
	/**
	 * Row being filled by buildTable; it is reassigned once per table row, so after building it
	 * holds only the last row.
	 */
	TableRow currentRow ;
	/**
	 * Display language from the user settings. It is compared case-insensitively with "hindi" to
	 * choose labels, and it is also passed to ChartFormatter for sign, nakshatra and planet names.
	 */
	String language;
	/**
	 * Intent extras kept by loadData and forwarded unchanged to the chart screens, so they must be
	 * loaded before any click can arrive.
	 */
	Bundle extras;
	UserSettings userProfile;
	ChartCalculator kpData;
	PanchangCalculator signData;
	/**
	 * Position treated as already shown: onItemSelected starts a new screen only when the
	 * selection differs from it. As an int field it is 0 until assigned.
	 */
	int selectedPosition;
	String spareText;
	
	/**
	 * Opens the given URL in whatever app handles ACTION_VIEW. If starting fails, the toast
	 * depends on connectivity: offline users are asked to connect, otherwise the information is
	 * reported as unavailable.
	 */
	final void openUrl(String openUrl) {
		
		try {

			Intent openExternalIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(openUrl));

			startActivity(openExternalIntent);

		} catch (Exception e) {
			if (!NetworkUtil
					.isNetworkAvailable(this)) {
				Toast.makeText(
						this,
						"Connect Internet.",
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(
						this,
						"Information Temporarily unavilable.",
						Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * Must run after setContentView, since findViewById searches only the inflated layout.
	 */
	private void findViews(){

		homeButton = (ImageButton)findViewById(R.id.btnHome);
		lagnaButton = (ImageButton)findViewById(R.id.btnLagna);
		cuspButton = (ImageButton)findViewById(R.id.btnCusp);
		aspectButton = (ImageButton)findViewById(R.id.btnAspect);
		vimButton = (ImageButton)findViewById(R.id.btnVim);
		appsButton = (ImageButton)findViewById(R.id.btnApps);
		pagesButton = (ImageButton)findViewById(R.id.btnPages);
		
		pageHeading = (TextView)findViewById(R.id.tvPageHeading);
		chartName = (TextView)findViewById(R.id.tvChartName);
		tableName = (TextView)findViewById(R.id.tvTableName);
		positionsTable = (TableLayout) findViewById(R.id.tablePlanetaryPositions);
	}

	/**
	 * Decodes the "mWho" extra into UserSettings and the "kp" extra into ChartCalculator. It must
	 * run before buildTable and the heading choice, because both read language and kpData.
	 */
	private void loadData()
	{
		extras = getIntent().getExtras();
		JsonConverter converter = new JsonConverter();
		userProfile = converter.fromJson(extras.getString("mWho"), UserSettings.class);
		kpData = converter.fromJson(extras.getString("kp"), ChartCalculator.class);
		// The language code is taken from getSunset of the settings object.
		language = userProfile.getSunset();
	}

	/**
	 * Builds 13 rows of 9 cells. Row 0 is the header, and rows 1 to 12 show cusps 1 to 12 read
	 * through kpData.getCusp(i). Every cusp cell is derived from that one cusp value: sign, degree
	 * in sign, nakshatra and pada, nakshatra lord, getPlanetDignity of the sign, getDegreePlanet,
	 * getSubLord and getSubSubLord. ChartFormatter turns each of them into a name in the current
	 * language.
	 */
	private void buildTable()
	{
		// Reused for every row; each cell is a new TextView, so the array only indexes the current
		// row's nine cells.
		TextView[] tv = new TextView[9];
		String houses[] = {"Hous","Sign","Degree","Nak-Ch","NL","RL","SL","SSL","SSSL"};
		String houses_hi[] = {"भाव","राशि","अंश","नक्षत्र (च)","न.प.","रा.प.","उ.प.","उ.उ.प.","उ.उ.उ.प."};
		String houses_roman[] = {"I","II","III","IV","V","VI","VII","VIII","IX","X","XI","XII"};
		
		LayoutParams params;


		// The bound is inclusive: i=0 is the header and i=1 to 12 are the cusps, 13 rows in all.
		for(int i=0;i<=12;i++)
		{
			currentRow = new TableRow(this);							//New table row for every single row of the table
			// A width of 0 with weights lets the row split its width by weight. Seven cells at 1.0
			// and two at 1.5 total 10, so the degree and nakshatra columns each get 15% and every
			// other column gets 10%.
			params = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
			LayoutParams paramsLarge = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.5f);
			params.setMargins(1, 1, 1, 1);
			paramsLarge.setMargins(1, 1, 1, 1);

float fontSize;
			
			for(int j=0;j<=8;j++)
			{
				tv[j] = new TextView(this);
				// Columns 2 and 3 hold the degree and nakshatra-pada text and take the 1.5 weight.
				if(j==2 || j==3){ tv[j].setLayoutParams(paramsLarge);}
				else{ tv[j].setLayoutParams(params);}
				tv[j].setPadding(3, 3, 3, 3);

				// The level 1 size from FontSizeUtil applies to header and body cells alike.
				fontSize = FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 1);				//For table cells
				tv[j].setTextSize(fontSize);
				

				tv[j].setGravity(Gravity.CENTER_HORIZONTAL);		//To center align contents of all cells

				if(i == 0)
				{
					// Header text comes from houses_hi or houses by the same column index j, so
					// each array needs nine entries in column order.
					if(language.equalsIgnoreCase("hindi")){tv[j].setText(houses_hi[j]);}
					else{tv[j].setText(houses[j]);}
					tv[j].setTypeface(null, Typeface.BOLD);
					tv[j].setTextColor(Color.WHITE);
					tv[j].setBackgroundColor(getResources().getColor(R.color.green));
				}	

				else	
				{					
					//Defines the style of the cells containing the cusp details
					tv[j].setTextColor(Color.BLACK);		//Font colr
					tv[j].setBackgroundColor(getResources().getColor(R.color.wheat));

					if(j==0){tv[j].setText(houses_roman[i-1]);}
					if(j==1){
						// Sign column: the cusp is reduced to its sign with getSignOfDegree before
						// formatting.
						tv[j].setText(ChartFormatter.getSignName(kpData.getSignOfDegree(kpData.getCusp(i)),3,language));
					}
					if(j==2){
						tv[j].setText(kpData.formatDegree(kpData.getDegreeInSign(kpData.getCusp(i)),true));
					}
					if(j==3){
						// Shows the nakshatra name and the pada joined by a hyphen, both computed
						// from the same cusp.
						tv[j].setText(ChartFormatter.getNakshatraName(kpData.getNakshatraIndex(kpData.getCusp(i)),3,language)+"-"+kpData.getNakshatraPada(kpData.getCusp(i)));
					}
					if(j==4){
						// The nakshatra lord is looked up from the nakshatra index, not from the
						// raw cusp degree.
						tv[j].setText(ChartFormatter.getPlanetName(kpData.getNakshatraLord(kpData.getNakshatraIndex(kpData.getCusp(i))),3,language));
					}
					if(j==5){
						tv[j].setText(ChartFormatter.getPlanetName(kpData.getPlanetDignity(kpData.getSignOfDegree(kpData.getCusp(i))),3,language));
					}
					if(j==6){
						tv[j].setText(ChartFormatter.getPlanetName(kpData.getDegreePlanet(kpData.getCusp(i)),3,language));
					}
					if(j==7){
						tv[j].setText(ChartFormatter.getPlanetName(kpData.getSubLord(kpData.getCusp(i)),3,language));
					}
					if(j==8){
						tv[j].setText(ChartFormatter.getPlanetName(kpData.getSubSubLord(kpData.getCusp(i)),3,language));
					}
					
				}	
				// Cells are added in j order, which keeps the body columns aligned with the header
				// labels.
				currentRow.addView(tv[j]);

			}
			positionsTable.addView(currentRow, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		}
	}

	/**
	 * Loads the image first, then the link text; neither step depends on the other.
	 */
	private void loadAds()
	{
		loadAdImage();
		loadAdUrl();
	}

	/**
	 * Clicks on the ad image go to CuspalButtonClickListener, set before any download. With no
	 * network the view is hidden instead of loading.
	 */
	private void loadAdImage(){
		ImageView adImage = (ImageView) findViewById(R.id.adImage);
		adImage.setOnClickListener(new CuspalButtonClickListener(this));
		if(NetworkUtil.isNetworkAvailable(this)){
			new ImageDownloadTask(adImage).execute("http://www.vendor.example/android/ads/kpfree/cusp_details/ad_image.png");
			adImage.setVisibility(View.VISIBLE);
		} else{
			adImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Fetches the ad link text in a CuspalUrlTask for a fixed URL. Unlike the image, it runs with
	 * no connectivity check.
	 */
	private void loadAdUrl(){
		CuspalUrlTask task = new CuspalUrlTask(this);
		URL url = null;
		try {
			url = new URL("http://www.vendor.example/android/ads/kpfree/cusp_details/ad_url.txt");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		task.execute(url);
	}



	/**
	 * Routes taps by view id: literal ids open help screens, and layout button ids move between
	 * screens.
	 */
	public void onClick(View v)
	{
		switch (v.getId()) {
		// Id 14 opens HouseHelp for house 1.
		case 14:
			Intent hhelp = new Intent(this, HouseHelp.class);
			hhelp.putExtra("houseNumber", 1);
			startActivity(hhelp);
			break;
		// Ids 1 to 12 open PlanetHelp with planetNumber equal to the id.
		case 1:
			Intent HelpIntentSun = new Intent(this, PlanetHelp.class);
			HelpIntentSun.putExtra("planetNumber", 1);
			startActivity(HelpIntentSun);
			break;
		case 2:
			Intent HelpIntentMoon = new Intent(this, PlanetHelp.class);
			HelpIntentMoon.putExtra("planetNumber", 2);
			startActivity(HelpIntentMoon);
			break;
		case 3:
			Intent HelpIntentMars = new Intent(this, PlanetHelp.class);
			HelpIntentMars.putExtra("planetNumber", 3);
			startActivity(HelpIntentMars);
			break;
		case 4:
			Intent HelpIntentMercury = new Intent(this, PlanetHelp.class);
			HelpIntentMercury.putExtra("planetNumber", 4);
			startActivity(HelpIntentMercury);
			break;
		case 5:
			Intent HelpIntentJupiter = new Intent(this, PlanetHelp.class);
			HelpIntentJupiter.putExtra("planetNumber", 5);
			startActivity(HelpIntentJupiter);
			break;
		case 6:
			Intent HelpIntentVenus = new Intent(this, PlanetHelp.class);
			HelpIntentVenus.putExtra("planetNumber", 6);
			startActivity(HelpIntentVenus);
			break;
		case 7:
			Intent HelpIntentSatrun = new Intent(this, PlanetHelp.class);
			HelpIntentSatrun.putExtra("planetNumber", 7);
			startActivity(HelpIntentSatrun);
			break;
		case 8:
			Intent HelpIntentRahu = new Intent(this, PlanetHelp.class);
			HelpIntentRahu.putExtra("planetNumber", 8);
			startActivity(HelpIntentRahu);
			break;
		case 9:
			Intent HelpIntentKetu = new Intent(this, PlanetHelp.class);
			HelpIntentKetu.putExtra("planetNumber", 9);
			startActivity(HelpIntentKetu);
			break;
		case 10:
			Intent HelpIntentUranus = new Intent(this, PlanetHelp.class);
			HelpIntentUranus.putExtra("planetNumber", 10);
			startActivity(HelpIntentUranus);
			break;
		case 11:
			Intent HelpIntentNeptune = new Intent(this, PlanetHelp.class);
			HelpIntentNeptune.putExtra("planetNumber", 11);
			startActivity(HelpIntentNeptune);
			break;
		case 12:
			Intent HelpIntentPluto = new Intent(this, PlanetHelp.class);
			HelpIntentPluto.putExtra("planetNumber", 12);
			startActivity(HelpIntentPluto);
			break;
		// Ids 101 to 112 and 114 open SignHelp with signNumber from signData.getSign(id - 100);
		// for example, id 105 reads getSign(5).
		case 101:
			Intent SHelpIntent1 = new Intent(this, SignHelp.class);
			SHelpIntent1.putExtra("signNumber", signData.getSign(1));
			startActivity(SHelpIntent1);
			break;
		case 102:
			Intent SHelpIntent2 = new Intent(this, SignHelp.class);
			SHelpIntent2.putExtra("signNumber", signData.getSign(2));
			startActivity(SHelpIntent2);
			break;
		case 103:
			Intent SHelpIntent3 = new Intent(this, SignHelp.class);
			SHelpIntent3.putExtra("signNumber", signData.getSign(3));
			startActivity(SHelpIntent3);
			break;
		case 104:
			Intent SHelpIntent4 = new Intent(this, SignHelp.class);
			SHelpIntent4.putExtra("signNumber", signData.getSign(4));
			startActivity(SHelpIntent4);
			break;
		case 105:
			Intent SHelpIntent5 = new Intent(this, SignHelp.class);
			SHelpIntent5.putExtra("signNumber", signData.getSign(5));
			startActivity(SHelpIntent5);
			break;
		case 106:
			Intent SHelpIntent6 = new Intent(this, SignHelp.class);
			SHelpIntent6.putExtra("signNumber", signData.getSign(6));
			startActivity(SHelpIntent6);
			break;
		case 107:
			Intent SHelpIntent7 = new Intent(this, SignHelp.class);
			SHelpIntent7.putExtra("signNumber", signData.getSign(7));
			startActivity(SHelpIntent7);
			break;
		case 108:
			Intent SHelpIntent8 = new Intent(this, SignHelp.class);
			SHelpIntent8.putExtra("signNumber", signData.getSign(8));
			startActivity(SHelpIntent8);
			break;
		case 109:
			Intent SHelpIntent9 = new Intent(this, SignHelp.class);
			SHelpIntent9.putExtra("signNumber", signData.getSign(9));
			startActivity(SHelpIntent9);
			break;
		case 110:
			Intent SHelpIntent10 = new Intent(this, SignHelp.class);
			SHelpIntent10.putExtra("signNumber", signData.getSign(10));
			startActivity(SHelpIntent10);
			break;
		case 111:
			Intent SHelpIntent11 = new Intent(this, SignHelp.class);
			SHelpIntent11.putExtra("signNumber", signData.getSign(11));
			startActivity(SHelpIntent11);
			break;
		case 112:
			Intent SHelpIntent12 = new Intent(this, SignHelp.class);
			SHelpIntent12.putExtra("signNumber", signData.getSign(12));
			startActivity(SHelpIntent12);
			break;
		case 114:
			Intent SHelpIntent14 = new Intent(this, SignHelp.class);
			SHelpIntent14.putExtra("signNumber", signData.getSign(14));
			startActivity(SHelpIntent14);
			break;
		// Home and apps open without the chart extras. The chart screens below receive the
		// same bundle this screen was started with.
		case R.id.btnHome:
			Intent homeIntent = new Intent(this, MainActivity.class);
			startActivity(homeIntent);
			break;
		case R.id.btnApps:
			Intent appsIntent = new Intent(this, AppsDesk.class);
			startActivity(appsIntent);
			break;
		case R.id.btnLagna:
			Intent mainIntent = new Intent(this, MainPage.class);
			mainIntent.putExtras(extras);
			startActivity(mainIntent);
			break;

		case R.id.btnVim:
			Intent vimIntent = new Intent(this, VimshottariDasha.class);
			vimIntent.putExtras(extras);
			startActivity(vimIntent);
			break;

		case R.id.btnCusp:
			Intent cuspalIntent = new Intent(this, CuspalActivity.class);
			cuspalIntent.putExtras(extras);
			startActivity(cuspalIntent);
			break;

		case R.id.btnAspect:
			Intent aspectIntent = new Intent(this, PlanetaryAspectsVedicActivity.class);
			aspectIntent.putExtras(extras);
			startActivity(aspectIntent);
			break;
		case R.id.btnPages:
			Intent pageListIntent = new Intent(this, PageList.class);
			pageListIntent.putExtras(extras);
			startActivity(pageListIntent);
			break;
		default :
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features have to be requested before setContentView, which Android enforces by
		// throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_cuspal_in_details);

		// findViews needs the inflated layout, and loadData must precede everything below that
		// reads language or kpData.
		findViews();
		loadData();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
		aspectButton.setOnClickListener(this);
		vimButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		// setOnClickListener makes a view clickable, so disabling lagnaButton has to come after
		// its listener is set above.
		lagnaButton.setClickable(false);

		// tableName is replaced only for Hindi; in English it keeps the text given by the layout.
		if(language.equalsIgnoreCase("hindi")){
			pageHeading.setText("\u0915\u0938\u094d\u092a \u0935\u093f\u0935\u0930\u0923 \u0935\u093f\u0938\u094d\u0924\u093e\u0930");
			tableName.setText("\u0915\u0938\u094d\u092a \u0935\u093f\u0935\u0930\u0923");
		}
		else{
			pageHeading.setText("Cuspal Positions (Details)");
		}
		
		// Needs both the looked-up views and kpData, hence its place after findViews and loadData.
		buildTable();
		loadAds();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_page, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> a, View v, int pos, long id) {
		// The class name is looked up in ActivityNames.names at the spinner position.
		Class<?> selectedActivity = null;
		// The class name is the package prefix plus the entry from ActivityNames; a
		// ClassNotFoundException is only printed.
		try {
			selectedActivity = Class
					.forName("com.nortetor.astrologykp."
							+ ActivityNames.names[pos]);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Reselecting the position held in selectedPosition starts nothing.
		if(selectedPosition != pos){
			Intent selectedActivityIntent = new Intent(getApplicationContext(),
					selectedActivity);
			startActivity(selectedActivityIntent);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
