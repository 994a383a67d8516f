/*
 * Formats price text and picks a price label from a source code string. buildSpannedPrice takes
 * its size and color from resources. The two label methods differ only in which codes select the
 * first label.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.drarono.viewmodel.R;

public class PriceLabelHelper {

    public static SpannableString buildSpannedPrice(Context context, String originPrice) {
        if (TextUtils.isEmpty(originPrice)) {
            return new SpannableString("");
        }
        int priceSize = (int) context.getResources().getDimension(R.dimen.s24);
        int priceColor = context.getResources().getColor(R.color.viewmodel_c_FF4B3B);
        // Spans end one character short, so the last character keeps its default size and color;
        // for 128, only 12 is styled.
        int end = originPrice.length() - 1;
        SpannableString spannedPrice = new SpannableString(originPrice);
        spannedPrice.setSpan(new AbsoluteSizeSpan(priceSize), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedPrice.setSpan(new ForegroundColorSpan(priceColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedPrice;
    }

    public static String getPriceLabel(String usedCarSource) {
        String label;
        // Codes 4 and 8 select the first label; anything else, including null, gets the second.
        if ("4".equalsIgnoreCase(usedCarSource) || "8".equalsIgnoreCase(usedCarSource)) {
            label = "预售价";
        } else {
            label = "指导价";
        }
        return label;
    }

    public static String getPriceLabelExtended(String usedCarSource) {
        String label;
        // Adds codes 100 and 103 to the first-label set.
        if ("4".equals(usedCarSource) || "100".equals(usedCarSource) || "103".equals(usedCarSource) || "8".equalsIgnoreCase(usedCarSource)) {
            label = "预售价";
        } else {
            label = "指导价";
        }
        return label;
    }
}
