/*
 * Describes a newly created live room, with its type, push and playback URLs, timing, counts and
 * owning user, and can be put into a Parcel. writeToParcel writes seventeen values and the Parcel
 * constructor reads them back in the same order. The nested user travels through LiveUserModel's
 * own parceling. toString prints a short summary for logging.
 */
package com.ralvadex.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建直播间成功之后
 */
public class PublishNewLiveModel implements Parcelable {

    /**
     * Allowed values of the type field: 0, 1 and 2.
     */
    public static final int TYPE_AUTO_SHOW = 0; // 车展
    public static final int TYPE_AUTO_EVALUATING = 1; // 车评
    public static final int TYPE_AUTO_WE_MEDIA = 2; // 自媒体


    public int type; // 直播类型 车评:1  车展:0  自媒体:2
    public String description;
    public int likes;
    public int partnerid;// 所属合作方
    public String pushurl; // 推流地址
    public int relativetime; // 到开播时间
    public String rtmpurl; // rtmp播放地址
    public String hlsurl; // hls(m3u8)播放地址
    public String hdlurl; // hdl(flv)播放地址
    public String shareurl; // 分享地址
    public int liveid; // 直播id
    public String title; // 直播标题
    public String coverimg; // 直播图片
    public String begintime; // 开始时间
    public int status; // 状态
    public int totalvisit; // 观看人数
    public LiveUserModel user;


    /**
     * Prints eight fields only. Description, likes, partnerid, relativetime, hdlurl, shareurl,
     * coverimg, totalvisit and user are left out.
     */
    @Override
    public String toString() {
        return "PublishNewLiveModel{" +
                "type=" + type +
                ", pushurl='" + pushurl + '\'' +
                ", rtmpurl='" + rtmpurl + '\'' +
                ", hlsurl='" + hlsurl + '\'' +
                ", liveid=" + liveid +
                ", title='" + title + '\'' +
                ", begintime='" + begintime + '\'' +
                ", status=" + status +
                '}';
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.description);
        dest.writeInt(this.likes);
        dest.writeInt(this.partnerid);
        dest.writeString(this.pushurl);
        dest.writeInt(this.relativetime);
        dest.writeString(this.rtmpurl);
        dest.writeString(this.hlsurl);
        dest.writeString(this.hdlurl);
        dest.writeString(this.shareurl);
        dest.writeInt(this.liveid);
        dest.writeString(this.title);
        dest.writeString(this.coverimg);
        dest.writeString(this.begintime);
        dest.writeInt(this.status);
        dest.writeInt(this.totalvisit);
        // writeParcelable records the user's class name before its fields. A null user is written
        // as null and comes back as null.
        dest.writeParcelable(this.user, flags);
    }

    public PublishNewLiveModel() {
    }

    /**
     * Fields are read in exactly the order they are written, with user last. Any change must be
     * made on both sides.
     */
    protected PublishNewLiveModel(Parcel in) {
        this.type = in.readInt();
        this.description = in.readString();
        this.likes = in.readInt();
        this.partnerid = in.readInt();
        this.pushurl = in.readString();
        this.relativetime = in.readInt();
        this.rtmpurl = in.readString();
        this.hlsurl = in.readString();
        this.hdlurl = in.readString();
        this.shareurl = in.readString();
        this.liveid = in.readInt();
        this.title = in.readString();
        this.coverimg = in.readString();
        this.begintime = in.readString();
        this.status = in.readInt();
        this.totalvisit = in.readInt();
        // The LiveUserModel class loader lets Parcel resolve the recorded class name, and the
        // object is then rebuilt through LiveUserModel.CREATOR.
        this.user = in.readParcelable(LiveUserModel.class.getClassLoader());
    }

    public static final Creator<PublishNewLiveModel> CREATOR = new Creator<PublishNewLiveModel>() {
        @Override
        public PublishNewLiveModel createFromParcel(Parcel source) {
            return new PublishNewLiveModel(source);
        }

        @Override
        public PublishNewLiveModel[] newArray(int size) {
            return new PublishNewLiveModel[size];
        }
    };
}
