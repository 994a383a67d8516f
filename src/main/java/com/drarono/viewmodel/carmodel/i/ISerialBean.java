/*
 * Serializable get/set contract for a serial that links back to its brand and master brand through
 * id and name pairs. It also carries spelling, initial, sale status, reference price, car count,
 * image address and tag data. Tags come in three shapes: one carMarket SerialTagBean, a list from
 * getModelTags and a plain string from getModelTagsStatic. Apart from the isArStatus flag, the
 * scalar values are Strings.
 */
package com.drarono.viewmodel.carmodel.i;

import com.drarono.viewmodel.carmodel.model.SerialTagBean;

import java.io.Serializable;
import java.util.List;

public interface ISerialBean extends Serializable {
    public String getAllSpell();

    public void setAllSpell(String allSpell);

    public String getSerialId();

    public void setSerialId(String serialId);

    public String getBrandId();

    public void setBrandId(String brandId);

    public String getBrandName();

    public void setBrandName(String brandName);

    public String getMasterId();

    public void setMasterId(String masterId);

    public String getMasterName();

    public void setMasterName(String masterName);

    public String getSerialName();

    public void setSerialName(String serialName);

    public String getInitial();

    public void setInitial(String initial);

    public String getSaleStatus();

    public void setSaleStatus(String saleStatus);

    public String getReferPrice();

    public void setReferPrice(String referPrice);

    public SerialTagBean getCarMarket();

    public void setCarMarket(SerialTagBean carMarket);

    /**
     * SerialBean stores this list in a field named modelTagsDynamic.
     */
    public List<SerialTagBean> getModelTags();

    public void setModelTags(List<SerialTagBean> modelTags);

    public String getModelTagsStatic();

    public void setModelTagsStatic(String modelTagsStatic);

    public boolean isArStatus();

    public void setArStatus(boolean arStatus);

    public String getCarNum();

    public void setCarNum(String carNum);

    public String getWhiteImg();

    public void setWhiteImg(String whiteImg);

}
