/*
 * Carries one user-related event as a numeric code, a name and an optional data object. The
 * constants are the values eventCode is compared against, and since each is distinct, one
 * comparison picks the case.
 */
package com.ralvadex.personalcenter.model;

public class UserEvent {
    public int eventCode;//事件码
    public String eventName;//事件名称
    public UserEventData data;//事件附加数据
    public static final int CODE_ADD_CAR              = 2;//添加车辆成功
    /**
     * 车友身份认证成功
     */
    public static final int VERTIFY_CAR_OWNER         = 4;
    /**
     * 购买洗车券
     */
    public static final int CODE_BUY_WASH_COUPON = 3;
    /**
     * 收藏车型变化
     */
    public static final int CODE_CHANGE_COLLECTION = 5;
    /**
     * 修改昵称成功
     */
    public static final int CODE_CHANGE_NICK_SUCCESS = 11;

    //签到成功
    public static final int CODE_SIGN_SUCCESS = 10;
    /**
     * 刷新会员信息
     */
    public static final int CODE_UPDATE_VIP           = 1;
    /**
     * 修改个人资料
     */
    public static final int CODE_CHANGE_USER_INFO           = 12;

    /**
     * 修改个性化推荐开关
     */
    public static final int CODE_CHANGE_PERSONLIZE_SWITCH = 13;

    public UserEvent(int eventCode, String eventName) {
        super();
        this.eventCode = eventCode;
        this.eventName = eventName;
    }

    /**
     * Leaves eventCode at 0, which matches none of the constants.
     */
    public UserEvent() {
    }

    /**
     * A non-static inner class, so creating one needs an enclosing UserEvent instance.
     */
    public class UserEventData {
    }
}
