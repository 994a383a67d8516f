package com.ralvadex.taoche.utils;

/**
 * The name some screens use for StringUtils.
 */
public class SafeStringUtils extends StringUtils {
}
