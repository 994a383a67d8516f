/*
 * Static entry point for four tracking events: register, pay, custom event and login. Each call
 * checks its one required field and logs the call through LinkedMeStore.logInfo. It then hands the
 * arguments to the matching TrackingEventSender method. setContext stores the Context that every
 * send passes along, so it has to be called before the events are sent; until then the senders
 * receive null. A call whose required field is null or empty is logged and dropped, and nothing is
 * sent.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;

import org.json.JSONObject;

public class EventTracker {

    /**
     * Shared by all four event methods; the lint suppression is needed because a static field
     * holds a Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;


    /**
     * Every member is static, so the private constructor prevents instances.
     */
    private EventTracker() {
    }

    /**
     * Sets context.
     *
     * @param context the context
     */
    public static void setContext(Context context) {
        EventTracker.appContext = context;
    }


    /**
     * 注册
     *
     * @param reg_account 账号
     */
    public static void onRegister(String reg_account) {

        // TextUtils.isEmpty is true for both null and "", so either one stops the call before
        // anything is sent.
        if (TextUtils.isEmpty(reg_account)) {
            LinkedMeStore.logInfo(LinkedME.TAG, "onRegister called --> 账号不能为null或者空字符串");
            return;
        }
        LinkedMeStore.logInfo(LinkedME.TAG, "onRegister called --> 账号为:" + reg_account);
        TrackingEventSender.sendRegister(reg_account, appContext);
    }


    /**
     * 支付
     *
     * @param pay_account  支付账号
     * @param order_id     订单id
     * @param order_detail 购买商品详情
     * @param order_amount 订单金额
     * @param account      账号
     */
    public static void onPay(String pay_account, String order_id, JSONObject order_detail, String order_amount, String account) {

        // Only order_id is required; the other pay fields may be null and are still forwarded.
        if (TextUtils.isEmpty(order_id)) {
            LinkedMeStore.logInfo(LinkedME.TAG, "onPay called --> 订单id不能为null或者空字符串");
            return;
        }
        LinkedMeStore.logInfo(LinkedME.TAG, "onPay() called with: " + "pay_account = [" + pay_account + "], order_id = ["
                + order_id + "], order_detail = [" + order_detail + "], order_amount = [" + order_amount + "], " +
                "account = [" + account + "]");
        TrackingEventSender.sendPay(pay_account, order_id, order_detail, order_amount, account, appContext);
    }


    /**
     * 自定义事件
     *
     * @param point_name       名称
     * @param point_properties 属性
     * @param account          账号
     */
    public static void onCustEvent(String point_name, JSONObject point_properties, String account) {
        // The event name is required; the properties and account may be null.
        if (TextUtils.isEmpty(point_name)) {
            LinkedMeStore.logInfo(LinkedME.TAG, "onCustEvent called --> 自定义效果名称不能为null或者空字符串");

            return;
        }
        LinkedMeStore.logInfo(LinkedME.TAG, "onCustEvent() called with: point_name = [" + point_name + "], " +
                "point_properties = [" + point_properties + "], account = [" + account + "]");
        TrackingEventSender.sendCustomEvent(point_name, point_properties, account, appContext);
    }

    /**
     * 登陆
     *
     * @param account 账号
     */
    public static void onLogin(String account) {
        // Only a non-empty account reaches the login send.
        if (TextUtils.isEmpty(account)) {
            LinkedMeStore.logInfo(LinkedME.TAG, "onLogin called --> 账号不能为null或者空字符串");
            return;
        }
        LinkedMeStore.logInfo(LinkedME.TAG, "onLogin called --> 账号为:" + account);
        TrackingEventSender.sendLogin(account, appContext);
    }

}
