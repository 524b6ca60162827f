/*
 * Keeps a SQLite places table in places.db that createDatabase fills from the places.csv asset the
 * first time it finds the table empty; after that queryPlaces serves up to 50 rows at a time,
 * sorted by place name, for suggestions. Each CSV line gives the place, state, country and the
 * degree, minute and direction fields of longitude and latitude. gmtOffset does not touch the
 * database: it picks a standard offset from the ZONES table by country and longitude band, and
 * otherwise works one out from the longitude alone.
 */
package com.nortetor.appekundali.database;

import android.content.Context;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Places database, filled once from the shipped assets/places.csv. Coordinates stay in the
 * encoded numeric form PlaceSuggestionAdapter decodes.
 */
public class PlaceRepository extends SQLiteOpenHelper {

	/**
	 * Entries 1..9 name the columns in the order the CSV fields are read; entry 0, _id, is only
	 * used in queries.
	 */
	private static final String[] COLUMNS = { "_id", "place", "state", "country", "longideg", "longimt", "ew",
			"latideg", "latimt", "ns" };

	/** Standard time offsets: country, longitude degrees below which the zone applies, offset. */
	private static final String[][] ZONES = {
			{ "India", "181", "+0530" }, { "Sri Lanka", "181", "+0530" }, { "Nepal", "181", "+0545" },
			{ "Bangladesh", "181", "+0600" }, { "Pakistan", "181", "+0500" }, { "UAE", "181", "+0400" },
			{ "Singapore", "181", "+0800" }, { "Japan", "181", "+0900" }, { "United Kingdom", "181", "+0000" },
			{ "Germany", "181", "+0100" }, { "France", "181", "+0100" }, { "New Zealand", "181", "+1200" },
			{ "South Africa", "181", "+0200" },
			{ "USA", "87", "-0500" }, { "USA", "101", "-0600" }, { "USA", "114", "-0700" }, { "USA", "130", "-0800" },
			{ "USA", "155", "-0900" }, { "USA", "181", "-1000" },
			{ "Canada", "68", "-0400" }, { "Canada", "90", "-0500" }, { "Canada", "102", "-0600" },
			{ "Canada", "120", "-0700" }, { "Canada", "181", "-0800" },
			{ "Australia", "129", "+0800" }, { "Australia", "141", "+0930" }, { "Australia", "181", "+1000" } };

	private final Context context;

	public PlaceRepository(Context context) {
		super(context, "places.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE places (_id INTEGER PRIMARY KEY AUTOINCREMENT, place TEXT, state TEXT, country TEXT, "
				+ "longideg INTEGER, longimt INTEGER, ew TEXT, latideg INTEGER, latimt INTEGER, ns TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDatabase() throws IOException {
		SQLiteDatabase db = getWritableDatabase();
		// A non-empty table counts as already imported, so every later call returns here without
		// reading the asset.
		if (DatabaseUtils.queryNumEntries(db, "places") > 0) {
			return;
		}
		BufferedReader in = new BufferedReader(
				new InputStreamReader(context.getAssets().open("places.csv"), StandardCharsets.UTF_8));
		try {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (line.startsWith("#") || line.trim().isEmpty()) {
					continue;
				}
				// The split knows no quoting, so a comma inside a field shifts the rest; a line
				// with fewer than nine fields throws ArrayIndexOutOfBoundsException and ends the
				// import, and fields past the ninth are ignored.
				String[] f = line.split(",");
				ContentValues values = new ContentValues();
				for (int i = 0; i < 9; i++) {
					values.put(COLUMNS[i + 1], f[i]);
				}
				db.insert("places", null, values);
			}
		} finally {
			in.close();
		}
	}

	public Cursor queryPlaces(String constraint) {
		if (constraint == null) {
			return getReadableDatabase().query("places", COLUMNS, null, null, null, null, "place", "50");
		}
		// Prefix match on the trimmed text; a blank constraint becomes "%" and matches every
		// place, still capped at 50 rows.
		return getReadableDatabase().query("places", COLUMNS, "place LIKE ?", new String[] { constraint.trim() + "%" },
				null, null, "place", "50");
	}

	/**
	 * Standard offset from GMT as "+HHMM" for a place of that country at that longitude; ew ("E" or
	 * "W") signs the offset of a country the table does not list.
	 */
	public String gmtOffset(String country, int longDeg, String ew) {
		for (String[] zone : ZONES) {
			// A country's rows are in rising longitude limits, so the first limit above longDeg
			// picks its band: USA at 95° skips "87" and takes "101", giving "-0600"; Australia at
			// 135° gives "+0930". A country with one row uses 181, which any longitude up to 180
			// meets. ew plays no part here.
			if (zone[0].equalsIgnoreCase(country.trim()) && longDeg < Integer.parseInt(zone[1])) {
				return zone[2];
			}
		}
		// One hour per 15°, rounded half up: 82° W gives 5.47, so "-0500", and 7.5 becomes 8. Ten
		// hours or more get no leading zero, so 165° E gives "+1100".
		int hours = Math.round(longDeg / 15f);
		return (ew.equals("W") ? "-" : "+") + (hours < 10 ? "0" : "") + hours + "00";
	}
}
