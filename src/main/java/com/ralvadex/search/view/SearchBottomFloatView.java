/*
 * Builds a horizontal row of action buttons for a car series search result, chosen by the series'
 * sale state. setBottomLayout cancels any pending config load, removes the old buttons and adds
 * new ones. For cars on sale it loads app config asynchronously, and the buttons are added only
 * when that load returns. Every click passes one shared 500 ms debounce and then reaches
 * OnItemClickListener with the current series and the button's TYPE_ code. setSubscribeStatus
 * updates the subscribe button in place, and dispose cancels pending loads.
 */
package com.ralvadex.search.view;

import app.util.ResultCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.LoanShownBean;
import com.ralvadex.search.bean.SearchSerialBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchBottomFloatView extends LinearLayout {
    /**
     * Button type codes. Each is stored as its button's tag and passed to OnItemClickListener.
     */
    public static final int TYPE_USED_CAR = 1;
    public static final int TYPE_REMIND = 2;
    public static final int TYPE_LOAN = 3;
    public static final int TYPE_BOTTOM_PRICE = 4;
    public static final int TYPE_SUBSCRIBE = 5;
    private SearchSerialBean serialBean;
    /**
     * Shared by all buttons, so a tap on one button blocks taps on any other button for 500 ms.
     */
    private long lastClickTime = 0;
    private OnItemClickListener itemClickListener;
    /**
     * Pending config subscriptions. dispose cancels them and setBottomLayout clears the list for
     * each new layout.
     */
    private List<Disposable> disposables = new ArrayList<>();

    public SearchBottomFloatView(Context context) {
        this(context, null);
    }

    public SearchBottomFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

    }

    /**
     * Null input or null carData keeps the current buttons. Disposing before removing views stops
     * a config result requested for an earlier series from adding buttons to this new layout.
     */
    public void setBottomLayout(SearchSerialBean searchSerialBean) {
        if (searchSerialBean == null || searchSerialBean.carData == null) {
            return;
        }
        dispose();
        disposables.clear();
        removeAllViews();
        serialBean = searchSerialBean;
        if (searchSerialBean.carData.isStopSelling()) {//停售显示二手车
            addButton(R.drawable.search_corner_red_100, "买二手车", TYPE_USED_CAR);
            setVisibility(VISIBLE);

        } else if (searchSerialBean.carData.isWaitingSale()) {//待售显示提醒
            addButton(R.drawable.search_corner_red_100, "上市提醒", TYPE_REMIND);
            setVisibility(VISIBLE);
        } else if (!searchSerialBean.carData.isOnSale()) {//不是待售或者停售的直接隐藏按钮列表
            setVisibility(GONE);
        } else {//在售的根据配置文件显示是否显示贷款按钮
            // The row is made visible now but stays empty until the config callback adds the
            // buttons.
            checkLoanShown(searchSerialBean);
            setVisibility(VISIBLE);
        }

    }

    @NonNull
    private String getSubscribeText(SearchSerialBean searchSerialBean) {
        return searchSerialBean.subscribeStatus == 0 ? "降价提醒" : "已订阅";
    }

    /**
     * The subscribe button gets dark 11sp text with a top icon that reflects subscribeStatus; all
     * other buttons get white 16sp text. The subscribe button is passed resId 0, which removes the
     * background.
     */
    private void addButton(@DrawableRes int resId, String text, int type) {
        View view = ResourceUtils2.inflate(getContext(), R.layout.search_all_bottom, this, false);
        TextView textView = view.findViewById(R.id.tv_bottom);

        if (type == TYPE_SUBSCRIBE) {
            textView.setTextColor(ResourceUtils2.getColor(R.color.search_c_222222));
            textView.setTextSize(11);
            // Reads serialBean, so setBottomLayout must assign it before any button is added.
            Drawable drawable = ResourceUtils2.getDrawable(serialBean.subscribeStatus == 0 ? R.drawable.search_reminder : R.drawable.search_reminder_selected);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
        } else {
            textView.setTextColor(ResourceUtils2.getColor(R.color.search_c_FFFFFF));
            textView.setTextSize(16);

        }
        textView.setBackgroundResource(resId);
        textView.setText(text);
        view.setTag(type);
        view.setOnClickListener(viewArg -> {
            long currentTime = System.currentTimeMillis();
            // Example: taps at 1000 ms and 1300 ms drop the second tap, and lastClickTime stays
            // 1000, so a tap at 1500 ms passes.
            if (currentTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = currentTime;
            if (itemClickListener != null) {
                // The tag is the type int boxed by setTag and unboxed here.
                itemClickListener.onItemClick(serialBean, (Integer) viewArg.getTag());
            }
        });
        addView(view);
    }


    private void checkLoanShown(SearchSerialBean searchSerialBean) {
        // The loan button shows only when the config bean and its iOSLoan are present and shown is
        // true. A load error still adds the other buttons, without the loan one.
        Disposable disposable = AppConfigLoader.loadAppConfigAsync("iOSAppStore", LoanShownBean.class)
                .subscribe(
                        (ResultCallback<LoanShownBean>) loanShownBean ->
                                addSerialButtons(searchSerialBean, loanShownBean != null && loanShownBean.iOSLoan != null && loanShownBean.iOSLoan.shown),
                        (ResultCallback<Throwable>) throwable -> addSerialButtons(searchSerialBean, false)
                );
        disposables.add(disposable);
    }

    private void addSerialButtons(SearchSerialBean searchSerialBean, boolean iOSLoan) {
        // The subscribe button is always added first, and setSubscribeStatus relies on this
        // through getChildAt(0).
        addButton(0, getSubscribeText(searchSerialBean), TYPE_SUBSCRIBE);
        if (iOSLoan) {
            //贷款
            addButton(R.drawable.search_100_corner_3377ff, "贷款买车", TYPE_LOAN);
        }
        addButton(R.drawable.search_corner_red_100, "询底价", TYPE_BOTTOM_PRICE);
    }

    public String getSerialId() {
        // Returns an empty string when no series with car data has been bound.
        return serialBean == null || serialBean.carData == null ? "" : String.valueOf(serialBean.carData.serialId);
    }

    /**
     * A null serialBean is ignored. Otherwise this updates the stored status and redraws the first
     * child, which is the subscribe button only in the on-sale layout.
     */
    public void setSubscribeStatus(boolean subscribe) {
        if (serialBean == null) {
            return;
        }
        serialBean.subscribeStatus = subscribe ? 1 : 0;
        TextView textView = (TextView) getChildAt(0);
        Drawable drawable = ResourceUtils2.getDrawable(
                serialBean.subscribeStatus == 0 ?
                        R.drawable.search_reminder :
                        R.drawable.search_reminder_selected);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(getSubscribeText(serialBean));

    }

    public void dispose() {
        // Cancels without emptying the list; setBottomLayout clears the list after calling this.
        if (!CollectionUtils.isCollectionEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * @param serialBean 当前被点击的子view所在序列的数据
         * @param type       被点击view的type
         */
        void onItemClick(SearchSerialBean serialBean, int type);
    }

}
