/*
 * Carries the list of CommonCityBean entries of a response through one getter and setter.
 */
package com.ralvadex.libcommon.address.beans;

import com.ralvadex.libcommon.locate.model.CommonCityBean;

import java.util.List;

public class AroundCityResponseBean {
    private List<CommonCityBean> list;

    public List<CommonCityBean> getList() {
        return list;
    }

    public void setList(List<CommonCityBean> list) {
        this.list = list;
    }

}
