/*
 * Serializable get/set contract for one car model entry. It links the entry upward through
 * masterId and serialId and describes it with name, year, filter key, sale status, group name,
 * reference price, transmission details, tag list, image count and cover picture. Every value is a
 * String except the tag list, so numbers and codes such as price, year and image count arrive as
 * text and callers must parse them. Implementations can be placed wherever a Serializable is
 * needed.
 */
package com.drarono.viewmodel.carmodel.i;

import com.drarono.viewmodel.carmodel.model.SerialTagBean;

import java.io.Serializable;
import java.util.List;

public interface ICarBean extends Serializable {

    public String getMasterId();

    public void setMasterId(String masterId);

    public String getSerialId();

    public void setSerialId(String serialId);

    public String getSerialName();

    public void setSerialName(String serialName);

    public String getWhiteImg();

    public void setWhiteImg(String whiteImg);

    public String getCarId();

    public void setCarId(String carId);

    public String getCarName();

    public void setCarName(String carName);

    public String getYear();

    public void setYear(String year);

    public String getFilterKey();

    public void setFilterKey(String filterKey);

    public String getSaleStatus();

    public void setSaleStatus(String saleStatus);

    public String getGroupName();

    public void setGroupName(String groupName);

    public String getReferPrice();

    public void setReferPrice(String referPrice);

    public String getTranAndGearNum();

    public void setTranAndGearNum(String tranAndGearNum);

    public String getGearbox();

    public void setGearbox(String gearbox);

    public String getGearNum();

    public void setGearNum(String gearNum);

    public List<SerialTagBean> getSerialTagBeans();

    public void setSerialTagBeans(List<SerialTagBean> serialTagBeans);

    public String getImgsNum();

    public void setImgsNum(String imgsNum);

    public String getCoverPic();

    public void setCoverPic(String coverPic);

}
