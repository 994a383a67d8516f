/*
 * Holds the answer in public fields; carinfo and recommend share TaoCheScreenCarInfo, a wrapper
 * around a car list, so either may be null or hold an empty list.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import java.util.List;

/**
 * The answer of ucarListUrl: the cars found, recommendations when none, and related cities.
 */
public class TaoCheScreenUsedCarBean {
    public TaoCheScreenCarInfo carinfo;
    public TaoCheScreenCarInfo recommend;
    public List<TaoCheRelationCity> relationCityList;

    public static class TaoCheScreenCarInfo {
        public List<TaoCheUsedCarListBean> carList;
    }

    /**
     * A hot serial entry, held by TaoCheUsedCarBean's hotSerialsList rather than by a field here.
     */
    public static class TaoCheHotSerialCar {
        public int serialId;
        public String serialName;
        public String carPriceRange;
        public String imageUrl;
    }

    /**
     * A car in a related city, also held by TaoCheUsedCarRecommondBean; ucarId is an int here
     * while the detail bean keeps uCarId as a string.
     */
    public static class TaoCheRelationCity {
        public int ucarId;
        public String carName;
        public String carFullName;
        public String displayPrice;
        public String buyCarYear;
        public String drivingMileage;
        public String picLink;
    }
}
