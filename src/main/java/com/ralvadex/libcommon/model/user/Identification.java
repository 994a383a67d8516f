/*
 * Holds a user's identification record: a status plus serial, master and car ids and names and a
 * plate code. It is Parcelable and Serializable. UserMsg treats the user as identified only when
 * this object exists and isIdentityed returns true.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Identification implements Parcelable, Serializable {
    /**
     * Starts at -1, so a newly built instance counts as not identified until a status is assigned.
     */
    public int status = -1;
    public int serialId;
    public int masterId;
    public String masterName;
    public String serialName;
    public int carId;
    public String carName;
    public String plateCode;

    public Identification() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, starting with status; changing
     * one side alone shifts every later value.
     */
    protected Identification(Parcel in) {
        this.status = in.readInt();
        this.serialId = in.readInt();
        this.masterId = in.readInt();
        this.masterName = in.readString();
        this.serialName = in.readString();
        this.carId = in.readInt();
        this.carName = in.readString();
        this.plateCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes status first, then ids and names in the order the Parcel constructor expects.
        dest.writeInt(this.status);
        dest.writeInt(this.serialId);
        dest.writeInt(this.masterId);
        dest.writeString(this.masterName);
        dest.writeString(this.serialName);
        dest.writeInt(this.carId);
        dest.writeString(this.carName);
        dest.writeString(this.plateCode);
    }

    public static final Creator<Identification> CREATOR = new Creator<Identification>() {
        @Override
        public Identification createFromParcel(Parcel source) {
            return new Identification(source);
        }

        @Override
        public Identification[] newArray(int size) {
            return new Identification[size];
        }
    };

    /**
     * True only for status 2. The default -1 and any other value give false.
     */
    public boolean isIdentityed() {
        return status == 2;
    }
}
