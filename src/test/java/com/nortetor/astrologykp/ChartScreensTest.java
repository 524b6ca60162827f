/*
 * Builds the chart screens from the extras the form sends: the profile and a ChartCalculator, each
 * as Gson JSON. It checks their tables cell by cell for one New Delhi birth. section() goes
 * through PageList as a user would, so the ActivityNames entry at each position must name the
 * class that PageList starts. Rows are compared as pipe-joined cell text, so one string checks a
 * whole row, empty cells included. Tests that show the network banner start StandInServer first
 * and poll with waitFor. The last two tests call the calculators directly, without a screen.
 */
package com.nortetor.astrologykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.data.PlanetaryPeriods;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;
import com.nortetor.standin.StandInServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** MainPage, the sections PageList opens and the help screens, for 15:08:1990 10:30 AM, New Delhi. */
@RunWith(RobolectricTestRunner.class)
public class ChartScreensTest {

	/**
	 * The profile as MainActivity.proceedToChart fills it: its slots hold other fields than their
	 * names (language holds the birth time, moonrise the place, birthPlace the longitude).
	 */
	public static UserSettings profile() {
		UserSettings p = new UserSettings();
		p.setSunset("english");
		p.setSunrise("M");
		p.setName("Test");
		p.setBirthDate("15:08:1990");
		p.setLanguage("10:30:00AM");
		p.setMoonrise("New Delhi");
		p.setBirthPlace("077:13:00");
		p.setLatitude("028:36:00");
		p.setLongitude("E");
		p.setTimeZone("N");
		p.setBirthTime("+05 H 30 M");
		// -00:00 matches what the birth form sends when the summer-time offset is left at zero.
		p.setCountry("-00:00");
		p.setPeriodCount(2);
		p.setMoonset("North Indian");
		p.setAyanamsa(1);
		p.setDst(false);
		return p;
	}

	/** The extras proceedToChart puts on the intent (myAyanamsha at its default "2"). */
	static Intent chart(Class<?> screen) {
		ChartCalculator kp = new ChartCalculator();
		// The third argument is the default myAyanamsha, 2; the expected lord columns below depend
		// on it.
		kp.configure(profile(), new PanchangCalculator(), 2);
		// The calculator travels as JSON, so the screens only see the fields Gson serialises.
		return new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("mWho", new Gson().toJson(profile())).putExtra("kp", new Gson().toJson(kp));
	}

	/** Opens the PageList entry at position as the app does and returns the started section. */
	static Activity section(int position) {
		// PageList gets the same extras as MainPage. The intent started by a click is checked
		// against ActivityNames at that position before the section is built from it.
		PageList list = Robolectric.buildActivity(PageList.class, chart(PageList.class)).setup().get();
		shadowOf(list.getListView()).performItemClick(position);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals("com.nortetor.astrologykp." + ActivityNames.names[position], next.getComponent().getClassName());
		return Robolectric.buildActivity(classOf(next), next).setup().get();
	}

