/*
 * Shows an instalment-purchase cost breakdown with a top detail section and a bottom total
 * section. bindData parses the down payment and financing amount into ints and adds them for the
 * total. It then writes formatted values into ten TextViews, most of which fall back to "暂无" when
 * the formatted text is empty. Each TextView comes from a getter that finds it on first use and
 * also inflates the layout if that has not happened yet, so binding works whichever constructor
 * ran.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheLoanDetailBean;
import com.ralvadex.taoche.utils.NumberFormatter;
import com.ralvadex.taoche.utils.StringUtils;

/**
 * 分期购买费用明细view
 */

public class TaoCheLoanCostDetailView extends FrameLayout {

    private TextView allCostText;
    private TextView interestText;
    private TextView monthText;
    private TextView topDownPaymentText;
    private TextView topQuotePrice;
    private TextView bottomQuotePrice;
    private TextView topDownPaymentPrice;
    private TextView bottomDownPaymentPrice;
    private TextView loanPriceText;
    private TextView bottomDownPaymentText;
    private View rootView;

    public TaoCheLoanCostDetailView(@NonNull Context context) {
        super(context);
        getEntranceRootView();
    }

    public TaoCheLoanCostDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getEntranceRootView();
    }

    public TaoCheLoanCostDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // This constructor does not inflate. The layout is inflated by the first getter call
        // inside bindData.
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null bean leaves every view unchanged. The quote price is shown without its fractional
     * part, and a price of exactly 0 becomes the placeholder in the bottom section.
     */
    public void bindData(double quotePrice, String downPayRatio, TaoCheLoanDetailBean bean) {
        if (bean != null) {
            String downPayment = bean.getDownPayment();
            String financingAmount = bean.getFinancingAmount();
            String loanLimit = bean.getLoanLimit();
            String accrual = bean.getAccrual();
            String monthPayment = bean.getMonthPayment();

            // parseInt returns 0 for empty or unparsable text. A decimal string such as "3000.5"
            // fails Integer.valueOf and so counts as 0 here.
            int downPayInt = parseInt(downPayment);
            int loadPriceInt = parseInt(financingAmount);
            // For example, downPayment "30000" and financingAmount "70000" give a total of 100000,
            // which is then formatted with digit grouping.
            getAllCost().setText(NumberFormatter.formatGroupedInt(loadPriceInt + downPayInt)); //总费用

            // Interest and monthly payment are formatted from the raw strings rather than the
            // parsed ints. An empty formatter result falls back to "暂无".
            getInterest().setText(StringUtils.emptyToDefault(NumberFormatter.formatGroupedString(accrual), "暂无"));
            getMonth().setText(StringUtils.emptyToDefault(NumberFormatter.formatGroupedString(monthPayment), "暂无"));

            //分期详情
            getTopDownPaymentText().setText(TextUtils.isEmpty(downPayRatio) ? "首付" : "首付(" + downPayRatio + ")");
            getTopDownPaymentPrice().setText(StringUtils.emptyToDefault(NumberFormatter.formatGroupedInt(downPayInt), "暂无"));
            // Top quote line: the bold integer price followed by a smaller " x ratio" suffix.
            getTopQuotePrice().setText(buildQuoteText(quotePrice, downPayRatio));
            getLoanPrice().setText(StringUtils.emptyToDefault(NumberFormatter.formatGroupedString(loanLimit), "暂无"));

            //分期总费用
            getBottomDownPaymentText().setText(TextUtils.isEmpty(downPayRatio) ? "首付" : "首付(" + downPayRatio + ")");
            getBottomDownPaymentPrice().setText(StringUtils.emptyToDefault(NumberFormatter.formatGroupedInt(downPayInt), "暂无"));
            // The cast to int drops the fraction, so 123456.78 is shown as 123456 with grouping.
            getBottomQuotePrice().setText(quotePrice == 0 ? "暂无" : "" + NumberFormatter.formatGroupedInt((int) quotePrice));
        }
    }

    /**
     * Builds the styled quote text. For example, quotePrice 150000 with ratio "30%" produces a
     * bold grouped 150000 followed by " x 30%" at 12dp. Without a ratio, only the bold price is
     * produced.
     */
    private SpannableStringBuilder buildQuoteText(double quotePrice, String downPayRatio) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (quotePrice == 0) {
            ssb.append("暂无");
        }
        String priceText = NumberFormatter.formatGroupedInt((int) quotePrice);
        SpannableString ss = new SpannableString(priceText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style from spreading onto the ratio text
        // appended after it.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);

        if (!TextUtils.isEmpty(downPayRatio)) {
            String downPayText = " x " + downPayRatio;
            SpannableString ssRatio = new SpannableString(downPayText);
            // The single-argument AbsoluteSizeSpan takes pixels, so 12dp is converted first.
            ssRatio.setSpan(new AbsoluteSizeSpan(ResourceUtils2.dpToPx(12)), 0, downPayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ssRatio);
        }
        return ssb;
    }

    /**
     * Null, empty or non-integer text yields 0 instead of throwing, so bad values show up as zero
     * amounts.
     */
    private int parseInt(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                return Integer.valueOf(text);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    private double parseDouble(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                return Double.valueOf(text);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    //-----------------------------------空出来的View---------------------------------------------------

    private View getEntranceRootView() {
        // Inflates at most once, with this view as parent. Every TextView getter goes through
        // here.
        if (rootView == null) {
            rootView = inflate(getContext(), R.layout.taoche_loan_cost_detail_layout, this);
        }
        return rootView;
    }


    /**
     * Each getter caches its view after the first findViewById, and later calls return the cached
     * field.
     */
    private TextView getAllCost() {
        if (allCostText == null) {
            allCostText = getEntranceRootView().findViewById(R.id.taoche_all_cost);
        }
        return allCostText;
    }

    private TextView getInterest() {
        if (interestText == null) {
            interestText = getEntranceRootView().findViewById(R.id.taoche_interest);
        }
        return interestText;
    }

    private TextView getMonth() {
        if (monthText == null) {
            monthText = getEntranceRootView().findViewById(R.id.taoche_month);
        }
        return monthText;
    }

    private TextView getTopDownPaymentText() {
        if (topDownPaymentText == null) {
            topDownPaymentText = getEntranceRootView().findViewById(R.id.taoche_top_down_payment);
        }
        return topDownPaymentText;
    }

    private TextView getTopDownPaymentPrice() {
        if (topDownPaymentPrice == null) {
            topDownPaymentPrice = getEntranceRootView().findViewById(R.id.taoche_down_payment_price);
        }
        return topDownPaymentPrice;
    }

    private TextView getTopQuotePrice() {
        if (topQuotePrice == null) {
            topQuotePrice = getEntranceRootView().findViewById(R.id.taoche_top_quote_price);
        }
        return topQuotePrice;
    }

    private TextView getLoanPrice() {
        if (loanPriceText == null) {
            loanPriceText = getEntranceRootView().findViewById(R.id.taoche_loan_price);
        }
        return loanPriceText;
    }

    private TextView getBottomQuotePrice() {
        if (bottomQuotePrice == null) {
            bottomQuotePrice = getEntranceRootView().findViewById(R.id.taoche_bottom_quote_price);
        }
        return bottomQuotePrice;
    }

    private TextView getBottomDownPaymentText() {
        if (bottomDownPaymentText == null) {
            bottomDownPaymentText = getEntranceRootView().findViewById(R.id.taoche_bottom_down_payment);
        }
        return bottomDownPaymentText;
    }

    private TextView getBottomDownPaymentPrice() {
        if (bottomDownPaymentPrice == null) {
            bottomDownPaymentPrice = getEntranceRootView().findViewById(R.id.taoche_bottom_payment_price);
        }
        return bottomDownPaymentPrice;
    }

}
