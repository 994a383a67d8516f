/*
 * A card for the user's driver license. With no license it prompts for an upload that earns a coin
 * reward; with a license it shows the expiry date. init inflates the layout, binds the text views
 * and makes the whole card clickable, and a click opens the license screen, going through login
 * first if needed. setData picks the card height and texts from the license info. setDriverTask
 * can then replace the reward in the upload prompt, but only while no license info is held.
 */
package com.ralvadex.personalcenter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ExpiryUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.database.model.DriverTask;
import com.ralvadex.personalcenter.model.DriverLicenseInfo;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DriverLicenseView extends LinearLayout implements View.OnClickListener {
    private View contentView;

    @BindView(2131493401)
    TextView mTvDeadLine;

    @BindView(2131493386)
    TextView mTvChange;

    @BindView(2131493482)
    TextView mTvUpload;

    private DriverLicenseInfo info;
    /**
     * The reward shown in the upload prompt until a task supplies another value. It persists
     * across later setData(null) calls.
     */
    private int reward = 10;


    public DriverLicenseView(Context context) {
        super(context);
        init(context);
    }

    public DriverLicenseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DriverLicenseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        contentView = ResourceUtils2.inflate(context, R.layout.personcenter_user_usercenter_driver_license, this, true);
        ButterKnife.bind(contentView);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_common_card_bg));
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!RouterBridge.isLoggedIn()) {
            // Requires an Activity context; the license screen opens from the login callback once
            // login returns a result.
            RouterBridge.loginGuideForResult((Activity) getContext(), new RouterBridge.ResultCallback<Intent>() {
                @Override
                public void onResult(Intent data) {
                    RouterBridge.openDriverLicense((Activity) getContext());
                }
            });
        } else {
            RouterBridge.openDriverLicense((Activity) getContext());
        }
    }

    /**
     * Null info means there is no license: the upload view shows, the card is 129dp tall, and the
     * deadline line carries the upload prompt. Otherwise the card is 87dp tall and shows the
     * expiry date, which is hidden once the license has expired.
     */
    public void setData(DriverLicenseInfo info) {
        this.info = info;
        setUploadVisible(info == null);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (null == info) {
            layoutParams.height = ResourceUtils2.dpToPx(129F);
            final String text = "上传驾驶证+" + reward + "车币";
            mTvDeadLine.setText(text);
            mTvDeadLine.setVisibility(VISIBLE);
        } else {
            layoutParams.height = ResourceUtils2.dpToPx(87F);
            String text;
            try {
                // If formatting the end time throws, the raw value is appended instead, so the
                // text is always set.
                text = "有效期至" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(info.getEndtime());
            } catch (Exception e) {
                text = "有效期至" + info.getEndtime();
            }
            mTvDeadLine.setText(text);
            mTvDeadLine.setVisibility(ExpiryUtils.isExpired(info.getEndtime()) ? GONE : VISIBLE);
        }
        // The params object was changed in place; setting it again makes the new height take
        // effect.
        contentView.setLayoutParams(layoutParams);
    }

    private void setUploadVisible(boolean shouldShow) {
        mTvUpload.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * Ignored when task is null or a license is held. For example, with no license and a task
     * reward of 20, the prompt is rebuilt with 20.
     */
    public void setDriverTask(DriverTask task) {
        if (null != task && null == info) {
            reward = task.getReward();
            final String text = "上传驾驶证+" + reward + "车币";
            mTvDeadLine.setText(text);
        }
    }
}
