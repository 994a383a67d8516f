/*
 * Adds a bottom-line flag to a list car; it starts true, so a row keeps its line unless set false.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

/**
 * A recommended list car; showBottomLine is false on a list's last row.
 */
public class TaoCheRecommendTradeSourceBean extends TaoCheUsedCarListBean {
    private boolean showBottomLine = true;

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }
}
