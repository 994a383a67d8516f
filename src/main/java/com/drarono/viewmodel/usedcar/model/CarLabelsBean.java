/*
 * Serializable label text with an integer type, held in a list by TaoCheUsedCarListBean.
 */
package com.drarono.viewmodel.usedcar.model;

import java.io.Serializable;

public class CarLabelsBean implements Serializable {
    public String labelText;
    public int type;

}
