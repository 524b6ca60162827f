/*
 * Lists six fixed product names and, on a tap, starts the activity in this package whose class
 * name matches the tapped position. onListItemClick turns the position into a class name through
 * an if chain, loads the class with Class.forName and starts it. A class that cannot be found is
 * logged, and nothing starts.
 */
package com.nortetor.astrologykp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nortetor.astrologykppro.R;

public class ProductList extends ListActivity {

	String [] productNames = {"E-Kundali Primium 6.0","E-Kundali Professional 6.0","E-Kundali 4","Astro Remedies 3.5","Jamini Light 2.0","Numerology 3.5"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, 
				  android.R.layout.simple_list_item_1,productNames));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.product_list, menu);
		return true;
	}
	
	@Override
	protected void onListItemClick(ListView list, View v, int position, long id) {
	  super.onListItemClick(list, v, position, id);
	  Class iter =null;
	  String className = "";
	  String vText = productNames[position];
	  // Positions follow the order of productNames, so position 4 opens JaiminiLight and position
	  // 5 opens Numerology.
	  if (position == 0){
		  className = "EKundaliPremium6";
	  }
	  else if (position == 1){
		  className = "EKundaliProfessional6";
	  }
	  else if (position == 2){
		  className = "EKundali4";
	  }
	  else if (position == 3){
		  className = "AstroRemedies35";
	  }
	  else if (position == 4){
		  className = "JaiminiLight";
	  }
	  else if (position == 5){
		  className = "Numerology";
	  }
	  
	  try {
		  iter = Class.forName("com.nortetor.astrologykp."+className);
		  Intent mainPage = new Intent(this,iter);
		  startActivity(mainPage);
	} catch (ClassNotFoundException e) {
		e.printStackTrace();
	}
	  
	}

}
