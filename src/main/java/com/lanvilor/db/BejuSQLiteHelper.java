/*
 * Creates and versions a SQLite database with one key-value table, where each row pairs a
 * preference name with its text value. The DB_* constants are names meant for the pref_name
 * column. Because pref_name is the primary key, there is at most one row per name, so a second
 * insert under the same name conflicts instead of adding a row.
 */
package com.lanvilor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BejuSQLiteHelper extends SQLiteOpenHelper {

	public static final String TABLE_PREFS = "prefs";
	public static final String COLUMN_PREF_NAME = "pref_name";
	public static final String COLUMN_PREF_VALUE = "pref_value";

	public static final String DB_BOUNCE_PREF_NAME = "bounceFlag";
	public static final String DB_SOUND_PREF_NAME = "soundFlag";
	public static final String DB_VIBRATE_PREF_NAME = "vibrateFlag";
	public static final String DB_SHAKE_PREF_NAME = "shakeFlag";
	public static final String DB_FAVORITE_QUOTES_NAME = "favorites";
	public static final String DB_THEMELIST_POSITION_NAME = "themelistPosition";
	public static final String DB_THEME_INDEX_NAME = "themeIndex";
	public static final String DB_EMAILS_NAME = "emails";
	public static final String DB_LAST_CATEGORY_NAME = "lastCategory";
	public static final String DB_LAST_SCROLL_POSITION = "lastScrollPosition";
	
	
	public static final String DATABASE_NAME = "healthtips.db";
	/**
	 * Raising this number makes the platform call onUpgrade on existing installs, which drops
	 * every stored preference.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database creation sql statement
	static final String DATABASE_CREATE2 = "create table " + TABLE_PREFS + "("
			+ COLUMN_PREF_NAME + " text primary key not null, " +COLUMN_PREF_VALUE + " text not null);";

	public BejuSQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE2);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(BejuSQLiteHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// The drop has to come before onCreate because the create statement has no IF NOT EXISTS
		// and would fail on an existing table.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PREFS);
		onCreate(db);
	}

}
