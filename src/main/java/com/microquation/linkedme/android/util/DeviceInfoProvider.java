/*
 * Declares what can be read about the device, the app, the network and the session identity; since
 * the interface holds no code, every result depends on the implementing class. Most methods are
 * getters with no parameters. getAppName and getDeviceId take a Context, getEncryptedValue takes a
 * String, and three network queries take a wantBartTime flag. The session id and identity id are
 * the only values with setters, so an implementation may hold those two as state between calls.
 */
package com.microquation.linkedme.android.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;

import org.json.JSONArray;

public interface DeviceInfoProvider {

    String getAppName(Context context);

    String getEncryptedValue(String value);

    /**
     * getNetworkType, getCarrierInfo and getNetworkStatus take the same wantBartTime flag, so a
     * caller should pass it the same way to all three.
     */
    String getNetworkType(boolean wantBartTime);

    boolean isNetworkAvailable();

    Pair<String, Integer> getCarrierInfo(boolean wantBartTime);

    String getSessionId();

    String getDeviceId(Context context);

    void setSessionId(String sessionId);

    String getIdentityId();

    int getNetworkStatus(boolean wantBartTime);

    JSONArray getInstalledAppList();

    void setIdentityId(String identityId);

    int getDisplayRotation();

    String getDisplayName();

    boolean hasSimCard();

    String getUserAgent();

    boolean isDebuggable();

    boolean isTablet();

    String getModel();

    String getBrand();

    DisplayMetrics getDisplayMetrics();

    int getSdkInt();

    String getLanguage();

    String getTimeZone();

    boolean isWifiConnected();

    String getCountry();

    boolean isMobileDataEnabled();

    boolean isRooted();

    String getOsVersion();

    String getManufacturer();

    String getCarrierName();

    String getNetworkOperator();

    String getAndroidId();

    String getHardware();

    String getProduct();

    String getFingerprint();

    String getBootloader();

    String getSerialNumber();

    String getCpuAbi();

    String getMacAddress();

    String getBluetoothAddress();

    String getWifiSsid();

    String getAppVersion();

    String getPackageName();

    String getKernelVersion();

    String getLocalIp();
}
