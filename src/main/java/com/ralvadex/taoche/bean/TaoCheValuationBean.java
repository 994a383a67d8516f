/*
 * Public fields only: estimate as text and a nested SerialInfo holding whiteImg; either may be
 * null.
 */
package com.ralvadex.taoche.bean;

/**
 * The answer of evaluationSaveClueUrl: the estimated price and the serial's picture.
 */
public class TaoCheValuationBean {
    public String estimate;
    public SerialInfo serialInfo;

    public static class SerialInfo {
        public String whiteImg;
    }
}
