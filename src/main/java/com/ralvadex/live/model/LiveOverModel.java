/*
 * Holds the summary figures of a finished live session and can be put into a Parcel. writeToParcel
 * and the Parcel constructor handle the seven fields in the same order, two longs, three ints, two
 * longs and strings as listed. CREATOR is what Android calls to rebuild an instance or an array of
 * them.
 */
package com.ralvadex.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播结束之后model
 */
public class LiveOverModel implements Parcelable {

    public long liveId;
    public int totalVisit;
    public int likes;
    public int comments;
    public long duration;
    public String title;
    public String liveOverBgUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.liveId);
        dest.writeInt(this.totalVisit);
        dest.writeInt(this.likes);
        dest.writeInt(this.comments);
        dest.writeLong(this.duration);
        dest.writeString(this.title);
        dest.writeString(this.liveOverBgUrl);
    }

    public LiveOverModel() {
    }

    /**
     * Reads must mirror writeToParcel exactly. Reordering, adding or removing a field on one side
     * only shifts every later value.
     */
    protected LiveOverModel(Parcel in) {
        this.liveId = in.readLong();
        this.totalVisit = in.readInt();
        this.likes = in.readInt();
        this.comments = in.readInt();
        this.duration = in.readLong();
        this.title = in.readString();
        this.liveOverBgUrl = in.readString();
    }

    public static final Creator<LiveOverModel> CREATOR = new Creator<LiveOverModel>() {
        @Override
        public LiveOverModel createFromParcel(Parcel source) {
            return new LiveOverModel(source);
        }

        @Override
        public LiveOverModel[] newArray(int size) {
            return new LiveOverModel[size];
        }
    };
}
