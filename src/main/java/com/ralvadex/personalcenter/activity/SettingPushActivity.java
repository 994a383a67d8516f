/*
 * Lets the user switch new-message push on or off and set group-chat and night do-not-disturb
 * switches, each stored as a boolean in the default KeyValueStore. Switch changes are written to
 * the store straight away. The push row asks for confirmation only when turning push off, then
 * starts or stops PushService. The group-chat and disturb rows are hidden while push is off. On
 * every stop, the stored push and disturb values go to DeviceConfigRepository.updateDeviceConfig
 * with the cached device id.
 */
package com.ralvadex.personalcenter.activity;

import app.util.DeviceConfigRepository;
import app.util.RequestExecutor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.drarono.autoeasy.push.PushService;

import io.reactivex.Observable;

public class SettingPushActivity extends BasePersonalCenterActivity implements CompoundButton.OnCheckedChangeListener, ActiveCheck {
    @BindView(R.id.tv_push_status)
    TextView tvPushStatus;
    @BindView(R.id.qunliao_push_switch)
    ToggleButton mQunLiaoSwitch;
    @BindView(R.id.push_disturb)
    ToggleButton mDisturbSwitch;
    @BindView(R.id.rl_chat_group)
    RelativeLayout mRlChatGroup;
    @BindView(R.id.rl_disturb)
    RelativeLayout mRlDisturb;
    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;
    @BindView(R.id.rl_permission_setting)
    RelativeLayout mRlPermissionSetting;
    /**
     * Mirrors KEY_NEW_MSG. It is read in loadPushSwitches and changed only in applyPushState, and
     * onClick and finish branch on it.
     */
    private boolean pushEnabled;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingPushActivity.class));
    }

    public static Intent intentFor(Activity con) {
        return new Intent(con, SettingPushActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_push);
        loadPushSwitches();
        setupListeners();
    }

    private void loadPushSwitches() {
        // Defaults for keys never written: group chat off, do-not-disturb on, push on.
        final boolean qunliaoPush = KeyValueStore.getDefaultInstance().getBoolean("KEY_GROUP_CHAT", false);
        final boolean disturbPush = KeyValueStore.getDefaultInstance().getBoolean("KEY_NIGHT_UNDISTURB", true);
        this.pushEnabled = KeyValueStore.getDefaultInstance().getBoolean("KEY_NEW_MSG", true);
        tvPushStatus.setText(pushEnabled ? R.string.personcenter_push_opened : R.string.personcenter_push_closed);
        // These setChecked calls run before setupListeners attaches the listeners, so loading does
        // not write the values back to the store.
        mQunLiaoSwitch.setChecked(qunliaoPush);
        mDisturbSwitch.setChecked(disturbPush);
        if (!pushEnabled) {
            // 隐藏群聊和勿扰设置项
            setChatVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_xiao_xi_tui_song));
        //设置监听
        mQunLiaoSwitch.setOnCheckedChangeListener(this);
        mDisturbSwitch.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.rl_push, R.id.rl_permission_setting})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_push) {
            // Turning push off waits for the dialog's confirm item, while turning it on applies at
            // once.
            if (pushEnabled) {
                showCloseDialog();
            } else {
                applyPushState(View.VISIBLE, true);
                startPush();
            }
        } else if (v.getId() == R.id.rl_permission_setting) {
            PermissionSettingActivity.start(this);
        }
    }

    @Override
    public void finish() {
        // Only an enabled push returns RESULT_OK; otherwise the result stays at the Activity
        // default, RESULT_CANCELED.
        if (pushEnabled) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    private void showCloseDialog() {
        DialogBuilder
                .create()
                .setTitle(getString(R.string.personcenter_xiao_xi_tui_song))
                .setMessage(getString(R.string.personcenter_push_close_txt))
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return getString(R.string.personcenter_push_close_cancel_txt);
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return getString(R.string.personcenter_push_close_enter_txt);
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        // Only this second item has a listener: it dismisses the dialog, then
                        // hides the rows, saves push as off and stops the service.
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                applyPushState(View.GONE, false);
                                stopPush();
                            }
                        };
                    }
                })
                .build(this)
                .show();

    }

    private void applyPushState(int visibility, boolean isOpenPush) {
        setChatVisibility(visibility);
        tvPushStatus.setText(isOpenPush ? R.string.personcenter_push_opened : R.string.personcenter_push_closed);
        // The current switch values are read before anything changes and copied to the
        // _BEFORE_STATUS keys; nothing in this activity reads those keys back.
        boolean chatPushEnabled = KeyValueStore.getDefaultInstance().getBoolean("KEY_GROUP_CHAT", false);
        boolean notDisturb = KeyValueStore.getDefaultInstance().getBoolean("KEY_NIGHT_UNDISTURB", true);
        // 暂存群聊和勿扰设置
        KeyValueStore.getDefaultInstance().putBoolean("KEY_GROUP_CHAT_BEFORE_STATUS", chatPushEnabled);
        KeyValueStore.getDefaultInstance().putBoolean("KEY_NIGHT_UNDISTURB_BEFORE_STATUS", notDisturb);
        this.pushEnabled = isOpenPush;
        KeyValueStore.getDefaultInstance().putBoolean("KEY_NEW_MSG", this.pushEnabled);
        // Every write path in this activity calls release after its putBoolean calls.
        KeyValueStore.getDefaultInstance().release();
        // setChecked notifies onCheckedChanged only when the state actually changes, and that
        // callback would write back the value just read, so the store ends up the same.
        mQunLiaoSwitch.setChecked(chatPushEnabled);
        mDisturbSwitch.setChecked(notDisturb);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the two switches registered in setupListeners reach this method; any other button
        // is ignored.
        if (buttonView.getId() == R.id.qunliao_push_switch) {
            KeyValueStore.getDefaultInstance().putBoolean("KEY_GROUP_CHAT", isChecked);
            KeyValueStore.getDefaultInstance().release();
        } else if (buttonView.getId() == R.id.push_disturb) {
            KeyValueStore.getDefaultInstance().putBoolean("KEY_NIGHT_UNDISTURB", isChecked);
            KeyValueStore.getDefaultInstance().release();
        }
    }

    private void stopPush() {
        PushService.stopService(this);
    }

    private void startPush() {
        PushService.startService(getApplication());
    }


    private void setChatVisibility(int visibility) {
        mRlChatGroup.setVisibility(visibility);
        mRlDisturb.setVisibility(visibility);
    }

    @Override
    protected void onStop() {
        // This runs on every stop, not only when the screen finishes, so sending the app to the
        // background also sends the settings. The group-chat value is not part of the request.
        super.onStop();
        boolean notDisturb = KeyValueStore.getDefaultInstance().getBoolean("KEY_NIGHT_UNDISTURB", true);
        boolean isOpenPush = KeyValueStore.getDefaultInstance().getBoolean("KEY_NEW_MSG", true);
        DeviceConfigRepository repository = new DeviceConfigRepository();
        String deviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        Observable<HttpResult<String>> updateRequest = repository.updateDeviceConfig(deviceId, isOpenPush, notDisturb);
        // handleData is empty, so the reply is ignored. WeakCallback receives this activity, which
        // implements ActiveCheck through isAlive.
        new RequestExecutor(new WeakCallback<String>(this) {
            @Override
            public void handleData(String data) {

            }
        }).request("", updateRequest);
    }

    @Override
    public boolean isAlive() {
        // Turns false once finish has been called.
        return !isFinishing();
    }

}
