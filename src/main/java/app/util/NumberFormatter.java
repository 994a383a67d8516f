/*
 * Formats counts for display, switching to ten-thousand units at 10000, and formats scores with
 * one decimal.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatter {

    public static String formatCount(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        } else {
            // HALF_EVEN rounding by default: 12345 gives 1.2345 and "1.2万", while 10000 gives
            // "1.0万".
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            return decimalFormat.format(num * 1.0F / 10000) + "万";
        }
    }

    public static String formatCountWan(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        } else {
            BigDecimal bigDecimal = new BigDecimal(num).divide(new BigDecimal(10000));
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            // FLOOR truncates: 15999 gives 1.5999 and "1.5w"; 10000 prints as "1w" because "0.#"
            // drops a zero decimal.
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            return decimalFormat.format(bigDecimal) + "w";
        }
    }

    public static String formatFen(float num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(num) + "分";
    }

}
