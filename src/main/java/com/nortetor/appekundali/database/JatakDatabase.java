/*
 * Stores birth records in one SQLite table, jatak in jatak.db, which the anonymous
 * SQLiteOpenHelper creates on first use. open() has to run before insert, update, queryAll, search
 * and the two deletes, since they all use the db field it sets; hasProfile asks the helper for a
 * readable database itself. Rows are matched by exact name for update and hasProfile and by _id
 * for deleteRecord. The two query methods return cursors sorted by name, which the caller has to
 * close. Every column except _id is stored as text.
 */
package com.nortetor.appekundali.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved birth records: one table, one row per name.
 */
public class JatakDatabase {

	static final String TABLE = "jatak";
	/**
	 * Same order as the CREATE TABLE statement; _id comes first so each cursor row carries the id
	 * that deleteRecord takes.
	 */
	static final String[] COLUMNS = { "_id", "name", "sex", "date", "time", "place", "longitude",
			"longi_dir", "latitude", "lati_dir", "gmt", "dst" };

	private final SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	public JatakDatabase(Context context) {
		helper = new SQLiteOpenHelper(context, "jatak.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, sex TEXT, "
						+ "date TEXT, time TEXT, place TEXT, longitude TEXT, longi_dir TEXT, latitude TEXT, "
						+ "lati_dir TEXT, gmt TEXT, dst TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/**
	 * getWritableDatabase runs onCreate on the first call, creating the table, and returning this
	 * lets a caller chain new JatakDatabase(context).open().
	 */
	public JatakDatabase open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	public boolean hasProfile(String name) {
		Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[] { "_id" }, "name = ?",
				new String[] { name }, null, null, null);
		// A count above zero means at least one row holds exactly this name; SQLite's = on text is
		// case-sensitive, so "Ram" and "ram" differ.
		boolean found = cursor.getCount() > 0;
		cursor.close();
		return found;
	}

	private static ContentValues values(String name, String sex, String date, String time, String place,
			String longitude, String longiDir, String latitude, String latiDir, String gmt, String dst) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("sex", sex);
		values.put("date", date);
		values.put("time", time);
		values.put("place", place);
		values.put("longitude", longitude);
		values.put("longi_dir", longiDir);
		values.put("latitude", latitude);
		values.put("lati_dir", latiDir);
		values.put("gmt", gmt);
		values.put("dst", dst);
		return values;
	}

	public long insert(String name, String sex, String date, String time, String place, String longitude,
			String longiDir, String latitude, String latiDir, String gmt, String dst) {
		// insertOrThrow throws SQLException where insert would return -1; the table has no unique
		// name column, so hasProfile is how a caller learns whether the name is already stored.
		return db.insertOrThrow(TABLE, null,
				values(name, sex, date, time, place, longitude, longiDir, latitude, latiDir, gmt, dst));
	}

	public int update(String name, String sex, String date, String time, String place, String longitude,
			String longiDir, String latitude, String latiDir, String gmt, String dst) {
		// Every row with this name is overwritten, name included with the same value; the result
		// is the number of rows changed, 0 when none has the name.
		return db.update(TABLE, values(name, sex, date, time, place, longitude, longiDir, latitude, latiDir, gmt, dst),
				"name = ?", new String[] { name });
	}

	public Cursor queryAll() {
		return db.query(TABLE, COLUMNS, null, null, null, null, "name");
	}

	public Cursor search(String name) {
		// The text is wrapped in % on both sides, so it matches anywhere in the name; a % or _
		// typed into it also acts as a wildcard.
		return db.query(TABLE, COLUMNS, "name LIKE ?", new String[] { "%" + name + "%" }, null, null, "name");
	}

	public void deleteRecord(long id) {
		db.delete(TABLE, "_id = ?", new String[] { String.valueOf(id) });
	}

	public void deleteAll() {
		db.delete(TABLE, null, null);
	}
}
