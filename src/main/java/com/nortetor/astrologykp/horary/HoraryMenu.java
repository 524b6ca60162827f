/*
 * Lists three horary sections and opens the one tapped, forwarding the extras bundle it received.
 * onCreate decodes the "mWho" JSON extra only to choose the list and title language. The click
 * handler maps a list position to a class name in the horary package and starts it by reflection.
 */
package com.nortetor.astrologykp.horary;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;

public class HoraryMenu extends ListActivity{
	String[] englishSections = {"Planetarty Positions","Significators Planets View","Significators House View"};
	String[] hindiSections = {"Planetarty Positions","Significators Planets View","Significators House View"};
	Bundle extras;
	String language;
	UserSettings personData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extras = getIntent().getExtras();
		JsonConverter _json = new JsonConverter();
		personData = _json.fromJson(extras.getString("mWho"),UserSettings.class);
		// Any value other than "hindi", in any letter case, selects the English list and title.
		language = personData.getSunset();
		if(language.equalsIgnoreCase("hindi")){
			setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, hindiSections));
			setTitle("अनुभाग चुनें");
		}else {
			setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, englishSections));
			setTitle("Choose Sections");
		}
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		String listOfItem = englishSections[position];
		String className = "";
		// Positions 0 to 2 map to the three screens; any other position leaves className empty, so
		// Class.forName fails and the exception is only printed.
		if(position == 0){
			className = "HoraryPltPositions";
		}else if(position == 1){
			className = "HorarySignificatorsPlanetsView";
		}else if(position == 2){
			className = "HorarySignificatorsHouseView";
		}
		Intent intent =null;
		Class<?> cls=null;
		try {
			cls = Class.forName("com.nortetor.astrologykp.horary."+className);
			intent = new Intent(this, cls);
			intent.putExtras(extras);
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause removes the menu from the back stack, so Back from a section
		// skips it.
		finish();
	}

}
