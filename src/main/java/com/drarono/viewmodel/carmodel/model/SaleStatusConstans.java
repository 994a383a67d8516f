/*
 * Sale-state codes are kept as Strings, so compare them with equals against status getter text,
 * for example "1" for on sale.
 */
package com.drarono.viewmodel.carmodel.model;

public class SaleStatusConstans {
    /**
     * 上市在售
     */
    public static final String ON_SALE = "1";
    /**
     * 停止生产
     */
    public static final String OFF_SALE = "2";

    /**
     * 期待上市
     */
    public static final String WAIT_SALE = "8";

    /**
     * 停止销售
     */
    public static final String OFF_MARKET = "4";
}
