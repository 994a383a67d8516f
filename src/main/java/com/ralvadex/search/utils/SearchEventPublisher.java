/*
 * Publishes search-side events: user and ad beans go unchanged onto the default EventBus, while a
 * user change is wrapped in a GloalBean, serialized to JSON with GsonUtils and sent through
 * BundleEventManager under code 1006.
 */
package com.ralvadex.search.utils;

import com.ralvadex.search.bean.GloalBean;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.drarono.bundleforbundle.event.BundleEventManager;
import com.drarono.ssp.ad.bean.AdBean;

import org.greenrobot.eventbus.EventBus;

public class SearchEventPublisher {

    public static void postUserEvent(SearchResultUserBean userInfo) {
        EventBus.getDefault().post(userInfo);
    }

    public void postUserChange(SearchResultUserBean searchResultUserBean){
        GloalBean gloalBean = new GloalBean();
        gloalBean.eventCode = 1;
        // The uid is converted to its string form by concatenating with an empty string, and
        // fanscount is carried over as the count.
        gloalBean.data.id = searchResultUserBean.getUid()+"";
        gloalBean.data.count = searchResultUserBean.fanscount;
        String returnString =  GsonUtils.create().toJson(gloalBean);
        BundleEventManager.getInstance().post(1006, returnString );
    }

    public static void postAdEvent(AdBean adBean) {
        EventBus.getDefault().post(adBean);
    }
}
