/*
 * Shows a red-packet news prompt in two stages: first an unopened card filled by setContent, then
 * an opened card filled from the server's unpack response. Tapping the packet reports a click
 * event and requests the unpack; a good response stores the target URL and switches layouts. The
 * confirm button then either opens that URL in a web view and closes the dialog, or, for a
 * logged-out user, runs the login guide and requests the unpack again on success. Login state is
 * read through a router call both when the result is drawn and when the button is clicked.
 */
package com.ralvadex.libcommon.redpacket;

import app.util.CallbackObserver;
import app.util.HttpApi;
import app.util.RedPacketApi;
import app.util.ResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.redpacket.model.RedPacketUnpackNewsResponse;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.drarono.root.image.ImageLoader;
import com.drarono.router.Router;

import io.reactivex.Observable;

import java.util.HashMap;

public class RedPacketNewsDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView unOpenTitleText;
    private TextView unOpenContentText;
    private FrameLayout unOpenLayout;
    private TextView openTitleText;
    private TextView coinsText;
    private TextView ensureText;
    private FrameLayout openLayout;
    private ImageView closeDialogImage;
    private ImageView openRedPacketImage;
    private ImageView unOpenBgImage;
    private ImageView openBgImage;
    /**
     * Page opened by the confirm button; it stays null until an unpack response arrives.
     */
    private String targetUrl;

    public RedPacketNewsDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        setContentView(R.layout.component_red_packet_news_dialog_layout);
        unOpenTitleText = (TextView) findViewById(R.id.tv_un_open_title);
        unOpenContentText = (TextView) findViewById(R.id.tv_un_open_content);
        unOpenLayout = (FrameLayout) findViewById(R.id.fl_un_open_red_packet);
        openTitleText = (TextView) findViewById(R.id.tv_open_title);
        coinsText = (TextView) findViewById(R.id.tv_coins);
        ensureText = (TextView) findViewById(R.id.tv_ensure);
        openLayout = (FrameLayout) findViewById(R.id.fl_open_red_packet);
        closeDialogImage = (ImageView) findViewById(R.id.iv_close_dialog);
        openRedPacketImage = (ImageView) findViewById(R.id.iv_open_red_packet);
        unOpenBgImage = (ImageView) findViewById(R.id.iv_un_open_bg);
        openBgImage = (ImageView) findViewById(R.id.iv_open_bg);

        // Touches outside the card don't close it; the close image and the confirm button's page
        // launch do.
        setCanceledOnTouchOutside(false);
        openRedPacketImage.setOnClickListener(this);
        ensureText.setOnClickListener(this);
        closeDialogImage.setOnClickListener(this);
    }

    /**
     * Fills the unopened card. A null or empty background URL skips the image load, so the
     * layout's own image stays.
     */
    public void setContent(String bgUrl, String title, String contentTitle) {
        if (!StringUtils.isEmpty(bgUrl)) {
            ImageLoader.load(bgUrl).setPlaceholderRes(android.R.color.transparent).into(unOpenBgImage);
        }
        unOpenTitleText.setText(title);
        unOpenContentText.setText(contentTitle);
    }

    /**
     * Requests the unpack. A failed result or null data leaves the card as it is, while a request
     * error closes the dialog.
     */
    private void requestUnpack() {
        HttpApi.create(RedPacketApi.class)
                .getUnpackNews("https://gw.redpacket.example/provider-red-packets/red-packet-rain/unpack-packet")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<HttpResult<RedPacketUnpackNewsResponse>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketUnpackNewsResponse> result) {
                        if (null != result) {
                            if (result.isSuccess()) {
                                RedPacketUnpackNewsResponse data = result.data;
                                if (null != data) {
                                    showUnpackResult(data);
                                }
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        dismiss();
                    }
                });
    }

    /**
     * Switches to the opened card. The cast requires the title's parent to be a LinearLayout. When
     * money is present it is shown and the title has no bottom margin; when it is absent, the coin
     * text is hidden and the title gets a 30 dp bottom margin instead.
     */
    private void showUnpackResult(RedPacketUnpackNewsResponse data) {
        targetUrl = data.Url;
        unOpenLayout.setVisibility(View.GONE);
        openLayout.setVisibility(View.VISIBLE);
        openTitleText.setText(data.Msg);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) openTitleText.getLayoutParams();
        if (!StringUtils.isEmpty(data.Money)) {
            coinsText.setText(data.Money);
            coinsText.setVisibility(View.VISIBLE);
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, ResourceUtils2.dpToPx(30.0F));
            coinsText.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.Bg)) {
            ImageLoader.load(data.Bg).setPlaceholderRes(android.R.color.transparent).into(openBgImage);
        }

        // Here a missing login service counts as logged out, so the button shows the binding
        // label. onClick treats the same case as logged in and opens targetUrl directly.
        boolean checkLogin = false;
        if (ModuleServices.getLoginService() != null) {
            checkLogin = (Boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("checkLogin").execute();
        }
        if (checkLogin) {
            ensureText.setText("去红包雨抢更多现金");
        } else {
            ensureText.setText("绑定示例账号");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ensure) {
            // without a login service the target page opens directly
            boolean checkLogin = true;
            if (ModuleServices.getLoginService() != null) {
                checkLogin = (Boolean) Router.callMethod()
                        .setServicePath("ralvadex://draronoApp/login.core")
                        .setMethodValue("checkLogin").execute();
            }
            if (!checkLogin) {
                // The login guide returns an observable of the result intent. On success the
                // unpack is requested again, which redraws the opened card and relabels the
                // button. A null observable means the tap does nothing, and the cast requires an
                // Activity context.
                Observable<Intent> loginObservable = (Observable<Intent>) Router.callMethod()
                        .setServicePath("ralvadex://draronoApp/login.core")
                        .setMethodValue("goLoginGuideResult")
                        .addMethodParams("activity", (Activity) context)
                        .execute();
                if (loginObservable != null) {
                    loginObservable.subscribe(new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onLoginSuccess((Intent) o);
                        }

                        public void onLoginSuccess(Intent data) throws Exception {
                            requestUnpack();
                        }
                    }, new ResultCallback() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onLoginError((Throwable) o);
                        }

                        public void onLoginError(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                }
            } else {
                // targetUrl comes from the most recent unpack response; the dialog closes after
                // the page is launched.
                WebViewLauncher.launchWebView((Activity) context, targetUrl);
                dismiss();
            }
        } else if (v.getId() == R.id.iv_close_dialog) {
            dismiss();
        } else if (v.getId() == R.id.iv_open_red_packet) {
            // A click event with fixed page and region fields is reported before each unpack
            // request made from this image.
            HashMap<String, Object> json = new HashMap<>();
            json.put("ptitle", "shouye");
            json.put("pfrom", "");
            json.put("ctitle", "tanchuang");
            json.put("crgn", "yunyingwei");
            Eventor.reportEvent(Eventor.Type.CLICK, json, "");
            requestUnpack();
        }
    }
}
