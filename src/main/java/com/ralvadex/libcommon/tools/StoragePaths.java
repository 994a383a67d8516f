/*
 * Builds the path of a carapp folder inside the public DCIM directory once, when the class loads.
 */
package com.ralvadex.libcommon.tools;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static final String DCIM_PATH     = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                                             .getAbsolutePath();
    public static final String APP_DIR_NAME = "carapp";
    public static final String APP_ROOT_PATH = DCIM_PATH + File.separator + APP_DIR_NAME;
}
