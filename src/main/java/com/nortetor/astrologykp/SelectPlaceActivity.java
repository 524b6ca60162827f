/*
 * Lets the user pick a place by name, with suggestions drawn from a place database, and returns
 * its longitude, latitude and GMT offset to the calling screen as formatted strings. onCreate
 * creates the database before the suggestion adapter is built on it. It then wires the listeners
 * and fills the fields from the intent extras. The coordinate fields stay disabled until the edit
 * checkbox is ticked. onClick checks the fields in a fixed order and shows a toast for the first
 * problem it finds. Only when every check passes does it put "longi", "lati", "gmtDiff" and
 * "place" into the result and finish.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.nortetor.appekundali.database.PlaceRepository;
import com.nortetor.appekundali.base.TimeFormatter;
import com.nortetor.astrologykppro.R;

import java.io.IOException;
import java.util.Objects;

public class SelectPlaceActivity extends Activity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Assigned in onCreate rather than in initViews, so it is null until that point; loadData and
	 * onClick both rely on it.
	 */
	AutoCompleteTextView autoCompView;
	EditText etLongiDeg, etLongiMin, etLatiDeg, etLatiMin, etGmtHour, etGmtMin;
	Spinner spnLongiDir, spnLatiDir, spnGmtSign;
	/**
	 * Filled by onClick just before being returned, and read nowhere else.
	 */
	private String loclongi, loclati, locgmtdiff;
	private Button btnOk;
	private CheckBox cbEdit;

	/**
	 * When extras are present, "longiDir", "latiDir" and "gmtSign" must be present too, because
	 * their values are compared directly. The other keys may be absent.
	 */
	private void loadData() {
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			autoCompView.setText(extras.getString("placeName"));
			etLongiDeg.setText(extras.getString("longiHour"));
			etLongiMin.setText(extras.getString("longiMin"));
			// Only an exact "E" selects position 0; any other value, such as "W" or "e", selects
			// position 1.
			if (extras.getString("longiDir").contentEquals("E"))
				spnLongiDir.setSelection(0);
			else
				spnLongiDir.setSelection(1);
			etLatiDeg.setText(extras.getString("latiHour"));
			etLatiMin.setText(extras.getString("latiMin"));
			if (extras.getString("latiDir").contentEquals("N"))
				spnLatiDir.setSelection(0);
			else
				spnLatiDir.setSelection(1);

			if (extras.getString("gmtSign").contentEquals("+"))
				spnGmtSign.setSelection(0);
			else
				spnGmtSign.setSelection(1);
			etGmtHour.setText(extras.getString("gmtHour"));
			etGmtMin.setText(extras.getString("gmtMin"));

		}
	}

	/**
	 * Whitespace counts as empty: "  " trims to length 0 and returns true.
	 */
	private boolean isEmpty(EditText et) {
		return et.getText().toString().trim().length() <= 0;
	}

	private void initViews() {
		etLongiDeg = (EditText) findViewById(R.id.etLongiDeg);
		etLongiMin = (EditText) findViewById(R.id.etLongiMin);
		spnLongiDir = (Spinner) findViewById(R.id.spnLongiDir);
		etLatiDeg = (EditText) findViewById(R.id.etLatiDeg);
		etLatiMin = (EditText) findViewById(R.id.etLatiMin);
		spnLatiDir = (Spinner) findViewById(R.id.spnLatiDir);
		spnGmtSign = (Spinner) findViewById(R.id.spnGmtSign);
		etGmtHour = (EditText) findViewById(R.id.etGmtHour);
		etGmtMin = (EditText) findViewById(R.id.etGmtMin);
		cbEdit = (CheckBox) findViewById(R.id.cbEdit);
	}

	/**
	 * The place name field and the checkbox are left out, so the user can always search for a
	 * place.
	 */
	private void setBirthPlaceFieldState(boolean enabled) {
		etLongiDeg.setEnabled(enabled);
		etLongiMin.setEnabled(enabled);
		spnLongiDir.setEnabled(enabled);
		etLatiDeg.setEnabled(enabled);
		etLatiMin.setEnabled(enabled);
		spnLatiDir.setEnabled(enabled);
		spnGmtSign.setEnabled(enabled);
		etGmtHour.setEnabled(enabled);
		etGmtMin.setEnabled(enabled);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.cbEdit:
			// Ticking the checkbox unlocks the coordinates for manual entry, and unticking locks
			// them again without clearing them.
			if (isChecked) {
				setBirthPlaceFieldState(true);
			} else {
				setBirthPlaceFieldState(false);
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_place);

		PlaceRepository repo = new PlaceRepository(this);

		// Any IOException is turned into an Error, so the activity never runs without the database
		// the adapter queries.
		try {
			repo.createDatabase();
		} catch (IOException e) {
			throw new Error("unable to create database");
		}

		initViews();

		autoCompView = (AutoCompleteTextView) findViewById(R.id.place_name_id);
		PlaceSuggestionAdapter adapter = new PlaceSuggestionAdapter(
				Objects.requireNonNull(this), repo);
		autoCompView.setAdapter(adapter);
		// The adapter serves both as the suggestion source and as the handler for picking a
		// suggestion.
		autoCompView.setOnItemClickListener(adapter);

		btnOk = (Button) findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);

		cbEdit.setOnCheckedChangeListener(this);

		// Prefilled values are loaded first and then locked, so they show read-only until cbEdit
		// is ticked.
		loadData();
		setBirthPlaceFieldState(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			String sa = etLongiDeg.getText().toString();
			String sb = etLongiMin.getText().toString();
			String sc = etLatiDeg.getText().toString();
			String sd = etLatiMin.getText().toString();
			String se = etGmtHour.getText().toString();
			String sf = etGmtMin.getText().toString();
			// Stays false unless every check below passes, and it alone decides whether a result
			// is returned.
			boolean validates = false;

			if (autoCompView.getText().toString().trim().length() < 1) {
				Toast.makeText(this, "No Place Selected", Toast.LENGTH_SHORT)
						.show();
			} else if (isEmpty(etLongiDeg)) {
				Toast.makeText(this, "Empty Longitude Degree",
						Toast.LENGTH_SHORT).show();
			} else if (isEmpty(etLongiMin)) {
				Toast.makeText(this, "Empty Longitude Minute",
						Toast.LENGTH_SHORT).show();
			} else if (isEmpty(etLatiDeg)) {
				Toast.makeText(this, "Empty Latitude Degree", Toast.LENGTH_SHORT)
						.show();
			} else if (isEmpty(etLatiMin)) {
				Toast.makeText(this, "Empty Latitude Minute", Toast.LENGTH_SHORT)
						.show();
			} else if (isEmpty(etGmtHour)) {
				Toast.makeText(this, "Empty GMT Hour", Toast.LENGTH_SHORT)
						.show();
			} else if (isEmpty(etGmtMin)) {
				Toast.makeText(this, "Empty GMT Minute", Toast.LENGTH_SHORT)
						.show();
			} else if (sa.length() <= 3 && sb.length() <= 3) {
				if (sc.length() <= 3 && sd.length() <= 3) {
					if (se.length() <= 2 && sf.length() <= 3
							&& Integer.parseInt(se) <= 24
							&& Integer.parseInt(sf) <= 59) {
						validates = true;
					} else {
						Toast.makeText(this, "Invalid GMT", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(this, "Invalid Latitude", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(this, "Invalid Longitude", Toast.LENGTH_SHORT)
						.show();
			}
			if (validates) {

				// The direction chosen in the spinner is appended after a space to the formatted
				// degree-minute value.
				loclongi = TimeFormatter.formatHourMinute(
						Integer.parseInt(etLongiDeg.getText().toString()),
						Integer.parseInt(etLongiMin.getText().toString())) + " "
						+ spnLongiDir.getSelectedItem().toString();

				loclati = TimeFormatter.formatTime(
						Integer.parseInt(etLatiDeg.getText().toString()),
						Integer.parseInt(etLatiMin.getText().toString()))
						+ " " + spnLatiDir.getSelectedItem().toString();

				// Hour and minute are padded to two digits, as callers read them at 1-2 and 6-7:
				// with "+" selected, hour "5" and minute "30", this yields "+05 H 30 M".
				locgmtdiff = spnGmtSign.getSelectedItem().toString()
						+ (se.length() == 1 ? "0" + se : se) + " H "
						+ (sf.length() == 1 ? "0" + sf : sf) + " M";

				// The caller reads the four keys below from the result extras.
				Intent i = new Intent();
				Bundle b = new Bundle();
				b.putString("longi", loclongi);
				b.putString("lati", loclati);
				b.putString("gmtDiff", locgmtdiff);
				b.putString("place", autoCompView.getText().toString());
				i.putExtras(b);
				// RESULT_OK is set only here. On any failed check the activity stays open so the
				// user can correct the input.
				setResult(Activity.RESULT_OK, i);
				finish();
			}
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.select_place, menu);
		return true;
	}

}
