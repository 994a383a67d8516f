/*
 * Helpers for live-room text: one picks a sender-name colour from a hash of the name, and two
 * parse numbers without throwing, falling back to 0.
 */
package app.util;

import com.ralvadex.live.R;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;

public class LiveParseUtils {
    public static int nameColor(String name) {
        if (StringUtils.isEmpty(name)) {
            // Null or empty names get 0 instead of a colour resource.
            return 0;
        }
        byte[] bytes = name.getBytes();
        byte b = 0;
        for (int i = 0; i < bytes.length; i++) {
            b ^= bytes[i];
        }
        // All bytes are XORed together and the low three bits choose one of eight colours. For
        // "ab", 0x61 ^ 0x62 = 0x03, so case 3 applies. A given name always maps to the same
        // colour, and 0 takes the default.
        switch (b & 7) {
            case 1:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName1);
            case 2:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName2);
            case 3:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName3);
            case 4:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName4);
            case 5:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName5);
            case 6:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName6);
            case 7:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName7);
            default:
                return ResourceUtils2.getColor(R.color.live_base_colorSendName);
        }
    }

    public static int parseInt(String s) {
        // Null, empty, non-numeric or out-of-range input such as "3000000000" all return 0, so a
        // stored 0 can't be told apart from a failed parse.
        if (StringUtils.isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseLong(String s) {
        if (StringUtils.isEmpty(s)) return 0;
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
