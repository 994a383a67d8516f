/*
 * Base fragment that reports page views and time on page through Eventor. A page is tracked only
 * when it has a ptitle: startRecord sends a VIEW event and stores the start time, and stopRecord
 * sends a TLSC event with the elapsed milliseconds, with isStartRecord pairing each start with at
 * most one stop. Starts come from onResume, setUserVisibleHint and onParentSelected, stops from
 * onPause, setUserVisibleHint and onParentUnSelected, all gated on the isVisible flag and, for
 * starts, on the parent being selected. First-draw and show timings are also logged.
 */
package com.ralvadex.libcommon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.data.Eventor;
import com.ralvadex.data.ActivityLifecycleTracker;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;

public abstract class BPBaseDataFragment extends RxFragment {
    /**
     * Set in onAttach; generateITime measures the first draw from it.
     */
    private long mUiStartTime;
    /**
     * Set by startRecord; stopRecord subtracts it to get tlsc_dur.
     */
    private long startTime;

    private String pfrom;
    private String ptitle;
    /**
     * Reset on each resume and each time the fragment becomes visible to the user.
     */
    private long mViewStartShowTime;

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public void setPfrom(String pfrom) {
        this.pfrom = pfrom;
    }

    public String getPtitle() {
        return ptitle;
    }

    public String getPfrom() {
        return pfrom;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mUiStartTime = System.currentTimeMillis();

        Log.e("BPBaseDataFragment", "onAttach");

        // Only logs; once ui_itime is recorded, later attaches skip the log.
        if (!timeParams.containsKey("ui_itime")) {
            LogUtils.logJson("costtime", getClass().getName() + " ------> startUITime");
        }
    }

