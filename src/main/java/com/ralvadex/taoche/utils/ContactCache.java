/*
 * Reads a saved mobile number or name from three sources in turn: the clues service through
 * Router, the bundle's KeyValueStore, then the logged-in user's profile through RouterUtils. It
 * returns the first non-empty value, or "" when all three are empty. The save methods write the
 * KeyValueStore first and then hand the value to RouterUtils. All members are static.
 */
package com.ralvadex.taoche.utils;

import android.app.Activity;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.taoche.TaoCheBundle;
import com.drarono.router.Router;

public class ContactCache {
    /**
     * The cast expects the router call to yield a String or null; any other result type throws
     * ClassCastException out of this method.
     */
    public static String getSaveMobile(Activity activity){
        String mobile = (String) Router.callMethod().setServicePath("ralvadex://draronoApp/clues.core")
                .setMethodValue("getCluesSaveMobile").addMethodParams("key_activity", activity).execute();
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(mobile)){
            return mobile;
        }
        KeyValueStore keyValueStore = KeyValueStore.getInstance(TaoCheBundle.class);
        mobile = keyValueStore.getStringOrEmpty("YCTaoChe_CAR_PARAMS_MOBILE");
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(mobile)){
            return mobile;
        }
        // The account value is consulted only when logged in, so a logged-out user with nothing
        // saved gets an empty string, never null.
        if (RouterUtils.isLoggedIn()){
            mobile = RouterUtils.getMobileNum();
            if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(mobile)){
                return mobile;
            }
        }

        return  "";
    }

    public static String getSaveUserName(Activity activity){
        String name = (String) Router.callMethod().setServicePath("ralvadex://draronoApp/clues.core")
                .setMethodValue("getCluesSaveUserName").addMethodParams("key_activity", activity).execute();
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(name)) {
            return name;
        }
        KeyValueStore keyValueStore = KeyValueStore.getInstance(TaoCheBundle.class);
        name = keyValueStore.getStringOrEmpty("YCTaoChe_CAR_PARAMS_CALL");
        if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(name)){
            return name;
        }
        if (RouterUtils.isLoggedIn()){
            name = RouterUtils.getUserSalutation();
            if (!com.ralvadex.libcommon.tools.StringUtils.isEmpty(name)){
                return name;
            }
        }
        return  "";
    }

    public static void saveMobile(Activity activity,String mobile) {
        // Only values of exactly 11 characters are kept; a 10-character string or a null returns
        // without touching either store, and the content is not checked to be digits.
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(mobile) || mobile.length() != 11) {
            return;
        }
        KeyValueStore keyValueStore = KeyValueStore.getInstance(TaoCheBundle.class);
        // The local store is written and released before the clues service also records the
        // number, so getSaveMobile's second source is set even if the router side keeps nothing.
        keyValueStore.putString("YCTaoChe_CAR_PARAMS_MOBILE",mobile);
        keyValueStore.release();
        RouterUtils.saveCluesPhone(activity,mobile);
    }
    public static void saveUserName(Activity activity,String name) {
        // Any non-empty name is stored, with no length rule, unlike saveMobile.
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(name)) {
            return;
        }
        KeyValueStore keyValueStore = KeyValueStore.getInstance(TaoCheBundle.class);
        keyValueStore.putString("YCTaoChe_CAR_PARAMS_CALL",name);
        keyValueStore.release();
        RouterUtils.saveCluesUserName(activity,name);
    }

    private ContactCache(){}
}
