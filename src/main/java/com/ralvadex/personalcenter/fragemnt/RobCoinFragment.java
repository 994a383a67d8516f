/*
 * Shows the welfare centre and serves as the view side of WelfareContract. onCreateView finds the
 * header and the package list. onActivityCreated creates the presenter, hands it to the header and
 * asks it for the sign tasks, and the presenter then calls the show methods with results. Sign
 * state goes into the header, while the package list is built from WelfareCenter entries: one
 * title TextView, then one TaskItemView per task. The presenter's sign request is cancelled when
 * the view is destroyed.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.WelfareContract;
import app.util.WelfarePresenterImpl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.SignData;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.SubTask;
import com.ralvadex.personalcenter.model.WelfareCenter;
import com.ralvadex.personalcenter.model.WelfareCover;
import com.ralvadex.personalcenter.model.WelfareItem;
import com.ralvadex.personalcenter.view.TaskItemView;
import com.ralvadex.personalcenter.view.WelfareCenterHeader;

import java.util.List;

/**
 * The welfare centre: the sign-in header (coins, seven-day strip, banners) above the task
 * packages, each package with its tasks. Argument "autoSign" signs in once the data arrives.
 */
public class RobCoinFragment extends BasePersonCenterFragment implements WelfareContract.SignView {

    /**
     * Page tag passed to every TaskItemView built in showMoreWelfare.
     */
    private static final String TRACE_PAGE = "fulizhongxinye";

    private WelfareCenterHeader header;
    private LinearLayout packagesLayout;
    private WelfarePresenterImpl presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views looked up here are used by every presenter callback, so they must exist before
        // the presenter is created.
        View view = inflater.inflate(R.layout.personcenter_fragment_rob_coin, container, false);
        header = view.findViewById(R.id.welfare_header);
        packagesLayout = view.findViewById(R.id.ll_packages);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created only after onCreateView has set header and packagesLayout, since its callbacks
        // write into both.
        presenter = new WelfarePresenterImpl(this);
        header.setPresenter(presenter);
        // A missing arguments bundle or a missing key both mean no auto sign.
        header.setAutoSign(getArguments() != null && getArguments().getBoolean("autoSign"));
        // Starts the first load of sign tasks, after the header already has its presenter and
        // auto-sign flag.
        presenter.refreshSignTask();
    }

    @Override
    public void onDestroyView() {
        // Assumes onActivityCreated has run, since presenter is created there. Cancelling happens
        // before super so the request stops while the views still exist.
        presenter.cancelSignTask();
        super.onDestroyView();
    }

    @Override
    public boolean isAlive() {
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void showSignTasks(SignTaskData tasks) {
        header.setSignTaskData(tasks);
    }

    @Override
    public void setSignEnabled(boolean enabled) {
        header.setSignViewEnable(enabled);
    }

    @Override
    public void showSignData(SignData data) {
        // Marks the header signed or not, then reloads the sign tasks so the header shows the
        // updated list.
        header.setIsSigned(data.isSigned());
        presenter.refreshSignTask();
    }

    @Override
    public void showSignResult(SignData data) {
        // A sign result updates the header the same way as freshly loaded sign data.
        showSignData(data);
    }

    @Override
    public void showSevenDaySign(SignData data, SignTaskData.SevenDaySign sevenDay) {
        // The seven-day sign goes through the same path as showSignData, which also reloads the
        // sign tasks.
        showSignData(data);
    }

    @Override
    public void showWelfareCover(WelfareCover cover) {
        // Both the cover and the welfare items go to the header's sign view rather than the
        // package list.
        header.getSingView().setCover(cover);
    }

    @Override
    public void showWelfareItems(List<WelfareItem> items) {
        header.getSingView().setWelfareItems(items);
    }

    @Override
    public void showWelfareList(List<WelfareCenter> list) {
        // A full list replaces everything shown, whereas showMoreWelfare alone appends to the
        // current rows.
        packagesLayout.removeAllViews();
        showMoreWelfare(list);
    }

    @Override
    public void showMoreWelfare(List<WelfareCenter> more) {
        // Returns without change when CollectionUtils reports the list empty.
        if (CollectionUtils.isCollectionEmpty(more)) {
            return;
        }
        for (WelfareCenter welfare : more) {
            TextView title = new TextView(getContext());
            title.setText(welfare.getPackageName());
            packagesLayout.addView(title);
            List<SubTask> tasks = welfare.getTaskList();
            // A package without a task list still shows its title.
            if (tasks == null) {
                continue;
            }
            // i restarts at 0 for each package. For packages of 2 and 3 tasks, the positions
            // passed are 0, 1, then 0, 1, 2.
            for (int i = 0; i < tasks.size(); i++) {
                TaskItemView item = new TaskItemView(getContext());
                item.setTask(tasks.get(i), TRACE_PAGE, true, i);
                packagesLayout.addView(item);
            }
        }
    }

    @Override
    public void showSignLoading(boolean show) {
        // The sign view is disabled while loading is shown and enabled again once it is hidden.
        header.setSignViewEnable(!show);
    }

    @Override
    public void hideSignLoading() {
        // Same effect as showSignLoading(false).
        header.setSignViewEnable(true);
    }

    @Override
    public void showSignDone() {
        header.setIsSigned(true);
    }

    @Override
    public void showSignEmpty() {
        // Empty data clears only the package list; the header is left as it is.
        packagesLayout.removeAllViews();
    }

    @Override
    public void showSignRetry() {
        // Every retry case shows the same network error toast.
        ToastUtils.show(R.string.personcenter_login_error_net);
    }
}
