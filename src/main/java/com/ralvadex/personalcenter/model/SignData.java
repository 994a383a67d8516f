/*
 * Holds one flag from the sign-in answer, read through isSigned.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of the daily sign-in.
 */
public class SignData {

    private boolean signed;

    public boolean isSigned() {
        return signed;
    }
}
