/*
 * Shows a loan summary strip of four equal-width entries built from a list of loan plans grouped
 * by down-payment ratio. bind indexes the plans by ratio, then creates one TaoCheLoanEntranceView
 * per position and fills it from entranceValue and entranceTitle. The selected ratio and selected
 * term are shared state: getLoanBean and pickDetail fill in defaults lazily, and pickDetail
 * rewrites the term when the chosen plan lacks it. Entry clicks come back through onTypeClick,
 * which opens picker dialogs or a cost breakdown; a pick calls selectRatio or selectTerm, which
 * rebind the existing entries in place.
 */
package com.ralvadex.taoche.widget.taoche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.bean.TaoCheLoanBean;
import com.ralvadex.taoche.bean.TaoCheLoanDetailBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.NumberFormatter;
import com.ralvadex.taoche.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaoCheLoanEntranceLayout extends FrameLayout implements ItemBinder<List<TaoCheLoanBean>>, TaoCheLoanEntranceView.OnTypeClickListener {
    private View rootView;
    private LinearLayout contentLayout;
    /**
     * Number of entries and also the LinearLayout weight sum; positions 0 to 3 double as the
     * TaoCheLoanEntranceView type constants, and refreshEntrances only rebinds when exactly this
     * many views exist.
     */
    private int entranceCount = 4;
    /**
     * Maps ratio text to its plan; when two plans share a ratio, the later one in the bound list
     * replaces the earlier one.
     */
    private HashMap<String, TaoCheLoanBean> loanBeanMap = new HashMap<>();
    /**
     * Distinct ratios in first-seen order; the first one becomes the default choice, and the ratio
     * dialog lists them in this order.
     */
    private List<String> downPaymentRatios = new ArrayList<>();
    private List<TaoCheLoanEntranceView> entranceViews = new ArrayList<>();
    /**
     * Selected term (stored without the 期 suffix) and selected ratio; empty means not chosen yet.
     * bind does not clear either, so a choice carries over to newly bound data.
     */
    private String selectedTerm = "";
    private String selectedRatio = "";
    /**
     * Passed to the cost breakdown dialog; stays 0.0 unless setFinancialPrice is called.
     */
    private double financialPrice;
    private String serialId;

    public TaoCheLoanEntranceLayout(@NonNull Context context) {
        super(context);
    }

    public TaoCheLoanEntranceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaoCheLoanEntranceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With this view as parent, inflate attaches the layout and returns this view itself, so later
     * lookups search inside it and the layout is added only once.
     */
    private View getEntranceRootView() {
        if (rootView == null) {
            rootView = inflate(getContext(), R.layout.taoche_loan_entrance_layout, this);
        }
        return rootView;
    }

    private LinearLayout getEntranceContent() {
        if (contentLayout == null) {
            contentLayout = (LinearLayout) getEntranceRootView().findViewById(R.id.taoche_content);
        }
        return contentLayout;
    }

    @Override
    public void bind(String tag, List<TaoCheLoanBean> loanBeans) {
        // Removing old entries first makes repeated binds replace rather than append; a weight sum
        // of 4 lets each entry of weight 1 take a quarter of the width.
        getEntranceContent().removeAllViews();
        getEntranceContent().setWeightSum(entranceCount);

        loanBeanMap.clear();
        entranceViews.clear();
        downPaymentRatios.clear();

        if (loanBeans != null && loanBeans.size() > 0) {
            for (int i = 0; i < loanBeans.size(); i++) {
                TaoCheLoanBean loanBean = loanBeans.get(i);
                if (loanBean == null) continue;
                // The ratio text, defaulted to 暂无 by StringUtils.emptyToDefault, is the map key,
                // so plans whose ratio falls back to that default end up under one key.
                String downPaymentRatio = StringUtils.emptyToDefault(loanBean.getDownPaymentRatio(), "暂无");
                if (!downPaymentRatios.contains(downPaymentRatio))
                    downPaymentRatios.add(downPaymentRatio);
                loanBeanMap.put(downPaymentRatio, loanBean);
            }
        }

        // Null input, or a list holding only nulls, leaves the map empty and hides the whole
        // strip.
        if (loanBeanMap.size() > 0) {
            setVisibility(VISIBLE);
            for (int i = 0; i < entranceCount; i++) {
                TaoCheLoanEntranceView entranceView = createEntranceView(i);
                // Texts are computed against the current selection, which on a first bind defaults
                // to the first ratio and that plan's first detail having a term.
                entranceView.bindTexts(entranceValue(i), entranceTitle(i));
                // The view must be added before its layout params are read: addView gives it
                // LinearLayout.LayoutParams, so the cast holds, and a width of 0 with weight 1
                // splits the row equally.
                getEntranceContent().addView(entranceView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) entranceView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.weight = 1;
                entranceView.setLayoutParams(layoutParams);
                entranceViews.add(entranceView);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Derives the amount for a position from the selected detail. Position 0 adds down payment and
     * financed amount, so 30000 and 70000 give 100000 before grouping and the 元 suffix; position 1
     * is the down payment and position 2 the monthly payment. Position 3, or no usable detail,
     * gives 暂无.
     */
    private String entranceValue(int position) {
        if (position == 0) {
            TaoCheLoanDetailBean loanDetailBean = getLoanDetailBean();
            if (loanDetailBean != null) {
                String downPrice = loanDetailBean.getDownPayment();
                String loanStr = loanDetailBean.getFinancingAmount();
                return NumberFormatter.formatGroupedInt(parseIntSafe(downPrice) + parseIntSafe(loanStr)) + "元";
            }
        } else if (position == 1) {
            TaoCheLoanDetailBean loanDetailBean = getLoanDetailBean();
            if (loanDetailBean != null)
                return NumberFormatter.formatGroupedInt(parseIntSafe(loanDetailBean.getDownPayment())) + "元";
        } else if (position == 2) {
            TaoCheLoanDetailBean loanDetailBean = getLoanDetailBean();
            if (loanDetailBean != null)
                return NumberFormatter.formatGroupedInt(parseIntSafe(loanDetailBean.getMonthPayment())) + "元";
        }
        return "暂无";
    }

    /**
     * Builds the label for a position: 0 is fixed, 1 appends the selected plan's ratio, and 2
     * appends the term plus 期, so term 36 yields 月租36期 while an empty term yields just 月租.
     * Position 3, or no data, gives 暂无.
     */
    private String entranceTitle(int position) {
        if (position == 0)
            return "购车总价";
        else if (position == 1) {
            TaoCheLoanBean loanBean = getLoanBean();
            if (loanBean != null) {
                String downRatio = loanBean.getDownPaymentRatio();
                return "首付" + StringUtils.nullToEmpty(downRatio);
            }
        } else if (position == 2) {
            TaoCheLoanDetailBean loanDetailBean = getLoanDetailBean();
            if (loanDetailBean != null) {
                String term = loanDetailBean.getFinancingTerm();
                term = TextUtils.isEmpty(term) ? "" : term + "期";
                return "月租" + term;
            }
        }
        return "暂无";
    }

    /**
     * Returns 0 for null, empty or non-integer text; a value such as 12.5, or one beyond the int
     * range, throws in Integer.valueOf, the exception is swallowed, and the amount counts as 0.
     */
    private int parseIntSafe(String text) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(text))
                result = Integer.valueOf(text);
        } catch (Exception e) {
            //ignore
        }
        return result;
    }

    /**
     * 返回选择或默认的分期信息
     */
    private TaoCheLoanDetailBean getLoanDetailBean() {
        // Has side effects: getLoanBean may store the default ratio, and pickDetail may store or
        // replace selectedTerm.
        TaoCheLoanBean taoCheLoanBean = getLoanBean();
        TaoCheLoanDetailBean defaultDetail = pickDetail(taoCheLoanBean);
        return defaultDetail;
    }

    /**
     * Picks the detail for the current term within a plan. With no term chosen, it takes the first
     * non-null detail that has a term and records that term. With a term chosen, it looks for a
     * match; if the plan lacks it, for example term 36 after switching to a ratio offering only 12
     * and 24, it falls back to the 12 detail and overwrites selectedTerm. Returns null for a null
     * plan, no details, or no detail with a term.
     */
    private TaoCheLoanDetailBean pickDetail(TaoCheLoanBean taoCheLoanBean) {
        if (taoCheLoanBean != null && taoCheLoanBean.getDetails() != null && taoCheLoanBean.getDetails().size() > 0) {
            List<TaoCheLoanDetailBean> details = taoCheLoanBean.getDetails();
            if (TextUtils.isEmpty(selectedTerm)) {
                for (int i = 0; i < details.size(); i++) {
                    //返回第一个不为空的分期信息
                    TaoCheLoanDetailBean detailBean = details.get(i);
                    if (detailBean == null)
                        continue;
                    if (TextUtils.isEmpty(detailBean.getFinancingTerm()))
                        continue;
                    selectedTerm = detailBean.getFinancingTerm();
                    return detailBean;
                }
            } else {
                //此处要兼容分期见切换首付比例
                TaoCheLoanDetailBean detailBean = findDetailByTerm(selectedTerm, details);
                if (detailBean != null) {
                    return detailBean;
                } else {
                    for (int i = 0; i < details.size(); i++) {
                        //返回第一个不为空的分期信息
                        TaoCheLoanDetailBean detail = details.get(i);
                        if (detail == null)
                            continue;
                        if (TextUtils.isEmpty(detail.getFinancingTerm()))
                            continue;
                        selectedTerm = detail.getFinancingTerm();
                        return detail;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Case-insensitive match on the financing term; returns null when the term is empty or nothing
     * matches.
     */
    private TaoCheLoanDetailBean findDetailByTerm(String term, List<TaoCheLoanDetailBean> details) {
        if (details != null && details.size() > 0 && !TextUtils.isEmpty(term)) {
            for (int i = 0; i < details.size(); i++) {
                TaoCheLoanDetailBean detail = details.get(i);
                if (detail == null)
                    continue;
                if (term.equalsIgnoreCase(detail.getFinancingTerm())) {
                    return detail;
                }
            }
        }
        return null;
    }

    /**
     * 返回选择或默认的首付信息
     */
    private TaoCheLoanBean getLoanBean() {
        // Lazily picks the first listed ratio as the default and stores it. A stored ratio that is
        // missing from the map, as after a rebind with other ratios, yields null, and the entries
        // fall back to 暂无.
        if (TextUtils.isEmpty(selectedRatio)) {
            if (downPaymentRatios.size() > 0) {
                selectedRatio = downPaymentRatios.get(0);
                if (loanBeanMap.containsKey(selectedRatio))
                    return loanBeanMap.get(selectedRatio);
            }
        } else {
            if (loanBeanMap.containsKey(selectedRatio))
                return loanBeanMap.get(selectedRatio);
        }
        return null;
    }

    /**
     * The listener is set before setType, and setType inflates the layout chosen by the index,
     * which doubles as the entry type.
     */
    private TaoCheLoanEntranceView createEntranceView(int index) {
        TaoCheLoanEntranceView taoCheLoanEntranceView = new TaoCheLoanEntranceView(getContext());
        taoCheLoanEntranceView.setOnTypeClickListener(this);
        taoCheLoanEntranceView.setType(index);
        return taoCheLoanEntranceView;
    }

    /**
     * 首付选择
     */
    public void selectRatio(String ratio) {
        // The current term is kept: pickDetail uses it if the new plan offers it, and otherwise
        // switches to that plan's first term.
        selectedRatio = ratio;
        refreshEntrances();
    }

    /**
     * 分期选择
     */
    private void selectTerm(String term) {
        selectedTerm = term;
        // Dialog items carry a 期 suffix, for example 36期; stripping it gives 36, which matches the
        // detail's term in findDetailByTerm and the dialog highlight, which adds 期 back.
        if (!TextUtils.isEmpty(selectedTerm) && selectedTerm.contains("期"))
            selectedTerm = selectedTerm.replace("期", "");
        refreshEntrances();
    }

    private void refreshEntrances() {
        // Before any bind, or after a bind with no data, the list is empty and nothing is redrawn.
        if (entranceViews.size() > 0 && entranceViews.size() == entranceCount) {
            for (int i = 0; i < entranceViews.size(); i++) {
                entranceViews.get(i).bindTexts(entranceValue(i), entranceTitle(i));
            }
        }
    }


    @Override
    public void onTypeClick(int type) {
        // The total price entry, type 0, matches no branch, so clicking it does nothing.
        if (type == TaoCheLoanEntranceView.ENTRANCE_RATIO) {
            EventTracker.trackClickTitleRefIdType("shoufubili", serialId, "car_model");
            List<DialogItem> dialogItems = new ArrayList<>();
            // The dialog opens only when ratios exist; the item equal to selectedRatio is
            // highlighted.
            if (!CollectionUtils.isEmpty(downPaymentRatios)) {
                for (int i = 0; i < downPaymentRatios.size(); i++) {
                    final String ratio = downPaymentRatios.get(i);
                    if (TextUtils.isEmpty(ratio)) {
                        continue;
                    }
                    dialogItems.add(new DialogItem() {
                        @Override
                        public String text() {
                            return ratio;
                        }

                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    TaoCheLoanEntranceLayout.this.selectRatio(ratio);
                                    dialog.dismiss();
                                }
                            };
                        }

                        @Override
                        public int textColor() {
                            if (TextUtils.equals(TaoCheLoanEntranceLayout.this.selectedRatio, ratio))
                                return ContextCompat.getColor(TaoCheLoanEntranceLayout.this.getContext(), R.color.taoche_c_FF4B3B);
                            return super.textColor();
                        }
                    });
                }
                DialogItem[] items = new DialogItem[dialogItems.size()];
                // build takes an Activity, so this view must sit in an Activity context, otherwise
                // the cast throws ClassCastException.
                DialogBuilder.create().setCancelText("关闭")
                        .setItems(dialogItems.toArray(items))
                        .build((Activity) getContext())
                        .show();
            }
        } else if (type == TaoCheLoanEntranceView.ENTRANCE_LOAN_TERM) {
            EventTracker.trackClickTitleRefIdType("fenqiyueshu", serialId, "car_model");
            // Terms come only from the currently selected plan, shown with 期 appended; no dialog
            // opens when that plan has none.
            TaoCheLoanBean loanBean = getLoanBean();
            List<String> terms = new ArrayList<>();
            if (loanBean != null && loanBean.getDetails() != null && loanBean.getDetails().size() > 0) {
                List<TaoCheLoanDetailBean> details = loanBean.getDetails();
                for (int i = 0; i < details.size(); i++) {
                    TaoCheLoanDetailBean detail = details.get(i);
                    if (detail == null)
                        continue;
                    String term = detail.getFinancingTerm();
                    if (!TextUtils.isEmpty(term))
                        terms.add(term + "期");
                }
            }
            if (terms.size() > 0) {
                List<DialogItem> dialogItems = new ArrayList<>();
                for (int i = 0; i < terms.size(); i++) {
                    final String term = terms.get(i);
                    if (TextUtils.isEmpty(term)) {
                        continue;
                    }
                    dialogItems.add(new DialogItem() {
                        @Override
                        public String text() {
                            return term;
                        }

                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    TaoCheLoanEntranceLayout.this.selectTerm(term);
                                    dialog.dismiss();
                                }
                            };
                        }

                        @Override
                        public int textColor() {
                            // selectedTerm is stored without 期, so the suffix is added again
                            // before comparing with the item text.
                            if ((TaoCheLoanEntranceLayout.this.selectedTerm + "期").equalsIgnoreCase(term))
                                return ContextCompat.getColor(TaoCheLoanEntranceLayout.this.getContext(), R.color.taoche_c_FF4B3B);
                            return super.textColor();
                        }
                    });
                }
                DialogItem[] items = new DialogItem[dialogItems.size()];
                DialogBuilder.create().setCancelText("关闭")
                        .setItems(dialogItems.toArray(items))
                        .build((Activity) getContext())
                        .show();
            }
        } else if (type == TaoCheLoanEntranceView.ENTRANCE_RATIO_LOAN_TERM) {
            TaoCheLoanCostDetailView costDetailView = new TaoCheLoanCostDetailView(getContext());
            TaoCheLoanBean loanBean = getLoanBean();
            // pickDetail may reset selectedTerm; with no usable detail, the method returns without
            // showing a dialog.
            TaoCheLoanDetailBean loanDetailBean = pickDetail(loanBean);
            String ratio = "";
            if (loanBean != null)
                ratio = StringUtils.nullToEmpty(loanBean.getDownPaymentRatio());
            if (loanDetailBean == null) {
                return;
            }
            costDetailView.bindData(financialPrice, ratio, loanDetailBean);
            DialogBuilder.create().setCancelText("关闭").setContent(costDetailView).build((Activity) getContext()).show();
        }
    }

    public void setFinancialPrice(double financialPrice) {
        this.financialPrice = financialPrice;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
