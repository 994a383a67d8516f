package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * The app part of a GY registration: package, version and SDK version.
 */
public class AppInfo2 {
    public String packageName;
    public String versionName;
    public int versionCode;

    static AppInfo2 collect(Context context) {
        AppInfo2 info = new AppInfo2();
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
