/*
 * Presents a list of report sections and opens the chosen one. onCreate decodes a UserSettings
 * object from the JSON string extra mWho and uses its getSunset value to pick the list and the
 * title. onListItemClick maps the tapped position to an activity class name in this package, loads
 * it by reflection and forwards the same extras. The last two positions open store pages instead,
 * and the activity finishes itself when paused.
 */
package com.nortetor.astrologykp;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class PageList extends ListActivity {
	UserSettings userSettings;
	String language;
	Bundle intentExtras;
	/**
	 * Display order is tied to the position checks in onListItemClick, so inserting or reordering
	 * an entry also means updating that chain.
	 */
	String[] englishSections = 		{"Planetarty Positions","Planetary Positions In Detail","Cuspal Chart",
		    		   				"Cuspal In Details","Significators - Planets View","Significators - House View",
		    		   				"Vimshottari Dasha","Astrological Particulars","Aspects (Vedic)","Aspects (Western)",
		    		   				"Desktop Apps","Android Apps","Rate This App"};
	String[] hindiSections = 		{"Planetarty Positions","Planetary Positions In Detail","Cuspal Chart",
			    		   			"Cuspal In Details","Significators - Planets View","Significators - House View",
			    		   			"Vimshottari Dasha","Astrological Particulars","Aspects (Vedic)","Aspects (Western)",
			    		   			"Desktop Apps","Android Apps","Rate This App"};
	
	/**
	 * Opens the developer listing through the store app's market: scheme. If starting that throws
	 * because no app handles it, it retries with the web address of the same listing.
	 */
	private void openDeveloperPage()
	{
		try {
	        startActivity(new Intent(Intent.ACTION_VIEW,
	                Uri.parse("market://developer?id="+"astro-apps.example")));  
		} catch (Exception e) {
		        startActivity(new Intent(Intent.ACTION_VIEW,
		                Uri.parse("https://play.google.com/store/apps/developer?id="+"astro-apps.example")));
		}	
	}
	
	/**
	 * Same two-step fallback as openDeveloperPage, keyed by getPackageName so the listing matches
	 * the installed package.
	 */
	private void openAppPage()
	{		
		try {
	        startActivity(new Intent(Intent.ACTION_VIEW,
	                Uri.parse("market://details?id=" + getPackageName())));  
		} catch (Exception e) {
		        startActivity(new Intent(Intent.ACTION_VIEW,
		                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The caller must supply extras containing the mWho JSON string; with no extras this is
		// null and the next line throws.
		intentExtras = getIntent().getExtras();
		userSettings = new JsonConverter().fromJson(intentExtras.getString("mWho"), UserSettings.class);
		language = userSettings.getSunset();
		
		// The comparison ignores case, so Hindi or HINDI also selects the Hindi list and title.
		if(language.equalsIgnoreCase("hindi"))
		{
			setListAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,hindiSections));
            setTitle("अनुभाग चुनें");
		}
		else
		{
			setListAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,englishSections));
            setTitle("Choose Sections");
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.page_list, menu);
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		
		String chosenItem = englishSections[position];
		String className="";
		
		// Positions 0 to 10 set a simple class name; position 6, for example, gives
		// VimshottariDasha, later loaded as com.nortetor.astrologykp.VimshottariDasha. Positions
		// 11 and 12 act directly.
		if(position==0)
			className="MainPage";
		else if(position==1)
			className="PltPosInDetail";
		else if(position==2)
			className="CuspalActivity";
		else if(position==3)
			className="CuspalInDetailsActivity";
		else if(position==4)
			className="SignificatorsPlanetsActivity";
		else if(position==5)
			className="SignificatorsHouseActivity";
		else if(position==6)
			className="VimshottariDasha";
		else if(position==7)
			className="AstrologicalPaticularsActivity";
		else if(position==8)
			className="PlanetaryAspectsVedicActivity";
		else if(position==9)
			className="PlanetaryAspectsWesternActivity";
		else if(position==10)
			className="DesktopApps";
		else if(position==11)
			openDeveloperPage();
		else if(position==12)
			openAppPage();
		
		// If the named class is not found, the stack trace is printed and no screen opens. The
		// extras are forwarded unchanged so the next screen can read mWho too.
		if(position!=11 && position!=12)
		{
			// Section screens are looked up by class name
			Class<?> cls;
			try {
				cls = Class.forName("com.nortetor.astrologykp."+className);
				Intent intent = new Intent(this, cls);
				intent.putExtras(intentExtras);
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Finishing on pause keeps this list out of the back stack once another screen or app takes
	 * over.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		finish();
	}
}
