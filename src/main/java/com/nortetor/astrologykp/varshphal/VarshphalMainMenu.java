/*
 * Shows five annual sections as a list in Hindi or English and opens the chosen screen. The
 * screen's class is looked up by name, and the chart JSON string from the intent is forwarded to
 * it.
 */
package com.nortetor.astrologykp.varshphal;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;

public class VarshphalMainMenu extends ListActivity {
	String language;
	String varshphalObj;
	UserSettings data;
	String[] englishItems = { "Planetary Positions Annual",
			"Annual Dasha System", "Dwadash Varga Charts",
			"Annual Planetary Strength", "Patyayini Dasha Predictions" };

	String[] hindiItems = { "ग्रह स्थिति (वर्षफल कुण्डली )", "वर्षफल दशाएं",
			"द्वादश वर्गीय कुण्डली", "ग्रह-बल (वर्षफल कुण्डली)", "पत्ययनी दशाफल" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PrefsStore storage = new PrefsStore();
		data = (UserSettings) storage.getObject(this, UserSettings.class,
				"mWho");
		// Hindi is used only when getSunset equals "hindi" in any letter case; every other value
		// gets the English list.
		language = data.getSunset();
		if (language.equalsIgnoreCase("hindi")) {
			setListAdapter(new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, hindiItems));
			setTitle("अनुभाग चुनें");
		} else {
			setListAdapter(new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, englishItems));
			setTitle("Choose Sections");
		}

		varshphalObj = getIntent().getStringExtra("varshphal_obj");

	}

	/**
	 * The menu closes itself once it is covered, so Back from the opened screen does not return to
	 * it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		finish();

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		String name = "";
		// Positions must follow the order of both item arrays, so the two arrays and this chain
		// have to change together.
		if (position == 0) {
			name = "VarshphalPltPositions";
		} else if (position == 1) {
			name = "VarshphalDasha";
		} else if (position == 2) {
			name = "VarshphalDwadashVargaCharts";
		} else if (position == 3) {
			name = "GrahBala";
		} else if (position == 4) {
			name = "DashaResult";
		}

		// Any name not found as a class in this package, including the empty name for an unmatched
		// position, prints a stack trace and opens nothing.
		try {
			Class<?> c = Class
					.forName("com.nortetor.astrologykp.varshphal."
							+ name);
			Intent i = new Intent(VarshphalMainMenu.this, c);
			i.putExtra("varshphal_obj", varshphalObj);
			startActivity(i);

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}

}
