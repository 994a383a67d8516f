/*
 * Groups the checker, date, summary text and a link to the full report with per-category counts;
 * TaoCheTradeDetailHeaderBean holds it as checkReport.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A car's check report.
 */
public class TaoCheCheckReportBean implements Serializable {
    private String checker;
    private String checkDate;
    private String description;
    private String reportUrl;
    /**
     * Each element summarises one category; the list is null, not empty, when it never gets a
     * value.
     */
    private List<TaoCheCategorySummarysBean> reportItems;

    public String getChecker() {
        return checker;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getDescription() {
        return description;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public List<TaoCheCategorySummarysBean> getReportItems() {
        return reportItems;
    }
}
