/*
 * Renders one welfare task row: a one-time or daily tag, the task name, a progress bonus, a coin
 * count, and either a claim button, a done label or a navigation arrow. setTask stores the task
 * and picks which of these are shown. setPrizeConfig supplies sourceType and pkgCheck, which
 * otherwise stay 0 and false. A click on the row opens the task's schema link, after a login
 * dialog if needed. A click on the claim button either asks the CoinRewardPresenter for coins or
 * opens TakePrizeActivity. A successful coin claim comes back through showCoinReward, which posts
 * a PrizeEvent on EventBus.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;
import app.util.CoinRewardPresenter;
import app.util.WelfareContract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.TakePrizeActivity;
import com.ralvadex.personalcenter.model.CoinReward;
import com.ralvadex.personalcenter.model.SubTask;
import com.ralvadex.personalcenter.tools.RouterBridge;

import org.greenrobot.eventbus.EventBus;

public class TaskItemView extends FrameLayout implements WelfareContract.CoinView, View.OnClickListener {

    private TextView nameText, coinNumText, addProgressText, getCoinText, doneText, typeText;
    private ImageView arrowImage;
    private SubTask task;
    private CoinRewardPresenter presenter;
    private String trackPage;
    /**
     * schemaEnabled comes from setTask and controls both the arrow and whether openSchema
     * navigates. pkgCheck comes from setPrizeConfig; when it is true, a row click opens the schema
     * only if the task has isPkgTurnOn set.
     */
    private boolean schemaEnabled, pkgCheck;
    /**
     * Cached from the task in setTask. showProgress and the non-coin branch of showPrizeType read
     * this copy, and it is copied into each PrizeEvent.
     */
    private int prizeCount;
    private int sourceType, position;

    public TaskItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public TaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TaskItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = ResourceUtils2.inflate(context, R.layout.personcenter_task_item_view, this, true);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        coinNumText = (TextView) view.findViewById(R.id.tv_coin_num);
        addProgressText = (TextView) view.findViewById(R.id.tv_add_progress);
        getCoinText = (TextView) view.findViewById(R.id.tv_get_coin);
        arrowImage = (ImageView) view.findViewById(R.id.iv_arrow);
        doneText = (TextView) view.findViewById(R.id.tv_done);
        typeText = (TextView) view.findViewById(R.id.tv_type);
        // clicks on the whole item are handled as rl_content
        setId(R.id.rl_content);
        // The presenter receives this view as its CoinView, so claim results arrive in
        // showCoinReward or showCoinEmpty.
        presenter = new CoinRewardPresenter(this);
    }

    public void setTask(SubTask task, String tracePage, boolean schemaEnabled, int position) {
        this.task = task;
        this.trackPage = tracePage;
        this.schemaEnabled = schemaEnabled;
        this.position = position;

        // Only taskType 1 gets the "单次" label and the type_1 background; every other value, 0
        // included, gets "每日" and type_2.
        if (task.getTaskType() == 1) {
            typeText.setText("单次");
            typeText.setBackgroundResource(R.drawable.personcenter_welfare_task_type_1);
        } else {
            typeText.setText("每日");
            typeText.setBackgroundResource(R.drawable.personcenter_welfare_task_type_2);
        }

        prizeCount = task.getPrizeCount();
        // Listeners are set on every setTask call, so re-binding a recycled view simply replaces
        // them.
        getCoinText.setOnClickListener(this);
        setOnClickListener(this);
        nameText.setText(task.getTaskName());

        // Three states: done and awarded shows the done label; done but not awarded shows the
        // claim state for the prize type; not done shows progress, with the arrow visible only
        // when schemaEnabled.
        if (task.isDone()) {
            if (task.isAward()) {
                showDone();
            } else {
                showPrizeType(task.getPrizeType());
            }
        } else {
            arrowImage.setVisibility(schemaEnabled ? VISIBLE : GONE);
            showProgress(task.getPrizeClass());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every row click is tracked first. After that: no pkgCheck and logged in opens the
        // schema; no pkgCheck and logged out shows a login dialog and opens the schema from its
        // callback; pkgCheck and logged in opens only when isPkgTurnOn; pkgCheck and logged out
        // does nothing.
        if (id == R.id.rl_content) {
            ClickTracker.trackRefClick("renwu", trackPage, task.getTaskId() + "");
            if (!pkgCheck && RouterBridge.isLoggedIn()) {
                openSchema();
            } else if (!pkgCheck && !RouterBridge.isLoggedIn()) {
                // The cast requires the view to be hosted with an Activity as its context.
                RouterBridge.showLoginDialogForResult((Activity) getContext(), new RouterBridge.ResultCallback<Intent>() {
                    @Override
                    public void onResult(Intent result) {
                        openSchema();
                    }
                });
            } else if (pkgCheck && RouterBridge.isLoggedIn()) {
                if (task.isPkgTurnOn()) {
                    openSchema();
                }
            }
        } else if (id == R.id.tv_get_coin) {
            // The claim button acts only on done tasks. An already awarded task is just redrawn as
            // done.
            if (task.isDone()) {
                if (!task.isAward()) {
                    int prizeClass = task.getPrizeClass();
                    // Prize class 1 is claimed as coins through the presenter. Classes 3 and 4
                    // open TakePrizeActivity with the task id as the prize id. Any other class
                    // does nothing.
                    if (prizeClass == 1) {
                        presenter.takeCoinReward(task.getTaskId());
                    } else if (prizeClass == 3 || prizeClass == 4) {
                        int prizeId = task.getTaskId();
                        TakePrizeActivity.start(getContext(), prizeClass, prizeId, 1);
                    }
                } else {
                    showDone();
                }
            }
        }
    }

    private void openSchema() {
        String schema = task.getSchemaUrl();
        // Navigation needs all three conditions: schemaEnabled, a task that is not done, and a
        // non-empty URL. A login callback arriving for a task that is already done therefore does
        // nothing.
        if (schemaEnabled && !task.isDone() && !StringUtils.isEmpty(schema)) {
            RouterUtils.routeByUri(task.getSchemaUrl()).go(getContext());
        }
    }

    @Override
    public void showCoinReward(CoinReward coinReward) {
        // Only the award flag and the posted event change here; the row itself is not redrawn by
        // this method.
        task.setAward(true);
        EventBus.getDefault().post(new PrizeEvent(sourceType, position, task.getRatio(), prizeCount));
    }

    @Override
    public void showCoinEmpty() {
        ToastUtils.show("领取失败");
    }

    public void showDone() {
        // isOneTask picks "完成"; a daily task gets "今日完成".
        doneText.setText(task.isOneTask() ? "完成" : "今日完成");
        nameText.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_a7));
        doneText.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_a7));
        doneText.setVisibility(VISIBLE);

        coinNumText.setVisibility(GONE);
        addProgressText.setVisibility(GONE);
        getCoinText.setVisibility(GONE);
        arrowImage.setVisibility(GONE);
    }

    public void showPrizeType(int prizeType) {
        arrowImage.setVisibility(GONE);

        // prizeType 0 is drawn as done even though the task is not yet awarded.
        if (prizeType == 0) {
            showDone();
        } else if (prizeType == 1) {
            // For prize type 1 the count is read fresh from the task and written into the text.
            // The other branch uses the cached prizeCount and leaves the text as it was.
            if (task.getPrizeCount() == 0) {
                coinNumText.setVisibility(GONE);
            } else {
                coinNumText.setVisibility(VISIBLE);
            }
            coinNumText.setText(String.valueOf(task.getPrizeCount()));
            getCoinText.setVisibility(VISIBLE);
        } else {
            if (prizeCount == 0) {
                coinNumText.setVisibility(GONE);
            } else {
                coinNumText.setVisibility(VISIBLE);
            }
            getCoinText.setVisibility(VISIBLE);
        }
    }

    public void showProgress(int prizeClass) {
        getCoinText.setVisibility(GONE);
        doneText.setVisibility(GONE);
        // A ratio of 15 shows "+15%". A ratio of 0 or below hides the text, although the text is
        // still set.
        addProgressText.setVisibility(task.getRatio() > 0 ? VISIBLE : GONE);
        addProgressText.setText("+" + task.getRatio() + "%");

        if (prizeCount == 0) {
            coinNumText.setVisibility(GONE);
        } else {
            coinNumText.setVisibility(VISIBLE);
            coinNumText.setText(String.valueOf(prizeCount));
        }
    }

    @Override
    public boolean isAlive() {
        // Also requires an Activity context. The view reports itself dead as soon as that activity
        // is finishing.
        return !((Activity) getContext()).isFinishing();
    }

    /**
     * Payload posted after a coin claim. It identifies the row by sourceType and position and
     * carries its ratio and cached prize count.
     */
    public class PrizeEvent {
        public int sourceType;
        public int position;
        public int ratio;
        public int prizeCount;

        public PrizeEvent(int sourceType, int position, int ratio, int prizeCount) {
            this.sourceType = sourceType;
            this.position = position;
            this.ratio = ratio;
            this.prizeCount = prizeCount;
        }
    }

    /**
     * Should be called alongside setTask; until then events carry sourceType 0 and row clicks
     * behave as if pkgCheck were false.
     */
    public void setPrizeConfig(int sourceType, boolean pkgCheck) {
        this.sourceType = sourceType;
        this.pkgCheck = pkgCheck;
    }
}
