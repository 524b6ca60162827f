/*
 * Shows a two-column legend that pairs each abbreviated table heading with its full name, in Hindi
 * or English. onCreate loads the stored UserSettings object and takes its getSunset value as the
 * language. fillTable then adds one TableRow per label to the layout's TableLayout. The four label
 * arrays are parallel: index i of a short array and the same index of the matching full array form
 * row i.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class FullNamesOfPlanetaryPositions extends Activity{
	
	TableLayout table;
	TableRow row;
	UserSettings session;
	/**
	 * Compared case-insensitively with "hindi" in fillTable; any other value selects the English
	 * labels.
	 */
	String language;
	
	/**
	 * Short and full arrays must keep the same length and order, because fillTable reads both with
	 * one index and loops exactly 12 times.
	 */
	String[] englishShortLabels={
	"Plts","Sgn","Deg","Spd","SL","Nak","Ch","NN","NL","NV","NVL","ST"
	};
	String[] englishLabels={
	"Planets","Sign","Degree","Speed","Sign Loard","Nakshatra (Star)","Charan","Nakshatra Number","Nakshatra Lord",
	"Navamsha Sign","Navamsha Sign Lord","State"
	};
	
	String[] hindiShortLabels={
	  "ग्रह","राशि","अंश","गति","रा प","नक्षत्र","च","न स","न प","नवांश","नव प","विशेष"
  };
  String[] hindiLabels={
	  "ग्रह","राशि","अंश (डिग्री)","गति","राशि स्वामी","नक्षत्र","चरन (पद)","नक्षत्र का नम्बर","नक्षत्र स्वामी","नवांश राशि","नवांश राशि स्वामी","ग्रह की स्थिति"
  };
	

	private void fillTable(){
		if(language.equalsIgnoreCase("hindi")){
			// The cols array is reused for every row; each TextView is added to its row before the
			// next row overwrites that slot, so no view is lost.
			TextView[] cols=new TextView[2];
			for(int i=0;i<12;i++){
    			row=new TableRow(this);
    			// One params object is shared by both cells of a row, giving each cell a margin of
    			// 1 on every side.
    			TableRow.LayoutParams params=new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    			params.setMargins(1, 1,1,1);
    			for(int j=0;j<2;j++){
    				cols[j]=new TextView(this);
    				cols[j].setLayoutParams(params);
    				cols[j].setPadding(3, 3, 3, 3);
    				cols[j].setBackgroundColor(Color.TRANSPARENT);
    				if(j==0){
    					cols[j].setText(hindiShortLabels[i]);
    				}
    				if(j==1){cols[j].setText(": " + hindiLabels[i]);}
    				row.addView(cols[j]);
    			}
    			table.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    			table.setBackgroundColor(Color.TRANSPARENT);
    		}
		}
		else{
			// Same construction as the Hindi branch, but reading the English arrays.
			TextView[] cols=new TextView[2];
			for(int i=0;i<12;i++){
    			row=new TableRow(this);
    			TableRow.LayoutParams params=new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    			params.setMargins(1, 1,1,1);
    			for(int j=0;j<2;j++){
    				cols[j]=new TextView(this);
    				cols[j].setLayoutParams(params);
    				cols[j].setPadding(3, 3, 3, 3);
    				cols[j].setBackgroundColor(Color.TRANSPARENT);
    				if(j==0){
    					cols[j].setText(englishShortLabels[i]);
    				}
    				// For example, i = 3 gives a row reading "Spd" beside ": Speed".
    				if(j==1){cols[j].setText(": " + englishLabels[i]);}
    				row.addView(cols[j]);
    			}
    			table.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    			table.setBackgroundColor(Color.TRANSPARENT);
    		}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_names_of_planetary_positions);
		table=(TableLayout)findViewById(R.id.tblAabbreviartion);
		// The settings must load before fillTable runs, because fillTable needs language to be
		// set.
		session=(UserSettings) new PrefsStore().getObject(this, UserSettings.class, "mWho");
		language=session.getSunset();
		fillTable();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.full_names_of_planetary_positions, menu);
		return true;
	}

}
