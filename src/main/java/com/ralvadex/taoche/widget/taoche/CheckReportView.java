/*
 * Shows a vehicle inspection report as one item of a detail header. bind takes the report from the
 * header bean, fills the inspector and date labels, shows the description only when it has text,
 * and gives the report items to a list adapter. Each child view is found through a getter, and the
 * first getter call inflates the layout into this frame. The more link opens the report URL in a
 * web view and logs a click event.
 */
package com.ralvadex.taoche.widget.taoche;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CheckReportAdapter;
import com.ralvadex.taoche.bean.TaoCheCheckReportBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.EventTracker;

public class CheckReportView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {

    /**
     * Kept as a field so the click listener reads the report from the most recent bind.
     */
    private TaoCheCheckReportBean checkReport;
    private CheckReportAdapter reportAdapter;

    public CheckReportView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bind(String tag, TaoCheTradeDetailHeaderBean data) {
        // A null bean or report leaves every label as the previous bind set it.
        if (data == null || data.getCheckReport() == null) {
            return;
        }
        checkReport = data.getCheckReport();
        getCheckerView().setText("评估师 " + checkReport.getChecker());
        getCheckDateView().setText("检测时间：" + checkReport.getCheckDate());
        // A null or empty description is hidden with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(checkReport.getDescription())) {
            getDescriptionView().setVisibility(View.VISIBLE);
            getDescriptionView().setText(checkReport.getDescription());
        } else {
            getDescriptionView().setVisibility(View.GONE);
        }

        // The adapter is built once, with the URL and car id of the first bound report. Later
        // binds only swap the items, so the adapter keeps the first URL and id.
        if (reportAdapter == null) {
            reportAdapter = new CheckReportAdapter(getContext(), checkReport.getReportItems(), checkReport.getReportUrl(),data.getuCarId());
            getListView().setAdapter(reportAdapter);
        } else reportAdapter.setItems(checkReport.getReportItems());

        // The listener is replaced on every bind. The click casts the context to Activity, so this
        // view must be created with an Activity context.
        getMoreView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty URL the click does nothing, and no event is tracked.
                if (!TextUtils.isEmpty(checkReport.getReportUrl())) {
                    WebViewLauncher.launchWebView((Activity) getContext(), checkReport.getReportUrl());
                    EventTracker.trackClickTitleRefIdType("jiancebaogao",data.getuCarId(),"second");
                }
            }
        });
    }

    private View mainView;
    private TextView checkerView;
    private TextView checkDateView;
    private TextView descriptionView;
    private TaoCheTradeDetailNonListView listView;
    private TextView moreView;

    /**
     * With this frame as root, inflate attaches the layout here and returns the frame, so later
     * findViewById calls search the inflated children.
     */
    public View getMainView() {
        if (mainView == null)
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_check_report_item, this);
        return mainView;
    }

    public TextView getCheckerView() {
        if (checkerView == null)
            checkerView = getMainView().findViewById(R.id.taoche_check_report_checker);
        return checkerView;
    }

    public TextView getCheckDateView() {
        if (checkDateView == null)
            checkDateView = getMainView().findViewById(R.id.taoche_check_report_check_date);
        return checkDateView;
    }

    public TextView getDescriptionView() {
        if (descriptionView == null)
            descriptionView = getMainView().findViewById(R.id.taoche_check_report_description);
        return descriptionView;
    }

    public TaoCheTradeDetailNonListView getListView() {
        if (listView == null)
            listView = getMainView().findViewById(R.id.taoche_check_report_check_list);
        return listView;
    }

    public TextView getMoreView() {
        if (moreView == null)
            moreView = getMainView().findViewById(R.id.taoche_check_report_more);
        return moreView;
    }
}
