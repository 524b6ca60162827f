/*
 * Shows a table of gemstones and substitute stones for nine planets, for the horary chart passed
 * in through the intent extras, in Hindi or English. onCreate first caches the views, then decodes
 * the JSON extras into the person settings and the chart. It then configures the chart calculator,
 * sets the heading and builds the table. The buttons open neighbouring screens, and most of them
 * forward the same extras bundle so the next screen can decode the same chart.
 */
package com.nortetor.astrologykp.horary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.chart5.KundaliChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykppro.R;

public class HoraryGems extends FragmentActivity implements OnClickListener,OnItemSelectedListener{
	
	ImageButton pagesButton,homeButton,cuspalButton,gemsButton,appsButton,signGemsButton;
	TextView pageHeadingView,chartNameView,tableNameView,abbreviationView,messageView;
	TableLayout planetTable;
	TableRow currentRow;
	/**
	 * Kept from loadChartData so onClick can forward it unchanged, so clicks rely on onCreate
	 * having run first.
	 */
	Bundle extras;
	ChartCalculator  chartCalculator;
	UserSettings personData;
	PanchangCalculator  positions;
	KundaliChart horaryData;
	/**
	 * Compared case-insensitively with "hindi", and any other value selects the English texts.
	 */
	String language;
	/**
	 * As a field it starts at 0, and onItemSelected launches a screen only when the chosen
	 * position differs from it.
	 */
	int selectedPosition;
	/**
	 * Must run after setContentView, because before that findViewById has no layout to search and
	 * returns null.
	 */
	private void bindViews() {
		homeButton=(ImageButton) findViewById(R.id.btnHome);
		cuspalButton=(ImageButton) findViewById(R.id.btnCuspal);
		gemsButton=(ImageButton) findViewById(R.id.btnGems);
		appsButton=(ImageButton) findViewById(R.id.btnApps);
		signGemsButton=(ImageButton) findViewById(R.id.btnGemsBasedOnSign);
		pagesButton = (ImageButton)findViewById(R.id.btnPages);
		pageHeadingView = (TextView)findViewById(R.id.tvPageHeading);
		chartNameView =  (TextView)findViewById(R.id.tvChartName);
		tableNameView = (TextView) findViewById(R.id.tvTableName);
		planetTable=(TableLayout) findViewById(R.id.tablePlanetaryPositions);
		abbreviationView = (TextView) findViewById(R.id.tvAbbreviation);
		messageView = (TextView) findViewById(R.id.tvMsg);
	}
	
	/**
	 * Expects the extras to be present and to hold JSON strings under "mWho" and "horary", since
	 * getString is called directly on the bundle.
	 */
	private void loadChartData() {
		extras = getIntent().getExtras();
		JsonConverter _json = new JsonConverter();
		personData = _json.fromJson(extras.getString("mWho"),UserSettings.class);
		horaryData = _json.fromJson(extras.getString("horary"), KundaliChart.class);
		chartCalculator = new ChartCalculator();
		positions = new PanchangCalculator();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The preference is stored as text; "2" is used when it is unset, and a non-numeric value
		// makes parseInt throw NumberFormatException.
		int ayanamasha=Integer.parseInt(sp.getString("myAyanamsha", "2"));
		chartCalculator.configure(personData, positions, ayanamasha);
		// The calculator gets the person, the panchang calculator and the ayanamsha first, then
		// the house cusps of the decoded horary chart.
		chartCalculator.setPositions(horaryData.houseCusps);
		// This value decides the language used by the heading, the planet names and the gem
		// columns.
		language = personData.getSunset();
	}
	
