/*
 * Holds one shared integer constant for use as a request code.
 */
package com.ralvadex.ar;

public class ArConstants {
    public static final int REQUEST_CODE = 3333;
}
