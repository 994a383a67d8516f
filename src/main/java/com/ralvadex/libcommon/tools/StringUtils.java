package com.ralvadex.libcommon.tools;

import app.util.CharSequences;

/**
 * The string checks (isEmpty, contentEquals) are those of CharSequences.
 */
public class StringUtils extends CharSequences {
}
