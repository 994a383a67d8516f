/*
 * A missing iOSLoan object is null, so check it before reading shown.
 */
package com.ralvadex.personalcenter.model;

/**
 * App config telling whether the loan entry shows.
 */
public class LoanShownBean {

    public Shown iOSLoan;

    public static class Shown {
        public boolean shown;
    }
}
