/*
 * iOSLoan stays null unless it is set; shown defaults to false.
 */
package com.ralvadex.search.bean;

/**
 * The "iOSAppStore" app config: whether the loan button shows.
 */
public class LoanShownBean {
    public Shown iOSLoan;

    public static class Shown {
        public boolean shown;
    }
}