	@SuppressWarnings("unchecked")
	static Class<Activity> classOf(Intent i) {
		try {
			return (Class<Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static String cell(Activity a, int table, int row, int col) {
		// The row child and the column child are both cast, so a cell that is not a TextView
		// throws ClassCastException.
		return ((TextView) ((TableRow) ((TableLayout) a.findViewById(table)).getChildAt(row)).getChildAt(col)).getText()
				.toString();
	}

	static String row(Activity a, int table, int row) {
		TableRow r = (TableRow) ((TableLayout) a.findViewById(table)).getChildAt(row);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < r.getChildCount(); i++)
			s.append(i > 0 ? "|" : "").append(((TextView) r.getChildAt(i)).getText());
		return s.toString();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls like the form tests, but for up to 200 rounds of 50 ms, about ten seconds.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	static Intent started(Activity a, int clickId) {
		a.findViewById(clickId).performClick();
		// Returns the intent the click started, or null if it started none.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void mainPageShowsLagnaChartWithKpLords() {
		Activity a = Robolectric.buildActivity(MainPage.class, chart(MainPage.class)).setup().get();
		int t = R.id.tablePlanetaryPositions;
		// A header row and fourteen entries: As at row 1 through Fortuna at row 14.
		assertEquals(15, ((TableLayout) a.findViewById(t)).getChildCount());
		assertEquals("As|Virg|28:48:42|Chitra-2|Me|Ma|Sa|Ve", row(a, t, 1));
		assertEquals("Su|Cncr|28:29:06|Ashlesha-4|Mo|Me|Sa|Me", row(a, t, 2));
		// At this birth, Saturn's name cell in row 8 carries the (R) suffix.
		assertEquals("Sa(R)", cell(a, t, 8, 0));
		// Fortuna = Moon - Sun + Ascendant; its NL column names the lord of its nakshatra
		assertEquals("Fortuna|Cncr|19:20:48|Ashlesha-1|Mo|Me|Ve|Ve", row(a, t, 14));
		assertTrue(((ImageView) a.findViewById(R.id.ivChart)).getDrawable() instanceof BitmapDrawable);

		// Views in the chart with ids 1, 102 and 14 start the help screens for planet 1, sign 2
		// and house 1 respectively.
		Intent help = started(a, 1);
		assertEquals(PlanetHelp.class.getName(), help.getComponent().getClassName());
		assertEquals(1, help.getIntExtra("planetNumber", 0));
		assertEquals(2, started(a, 102).getIntExtra("signNumber", 0));
		assertEquals(1, started(a, 14).getIntExtra("houseNumber", 0));
		Intent vim = started(a, R.id.btnVim);
		// The Vimshottari button forwards the kp extra to the dasha screen.
		assertEquals(VimshottariDasha.class.getName(), vim.getComponent().getClassName());
		assertNotNull(vim.getStringExtra("kp"));
	}

	@Test
	public void homeTileOpensTheSavedProfilesChart() {
		AppsDesk desk = Robolectric.buildActivity(AppsDesk.class).setup().get();
		((GridView) desk.findViewById(R.id.gridView)).performItemClick(null, 1, 1);
		Intent tile = shadowOf(desk).getNextStartedActivity();
		assertEquals(MainPage.class.getName(), tile.getComponent().getClassName());

		// nothing saved yet: the birth form opens instead
		Activity none = Robolectric.buildActivity(MainPage.class, tile).setup().get();
		// With no profile saved, MainPage starts the birth form instead.
		assertEquals(MainActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

		new PrefsStore().putObject(RuntimeEnvironment.getApplication(), profile(), "mWho");
		// With a profile saved under mWho, MainPage builds the chart itself and shows the same
		// ascendant row as when the chart is passed in.
		Activity a = Robolectric.buildActivity(MainPage.class, tile).setup().get();
		assertEquals("As|Virg|28:48:42|Chitra-2|Me|Ma|Sa|Ve", row(a, R.id.tablePlanetaryPositions, 1));
		Intent pages = started(a, R.id.btnPages);
		assertEquals(PageList.class.getName(), pages.getComponent().getClassName());
		assertNotNull(pages.getStringExtra("kp"));
	}

	@Test
	public void navamsaScreenAddsSubSubSubLord() {
		Activity a = section(1);
		assertEquals("Plts|Sign|Degree|Nak-Ch|NL|RL|SL|SSL|SSSL", row(a, R.id.tablePlanetaryPositions, 0));
		// The ascendant has the same sign, degree and nakshatra quarter as on MainPage, with a
		// ninth lord column added.
		assertEquals("As|Virg|28:48:42|Chitra-2|Ma|Me|Sa|Ve|Ra", row(a, R.id.tablePlanetaryPositions, 1));
		assertEquals("Fortuna|Cncr|19:20:48|Ashlesha-1|Me|Mo|Ve|Ve|Ve", row(a, R.id.tablePlanetaryPositions, 14));
		assertTrue(((ImageView) a.findViewById(R.id.ivChart)).getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void cuspalScreensListTheTwelveCusps() throws Exception {
		Activity a = section(2);
		assertEquals("I|Virg|28:48:42|Chitra-2|Ma|Me|Sa|Ve", row(a, R.id.tablePlanetaryPositions, 1));
		// the seventh cusp is opposite the first
		assertEquals("VII|Pisc|28:48:42|Revathi-4|Me|Ju|Sa|Ve", row(a, R.id.tablePlanetaryPositions, 7));

		StandInServer.start();
		// The cast gives access to spareText, the banner's link, which the banner click must open.
		CuspalInDetailsActivity d = (CuspalInDetailsActivity) section(3);
		assertEquals("X|Cncr|00:03:38|Punarvasu-4|Ju|Mo|Mo|Sa|Ra", row(d, R.id.tablePlanetaryPositions, 10));
		ImageView ad = (ImageView) d.findViewById(R.id.adImage);
		waitFor(() -> d.spareText != null && !d.spareText.isEmpty() && ad.getDrawable() != null);
		assertTrue(ad.getDrawable() instanceof BitmapDrawable);
		ad.performClick();
		assertEquals(d.spareText, shadowOf(d).getNextStartedActivity().getDataString());
		assertNotNull(started(d, R.id.btnLagna).getStringExtra("kp"));
	}

	@Test
	public void significatorTables() {
		Activity p = section(4);
		assertEquals("Sun|11|10|1, 12|11|", row(p, R.id.tablePlanetaryPositions, 1));
		// no planet is in the stars of Mars
		assertEquals("Mar+", cell(p, R.id.tablePlanetaryPositions, 3, 0));
		Activity h = section(5);
		assertEquals("10|Mars, Mercury,Saturn|Su, Ju, Ve, Ke|Moon,Rahu|Mo|Mo", row(h, R.id.tablePlanetaryPositions, 10));
		assertEquals("Ra+", cell(h, R.id.tablePlanetaryPositions, 4, 5));
		assertNotNull(started(h, R.id.btnLagna).getStringExtra("mWho"));
	}

	@Test
	public void vimshottariDashaDrillsDownAndBack() throws Exception {
		VimshottariDasha a = (VimshottariDasha) section(6);
		TableLayout t = (TableLayout) a.findViewById(R.id.tableVimshottriDasha);
		// Rows appear once the periods are computed, so the test waits for all nine main periods.
		waitFor(() -> t.getChildCount() == 9);
		assertTrue(((TextView) a.findViewById(R.id.tvBalenceDashaText)).getText().toString()
				.endsWith("Krishnamurti Ayanamsha: 23:37:45):Moon:3Y 2M 23D"));
		// the first period is shown from birth
		assertEquals("Moon|15:08:1990|07:11:1993", row(a, R.id.tableVimshottriDasha, 0));
		// Jupiter's row spans exactly 16 years, its full Vimshottari length.
		assertEquals("Jupiter|07:11:2018|07:11:2034", row(a, R.id.tableVimshottriDasha, 3));

		// Clicking a main period lists its antardashas, with the first one belonging to the same
		// lord and sharing its start.
		t.getChildAt(3).performClick();
		assertEquals("Antar Dasha", ((TextView) a.findViewById(R.id.tvPageSubHeading)).getText().toString());
		assertEquals("Jupiter|07:11:2018|25:12:2020", row(a, R.id.tableVimshottriDasha, 0));
		assertEquals("Saturn|25:12:2020|09:07:2023", row(a, R.id.tableVimshottriDasha, 1));
		// Rows 1, 0 and 0 go down through pratyantar and sookshma to pran. The label joins the
		// lords chosen at each level.
		t.getChildAt(1).performClick();
		t.getChildAt(0).performClick();
		t.getChildAt(0).performClick();
		assertEquals("Pran Dasha", ((TextView) a.findViewById(R.id.tvPageSubHeading)).getText().toString());
		assertEquals("Jupiter-Saturn-Saturn-Saturn", ((TextView) a.findViewById(R.id.tvDashaLevelPlt)).getText().toString());
		assertEquals("Saturn", cell(a, R.id.tableVimshottriDasha, 0, 0));

		// The Dasha button returns straight to the main level, whatever level is showing.
		a.findViewById(R.id.btnDasha).performClick();
		assertEquals("Main Dasha", ((TextView) a.findViewById(R.id.tvPageSubHeading)).getText().toString());
		assertEquals("Moon|15:08:1990|07:11:1993", row(a, R.id.tableVimshottriDasha, 0));
	}

	@Test
	public void astrologicalParticularsFourTables() {
		Activity a = section(7);
		assertEquals(": 10:30:00AM", cell(a, R.id.tableMainDetails, 2, 1));
		assertEquals(": Wednesday", cell(a, R.id.tableMainDetails, 3, 1));
		assertEquals(": 077:13:00 E", cell(a, R.id.tableMainDetails, 5, 1));
		assertEquals(": 005:00:00", cell(a, R.id.tableMainDetails, 9, 1));
		// Longitude 77°13' E times 4 minutes per degree is 5:08:52, and minus the 5:30 zone that
		// gives -0:21:08.
		assertEquals(": -000:21:08", cell(a, R.id.tableMainDetails, 10, 1));
		assertEquals(": Krishna Dashami", cell(a, R.id.tableAvkahadaChakra, 6, 1));
		assertEquals(": Moon  :  3Y 2M 23D", cell(a, R.id.tableAvkahadaChakra, 10, 1));
		assertEquals(": Mars", cell(a, R.id.tableAvkahadaChakra, 12, 1));
		// the same KP lord levels as MainPage: Lagna SL Saturn, SSL Venus
		assertEquals("Sub Lord|Saturn|Mercury", row(a, R.id.tableBirthTimeRP, 3));
		assertEquals("SS lord|Venus|Rahu", row(a, R.id.tableBirthTimeRP, 4));
		assertEquals("Day Lord|Mercury|", row(a, R.id.tableBirthTimeRP, 6));
		// Current-time values depend on the clock, so only the row count and the date prefix from
		// BaseChart are checked.
		assertEquals(7, ((TableLayout) a.findViewById(R.id.tableCurrentTimeRP)).getChildCount());
		assertTrue(((TextView) a.findViewById(R.id.tvCurrentTime)).getText().toString()
				.startsWith("Date/Time: " + new com.nortetor.appekundali.base.BaseChart().getDate()));
	}

	@Test
	public void aspectTables() {
		Activity v = section(8);
		// Mars in Aries casts its 4th-sign aspect on Sun, Jupiter and Venus in Cancer
		assertEquals("Mar|4th||--||4th|4th|||4th", row(v, R.id.tablePlanetaryAspect, 3));
		// Saturn in Sagittarius: 10th on Virgo (cusps I and XII), 3rd on Aquarius (cusp V)
		assertEquals("Sat|10th||||3rd|||||||10th", row(v, R.id.tableHouseAspect, 7));
		Activity w = section(9);
		// Moon 46.7° behind Jupiter: a semi-square inside its 2° orb, on the side short of 315°
		assertEquals("Jup||SSQ|||--|CNJ||OPP|", row(w, R.id.tablePlanetaryAspect, 5));
		// Sun 3.6° before cusp XI is conjunct it, and 0.3° short of trine to cusp VII
		assertEquals("Sun|SXT|SQU|TRN|QNC|OPP|BQT|TRN|SQU|SXT|SSX|CNJ|", row(w, R.id.tableHouseAspect, 1));
	}

	@Test
	public void helpScreensShowTheirTexts() {
		// A saved profile is present when the help screens are created.
		new PrefsStore().putObject(RuntimeEnvironment.getApplication(), profile(), "mWho");
		Activity p = Robolectric.buildActivity(PlanetHelp.class,
				new Intent().putExtra("planetNumber", 1)).setup().get();
		// The HTML is taken from the WebView shadow's last loadDataWithBaseURL call.
		String html = shadowOf((WebView) p.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains(">Sun</h2>") && html.contains("(Surya)") && html.contains(": Leo</td>"));
		assertTrue(html.contains("<span>Krittika, UttraPhalguni, UttraAshda</span>"));
		Activity s = Robolectric.buildActivity(SignHelp.class, new Intent().putExtra("signNumber", 2)).setup().get();
		html = shadowOf((WebView) s.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains(">Taurus</h2>") && html.contains("(Vrishabha - Bull)") && html.contains(": Venus</td>"));
		Activity h = Robolectric.buildActivity(HouseHelp.class, new Intent().putExtra("houseNumber", 1)).setup().get();
		html = shadowOf((WebView) h.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("First House (Tanu Bhava)"));
		Activity f = Robolectric.buildActivity(FullNamesOfPlanetaryPositions.class).setup().get();
		assertEquals(12, ((TableLayout) f.findViewById(R.id.tblAabbreviartion)).getChildCount());
	}

	@Test
	public void antardashasFillTheirMahadashaInVimshottariOrder() {
		PanchangCalculator astro = new PanchangCalculator();
		// Built from a freshly loaded PanchangCalculator, with no JSON round trip, and each level
		// is computed in order.
		astro.loadBirthData(profile());
		PlanetaryPeriods p = new PlanetaryPeriods(profile(), astro);
		p.computeMahadasha();
		p.computeAntardasha();
		p.computePratyantar();
		for (int m = 0; m < 9; m++) {
			// each maha period starts where the last ended; its nine sub-periods end with it
			if (m > 0)
				assertEquals(p.mahadashaBounds[m - 1][1], p.mahadashaBounds[m][0], 1e-9);
			assertEquals(p.mahadashaBounds[m][0], p.antardashaTable[m][0][0], 1e-9);
			// The ninth sub-period's end is matched within 1e-6 years, about 32 seconds.
			assertEquals(p.mahadashaBounds[m][1], p.antardashaTable[m][8][1], 1e-6);
			// the first sub-period belongs to the period's own lord
			assertEquals(p.lordAt(m), p.lordOfSum(m, 0));
		}
		// Moon (10), Mars (7), Rahu (18) ... full 120-year cycle from the start of the birth period
		assertEquals(120.0, p.mahadashaBounds[8][1] - p.mahadashaBounds[0][0], 1e-6);
	}

	@Test
	public void vedicAspectsFollowEachPlanetsSignRule() {
		ChartCalculator kp = new ChartCalculator();
		kp.configure(profile(), new PanchangCalculator(), 2);
		// Saturn in Sagittarius (9) aspects the 3rd, 7th and 10th signs from it
		assertEquals("3rd", kp.getAspectOnSign(7, 11));
		assertEquals("7th", kp.getAspectOnSign(7, 3));
		assertEquals("10th", kp.getAspectOnSign(7, 6));
		assertEquals("", kp.getAspectOnSign(7, 10));
		// Jupiter in Cancer (4): 5th, 7th, 9th; the Sun only the 7th
		assertEquals("9th", kp.getAspectOnSign(5, 12));
		assertEquals("", kp.getAspectOnSign(1, 8));
		// Western: Venus and Jupiter 2 degrees apart are conjunct
		assertEquals("CNJ", kp.getAspectName(2, kp.getAspectType(6, 5)));
	}
}
