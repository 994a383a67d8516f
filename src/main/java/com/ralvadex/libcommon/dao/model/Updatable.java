/*
 * Exposes a record's update time as a string; CachedModel implements it.
 */
package com.ralvadex.libcommon.dao.model;

public interface Updatable {
	public String getUpdateTime();
}
