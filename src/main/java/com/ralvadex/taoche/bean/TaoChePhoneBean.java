/*
 * Holds the phone number as text in tel, null until filled.
 */
package com.ralvadex.taoche.bean;

/**
 * The answer of telNumUrl.
 */
public class TaoChePhoneBean {
    private String tel;

    public String getTel() {
        return tel;
    }
}
