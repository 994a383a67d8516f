/*
 * A public field holding the page's TaoCheUsedCarListBean entries.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import java.util.List;

/**
 * One page of used-car search results.
 */
public class SearchResultModel {
    public List<TaoCheUsedCarListBean> list;
}
