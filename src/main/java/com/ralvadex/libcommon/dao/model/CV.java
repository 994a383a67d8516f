/*
 * Wraps Android ContentValues so each row built through it is stamped with the current time in
 * milliseconds, as a string, under the updateTime column. Every put overload stores non-null
 * values only, so a null leaves the key absent instead of mapping it to null.
 */
package com.ralvadex.libcommon.dao.model;

import android.content.ContentValues;

public class CV {
	private ContentValues cv = new ContentValues();

	public CV() {
		cv.put(CachedModel.UPDATETIME, "" + System.currentTimeMillis());
	}

	/**
	 * Returns the held instance itself, so put calls made after this still show through it.
	 */
	public ContentValues get() {
		return cv;
	}

	public void put(String key, String value) {
		if (value != null) {
			cv.put(key, value);
		}
	}

	public void put(String key, Boolean value) {
		if (value != null) {
			cv.put(key, value);
		}
	}

	public void put(String key, Double value) {
		if (value != null) {
			cv.put(key, value);
		}
	}

	public void put(String key, Integer value) {
		if (value != null) {
			cv.put(key, value);
		}
	}

	public void put(String key, Long value) {
		if (value != null) {
			cv.put(key, value);
		}
	}

	public void put(String key, Float value) {
		if (value != null) {
			cv.put(key, value);
		}
	}
}
