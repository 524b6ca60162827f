/*
 * When a saved chart row is tapped, copies its eleven columns from the cursor into a bundle. It
 * returns that bundle to the calling activity as the RESULT_OK data and then closes the list.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nortetor.appekundali.base.BaseChart;

class JatakListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final JatakList list;
	
	JatakListItemClickListener(JatakList _list) {
		list = _list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor selectedItem = (Cursor) parent.getItemAtPosition(position);
		
		// getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so the
		// cursor's query must select all eleven names.
		String name = selectedItem.getString(selectedItem.getColumnIndexOrThrow("name"));
		String sex = selectedItem.getString(selectedItem.getColumnIndexOrThrow("sex"));
		String date = selectedItem.getString(selectedItem.getColumnIndexOrThrow("date"));
		String time = selectedItem.getString(selectedItem.getColumnIndexOrThrow("time"));
		String place = selectedItem.getString(selectedItem.getColumnIndexOrThrow("place"));
		String longi = selectedItem.getString(selectedItem.getColumnIndexOrThrow("longitude"));
		String longiDir = selectedItem.getString(selectedItem.getColumnIndexOrThrow("longi_dir"));
		String lati = selectedItem.getString(selectedItem.getColumnIndexOrThrow("latitude"));
		String latiDir = selectedItem.getString(selectedItem.getColumnIndexOrThrow("lati_dir"));
		String gmt = selectedItem.getString(selectedItem.getColumnIndexOrThrow("gmt"));
		String dst = selectedItem.getString(selectedItem.getColumnIndexOrThrow("dst"));
		
		// The intent names MainActivity but is never started here; setResult only uses it to carry
		// the extras back.
		Intent openStartingPoint = new Intent(list.getApplicationContext(), MainActivity.class);
		Bundle jatakData = new Bundle();
		jatakData.putString("name", name);
		jatakData.putString("sex", sex);
		jatakData.putString("dob", date);
		// Some keys differ from the column names: date becomes dob, and time becomes tob after
		// BaseChart.normalizeTime.
		jatakData.putString("tob", BaseChart.normalizeTime(time));
		jatakData.putString("place", place);
		// The value and its direction are joined with one space, so 73 and E give "73 E".
		jatakData.putString("longi", longi + " " + longiDir);
		jatakData.putString("lati", lati + " " + latiDir);
		jatakData.putString("gmt", gmt);
		jatakData.putString("dst", dst);
		openStartingPoint.putExtras(jatakData);

		
		list.setResult(Activity.RESULT_OK, openStartingPoint);
		list.finish();
	}

}
