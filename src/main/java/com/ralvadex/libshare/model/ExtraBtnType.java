/*
 * Enumerates share and action buttons, each holding a label, a checked flag and an index; indexes
 * don't follow declaration order, so WEIBO, declared fifth, has index 2.
 */
package com.ralvadex.libshare.model;

public enum ExtraBtnType {

    WECHAT_MOMENT("朋友圈", false,0), WECHAT("微信好友", false,1),QQ("QQ好友",false,3),QZONE("QZONE",false,4), WEIBO("新浪微博", false,2),

    FAV("收藏", false,9), REPORT("举报", false,8),CHAT("易车聊天",false,5), DYNAMIC("转发动态",false,6), DELETE("删除", false,7),

    //下载和不喜欢
    INDEX_DOWNLOAD("下载",false,10), INDEX_DISLIKE("不喜欢",false,11);

    boolean checked = false;
    String text = "";
    int index = 0;

    private ExtraBtnType(String text,boolean checked,int index){
        this.text = text;
        this.index=index;
        setChecked(checked);
    }

    /**
     * Enum constants are single shared instances, so this flag and setText change the value seen
     * by every user of the constant.
     */
    public ExtraBtnType setChecked(boolean isChecked){
        this.checked = isChecked;
        return this;
    }

    public ExtraBtnType setText(String text){
        this.text = text;
        return this;
    }

    public String getText(){
        return text;
    }

    public int getIndex(){return index;}

    public boolean isChecked() {
        return checked;
    }
}
