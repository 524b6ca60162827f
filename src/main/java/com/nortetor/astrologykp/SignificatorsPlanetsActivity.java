/*
 * Shows a chart's planets against significator strengths A to E as a 10 by 6 table. onCreate drops
 * the title and goes fullscreen, then binds the views. It then reads the chart settings and KP
 * planet data from JSON intent extras, wires the navigation buttons and sets Hindi or English
 * labels before building the table. The language string picks the Hindi texts when it equals
 * "hindi" in any case. onClick routes the buttons and numeric view ids to other screens, and
 * onItemSelected starts an activity chosen by class name from ActivityNames.names.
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

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class SignificatorsPlanetsActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Reassigned for each row in buildPlanetTable, so after the build it holds only the last row
	 * added.
	 */
	TableRow tableRow;
	ImageButton homeButton;
	ImageButton lagnaButton;
	TextView headingView, chartNameView,tableNameView, abbreviationView, messageView;
	TextView labelA, labelB, labelC, labelD, labelE, plusNoteView;
	TableLayout planetTable;
	/**
	 * Kept from loadArguments so onClick can forward the same chart to the next screen.
	 */
	Bundle extras;
	UserSettings chartSettings;
	ChartCalculator kpPlanetData;
	PanchangCalculator signLookup;
	String language;
	ImageButton cuspButton;
	ImageButton aspectButton;
	ImageButton vimButton;
	ImageButton appsButton;
	ImageButton pagesButton;
	/**
	 * Must run after setContentView, or every lookup finds nothing in the empty window.
	 */
	private void bindViews(){
		homeButton=(ImageButton)findViewById(R.id.btnHome);
		lagnaButton=(ImageButton)findViewById(R.id.btnLagna);
		cuspButton=(ImageButton)findViewById(R.id.btnCusp);
		aspectButton=(ImageButton)findViewById(R.id.btnAspect);
		vimButton=(ImageButton)findViewById(R.id.btnVim);
		appsButton=(ImageButton)findViewById(R.id.btnApps);
		pagesButton=(ImageButton)findViewById(R.id.btnPages);
		headingView=(TextView)findViewById(R.id.tvPageHeading);
		chartNameView=(TextView)findViewById(R.id.tvChartName);
		tableNameView=(TextView)findViewById(R.id.tvTableName);
		planetTable=(TableLayout)findViewById(R.id.tablePlanetaryPositions);
		abbreviationView=(TextView)findViewById(R.id.tvAbbreviation);
		messageView=(TextView)findViewById(R.id.tvMsg);
		plusNoteView=(TextView)findViewById(R.id.txtplus);
		labelA=(TextView)findViewById(R.id.txta);
		labelB =(TextView)findViewById(R.id.txtb);
		labelC =(TextView)findViewById(R.id.txtc);
		labelD =(TextView)findViewById(R.id.txtd);
		labelE =(TextView)findViewById(R.id.txte);
	}

	/**
	 * Both "mWho" and "kp" extras hold JSON that JsonConverter turns back into objects.
	 */
	private void loadArguments() {
		extras=getIntent().getExtras();
		JsonConverter j=new JsonConverter();
		chartSettings=j.fromJson(extras.getString("mWho"), UserSettings.class);
		kpPlanetData=j.fromJson(extras.getString("kp"), ChartCalculator.class);
		// language is read from getSunset as it stands, and onCreate and buildPlanetTable compare
		// it with "hindi".
		language=chartSettings.getSunset();
	}

	/**
	 * Builds 10 rows by 6 columns. Row 0 is the header, and rows 1 to 9 pass the row number as the
	 * planet index to kpPlanetData and ChartFormatter.
	 */
	private void buildPlanetTable(){
		// One LayoutParams is shared by all six cells of a row.
		TableRow.LayoutParams layoutParams;
		TextView[] textView=new TextView[6];
		String plst[]={"Plts","A","B","C","D","E"};
		String pt[]={"Plts","A","B","C","D","E"};
		//start loop for rows
		for(int xrow=0; xrow<=9; xrow++){//start of row loop
			tableRow=new TableRow(this);
			// Width 0 with weight 1.0 gives each of the six cells an equal share of the row width.
			layoutParams=new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
			layoutParams.setMargins(1, 1, 1, 1);
			for(int xcolumn=0;xcolumn<=5;xcolumn++){ //start of column loop
				textView[xcolumn]=new TextView(this);
				textView[xcolumn].setLayoutParams(layoutParams);
				textView[xcolumn].setPadding(3, 3, 3, 3);
				// FontSizeUtil picks the cell text size for level 1.
				textView[xcolumn].setTextSize(FontSizeUtil.getFontSizeForLevel(this.getApplicationContext(), 1));
				textView[xcolumn].setGravity(Gravity.CENTER_HORIZONTAL);
				// The header row gets bold white text on green, and data rows get black text on
				// wheat.
				if(xrow==0){//start if of row =0(header row)
					if(language.equalsIgnoreCase("hindi")){
						textView[xcolumn].setText(pt[xcolumn]);}
					else{textView[xcolumn].setText(plst[xcolumn]);}
					textView[xcolumn].setTypeface(null, Typeface.BOLD);
					textView[xcolumn].setTextColor(Color.WHITE);
					textView[xcolumn].setBackgroundColor(getResources().getColor(R.color.green));
				} //end if of row =0(header row)
				else{//start else of row =0(header row)
					textView[xcolumn].setTextColor(Color.BLACK);
					textView[xcolumn].setBackgroundColor(getResources().getColor(R.color.wheat));
					//start cell =0
					if(xcolumn==0) {
						// A "+" is appended when isStarLord is false. In Hindi,
						// plusNoteView set in onCreate explains the marker.
						if(kpPlanetData.isStarLord(xrow)==true){
							// For example, when isStarLord(3) is false, row 3 shows the planet
							// name with "+" after it.
							textView[xcolumn].setText(ChartFormatter.getPlanetName(xrow,2,language));}
						else{textView[xcolumn].setText(ChartFormatter.getPlanetName(xrow,2,language)+"+");}
					}//end cell=0
					//start cell = 1
					if(xcolumn==1) {
						// The "" + prefix makes the value a String, so setText shows it as text
						// instead of treating an int as a resource id.
						textView[xcolumn].setText(""+kpPlanetData.getHouseOfSign(xrow));
					}//end cell =1
					//start cell = 2
					if(xcolumn==2) {
						textView[xcolumn].setText(""+kpPlanetData.getHouseOf(xrow));
					}//end cell =2
					//start cell = 3
					if(xcolumn==3) {
						textView[xcolumn].setText(kpPlanetData.getHouseNumbers(xrow));
					}//end cell =3
					//start cell = 4
					if(xcolumn==4) {
						textView[xcolumn].setText(kpPlanetData.getSignNumbers(xrow));
					}//end cell =4
					//start cell = 5
					if(xcolumn==5) {
						textView[xcolumn].setText(kpPlanetData.getCuspNumbers(xrow));
					}//end cell =5
				}//end else of row =0(header row)
				// Each of the six cells is added in column order, so column 0 is leftmost.
				tableRow.addView(textView[xcolumn]);
			}//end of column loop
			// Rows are appended in xrow order, so the header lands on top.
			planetTable.addView(tableRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}//end of row loop
	}

	@Override
	public void onClick(View view) {
		// Chart screens receive this activity's extras so they open on the same chart. Home and
		// apps start without them.
		switch (view.getId()) {
		case R.id.btnPages:
			Intent pages=new Intent(this,PageList.class);
			pages.putExtras(extras);
			startActivity(pages);
			break;		
		case R.id.btnHome:
			Intent intent0=new Intent(this, MainActivity.class);
			startActivity(intent0);
			break;
		case R.id.btnApps:
			Intent intent1=new Intent(this, com.nortetor.astrologykp.AppsDesk.class);
			startActivity(intent1);
			break;
		case R.id.btnLagna:
			Intent intent2=new Intent(this, MainPage.class);
			intent2.putExtras(extras);
			startActivity(intent2);
			break;

		case R.id.btnVim:
			Intent intent4=new Intent(this, VimshottariDasha.class);
			intent4.putExtras(extras);
			startActivity(intent4);
			break;

		case R.id.btnCusp:
			Intent intent5=new Intent(this, CuspalActivity.class);
			intent5.putExtras(extras);
			startActivity(intent5);
			break;

		case R.id.btnAspect:
			Intent intent6=new Intent(this, PlanetaryAspectsVedicActivity.class);
			intent6.putExtras(extras);
			startActivity(intent6);
			break;		

		// Cases 1 to 12 each open PlanetHelp with planetNumber equal to the view id; for example,
		// a view with id 7 sends planetNumber 7.
		case 1:
			Intent surya=new Intent(this, PlanetHelp.class);
			surya.putExtra("planetNumber", 1);
			startActivity(surya);
			break;
		case 2:
			Intent chandra=new Intent(this, PlanetHelp.class);
			chandra.putExtra("planetNumber", 2);
			startActivity(chandra);
			break;
		case 3:
			Intent mangal=new Intent(this, PlanetHelp.class);
			mangal.putExtra("planetNumber", 3);
			startActivity(mangal);
			break;
		case 4:
			Intent budh=new Intent(this, PlanetHelp.class);
			budh.putExtra("planetNumber", 4);
			startActivity(budh);
			break;
		case 5:
			Intent brahaspati=new Intent(this, PlanetHelp.class);
			brahaspati.putExtra("planetNumber", 5);
			startActivity(brahaspati);
			break;
		case 6:
			Intent shukra=new Intent(this, PlanetHelp.class);
			shukra.putExtra("planetNumber", 6);
			startActivity(shukra);
			break;
		case 7:
			Intent shani=new Intent(this, PlanetHelp.class);
			shani.putExtra("planetNumber", 7);
			startActivity(shani);
			break;
		case 8:
			Intent rahu=new Intent(this, PlanetHelp.class);
			rahu.putExtra("planetNumber", 8);
			startActivity(rahu);
			break;
		case 9:
			Intent ketu=new Intent(this, PlanetHelp.class);
			ketu.putExtra("planetNumber", 9);
			startActivity(ketu);
			break;
		case 10:
			Intent lagna=new Intent(this, PlanetHelp.class);
			lagna.putExtra("planetNumber", 10);
			startActivity(lagna);
			break;

		case 11:
			Intent hl=new Intent(this, PlanetHelp.class);
			hl.putExtra("planetNumber", 11);
			startActivity(hl);
			break;

		case 12:
			Intent gl=new Intent(this, PlanetHelp.class);
			gl.putExtra("planetNumber", 12);
			startActivity(gl);
			break;

		// Id 14 opens HouseHelp for house 1.
		case 14: //House[1]
			Intent h1=new Intent(this, HouseHelp.class);
			h1.putExtra("houseNumber", 1);
			startActivity(h1);
			break;

		// Ids 101 to 112 and 114 open SignHelp with signNumber from signLookup.getSign(id - 100);
		// for example, id 105 sends getSign(5).
		case 101: //Sign[1]
			Intent s1=new Intent(this, SignHelp.class);
			s1.putExtra("signNumber", signLookup.getSign(1));
			startActivity(s1);
			break;
		case 102: //Sign[2]
			Intent s2=new Intent(this, SignHelp.class);
			s2.putExtra("signNumber", signLookup.getSign(2));
			startActivity(s2);
			break;
		case 103: //Sign[3]
			Intent s3=new Intent(this, SignHelp.class);
			s3.putExtra("signNumber", signLookup.getSign(3));
			startActivity(s3);
			break;
		case 104: //Sign[4]
			Intent s4=new Intent(this, SignHelp.class);
			s4.putExtra("signNumber", signLookup.getSign(4));
			startActivity(s4);
			break;
		case 105: //Sign[5]
			Intent s5=new Intent(this, SignHelp.class);
			s5.putExtra("signNumber", signLookup.getSign(5));
			startActivity(s5);
			break;
		case 106: //Sign[6]
			Intent s6=new Intent(this, SignHelp.class);
			s6.putExtra("signNumber", signLookup.getSign(6));
			startActivity(s6);
			break;
		case 107: //Sign[7]
			Intent s7=new Intent(this, SignHelp.class);
			s7.putExtra("signNumber", signLookup.getSign(7));
			startActivity(s7);
			break;
		case 108: //Sign[8]
			Intent s8=new Intent(this, SignHelp.class);
			s8.putExtra("signNumber", signLookup.getSign(8));
			startActivity(s8);
			break;
		case 109: //Sign[9]
			Intent s9=new Intent(this, SignHelp.class);
			s9.putExtra("signNumber", signLookup.getSign(9));
			startActivity(s9);
			break;
		case 110: //Sign[10]
			Intent s10=new Intent(this, SignHelp.class);
			s10.putExtra("signNumber", signLookup.getSign(10));
			startActivity(s10);
			break;
		case 111: //Sign[11]
			Intent s11=new Intent(this, SignHelp.class);
			s11.putExtra("signNumber", signLookup.getSign(11));
			startActivity(s11);
			break;
		case 112: //Sign[12]
			Intent s12=new Intent(this, SignHelp.class);
			s12.putExtra("signNumber", signLookup.getSign(12));
			startActivity(s12);
			break;
		case 114: //Sign[14]
			Intent s14=new Intent(this, SignHelp.class);
			s14.putExtra("signNumber", signLookup.getSign(14));
			startActivity(s14);
			break;

		// Any other id is ignored.
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires the window feature to be requested before setContentView adds content,
		// or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The fullscreen flag hides the status bar for this screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_significators_planets);
		// The order matters: bindViews provides the views the listeners and labels need, and
		// loadArguments sets language and kpPlanetData, which the Hindi check and buildPlanetTable
		// read.
		bindViews();
		loadArguments();
		pagesButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
		aspectButton.setOnClickListener(this);
		vimButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		// Only the Hindi branch sets the plus note and the A to E legends, so in English they keep
		// whatever the layout gives them.
		if (language.equalsIgnoreCase("hindi")){
			headingView.setText("ग्रहों द्वारा अभिसूचित भाव");
			plusNoteView.setText("(+): इन ग्रहों के नक्षत्र में कोई ग्रह नहीं है।");
			labelA.setText("A - अत्यधिक बली कारक");
			labelB.setText("B - बली कारक");
			labelC.setText("C - सामान्य कारक");
			labelD.setText("D - निर्बल कारक");
			labelE.setText("E - अति निर्बल कारक");
		}
		else{headingView.setText("Significators - Planets View");
		}
		// Built last, once language, kpPlanetData and planetTable are all set.
		buildPlanetTable();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_page, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	/**
	 * Starts at 0 by Java default; onItemSelected launches only when the chosen position differs
	 * from it.
	 */
	int selectedPosition;

	/**
	 * Builds a class name from the package prefix plus ActivityNames.names[position]; for example,
	 * position 2 loads the class named by names[2] in com.nortetor.astrologykp.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Class klass = null;
		try {
			klass = Class.forName("com.nortetor.astrologykp."
					+ ActivityNames.names[position]);
		} catch (ClassNotFoundException e) {
			// A missing class only prints the stack trace, and klass stays null.
			e.printStackTrace();
		}
		if (selectedPosition != position) {
			startActivity(new Intent(this.getApplicationContext(), klass));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	protected void onResume() {

		// Only delegates to the superclass, so resuming does not rebuild the table.
		super.onResume();
	}
	
	
	
}
