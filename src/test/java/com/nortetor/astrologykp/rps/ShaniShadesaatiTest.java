package com.nortetor.astrologykp.rps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.data.DashaSchedule;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykp.PageList;
import com.nortetor.astrologykp.ChartScreensTest;
import com.nortetor.astrologykp.ShaniShadesaati;
import com.nortetor.astrologykppro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Saturn transit (Sadhesati) table, opened from the home grid's tile 4. */
@RunWith(RobolectricTestRunner.class)
public class ShaniShadesaatiTest {

	/** Opens what the home grid's Saturn transit tile starts. */
	static Activity openTile() {
		AppsDesk desk = Robolectric.buildActivity(AppsDesk.class).setup().get();
		((GridView) desk.findViewById(R.id.gridView)).performItemClick(null, 4, 4);
		Intent next = shadowOf(desk).getNextStartedActivity();
		return Robolectric.buildActivity(ShaniShadesaati.class, next).setup().get();
	}

	@Test
	public void transitTableStartsWithFirstPeriod() {
		// a profile as MainActivity.proceedToChart saves it
		UserSettings p = ChartScreensTest.profile();
		new PrefsStore().putObject(RuntimeEnvironment.getApplication(), p, "mWho");

		Activity a = openTile();
		ShadowLooper.idleMainLooper();
		// its own spinner entry, selected at start, does not open the screen again
		assertEquals("Saturn Transit", ((Spinner) a.findViewById(R.id.spnTransit)).getSelectedItem());
		assertNull(shadowOf(a).getNextStartedActivity());

		DashaSchedule s = new DashaSchedule();
		s.loadBirthData(p);
		s.offsetDegrees(p);
		s.collectMatches(p);
		// the first change is dated the day it happens: at that day's first second Saturn is
		// still in the sign it leaves
		assertTrue(Integer.parseInt(s.entries[0][3]) != s.getSignOfDegree(s.computeLongitudeAt(7, s.entries[0][1],
				"00:00:01", p.getBirthTime(), p.getBirthPlace(), p.getLatitude(), p.getLongitude(), p.getTimeZone(), 3,
				p.getAyanamsa(), false, p)));
		TableLayout t = (TableLayout) a.findViewById(R.id.tableSaturnTransit);
		assertTrue(s.count > 1);
		assertEquals(s.count + 1, t.getChildCount());
		// row 1 is the first computed period, row 2 the second
		assertEquals(s.results[0][2], text(t, 1, 2));
		assertEquals(s.results[0][3], text(t, 1, 3));
		assertEquals(s.getSignName(1, Integer.parseInt(s.results[0][1])), text(t, 1, 1));
		assertEquals(s.results[1][2], text(t, 2, 2));

		a.findViewById(R.id.btnPages).performClick();
		Intent pages = shadowOf(a).getNextStartedActivity();
		assertEquals(PageList.class.getName(), pages.getComponent().getClassName());
		assertNotNull(pages.getStringExtra("kp"));
		Robolectric.buildActivity(PageList.class, pages).setup();
	}

	static String text(TableLayout t, int row, int col) {
		return ((TextView) ((TableRow) t.getChildAt(row)).getChildAt(col)).getText().toString();
	}

	@Test
	public void noProfileOpensBirthForm() {
		Activity a = openTile();
		assertEquals(MainActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
