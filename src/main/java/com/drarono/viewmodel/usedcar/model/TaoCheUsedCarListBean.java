/*
 * Serializable data for one used-car row, which TaoCheCarItemView reads field by field; prices,
 * payments, mileage and dates arrive as strings. Equality and hashCode depend only on uCarId. Two
 * beans with the same id therefore match in lists and sets even when their other fields differ,
 * and two beans whose ids are both null are also equal.
 */
package com.drarono.viewmodel.usedcar.model;

import java.io.Serializable;
import java.util.List;

public class TaoCheUsedCarListBean extends TaoCheBaseBean implements Serializable {

    public String uCarId;
    public String carName;
    public String serialId;
    public String cityId;
    public String cityName;
    public String referPrice;
    public String displayPrice;
    public String financialPrice;
    public String downPayment;
    public String monthlyPayment;
    public String drivingMileage;
    public String licenseDate;
    public int tradeNumber;
    public List<CarLabelsBean> labels;
    public int videoCount;// 视频大于0显示
    public int searchType;
    public String source;
    public String coverUrl;
    // 车辆标签
    public List<HighLightsBean> highlights;
    public static final int TYPE_TITLE = 1;
    /**
     * Defaults to true, so rows show their bottom line unless this is turned off. When it is
     * false, TaoCheCarItemView makes the line INVISIBLE, which keeps its space.
     */
    private boolean isShowBottomDivider = true;

    private TaoChePromotionBean promotion;

    public TaoChePromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(TaoChePromotionBean promotion) {
        this.promotion = promotion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaoCheUsedCarListBean that = (TaoCheUsedCarListBean) o;

        return !(uCarId != null ? !uCarId.equals(that.uCarId) : that.uCarId != null);
    }

    public boolean isShowBottomDivider() {
        return isShowBottomDivider;
    }

    public void setShowBottomDivider(boolean showBottomDivider) {
        isShowBottomDivider = showBottomDivider;
    }

    @Override
    public int hashCode() {
        return uCarId != null ? uCarId.hashCode() : 0;
    }
}
