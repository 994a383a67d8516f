package com.drarono.ssp.ad;

import com.drarono.ssp.ad.bean.AdBean;

import java.util.List;

public abstract class AdCallback {

    /**
     * AdManager passes -5 when init was never called and -4 for an unparseable response.
     */
    public abstract void onFailure(int errorCode, String errorString);

    /**
     * 成功
     *
     * @param statusCode 成功的状态码
     * @param ads        广告具体内容
     */
    public abstract void onSuccess(int statusCode, List<AdBean> ads);
}
