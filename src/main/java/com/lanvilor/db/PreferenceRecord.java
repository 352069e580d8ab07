package com.lanvilor.db;

/**
 * One row of the prefs table: a preference name and its value, both kept as text.
 */
public class PreferenceRecord {

	private String prefName;
	private String prefValue;

	public PreferenceRecord(String prefName, String prefValue) {
		this.prefName = prefName;
		this.prefValue = prefValue;
	}

	public String getPrefName() {
		return prefName;
	}

	public String getPrefValue() {
		return prefValue;
	}
}
