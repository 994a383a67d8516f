/*
 * Holds a user's VIP flag and summary text. realVip turns the int flag into a boolean, and
 * UserMsg.hasIdentityed relies on it. It is Parcelable and Serializable, and writes isVip and then
 * summary.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserVIP implements Parcelable, Serializable {
    /**
     * Leaves isVip at 0, which realVip reports as not VIP.
     */
    public UserVIP() {
    }

    // 1-是vip，0-不是vip
    public int isVip;
    public String summary;

    public static final int VIP_TYPE_NO = 0;
    public static final int VIP_TYPE_YES = 1;


    /**
     * True only when isVip equals 1; 0 and any other value give false.
     */
    public boolean realVip() {
        return isVip == VIP_TYPE_YES;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is isVip, then summary; the Parcel constructor reads them back in the same order.
        dest.writeInt(this.isVip);
        dest.writeString(this.summary);
    }

    protected UserVIP(Parcel in) {
        this.isVip = in.readInt();
        this.summary = in.readString();
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<UserVIP> CREATOR = new Parcelable.Creator<UserVIP>() {
        public UserVIP createFromParcel(Parcel source) {
            return new UserVIP(source);
        }

        public UserVIP[] newArray(int size) {
            return new UserVIP[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserVIP{" +
                "isVip=" + isVip +
                ", summary='" + summary + '\'' +
                '}';
    }
}
