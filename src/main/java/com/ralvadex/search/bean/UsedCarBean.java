/*
 * Holds one used car's listing fields, all kept as text; as a brand header it fills the brand
 * fields and the nested list instead.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * A used car of the results; as the header of a brand's used cars it carries the brand and
 * masterUsedCarList instead.
 */
public class UsedCarBean {
    public String uCarId;
    public String carName;
    public String carYear;
    public String serialName;
    public String coverUrl;
    public String displayPrice;
    public String financialPrice;
    public String licenseDate;
    public String drivingMileage;
    public String source;
    public String title;
    public String masterId;
    public String masterName;
    /**
     * Nests rows of this same type, so a brand header carries its cars as children.
     */
    public List<UsedCarBean> masterUsedCarList;
    public String[] words;
}
