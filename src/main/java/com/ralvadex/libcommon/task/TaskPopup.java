/*
 * Shows a coin-task notice as a custom layout inside a long Snackbar pinned near the top of the
 * current window. showTaskPopup builds the notice from a Task and wires its button to
 * onTaskOperClick: a done task claims its reward through takeReward, and any other task opens the
 * login guide through the router. showSimpleTaskPopup builds the same view from plain strings and
 * hides the button for done tasks. The reward request goes through TaskApi, and a successful reply
 * is shown as a toast of its award message.
 */
package com.ralvadex.libcommon.task;

import app.util.RetrofitHolder;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.R;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.router.Router;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能描述: 金币任务弹框
 */

public class TaskPopup {

    /**
     * Does nothing for a null context, a null task or a task whose needPopup is false.
     */
    public static void showTaskPopup(final Context context, final Task task) {

        if (context == null || task == null) {
            return;
        }
        if (!task.needPopup) {
            return;
        }

        View view = null;
        try {
            final boolean done = task.done;
            String content = task.popupMsg;
            // The coin count is shown with a plus sign, so a coin value of 5 appears as "+5".
            String coin = "+" + task.coin;
            // Inflates without a parent because the view is added to the Snackbar layout further
            // down.
            view = LayoutInflater.from(context).inflate(R.layout.common_task, null);
            ((ImageView) view.findViewById(R.id.common_task_img)).setImageResource(done ? R.drawable.common_task_img1 : R.drawable.common_task_img2);
            ((TextView) view.findViewById(R.id.common_task_content_msg)).setText(content);
            ((TextView) view.findViewById(R.id.common_task_content_count)).setText(coin);
            ((ImageView) view.findViewById(R.id.common_task_content_img)).setImageResource(R.drawable.common_task_content_img);
            TextView oper = (TextView) view.findViewById(R.id.common_task_oper);
            // The button label differs by state: a done task offers to claim the reward, and any
            // other task offers to log in and claim.
            if (done) {
                oper.setText("领取");
            } else {
                oper.setText("登陆领取");
            }

            // The click goes through onTaskOperClick, which checks task.done again when the click
            // happens.
            oper.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onTaskOperClick(context, task);
                }

            });


            // The popup is a Snackbar anchored on the root view of TopViewHolder.current().decorView.
            final Snackbar snackbar = Snackbar.make(com.ralvadex.libcommon.TopViewHolder.current().decorView.getRootView(), "", Snackbar.LENGTH_LONG);
            final View snackbarView = snackbar.getView();
            // The bar's own background is made transparent so that only the custom layout is
            // visible.
            snackbarView.setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;

            // Keeps the bar's current width and height but replaces its params with a
            // CoordinatorLayout type so that gravity and margin can be set.
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(snackbarView.getLayoutParams().width, snackbar.getView().getLayoutParams().height);
            // Gravity.TOP is set on gravity, with a 60dp top margin, to move the bar from its
            // default place.
            lp.gravity = Gravity.TOP;
            lp.topMargin = ResourceUtils2.dpToPx(60);
            snackbar.getView().setLayoutParams(lp);

            //将自定义布局中的view添加进snackbar中
            snackbarLayout.addView(view, 1);
            // Shown with LENGTH_LONG, so the notice hides itself after the standard long duration.
            snackbar.show();

        } catch (Exception e) {
            // Any exception while inflating or building the bar is only printed, and no popup
            // appears.
            e.printStackTrace();
        }

    }

    /**
     * Same popup built from plain strings. It returns early when the context is null or when
     * content or coin is empty, and coin is shown with a leading "+", so "10" is displayed as
     * "+10".
     */
    public static void showSimpleTaskPopup(final Context context, final boolean done, String content, String coin) {

        if (context == null || StringUtils.isEmpty(content) || StringUtils.isEmpty(coin)) {
            return;
        }

        View view = null;
        try {
            coin = "+" + coin;
            view = LayoutInflater.from(context).inflate(R.layout.common_task, null);
            ((ImageView) view.findViewById(R.id.common_task_img)).setImageResource(done ? R.drawable.common_task_img1 : R.drawable.common_task_img2);
            ((TextView) view.findViewById(R.id.common_task_content_msg)).setText(content);
            ((TextView) view.findViewById(R.id.common_task_content_count)).setText(coin);
            ((ImageView) view.findViewById(R.id.common_task_content_img)).setImageResource(R.drawable.common_task_content_img);
            TextView oper = (TextView) view.findViewById(R.id.common_task_oper);
            // For a done notice the button is hidden entirely. Otherwise it shows the login label
            // and opens the login guide when clicked.
            if (done) {
                oper.setVisibility(View.GONE);
            } else {
                oper.setVisibility(View.VISIBLE);
                oper.setText("登陆领取");
                oper.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Router.callMethod()
                                .setServicePath("ralvadex://draronoApp/login.core")
                                .setMethodValue("goLoginGuide")
                                .addMethodParams("context", context)
                                .execute();
                    }

                });
            }


            // Builds and positions the bar the same way as showTaskPopup: transparent background,
            // top gravity and a 60dp top margin.
            final Snackbar snackbar = Snackbar.make(com.ralvadex.libcommon.TopViewHolder.current().decorView.getRootView(), "", Snackbar.LENGTH_LONG);
            final View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;

            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(snackbarView.getLayoutParams().width, snackbar.getView().getLayoutParams().height);
            lp.gravity = Gravity.TOP;
            lp.topMargin = ResourceUtils2.dpToPx(60);
            snackbar.getView().setLayoutParams(lp);

            //将自定义布局中的view添加进snackbar中
            snackbarLayout.addView(view, 1);
            snackbar.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A done task claims its reward by taskId. Any other task routes to the login guide, passing
     * the context as a method parameter.
     */
    private static void onTaskOperClick(Context context, Task task) {
        if (task.done) {
            takeReward(task.taskId);
        } else {
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuide")
                    .addMethodParams("context", context)
                    .execute();
        }
    }

    /**
     * Sends the claim request through RetrofitHolder, with threading applied by
     * RxSchedulers.applySchedulers.
     */
    private static void takeReward(int taskId) {
        RetrofitHolder.create(TaskApi.class)
                .takeCoinReward("http://appapi-gw.example/task-svc/prize/takeCoinReward", taskId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<HttpResult<Task>>() {

                    // The Disposable is not stored, so nothing in this class cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Task> value) {
                        handleResult(value);
                    }

                    public void handleResult(HttpResult<Task> result) {
                        // A toast appears only for a non-null successful result. Failed results
                        // are ignored without any message.
                        if (result != null && result.isSuccess()) {
                            ToastUtils.show(result.data.awardMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors are printed only, so the user gets no feedback
                        // for them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
