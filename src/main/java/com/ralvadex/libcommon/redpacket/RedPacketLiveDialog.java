/*
 * Shows what happens when the user opens one red packet caught during a live red-packet rain, and
 * pauses or resumes the rain view around it. The caller builds the dialog and passes the unpack
 * type, rain view and packet key through setRainInfo before showing it. Tapping the unopened
 * packet first makes sure the user is logged in. It then sends the unpack request with an MD5
 * sign, and a good response swaps the unopened layout for the opened one. Each close path in this
 * class either resumes a rain that is still running or, after a request error, stops a rain that
 * is already over.
 */
package com.ralvadex.libcommon.redpacket;

import app.util.CallbackObserver;
import app.util.HttpApi;
import app.util.RedPacketApi;
import app.util.ResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.redpacket.model.RedPacketUnpackResponse;
import com.ralvadex.libcommon.redpacket.view.RedPacketRainView;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.Md5Util;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.drarono.root.image.ImageLoader;

import io.reactivex.Observable;

public class RedPacketLiveDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Unpack type sent with the request; it stays 2 unless setRainInfo replaces it.
     */
    private int unpackType = 2;
    private TextView noRedPacketText;
    private ImageView brandLogoView;
    private TextView branchText;
    private LinearLayout redPacketTipsLayout;
    private TextView coinsText;
    private TextView continueText;
    private TextView tipsText;
    private LinearLayout openRedPacketLayout;
    private ImageView unOpenRedPacketImage;
    private FrameLayout unOpenRedPacketLayout;
    private ImageView closeDialogImage;
    private RedPacketRainView rainView;
    private TextView readMyRedPacketText;
    /**
     * Key of the packet being opened; it is sent to the server and also mixed into the sign.
     */
    private String redPacketKey;

    public RedPacketLiveDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        initViews(context);
    }

    private void initViews(@NonNull Context context) {
        this.context = context;
        setContentView(R.layout.component_red_packet_live_dialog_layout);
        noRedPacketText = (TextView) findViewById(R.id.tv_no_red_packet);
        brandLogoView = (ImageView) findViewById(R.id.iv_brand_logo);
        branchText = (TextView) findViewById(R.id.tv_branch);
        redPacketTipsLayout = (LinearLayout) findViewById(R.id.ll_red_packet_tips);
        coinsText = (TextView) findViewById(R.id.tv_coins);
        continueText = (TextView) findViewById(R.id.tv_continue);
        readMyRedPacketText = (TextView) findViewById(R.id.tv_read_my_red_packet);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        openRedPacketLayout = (LinearLayout) findViewById(R.id.ll_open_red_packet);
        unOpenRedPacketImage = (ImageView) findViewById(R.id.iv_un_open_red_packet);
        unOpenRedPacketLayout = (FrameLayout) findViewById(R.id.fl_un_open_red_packet);
        closeDialogImage = (ImageView) findViewById(R.id.iv_close_dialog);

        // Only the buttons and the back key close the dialog, so the rain-restart logic in onClick
        // or in the cancel listener always runs on the way out.
        setCanceledOnTouchOutside(false);
        // A back-key cancel comes here instead of onClick, so the resume step is repeated: a rain
        // that has not finished carries on from where it was paused.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != rainView && !rainView.isOver) {
                    rainView.restartRain();
                }
            }
        });
        unOpenRedPacketImage.setOnClickListener(this);
        continueText.setOnClickListener(this);
        readMyRedPacketText.setOnClickListener(this);
        closeDialogImage.setOnClickListener(this);
    }

    /**
     * Must be called before the user taps the packet. The unpack request and the sign read the
     * key, and every close path reads rainView; without this call the key is null and the rain is
     * never resumed.
     */
    public void setRainInfo(@NonNull int type, @NonNull RedPacketRainView view, @NonNull String key) {
        unpackType = type;
        rainView = view;
        redPacketKey = key;
    }

    /**
     * Concatenates the salt, packet key, user id, cached device id and the salt again, in that
     * order, and returns the MD5 of the result. When no user account service is registered, the
     * sign is an empty string.
     */
    private String buildSign(@NonNull String key) {
        DeviceInfoHelper instance = DeviceInfoHelper.getInstance();
        return null != ModuleServices.getUserAccountService() ? Md5Util.md5("YOUR_SIGN_SALT" + key + ModelServiceUtil.getUserId() + instance.getCachedDeviceId() + "YOUR_SIGN_SALT") : "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_un_open_red_packet) {
            // With no login service registered, tapping the packet does nothing at all.
            if (null == ModuleServices.getLoginService()) return;
            if (ModelServiceUtil.isLogin()) {
                requestUnpack();
            } else {
                // Logged-out users see a login dialog first. Only a successful login result goes
                // on to the unpack request; a login error is just printed. The cast requires the
                // dialog's context to be an Activity.
                Observable<Intent> loginResult = ModelServiceUtil.doLoginDialogWithResult((Activity) context);
                if (null != loginResult) {
                    loginResult.subscribe(new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onLoginSuccess((Intent) o);
                        }

                        public void onLoginSuccess(Intent data) throws Exception {
                            requestUnpack();
                        }
                    }, new ResultCallback(){
                        @Override
                        public void accept(Object o) throws Exception {
                            onLoginError((Throwable) o);
                        }

                        public void onLoginError(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.tv_continue) {
            // Calling dismiss does not fire the cancel listener, so the resume step is written out
            // here and again in the close branch.
            dismiss();
            if (null != rainView && !rainView.isOver) {
                rainView.restartRain();
            }
        } else if (v.getId() == R.id.tv_read_my_red_packet) {  // 我的红包
            // Opens the packet list page and leaves this dialog open.
            WebViewLauncher.launchWebView((Activity) context, "https://h5.redpacket.example/static/packetList/html/index.html");
        } else if (v.getId() == R.id.iv_close_dialog) {
            dismiss();
            if (null != rainView && !rainView.isOver) {
                rainView.restartRain();
            }
        }
    }

    private void requestUnpack() {
        // A result that is not a success keeps the dialog open and only toasts the server message.
        // A null result, or a success with null data, leaves the dialog unchanged.
        HttpApi.create(RedPacketApi.class)
                .unpack("https://gw.redpacket.example/provider-red-packets/live-red-packets/unpack", unpackType, redPacketKey, buildSign(redPacketKey))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<HttpResult<RedPacketUnpackResponse>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketUnpackResponse> result) {
                        if (null != result) {
                            if (result.isSuccess()) {
                                RedPacketUnpackResponse data = result.data;
                                if (null != data) {
                                    showUnpackResult(data);
                                }
                            } else {
                                ToastUtils.show(result.message);
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // A request error closes the dialog. If the rain had already run out it is
                        // stopped for good; otherwise it resumes.
                        dismiss();
                        if (null != rainView) {
                            if (rainView.isOver) {
                                rainView.stopRainNow();
                            } else {
                                rainView.restartRain();
                            }
                        }
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void showUnpackResult(RedPacketUnpackResponse data) {
        // Only haspacket equal to 1 counts as a win, and any other value shows the empty message.
        // For example, brand "A" with coin 5 renders as "A赠送的" and "5车币".
        boolean hasCoins = data.haspacket == 1;
        openRedPacketLayout.setVisibility(View.VISIBLE);
        unOpenRedPacketLayout.setVisibility(View.GONE);
        if (hasCoins) {
            noRedPacketText.setVisibility(View.GONE);
            ImageLoader.load(data.brandLogo).into(brandLogoView);
            branchText.setText(data.brand + "赠送的");
            coinsText.setText(data.coin + "车币");
        } else {
            noRedPacketText.setVisibility(View.VISIBLE);
            redPacketTipsLayout.setVisibility(View.GONE);
            coinsText.setVisibility(View.GONE);
        }
    }
}
