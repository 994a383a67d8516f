/*
 * Maps the SIM's operator code from TelephonyManager to a short name through a fixed switch.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM's operator: "CM" (China Mobile), "CU" (China Unicom), "CT" (China Telecom), the raw
 * operator code for any other, or "" when there is none.
 */
public final class OperatorUtil {

    public static String getOperator(Context context) {
        String code = "";
        // Any exception, such as one from a null context, leaves code empty.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            code = tm == null ? "" : tm.getSimOperator();
        } catch (Exception e) {
        }
        if (code == null) {
            return "";
        }
        switch (code) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CM";
            case "46001":
            case "46006":
            case "46009":
                return "CU";
            case "46003":
            case "46005":
            case "46011":
                return "CT";
            default:
                // An empty code also ends here, which is how a missing SIM yields "". For example,
                // "46011" maps to CT above, while any unlisted code comes back unchanged.
                return code;
        }
    }
}
