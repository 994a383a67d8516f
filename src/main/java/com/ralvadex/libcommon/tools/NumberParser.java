package com.ralvadex.libcommon.tools;

import app.util.LiveParseUtils;

/**
 * The number parsing (parseInt, parseLong: 0 for empty or malformed text) is that of
 * LiveParseUtils.
 */
public class NumberParser extends LiveParseUtils {
}
