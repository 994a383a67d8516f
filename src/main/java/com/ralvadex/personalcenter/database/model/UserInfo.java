/*
 * Profile bean for a user's display name, avatar, member type, badge type, car identity, coupon
 * and coin counts and live-anchor flag. Boolean helpers read the badge code.
 */
package com.ralvadex.personalcenter.database.model;

import com.ralvadex.personalcenter.tools.StringUtil;

public class UserInfo
{
    private String showName;
    private String avatarPath;
    private int memberType;
    private int bigVType; // 加V的逻辑
    // 0:不加V
    // 1:黄V
    // 2:蓝V
    // 3:网红作者
    private String identityCarLogo; // 车系图标
    /**
     * Public with no setter, so it is filled and read directly. Reading the field can give null,
     * which the getter turns into an empty string.
     */
    public String identityCarSerialName; // 车系名称
    private int couponCount;
    private int coinCount;

    private boolean isLiveAnchor;

    public String getIdentityCarSerialName()
    {
        return StringUtil.nullToEmpty(identityCarSerialName);
    }

    public int getCoinCount()
    {
        return coinCount;
    }

    public void setCoinCount(int coinCount)
    {
        this.coinCount = coinCount;
    }

    public int getCouponCount()
    {
        return couponCount;
    }

    public void setCouponCount(int couponCount)
    {
        this.couponCount = couponCount;
    }

    public boolean isLiveAnchor()
    {
        return isLiveAnchor;
    }

    public void setLiveAnchor(boolean isLiveAnchor)
    {
        this.isLiveAnchor = isLiveAnchor;
    }

    public String getShowName()
    {
        return showName;
    }

    public void setShowName(String showName)
    {
        this.showName = showName;
    }

    public String getAvatarPath()
    {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath)
    {
        this.avatarPath = avatarPath;
    }

    public int getMemberType()
    {
        return memberType;
    }

    public void setMemberType(int memberType)
    {
        this.memberType = memberType;
    }

    public int getBigVType()
    {
        return bigVType;
    }

    public boolean isAuthor()
    {
        return this.bigVType == 3;
    }

    public boolean isBigV()
    {
        // Any non-zero code counts, so an author (3) or an unlisted value such as 4 is also a big
        // V. isBlueV and isYellowV need exactly 2 or 1.
        return this.bigVType != 0;
    }

    public boolean isBlueV()
    {
        return this.bigVType == 2;
    }

    public boolean isYellowV()
    {
        return this.bigVType == 1;
    }

    public void setBigVType(int bigVType)
    {
        this.bigVType = bigVType;
    }

    public String getIdentityCarLogo()
    {
        return identityCarLogo;
    }

    public void setIdentityCarLogo(String identityCarLogo)
    {
        this.identityCarLogo = identityCarLogo;
    }
}
