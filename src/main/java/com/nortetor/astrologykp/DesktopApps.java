/*
 * Shows the same product catalogue through a DesktopAppsAdapter. When a row is tapped, it opens
 * DesktopProductDescription with that row's position as the only extra. onCreate sets the layout
 * before the list view lookup, and fills the products list before the adapter is attached.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.nortetor.astrologykppro.R;

import java.util.ArrayList;
import java.util.List;

public class DesktopApps extends Activity implements OnItemClickListener{

	/**
	 * Holds the same eight entries in the same order as CustomProductList, filled once in
	 * onCreate.
	 */
	List<ProductItem> products = new ArrayList<ProductItem>();

	private void addProducts() {

		products.add(new ProductItem("Red Astro Premium 8.0", R.drawable.thumb_redastropre8,"Based on Lalkitab"));
		products.add(new ProductItem("Red Astro Professional 8.0", R.drawable.thumb_redastropro8,"Based on Lalkitab"));
		products.add(new ProductItem("Lalkitab Vaastu 3.5", R.drawable.thumb_vaastu,"Based on Lalkitab"));
		products.add(new ProductItem("E Kundali Premium 6.0", R.drawable.thumb_ekundali6,"Based on Vedic Astrology"));
		products.add(new ProductItem("E Kundali Professional 6.0", R.drawable.thumb_ekundali6,"Based on Vedic Astrology"));
		products.add(new ProductItem("E Kundali 4", R.drawable.thumb_ekundali4,"Based on Vedic Astrology"));
		products.add(new ProductItem("Jaimini Light 2.0", R.drawable.thumb_jaiminilight,"Based on Vedic Astrology"));
		products.add(new ProductItem("Numerology 3.5", R.drawable.thumb_numerology35,"Based on Numerology"));

	}

	private void setupList() {

		DesktopAppsAdapter adapter = new DesktopAppsAdapter(this);

		ListView listView = (ListView) findViewById(R.id.dektopProductListView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(this);

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_desktop_apps);

		addProducts();
		setupList();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.desktop_apps, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passes the raw position under "position", so DesktopProductDescription must read the
		// same key and assume the same ordering; for example, tapping the third row sends 2.
		Intent intent = new Intent(this, DesktopProductDescription.class);
		intent.putExtra("position",position);
		this.startActivity(intent);
		
		
	}
}
