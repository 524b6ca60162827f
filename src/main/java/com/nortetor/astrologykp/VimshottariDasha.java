/*
 * Shows a five-level drill-down of Vimshottari dasha periods as a three-column table of planet,
 * start and end, built from birth data passed in the intent. initViews decodes the chart from the
 * "mWho" extra and loads it into a PanchangCalculator. It then wraps both in a PlanetaryPeriods
 * and starts a DashaLoadTask on it. Every table row uses this activity as its click listener, so
 * onClick advances clickStep and calls the next show method with the row ids saved at earlier
 * levels. The dasha button resets the walk to the main periods. Each show method runs a dashaCalc
 * compute step, fills nine rows from a bounds table, and marks in blue bold the cells whose dates
 * contain today.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.data.PlanetaryPeriods;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Displays Vimshottari Dasha planetary periods.
 */

public class VimshottariDasha extends FragmentActivity implements View.OnClickListener {

	/**
	 * Chart calculator loaded with the birth data in initViews; supplies the reference value c,
	 * date formatting and planet names for every row.
	 */
	PanchangCalculator astroCalc;

	/**
	 * Period calculator built over chartData and astroCalc; its bound tables are indexed by the
	 * row ids collected in onClick, outermost level first.
	 */
	PlanetaryPeriods dashaCalc;

	/**
	 * Holds the nine period rows; every show method except showMainDasha clears it before filling
	 * it.
	 */
	private TableLayout dashaTable;

	/**
	 * Intent extras kept so the navigation buttons can hand the same birth data on to other chart
	 * screens.
	 */
	Bundle extras;

	/**
	 * Birth data decoded from the JSON in the "mWho" extra; its getSunset value is compared with
	 * "hindi" to choose the label language.
	 */
	UserSettings chartData;

	/**
	 * Breadcrumb of the planet names picked so far, joined by "-", shown in dashaLevelText.
	 */
	String dashaPath;

	/**
	 * Navigation buttons; all except vimButton get this activity as their click listener in
	 * onCreate.
	 */
	ImageButton homeButton, lagnaButton, cuspButton, aspectButton, vimButton, appsButton;

	private ImageButton pagesButton;

	private Button dashaButton;

	private TextView pageHeading, pageSubHeading;

	private TextView dashaLevelText, balanceText;

	private TextView th1Text, th2Text, th3Text;

	/**
	 * Row ids picked at clicks one, two and three; deeper levels pass them back as table indexes
	 * until the dasha button resets the walk.
	 */
	private int firstLevelId, secondLevelId, thirdLevelId;

	/**
	 * Row clicks since the last reset: 1 shows antar, 2 pratyantar, 3 sookshma, 4 prana; higher
	 * values match no branch, so further row clicks do nothing.
	 */
	private int clickStep = 0;

	/**
	 * Same value as chartData.getSunset(), read by updateBalanceText.
	 */
	String language;

