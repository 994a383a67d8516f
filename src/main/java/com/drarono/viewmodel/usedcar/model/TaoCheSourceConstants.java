package com.drarono.viewmodel.usedcar.model;

/**
 * Four string codes, "1" to "4", each bound to a named source constant.
 */
public interface TaoCheSourceConstants {
    String AUTOHOME = "1";
    String TAOCHE = "3";
    String GUAZI = "2";
    String YOUXIN = "4";
}
