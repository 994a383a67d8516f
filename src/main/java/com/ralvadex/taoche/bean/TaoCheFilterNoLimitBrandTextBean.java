/*
 * Its only state is isSelect, a public flag that starts false.
 */
package com.ralvadex.taoche.bean;

/**
 * The "no limit" row at the top of the brand filter's serial list.
 */
public class TaoCheFilterNoLimitBrandTextBean {
    public boolean isSelect;
}
