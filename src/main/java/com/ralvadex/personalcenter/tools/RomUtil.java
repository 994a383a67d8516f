/*
 * Identifies the device's ROM family by probing vendor system properties and build fields, caching
 * the answer in two static fields. isRomType probes on its first call and afterwards only compares
 * the cached romType. The isX checks and both getters route through it. getSystemProperty runs
 * getprop and returns the first line of its output.
 */
package com.ralvadex.personalcenter.tools;

import android.os.Build;
import android.util.Log;

import com.ralvadex.libcommon.tools.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtil {

    public static final String MIUI = "MIUI";
    public static final String EMUI = "EMUI";
    public static final String OPPO = "OPPO";
    public static final String FLYME = "FLYME";
    public static final String SMARTISAN = "SMARTISAN";
    public static final String VIVO = "VIVO";
    public static final String QIKU = "QIKU";
    private static final String TAG = "RomUtil";
    private static final String MIUI_VERSION_PROP = "ro.miui.ui.version.name";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String OPPO_VERSION_PROP = "ro.build.version.opporom";
    private static final String VIVO_VERSION_PROP = "ro.vivo.os.version";
    private static final String SMARTISAN_VERSION_PROP = "ro.smartisan.version";
    /**
     * This is null until the first detection and is never reassigned afterwards, so later results
     * reflect the first probe.
     */
    private static String romType;
    private static String romVersion;

    public static boolean isEmui() {
        return isRomType(EMUI);
    }

    public static boolean isMiui() {
        return isRomType(MIUI);
    }

    public static boolean isVivo() {
        return isRomType(VIVO);
    }

    public static boolean isOppo() {
        return isRomType(OPPO);
    }

    public static boolean isFlyme() {
        return isRomType(FLYME);
    }

    public static boolean isQiku() {
        // The fallback branch stores the uppercased manufacturer, so a device whose manufacturer
        // is "360" also counts here.
        return isRomType(QIKU) || isRomType("360");
    }

    public static boolean isSmartisan() {
        return isRomType(SMARTISAN);
    }

    public static String getRomType() {
        if (romType == null) {
            // This is called with "" only to fill romType and romVersion; the boolean is
            // discarded.
            isRomType("");
        }
        return romType;
    }

    public static String getRomVersion() {
        if (romVersion == null) {
            isRomType("");
        }
        return romVersion;
    }

    public static boolean isRomType(String type) {
        if (romType != null) {
            return romType.equals(type);
        }

        // Probes run in a fixed order and the first non-empty property wins; on a match,
        // romVersion holds that property's value.
        romVersion = getSystemProperty(MIUI_VERSION_PROP);
        if (!StringUtils.isEmpty(romVersion)) {
            romType = MIUI;
        } else {
            romVersion = getSystemProperty(EMUI_VERSION_PROP);
            if (!StringUtils.isEmpty(romVersion)) {
                romType = EMUI;
            } else {

                romVersion = getSystemProperty(OPPO_VERSION_PROP);
                if (!StringUtils.isEmpty(romVersion)) {
                    romType = OPPO;
                } else {
                    romVersion = getSystemProperty(VIVO_VERSION_PROP);
                    if (!StringUtils.isEmpty(romVersion)) {
                        romType = VIVO;
                    } else {
                        romVersion = getSystemProperty(SMARTISAN_VERSION_PROP);
                        if (!StringUtils.isEmpty(romVersion)) {
                            romType = SMARTISAN;
                        } else {
                            // With no vendor property, Flyme is recognized from the build display
                            // string, which also becomes the version. Otherwise the version is
                            // "unknown" and the type is the uppercased manufacturer.
                            romVersion = Build.DISPLAY;
                            if (romVersion.toUpperCase().contains(FLYME)) {
                                romType = FLYME;
                            } else {
                                romVersion = "unknown";
                                romType = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }

        return romType.equals(type);
    }


    public static String getSystemProperty(String propName) {
        String properties = null;
        BufferedReader input = null;
        try {
            // Returns null if starting the process or reading throws IOException; otherwise it
            // returns the first output line, or null if there was none.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            properties = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(TAG, "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return properties;
    }
}
