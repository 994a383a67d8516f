/*
 * Response shape for recommended used cars: carinfo wraps a count, a page total and a list of
 * listing beans.
 */
package com.ralvadex.personalcenter.database.model;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.List;

/**
 * 猜你喜欢的二手车respone
 */

public class UsedCarRecommendInfo {
    public UsedCarInfo carinfo;

    public static class UsedCarInfo{
        public int count;
        public int totalPage;
        public List<TaoCheUsedCarListBean> carList;
    }
}
