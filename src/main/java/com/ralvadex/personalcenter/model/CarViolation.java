/*
 * violationMessage is public, while the two flags are private with has-style getters; absent flags
 * read false.
 */
package com.ralvadex.personalcenter.model;

/**
 * Traffic violation summary of one of the user's cars.
 */
public class CarViolation {

    public String violationMessage;
    private boolean hasViolation;
    private boolean hasQueryViolation;

    public boolean hasViolation() {
        return hasViolation;
    }

    public boolean hasQueryViolation() {
        return hasQueryViolation;
    }
}
