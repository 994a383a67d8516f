/*
 * Bundles the suggestions, a list of ClueInfoBean and the popup delay; usedCarTime is a public
 * field with no getter.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The used-car config: suggestion rows, clue forms and the interest popup's delay.
 */
public class TaoCheResBean {
    private TaoCheUsedSuggestBean usedSuggest;
    private List<ClueInfoBean> usedCarLiz;
    public UsedCarTime usedCarTime;

    public TaoCheUsedSuggestBean getUsedSuggest() {
        return usedSuggest;
    }

    public List<ClueInfoBean> getUsedCarLiz() {
        return usedCarLiz;
    }

    public static class UsedCarTime {
        /**
         * A plain int, so it reads 0 when absent; no unit is fixed by this code.
         */
        private int time;

        public int getTime() {
            return time;
        }
    }
}
