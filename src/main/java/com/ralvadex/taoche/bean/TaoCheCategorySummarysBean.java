/*
 * Carries its two counts as ints, so a missing count reads as 0; TaoCheCheckReportBean lists these
 * as reportItems, which is why this is Serializable too.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * One category of a check report: items checked and items found abnormal.
 */
public class TaoCheCategorySummarysBean implements Serializable {
    private String name;
    private int checkNum;
    private int abnormalNum;

    public String getName() {
        return name;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }
}
