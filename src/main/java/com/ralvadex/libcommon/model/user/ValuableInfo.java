/*
 * Holds big-V data for a user: a forum id, an anchor flag and an isValuable flag.
 * UserMsg.getBigVForumId returns forumId only when isAnchor is 1. It is Parcelable and
 * Serializable.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ValuableInfo implements Parcelable, Serializable {

    public ValuableInfo() {
    }

    /**
     * Used by UserMsg.setValuableInfo; isValuable stays 0.
     */
    public ValuableInfo(int forumId, int isAnchor) {
        this.forumId = forumId;
        this.isAnchor = isAnchor;
    }

    public int forumId;
    public int isAnchor;
    public int isValuable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only forumId and isAnchor are written, so isValuable comes back as 0 after a parcel
        // round trip.
        dest.writeInt(this.forumId);
        dest.writeInt(this.isAnchor);
    }

    /**
     * Reads forumId and then isAnchor, matching the write order.
     */
    protected ValuableInfo(Parcel in) {
        this.forumId = in.readInt();
        this.isAnchor = in.readInt();
    }

    public static final Parcelable.Creator<ValuableInfo> CREATOR = new Parcelable.Creator<ValuableInfo>() {
        public ValuableInfo createFromParcel(Parcel source) {
            return new ValuableInfo(source);
        }

        public ValuableInfo[] newArray(int size) {
            return new ValuableInfo[size];
        }
    };
}
