/*
 * Base class carrying an integer item type, extended by TaoCheUsedCarListBean.
 */
package com.drarono.viewmodel.usedcar.model;

public class TaoCheBaseBean {
    public int itemType;
}
