/*
 * Entry points for the AR screen. initSdk registers SDK resources and credentials. The launch and
 * create methods pack an AR type, plus either a key or a file path, into a Bundle under ArExtras
 * names for ARActivity or a new ARFragment. Each bundle writes null for the unused value;
 * ARFragment then takes an empty file path to mean key mode.
 */
package com.ralvadex.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.baidu.ar.bean.DuMixARConfig;
import com.baidu.ar.util.Res;

/**
 * 启动AR页面或创建AR Fragment
 */
public class ARLauncher {
    /**
     * 注册资源并设置 SDK 的 appId、apiKey 和 secretKey
     */
    public static void initSdk(Context context, String appId, String apiKey, String secretKey) {
        // The credentials are stored through DuMixARConfig's static setters, so they apply to
        // every later launch.
        Res.addResource(context);
        DuMixARConfig.setAppId(appId);
        DuMixARConfig.setAPIKey(apiKey);
        DuMixARConfig.setSecretKey(secretKey);
    }

    /**
     * 按 arKey 启动 ARActivity
     */
    public static void launchByKey(Context context, int arType, String arKey) {
        Intent intent = new Intent(context, ARActivity.class);
        Bundle bd = new Bundle();
        bd.putString(ArExtras.EXTRA_AR_KEY, arKey);
        bd.putInt(ArExtras.EXTRA_AR_TYPE, arType);
        bd.putString(ArExtras.EXTRA_AR_FILE, null);
        intent.putExtras(bd);
        context.startActivity(intent);
    }

    /**
     * File-mode counterpart of launchByKey; ARFragment hands arFile to its source as the resource
     * path.
     */
    public static void launchByFile(Context context, int arType, String arFile) {
        Intent intent = new Intent(context, ARActivity.class);
        Bundle bd = new Bundle();
        bd.putString(ArExtras.EXTRA_AR_KEY, null);
        bd.putInt(ArExtras.EXTRA_AR_TYPE, arType);
        bd.putString(ArExtras.EXTRA_AR_FILE, arFile);
        intent.putExtras(bd);
        context.startActivity(intent);
    }


    /**
     * Returns a fragment that is not yet attached; it reads these arguments in its onCreate.
     */
    public static Fragment createFragmentByFile(int arType, String arFilePath) {
        Bundle bd = new Bundle();
        bd.putString(ArExtras.EXTRA_AR_KEY, null);
        bd.putInt(ArExtras.EXTRA_AR_TYPE, arType);
        bd.putString(ArExtras.EXTRA_AR_FILE, arFilePath);
        ARFragment f = new ARFragment();
        f.setArguments(bd);
        return f;
    }

    public static Fragment createFragmentByKey(int arType, String arKey) {
        Bundle bd = new Bundle();
        bd.putString(ArExtras.EXTRA_AR_KEY, arKey);
        bd.putInt(ArExtras.EXTRA_AR_TYPE, arType);
        bd.putString(ArExtras.EXTRA_AR_FILE, null);
        ARFragment f = new ARFragment();
        f.setArguments(bd);
        return f;
    }

}
