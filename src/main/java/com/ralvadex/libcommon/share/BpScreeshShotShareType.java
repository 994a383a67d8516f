/*
 * Four share targets in grid order, each holding a display label and a drawable id;
 * BpScreenShotShareDialog maps a target to ExtraBtnType by that label.
 */
package com.ralvadex.libcommon.share;

import com.ralvadex.component.R;

public enum  BpScreeshShotShareType {
    WECHAT_MOMENT("朋友圈", R.drawable.component_share_d_wechat_comment),
    WECHAT("微信好友", R.drawable.component_share_d_wechat),
    WEIBO("新浪微博", R.drawable.component_share_d_weibo),
    QQ("QQ好友", R.drawable.component_share_d_qq);

    public String mName;
    public int mResId;
    private BpScreeshShotShareType(String name,int resId){
        mName = name;
        mResId = resId;
    }
}
