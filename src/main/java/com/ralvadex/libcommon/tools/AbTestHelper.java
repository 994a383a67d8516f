/*
 * Returns a version string for an AndAbTestModel. The two membership tests are tried in turn, and
 * either one puts the device in group B; otherwise defaultVer is used.
 */
package com.ralvadex.libcommon.tools;

import android.os.Build;

import app.util.DeviceIdentifier;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.config.finals.AbTestManager;
import com.ralvadex.libcommon.model.AndAbTestModel;
import com.ralvadex.libcommon.model.FuzzyCondition;
import com.ralvadex.libcommon.model.PrecisionCondition;

import java.util.List;

/**
 * Picks this device's A/B group from the andABTest config: group B when the device id is in the
 * precision list, or when the device matches the fuzzy condition; else the default version
 * (group A when none is given).
 */
public class AbTestHelper {

    public static String getAbVersion(AndAbTestModel model) {
        // model must not be null. The precision list is checked first, and the fuzzy test is
        // skipped when it matches.
        if (inPrecisionGroup(model.precision_condition) || inFuzzyGroup(model.fuzzy_condition)) {
            return AbTestManager.GROUP_B;
        }
        return StringUtils.isEmpty(model.defaultVer) ? AbTestManager.GROUP_A : model.defaultVer;
    }

    private static boolean inPrecisionGroup(PrecisionCondition condition) {
        if (condition == null || CollectionUtils.isCollectionEmpty(condition.devid)) {
            return false;
        }
        // The precision test uses DeviceInfoHelper's cached id, while the fuzzy test reads
        // DeviceIdentifier.getDvid, so the two can see different ids.
        String deviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        return !StringUtils.isEmpty(deviceId) && condition.devid.contains(deviceId);
    }

    /**
     * Every non-empty list must name this device (brand, Android release, model; case ignored),
     * and Gray sixteenths of devices take part, chosen by the first hex digit of the device id
     * as the gray rules of AbTestManager do: with Gray 5, digits 0 to 5 are in.
     */
    private static boolean inFuzzyGroup(FuzzyCondition condition) {
        // A Gray of 0 or less takes no devices; 15 or more takes every device whose id starts with
        // a hex digit.
        if (condition == null || condition.Gray <= 0) {
            return false;
        }
        if (!matches(condition.Brand, Build.BRAND) || !matches(condition.OS, Build.VERSION.RELEASE)
                || !matches(condition.Model, Build.MODEL)) {
            return false;
        }
        String deviceId = DeviceIdentifier.getDvid(LibCommon.getAppContext());
        if (StringUtils.isEmpty(deviceId)) {
            return false;
        }
        // A first character that is not hex gives -1 and fails. An id starting with 'a' gives 10,
        // which is in when Gray is at least 10.
        int digit = Character.digit(deviceId.charAt(0), 16);
        return digit >= 0 && digit <= condition.Gray;
    }

    private static boolean matches(List<String> values, String value) {
        if (CollectionUtils.isCollectionEmpty(values)) {
            return true;
        }
        for (String item : values) {
            // Apart from case this is an exact string comparison, so a listed OS of "10" does not
            // match a release of "10.0"; null items are skipped.
            if (item != null && item.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
