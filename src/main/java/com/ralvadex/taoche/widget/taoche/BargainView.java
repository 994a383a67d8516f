/*
 * Shows a price and a bargain button in the trade detail header. bind writes the formatted price
 * and takes the button label and the dialog button text from ResConfigManager, using fixed
 * fallbacks. It then sets a click handler that opens the ask-price dialog on the hosting detail
 * activity and records a tracking event. The price and button views are found lazily in the layout
 * that getMainView inflates once.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.ResConfigManager;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

public class BargainView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {


    public BargainView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bind(String tag, final TaoCheTradeDetailHeaderBean data) {
        // Null data leaves the current price, label and listener unchanged.
        if(data==null){
            return;
        }

        // The financial price is shown whenever it is non-empty. Otherwise the display price is
        // used.
        getPriceView().setText(formatPrice(TextUtils.isEmpty(data.getFinancialPrice()) ? data.getDisplayPrice() : data.getFinancialPrice()));
        // Both labels are read under the same config key: text labels this button and btnTxt
        // labels the dialog's button.
        String text = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyThree);
        String btnTxt = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyThree);
        getBargainView().setText(StringUtils.emptyToDefault(text, "马上砍价"));
        getBargainView().setOnClickListener(v -> {
            // Only a TaoCheTradeDetailActivity context can open the dialog. In any other context a
            // click does nothing, including no tracking.
            if (getContext() != null && getContext() instanceof TaoCheTradeDetailActivity) {
                ((TaoCheTradeDetailActivity) getContext()).openAskPriceDialog(StringUtils.emptyToDefault(btnTxt, "立即询价"), "cheyuanxiangqingye", "ershoucheyuyuekanche", "mashangkanjia");
                new EventTracker.Builder().setTitle("ershoucheyuyuekanche").setRefId(data.getSerialId()).setRegion("mashangkanjia").setPFromRgn("car_model").setCid(data.getSource()).build().track();

            }
        });

    }

    private View mainView;

    public View getMainView() {
        if (mainView == null) {
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_bargain_item, this);
        }
        return mainView;
    }

    private TextView priceView;

    public TextView getPriceView() {
        if (priceView == null) {
            priceView = getMainView().findViewById(R.id.taoche_bargain_price);
        }
        return priceView;
    }

    private TextView bargainView;

    public TextView getBargainView() {
        if (bargainView == null) {
            bargainView = getMainView().findViewById(R.id.taoche_bargain);
        }
        return bargainView;
    }

    /**
     * Appends the unit character and styles it apart from the number. For "12.5" the text is
     * "12.5万", with bold over indices 0 to 4 (the digits) and a 14dp absolute size over 4 to 5
     * (the unit). Null or empty input gives an empty builder, so no unit is shown without a price.
     */
    private SpannableStringBuilder formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return new SpannableStringBuilder("");
        }
        String text = price + "万";
        SpannableStringBuilder launchSB = new SpannableStringBuilder(text);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        launchSB.setSpan(span, 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        launchSB.setSpan(new AbsoluteSizeSpan(ResourceUtils2.dpToPx(14.0F)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return launchSB;
    }
}