	/** Shows Antar dasha under the given main dasha */
	private void showAntarDasha(int maindashaId){
		// Both compute steps run before antardashaTable is read; each deeper level calls only its
		// own compute step, so the order in which onClick drives the levels matters.
		dashaCalc.computeMahadasha();
		dashaCalc.computePratyantar();
		if(chartData.getSunset().equalsIgnoreCase("hindi")){
			pageSubHeading.setText("अन्तर्दशा");
		}
		else {
			pageSubHeading.setText("Antar Dasha");
		}
		// today is the current date cut to whole days; date1 and date2 are reassigned per cell to
		// the start and end that cell shows.
		Date today = null, date1 = null, date2=null;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
		try {
			// Formatting and then reparsing with the day-only pattern drops the time of day, so
			// today equals a start date on the same day and the >= test below counts it as inside.
			today = sdf.parse(sdf.format(cal.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		dashaTable.removeAllViews();
		// One slot per column, refilled for every row; once added, each view belongs to its row.
		TextView[] TV = new TextView[3];
		// Nine rows, one per sub-period; the index i becomes the row's view id, which onClick
		// later uses as the next table index.
		for (int i=0;i<=8;i++){
			TableRow tv = new TableRow(this);
			// Width 0 with weight 1 splits each row into three equal columns; the three cells
			// share this one params object.
			TableRow.LayoutParams tp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
			tv.setClickable(true);
			tv.setBackgroundResource(R.drawable.list_like_background_clickable);
			tv.setPadding(3, 0, 3, 0);
			// Row clicks land in onClick's default branch, which drives the drill-down.
			tv.setOnClickListener(this);
			for(int j=0; j<3; j++){
				TV[j]= new TextView(this);
				TV[j].setLayoutParams(tp);
				TV[j].setPadding(3,3,3,3);
				TV[j].setTextColor(Color.BLACK);
				TV[j].setTextSize(FontSizeUtil.getFontSize(getApplicationContext()));
				double c = astroCalc.timeGap(astroCalc.currentTime(), "05:00:30AM");
				// c is the reference point the bounds b and e are compared with; formatDecimalYear
				// turns it into a date the same way as the bounds, so they share one scale.
				c = astroCalc.timeGap(chartData.getBirthDate(), chartData.getLanguage());
				// Bounds of sub-period i inside main period maindashaId: column 0 is the start,
				// column 1 the end.
				double b = dashaCalc.antardashaTable[maindashaId][i][0];
				double e = dashaCalc.antardashaTable[maindashaId][i][1];
				// Case 1: the whole sub-period lies before c, e.g. b=10.0, e=12.5, c=20.0; the row
				// is hidden but still added, so later rows keep their ids.
				if(b < c && e < c){
					tv.setVisibility(View.GONE);
					TV[j].setVisibility(View.GONE);
				}
				else if(b< c && e> c){
					// Case 2: c falls inside the period, e.g. b=10.0, e=30.0, c=20.0; the start
					// column shows c instead of b, and date1 is c for the highlight test.
					try {
						// The pattern "dd:MM:yyyy" is exactly 10 characters, so substring(0, 10)
						// expects formatDecimalYear to begin with the date in that same layout; any other
						// prefix makes the parse fail.
						date1 = sdf.parse(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// Highlights when date1 <= today < date2, so a period whose end date is today
					// is not highlighted.
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					// Column 0 holds the sub-period lord's name, column 1 the start, column 2 the
					// end.
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(maindashaId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				else{
					// Case 3: the period starts at or after c, or ends exactly at c, e.g. b=25.0,
					// e=31.0, c=20.0, or b=10.0, e=20.0, c=20.0; it is shown from its own start b.
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(maindashaId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				tv.addView(TV[j]);
				// setId runs once per cell but always sets the same value i.
				tv.setId(i);
			}
			// Rows are added even when hidden, so the table's child positions still match the
			// index i.
			dashaTable.addView(tv, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/** Shows Pratyantar dasha under the given Antar dasha */
	private void showPratyantarDasha(int anterId, int maindashaId){
		// Only this one compute step runs here; the earlier steps come from showAntarDasha, which
		// onClick always calls first.
		dashaCalc.computeSookshma();
		TextView[] TV = new TextView[3];
		dashaTable.removeAllViews();
		if(chartData.getSunset().equalsIgnoreCase("hindi")){
			pageSubHeading.setText("पत्यंतरदशा");
		}
		else {
			pageSubHeading.setText("Pratyantar Dasha");
		}
		Date today = null, date1 = null, date2=null;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
		try {
			today = sdf.parse(sdf.format(cal.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		for (int i=0;i<=8;i++){
			TableRow tv = new TableRow(this);
			TableRow.LayoutParams tp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
			tv.setClickable(true);
			tv.setBackgroundResource(R.drawable.list_like_background_clickable);
			tv.setPadding(3, 0, 3, 0);
			tv.setOnClickListener(this);
			for(int j=0; j<3; j++){
				TV[j]= new TextView(this);
				TV[j].setLayoutParams(tp);
				TV[j].setPadding(3,3,3,3);
				TV[j].setTextColor(Color.BLACK);
				TV[j].setTextSize(FontSizeUtil.getFontSize(getApplicationContext()));
				double c = astroCalc.timeGap(astroCalc.currentTime(), "05:00:30AM");
				c = astroCalc.timeGap(chartData.getBirthDate(), chartData.getLanguage());
				// Indexed main, antar, then row, while the parameters arrive antar first; onClick
				// passes the clicked row and firstLevelId.
				double b = dashaCalc.pratyantarTable[maindashaId][anterId][i][0];
				double e = dashaCalc.pratyantarTable[maindashaId][anterId][i][1];
				// Same three cases as in showAntarDasha: hidden, clipped to start at c, or shown
				// from b.
				if(b < c && e < c){
					tv.setVisibility(View.GONE);
					TV[j].setVisibility(View.GONE);
				}
				else if(b< c && e> c){
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					// lordOfSum takes the ids in this method's parameter order, with the row index
					// last.
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(anterId, maindashaId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				else{
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(anterId, maindashaId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				tv.addView(TV[j]);
				tv.setId(i);
			}
			dashaTable.addView(tv, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**Shows Shuksma Dasha for a given Pratyantar Dasha*/
	private void showShukshmaDasha(int pratyantarId, int maindashaId, int anterId){
		// Only computePrana runs here, after the steps made at the two shallower levels.
		dashaCalc.computePrana();
		TextView[] TV = new TextView[3];
		dashaTable.removeAllViews();
		if(chartData.getSunset().equalsIgnoreCase("hindi")){
			pageSubHeading.setText("सुक्ष्म दशा");
		}
		else {
			pageSubHeading.setText("Shukshma Dasha");
		}
		Date today = null, date1 = null, date2=null;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
		try {
			today = sdf.parse(sdf.format(cal.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		for (int i=0;i<=8;i++){
			TableRow tv = new TableRow(this);
			TableRow.LayoutParams tp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
			tv.setClickable(true);
			tv.setBackgroundResource(R.drawable.list_like_background_clickable);
			tv.setPadding(3, 0, 3, 0);
			tv.setOnClickListener(this);
			for(int j=0; j<3; j++){
				TV[j]= new TextView(this);
				TV[j].setLayoutParams(tp);
				TV[j].setPadding(3,3,3,3);
				TV[j].setTextColor(Color.BLACK);
				TV[j].setTextSize(FontSizeUtil.getFontSize(getApplicationContext()));
				double c = astroCalc.timeGap(astroCalc.currentTime(), "05:00:30AM");
				c = astroCalc.timeGap(chartData.getBirthDate(), chartData.getLanguage());
				// Table order is main, antar, pratyantar, row; onClick supplies pratyantarId from
				// the clicked row and the others from firstLevelId and secondLevelId.
				double b = dashaCalc.sookshmaTable[maindashaId][anterId][pratyantarId][i][0];
				double e = dashaCalc.sookshmaTable[maindashaId][anterId][pratyantarId][i][1];
				// Same hidden, clipped and plain cases as the shallower levels.
				if(b < c && e < c){
					tv.setVisibility(View.GONE);
					TV[j].setVisibility(View.GONE);
				}
				else if(b< c && e> c){
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(pratyantarId, maindashaId, anterId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				else{
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(pratyantarId, maindashaId, anterId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				tv.addView(TV[j]);
				tv.setId(i);
			}
			dashaTable.addView(tv, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**Shows Pran Dasha for a given Shukshma Dasha*/
	private void showPranDasha(int shukshmaId, int maindashaId, int antarId, int pratyantarId){
		// Last level; onClick stores no id for the row it passes here, so nothing deeper follows.
		dashaCalc.computeDeepest();
		TextView[] TV = new TextView[3];
		dashaTable.removeAllViews();
		if(chartData.getSunset().equalsIgnoreCase("hindi")){
			pageSubHeading.setText("प्राण दशा");
		}
		else {
			pageSubHeading.setText("Pran Dasha");
		}
		Date today = null, date1 = null, date2=null;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
		try {
			today = sdf.parse(sdf.format(cal.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		for (int i=0;i<=8;i++){
			TableRow tv = new TableRow(this);
			TableRow.LayoutParams tp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
			tv.setClickable(true);
			tv.setBackgroundResource(R.drawable.list_like_background_clickable);
			tv.setPadding(3, 0, 3, 0);
			tv.setOnClickListener(this);
			for(int j=0; j<3; j++){
				TV[j]= new TextView(this);
				TV[j].setLayoutParams(tp);
				TV[j].setPadding(3,3,3,3);
				TV[j].setTextColor(Color.BLACK);
				TV[j].setTextSize(FontSizeUtil.getFontSize(getApplicationContext()));
				double c = astroCalc.timeGap(astroCalc.currentTime(), "05:00:30AM");
				c = astroCalc.timeGap(chartData.getBirthDate(), chartData.getLanguage());
				// Five indexes: main, antar, pratyantar, sookshma, then row, while the parameters
				// begin with the sookshma id.
				double b = dashaCalc.pranaTable[maindashaId][antarId][pratyantarId][shukshmaId][i][0];
				double e = dashaCalc.pranaTable[maindashaId][antarId][pratyantarId][shukshmaId][i][1];
				if(b < c && e < c){
					tv.setVisibility(View.GONE);
					TV[j].setVisibility(View.GONE);
				}
				else if(b< c && e> c){
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(shukshmaId, maindashaId, antarId, pratyantarId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				else{
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// This branch sets only the highlight style; otherwise cells keep the black,
					// normal text they were created with.
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordOfSum(shukshmaId, maindashaId, antarId, pratyantarId, i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				tv.addView(TV[j]);
				tv.setId(i);
			}
			dashaTable.addView(tv, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Binds every view, then builds in dependency order: chartData first, astroCalc loaded from
	 * it, dashaCalc over both, and only then the load task.
	 */
	private void initViews(){
		dashaTable = (TableLayout) findViewById(R.id.tableVimshottriDasha);
		homeButton = (ImageButton) findViewById(R.id.btnHome);
		lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
		cuspButton = (ImageButton) findViewById(R.id.btnCusp);
		aspectButton = (ImageButton) findViewById(R.id.btnAspect);
		vimButton = (ImageButton) findViewById(R.id.btnVim);
		appsButton = (ImageButton) findViewById(R.id.btnApps);
		pagesButton = (ImageButton) findViewById(R.id.btnPages);
		dashaButton  = (Button) findViewById(R.id.btnDasha);
		pageHeading = (TextView) findViewById(R.id.tvPageHeading);
		pageSubHeading = (TextView) findViewById(R.id.tvPageSubHeading);
		dashaLevelText = (TextView) findViewById(R.id.tvDashaLevelPlt);
		balanceText = (TextView) findViewById(R.id.tvBalenceDashaText);
		th1Text = (TextView) findViewById(R.id.tvTH1);
		th2Text = (TextView) findViewById(R.id.tvTH2);
		th3Text = (TextView) findViewById(R.id.tvTH3);
		//load birth data from the intent extras
		extras = getIntent().getExtras();
		// Needs the activity to be started with extras holding the "mWho" JSON for UserSettings;
		// extras is dereferenced directly.
		chartData = new JsonConverter().fromJson(extras.getString("mWho"), UserSettings.class);
		//load birth data to Planetary positions calculator
		astroCalc = new PanchangCalculator();
		astroCalc.loadBirthData(chartData);
		//load birth data to vimshottari dasha calculator
		dashaCalc = new PlanetaryPeriods(chartData, astroCalc);
		// The task gets dashaCalc only after it is fully built; language is assigned only after
		// execute returns.
		new DashaLoadTask(this).execute(dashaCalc);
		language = chartData.getSunset();
	}

	/**
	 * Joins the ayanamsha name from ChartFormatter, astroCalc.ayanamsa2 as degrees, the lord of
	 * period 0 and elapsedYears as a duration; the Hindi branch uses the same parts with Hindi
	 * labels.
	 */
	final void updateBalanceText() {
		if (language.equalsIgnoreCase("hindi")) {
			balanceText.setText ("जन्म के समय विंशोत्तरी भॊग्य दशा ("
					+ ChartFormatter.formatAyanamsha(chartData.getPeriodCount(), language) + " अयनाश : " + astroCalc.formatDegree(astroCalc.ayanamsa2, true) + "):"
					+ astroCalc.getPlanetName(1, dashaCalc.lordAt(0))
					+ ":" + astroCalc.formatDuration(dashaCalc.elapsedYears()));
		} else {
			balanceText.setText ("Vimshottari Balance of Dasha at birth (as per " + ChartFormatter.formatAyanamsha(chartData.getPeriodCount(), language)
					+ " Ayanamsha: " + astroCalc.formatDegree(astroCalc.ayanamsa2, true) + "):"
					+ astroCalc.getPlanetName(1, dashaCalc.lordAt(0))
					+ ":" + astroCalc.formatDuration(dashaCalc.elapsedYears()));
		}
	}

	/**
	 * Fills nine main-period rows from mahadashaBounds without clearing the table; the dasha
	 * button clears it before calling this.
	 */
	final void showMainDasha () {

		Date today = null, date1= null, date2=null;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
		try {
			today = sdf.parse(sdf.format(cal.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		TextView[] TV = new TextView[3];
		for (int i=0;i<=8;i++){
			TableRow tv = new TableRow(this);
			TableRow.LayoutParams tp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
			tv.setClickable(true);
			tv.setPadding(3, 0, 3, 0);
			tv.setBackgroundResource(R.drawable.list_like_background_clickable);
			tv.setOnClickListener(this);
			for(int j=0; j<3; j++){
				TV[j]= new TextView(this);
				TV[j].setLayoutParams(tp);
				TV[j].setPadding(3,3,3,3);
				TV[j].setTextColor(Color.BLACK);
				TV[j].setTextSize(FontSizeUtil.getFontSize(getApplicationContext()));
				double c = astroCalc.timeGap(astroCalc.currentTime(), "05:00:30AM");
				c = astroCalc.timeGap(chartData.getBirthDate(), chartData.getLanguage());
				double b = dashaCalc.mahadashaBounds[i][0];
				double e = dashaCalc.mahadashaBounds[i][1];
				// There is no hidden case here: any period starting before c is shown from c to e,
				// e.g. b=5.0, e=12.0, c=8.0 shows c to e; periods with b >= c show b to e.
				if(b < c){
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					// lordAt(i) names the planet of main period i; updateBalanceText uses
					// lordAt(0).
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordAt(i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(c, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				else{
					try {
						date1 = sdf.parse(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
						date2 = sdf.parse(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if(today.compareTo(date1) >= 0 && today.compareTo(date2) < 0){
						TV[j].setTextColor(Color.BLUE);
						TV[j].setTypeface(null,Typeface.BOLD);
					}else{
						TV[j].setTextColor(Color.BLACK);
						TV[j].setTypeface(null,Typeface.NORMAL);
					}
					if(j == 0)
						TV[j].setText(astroCalc.getPlanetName(1, dashaCalc.lordAt(i)));
					if(j == 1)
						TV[j].setText(astroCalc.formatDecimalYear(b, 1).substring(0, 10));
					if(j == 2)
						TV[j].setText(astroCalc.formatDecimalYear(e, 1).substring(0, 10));
				}
				tv.addView(TV[j]);
				tv.setId(i);
			}
			dashaTable.addView(tv, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Navigation buttons open other screens, most with the saved extras; btnHome and btnApps start
	 * theirs without them. Table rows, whose ids are 0-8, fall to the default branch.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btnPages:
				Intent intent2 = new Intent(this, PageList.class);
				intent2.putExtras(extras);
				startActivity(intent2);
				break;
			case R.id.btnHome:
				Intent intent3 = new Intent(this, MainActivity.class);
				startActivity(intent3);
				break;
			case R.id.btnApps:
				Intent intent4 = new Intent(this, AppsDesk.class);
				startActivity(intent4);
				break;
			case R.id.btnLagna:
				Intent intent = new Intent(this, MainPage.class);
				intent.putExtras(extras);
				startActivity(intent);
				break;
			case R.id.btnCusp:
				Intent intent1 = new Intent(this, CuspalActivity.class);
				intent1.putExtras(extras);
				startActivity(intent1);
				break;
			case R.id.btnAspect:
				Intent intent0 = new Intent(this, PlanetaryAspectsVedicActivity.class);
				intent0.putExtras(extras);
				startActivity(intent0);
				break;
			// Resets the drill-down: clickStep goes to 0, the breadcrumb empties and the main
			// periods are redrawn.
			case R.id.btnDasha:
				clickStep = 0;
				dashaPath = "";
				dashaTable.removeAllViews();
				dashaPath = "";
				dashaLevelText.setText(dashaPath);
				if(chartData.getSunset().equalsIgnoreCase("hindi")){
					pageSubHeading.setText("मुख्य दशा");
				}
				else {
					pageSubHeading.setText("Main Dasha");
				}
				showMainDasha();
				break;
			default:
				// each row click drills one dasha level deeper
				clickStep = clickStep+1;
				// The row id is the index i the show method assigned, so it is the position of the
				// picked period at this level.
				int buttonId = v.getId();
				// E.g. clicking row 2, then 5, then 0 calls showAntarDasha(2),
				// showPratyantarDasha(5, 2), then showShukshmaDasha(0, 2, 5).
				if(clickStep == 1){
					TableRow tr = (TableRow) v;
					// Child 0 is the planet-name column, so the breadcrumb grows by the picked
					// lord's name.
					TextView TV = (TextView) tr.getChildAt(0);
					dashaPath = TV.getText().toString();
					dashaLevelText.setText(dashaPath);
					firstLevelId = buttonId;
					showAntarDasha(buttonId);
				}
				else if(clickStep == 2){
					TableRow tr = (TableRow) v;
					TextView TV = (TextView) tr.getChildAt(0);
					dashaPath = dashaPath + "-" + TV.getText().toString();
					dashaLevelText.setText(dashaPath);
					secondLevelId = buttonId;
					showPratyantarDasha(buttonId, firstLevelId);
				}
				else if(clickStep == 3){
					TableRow tr = (TableRow) v;
					TextView TV = (TextView) tr.getChildAt(0);
					dashaPath = dashaPath + "-" + TV.getText().toString();
					dashaLevelText.setText(dashaPath);
					thirdLevelId = buttonId;
					showShukshmaDasha(buttonId, firstLevelId, secondLevelId);
				}
				else if(clickStep == 4){
					TableRow tr = (TableRow) v;
					TextView TV = (TextView) tr.getChildAt(0);
					dashaPath = dashaPath + "-" + TV.getText().toString();
					dashaLevelText.setText(dashaPath);
					// No id is stored at this step; the next row click moves clickStep to 5, where
					// no branch matches.
					showPranDasha(buttonId, firstLevelId, secondLevelId, thirdLevelId);
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws; with the
		// fullscreen flag it hides the title and status bars.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_vimshottari_dasha);
		// initViews must run before the listeners are set, because it assigns the button fields.
		initViews();
		homeButton.setOnClickListener(this);
		lagnaButton.setOnClickListener(this);
		cuspButton.setOnClickListener(this);
		aspectButton.setOnClickListener(this);
		appsButton.setOnClickListener(this);
		pagesButton.setOnClickListener(this);
		dashaButton.setOnClickListener(this);
		// vimButton gets no listener and is made non-clickable.
		vimButton.setClickable(false);
		// Only the Hindi case sets headings here; otherwise the texts from the layout stay.
		if(chartData.getSunset().equalsIgnoreCase("hindi")){
			pageHeading.setText("विंशोत्तरी दशा");
			pageSubHeading.setText("मुख्य दशा");
			th1Text.setText("ग्रह दशा ");
			th2Text.setText("से");
			th3Text.setText("तक");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vimshottari_dasha, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	protected void onResume() {
		// Nothing is refreshed on resume, so the table keeps the level last shown.
		super.onResume();
	}
}
