/*
 * Holds a single field read from the answer that creates a car card.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of updateowncarv90: the owner id of the car card it made, 0 if none.
 */
public class MyCarsVerifyModel {

    public int ownerId;
}
