/*
 * Shows one recommended car source as a card with its image, name, price and an ask-price button.
 * bindData fills the inflated views from a TaoCheRecommendTradeSourceBean. A click on the button
 * dismisses the given popup dialog, records a tracking event and opens an ask-price dialog built
 * from the same values. setActivity has to be called before a click can do anything, because the
 * click handler returns early while the activity is null or finishing.
 */
package com.ralvadex.taoche.widget.taoche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.widget.dialog.TaoCheAskPriceDialog;
import com.drarono.root.image.ImageLoader;

public class TaoCheAskPriceSuccessTradeItem extends FrameLayout {
    private View rootView;
    private ImageView carImage;
    private TextView carNameText;
    private TextView priceText;
    private TextView askPriceText;

    /**
     * Host used to open the ask-price dialog. It stays null until setActivity is called, and while
     * it is null the button does nothing on click.
     */
    private Activity activity;

    public TaoCheAskPriceSuccessTradeItem(@NonNull Context context) {
        super(context);
        initView();
    }

    public TaoCheAskPriceSuccessTradeItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public TaoCheAskPriceSuccessTradeItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this view as the root attaches the layout as children and returns this view,
     * so rootView is this FrameLayout and the lookups below search the inflated children.
     */
    private void initView() {
        rootView = inflate(getContext(),R.layout.taoche_view_taoche_ask_price_success_trade_item, this);
        carImage = rootView.findViewById(R.id.taoche_car_image);
        carNameText = rootView.findViewById(R.id.taoche_car_name);
        priceText = rootView.findViewById(R.id.taoche_price);
        askPriceText = rootView.findViewById(R.id.taoche_ask_price);
    }

    /**
     * A null bean leaves any content and listener from an earlier bind in place. askPriceTitle and
     * askPriceButton fall back to fixed labels when they are empty. popupDialog is the dialog that
     * gets dismissed on click.
     */
    public void bindData(final TaoCheRecommendTradeSourceBean bean, final Dialog popupDialog,
                         String askPriceTitle, final String askPriceButton) {
        if (bean != null) {
            final String coverUrl = bean.coverUrl;//车源图片
            final String source = bean.source;//车源来源
            final String serialId = bean.serialId;
            if (carImage != null) {
                ImageLoader.load(StringUtils.nullToEmpty(coverUrl))
                        .setCornerRadius(ResourceUtils2.dpToPx(8))
                        .into(carImage);
            }
            final String carName = bean.carName;
            if (carNameText != null) {
                carNameText.setText(StringUtils.nullToEmpty(carName));
            }
            // A non-empty financialPrice takes precedence over displayPrice. For example,
            // financialPrice "" with displayPrice "12.5" shows "12.5万". The same chosen value is
            // later passed to the ask-price dialog.
            final String price = TextUtils.isEmpty(bean.financialPrice) ? bean.displayPrice : bean.financialPrice;
            if (priceText != null) {
                priceText.setText(StringUtils.nullToEmpty(price) + "万");
            }

            if (askPriceText != null) {
                final String trackUcarId = bean.uCarId;
                askPriceText.setText(StringUtils.emptyToDefault(askPriceTitle, "询底价"));
                askPriceText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity is read when the click happens rather than at bind time, so
                        // setActivity may come after bindData.
                        if (activity == null || activity.isFinishing()) return;
                        // The click only has an effect while the popup is showing. If popupDialog
                        // is null or already dismissed, no event is tracked and no dialog opens.
                        if (popupDialog != null && popupDialog.isShowing()) {
                            popupDialog.dismiss();

                            //打点
                            new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                                    .setRefId(serialId)
                                    .setRegion("chenggongtanceng")
                                    .setPFromRgn("car_model")//上个区块
                                    .setCid(source)
                                    .build()
                                    .track();
                            // The dialog receives the chosen price and also the raw financialPrice
                            // as a separate argument. If the helper returns null, nothing is
                            // shown.
                            TaoCheAskPriceDialog dialog = TaoCheJumpUtils.openAskPriceDialogDefault(
                                    activity, trackUcarId, price, coverUrl, carName,
                                    "", serialId,
                                    "", bean.financialPrice,
                                    StringUtils.emptyToDefault(askPriceButton, "立即询价"),
                                    bean.source, "");
                            if (dialog != null) {
                                // Before showing, the dialog is tagged with the same tracking
                                // title and region used by the click event above.
                                dialog.setSourceInfo("ershoucheyuyuekanche", "ershoucheyuyuekanche", "chenggongtanceng");
                                dialog.show();
                            }
                        }
                    }
                });
            }
        }
    }
}
