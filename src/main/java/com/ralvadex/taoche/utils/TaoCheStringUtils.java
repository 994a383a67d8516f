package com.ralvadex.taoche.utils;

/**
 * The name some screens use for StringUtils.
 */
public class TaoCheStringUtils extends StringUtils {
}
