/*
 * Bundle key names that ARLauncher writes and ARFragment reads for the AR arguments.
 */
package com.ralvadex.ar;

public class ArExtras {

    public static final String EXTRA_AR_KEY = "ar_key";

    public static final String EXTRA_AR_TYPE = "ar_type";

    public static final String EXTRA_AR_FILE = "ar_file";

}
