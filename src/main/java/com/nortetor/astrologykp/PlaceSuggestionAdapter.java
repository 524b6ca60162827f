/*
 * Feeds place suggestions from a PlaceRepository query into an autocomplete field of
 * SelectPlaceActivity, each shown as place, state and country. Picking one fills the activity's
 * longitude, latitude and GMT offset fields and spinners from that row, then hides the keyboard.
 */
package com.nortetor.astrologykp;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nortetor.appekundali.base.TimeFormatter;
import com.nortetor.appekundali.database.PlaceRepository;

class PlaceSuggestionAdapter extends android.support.v4.widget.CursorAdapter implements android.widget.AdapterView.OnItemClickListener {

	PlaceRepository placeLookup;
	final SelectPlaceActivity activity;
	
	public PlaceSuggestionAdapter(SelectPlaceActivity _activity, PlaceRepository placeLookups) {
		// Starts without a cursor, so the list shows nothing until a filter query supplies one.
		super(_activity, null);
		activity = _activity;
		placeLookup = placeLookups;
	}
	
	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		// A filter query provider set on the adapter takes precedence over the repository; a null
		// constraint reaches queryPlaces as null.
		if(getFilterQueryProvider() != null) {
			return getFilterQueryProvider().runQuery(constraint);
		}

		return placeLookup.queryPlaces((constraint != null ? constraint.toString() : null));
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		// The root of this platform layout is a TextView, and bindView's cast depends on that.
		final View view = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		final String suggestedPlace = formatPlace(cursor);
		((TextView) view).setText(suggestedPlace); 
	}

	@Override
	public CharSequence convertToString(Cursor cursor) {
		// This text replaces the field's contents when a suggestion is chosen, so it matches the
		// row that was shown.
		final String suggestedPlace = formatPlace(cursor);
		return suggestedPlace;
	}

	public String formatPlace(Cursor cursor) {
		int placeIndex = cursor.getColumnIndex("place");
		int stateIndex = cursor.getColumnIndex("state");
		int countryIndex = cursor.getColumnIndex("country");
		
		String fullPlace;
		String state = cursor.getString(stateIndex);
		// An empty state, or the literal "NULL" in any case, is left out: Pune, NULL, India gives
		// "Pune, India", while Pune, Maharashtra, India keeps all three parts.
		if(!state.equalsIgnoreCase("NULL") && !state.equalsIgnoreCase("")) {
			fullPlace = cursor.getString(placeIndex) + ", " + state + ", " + cursor.getString(countryIndex);
		} else {
			fullPlace = cursor.getString(placeIndex) + ", " + cursor.getString(countryIndex);	
		}
		return fullPlace;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Cursor suggestion = (Cursor) parent.getItemAtPosition(position);

		// Coordinates are stored encoded; decode them to degrees and minutes
		int longiDegValue = (suggestion.getInt(suggestion.getColumnIndex("longideg"))-20)/4519;
		int longiMinValue = (suggestion.getInt(suggestion.getColumnIndex("longimt"))-40)/4251;
		String longiDirValue = suggestion.getString(suggestion.getColumnIndex("ew"));

		int latiDegValue = (suggestion.getInt(suggestion.getColumnIndex("latideg"))-111)/41917;
		int latiMinValue = (suggestion.getInt(suggestion.getColumnIndex("latimt"))-131)/4917;
		String latiDirValue = suggestion.getString(suggestion.getColumnIndex("ns"));

		int countryIndex = suggestion.getColumnIndex("country");		
		// The offset depends on the country, the whole longitude degrees and the east/west letter;
		// the minutes are not passed.
		String gmtValue = TimeFormatter.formatCompactTime(placeLookup.gmtOffset(suggestion.getString(countryIndex), longiDegValue, longiDirValue));

		activity.etLongiDeg.setText(""+longiDegValue);
		activity.etLongiMin.setText(""+longiMinValue);
		// Only an exact "E" selects spinner position 0, and any other letter selects 1; latitude
		// treats "N" the same way.
		if(longiDirValue.contentEquals("E")) {
			activity.spnLongiDir.setSelection(0);
		} else {
			activity.spnLongiDir.setSelection(1);	
		}
	
		activity.etLatiDeg.setText(""+latiDegValue);
		activity.etLatiMin.setText(""+latiMinValue);
		if(latiDirValue.contentEquals("N")) {
			activity.spnLatiDir.setSelection(0);
		} else {
			activity.spnLatiDir.setSelection(1);	
		}

		// The offset string holds the sign first, then hours and minutes
		if(gmtValue.subSequence(0, 1).toString().contentEquals("+")) {
			activity.spnGmtSign.setSelection(0);
		} else {
			activity.spnGmtSign.setSelection(1);
		}
		// Hours come from characters 1 and 2 and minutes from characters 6 and 7, so gmtValue must
		// be at least eight characters long or subSequence throws.
		activity.etGmtHour.setText(gmtValue.subSequence(1, 3));
		activity.etGmtMin.setText(gmtValue.subSequence(6, 8));

		// Clears the field's focus, then hides the soft keyboard attached to the field's window
		// token.
		activity.autoCompView.clearFocus();
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.autoCompView.getWindowToken(), 0);
	}
}
