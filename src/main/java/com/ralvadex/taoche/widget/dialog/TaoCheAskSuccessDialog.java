/*
 * Dialog that shows recommended trade sources two at a time, in a top item and a bottom item, and
 * lets the user cycle through them. setTradeList caps the list, resets the cursor and fills both
 * items. The refresh button moves the shared tradeIndex cursor forward by two through
 * nextTradeSource, wrapping at the end. Both items get an ask-price title and button text read
 * once from ResConfigManager, and an item whose source is null is hidden. A null or empty list
 * closes the dialog instead of showing it filled.
 */
package com.ralvadex.taoche.widget.dialog;

import app.util.ResConfigManager;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.widget.taoche.TaoCheAskPriceSuccessTradeItem;

import java.util.List;

public class TaoCheAskSuccessDialog extends Dialog implements View.OnClickListener {

    private TaoCheAskPriceSuccessTradeItem topTradeItem;

    private TaoCheAskPriceSuccessTradeItem bottomTradeItem;

    private ImageView closeIcon;

    private ImageView refreshIcon;

    private Activity hostActivity;

    private String askPriceTitle;

    private String askPriceButton;

    private List<TaoCheRecommendTradeSourceBean> tradeList;

    /**
     * Index of the next source to show. It persists between refreshes, so each refresh continues
     * where the previous one stopped.
     */
    private int tradeIndex = 0;

    private View dividerLine;

    /**
     * Ref id for the refresh click event; it stays null unless setSerialId is called.
     */
    private String serialId;
    public TaoCheAskSuccessDialog(@NonNull Activity context) {
        super(context, R.style.taoche_dialog);
        hostActivity = context;
        initView();

    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.taoche_dialog_taoche_ask_price_success, null, false);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width comes from the x295 dimension, and setAttributes applies the change to the window.
        layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.x295);
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        LinearLayout button = contentView.findViewById(R.id.taoche_ll_shuaxin);
        topTradeItem = contentView.findViewById(R.id.taoche_top_trade);
        topTradeItem.setActivity(hostActivity);
        bottomTradeItem = contentView.findViewById(R.id.taoche_bottom_trade);
        bottomTradeItem.setActivity(hostActivity);
        dividerLine = contentView.findViewById(R.id.taoche_line);
        closeIcon = contentView.findViewById(R.id.taoche_iv_close);
        refreshIcon = contentView.findViewById(R.id.taoche_iv_shuaxin);
        closeIcon.setOnClickListener(this);
        button.setOnClickListener(this);
        // Title and button text are read once here and reused for every bindData call on both
        // items.
        askPriceTitle = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyOne);
        askPriceButton = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyOne);
    }

    public void setTradeList(List<TaoCheRecommendTradeSourceBean> traces) {
        if (traces != null && traces.size() > 0) {
            // A list of more than five sources keeps the first six through subList(0,6): 8 sources
            // give 6, while 5 stay 5. subList is a view backed by the caller's list.
            if(traces.size() > 5) {
                tradeList = traces.subList(0,6);
            }else {
                tradeList = traces;
            }
            // With one source the bottom slot always receives null, so the divider between the
            // items is hidden.
            if (tradeList.size() == 1 && dividerLine != null) {
                dividerLine.setVisibility(View.GONE);
            }
            tradeIndex = 0;
            refreshTrades();
        } else {
            dismiss();
        }
    }

    private TaoCheRecommendTradeSourceBean nextTradeSource() {
        // Returns the source at tradeIndex and advances the cursor, wrapping to 0 past the end.
        // With three sources, successive refreshes show A,B, then C,A, then B,C. With one source
        // the wrap returns null instead, so every refresh shows A and an empty bottom slot.
        if (tradeList == null || tradeList.size() <= 0) {
            return null;
        }
        int listSize = tradeList.size();
        if (listSize <= tradeIndex) {
            if (listSize == 1) {
                tradeIndex = 0;
                return null;
            }
            tradeIndex = 0;
            // This recursion goes only one level deep, because tradeIndex is now 0 and the list is
            // known to be non-empty.
            return nextTradeSource();
        }
        TaoCheRecommendTradeSourceBean bean = tradeList.get(tradeIndex);
        tradeIndex++;
        return bean;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.taoche_ll_shuaxin == id) {
            // Tracks the click, spins the refresh icon, then shows the next pair.
            EventTracker.trackClickTitleRefIdType("huanyihuan", serialId, "car_model");
            rotateView(refreshIcon);
            refreshTrades();
        } else if (R.id.taoche_iv_close == id) {
            dismiss();
        }
    }

    private void refreshTrades() {
        TaoCheRecommendTradeSourceBean topBean = nextTradeSource();
        TaoCheRecommendTradeSourceBean bottomBean = nextTradeSource();
        showTrades(topBean, bottomBean);
    }

    public void rotateView(View view) {
        // The animation runs only while the dialog is showing: a half turn over 500 ms around the
        // view's centre.
        if (view == null || !isShowing()) {
            return;
        }
        Animation rotateAnimation = new RotateAnimation(0F, 180F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        view.startAnimation(rotateAnimation);
    }

    public void showTrades(TaoCheRecommendTradeSourceBean topBean, TaoCheRecommendTradeSourceBean bottomBean) {
        // Each slot is made visible and bound when its bean is non-null, and hidden otherwise.
        // Item views that were not found are skipped.
        if (topBean != null) {
            if (topTradeItem != null) {
                topTradeItem.setVisibility(View.VISIBLE);
                topTradeItem.bindData(topBean, this, askPriceTitle, askPriceButton);
            }
        } else {
            if (topTradeItem != null) {
                topTradeItem.setVisibility(View.GONE);
            }
        }
        if (bottomBean != null) {
            if (bottomTradeItem != null) {
                bottomTradeItem.setVisibility(View.VISIBLE);
                bottomTradeItem.bindData(bottomBean, this, askPriceTitle, askPriceButton);
            }
        } else {
            if (bottomTradeItem != null) {
                bottomTradeItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from dismissing are printed and swallowed.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSerialId(String serialId) {
         this.serialId = serialId;
    }
}
