/*
 * Lists every record from JatakDatabase, showing name, date, time and place in each row, and
 * narrows the list as text is typed in the name box. The database is opened in onCreate before the
 * cursor is queried and closed in onDestroy.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;

import com.nortetor.appekundali.database.JatakDatabase;
import com.nortetor.astrologykppro.R;

public class JatakList extends Activity{
	
	JatakDatabase database;
	SimpleCursorAdapter adapter;
	
	@SuppressWarnings("deprecation")
	private void setupList(){
		Cursor cursor=database.queryAll();
		// Column names pair with the view ids by position, so "date" fills R.id.dob and "time"
		// fills R.id.tob.
		String[] from=new String[]{"name","date",
				"time","place"};
		int[] to=new int[]{R.id.name,R.id.dob,R.id.tob,R.id.place};
		// Flag 0 turns off automatic requery, so the list changes only when the filter provider
		// supplies a new cursor.
		adapter=new SimpleCursorAdapter(this,R.layout.jatak_list_display,cursor,from,to,0);
		ListView view=(ListView)findViewById(R.id.jatakListView);
		view.setAdapter(adapter);
		// Row taps, typing and filter queries are each handled by a separate helper class that
		// receives this activity.
		view.setOnItemClickListener(new JatakListItemClickListener(this));
		EditText nameFilter=(EditText)findViewById(R.id.etNameFilter);
		nameFilter.addTextChangedListener(new JatakListNameFilterWatcher(this));
		adapter.setFilterQueryProvider(new JatakListFilterProvider(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jatak_list);
		database=new JatakDatabase(this);
		database.open();
		setupList();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jatak_list, menu);
		return true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}
	

}
