package com.ralvadex.personalcenter.model;

/**
 * The state of the user's car card, as a status holder carries it.
 */
public class MyCarUserCarStatus {
}
