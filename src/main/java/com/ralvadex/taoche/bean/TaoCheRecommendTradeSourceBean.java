package com.ralvadex.taoche.bean;

/**
 * A recommended car; showBottomLine is false on a list's last row.
 */
public class TaoCheRecommendTradeSourceBean {
    public String uCarId;
    public String carName;
    public String coverUrl;
    public String displayPrice;
    public String financialPrice;
    public String drivingMileage;
    public String licenseDate;
    public String serialId;
    public String source;
    private boolean showBottomLine = true;

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }
}
