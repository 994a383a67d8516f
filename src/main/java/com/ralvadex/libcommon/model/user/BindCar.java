/*
 * Describes a car bound to a user with serial, master and car ids and names, a plate code, a cover
 * image and a contact mobile. It can travel as an Android Parcelable and through Java
 * serialization. UserMsg keeps one as bindCar and falls back to its masterId and serialName when
 * the user has no passed identification.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BindCar implements Parcelable, Serializable {
    public String plateCode;
    public String coverImg;
    public int serialId;
    public String serialName;
    public int masterId;
    public String masterName;
    public int carId;
    public String carName;
    public String contactmobile;

    /**
     * Used by UserMsg.setBindMasterId to create an empty car before only masterId is set.
     */
    public BindCar() {
    }

    /**
     * Used by UserMsg.setBindCar; the other fields keep their defaults of 0 or null.
     */
    public BindCar(int serialId, String serialName, int masterId, String masterName) {
        this.serialId = serialId;
        this.serialName = serialName;
        this.masterId = masterId;
        this.masterName = masterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is serialId, serialName, masterId, masterName, carId, carName, plateCode,
        // coverImg. The Parcel constructor must read in exactly this order, or values land in the
        // wrong fields.
        dest.writeInt(this.serialId);
        dest.writeString(this.serialName);
        dest.writeInt(this.masterId);
        dest.writeString(this.masterName);
        dest.writeInt(this.carId);
        dest.writeString(this.carName);
        dest.writeString(this.plateCode);
        dest.writeString(this.coverImg);
    }

    /**
     * Mirrors writeToParcel field for field; any field added to one side must be added at the same
     * position on the other.
     */
    protected BindCar(Parcel in) {
        this.serialId = in.readInt();
        this.serialName = in.readString();
        this.masterId = in.readInt();
        this.masterName = in.readString();
        this.carId = in.readInt();
        this.carName = in.readString();
        this.plateCode = in.readString();
        this.coverImg = in.readString();
    }

    public static final Parcelable.Creator<BindCar> CREATOR = new Parcelable.Creator<BindCar>() {
        @Override
        public BindCar createFromParcel(Parcel source) {
            return new BindCar(source);
        }

        @Override
        public BindCar[] newArray(int size) {
            return new BindCar[size];
        }
    };
}