	/**
	 * Reads the language field, so it must run after loadChartData; it appends rows to planetTable
	 * each time it is called.
	 */
	private void buildGemTable(){
		TextView[] tvArray=new TextView[6];
		String[] headings={"Planet","Gems","Substitute"};
		String[] gems = {"Ruby (Manikyam)","Pearl (White)","Coral","Emerald","Yellow Sapphire","Diamond","Blue Sapphire","Gomed","Cats Eyes"};
		String[] gemsHindi = {"मानिक (माणिक)","मोति (सफेद)","मूंगा","पन्ना","पुखराज","हीरा","नीलम","गोमेद","लहसुनिया"};
		String[] substitute = {"Garnet","Moon Stone","Vidrurn Mani","Aquamarine, Jade, Peridot","chrysolite, Topaz","Tourmaline, Opal","Amethyst, Lapus-Lajzuli","Lapus-Lajzuli","--"};
		String[] substituteHindi = {"गारनेट","चन्द्र मणि","विदूर्ण मणि","बिल्लौर, हरित मणि, जबरज़द","चन्द्रकान्त, टोपाज","तुरमली, दुधिया पत्थर","जमुनिया, लाजवर्त","लाजवर्त","--"};
		// Row 0 is the header; rows 1..9 hold one planet each.
		for (int i=0; i<=gems.length; i++){
			  currentRow = new TableRow(this);
			  // With weights 0.5, 1 and 1 and zero base width, the planet column gets 0.5/2.5 =
			  // one fifth of the row and each gem column gets two fifths.
			  LayoutParams l1 = new TableRow.LayoutParams(0, LayoutParams.FILL_PARENT, 1f);
			  LayoutParams l2 = new TableRow.LayoutParams(0, LayoutParams.FILL_PARENT, 0.5f);
			  l1.setMargins(1,1,1,1);
			  l2.setMargins(1, 1, 1, 1);
			  // Three cells per row, one for each entry in headings, so only slots 0 to 2 of
			  // tvArray are filled.
			  for(int j=0; j<=2; j++){
				tvArray[j] = new TextView(this);
				tvArray[j] = new TextView(this);
				if(j==0){
					tvArray[j].setLayoutParams(l2);
				}else{
					tvArray[j].setLayoutParams(l1);
				}
				tvArray[j].setPadding(1, 1, 1, 1);
				tvArray[j].setPadding(3, 3, 3, 3);
				tvArray[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 2));
				tvArray[j].setGravity(Gravity.CENTER_HORIZONTAL);
				// The header row uses white bold text on green; data rows use black text on wheat.
				if(i==0){
					tvArray[j].setText(headings[j]);
					tvArray[j].setTypeface(null, Typeface.BOLD);
					tvArray[j].setTextColor(Color.WHITE);
					tvArray[j].setBackgroundColor(getResources().getColor(R.color.green));
 				}else {
					tvArray[j].setTextColor(Color.BLACK);
					tvArray[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					if(j==0){
						// The loop index i, from 1 to 9, is passed straight through as the planet
						// argument, so row order follows gems.
						tvArray[j].setText(ChartFormatter.getPlanetName(i,1,language));
					}
					if(j==1){
						if(language.equalsIgnoreCase("hindi")){
							tvArray[j].setText(gemsHindi[(i-1)]);
						}else {
							tvArray[j].setText(gems[(i-1)]);
						}
					}
					if(j==2){
						if(language.equalsIgnoreCase("hindi")){
							tvArray[j].setText(substituteHindi[i-1]);
						}else {
							tvArray[j].setText(substitute[i-1]);
						}
					}
				}
				currentRow.addView(tvArray[j]);
			  }
			  planetTable.addView(currentRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		  	}
	}

	/**
	 * Pages, cuspal and sign-gems forward the chart extras, while home and apps start without
	 * them; the gems button only shows a toast because this screen is the gems page.
	 */
	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.btnPages:
			intent = new Intent(this, HoraryMenu.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case R.id.btnHome:
			startActivity(new Intent(this, HoraryForm.class));
			break;
		case R.id.btnApps:
			intent = new Intent(this, AppsDesk.class);
			startActivity(intent);
			break;
		case R.id.btnCuspal:
			intent = new Intent(this, HoraryPltPositions.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case R.id.btnGems:
			Toast.makeText(this, "Already Open", Toast.LENGTH_SHORT).show();
			break;
		case R.id.btnGemsBasedOnSign:
			intent = new Intent(this, SignBasedGems.class);
			intent.putExtras(extras);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Android API requires this before setContentView, otherwise it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_horary_gems);
		bindViews();
		loadChartData();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		cuspalButton.setOnClickListener(this);
		gemsButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		signGemsButton.setOnClickListener(this);
		String title="";
		// The heading text is chosen here, and the table built next uses the same language field.
		if(language.equalsIgnoreCase("hindi")){
			title = "रत्न";
			pageHeadingView.setText(title);
		}else{
			title = "Gems";
			pageHeadingView.setText(title);
		}
		buildGemTable();
	}
	
	/**
	 * Builds the class name by prefixing the app package to the entry of ActivityNames.classNames
	 * at the selected index; a missing class is only printed.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		Intent intent = null;
		Class<?> cls = null;
		
		try {
			cls = Class.forName("com.nortetor.astrologykp."+ActivityNames.classNames[arg2]);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		if(selectedPosition != arg2){
			intent = new Intent(getApplicationContext(), cls);
			startActivity(intent);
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
