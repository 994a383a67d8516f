/*
 * collect reads the package name from the Context and the version from the package manager; if
 * that lookup throws, versionName stays null and versionCode 0. toJson writes these with a fixed
 * SDK version string, and since org.json drops a key whose value is null, a missing versionName is
 * left out of the JSON.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * The app part of a GY registration: package, version and SDK version.
 */
public class AppVersionInfo {
    public String packageName;
    public String versionName;
    public int versionCode;

    static AppVersionInfo collect(Context context) {
        AppVersionInfo info = new AppVersionInfo();
        info.packageName = context.getPackageName();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.versionName = pi.versionName;
            info.versionCode = pi.versionCode;
        } catch (Exception e) {
        }
        return info;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", packageName);
            json.put("versionName", versionName);
            json.put("versionCode", versionCode);
            json.put("sdkVersion", "GY-1.5.0.0");
        } catch (Exception e) {
        }
        return json;
    }
}
