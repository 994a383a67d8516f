/*
 * Holds the balance, the number of expiring coins with their date as text, and a list of records.
 * Every field reads its Java default when absent.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * Car coin balance and records (coin/countandlist).
 */
public class CarCoinInfo {

    private int count;
    private int expire_coins;
    private String expire_date;
    private List<RecordsBean> records;

    public int getCount() {
        return count;
    }

    public int getExpire_coins() {
        return expire_coins;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Fields are public, so records are read directly. coin is a plain int with no sign rule
     * applied in this class.
     */
    public static class RecordsBean {
        public String title;
        public String create_time;
        public int coin;
    }
}
