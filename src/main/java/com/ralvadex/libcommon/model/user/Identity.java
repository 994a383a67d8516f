/*
 * Describes a user's identity as a type, a status and an optional description. Both type and
 * status are plain ints whose meanings are fixed by the constants declared here. The object
 * travels as a Parcelable with three fields in a fixed order, and it is also Serializable. UserMsg
 * exposes it through the static getIndentify.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Identity implements Parcelable, Serializable {
    /**
     * 三种类型
     */
    public static final int IDENTITY_TYPE_DEFAULT = 0;
    /**
     * Type values: 0 default, 1 person, 2 agency. They match the codes documented on the type
     * field.
     */
    public static final int IDENTITY_TYPE_PERSON = 1;
    public static final int IDENTITY_TYPE_AGENCY = 2;

    /**
     * 四种状态
     */
    public static final int IDENTITY_STATUS_UNCOMMIT = 0;
    /**
     * Status values 0 to 3 match the codes listed on the status field. Only 2 is the passed state.
     */
    public static final int IDENTITY_STATUS_UNCHECK = 1;
    public static final int IDENTITY_STATUS_PASS = 2;
    public static final int IDENTITY_STATUS_UNPASS = 3;

    /**
     * Stores the three values as given; no range check is made on type or status.
     */
    public Identity(int type, String description, int status) {
        this.type = type;
        this.description = description;
        this.status = status;
    }

    public Identity() {
    }

    /**
     * 	0-无身份认证;1-真实车主; 2-经销商
     */
    public int type;
    /**
     * 认证失败或者认证审核中表述, 通过、无认证则为空''
     */
    public String description;
    /**
     * 认证状态:0-未提交，1-认证审核中, 2-认证通过，3-认证失败
     */
    public int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is type, description, status. The Parcel constructor reads them back in this same
        // order.
        dest.writeInt(this.type);
        dest.writeString(this.description);
        dest.writeInt(this.status);
    }

    /**
     * Reads type, description and status in the order they were written; description may come back
     * null.
     */
    protected Identity(Parcel in) {
        this.type = in.readInt();
        this.description = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<Identity> CREATOR = new Creator<Identity>() {
        @Override
        public Identity createFromParcel(Parcel source) {
            return new Identity(source);
        }

        @Override
        public Identity[] newArray(int size) {
            return new Identity[size];
        }
    };
}
