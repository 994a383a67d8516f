/*
 * Carries one article's name, title, summary, two image addresses and link as read-only strings.
 * The fields have no setters and no constructor sets them, so only reflection, such as a JSON
 * parser, can fill them.
 */
package com.ralvadex.taoche.bean;

/**
 * An article shown with a car.
 */
public class TaoCheYDGArticleBean {
    private String articleName;
    private String articleTitle;
    private String articleSummary;
    /**
     * The two image slots are independent, and each stays null when nothing fills it.
     */
    private String articleImg1;
    private String articleImg2;
    private String articleUrl;

    public String getArticleName() {
        return articleName;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleSummary() {
        return articleSummary;
    }

    public String getArticleImg1() {
        return articleImg1;
    }

    public String getArticleImg2() {
        return articleImg2;
    }

    public String getArticleUrl() {
        return articleUrl;
    }
}
