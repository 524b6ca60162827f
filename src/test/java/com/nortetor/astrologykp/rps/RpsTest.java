/*
 * Checks the ruling-planet screens RPSActivity and RPSTempActivity, and the Moon sub-boundary
 * times that the panchang screen writes to the log. Expected lords are worked out here from
 * degrees taken from each screen's own ChartCalculator, using two lookup tables, so the tests hold
 * for any moment they run at. The tables read the sign lord from 30-degree signs and the star lord
 * from nakshatras of 40/3 degrees, whose lords repeat every nine. Place, daylight offset and
 * longitude are read from the default shared preferences, and one test starts a local server for
 * the ad banner.
 */
package com.nortetor.astrologykp.rps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.astrologykp.SelectPlaceActivity;
import com.nortetor.astrologykp.panchang.PanchangMainActivity;
import com.nortetor.astrologykppro.R;
import com.nortetor.standin.StandInServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Ruling planets (RPSActivity, RPSTempActivity) and the panchang sub-boundary log. */
@RunWith(RobolectricTestRunner.class)
public class RpsTest {

	/** Sign lords of signs 1..12 and star lords of nakshatras 1..27 (every 9th repeats), app codes. */
	static final int[] SIGN_LORD = { 0, 3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5 };
	/**
	 * Indexed by nakshatra number mod 9, counted from 0, so nakshatras 0, 9 and 18 share the lord
	 * at index 0.
	 */
	static final int[] STAR_LORD = { 9, 6, 1, 2, 3, 8, 5, 7, 4 };

	/**
	 * Expects a TableRow at row and a TextView at col; other view types throw ClassCastException.
	 */
	static String cell(TableLayout t, int row, int col) {
		return ((TextView) ((TableRow) t.getChildAt(row)).getChildAt(col)).getText().toString();
	}

	/**
	 * Planet names in format 3, the format the tables are compared against.
	 */
	static String short3(int planet) {
		return ChartFormatter.getPlanetName(planet, 3, "english");
	}

	/**
	 * The whole sign count from 0 plus one gives the 1-based sign; for 100 degrees, (int) 3.33 + 1
	 * = 4 and SIGN_LORD[4] = 2.
	 */
	static int signLordOf(double deg) {
		return SIGN_LORD[(int) (deg / 30) + 1];
	}

	/**
	 * Each nakshatra spans 40/3 degrees; for 100 degrees, (int) 7.5 = 7, 7 % 9 = 7 and
	 * STAR_LORD[7] = 7.
	 */
	static int starLordOf(double deg) {
		return STAR_LORD[(int) (deg / (40 / 3.0)) % 9];
	}

	@Test
	public void tabsAndPagesMoveTogether() {
		RPSActivity a = Robolectric.buildActivity(RPSActivity.class).setup().get();
		// The tabs and pages are set up through the looper, so it is idled before the bar is read.
		ShadowLooper.idleMainLooper();
		ActionBar bar = a.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		assertEquals("Cuspal", bar.getTabAt(1).getText());
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		// Selecting a tab must move the pager, and moving the pager must select the tab; both
		// directions are checked.
		bar.selectTab(bar.getTabAt(1));
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertEquals(0, bar.getSelectedNavigationIndex());

		// header, ascendant, planets 1..12, fortuna; the Moon is row 3
		TableLayout t = (TableLayout) a.findViewById(R.id.tablePlanetaryPositions);
		// The header, the ascendant, twelve planet rows and the fortuna row make 15 rows.
		assertEquals(15, t.getChildCount());
		// calculator is a static field of RPSActivity, so it holds what the screen built last.
		double moon = RPSActivity.calculator.getDegree(2);
		// Columns 4, 5 and 6 of the Moon row hold the sign lord, the star lord and the lord from
		// getDegreePlanet.
		assertEquals(short3(signLordOf(moon)), cell(t, 3, 4));
		assertEquals(short3(starLordOf(moon)), cell(t, 3, 5));
		assertEquals(short3(RPSActivity.calculator.getDegreePlanet(moon)), cell(t, 3, 6));
	}

	@Test
	public void rulingPlanetsNow() {
		RPSTempActivity a = Robolectric.buildActivity(RPSTempActivity.class).setup().get();
		TableLayout t = (TableLayout) a.findViewById(R.id.tablePlanetaryPositions);
		// header, ascendant, Sun, Moon, Rahu, Ketu
		assertEquals(6, t.getChildCount());
		// The screen's own calculator supplies the degrees, so the expected values match the
		// moment the screen computed.
		ChartCalculator c = a.calculator;
		// Index 14 is read as the ascendant and index 2 as the Moon.
		double asc = c.getDegree(14), moon = c.getDegree(2);
		assertEquals(short3(starLordOf(asc)), cell(t, 1, 2));
		assertEquals(short3(signLordOf(asc)), cell(t, 1, 3));
		assertEquals(short3(starLordOf(moon)), cell(t, 3, 2));
		assertEquals(short3(signLordOf(moon)), cell(t, 3, 3));
		// Column 1 shows the Moon's position within its sign, hence moon % 30.
		assertEquals(c.formatDegree(moon % 30, true), cell(t, 3, 1));
		// the day lord is the weekday's lord: Sunday Sun (1) .. Saturday Saturn (7)
		String day = ((TextView) a.findViewById(R.id.tvDay)).getText().toString();
		// The weekday number is found by matching the shown day against names 1 to 7, and stays 0
		// if none match.
		int weekday = 0;
		for (int d = 1; d <= 7; d++)
			if (ChartFormatter.getWeekdayName(d, 1, "english").equals(day))
				weekday = d;
		assertTrue(weekday > 0);
		// The planet numbered like the weekday is expected as the day lord.
		assertEquals(ChartFormatter.getPlanetName(weekday, 1, "english"),
				((TextView) a.findViewById(R.id.tvDayLord)).getText().toString());
		// Nakshatras are numbered from 1 here, so the 0-based index from the 40/3 division gets
		// one added.
		assertEquals(ChartFormatter.getNakshatraName((int) (moon / (40 / 3.0)) + 1, 1, "english"),
				((TextView) a.findViewById(R.id.tvMoonNak)).getText().toString());
	}

