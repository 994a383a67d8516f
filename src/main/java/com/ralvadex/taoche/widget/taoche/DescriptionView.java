/*
 * Shows the vehicle condition text with a toggle that expands or collapses it, and a consult
 * button that opens the host activity's inquiry dialog. bind sets the text, then posts a check
 * that runs after layout and shows the toggle only when the text has more than five lines. Button
 * labels come from ResConfigManager, with built-in defaults. On collapse the toggle reports the
 * height change to the listener given to setOnHeightChangeListener, so that listener must be set
 * before the first collapse.
 */
package com.ralvadex.taoche.widget.taoche;

import app.util.ResConfigManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

public class DescriptionView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {

    private View mainView;
    private TextView askCarCondition;
    private TextView description;
    private TextView descriptionMore;
    private OnHeightChangeListener heightChangeListener;

    /**
     * Lets the owner react when collapsing changes this view's height. The delta is the height
     * just before collapsing minus the height stored when expanding.
     */
    public interface OnHeightChangeListener {
        void onHeightChanged(int heightDelta);
    }

    public DescriptionView(@NonNull Context context) {
        super(context);
    }

    /**
     * Height of the description text, read at the moment of expanding.
     */
    private int collapsedHeight;

    /**
     * Starts true, so the first toggle click expands.
     */
    private boolean collapsed = true;

    @Override
    public void bind(String tag, TaoCheTradeDetailHeaderBean data) {

        String description = data.getDescription();
        // A null or empty description falls back to a dash.
        getDescription().setText(StringUtils.emptyToDefault(description, "-"));
        // The line count is only known after layout, so the check is posted to run once the text
        // is laid out. Six lines shows the toggle; five hides it.
        getDescription().post(new Runnable() {
            @Override
            public void run() {
                if (getDescription().getLineCount() > 5 ) {
                    getDescriptionMore().setVisibility(VISIBLE);
                } else {
                    getDescriptionMore().setVisibility(GONE);
                }
            }
        });

        // The label and the dialog button name are both read under the same config key. Each has
        // its own fallback when empty.
        String nameTwo = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyTwo);
        String buttonName = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyTwo);
        getAskCarCondition().setText(StringUtils.emptyToDefault(nameTwo, "咨询车况"));
        getAskCarCondition().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //咨询车况
                if (getContext() == null || !(getContext() instanceof TaoCheTradeDetailActivity)) {
                    // Only TaoCheTradeDetailActivity provides the dialog, so with any other
                    // context the click does nothing.
                    return;
                }
                new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                        .setRefId(data.getSerialId())
                        .setRegion("chekuangmiaoshu")
                        .setPFromRgn("car_model")
                        .setCid(data.getSource())
                        .build().track();
                ((TaoCheTradeDetailActivity) getContext()).openAskPriceDialog(
                        StringUtils.emptyToDefault(buttonName, "立即咨询"),
                        "cheyuanxiangqingye", "ershoucheyuyuekanche", "chekuangmiaoshu");
            }
        });

        getDescriptionMore().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked on every click, both when expanding and when collapsing.
                EventTracker.trackClickTitleRefIdType("cheliangdanganzhankai", data.getSerialId(), "second");
                toggleDescription();
            }
        });
    }

    private void toggleDescription() {
        if (collapsed) {
            //展开时
            Drawable icon = ResourceUtils2.getContext().getDrawable(R.drawable.taoche_detail_ico_press);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            // Clearing the ellipsis and single-line mode lets the whole text show.
            getDescription().setEllipsize(null);
            getDescription().setSingleLine(false);
            collapsed = false;
            getDescriptionMore().setText("收起");
            getDescriptionMore().setCompoundDrawables(null, null, icon, null);
            // Read before the relayout that the setters request, so this is still the collapsed
            // height.
            collapsedHeight = getDescription().getHeight();
        } else {
            //关闭时
            Drawable icon = ResourceUtils2.getContext().getDrawable(R.drawable.taoche_detail_ico_nor);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            // Goes back to five lines, the same threshold bind uses to show the toggle.
            getDescription().setMaxLines(5);
            collapsed = true;
            getDescriptionMore().setText("查看更多车况描述");
            getDescriptionMore().setCompoundDrawables(null, null, icon, null);
            // The relayout is still pending, so getHeight returns the expanded height. For
            // example, 600 px expanded minus 300 px stored gives 300.
            int changed = getDescription().getHeight() - collapsedHeight;
            heightChangeListener.onHeightChanged(changed);
        }
    }

    public View getMainView() {
        if (mainView == null)
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_description_item, this);
        return mainView;
    }

    public TextView getAskCarCondition() {
        if (askCarCondition == null)
            askCarCondition = getMainView().findViewById(R.id.taoche_description_car_condition);
        return askCarCondition;
    }

    public TextView getDescription() {
        if (description == null)
            description = getMainView().findViewById(R.id.taoche_description);
        return description;
    }

    public TextView getDescriptionMore() {
        if (descriptionMore == null)
            descriptionMore = getMainView().findViewById(R.id.taoche_more_description);
        return descriptionMore;
    }

    public void setOnHeightChangeListener(OnHeightChangeListener heightChangeListener) {
        this.heightChangeListener = heightChangeListener;
    }

}
