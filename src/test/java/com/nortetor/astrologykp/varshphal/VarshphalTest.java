/*
 * Robolectric tests that open the Varshphal (annual chart) screens from the home grid and check
 * what they show. Most tests first save a birth profile under "mWho" with saveProfile and then
 * open the tile with openTile; tileWithoutProfileOpensBirthForm shows that without a saved profile
 * the screen finishes and starts MainActivity instead. The press and section helpers follow a
 * button or main-menu item to the screen it starts, and text and cell read labels and table cells.
 * Several checks rebuild the same figures with PanchangCalculator, BaseChart or ChartFormatter and
 * compare them with what the screen shows.
 */
package com.nortetor.astrologykp.varshphal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.ChartScreensTest;
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykppro.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VarshphalTest {

	/** Saves a profile under "mWho" the way MainActivity.proceedToChart does. */
	private static UserSettings saveProfile(String birthDate) throws Exception {
		UserSettings p = ChartScreensTest.profile();
		p.setBirthDate(birthDate);
		new PrefsStore().putObject(RuntimeEnvironment.getApplication(), p, "mWho");
		return p;
	}

	/** Taps the Varshphal tile of the home grid and opens what it starts. */
	private static Activity openTile() {
		AppsDesk desk = Robolectric.buildActivity(AppsDesk.class).setup().get();
		GridView grid = (GridView) desk.findViewById(R.id.gridView);
		// Grid position 3 is the Varshphal tile; the started intent is taken from the home
		// screen's shadow and then built as VarshphalPltPositions so its setup runs with that
		// intent's extras.
		grid.performItemClick(null, 3, 3);
		Intent next = shadowOf(desk).getNextStartedActivity();
		return Robolectric.buildActivity(VarshphalPltPositions.class, next).setup().get();
	}

	private static VarshphalPltPositions annualChart() throws Exception {
		// The fixed 15 August 1990 birthday is what later expectations such as the dasha start
		// date 15:08:2026 and muntha counting from 1990 rely on.
		saveProfile("15:08:1990");
		return (VarshphalPltPositions) openTile();
	}

	/** Presses a nav button and opens the screen it starts. */
	private static <T extends Activity> T press(Activity from, int button, Class<T> screen) {
		from.findViewById(button).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity consumes the intent, so the class check runs before building the
		// screen and guards the returned type.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String cell(ViewGroup table, int row, int col) {
		return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(col)).getText().toString();
	}

	@Test
	public void tileShowsAnnualChartOfCurrentYear() throws Exception {
		VarshphalPltPositions vp = annualChart();
		// With a 1990 birth, 36 completed years puts the chart in the 2026-2027 period (2026 -
		// 1990 = 36).
		assertEquals("Year Completed: 36", text(vp, R.id.tvVedicVPYears));
		assertEquals("Varhphal Period: 2026-2027", text(vp, R.id.tvVedicVPPeriod));
		// the Sun returns to its birth longitude around the birthday
		assertTrue(text(vp, R.id.tvVedicVPDate), text(vp, R.id.tvVedicVPDate).matches("Varhphal Date: 1[4-7]:08:2026"));
		assertTrue(text(vp, R.id.tvVedicVPTime).matches("Varhphal Time: \\d\\d:\\d\\d Hrs"));
		// The positions table has 14 rows here; the natal screen's table is checked for the same
		// count.
		assertEquals(14, ((ViewGroup) vp.findViewById(R.id.tablePlanetaryPositions)).getChildCount());
		assertNotNull(((BitmapDrawable) ((ImageView) vp.findViewById(R.id.ivChart)).getDrawable()).getBitmap());
		// the Moon's sign cell (id 100 + 2) opens the help of the annual sign it shows
		TextView moonSign = (TextView) vp.findViewById(102);
		moonSign.performClick();
		// A default of 0 stands for a missing extra, which then fails to match the clicked cell's
		// sign name.
		int helped = shadowOf(vp).getNextStartedActivity().getIntExtra("signNumber", 0);
		assertEquals(moonSign.getText().toString(), ChartFormatter.getSignName(helped, 1, "english"));
	}

	@Test
	public void tileWithoutProfileOpensBirthForm() {
		Activity vp = openTile();
		// Each Robolectric test starts with empty preferences, so nothing is stored under "mWho"
		// and the screen redirects at once.
		assertTrue(vp.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(vp).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void varshphalYearStartsAtLastBirthday() {
		Calendar today = Calendar.getInstance();
		// A birthday one day back has already fallen this year and one day ahead has not; for
		// example, today 10 March 2026 and shift +1 give 11:03:1990, which lies after today once
		// moved to 2026, so the expected year is 2025.
		for (int shift : new int[] { -1, 1 }) {
			// Cloning keeps today unchanged for both shifts.
			Calendar day = (Calendar) today.clone();
			day.add(Calendar.DAY_OF_MONTH, shift);
			String date = String.format("%02d:%02d:1990", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1);
			// Moving the shifted day into the current year makes after() compare month and day
			// only, which also covers a shift across a year end.
			day.set(Calendar.YEAR, today.get(Calendar.YEAR));
			int expected = today.get(Calendar.YEAR) - (day.after(today) ? 1 : 0);
			assertEquals(date, expected, new BaseChart().getVarshphalYear(date, "10:30:00AM"));
		}
	}

	@Test
	public void munthaAdvancesOneSignAYear() throws Exception {
		UserSettings profile = saveProfile("15:08:1990");
		PanchangCalculator natal = new PanchangCalculator();
		natal.loadBirthData(profile);
		VarshphalPltPositions vp = (VarshphalPltPositions) openTile();
		for (int year = 2026; year <= 2027; year++) {
			// muntha: natal ascendant sign moved on one sign per completed year
			int muntha = (natal.getSign(14) - 1 + year - 1990) % 12 + 1;
			// House is counted from the annual ascendant sign, read anew each pass because Next
			// recomputes varshphalData; muntha 6 with annual ascendant 3 gives (6 - 3 + 12) % 12 +
			// 1 = 4.
			int house = (muntha - vp.varshphalData.altEphemeris.getSign(14) + 12) % 12 + 1;
			assertEquals("Muntha in Sign : " + ChartFormatter.getSignName(muntha, 1, "english"), text(vp, R.id.tvMunthaSign));
			assertEquals("Muntha in House : " + house, text(vp, R.id.tvMunthaHoue));
			if (year == 2026) {
				// Next advances the same activity to 2027 and stores the year as "vp_year", so the
				// loop's second pass checks the updated labels.
				vp.findViewById(R.id.btnNext).performClick();
				assertEquals("Varhphal Period: 2027-2028", text(vp, R.id.tvVedicVPPeriod));
				assertEquals(2027, PreferenceManager.getDefaultSharedPreferences(vp).getInt("vp_year", 0));
			}
		}
	}

	@Test
	public void natalChartShowsDegreeInSign() throws Exception {
		VedicPltPositions vedic = press(annualChart(), R.id.btnLagna, VedicPltPositions.class);
		PanchangCalculator natal = new PanchangCalculator();
		natal.loadBirthData((UserSettings) new PrefsStore().getObject(vedic, UserSettings.class, "mWho"));
		ViewGroup table = (ViewGroup) vedic.findViewById(R.id.tablePlanetaryPositions);
		assertEquals(14, table.getChildCount());
		// row 2 is the Sun: sign name, then whole degrees within that sign
		assertEquals(ChartFormatter.getSignName(natal.getSign(1), 1, "english"), cell(table, 2, 1));
		// Degree within the sign is the longitude mod 30, truncated; a Sun at 118.7 degrees gives
		// 28, compared with the cell's first two characters.
		assertEquals((int) (natal.getDegree(1) % 30), Integer.parseInt(cell(table, 2, 2).substring(0, 2)));
	}

	/** Opens a section from the varshphal main menu. */
	private static <T extends Activity> T section(int position, Class<T> screen) throws Exception {
		VarshphalMainMenu menu = press(annualChart(), R.id.btnVPMainMenu, VarshphalMainMenu.class);
		// The list position selects the section; the started intent comes from the menu's shadow.
		menu.getListView().performItemClick(null, position, position);
		return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	@Test
	public void dashaScreenShowsFiveTables() throws Exception {
		VarshphalDasha dasha = section(1, VarshphalDasha.class);
		ViewGroup table = (ViewGroup) dasha.findViewById(R.id.tableAshtakVarga);
		// Row counts for spinner positions 0 to 4; the last row's first three cells must be filled
		// and not the text "null".
		int[] rows = { 9, 10, 9, 9, 13 };
		for (int pos = 0; pos < 5; pos++) {
			// Calling onItemSelected directly rebuilds the table at once for each position.
			dasha.onItemSelected(null, null, pos, pos);
			assertEquals(rows[pos], table.getChildCount());
			for (int col = 0; col < 3; col++) {
				assertTrue(cell(table, rows[pos] - 1, col).length() > 0 && !cell(table, rows[pos] - 1, col).equals("null"));
			}
		}
		// the sign dasha starts on the birthday of the varshphal year
		assertEquals("15:08:2026", cell(table, 1, 2));
	}

	@Test
	public void vargaChartsDrawTwelveDivisions() throws Exception {
		VarshphalDwadashVargaCharts varga = section(2, VarshphalDwadashVargaCharts.class);
		assertEquals(12, ((Spinner) varga.findViewById(R.id.spnVarhphalVargaChart)).getCount());
		ViewGroup table = (ViewGroup) varga.findViewById(R.id.table_chart_info);
		assertEquals(13, table.getChildCount());
		// Row 0, column 1 names the annual ascendant's sign.
		assertTrue(cell(table, 0, 1).contains(ChartFormatter.getSignName(varga.varshphal.altEphemeris.getSign(14), 1, "english")));
		ImageView chart = (ImageView) varga.findViewById(R.id.ivChart);
		Drawable rashi = chart.getDrawable();
		// Position 8 of the 12 divisions must put a new drawable in place of the one shown first.
		varga.onItemSelected(null, null, 8, 8);
		assertNotNull(chart.getDrawable());
		assertNotSame(rashi, chart.getDrawable());
	}

	@Test
	public void grahBalaShowsThreeStrengthTables() throws Exception {
		GrahBala bala = press(annualChart(), R.id.btnPanchVargeeyaBala, GrahBala.class);
		ViewGroup table = (ViewGroup) bala.findViewById(R.id.table);
		int[] rows = { 8, 15, 7 };
		for (int pos = 0; pos < 3; pos++) {
			bala.onItemSelected(null, null, pos, pos);
			assertEquals(rows[pos], table.getChildCount());
			// Column 7 of the header row holds planet 7's name on each of the three tables.
			assertEquals(ChartFormatter.getPlanetName(7, 2, "english"), cell(table, 0, 7));
		}
	}

	@Test
	public void dashaResultListsEachPeriodOnce() throws Exception {
		DashaResult result = press(annualChart(), R.id.btnPred, DashaResult.class);
		LinearLayout list = (LinearLayout) result.findViewById(R.id.linearLayoutResult);
		// Eight periods of three views each give 24 children, with each heading at every third
		// child.
		assertEquals(24, list.getChildCount());
		Set<Integer> lords = new HashSet<Integer>();
		for (int i = 0; i < 8; i++) {
			String heading = ((TextView) list.getChildAt(3 * i)).getText().toString();
			// Planet numbers 1 to 7 and 14 for the Lagna; a period listed twice would leave the
			// set smaller than 8.
			for (int p : new int[] { 1, 2, 3, 4, 5, 6, 7, 14 }) {
				if (heading.equals(ChartFormatter.getPlanetName(p, 1, "english") + " Dasha")) {
					lords.add(p);
				}
			}
		}
		// Patyayini: the seven planets and the Lagna each rule one period
		assertEquals(8, lords.size());
	}
}
