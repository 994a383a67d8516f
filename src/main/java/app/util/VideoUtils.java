/*
 * Static helpers for the video player: screen orientation, choosing and ordering the quality
 * levels to offer, finding a level's URL, building the playback speed list, storing the chosen
 * quality in SharedPreferences, checking network state and converting dp to pixels.
 * filterQualities edits the caller's list as well as returning a new one, and createSpeedList
 * supplies the defaults that PlayerConfig2 starts from.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ralvadex.lib.player.bean.QualityKey;
import com.ralvadex.lib.player.bean.VideoQuality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class VideoUtils {
    private static final String PREFS_NAME = "video_player";
    private static final String QUALITY_KEY = "video_quality";

    public static void setOrientation(Context context, int orientation) {
        // 1 requests landscape and 2 portrait, while other values do nothing; the context must be
        // an Activity or the cast throws.
        switch (orientation) {
            case 1:
                //横屏
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 2:
                //竖屏
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    /**
     * 过滤出需要展示的清晰度，去掉流畅，按超清、高清、标清排序
     * 标清 SD
     * 高清 HD
     * 超清 FHD
     */
    public static List<VideoQuality> filterQualities(List<VideoQuality> mLevels) {
        // Null or empty input returns null, whereas input with no SD, HD or FHD entry returns an
        // empty list.
        if (mLevels == null || mLevels.size() == 0) return null;
        HashMap<String, VideoQuality> map = new HashMap<>();
        VideoQuality quality;
        ListIterator<VideoQuality> it = mLevels.listIterator();
        while (it.hasNext()) {
            quality = it.next();
            // Entries named Mobile, or named anything other than SD, HD or FHD, are removed from
            // the caller's list through the iterator, and the kept ones get display titles; if a
            // name repeats, the later entry wins in the map.
            switch (quality.name) {
                case "Mobile":
                    //流畅
                    quality.title = "流畅";
                    it.remove();
                    break;
                case "SD":
                    //标清
                    quality.title = "标清";
                    map.put("SD", quality);
                    break;
                case "HD":
                    //高清
                    quality.title = "高清";
                    map.put("HD", quality);
                    break;
                case "FHD":
                    //超清
                    quality.title = "超清";
                    map.put("FHD", quality);
                    break;
                default:
                    it.remove();
                    break;
            }
        }
        List<VideoQuality> list = new ArrayList<>();
        // Output is ordered best first, FHD then HD then SD, skipping any absent level, e.g. input
        // SD, Mobile, HD gives HD, SD.
        VideoQuality fhd = map.get("FHD");
        if (fhd != null) list.add(fhd);

        VideoQuality hd = map.get("HD");
        if (hd != null) list.add(hd);

        VideoQuality sd = map.get("SD");
        if (sd != null) list.add(sd);

        return list;
    }

    public static List<QualityKey> createSpeedList() {
        // The ratio goes 0.75, 1.0, 1.25, 1.5, and then 1.75 is bumped to 2.0, so the five keys
        // are 0.75X, 1.0X, 1.25X, 1.5X and 2.0X; quarter steps are exact in binary floating point,
        // so the == tests match.
        float ratio = 0.5f;
        List<QualityKey> keys = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            QualityKey key = new QualityKey();
            ratio += 0.25f;
            if (ratio == 1.75f) {
                ratio = 2f;
            }
            key.ratio = ratio;
            key.name = ratio + "X";
            // Normal speed shows the word label instead of its numeric name, as PlayerConfig2's
            // default does.
            if (ratio == 1f) {
                key.label = "倍速";
            } else {
                key.label = key.name;
            }
            keys.add(key);
        }
        return keys;
    }

    public static String getHdUrl(List<VideoQuality> mLevels) {
        return getUrlByName(mLevels, "HD");
    }

    public static String getSdUrl(List<VideoQuality> mLevels) {
        return getUrlByName(mLevels, "SD");
    }

    public static String getUrlByName(List<VideoQuality> mLevels, String name) {
        if (mLevels == null || mLevels.size() == 0) return null;

        // Returns the URL of the first level whose name equals the given one; a null list, an
        // empty list or no match gives null.
        for (VideoQuality quality : mLevels) {
            if (TextUtils.equals(quality.name, name)) {
                return quality.url;
            }
        }
        return null;
    }

    public static String getSavedQuality(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        // Gives an empty string when no quality has been saved yet.
        String quality = preferences.getString(QUALITY_KEY, "");
        return quality;
    }

    public static void saveQuality(Context context, String quality) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(QUALITY_KEY, quality);
        // commit writes synchronously, so the calling thread waits until the preferences file is
        // written.
        editor.commit();
    }

    public static boolean isWifiConnected(Context context) {
        boolean ret = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                // Wi-Fi counts only when that network is both available and connected; any
                // exception counts as not connected.
                ret = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            }
        } catch (Exception e) {
            return false;
        }
        return ret;
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.isConnected()) {
                        // Both isConnected and a CONNECTED state are required on the active
                        // network; errors give false.
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.size() == 0;
    }

    /**
     * 将dp转成px
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel, e.g. 10 dp at
        // density 2.75 is 27.5 and becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
