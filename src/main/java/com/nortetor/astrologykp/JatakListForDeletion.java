/*
 * Lets the user tick records from JatakDatabase and delete them, or delete every record after a
 * confirmation dialog. Deletions go straight to the database by row id. setupList runs again after
 * each change, so the list, its cursor and recordCount match the database.
 */
package com.nortetor.astrologykp;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.nortetor.appekundali.database.JatakDatabase;
import com.nortetor.astrologykppro.R;

public class JatakListForDeletion extends android.support.v4.app.FragmentActivity implements View.OnClickListener{
	
	JatakDatabase database;
	SimpleCursorAdapter adapter;
	ListView listView;
	Button deleteButton,deleteAllButton;
	/**
	 * Row count of the last cursor built by setupList; confirmDeleteAll uses it to skip the dialog
	 * when nothing is stored.
	 */
	int recordCount=0;
	
	
	@SuppressWarnings("deprecation")
	private void setupList(){
		if(adapter!=null){
			// changeCursor closes the old cursor, so rebuilding the list after a deletion does not
			// leave that cursor open.
			adapter.changeCursor(null);
		}
		Cursor cursor=database.queryAll();
		recordCount=cursor.getCount();
		String[] from=new String[]{"name","date",
				"time","place"};
		// There is only one target view, so only the first from column, "name", appears in each
		// row.
		int[] to=new int[]{android.R.id.text1};
		adapter=new SimpleCursorAdapter(this,android.R.layout.simple_list_item_multiple_choice,cursor,from,to,0);
		listView=(ListView)findViewById(R.id.jatakListView);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(adapter);
		
		EditText nameFilter=(EditText)findViewById(R.id.etNameFilter);
		nameFilter.addTextChangedListener(new JatakListDeletionNameWatcher(this));
		adapter.setFilterQueryProvider(new JatakListDeletionFilterProvider(this));
	}
	
	void showDeleteAllDialog(){
		DeleteConfirmDialogFragment.newInstance(R.string.data_delete_dialog_title).show(getSupportFragmentManager(),"dialog");
	}
	
	private void confirmDeleteAll(){
		if(recordCount > 0){
			showDeleteAllDialog();
		}else{
			Toast.makeText(this, "Empty database", Toast.LENGTH_LONG).show();
		}
	}
	
	private void deleteSelected(){
		SparseBooleanArray selectedItems=listView.getCheckedItemPositions();
		// The array can hold false entries for positions that were checked and then unchecked,
		// hence the valueAt test.
		for(int i=0;i < selectedItems.size(); i++){
			if(selectedItems.valueAt(i)){
				// getItemId returns the cursor's _id for that position, which is the key
				// deleteRecord receives.
				long id=adapter.getItemId(selectedItems.keyAt(i));
				database.deleteRecord(id);
			}
		}
	}
	
	final void onDataCleared(){
		
	}
	
	final void deleteAllData(){
		// After the wipe, setupList queries again, so recordCount becomes 0 and a second
		// delete-all shows "Empty database".
		database.deleteAll();
		setupList();
		Toast.makeText(this, "All Data Deleted", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btnDelete : deleteSelected();
											// The list is rebuilt only after every selected id has
											// been deleted, because the checked positions refer to
											// rows of the current cursor.
											setupList();
											break;
			case R.id.btnDeleteAll : confirmDeleteAll();
											break;
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jatak_list_for_deletion);
		database=new JatakDatabase(this);
		database.open();
		deleteButton=(Button)findViewById(R.id.btnDelete);
		deleteButton.setOnClickListener(this);
		deleteAllButton=(Button)findViewById(R.id.btnDeleteAll);
		deleteAllButton.setOnClickListener(this);
		setupList();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jatak_list_for_deletion, menu);
		return true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}

	
}
