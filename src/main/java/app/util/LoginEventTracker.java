/*
 * Builds analytics payloads and hands them to Eventor. Each method creates its own HashMap, so no
 * payload is shared between calls and they can run in any order. Most methods put one fixed string
 * under KEY_TITLE and report a CLICK event. trackReLoginPageView instead reports a CONTENT event
 * under KEY_TITLE_CONTENT. trackLoginSource and trackLoginSourceAlt report nothing; they store
 * KEY_SOURCE through Eventor.putPageParams.
 */
package app.util;

import com.ralvadex.data.Eventor;
import com.drarono.autoeasy.module.login.data.UserModel;

import java.util.HashMap;

public final class LoginEventTracker {
    /**
     * Parameter keys shared by every payload; as interface fields they are implicitly public
     * static final constants. Changing a key value changes the reported field for every method
     * that uses it.
     */
    interface EventKeys {
        String KEY_TITLE = "ctitle";
        String KEY_TITLE_CONTENT = "cttitle";
        String KEY_SOURCE = "pfrom_rgn";
        String KEY_REGION = "crgn";
    }

    public static void trackConfirmExit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "quedingtuichu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackLastNumber() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "zuihoushuzi");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackNextStep() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "xiayibu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Chooses one of two titles. DYNAMIC_LOGIN gets the first one, and every other LoginType
     * value, null included, falls to the else title, since enum comparison with == never throws.
     */
    public static void trackLoginButton(UserModel.LoginType loginType) {
        HashMap<String, Object> params = new HashMap<>();
        if (loginType == UserModel.LoginType.DYNAMIC_LOGIN) {
            params.put(EventKeys.KEY_TITLE, "dengluanniu_dongtaimima");
        } else {
            params.put(EventKeys.KEY_TITLE, "dengluanniu_zhanghaomima");
        }
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackThirdPartyLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "disanfangdengluanniu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Uses the same two-way split on LoginType as trackLoginButton, with a different pair of
     * titles.
     */
    public static void trackCloseButton(UserModel.LoginType loginType) {
        HashMap<String, Object> params = new HashMap<>();
        if (loginType == UserModel.LoginType.DYNAMIC_LOGIN) {
            params.put(EventKeys.KEY_TITLE, "guanbinaniu_dongtaimima");
        } else {
            params.put(EventKeys.KEY_TITLE, "guanbinaniu_zhanghaomima");
        }
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackBackToForgotPassword() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "fanhuianniu_wangjimima");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackNextToSetPassword() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "xiayibuanniu_shezhimimaye");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackFinishForgotPassword() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "wanchenganniu_wangjimima");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackSkipGuide() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yindaoyetiaoguo");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackGuideWeixinLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yindaoyeweixindenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackGuideOtherLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yindaoyeqitadenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackGuideOtherLoginAlt() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yindaoyeqitadenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackGuideOtherLoginAlt2() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yindaoyeqitadenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackGuideOtherLoginAlt3() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yindaoyeqitadenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Lets callers report any title under the same key and event type. HashMap accepts null
     * values, so a null ctitle is put as is.
     */
    public static void trackCustomClick(String ctitle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, ctitle);
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Both this method and trackReLogin add the same KEY_REGION value, so their two clicks share a
     * region and differ only in title.
     */
    public static void trackCancelLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "quxiaodenglu");
        params.put(EventKeys.KEY_REGION, "chongxindenglutankuang");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackReLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "chongxindenglu");
        params.put(EventKeys.KEY_REGION, "chongxindenglutankuang");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Uses the CONTENT type and the KEY_TITLE_CONTENT key, not CLICK with KEY_TITLE.
     */
    public static void trackReLoginPageView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE_CONTENT, "chongxindenglutanchuangye");
        Eventor.report(Eventor.Type.CONTENT, params);
    }

    public static void trackSubmitProfile() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "xinwanshangxinxitijiao");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackProfileSubmitSuccess() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "xinwanshanxinxitijiaochenggong");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackOneClickLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "yijiandengluanniu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackOtherLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "qitadenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    /**
     * Reports no event. The flag only chooses which of two source strings is stored as a page
     * parameter through putPageParams.
     */
    public static void trackLoginSource(boolean isOneClickLogin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_SOURCE, isOneClickLogin ? "yijiandenglu" : "yanzhengma");
        Eventor.putPageParams(params);
    }

    public static void trackLoginSourceAlt(boolean isOneClickLogin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_SOURCE, isOneClickLogin ? "yijiandenglu" : "yanzhengma");
        Eventor.putPageParams(params);
    }

    /**
     * Puts two keys. isSuccess only chooses the KEY_SOURCE value, and the KEY_TITLE value stays
     * fixed.
     */
    public static void trackOneClickRegister(boolean isSuccess) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_SOURCE, isSuccess ? "disanfangzhuce" : "shoujihaozhuce");
        params.put(EventKeys.KEY_TITLE, "yijiandenglu");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackPhoneMergeConfirm() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "shoujihaohebingqueding");
        Eventor.report(Eventor.Type.CLICK, params);
    }

    public static void trackDualAccountSelect() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventKeys.KEY_TITLE, "shuangzhanghaoxuanzekuang");
        Eventor.report(Eventor.Type.CLICK, params);
    }
}
