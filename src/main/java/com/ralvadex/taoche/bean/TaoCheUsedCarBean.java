/*
 * A TaoCheBaseBean, so it can sit in a list of base beans; its one public list starts null.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;
import java.util.List;

/**
 * The hot-serials row of the used-car list.
 */
public class TaoCheUsedCarBean extends TaoCheBaseBean {
    public List<TaoCheScreenUsedCarBean.TaoCheHotSerialCar> hotSerialsList;
}
