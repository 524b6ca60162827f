/*
 * Shows the home grid through HomeMenuAdapter and opens a screen for the tapped position, with the
 * activity serving as its own click listener. Both onCreate and every onPause pass 0 and "vp_year"
 * to PrefsStore.putInt.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.astrologykp.varshphal.VarshphalPltPositions;
import com.nortetor.astrologykppro.R;

/**
 * Home grid. Every position but 2 (marriage matching, which has no screen) opens a screen.
 */
public class AppsDesk extends Activity implements
		AdapterView.OnItemClickListener {

	PrefsStore yearStore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apps_grid);

		GridView gridView = (GridView) findViewById(R.id.gridView);

		// Instance of HomeMenuAdapter class
		gridView.setAdapter(new HomeMenuAdapter(this));

		/**
		 * On Click event for Single Grid Item
		 * */
		gridView.setOnItemClickListener(this);
		// The same call runs again in onPause, so the value is written as 0 both when the grid is
		// built and each time the screen is left.
		yearStore = new PrefsStore();
		yearStore.putInt(this, 0, "vp_year");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.apps_grid, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Positions follow HomeMenuAdapter's item order. Position 2, and any position above 7,
		// falls to default and opens nothing.
		switch (position) {
		case 0:
			startActivity(new Intent(getApplicationContext(),
					MainActivity.class));
			break;
		case 1:
			startActivity(new Intent(getApplicationContext(), MainPage.class));
			break;
		case 3:
			startActivity(new Intent(getApplicationContext(),
					VarshphalPltPositions.class));
			break;
		case 4:
			startActivity(new Intent(getApplicationContext(), ShaniShadesaati.class));
			break;
		case 5:
			startActivity(new Intent(getApplicationContext(), DevTeam.class));
			break;
		case 6:
			startActivity(new Intent(getApplicationContext(), Help.class));
			break;
		case 7:
			startActivity(new Intent(getApplicationContext(), Prefs.class));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onPause() {
		// This runs before super.onPause.
		yearStore.putInt(this, 0, "vp_year");
		super.onPause();	
	}
}
