/*
 * Resolves directories for saved images and cache files. The DCIM paths are computed once, when
 * the class is first used; getCachePath prefers the external app cache while external storage is
 * mounted and otherwise falls back to the internal cache.
 */
package com.ralvadex.libcommon.config.finals;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StoragePaths {

	public static final String DCIM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

	public static final String DIR_NAME = "carapp";

	public static final String DRARONO_DCIM_PATH = DCIM_PATH + File.separator + DIR_NAME;
	
	public static String getCachePath(Context context) {
		String path = context.getCacheDir().getAbsolutePath();
		String storageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(storageState)) {
			try {
				// getExternalCacheDir can return null even while mounted; the resulting exception
				// is caught and the internal path is returned instead.
				return context.getExternalCacheDir().getAbsolutePath();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return path;
	}
	
	public static String getInternalCachePath(Context context) {
		return context.getCacheDir().getAbsolutePath();
	}
}
