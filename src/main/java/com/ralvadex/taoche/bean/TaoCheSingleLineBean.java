package com.ralvadex.taoche.bean;

/**
 * The line drawn before a group of suggestion rows.
 */
public class TaoCheSingleLineBean {
}
