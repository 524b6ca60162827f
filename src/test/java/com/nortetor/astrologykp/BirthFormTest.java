/*
 * Drives MainActivity and the screens it starts, under Robolectric. Tests fill the form's fields
 * and click its buttons, then read the next started intent, the latest toast or dialog, the
 * profile stored under mWho, or JatakDatabase rows. Screens started from the form are built from
 * the captured intent, and their result intents are handed back with receiveResult. Database rows
 * and preferences written before form() is called are what the form sees when it is created.
 * waitFor and confirm idle the main looper so that posted work and dialog clicks take effect
 * before the assertions run.
 */
package com.nortetor.astrologykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetor.appekundali.database.JatakDatabase;
import com.nortetor.appekundali.database.PlaceRepository;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;
import com.nortetor.standin.StandInServer;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The birth form and the screens it opens: records, place picker, settings, ad banner. */
@RunWith(RobolectricTestRunner.class)
public class BirthFormTest {

	/**
	 * setup() takes the activity through creation and resume, so the form has already restored any
	 * saved profile before the test touches its fields.
	 */
	static MainActivity form() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The three-argument overload writes an EditText; the two-argument overload below reads any
	 * TextView.
	 */
	static void text(Activity a, int id, String value) {
		((EditText) a.findViewById(id)).setText(value);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The date and a 24-hour time go into separate fields, and the place is left as it is. The
	 * hour 14 here is what later comes out as 02:30:00PM.
	 */
	static void fill(MainActivity a, String name) {
		text(a, R.id.nameShow, name);
		text(a, R.id.dob_day, "15");
		text(a, R.id.dob_month, "07");
		text(a, R.id.dob_year, "2000");
		text(a, R.id.tob_hour, "14");
		text(a, R.id.tob_min, "30");
		text(a, R.id.tob_sec, "00");
	}

	/**
	 * Polls up to 100 times at 50 ms, about five seconds, and idles the main looper each round so
	 * delivered results reach the views. It returns silently on timeout, and the assertion that
	 * follows reports the failure.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	/**
	 * The looper is idled first so that pending work showing the dialog has run, and again
	 * afterwards so the positive button's handler has run before the caller checks toasts or rows.
	 */
	static AlertDialog confirm(Activity a) {
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	@Test
	public void proceedSavesProfileAndOpensChart() {
		MainActivity a = form();
		fill(a, "Ravi");
		// No place was picked, so the form's default place supplies the longitude checked below.
		a.findViewById(R.id.btnProceed).performClick();

		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
		assertNotNull(next.getStringExtra("kp"));
		UserSettings sent = new Gson().fromJson(next.getStringExtra("mWho"), UserSettings.class);
		assertEquals("15:07:2000", sent.getBirthDate());
		// The 24-hour input 14:30 is sent as 12-hour text with seconds and a suffix.
		assertEquals("02:30:00PM", sent.getLanguage());
		assertEquals("077:13:00", sent.getBirthPlace());
		assertEquals("+05 H 30 M", sent.getBirthTime());
		// With the sign spinner and the offset fields at their defaults, the offset slot holds
		// -00:00.
		assertEquals("-00:00", sent.getCountry());
		// The same profile is stored in preferences under mWho, which is where the form restores
		// from on its next creation.
		UserSettings saved = (UserSettings) new PrefsStore().getObject(a, UserSettings.class, "mWho");
		assertEquals("Ravi", saved.getName());
	}

	@Test
	public void validationStopsProceedWithEachMessage() {
		MainActivity a = form();
		// Validation checks name, then date, then time, and it stops at the first failure. Each
		// step therefore fixes the field that failed before it and breaks only the next one; fill
		// resets all of them.
		a.findViewById(R.id.btnProceed).performClick();
		assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
		fill(a, "Ravi");
		text(a, R.id.dob_day, "31");
		// The day and month are each in range, but 31 February does not exist, so the whole date
		// is rejected.
		text(a, R.id.dob_month, "02");
		a.findViewById(R.id.btnProceed).performClick();
		assertEquals("Enter Valid Date Of Birth b/w 1800 & 2100", ShadowToast.getTextOfLatestToast());
		fill(a, "Ravi");
		text(a, R.id.tob_hour, "25");
		a.findViewById(R.id.btnProceed).performClick();
		assertEquals("Enter Valid Time Of Birth", ShadowToast.getTextOfLatestToast());
		// None of the three clicks started an activity.
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void restoresLastProfileAndMovesFocusOnFullFields() {
		UserSettings last = new UserSettings();
		last.setName("Sita");
		last.setSunrise("F");
		last.setBirthDate("05:11:1985");
		last.setLanguage("00:15:30PM");
		last.setMoonrise("Mumbai, Maharashtra, India");
		last.setBirthPlace("072:52:00");
		last.setLongitude("E");
		last.setLatitude("019:04:00");
		last.setTimeZone("N");
		last.setBirthTime("+05 H 30 M");
		last.setCountry("-01:00");
		// This is written before form() so that onCreate finds it.
		new PrefsStore().putObject(RuntimeEnvironment.getApplication(), last, "mWho");

		MainActivity a = form();
		assertEquals("Sita", text(a, R.id.nameShow));
		assertTrue(((android.widget.RadioButton) a.findViewById(R.id.female)).isChecked());
		// A stored 00:15:30PM shows as hour 12 in the form's 24-hour field: hour 00 with PM is
		// read as noon.
		assertEquals("12", text(a, R.id.tob_hour));
		assertEquals("072:52:00 E", text(a, R.id.longitudeShow));
		// The stored -01:00 is split between the sign spinner (-) and the hour field (1).
		assertEquals("-", ((Spinner) a.findViewById(R.id.spnDstSign)).getSelectedItem());
		assertEquals("1", text(a, R.id.dstHour));

		a.findViewById(R.id.btnCurrentDateAndTime).performClick();
		// The value depends on the clock, so only the four-digit length of the year is checked.
		assertEquals(4, text(a, R.id.dob_year).length());
		a.findViewById(R.id.dob_day).requestFocus();
		// Once a field is full, focus moves to the next one: two digits in day move it to month,
		// and four digits in year move it to hour.
		text(a, R.id.dob_day, "21");
		assertTrue(a.findViewById(R.id.dob_month).hasFocus());
		text(a, R.id.dob_year, "1999");
		assertTrue(a.findViewById(R.id.tob_hour).hasFocus());
	}

	@Test
	public void saveInsertsThenOverwritesAfterConfirmation() {
		MainActivity a = form();
		fill(a, "Ravi");
		// The first save inserts a new record.
		a.findViewById(R.id.btnSave).performClick();
		assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());

		text(a, R.id.tob_hour, "09");
		// Saving the same profile again with the hour changed asks for confirmation. Once
		// confirmed, it rewrites the existing row, so the table still holds a single row with the
		// new time.
		a.findViewById(R.id.btnSave).performClick();
		confirm(a);
		assertEquals("Data Updated Successfully", ShadowToast.getTextOfLatestToast());
		JatakDatabase db = new JatakDatabase(a).open();
		Cursor all = db.queryAll();
		assertEquals(1, all.getCount());
		all.moveToFirst();
		// The time column stores the same 12-hour text that the intent carries.
		assertEquals("09:30:00AM", all.getString(all.getColumnIndexOrThrow("time")));
		db.close();
	}

	@Test
	public void openListFiltersByNameAndFillsTheForm() throws Exception {
		JatakDatabase db = new JatakDatabase(RuntimeEnvironment.getApplication()).open();
		db.insert("Arjun", "M", "01:01:1970", "00:05:00PM", "London, England, United Kingdom", "000:07:00", "W",
				"051:30:00", "N", "+00 H 00 M", "-01:00");
		db.insert("Meera", "F", "02:02:1980", "06:00:00AM", "Pune, Maharashtra, India", "073:51:00", "E",
				"018:31:00", "N", "+05 H 30 M", "-00:00");
		db.close();
		MainActivity a = form();
		a.findViewById(R.id.btnOpen).performClick();
		// This intent is used twice: to build JatakList, and later to deliver its result back to
		// the form.
		Intent open = shadowOf(a).getNextStartedActivity();

		JatakList list = Robolectric.buildActivity(JatakList.class, open).setup().get();
		ListView view = (ListView) list.findViewById(R.id.jatakListView);
		text(list, R.id.etNameFilter, "Mee");
		// Polls until the typed prefix leaves one row, the only matching record.
		waitFor(() -> view.getAdapter().getCount() == 1);
		view.performItemClick(null, 0, view.getAdapter().getItemId(0));
		assertTrue(list.isFinishing());

		// The form fills its fields from the returned record. A stored 06:00:00AM shows as hour
		// 06, and the offset -00:00 gives sign -.
		shadowOf(a).receiveResult(open, Activity.RESULT_OK, shadowOf(list).getResultIntent());
		assertEquals("Meera", text(a, R.id.nameShow));
		assertEquals("06", text(a, R.id.tob_hour));
		assertEquals("073:51:00 E", text(a, R.id.longitudeShow));
		assertEquals("-", ((Spinner) a.findViewById(R.id.spnDstSign)).getSelectedItem());
	}

	@Test
	public void deletionListRemovesCheckedRowsThenAllAfterConfirmation() {
		JatakDatabase db = new JatakDatabase(RuntimeEnvironment.getApplication()).open();
		for (String name : new String[] { "A", "B", "C" }) {
			db.insert(name, "M", "01:01:1970", "10:00:00AM", "Pune, India", "073:51:00", "E", "018:31:00", "N",
					"+05 H 30 M", "-00:00");
		}
		db.close();
		MainActivity a = form();
		a.findViewById(R.id.imageButtonDelete).performClick();
		JatakListForDeletion del = Robolectric
				.buildActivity(JatakListForDeletion.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// Only the checked first row is removed by Delete, which leaves two of the three rows.
		del.listView.setItemChecked(0, true);
		del.findViewById(R.id.btnDelete).performClick();
		assertEquals(2, del.listView.getAdapter().getCount());

		// Delete All acts only after its dialog is confirmed, and then empties the list.
		del.findViewById(R.id.btnDeleteAll).performClick();
		confirm(del);
		assertEquals("All Data Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(0, del.listView.getAdapter().getCount());
	}

	@Test
	public void placePickerReturnsPlaceAndFormWorksOutDst() {
		MainActivity a = form();
		fill(a, "Ravi");
		a.findViewById(R.id.placeShow).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		// The picker receives the current coordinates split into parts; 077 is the degrees of the
		// default longitude.
		assertEquals("077", pick.getStringExtra("longiHour"));

		SelectPlaceActivity place = Robolectric.buildActivity(SelectPlaceActivity.class, pick).setup().get();
		PlaceSuggestionAdapter adapter = (PlaceSuggestionAdapter) ((AutoCompleteTextView) place
				.findViewById(R.id.place_name_id)).getAdapter();
		// The suggestion query for the prefix is run directly and its cursor installed, so the
		// first suggestion is available without typing into the dropdown.
		adapter.changeCursor(adapter.runQueryOnBackgroundThread("Lond"));
		ListView suggestions = new ListView(place);
		// A plain ListView backed by the same adapter serves as the AdapterView that onItemClick
		// needs.
		suggestions.setAdapter(adapter);
		// Passing false sets the text without starting a new filter; onItemClick then copies that
		// row's coordinates and zone into the picker.
		place.autoCompView.setText(adapter.convertToString((Cursor) adapter.getItem(0)), false);
		adapter.onItemClick(suggestions, null, 0, adapter.getItemId(0));
		place.findViewById(R.id.btnOk).performClick();
		Intent result = shadowOf(place).getResultIntent();
		assertEquals("London, England, United Kingdom", result.getStringExtra("place"));
		assertEquals("000:07:00 W", result.getStringExtra("longi"));
		assertEquals("051:30:00 N", result.getStringExtra("lati"));
		// The result holds formatted strings: degrees padded to three digits, minutes, seconds and
		// a direction; the zone is a sign, two-digit hours and minutes.
		assertEquals("+00 H 00 M", result.getStringExtra("gmtDiff"));

		// The form works out DST for the new place at the summer date already filled in, which
		// gives one hour, shown as sign - and hour 1.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
		assertEquals("000:07:00 W", text(a, R.id.longitudeShow));
		assertEquals("1", text(a, R.id.dstHour));
		assertEquals("-", ((Spinner) a.findViewById(R.id.spnDstSign)).getSelectedItem());

		// a place and date outside summer time clear the offset the last one left
		text(a, R.id.dob_year, "1968");
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("place", "Chennai, Tamil Nadu, India")
				.putExtra("longi", "080:17:00 E").putExtra("lati", "013:05:00 N").putExtra("gmtDiff", "+05 H 30 M"));
		assertEquals("0", text(a, R.id.dstHour));
		assertEquals("00", text(a, R.id.dstMinute));
	}

	@Test
	public void placeOfCountryWithoutZoneEntryTakesItsHemisphereSign() {
		SelectPlaceActivity place = Robolectric.buildActivity(SelectPlaceActivity.class, new Intent()).setup().get();
		// Inserts a western, southern place straight into the places table, with the coordinate
		// columns in the form the table stores them.
		new PlaceRepository(place).getWritableDatabase().execSQL("INSERT INTO places (place, state, country, longideg, "
				+ "longimt, ew, latideg, latimt, ns) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { "Sao Paulo",
						"SP", "Brazil", 46 * 4519 + 20, 38 * 4251 + 40, "W", 23 * 41917 + 111, 33 * 4917 + 131, "S" });
		PlaceSuggestionAdapter adapter = (PlaceSuggestionAdapter) ((AutoCompleteTextView) place
				.findViewById(R.id.place_name_id)).getAdapter();
		adapter.changeCursor(adapter.runQueryOnBackgroundThread("Sao"));
		ListView suggestions = new ListView(place);
		suggestions.setAdapter(adapter);
		adapter.onItemClick(suggestions, null, 0, adapter.getItemId(0));
		// The picker takes the sign from the place's hemisphere, and for this western place it is
		// minus.
		assertEquals("-", place.spnGmtSign.getSelectedItem());
		assertEquals("03", place.etGmtHour.getText().toString());
	}

	@Test
	public void typedGmtHourIsPaddedForFixedPositionReaders() {
		// Builds the picker from extras alone, with a one-digit zone hour.
		Intent pick = new Intent().putExtra("placeName", "Somewhere").putExtra("longiHour", "077")
				.putExtra("longiMin", "13").putExtra("longiDir", "E").putExtra("latiHour", "028")
				.putExtra("latiMin", "37").putExtra("latiDir", "N").putExtra("gmtSign", "+")
				.putExtra("gmtHour", "5").putExtra("gmtMin", "30");
		SelectPlaceActivity place = Robolectric.buildActivity(SelectPlaceActivity.class, pick).setup().get();
		place.findViewById(R.id.btnOk).performClick();
		// The hour 5 comes back padded to 05, so the string keeps the fixed layout +HH H MM M. The
		// latitude's degrees and minutes gain :00 seconds.
		assertEquals("+05 H 30 M", shadowOf(place).getResultIntent().getStringExtra("gmtDiff"));
		assertEquals("028:37:00 N", shadowOf(place).getResultIntent().getStringExtra("lati"));
	}

	@Test
	public void settingsHelpAndMenuScreens() {
		// The stored chart style is read when the screen opens and shown as the preference's
		// summary.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("myChartStyle", "South Indian").commit();
		Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
		assertEquals("South Indian", prefs.chartStylePref.getSummary());
		prefs.ayanamshaPref.setValue("3");
		// Setting the value 3 changes the summary to that entry's name.
		assertEquals("Lahiri", prefs.ayanamshaPref.getSummary());
		// only the ayanamshas the calculator charts (Raman, KP, Lahiri) are offered
		assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(prefs.ayanamshaPref.getEntryValues()));

		MainActivity a = form();
		a.findViewById(R.id.btnHelp).performClick();
		assertEquals(Help.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Each menu item starts its own intent: the about screen, then a market view intent for
		// the app's own package.
		shadowOf(a).clickMenuItem(R.id.about_us);
		assertEquals(AboutUs.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		shadowOf(a).clickMenuItem(R.id.rate);
		assertEquals("market://details?id=com.nortetor.astrologykppro",
				shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void adBannerShowsImageAndOpensItsLink() throws Exception {
		// The server is started before the form is built, so the banner requests made during
		// creation get answers.
		StandInServer.start();
		MainActivity a = form();
		// Both the banner's link text in spareText and its decoded image have to arrive before the
		// assertions, so the test polls for both.
		waitFor(() -> a.spareText != null && !a.spareText.isEmpty()
				&& ((android.widget.ImageView) a.findViewById(R.id.adImage)).getDrawable() != null);
		assertTrue(((android.widget.ImageView) a.findViewById(R.id.adImage)).getDrawable() instanceof BitmapDrawable);
		// Clicking the banner opens its link as an ACTION_VIEW intent.
		a.findViewById(R.id.adImage).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://ads.example/android/ads/kpfree/kp_home/", open.getDataString());
	}
}
