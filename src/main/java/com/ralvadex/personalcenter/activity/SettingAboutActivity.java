/*
 * Shows the about screen. Everyone sees the app version and analytics channel; in debug builds
 * there is also a panel of device identifiers and a toggle for the stored "http" flag. onCreate
 * checks PersonalCenterManager.isDebug once to decide whether that panel is filled or hidden. The
 * same check gates the copy handlers. The "http" flag lives in the default KeyValueStore, and the
 * button here only flips and saves it.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.PersonalCenterManager;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.ClipboardUtils;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 软件信息
 */

public class SettingAboutActivity extends BasePersonalCenterActivity {

    @BindView(R.id.oto)
    Button mOtoSwitch;
    @BindView(R.id.device_id)
    TextView mDevId;
    @BindView(R.id.sim_serial_num)
    TextView mSimSerialNum;
    @BindView(R.id.build_serial)
    TextView mBuildSerial;
    @BindView(R.id.android_id)
    TextView mAndroidId;
    @BindView(R.id.textview1)
    TextView mUid;
    @BindView(R.id.textview3)
    TextView mGeTui;
    @BindView(R.id.app_ver)
    TextView mAppVer;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.ato_switch)
    RadioGroup mAtoSwitch;
    @BindView(R.id.business_entry)
    View mBusinessLicense;
    @BindView(R.id.img_about)
    ImageView mLogo;

    /**
     * Counts taps on personcenter_textview2 and is never reset, so in non-debug builds every tap
     * after the fifth copies.
     */
    private int debugClickCount;

    private DeviceInfoHelper deviceInfo;
    /**
     * Static and starts empty, and this class only reads it: mAppVer shows it and both copy paths
     * put it on the clipboard. It is separate from getChannel, whose result goes into the version
     * line.
     */
    public static String channel = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingAboutActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_about);
        // These two rows are hidden in every build.
        mAtoSwitch.setVisibility(View.GONE);
        mBusinessLicense.setVisibility(View.GONE);
        mLogo.setImageResource(R.drawable.personcenter_about_logo_usedcar);
        titleStyle().showBackButton();
        // The line is built as 版本 + versionName + "_" + channel. For example, version 2.1 with
        // channel store gives "版本2.1_store". A failed channel lookup leaves a trailing underscore.
        String versionName = "版本" + ResourceUtils2.getVersionName(this)
                + "_" + getChannel();
        mVersion.setText(versionName);
        if (PersonalCenterManager.getInstance().isDebug()) {
            // The label follows the stored flag: true shows 测试环境, while false or unset shows 生产环境.
            mOtoSwitch.setText(KeyValueStore.getDefaultInstance().getBoolean("http", false) ? "测试环境" : "生产环境");
            DeviceInfoHelper previous = this.deviceInfo;
            // Every identifier row below is read from the shared DeviceInfoHelper instance.
            this.deviceInfo = DeviceInfoHelper.getInstance();
            mDevId.setText("  DeviceId:" + this.deviceInfo.getImei());
            mSimSerialNum.setText("  SimSerialNum:" + this.deviceInfo.getSafeSimSerialNumber());
            mBuildSerial.setText("  BuildSerial:" + this.deviceInfo.getBuildSerial());
            mAndroidId.setText("  AndroidId:" + this.deviceInfo.getAndroidId());
            mUid.setText("  Uid:" + this.deviceInfo.getInstallationId());
            // The push app id comes from manifest meta-data; getPushAppId returns "" when it is
            // missing.
            mGeTui.setText("  GeTui:" + this.getPushAppId());
            mAppVer.setText(channel);
        } else {
            // Non-debug builds hide every debug row, including the environment toggle, so the oto
            // click case cannot be reached from the UI.
            mOtoSwitch.setVisibility(View.GONE);
            mDevId.setVisibility(View.GONE);
            mSimSerialNum.setVisibility(View.GONE);
            mBuildSerial.setVisibility(View.GONE);
            mAndroidId.setVisibility(View.GONE);
            mUid.setVisibility(View.GONE);
            mGeTui.setVisibility(View.GONE);
            mAppVer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.oto, R.id.app_ver, R.id.personcenter_textview2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oto:
                // Reads the flag, writes its opposite and updates the label to match the new
                // value.
                if (KeyValueStore.getDefaultInstance().getBoolean("http", false)) {
                    KeyValueStore.getDefaultInstance().putBoolean("http", false);
                    mOtoSwitch.setText("生产环境");
                } else {
                    KeyValueStore.getDefaultInstance().putBoolean("http", true);
                    mOtoSwitch.setText("测试环境");
                }
                KeyValueStore.getDefaultInstance().release();
                break;
            case R.id.app_ver:
                copyDeviceInfo();
                break;
            case R.id.personcenter_textview2:
                onVersionTapped();
                break;
        }
    }

    private void copyDeviceInfo() {
        // Copies only in debug builds, the same builds in which mAppVer is visible and clickable.
        if (PersonalCenterManager.getInstance().isDebug()) {
            ClipboardUtils.copyToClipboard(this, channel);
            ToastUtils.show("复制成功");
        }
    }

    private void onVersionTapped() {
        debugClickCount++;
        // This is the reverse of the gate in copyDeviceInfo: only non-debug builds copy, from the
        // sixth tap on (count > 5), and with no toast.
        if (!PersonalCenterManager.getInstance().isDebug() && debugClickCount > 5) {
            ClipboardUtils.copyToClipboard(this, channel);
        }
    }

    private String getChannel() {
        try {
            // Any exception from the analytics lookup yields an empty channel instead of breaking
            // onCreate.
            return AnalyticsConfig.getChannel(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPushAppId() {
        String appid = null;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data. The resulting exception is
            // caught the same way as a missing package, and a null or empty id comes back as "".
            appid = appInfo.metaData.getString("PUSH_APPID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringUtils.isEmpty(appid) ? "" : appid;
    }
}
