/*
 * Fetches invite share text through InviteFriendPresenter and sends it by WeChat, QQ, Weibo or
 * SMS. loadInviteInfo runs in onCreate and reports through setShareText or one of the error
 * toasts. The three social buttons build a ShareNavigator request with a fixed title, link and
 * logo bitmap and toast the result. The SMS button opens a messaging intent with the text
 * prefilled. isAlive turns false once the screen is finishing, and presenter.clear runs in
 * onDestroy.
 */
package com.ralvadex.personalcenter.activity;

import app.util.InviteFriendContract;
import app.util.InviteFriendPresenter;
import app.util.ShareItemListener;
import app.util.ShareNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.StaticsInfo;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.sudi.route.annotation.ActivityRouter;

@ActivityRouter(path = "user.invitefriend", desc = "")
public class SettingInviteFriendActivity extends BasePersonalCenterActivity implements InviteFriendContract.InviteFriendView,
        View.OnClickListener {

    private InviteFriendPresenter presenter;
    /**
     * shareText is set only in setShareText. Until then it is null, and both shares and the SMS
     * body carry null.
     */
    private String shareText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingInviteFriendActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_invitefriend);
        presenter = new InviteFriendPresenter(this);
        // loadInviteInfo() is called once per create. Its results come back through the view callbacks
        // below.
        presenter.loadInviteInfo();
        titleStyle().showBackButton();
        // All four buttons share this activity as their listener, so onClick tells them apart by
        // id.
        findViewById(R.id.share_weixin).setOnClickListener(this);
        findViewById(R.id.share_sinaweibo).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_sms).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_weixin) {
            shareVia(ExtraBtnType.WECHAT);
        } else if (v.getId() == R.id.share_qq) {
            shareVia(ExtraBtnType.QQ);
        } else if (v.getId() == R.id.share_sinaweibo) {
            shareVia(ExtraBtnType.WEIBO);
        } else if (v.getId() == R.id.share_sms) {
            sendSms(shareText);
        }
    }

    private void sendSms(String body) {
        try {
            // The mms-sms MIME type with the sms_body extra asks a messaging app to open with the
            // text already filled in.
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.putExtra("sms_body", body);
            smsIntent.setType("vnd.android-dir/mms-sms");
            startActivity(smsIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("您的设备无法发送短信");
        }
    }

    private void shareVia(ExtraBtnType type) {

        ShareNavigator
                .singleShare(type)
                .title("示例应用邀请好友")
                .content(shareText)
                .staticsInfo(new StaticsInfo("", ""))
                .link("http://download.app.example/invite")
                .bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.personcenter_icon_logo))
                .shareResult(new ShareItemListener() {
                    @Override
                    public void onShareResult(ExtraBtnType type, boolean success) {
                        // The success flag picks which of the two toasts appears; the type
                        // argument is not used.
                        if (success) {
                            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_share_success));
                        } else {
                            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_share_error));
                        }
                    }
                })
                .excute(this);

    }

    @Override
    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    @Override
    public void showShareTextFailure() {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_share_text_failure));
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.personcenter_login_error_net);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public boolean isAlive() {
        // Turns false as soon as finish has been called, before onDestroy runs.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear runs after super.onDestroy, once the activity's own teardown is done.
        presenter.clear();
    }
}
