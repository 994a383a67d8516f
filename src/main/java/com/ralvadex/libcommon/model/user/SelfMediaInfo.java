/*
 * Describes a self-media profile with an id, spell, summary, name, organisation flag, auth status
 * and member and news counts. It is Parcelable and Serializable. UserMsg reads spell in
 * getGroupName and isOrgMedia in checkIsOrgMedia.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 自媒体
 */
public class SelfMediaInfo implements Parcelable, Serializable {
    public int id;
    public String spell;
    public String summary;
    public String name;

    public boolean isOrgMedia;
    public int authStatus;
    public int memberCount;
    public int newsCount;


    public SelfMediaInfo() {
    }

    /**
     * Used by UserMsg.setSelfMedia; spell, isOrgMedia and the counts keep their defaults.
     */
    public SelfMediaInfo(int id, String summary, String name) {
        this.id = id;
        this.summary = summary;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only id, summary and name are written, in this order; the other fields come back at
        // defaults after a parcel round trip.
        dest.writeInt(this.id);
        dest.writeString(this.summary);
        dest.writeString(this.name);
    }

    /**
     * Reads id, summary and name in the order writeToParcel writes them.
     */
    protected SelfMediaInfo(Parcel in) {
        this.id = in.readInt();
        this.summary = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<SelfMediaInfo> CREATOR = new Parcelable.Creator<SelfMediaInfo>() {
        @Override
        public SelfMediaInfo createFromParcel(Parcel source) {
            return new SelfMediaInfo(source);
        }

        @Override
        public SelfMediaInfo[] newArray(int size) {
            return new SelfMediaInfo[size];
        }
    };
}