	@Test
	public void refreshRunsUntilStopAndPlaceIsSaved() {
		// A non-zero daylight offset is stored first so the place change below can be seen to
		// reset it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("rps_dst", "-01:00").commit();
		RPSTempActivity a = Robolectric.buildActivity(RPSTempActivity.class).setup().get();
		// Starting the refresh disables Start until Stop is pressed.
		a.findViewById(R.id.btnStart).performClick();
		ShadowLooper.idleMainLooper();
		// The table keeps its six rows while refreshing.
		assertFalse(a.findViewById(R.id.btnStart).isEnabled());
		assertEquals(6, ((TableLayout) a.findViewById(R.id.tablePlanetaryPositions)).getChildCount());
		a.findViewById(R.id.btnStop).performClick();
		assertTrue(a.findViewById(R.id.btnStart).isEnabled());

		// Tapping the place label opens the place picker.
		a.findViewById(R.id.tvPlace).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(SelectPlaceActivity.class.getName(), pick.getComponent().getClassName());
		// The picker receives the stored longitude as a three-digit value.
		assertEquals("077", pick.getStringExtra("longiHour"));
		// The result carries the same extras the picker returns: place name, longitude, latitude
		// and GMT offset.
		Intent result = new Intent().putExtra("place", "Tokyo, Tokyo, Japan")
				.putExtra("longi", "139:41:00 E").putExtra("lati", "035:41:00 N").putExtra("gmtDiff", "+09 H 00 M");
		// The result is delivered through the looper and handled after the idle below.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
		ShadowLooper.idleMainLooper();
		android.content.SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(a);
		// Longitude and its E/W letter are saved under separate keys, split at the space.
		assertEquals("139:41:00", p.getString("rps_longi", ""));
		assertEquals("E", p.getString("rps_logi_dir", ""));
		assertEquals("035:41:00", p.getString("rps_lati", ""));
		// Japan keeps no summer time: the earlier place's offset is cleared
		assertEquals("-00:00", p.getString("rps_dst", ""));
		// The label shows the chosen place after a ": " prefix.
		assertEquals(": Tokyo, Tokyo, Japan",
				((TextView) a.findViewById(R.id.tvPlace)).getText().toString());
	}

	@Test
	public void adBannerOpensItsLink() throws Exception {
		// The ad image and its link are fetched from this server.
		StandInServer.start();
		RPSTempActivity a = Robolectric.buildActivity(RPSTempActivity.class).setup().get();
		ImageView ad = (ImageView) a.findViewById(R.id.adImage);
		// Waits up to 100 × 50 ms = 5 s until both the link and the bitmap have arrived, since
		// each loads separately.
		for (int i = 0; i < 100 && (a.pendingValue == null || a.pendingValue.isEmpty()
				|| !(ad.getDrawable() instanceof BitmapDrawable)); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(ad.getDrawable() instanceof BitmapDrawable);
		ad.performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		// The tap opens the fetched link in a VIEW intent.
		assertEquals("http://www.astroapp.example/android/ads/kpfree/rps/", open.getDataString());
	}

	@Test
	public void panchangLogsMoonSubBoundaryTimes() throws Exception {
		// Building the screen is enough; its calculations write the lines read below.
		Robolectric.buildActivity(PanchangMainActivity.class).setup();
		List<Long> times = new ArrayList<Long>();
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
		String date = null;
		// A "Date: " line containing "/" sets the date, and every later "Time: " line is read
		// against it; a Time line before any Date line would fail to parse.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PANCHANG")) {
			if (item.msg.startsWith("Date: ") && item.msg.contains("/"))
				date = item.msg.substring(6);
			if (item.msg.startsWith("Time: "))
				times.add(f.parse(date + " " + item.msg.substring(6)).getTime());
		}
		// Three passes of nine sub-boundaries each.
		assertEquals(27, times.size());
		// the Moon crosses the nine sub-boundaries of a pass in order, each within a day
		for (int i = 1; i < 9; i++) {
			// Only the first pass is checked: each of its nine times must come after the previous
			// one and less than 86,400,000 ms (one day) later.
			long step = times.get(i) - times.get(i - 1);
			assertTrue(step > 0 && step < 86400000L);
		}
	}
}
