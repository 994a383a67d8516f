/*
 * Three fields with getters only; none is assigned within the class, so they keep their defaults
 * until filled from outside.
 */
package com.ralvadex.taoche.bean;

/**
 * One slot of the ad answer: its status, slot id and the ad itself.
 */
public class TaoCheAdBean {
    private int statusCode;
    private int pid;
    private TaoCheAdDetailBean result;

    public int getStatusCode() {
        return statusCode;
    }

    public int getPid() {
        return pid;
    }

    public TaoCheAdDetailBean getResult() {
        return result;
    }
}
