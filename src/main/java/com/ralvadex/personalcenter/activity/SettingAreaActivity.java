/*
 * Shows the user's city, taken from RouterBridge, and lets a SettingsAreaPresenter load and save
 * the settings. Tapping the city opens a picker, and its result updates the label and is passed to
 * presenter.changeArea. The presenter answers through onAreaChanged, which writes the id and name
 * back to RouterBridge, and through showAreaShown, which sets the toggle. The loading dialog is
 * shown and dismissed through showLoading and hideLoading.
 */
package com.ralvadex.personalcenter.activity;

import app.util.SettingAreaContract;
import app.util.ClickTracker;
import app.util.SettingsAreaPresenter;
import app.util.ToggleMessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.CityInfo;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick a city and see a show-area toggle. The toggle state and the area are published
 * when the screen finishes.
 */
public class SettingAreaActivity extends BasePersonalCenterActivity implements SettingAreaContract.SettingAreaView {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.toggle_btn)
    ToggleButton mToggleBtn;

    private SettingAreaContract.SettingAreaActions presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingAreaActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_setting_area);
        titleStyle().showBackButton().setTitle("所在地区");

        tvArea.setText(RouterBridge.getCityName());

        // A toggle change only records a tracking event; the checked state is saved once, in
        // finish.
        mToggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> ClickTracker.trackRegionSettings());
        presenter = new SettingsAreaPresenter(this);
        // loadLocationInfo is called on every create.
        presenter.loadLocationInfo();
    }

    @OnClick({R.id.tv_area})
    public void onClick(View view) {
        // The binding wires only tvArea to this handler; any other view is ignored.
        if (view == tvArea) {
            // The "city" extra holds JSON that is parsed into CityInfo. The short name is shown,
            // and the id and name go to changeArea.
            RouterBridge.openCityForResult(this, "setUserInfo", "city", 1, intent -> {
                String cityJson = intent.getStringExtra("city");
                CityInfo cityInfo = new Gson().fromJson(cityJson, CityInfo.class);
                String name = cityInfo.getShortName();
                String cityId = cityInfo.getCityId();
                tvArea.setText(name);
                presenter.changeArea(cityId, name);
            });
        }
    }

    @Override
    public void onAreaChanged(String cityId, String cityName) {
        try {
            // cityId arrives as a string. "110" stores 110, while a non-numeric value such as
            // "abc" only prints a stack trace and leaves the stored id unchanged, but the name
            // below is still set.
            RouterBridge.setCityId(Integer.valueOf(cityId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        RouterBridge.setCityName(cityName);
    }


    @Override
    public void showLoading(String message) {
        DialogHelper.showDialog(this, message);
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissDialog(this);
    }

    @Override
    public void showAreaShown(boolean showArea) {
        // The binding's unbind sets mToggleBtn to null, so a presenter callback that arrives after
        // unbinding does nothing.
        if (mToggleBtn != null) {
            mToggleBtn.setChecked(showArea);
        }
    }

    @Override
    public void finish() {
        // saveAndPublish runs before super.finish, while the views still hold the user's last
        // choices, and it runs on every call to finish.
        saveAndPublish();
        super.finish();
    }

    private void saveAndPublish() {
        // Area text is trimmed. The same checked state goes into the message and into
        // changeLocationShow.
        ToggleMessage message = new ToggleMessage(mToggleBtn.isChecked(), tvArea.getText().toString().trim());
        EventBus.getDefault().post(message);
        presenter.changeLocationShow(mToggleBtn.isChecked());
    }
}
