package com.ralvadex.taoche.bean;

/**
 * The answer of carSourceTypeUrl, the car source types the filter configuration screen waits for.
 */
public class TaoCheCarResourceInfo {
}
