/*
 * Shows a table of Saturn transit cycles for the profile saved under "mWho". If no profile is
 * saved, onCreate sends the user to MainActivity instead. Otherwise initViews loads the profile
 * and runs DashaSchedule's loadBirthData, offsetDegrees and collectMatches in that order.
 * buildTransitTable then reads the schedule's count and results. The profile's getSunset value
 * picks Hindi or English headings. The two buttons open the page list or the home screen.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.data.DashaSchedule;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class ShaniShadesaati extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {
	Button homeButton, pagesButton;
	Spinner transitSpinner;
	TableLayout transitTable;
	UserSettings astroData;
	DashaSchedule transitCalculator;
	String language;
	/**
	 * Reused for each row built in buildTransitTable; it holds only the most recently built row.
	 */
	TableRow row;
	TextView headingView;

	private void initViews() {
		homeButton = (Button) findViewById(R.id.btnHome);
		pagesButton = (Button) findViewById(R.id.btnPages);
		transitSpinner = (Spinner) findViewById(R.id.spnTransit);
		// Presets the spinner to the entry for this screen, so it shows the current page.
		transitSpinner.setSelection(ActivityNames.findPosition(transitSpinner,
				"Saturn Transit"));
		headingView = (TextView) findViewById(R.id.tvPageHeading);
		transitTable = (TableLayout) findViewById(R.id.tableSaturnTransit);
		// Cannot be null here, because onCreate returns early when no profile is stored.
		astroData = (UserSettings) new PrefsStore().getObject(this, UserSettings.class,
				"mWho");
		language = astroData.getSunset();
		transitCalculator = new DashaSchedule();
		// These three calls run before buildTransitTable reads count and results.
		transitCalculator.loadBirthData(astroData);
		transitCalculator.offsetDegrees(astroData);
		transitCalculator.collectMatches(astroData);
	}

	/**
	 * Builds count + 1 rows of six cells: row 0 holds the headings, and row r shows cycle r - 1.
	 * For a cycle whose end date (column 3) is null, the cell loop stops before any cell is added,
	 * so its row is appended with no cells.
	 */
	private void buildTransitTable() {
		TextView[] txt = new TextView[6];
		String[] enLabels = new String[] { "Sadhesati Cycle",
				"Transit in Sign", "Begining Date", "Ending Date", "Duration",
				"Saturn Moorti" };
		String[] hiLabels = new String[] { "साढ़ेसाती चक्र", "गोचर राशि",
				"प्रवेश", "निकास", "अवधि", "शनि मूर्ति" };

		// row 0 holds the headings, row r the transit cycle results[r - 1]
		for (int r = 0; r <= transitCalculator.count; r++) {
			row = new TableRow(this);
			// A zero width with weight 1.0 makes the six columns share the row width equally. This
			// single params object is shared by all six cells.
			TableRow.LayoutParams lp = new TableRow.LayoutParams(0,
					TableRow.LayoutParams.MATCH_PARENT, 1.0f);
			row.setClickable(true);
			row.setOnClickListener(this);
			lp.setMargins(1, 1, 1, 1);
			for (int i = 0; i <= 5; i++) {
				txt[i] = new TextView(this);
				txt[i].setLayoutParams(lp);
				txt[i].setPadding(3, 3, 3, 3);
				txt[i].setTextSize(18);
				txt[i].setGravity(Gravity.CENTER_HORIZONTAL);
				if (r == 0) {
					if (language.equalsIgnoreCase("hindi"))
						txt[i].setText(hiLabels[i]);
					else
						txt[i].setText(enLabels[i]);
					txt[i].setTypeface(null, Typeface.BOLD);
					txt[i].setTextColor(Color.WHITE);
					txt[i].setBackgroundColor(this.getResources().getColor(
							R.color.green));
				} else {
					if (transitCalculator.results[r - 1][3] == null)
						break;
					txt[i].setTextColor(Color.BLACK);
					txt[i].setBackgroundColor(this.getResources().getColor(
							R.color.wheat));

					// Columns of results[r - 1] as used here: 0 cycle index, 1 sign number, 2 start
					// date, 3 end date, 4 metal index. Columns 0, 1 and 4 must parse as integers.
					if (i == 0)
						txt[i].setText(transitCalculator
								.getDhayyaName(Integer
										.parseInt(transitCalculator.results[r - 1][0])));
					if (i == 1)
						txt[i].setText(transitCalculator
								.getSignName(
										1,
										Integer.parseInt(transitCalculator.results[r - 1][1])));
					if (i == 2)
						txt[i].setText(transitCalculator.results[r - 1][2]);
					if (i == 3)
						txt[i].setText(transitCalculator.results[r - 1][3]);
					// The duration is the end date minus the start date, each turned into a
					// decimal year at the same fixed time "5:30:00AM", so only the dates affect
					// the difference.
					if (i == 4)
						txt[i].setText(transitCalculator
								.formatDuration(transitCalculator.toDecimalYear(
										transitCalculator.results[r - 1][3],
										"5:30:00AM")
										- transitCalculator.toDecimalYear(
												transitCalculator.results[r - 1][2],
												"5:30:00AM")));
					if (i == 5)
						txt[i].setText(transitCalculator
								.getMetalName(Integer
										.parseInt(transitCalculator.results[r - 1][4])));
				}
				row.addView(txt[i]);
			}
			transitTable.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		case R.id.btnPages:
			i = new Intent(this, PageList.class);
			// PageList reads "mWho" and hands its extras on to the section screens, which read "kp".
			i.putExtras(MainPage.chartExtras(this, astroData));
			startActivity(i);
			break;
		case R.id.btnHome:
			i = new Intent(this, MainActivity.class);
			startActivity(i);
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no profile saved by the birth form yet, the birth form is opened instead.
		if (new PrefsStore().getObject(this, UserSettings.class, "mWho") == null) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
			return;
		}
		setContentView(R.layout.activity_shani_shadesaati);
		initViews();
		homeButton.setOnClickListener(this);
		pagesButton.setOnClickListener(this);
		transitSpinner.setOnItemSelectedListener(this);
		// Overrides whatever label the layout gives this button.
		pagesButton.setText("Astaka Varga");	
		// For any language other than "hindi" (in any case), the heading from the layout is kept.
		if (language.equalsIgnoreCase("hindi"))
			headingView.setText("शनि साढ़ेसाती (गोचर शनि)");
		buildTransitTable();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.shani_shadesaati, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		String selectedText = parent.getItemAtPosition(pos).toString();
		String target = "";
		if (!selectedText.equalsIgnoreCase("Planetary Positions")) {
			if (selectedText.equalsIgnoreCase("Saturn Transit")) {
				target = ShaniShadesaati.class.getName();
			}
		}
		if (!target.equals("") && !target.equals(getClass().getName())) {
			Intent i = new Intent(getApplicationContext(),
					ShaniShadesaati.class);
			startActivity(i);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
