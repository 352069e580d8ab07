/*
 * Wraps the helper's writable SQLite database for the prefs table. Callers open it, then insert,
 * update, look up or list name/value rows, and finally close the helper. Every query asks for the
 * same two columns in the same order, so cursorToRecord can read the name at position 0 and the
 * value at position 1. dropTable works on the same open database field as the other methods.
 */
package com.lanvilor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the preference rows of "healthtips.db". open must be called before any other
 * method.
 */
public class PrefsDataSource {

	private SQLiteDatabase database;
	private BejuSQLiteHelper dbHelper;
	/**
	 * This order fixes the cursor positions cursorToRecord reads: index 0 is the name and index 1
	 * is the value.
	 */
	private String[] allColumns = { BejuSQLiteHelper.COLUMN_PREF_NAME,
			BejuSQLiteHelper.COLUMN_PREF_VALUE };

	public PrefsDataSource(Context context) {
		dbHelper = new BejuSQLiteHelper(context);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		// Closing goes through the helper, which closes the database it handed out; the database
		// field still holds that closed object afterwards.
		dbHelper.close();
	}

	public void createRecord(String name, String value) {
		ContentValues values = new ContentValues();
		values.put(BejuSQLiteHelper.COLUMN_PREF_NAME, name);
		values.put(BejuSQLiteHelper.COLUMN_PREF_VALUE, value);
		// Nothing here checks whether the name already has a row; updateRecord is the path for
		// changing a stored value.
		database.insert(BejuSQLiteHelper.TABLE_PREFS, null, values);
	}

	public void updateRecord(String name, String value) {
		ContentValues values = new ContentValues();
		values.put(BejuSQLiteHelper.COLUMN_PREF_VALUE, value);
		// The name is bound as a selection argument, not pasted into the SQL; if no row has that
		// name, nothing changes and no row is added.
		database.update(BejuSQLiteHelper.TABLE_PREFS, values,
				BejuSQLiteHelper.COLUMN_PREF_NAME + " = ?", new String[] { name });
	}

	/**
	 * Returns null when no row has this name.
	 */
	public PreferenceRecord getPreferenceRecord(String name) {
		Cursor cursor = database.query(BejuSQLiteHelper.TABLE_PREFS, allColumns,
				BejuSQLiteHelper.COLUMN_PREF_NAME + " = ?", new String[] { name },
				null, null, null);
		PreferenceRecord record = null;
		// Only the first matching row is read when several rows share the name.
		if (cursor.moveToFirst()) {
			record = cursorToRecord(cursor);
		}
		cursor.close();
		return record;
	}

	public List<PreferenceRecord> getAllRecords() {
		List<PreferenceRecord> records = new ArrayList<PreferenceRecord>();
		Cursor cursor = database.query(BejuSQLiteHelper.TABLE_PREFS, allColumns,
				null, null, null, null, null);
		// A new cursor sits before the first row, so moveToNext visits every row once; an empty
		// table gives an empty list.
		while (cursor.moveToNext()) {
			records.add(cursorToRecord(cursor));
		}
		cursor.close();
		return records;
	}

	/**
	 * Drops the table and builds it again empty, through the helper's upgrade path.
	 */
	public void dropTable() {
		dbHelper.onUpgrade(database, 0, 0);
	}

	private PreferenceRecord cursorToRecord(Cursor cursor) {
		return new PreferenceRecord(cursor.getString(0), cursor.getString(1));
	}
}
