/*
 * Basic profile of a live-stream user that can be put into a Parcel. writeToParcel writes the id
 * and then three strings, and the Parcel constructor reads them back in that order. CREATOR
 * rebuilds instances, including when the profile is nested inside PublishNewLiveModel.
 */
package com.ralvadex.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播用户信息
 */
public class LiveUserModel implements Parcelable {

    public int userId;
    public String userAvatar;
    public String userName;
    public String nickName;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.userAvatar);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
    }

    public LiveUserModel() {
    }

    /**
     * The order here must match writeToParcel: the int first, then avatar, user name and nickname.
     */
    protected LiveUserModel(Parcel in) {
        this.userId = in.readInt();
        this.userAvatar = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
    }

    public static final Creator<LiveUserModel> CREATOR = new Creator<LiveUserModel>() {
        @Override
        public LiveUserModel createFromParcel(Parcel source) {
            return new LiveUserModel(source);
        }

        @Override
        public LiveUserModel[] newArray(int size) {
            return new LiveUserModel[size];
        }
    };
}
