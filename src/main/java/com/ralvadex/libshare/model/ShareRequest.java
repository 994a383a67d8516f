/*
 * Collects everything one share needs through chained setters that each return the same instance,
 * then excute passes it with the activity to ShareManager.share, which reads it back through the
 * getters. Several setters write the same state: singleShare, customBtn and allCustomBtn all
 * replace extraBtn, so the last call decides the buttons. The singleShare and allCustom flags are
 * only reset by dialog(). release nulls the dialog, result and both WeChat listeners but leaves
 * the interceptor.
 */
package com.ralvadex.libshare.model;

import app.util.ShareInterceptor;
import app.util.OnWeixinMomentClickListener;
import app.util.OnShareDialogClickListener;
import app.util.OnWeixinClickListener;
import app.util.ShareItemListener;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ralvadex.libshare.ShareManager;

import java.lang.ref.WeakReference;

/**
 * Fluent builder for a share. Each setter returns this, and excute hands the finished request to
 * ShareManager.share.
 */
public class ShareRequest {

    private String title;

    private String content;

    private String imgUrl;

    private String link;

    private ExtraBtnType[] extraBtn;

    //分享来源
    private StaticsInfo staticsInfo;

    private boolean isDark;

    /**
     * Held weakly, so getBitmap returns null once the caller drops its own reference and the
     * bitmap is collected.
     */
    private WeakReference<Bitmap> mBitmap;

    /**
     * Stays 0 when shareType is never called.
     */
    private int shareType = 0;

    private OnShareDialogClickListener dialogClickListener;

    private OnWeixinMomentClickListener shareWeixinMonentOnclick;

    private OnWeixinClickListener shareWeixinOnclick;

    private ShareItemListener resultListener;

    private ShareInterceptor mShareIntercepter;

    private boolean singleShare;

    private boolean allCustom;

    private boolean liteApp;

    private String appletid;

    private String liteAppPath;

    public ShareRequest title(String title){
        this.title = title;
        return this;
    }

    public ShareRequest dark(){
        this.isDark = true;
        return this;
    }

    /**
     * Clears both mode flags but keeps any extraBtn already set by customBtn, allCustomBtn or
     * singleShare.
     */
    public ShareRequest dialog() {
        this.singleShare = false;
        allCustom = false;
        return this;
    }

    public ShareRequest singleShare(ExtraBtnType share){
        this.singleShare = true;
        // Replaces any earlier button list with a one-element array; a later customBtn call would
        // overwrite it again while singleShare stays true.
        this.extraBtn = new ExtraBtnType[]{share};
        return this;
    }

    public ShareRequest intercepter(ShareInterceptor intercepter) {
        this.mShareIntercepter = intercepter;
        return this;
    }

    public ShareRequest shareDialogClick(OnShareDialogClickListener clickListener) {
        this.dialogClickListener = clickListener;
        return this;
    }

    public ShareRequest shareWXMonentClick(OnWeixinMomentClickListener clickListener) {
        this.shareWeixinMonentOnclick = clickListener;
        return this;
    }

    public ShareRequest bitmap(Bitmap bitmap){
        // Only a weak reference is kept; the caller must hold the bitmap until the share uses it,
        // or getBitmap may yield null.
        this.mBitmap = new WeakReference<>(bitmap);
        return this;
    }

    public ShareRequest content(String content){
        this.content = content;
        return this;
    }

    public ShareRequest imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public ShareRequest shareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareRequest setLiteApp(boolean liteApp){
        this.liteApp = liteApp;
        return this;
    }

    /**
     * 小程序路径
     */
    public ShareRequest setLitePath(String liteAppPath) {
        this.liteAppPath = liteAppPath;
        return this;
    }

    /**
     * 小程序的appid
     */
    public ShareRequest appletId(String appletid) {
        this.appletid = appletid;
        return this;
    }

    public ShareRequest link(String link) {
        this.link = link;
        return this;
    }

    /**
     * Stores the varargs array itself; allCustom is left as it was, so calling this after
     * allCustomBtn keeps allCustom true.
     */
    public ShareRequest customBtn(ExtraBtnType... btnType) {
        this.extraBtn = btnType;
        return this;
    }

    public ShareRequest shareResult(ShareItemListener result) {
        this.resultListener = result;
        return this;
    }

    public ShareRequest staticsInfo(StaticsInfo staticsInfo){
        this.staticsInfo = staticsInfo;
        return this;
    }

    /**
     * Same as customBtn but also sets allCustom, which only dialog() clears.
     */
    public ShareRequest allCustomBtn(ExtraBtnType... btnType) {
        allCustom = true;
        this.extraBtn = btnType;
        return this;
    }

    public StaticsInfo getStaticsInfo(){
        return staticsInfo;
    }

    /**
     * Passes this instance, not a copy, together with the activity to the ShareManager singleton.
     */
    public final void excute(Activity activity){
        ShareManager.getInstance().share(this,activity);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public ExtraBtnType[] getExtraBtn() {
        return extraBtn;
    }

    public boolean isDark() {
        return isDark;
    }

    public Bitmap getBitmap() {
        // mBitmap is null until bitmap() is called; after that, get() still returns null once the
        // bitmap is collected.
        if (null != mBitmap) {
            return mBitmap.get();
        }
        return null;
    }

    public int getShareType() {
        return shareType;
    }

    public OnShareDialogClickListener getShareDialogClick() {
        return dialogClickListener;
    }

    public OnWeixinMomentClickListener getShareWeixinMonentOnclick() {
        return shareWeixinMonentOnclick;
    }

    public OnWeixinClickListener getShareWeixinOnclick() {
        return shareWeixinOnclick;
    }

    /**
     * The only listener set by a plain setter instead of a chained one; it returns nothing.
     */
    public void setShareWeixinOnclick(OnWeixinClickListener shareWeixinOnclick) {
        this.shareWeixinOnclick = shareWeixinOnclick;
    }

    public boolean isSingleShare() {
        return singleShare;
    }

    public boolean isAllCustom() {
        return allCustom;
    }

    public ShareItemListener getShareResultListener() {
        return resultListener;
    }

    public ShareInterceptor getShareIntercepter() {
        return mShareIntercepter;
    }

    public boolean isLiteApp(){
        return liteApp;
    }

    public String getAppletid() {
        return appletid;
    }

    public String getLiteAppPath() {
        return liteAppPath;
    }

    /**
     * Drops the dialog-click, result and both WeChat click listeners; the interceptor, bitmap and
     * content fields are kept, so the request can still be read afterwards.
     */
    public void release() {
        if (dialogClickListener != null) {
            dialogClickListener = null;
        }
        if (resultListener != null) {
            resultListener=null;
        }
        if(shareWeixinMonentOnclick != null) {
            shareWeixinMonentOnclick = null;
        }
        if(shareWeixinOnclick != null) {
            shareWeixinOnclick = null;
        }
    }
}
