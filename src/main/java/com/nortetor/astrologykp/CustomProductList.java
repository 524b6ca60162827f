/*
 * Lists desktop astrology products and, when a row is tapped, starts the screen whose class name
 * is mapped from the row position. onCreate sets the layout, fills the products list, and then
 * attaches a CustomProductAdapter to the list view with this activity as its click listener.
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

public class CustomProductList extends Activity implements OnItemClickListener{

	/**
	 * Filled in onCreate by addProducts; nothing in this class clears it.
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

	/**
	 * Needs setContentView first so the list view lookup finds the inflated view.
	 */
	private void setupList() {

		CustomProductAdapter adapter = new CustomProductAdapter(this);

		ListView listView = (ListView) findViewById(R.id.dektopProductListView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(this);

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_product_list);

		addProducts();
		setupList();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.custom_product_list, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String a = "";
		// Positions 0 to 7 follow the order used in addProducts: position 3 is the fourth entry, E
		// Kundali Premium 6.0, and maps to EKundaliPremium6. Reordering one list without the other
		// pairs products with the wrong screen.
		if(position==0)
			a="RedAstroPre8";
		else if(position==1)
			a="RedAstroPro8";
		else if(position==2)
			a="LalkitabVaastu";
		else if(position==3)
			a="EKundaliPremium6";
		else if(position==4)
			a="EKundaliProfessional6";
		else if(position==5)
			a="EKundali4";
		else if(position==6)
			a="JaiminiLight";
		else if(position==7)
			a="Numerology";
		
		try {
			// The name is appended to the package prefix; if no such class exists, the exception
			// is printed and no screen opens.
			Class<?> selectedActivity = Class
					.forName("com.nortetor.astrologykp."+a);
			Intent selectedActivityIntent = new Intent(this, selectedActivity);
			startActivity(selectedActivityIntent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
	}
}
