/*
 * Implemented by types that report a group name string.
 */
package com.ralvadex.libcommon.dao.model;

public interface Groupable {
	public String getGroupName();
}
