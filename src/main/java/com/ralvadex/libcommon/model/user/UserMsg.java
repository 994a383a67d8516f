/*
 * Represents a user profile: ids, names, avatar, follow and block state, counters, and nested
 * records for a bound car, self-media, VIP, big-V info, identification and identity. Instance
 * helpers derive display values, for example preferring passed identification data over the bound
 * car for master id and serial name, and nickName over userName. Fluent setters return this so a
 * record can be built in one chain. Static helpers accept a possibly null UserMsg and then return
 * -1 or null, or do nothing. The object crosses parcels through the paired writeToParcel and
 * Parcel constructor, which must list the fields in the same order.
 */
package com.ralvadex.libcommon.model.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class UserMsg implements Parcelable, Serializable {
    public String spell;
    public int uid;
    public String uname;
    public int isVideoAnchor;

    public int userId;
    public String userName;
    public String userAvatar;
    public String nickName;
    /**
     * 是否关注上  0:新用户 2:互相关注 1:单方关注 3:与UserFollower.type不同，x>1时表示已关注
     */
    public int followType;
    /**
     * isLahei treats the value 1 as set; no other value is checked.
     */
    public int defriendType;
    public int topicCount;
    public int fansCount;
    public int forumCount;
    public int followCount;
    /**
     * Read only by hasIdentityed and not written to the parcel.
     */
    public UserVIP vip;
    /**
     * Fallback source for getUserfulMasterID and getUserfulSerialName when hasIdentification is
     * false.
     */
    public BindCar bindCar;
    public SelfMediaInfo selfMedia;
    public ValuableInfo valuableInfo;
    // 注明！以下属性不是返回体的属性，是为了方便自增的属性，故在此声明，没有加入到parcelable中。
    public boolean following = false;

    // 是否设置郭友备注
    public boolean isAliasChangeable;
    public String mobile;
    public Contact contact;
    public String realName;
    public Organization orgMedia;

    public Identification identification;
    public Identity identity;

    public UserMsg() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nested object is read
     * with its own class loader and comes back null when null was written.
     */
    protected UserMsg(Parcel in) {
        this.userId = in.readInt();
        this.userName = in.readString();
        this.userAvatar = in.readString();
        this.nickName = in.readString();
        this.followType = in.readInt();
        this.defriendType = in.readInt();
        this.topicCount = in.readInt();
        this.fansCount = in.readInt();
        this.forumCount = in.readInt();
        this.followCount = in.readInt();
        this.bindCar = in.readParcelable(BindCar.class.getClassLoader());
        this.selfMedia = in.readParcelable(SelfMediaInfo.class.getClassLoader());
        this.valuableInfo = in.readParcelable(ValuableInfo.class.getClassLoader());
        this.identification = in.readParcelable(Identification.class.getClassLoader());
        this.identity = in.readParcelable(Identity.class.getClassLoader());
    }

    /**
     * True only when identification exists and its status is 2; a missing record or any other
     * status gives false.
     */
    public boolean hasIdentification() {
        return identification != null && identification.isIdentityed();
    }

    /**
     * Null-safe wrapper that returns false for a null user.
     */
    public static boolean isIdentificationed(UserMsg userMsg) {
        if (userMsg == null) {
            return false;
        }

        return userMsg.hasIdentification();
    }

    /**
     * Returns forumId only when valuableInfo exists and isAnchor is 1. For example, forumId 88
     * with isAnchor 0 yields -9870, and a null valuableInfo yields -9870 too.
     */
    public int getBigVForumId() {
        if (valuableInfo != null && valuableInfo.isAnchor == 1) {
            return valuableInfo.forumId;
        }
        return -9870;
    }

    /**
     * Rebuilds a UserMsg through the protected Parcel constructor.
     */
    public static final Creator<UserMsg> CREATOR = new Creator<UserMsg>() {
        @Override
        public UserMsg createFromParcel(Parcel source) {
            return new UserMsg(source);
        }

        @Override
        public UserMsg[] newArray(int size) {
            return new UserMsg[size];
        }
    };

    /**
     * Uses identification.masterId when hasIdentification holds; otherwise bindCar.masterId, or -1
     * with no car. For example, an identification with status 1 and masterId 5, plus a bindCar
     * with masterId 9, yields 9.
     */
    public int getUserfulMasterID() {
        if (hasIdentification()) {
            return identification.masterId;
        }

        return bindCar == null ? -1 : bindCar.masterId;
    }

    /**
     * Same choice as getUserfulMasterID, but the fallback with no identification and no car is
     * null.
     */
    public String getUserfulSerialName() {
        if (hasIdentification()) {
            return identification.serialName;
        }

        return bindCar == null ? null : bindCar.serialName;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one falls back to userName, which may
     * itself be null.
     */
    public String getNickName() {
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        return userName;
    }

    /**
     * Checks only that valuableInfo is present, not isAnchor, so it can be true while
     * getBigVForumId still returns -9870.
     */
    public boolean hasBigV() {
        return valuableInfo != null;
    }

    public boolean hasSelfMedia() {
        return selfMedia != null;
    }

    /**
     * Only updates an existing bindCar and does nothing without one, unlike the static
     * setBindMasterId, which creates the car.
     */
    public void setMasterID(int masterID) {
        if (bindCar == null) {
            return;
        }
        bindCar.masterId = masterID;
    }


    /**
     * Setters from here on return this so that calls can be chained.
     */
    public UserMsg setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public UserMsg setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserMsg setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        return this;
    }

    public UserMsg setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserMsg setFollowType(int followType) {
        this.followType = followType;
        return this;
    }

    public UserMsg setDefriendType(int defriendType) {
        this.defriendType = defriendType;
        return this;
    }

    public UserMsg setTopicCount(int topicCount) {
        this.topicCount = topicCount;
        return this;
    }

    public UserMsg setFansCount(int fansCount) {
        this.fansCount = fansCount;
        return this;
    }

    public UserMsg setForumCount(int forumCount) {
        this.forumCount = forumCount;
        return this;
    }

    public UserMsg setFollowCount(int followCount) {
        this.followCount = followCount;
        return this;
    }

    /**
     * Replaces any existing bindCar, so the old car's carId, carName, plateCode, coverImg and
     * contactmobile are dropped.
     */
    public UserMsg setBindCar(int serialId, String serialName, int masterId, String masterName) {
        this.bindCar = new BindCar(serialId, serialName, masterId, masterName);
        return this;
    }

    /**
     * Replaces selfMedia; spell, isOrgMedia and the counts of the new object keep their defaults.
     */
    public UserMsg setSelfMedia(int id, String summary, String name) {
        this.selfMedia = new SelfMediaInfo(id, summary, name);
        return this;
    }

    /**
     * Replaces valuableInfo; isValuable on the new object stays 0.
     */
    public UserMsg setValuableInfo(int forumId, int isAnchor) {
        this.valuableInfo = new ValuableInfo(forumId, isAnchor);
        return this;
    }

    public UserMsg setIdentification(Identification identification) {
        this.identification = identification;
        return this;
    }

    public UserMsg setIdentity(Identity identity) {
        this.identity = identity;
        return this;
    }

    public static void setUserAvatar(UserMsg userMsg, String avatar) {
        if (userMsg == null) {
            return;
        }
        userMsg.userAvatar = avatar;
    }

    /**
     * Creates an empty BindCar when none exists, so masterId is always stored for a non-null user.
     */
    public static void setBindMasterId(UserMsg userMsg, int masterId) {
        if (userMsg == null) {
            return;
        }
        if (userMsg.bindCar == null) {
            userMsg.bindCar = new BindCar();
        }
        userMsg.bindCar.masterId = masterId;
    }


    /**
     * Returns -1 for a null user; otherwise returns userId as stored.
     */
    public static int getUserID(UserMsg userMsg) {
        if (userMsg == null) {
            return -1;
        }
        return userMsg.userId;
    }

    public static String getNickName(UserMsg userMsg) {
        if (userMsg == null) {
            return null;
        }
        return userMsg.getNickName();
    }

    public static void setUserID(UserMsg userMsg, int userID) {
        if (userMsg == null) {
            return;
        }
        userMsg.userId = userID;
    }

    public static String getUserAvatar(UserMsg userMsg) {
        if (userMsg == null) {
            return null;
        }
        return userMsg.userAvatar;
    }

    public static String getUserName(UserMsg userMsg) {
        if (userMsg == null) {
            return null;
        }
        return userMsg.userName;
    }

    public static void setUserName(UserMsg userMsg, String userName) {
        if (userMsg == null) {
            return;
        }
        userMsg.userName = userName;
    }

    /**
     * Returns -1 for a null user, and also when a non-null user has neither passed identification
     * nor a bound car.
     */
    public static int getUserFulMasterID(UserMsg userMsg) {
        return userMsg == null ? -1 : userMsg.getUserfulMasterID();
    }

    public static void setNickName(UserMsg userMsg, String nick) {
        if (userMsg == null) {
            return;
        }
        userMsg.nickName = nick;
    }


    /**
     * True only for followType 1 or 2; 0, 3 and any other value give false.
     */
    public boolean hasFocus() {
        return followType == 1 || followType == 2;
    }

    public static Identity getIndentify(UserMsg userMsg) {
        if (userMsg == null) {
            return null;
        }
        return userMsg.identity;
    }

    /**
     * Reads VIP state, not identification: true only when vip exists and isVip equals 1.
     */
    public boolean hasIdentityed() {
        // 真实车主
        return vip != null && vip.realVip();
    }

    /**
     * False when selfMedia is null; otherwise returns its isOrgMedia flag.
     */
    public boolean checkIsOrgMedia() {
        return selfMedia != null && selfMedia.isOrgMedia;
    }

    /**
     * Writes in the order the Parcel constructor reads. spell, uid, uname, isVideoAnchor, vip and
     * the fields after the note above are not written, so they come back at their defaults. Null
     * nested objects are written as nulls and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userAvatar);
        dest.writeString(this.nickName);
        dest.writeInt(this.followType);
        dest.writeInt(this.defriendType);
        dest.writeInt(this.topicCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.forumCount);
        dest.writeInt(this.followCount);
        dest.writeParcelable(this.bindCar, 0);
        dest.writeParcelable(this.selfMedia, 0);
        dest.writeParcelable(this.valuableInfo, 0);
        dest.writeParcelable(this.identification, 0);
        dest.writeParcelable(this.identity, 0);
    }

    /**
     * Big-V users always get spell. Otherwise a non-empty selfMedia.spell wins, and failing that
     * it is spell again. For example, with no valuableInfo, a selfMedia spell of "ab" gives "ab",
     * while an empty one gives the user's own spell.
     */
    public String getGroupName() {
        /** 有标签(或大V或自媒体)显示拼音用于分组,否则分入"其他"组  */
        if (hasBigV()) return spell;
        else if (selfMedia != null && !TextUtils.isEmpty(selfMedia.spell))
            return selfMedia.spell;
        return spell;
    }

    @Override
    public String toString() {
        // Prints a subset of the fields; followType appears under the label forumType.
        return "UserMsg{" +
                "userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", forumType=" + followType +
                ", defriendType=" + defriendType +
                ", topicCount=" + topicCount +
                ", fansCount=" + fansCount +
                ", forumCount=" + forumCount +
                ", followCount=" + followCount +
                ", bindCar=" + bindCar +
                ", spell='" + spell + '\'' +
                ", following=" + following +
                '}';
    }

    /**
     * True only when defriendType is 1.
     */
    public boolean isLahei() {
        return defriendType == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
