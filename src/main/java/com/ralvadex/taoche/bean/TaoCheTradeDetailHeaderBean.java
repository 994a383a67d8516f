/*
 * Describes one car for the detail page, from ids and prices to images, video, labels, highlights,
 * archives, check report, vendor and promotion. Only uCarId, carName, the displayed and financial
 * prices and source have setters; every other field can only be read here. Being Serializable, the
 * whole bean serializes only when every object it references does too; the image, video, archive
 * and report types shown are Serializable.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.CarLabelsBean;
import com.drarono.viewmodel.usedcar.model.HighLightsBean;
import com.drarono.viewmodel.usedcar.model.TaoChePromotionBean;
import java.io.Serializable;
import java.util.List;

/**
 * The car of the detail page (carDetailInfo); the lists open it with what they know.
 */
public class TaoCheTradeDetailHeaderBean implements Serializable {
    /**
     * Used-car id, a separate field from carId; its accessors are getuCarId and setuCarId as
     * written.
     */
    private String uCarId;
    private String carId;
    private String carName;
    /**
     * Prices and payments are all strings, so they are shown as given and need parsing for any
     * comparison.
     */
    private String displayPrice;
    private String financialPrice;
    private String referPrice;
    private String downPayment;
    private String monthlyPayment;
    private String serialId;
    private String source;
    private String deliveryAddress;
    private String description;
    private List<TaoCheCarImageBean> images;
    private TaoCheCarVideoBean carVideo;
    private List<CarLabelsBean> labels;
    private List<HighLightsBean> highlights;
    /**
     * Flat list of archive entries; TaoCheTradeDetailArchivesParentBean can pair them two per row.
     */
    private List<TaoCheTradeDetailArchivesItemBean> archives;
    private TaoCheCheckReportBean checkReport;
    private TaoCheVendorBean vendor;
    private TaoChePromotionBean promotion;
    /**
     * uvShowText pairs with uvShowTime, an int that reads 0 when absent and has no unit fixed
     * here.
     */
    private String uvShowText;
    private int uvShowTime;

    public String getuCarId() {
        return uCarId;
    }

    /**
     * Setters, like this one, replace the value outright; nothing is checked or trimmed.
     */
    public void setuCarId(String uCarId) {
        this.uCarId = uCarId;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getFinancialPrice() {
        return financialPrice;
    }

    public void setFinancialPrice(String financialPrice) {
        this.financialPrice = financialPrice;
    }

    public String getReferPrice() {
        return referPrice;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getSerialId() {
        return serialId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDescription() {
        return description;
    }

    public List<TaoCheCarImageBean> getImages() {
        return images;
    }

    public TaoCheCarVideoBean getCarVideo() {
        return carVideo;
    }

    public List<CarLabelsBean> getLabels() {
        return labels;
    }

    public List<HighLightsBean> getHighlights() {
        return highlights;
    }

    public List<TaoCheTradeDetailArchivesItemBean> getArchives() {
        return archives;
    }

    public TaoCheCheckReportBean getCheckReport() {
        return checkReport;
    }

    public TaoCheVendorBean getVendor() {
        return vendor;
    }

    public TaoChePromotionBean getPromotion() {
        return promotion;
    }

    public String getUvShowText() {
        return uvShowText;
    }

    public int getUvShowTime() {
        return uvShowTime;
    }
}
