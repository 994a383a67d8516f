/*
 * Mutable description of one requested ad: position, expected image size, type, exposure delay,
 * duration, title, image and click URLs. Callers fill it and pass lists of it to
 * AdManager.fetchAds, which hands them to the request builder. Unset string fields stay "0" and
 * unset int fields stay 0. The fields are public, so the accessors are not the only way to change
 * them.
 */
package com.drarono.ssp.ad.bean;

public class AdMaterial {

    //广告图片素材申请的位置
    public int adIndex = 0;

    //popwindow  标题
    public String title = "0";

    //广告图片素材期望宽度
    public int width = 0;

    //广告图片素材期望高度
    public int height = 0;

    //广告曝光延迟时间
    public int exposureDelay = 0;

    //clickType 表示点击按钮需要的类型
    public int clickType = 0;

    //图片Url
    public String imageUrl = "0";

    //广告类型
    public int adType = 0;

    //倒计时
    public int duration = 0;

    //点击跳转url
    public String clickUrl = "0";


    public int getAdType() {
        return adType;
    }

    /**
     * AdManager.requestAds calls this to copy the matching entry of its types array into each
     * material before fetching.
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getExposureDelay() {
        return exposureDelay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExposureDelay(int exposureDelay) {
        this.exposureDelay = exposureDelay;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public int getDuration() {
        return duration;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public int getHeight() {
        return height;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public int getClickType() {
        return clickType;
    }
}