    /**
     * 设置页面是否可见
     */
    private boolean isVisible = false;
    /**
     * 是否已开始记录，防止重复提交
     */
    private boolean isStartRecord = false;
    private long endTime;
    /**
     * Holds ui_itime, whose presence also marks that the first-draw measurement has run.
     */
    private HashMap timeParams = new HashMap();
    /**
     * Makes the show-time log in startStatisticUiTime fire once per instance.
     */
    private boolean mCostInit;
    /**
     * Starts as isParentFragmentVisible(), which returns true here, so a fragment with no parent
     * pager counts as selected.
     */
    private boolean isParentFragmentSelected = isParentFragmentVisible();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Extra key-value pairs copied into every VIEW and TLSC event; ptitle, pfrom and tlsc_dur
     * override keys of the same name.
     */
    public HashMap<String, Object> mapData = new HashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        // generateITime needs a view; on a resume without one nothing is recorded and the next
        // resume tries again.
        if (!timeParams.containsKey("ui_itime")) {
            generateITime();
        }
        Log.e("BPBaseDataFragment", "onResume");
        setViewStartShowTime();
        // A resume starts tracking only if setUserVisibleHint already marked the fragment visible
        // and its parent is selected.
        if (isUploadEvent() && getVisible() && isParentFragmentSelected()) {
            startRecord();
        }
    }

    private void setViewStartShowTime() {
        mViewStartShowTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops a running record without clearing isVisible, so the next resume can start
        // it again.
        if (isUploadEvent() && getVisible()) {
            stopRecord();
        }
    }

    /**
     * Marks the parent as selected and starts a record if the fragment is already visible;
     * fragments without ptitle return early and keep their selected flag unchanged.
     */
    public void onParentSelected() {
        if (!isUploadEvent()) {
            return;
        }
        setParentFragmentSelected(true);
        if (getVisible()) {
            Log.e("BPBaseDataFragment", "onParentSelected");
            startRecord();
        }
    }

    public void onParentUnSelected() {
        if (!isUploadEvent()) {
            return;
        }
        setParentFragmentSelected(false);
        if (getVisible()) {
            stopRecord();
        }
    }

    /**
     * The show timestamp is refreshed even for untracked fragments. Becoming visible with a
     * selected parent starts a record once; any other call stops a running one, e.g. visible while
     * the parent is unselected also stops.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setViewStartShowTime();
        }
        if (!isUploadEvent()) {
            return;
        }
        if (isVisibleToUser && isParentFragmentSelected()) {
            if (!getVisible()) {
                setVisible(true);
                startRecord();
            }
        } else {
            if (getVisible()) {
                setVisible(false);
                stopRecord();
            }
        }
    }

    /**
     * The early return keeps the first startTime when starts arrive from several callbacks, such
     * as onResume and setUserVisibleHint together. It also publishes ptitle as the tracker's
     * current page title.
     */
    public void startRecord() {
        //如果已经开始提交了那么就不用开始
        if (isStartRecord) {
            return;
        }
        isStartRecord = true;
        startTime = System.currentTimeMillis();
        ActivityLifecycleTracker.getInstance().currentPageTitle = ptitle;
        HashMap<String, Object> param = new HashMap<>();
        param.putAll(mapData);
        if (!StringUtils.isEmpty(ptitle)) {
            param.put("ptitle", ptitle);
        }
        if (!StringUtils.isEmpty(pfrom)) {
            param.put("pfrom", pfrom);
        }
        Eventor.reportEvent(Eventor.Type.VIEW, param, getClass().getSimpleName());
    }

    /**
     * Posts so the time is taken after the view's pending layout; ui_itime is stored only when the
     * runnable runs.
     */
    private void generateITime() {
        if (getView() == null) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis() - mUiStartTime;
                timeParams.put("ui_itime", time);
                LogUtils.logWarning("costtime", BPBaseDataFragment.this.getClass().getName()
                        + " draw----> " + time + "ms");
            }
        });
    }

    protected void startStatisticUiTime(final ApiStatus api_status) {
        startStatisticUiTime(api_status, "", "");
    }

    /**
     * Logs the time from the latest show timestamp to after pending layout, or 0 if no timestamp
     * was set yet.
     */
    private void startStatisticUiTime(final ApiStatus api_status, final String pid, final String dtype) {
        if (getView() == null) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                if (!mCostInit) {
                    mCostInit = true;
                    long time = 0;
                    if (mViewStartShowTime != 0) {
                        time = System.currentTimeMillis() - mViewStartShowTime;
                    }
                    LogUtils.logJson("costtime", BPBaseDataFragment.this.getClass().getName()
                            + " ---> startStatistic startTime : " + time);
                }
            }
        });
    }

    public void stopRecord() {
        //没有开始记录的话就不需要停止
        if (!isStartRecord) {
            return;
        }
        isStartRecord = false;
        endTime = System.currentTimeMillis();
        // A zero duration, e.g. a stop in the same millisecond, sends no TLSC event but still ends
        // the record; start 5000 and end 8200 ms gives tlsc_dur 3200.
        if (endTime > startTime) {
            int tlsc_dur = (int) (endTime - startTime);
            HashMap<String, Object> param = new HashMap<>();
            param.putAll(mapData);
            if (!StringUtils.isEmpty(ptitle)) {
                param.put("ptitle", ptitle);
            }
            if (!StringUtils.isEmpty(pfrom)) {
                param.put("pfrom", pfrom);
            }
            param.put("tlsc_dur", tlsc_dur);
            Eventor.reportEvent(Eventor.Type.TLSC, param, getClass().getSimpleName());
        }
        // Set even when no event was sent, so the tracker's previous page is this one.
        ActivityLifecycleTracker.getInstance().previousPageTitle = ptitle;
    }

    public boolean getVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Each call also passes isEmpty to ActivityLifecycleTracker for the host activity. The flag passed is true
     * exactly when this fragment has no ptitle.
     */
    private boolean isUploadEvent() {
        boolean isEmpty = StringUtils.isEmpty(getPtitle());
        if (getActivity() != null) {
            ActivityLifecycleTracker.getInstance().setTrackingEnabled(getActivity(), isEmpty);
        }
        return !isEmpty;
    }

    public boolean isParentFragmentSelected() {
        return isParentFragmentSelected;
    }

    public void setParentFragmentSelected(boolean parentFragmentSelected) {
        this.isParentFragmentSelected = parentFragmentSelected;
    }

    /**
     * Subclasses may override this to set the initial selected state; it is read during field
     * initialization, before any subclass constructor body runs.
     */
    public boolean isParentFragmentVisible() {
        return true;
    }
}
