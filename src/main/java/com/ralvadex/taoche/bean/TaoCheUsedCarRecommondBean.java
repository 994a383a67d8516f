/*
 * A TaoCheBaseBean, so it can sit in a list of base beans; its related cities list is public and
 * starts null.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;
import java.util.List;

/**
 * The related-cities row of the used-car list.
 */
public class TaoCheUsedCarRecommondBean extends TaoCheBaseBean {
    public List<TaoCheScreenUsedCarBean.TaoCheRelationCity> taoCheRelationCityList;
}
