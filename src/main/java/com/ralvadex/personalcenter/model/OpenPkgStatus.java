/*
 * Holds two read-only flags: whether the package opened and whether a limit was reached.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of opening a welfare package.
 */
public class OpenPkgStatus {

    private boolean openStatus;
    private boolean upperLimit;

    public boolean isOpenStatus() {
        return openStatus;
    }

    public boolean isUpperLimit() {
        return upperLimit;
    }
}
