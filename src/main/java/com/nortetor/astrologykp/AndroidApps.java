/*
 * Lists other apps and, when one is tapped, opens a view intent for that app's URL, falling back
 * to a second URL if the first cannot be started. onCreate fills the in-memory list with loadApps
 * and then attaches the adapter and click listener in setupListView. onItemClick then maps the
 * tapped position to a pair of URL constants.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nortetor.astrologykppro.R;

import java.util.ArrayList;
import java.util.List;

public class AndroidApps extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Raw list of ProductItem entries, each made from a title, a thumbnail drawable id and a
	 * description; loadApps adds seven of them.
	 */
	List apps = new ArrayList();

	private void loadApps() {
		apps.add(new ProductItem("App Astro Horoscope",
				R.drawable.thumb_app_astro,
				"Complete app for Vedic Astrology(Free)"));
		apps.add(new ProductItem("App Marriage Matching",
				R.drawable.thumb_app_marriage_matching,
				"Complete app for marriage matching(Free)"));
		apps.add(new ProductItem("Lalkitab Astro Free",
				R.drawable.thumb_lalkitab_astro_free,
				"Unique app for Lal Kitab Astrologer(Free)"));
		apps.add(new ProductItem("Lalkitab Astro", R.drawable.thumb_lalkitab_astro,
				"Unique app for Lal Kitab Astrologer"));
		apps.add(new ProductItem("Lalkitab Amrit Rashiphal 2014",
				R.drawable.thumb_rashiphal, "Unique app for Rashiphal(Free)"));
		apps.add(new ProductItem("Astrology & Horoscope",
				R.drawable.thumb_astrology_and_horoscope,
				"Vedic Astrology App(Free)"));
		apps.add(new ProductItem("Ramshalaka", R.drawable.thumb_ramshalaka,
				"Based On Shri Ramcharitra Manas(Free)"));
	}

	/**
	 * Builds the adapter from this activity alone and registers this activity as the list's click
	 * handler, so taps arrive in onItemClick.
	 */
	private void setupListView() {

		// Create the adapter to convert the array to views
		AppListAdapter adapter = new AppListAdapter(this);
		// Attach the adapter to a ListView
		ListView listView = (ListView) findViewById(R.id.dektopProductListView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_android_apps);
		// loadApps runs before setupListView, so the list is filled before the adapter is
		// attached.
		loadApps();
		setupListView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.android_apps, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		String url = "", urlFallback = "";
		// Positions 0 to 6 follow the order in which loadApps adds its entries. For example,
		// position 4 is the "Lalkitab Amrit Rashiphal 2014" entry and picks the RASHIPHAL pair.
		if (position == 0) {
			url = ActivityNames.APP_ASTRO_URL;
			urlFallback = ActivityNames.APP_ASTRO_FALLBACK_URL;
		} else if (position == 1) {
			url = ActivityNames.MARRIAGE_MATCHING_URL;
			urlFallback = ActivityNames.MARRIAGE_MATCHING_FALLBACK_URL;
		} else if (position == 2) {
			url = ActivityNames.LALKITAB_ASTRO_FREE_URL;
			urlFallback = ActivityNames.LALKITAB_ASTRO_FREE_FALLBACK_URL;
		} else if (position == 3) {
			url = ActivityNames.LALKITAB_ASTRO_URL;
			urlFallback = ActivityNames.LALKITAB_ASTRO_FALLBACK_URL;
		} else if (position == 4) {
			url = ActivityNames.RASHIPHAL_URL;
			urlFallback = ActivityNames.RASHIPHAL_FALLBACK_URL;
		} else if (position == 5) {
			url = ActivityNames.ASTROLOGY_HOROSCOPE_URL;
			urlFallback = ActivityNames.ASTROLOGY_HOROSCOPE_FALLBACK_URL;
		} else if (position == 6) {
			url = ActivityNames.RAMSHALAKA_URL;
			urlFallback = ActivityNames.RAMSHALAKA_FALLBACK_URL;
		}
		// A failure to start the first URI, such as no activity handling it, retries with the
		// fallback URI. An exception from the second startActivity propagates to the caller.
		try {
			Intent openPlayStore = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			startActivity(openPlayStore);
		} catch (Exception e) {
			Intent openPlayStore = new Intent(Intent.ACTION_VIEW,
					Uri.parse(urlFallback));
			startActivity(openPlayStore);
		}
	}
}
