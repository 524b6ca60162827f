/*
 * Exercises the horary flow: the HoraryForm entry form, the cusp chart it opens, the ascendant of
 * a chosen horary number, and the menu that leads to the significator and gem screens. fillForm
 * sets a fixed name, birth date and time, and only the horary number changes between tests.
 * proceed taps Proceed and returns the started intent. Each later screen is built from the intent
 * started by the one before it, so the chain carries whatever extras the screens pass along. Table
 * contents are read through cell by row and column.
 */
package com.nortetor.astrologykp.horary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.astrologykp.PlanetHelp;
import com.nortetor.astrologykp.SignHelp;
import com.nortetor.astrologykppro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HoraryTest {

	/**
	 * Every field gets a value, so the form's own checks should pass and only the horary number
	 * differs between callers.
	 */
	private HoraryForm fillForm(String number) {
		HoraryForm form = Robolectric.buildActivity(HoraryForm.class).setup().get();
		((EditText) form.findViewById(R.id.nameShow)).setText("Querent");
		// ids and values are matched by index, so both arrays must keep the same length and order.
		int[] ids = { R.id.dob_day, R.id.dob_month, R.id.dob_year, R.id.tob_hour, R.id.tob_min, R.id.tob_sec, R.id.etHararyNumber };
		String[] values = { "16", "12", "2026", "10", "30", "00", number };
		for (int i = 0; i < ids.length; i++) {
			((EditText) form.findViewById(ids[i])).setText(values[i]);
		}
		return form;
	}

	/**
	 * Returns the intent started by Proceed, or null if the form rejected its input.
	 */
	private Intent proceed(String number) {
		HoraryForm form = fillForm(number);
		form.findViewById(R.id.btnProceed).performClick();
		return shadowOf(form).getNextStartedActivity();
	}

	/**
	 * Taps a view by id and returns what that tap started; the id may be a layout id or a number
	 * the screen assigned to a view.
	 */
	private static Intent next(android.app.Activity a, int buttonId) {
		a.findViewById(buttonId).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Expects row to be a TableRow and col to be a TextView; any other view type fails with a
	 * ClassCastException.
	 */
	private static String cell(android.app.Activity a, int tableId, int row, int col) {
		TableRow r = (TableRow) ((TableLayout) a.findViewById(tableId)).getChildAt(row);
		return ((TextView) r.getChildAt(col)).getText().toString();
	}

	@Test
	public void formSavesUpdatesAndProceedsToTheHoraryChart() {
		HoraryForm form = fillForm("249");
		EditText day = (EditText) form.findViewById(R.id.dob_day);
		// Focus is placed on the day field first so that the check below shows focus moving on
		// from it.
		day.requestFocus();
		day.setText("05");
		// Typing a two-digit day must move focus on to the month field by itself.
		assertTrue(form.findViewById(R.id.dob_month).isFocused());

		form.findViewById(R.id.btnSave).performClick();
		assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
		// The second save of the same data goes through a confirmation dialog instead of saving at
		// once.
		form.findViewById(R.id.btnSave).performClick();
		// The dialog is shown through the looper, so it is idled before the latest dialog is read.
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The update and its toast run after the positive button is pressed, so the looper is
		// idled again.
		ShadowLooper.idleMainLooper();
		assertEquals("Data Updated Successfully", ShadowToast.getTextOfLatestToast());

		form.findViewById(R.id.btnProceed).performClick();
		Intent chart = shadowOf(form).getNextStartedActivity();
		assertEquals(HoraryPltPositions.class.getName(), chart.getComponent().getClassName());
		// The edited day of 05 must appear in the mWho extra, which shows that the extra is built
		// from the current field values.
		assertTrue(chart.getStringExtra("mWho").contains("05:12:2026"));
		// The same mWho string must also be saved under the "mWho" key in the default preferences.
		assertEquals(chart.getStringExtra("mWho"), PreferenceManager.getDefaultSharedPreferences(form).getString("mWho", null));
	}

	@Test
	public void cuspChartShowsTablesRebasesHousesAndOpensHelp() {
		HoraryPltPositions screen = Robolectric.buildActivity(HoraryPltPositions.class, proceed("249")).setup().get();
		// One header row plus twelve cusp rows.
		assertEquals(13, ((TableLayout) screen.findViewById(R.id.tableCusp)).getChildCount());
		// One header row plus a row for each planetary entry the screen lists, thirteen in all.
		assertEquals(14, ((TableLayout) screen.findViewById(R.id.tablePlanetaryPositions)).getChildCount());
		// For horary number 249 the first cusp falls in sign 12.
		assertEquals(ChartFormatter.getSignName(12, 3, "english"), cell(screen, R.id.tableCusp, 1, 1));
		// The degree text carries the degrees in characters 0 and 1 and the minutes in characters
		// 3 and 4, one separator apart, so 27 degrees 53 minutes is expected here.
		String degree = cell(screen, R.id.tableCusp, 1, 2);
		assertEquals("27", degree.substring(0, 2));
		assertEquals("53", degree.substring(3, 5));

		// The sign of cusp 4 is kept so the rebased table can be compared with it.
		String fourth = cell(screen, R.id.tableCusp, 4, 1);
		((Spinner) screen.findViewById(R.id.spnHouse)).setSelection(4);
		// The spinner reports its selection through the looper, so the table is redrawn only after
		// this idle.
		ShadowLooper.idleMainLooper();
		// Choosing house 4 rebases the table so that the old fourth cusp is now listed first.
		assertEquals(fourth, cell(screen, R.id.tableCusp, 1, 1));

		// View id 3 opens PlanetHelp for planet 3.
		Intent planet = next(screen, 3);
		assertEquals(PlanetHelp.class.getName(), planet.getComponent().getClassName());
		assertEquals(3, planet.getIntExtra("planetNumber", 0));
		Intent sign = next(screen, 103);
		assertEquals(SignHelp.class.getName(), sign.getComponent().getClassName());
		// View id 103 opens SignHelp for the sign that chartData gives for 3.
		assertEquals(screen.chartData.getSign(3), sign.getIntExtra("signNumber", 0));
	}

	@Test
	public void ascendantShowsTheLordsOfTheNumbersOwnDivision() {
		// number 23 starts Taurus in Krittika's Rahu sub; number 137 lies in Libra, Swati, Moon sub
		int[][] expected = { { 23, 2, 6, 1, 8 }, { 137, 7, 6, 8, 2 } };
		// Each row holds the horary number, then the expected sign, then the three lords shown in
		// columns 4 to 6.
		for (int[] e : expected) {
			// Each number gets a fresh form and a fresh chart screen.
			HoraryPltPositions screen = Robolectric.buildActivity(HoraryPltPositions.class, proceed("" + e[0])).setup().get();
			assertEquals(ChartFormatter.getSignName(e[1], 3, "english"), cell(screen, R.id.tableCusp, 1, 1));
			for (int col = 4; col <= 6; col++) {
				// Column col is compared with e[col - 2], so columns 4, 5 and 6 read e[2], e[3]
				// and e[4]; for number 23 that is planets 6, 1 and 8.
				assertEquals(ChartFormatter.getPlanetName(e[col - 2], 3, "english"), cell(screen, R.id.tableCusp, 1, col));
			}
		}
	}

	@Test
	public void menuOpensSignificatorsAndGemScreens() {
		// The screen opened for number 100 is used only to reach the menu, so no chart values are
		// checked here.
		HoraryPltPositions screen = Robolectric.buildActivity(HoraryPltPositions.class, proceed("100")).setup().get();
		Intent pages = next(screen, R.id.btnPages);
		HoraryMenu menu = Robolectric.buildActivity(HoraryMenu.class, pages).setup().get();
		// Each tap is read back at once, so each intent is the one that item started: item 1 gives
		// the planet view and item 2 the house view.
		shadowOf(menu.getListView()).performItemClick(1);
		Intent planets = shadowOf(menu).getNextStartedActivity();
		shadowOf(menu.getListView()).performItemClick(2);
		Intent houses = shadowOf(menu).getNextStartedActivity();

		HorarySignificatorsPlanetsView planetView = Robolectric.buildActivity(HorarySignificatorsPlanetsView.class, planets).setup().get();
		// The planet view's table has ten rows, while the house view's table below has thirteen.
		assertEquals(10, ((TableLayout) planetView.findViewById(R.id.tablePlanetaryPositions)).getChildCount());
		HorarySignificatorsHouseView houseView = Robolectric.buildActivity(HorarySignificatorsHouseView.class, houses).setup().get();
		assertEquals(13, ((TableLayout) houseView.findViewById(R.id.tablePlanetaryPositions)).getChildCount());
		assertEquals("Significators - House View", ((TextView) houseView.findViewById(R.id.tvPageHeading)).getText().toString());

		// Gems opens from the house view, and sign-based gems open from the gems screen, so each
		// screen is built from the previous one's intent.
		HoraryGems gems = Robolectric.buildActivity(HoraryGems.class, next(houseView, R.id.btnGems)).setup().get();
		// The first data row is planet 1, shown in name format 1, with its gem in the next column.
		assertEquals(ChartFormatter.getPlanetName(1, 1, "english"), cell(gems, R.id.tablePlanetaryPositions, 1, 0));
		assertEquals("Ruby (Manikyam)", cell(gems, R.id.tablePlanetaryPositions, 1, 1));
		SignBasedGems signGems = Robolectric.buildActivity(SignBasedGems.class, next(gems, R.id.btnGemsBasedOnSign)).setup().get();
		assertEquals(ChartFormatter.getSignName(1, 2, "english"), cell(signGems, R.id.tablePlanetaryPositions, 1, 0));
		// The Pages button on the sign-gems screen leads back to the horary menu.
		assertEquals(HoraryMenu.class.getName(), next(signGems, R.id.btnPages).getComponent().getClassName());
	}
}
