/*
 * Hosts a web view fragment inside a title bar whose layout depends on webViewType, and receives
 * page events through WebCallback. The start helpers either launch this activity with url,
 * webviewType and zoom extras or, for lite-page URLs, open a WeChat mini program instead. onCreate
 * injects those extras before reading them. Page meta configures a custom button whose tag holds
 * either a parameter map for navigation or a share URL, and a click on it acts according to that
 * tag.
 */
package com.ralvadex.libcommon.webview;

import app.util.SchemeUrls;
import app.util.WebCallback;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.WxMiniProgramUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libshare.model.ShareRequest;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;
import com.drarono.library.ylog.YLog;
import com.drarono.router.Router;

import java.util.HashMap;

@ActivityRouter(value = "comm.webview", desc = "")
public class BPWebViewActivity extends BPBaseActivity implements WebCallback, View.OnClickListener {

    public static void start(Activity activity, String url) {
        startWithType(activity, url, 0);
    }

    public static void startZoomed(Activity activity, String url) {
        startZoomedWithType(activity, url, 0);
    }

    /**
     * Lite-page URLs never start this activity; they are passed to openLiteProgram, which needs
     * the liteid and litepath query parameters.
     */
    public static void startWithType(Activity activity, String url, int type) {
        if (isLiteUrl(url)) {
            openLiteProgram(url);
        } else {
            Intent intent = new Intent(activity, BPWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("webviewType", type);
            activity.startActivity(intent);
        }
    }

    public static void startZoomedWithType(Activity activity, String url, int type) {
        if (isLiteUrl(url)) {
            openLiteProgram(url);
        } else {
            Intent intent = new Intent(activity, BPWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("webviewType", type);
            intent.putExtra("zoom", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Unlike the start helpers, createIntent skips the lite-page check and sets no zoom extra, so
     * the injected zoom stays false.
     */
    public static Intent createIntent(Activity activity, String url, int webViewType) {
        Intent intent = new Intent(activity, BPWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("webviewType", webViewType);
        return intent;
    }

    private TextView titleView;
    private TextView goBackView;
    private TextView closeView;
    private TextView customButton;
    private ImageView backView;

    BpWebViewFragment fragment;
    @IntentParam(value = "url")
    String url;

    @IntentParam(value = "webviewType")
    int webViewType;

    @IntentParam(value = "zoom")
    boolean zoom;
    private FrameLayout container;
    private RelativeLayout titleBar;

    private String tag = this.getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        YLog.info((Object) (tag + "==onCreate"));
        // Injection runs first because webViewType and url are read on the next lines and in
        // applyWebViewType.
        Router.injectParams(this);
        if (webViewType == 1) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            setFullScreen();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_activity_webview);
        titleBar = findViewById(R.id.rl_title_navigation);
        backView = findViewById(R.id.iv_back);
        container = findViewById(R.id.wv_container);
        titleView = findViewById(R.id.tv_title);
        goBackView = findViewById(R.id.tv_goback);
        closeView = findViewById(R.id.tv_close);
        customButton = findViewById(R.id.tv_custom_btn);
        // Must run before the fragment is created: for type 1 it appends btnCenterY to url, and
        // that url is what the fragment loads.
        applyWebViewType();

        // After a configuration change the fragment manager has already restored the fragment, so
        // a new one is created and added only when wv_container holds none; zoom selects the
        // zoom-enabled variant.
        fragment = (BpWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.wv_container);
        if (fragment == null) {
            if (zoom) {
                fragment = (BpWebViewFragment) (WebViewLauncher.createZoomFragment(url));
            } else {
                fragment = (BpWebViewFragment) (WebViewLauncher.createFragment(url));
            }
            getSupportFragmentManager().beginTransaction().add(R.id.wv_container, fragment).commit();
        }
        fragment.setPageListener(this);

        goBackView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        customButton.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    /**
     * Type 0 shows the title bar and moves the web container 44 dp down below it. Type 1 hides the
     * bar, places a floating back icon 10 dp below the status bar, and passes a vertical centre
     * value in dp to the page. Any other value changes nothing.
     */
    private void applyWebViewType() {
        if (webViewType == 0) {
            backView.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            layoutParams.topMargin = ResourceUtils2.dpToPx(44.0F);

        } else if (webViewType == 1) {
            titleBar.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backView.getLayoutParams();
            layoutParams.topMargin = ResourceUtils2.getStatusBarHeight() + ResourceUtils2.dpToPx(10.0F);
            if (!TextUtils.isEmpty(url)) {
                // Example: with a 24 dp status bar, centerY is 46, so "page" becomes
                // "page?btnCenterY=46" and "page?a=1" becomes "page?a=1&btnCenterY=46".
                int centerY = ResourceUtils2.pxToDp(this, ResourceUtils2.getStatusBarHeight()) + 22;
                url = url + (url.contains("?") ? "&" : "?") + "btnCenterY=" + centerY;
                YLog.info((Object) (tag + "==" + "url:" + url));
            }
        }
    }

    /**
     * A title starting with "data:" shows the text between the first and second comma; for
     * example, "data:text/html,Hello" shows "Hello". With no comma the index throws and the title
     * is cleared.
     */
    @Override
    public void onTitleReceived(String receivedTitle) {

        if (receivedTitle.startsWith("data:")) {

            try {
                String title = receivedTitle.split(",")[1];
                titleView.setText(title);
            } catch (Exception e) {
                titleView.setText("");
            }

        } else {
            titleView.setText(receivedTitle);
        }
    }

    @Override
    public void setCloseButtonVisible(boolean visible) {
        if (visible) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty Title together with a non-empty decoded Url labels the button with Title and
     * tags it with the whole map. Otherwise ShowShare=1 shows a fixed share label, tagged with Url
     * only when SchemeUrls treats it as a share URL; a null tag makes the click share the current
     * page. In all other cases the button is hidden.
     */
    @Override
    public void onCustomMeta(String meta) {
        final HashMap<String, String> params = parseParams(meta);

        final String title = params.get("Title");
        final String shareUrl = ResourceUtils2.decodeUrl(params.get("Url"));
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(shareUrl)) {
            customButton.setText(title);
            customButton.setTag(params);
            customButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(params.get("ShowShare"), "1")) {
            customButton.setText("分享");
            customButton.setVisibility(View.VISIBLE);
            if (SchemeUrls.isShareUrl(shareUrl)) {
                customButton.setTag(shareUrl);
            } else {
                customButton.setTag(null);
            }
        } else {
            customButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageStarted() {
        // Hidden at each page start so that a button set by the previous page's meta does not
        // carry over; it reappears only when onCustomMeta runs again.
        customButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back presses with repeat count 0 go to the fragment and are consumed. Repeats, other keys,
     * and any exception from the fragment call take the default path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                fragment.handleBackPress();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            e.printStackTrace();
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        final int vId = v.getId();
        if (vId == R.id.tv_goback) {
            fragment.handleBackPress();
        } else if (vId == R.id.tv_close) {
            finish();
        } else if (vId == R.id.tv_custom_btn) {
            handleCustomButton(v);
        } else if (vId == R.id.iv_back) {
            finish();
        }
    }

    /**
     * A map tag with Type "2" opens Url in a new web view, Type "1" loads the decoded Url in this
     * fragment, and any other type does nothing. A String tag is shared, and a null tag shares the
     * current page.
     */
    private void handleCustomButton(View v) {
        final Object tag = v.getTag();
        String actionUrl;
        if (tag != null && tag instanceof HashMap) {
            final HashMap<String, String> params = (HashMap<String, String>) tag;
            final String type = params.get("Type");
            actionUrl = params.get("Url");
            if (StringUtils.isEmpty(actionUrl)) {
                return;
            }
            if (TextUtils.equals(type, "2")) {
                WebViewLauncher.launchWebView(this, actionUrl);
            } else if (TextUtils.equals(type, "1")) {
                forwardToFragment(Uri.decode(actionUrl));
            }
        } else {
            final String shareUrl = (tag != null && tag instanceof String) ? (String) tag : "";
            shareFromUrl(shareUrl);
        }
    }

    /**
     * With an empty shareUrl, the fragment's current url and title are shared with empty text and
     * image; otherwise title, text, url and imageurl come from the share URL's query. Nothing is
     * sent when title or url ends up empty.
     */
    private void shareFromUrl(String shareUrl) {
        String title = "";
        String text = "";
        String url = "";
        String image = "";
        if (TextUtils.isEmpty(shareUrl)) {
            if (null != fragment) {
                url = fragment.getUrl();
                title = fragment.getTitle();
            }
        } else {
            try {
                final Uri shareUri = Uri.parse(shareUrl);
                title = Uri.decode(shareUri.getQueryParameter("title"));
                text = Uri.decode(shareUri.getQueryParameter("text"));
                url = Uri.decode(shareUri.getQueryParameter("url"));
                image = Uri.decode(shareUri.getQueryParameter("imageurl"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return;
        }
        new ShareRequest().title(title).content(text).link(url).imgUrl(image).excute(this);
    }

    private void forwardToFragment(String newUrl) {
        // Loads the URL only while the fragment is attached; otherwise it is ignored.
        if (null != fragment && fragment.isAdded()) {
            fragment.setUrl(newUrl);
        }
    }

    /**
     * Splits the string on ';' into pairs, and only the first '=' separates key from value, so
     * "Url=a?b=1;Type=1" maps Url to "a?b=1" and Type to "1". Pieces without '=' are dropped, and
     * so is "Title=", because split discards trailing empty strings. A later duplicate key
     * replaces an earlier one, and the builder is emptied after each joined value.
     */
    private HashMap<String, String> parseParams(String str) {
        HashMap<String, String> result = new HashMap<String, String>();
        if (StringUtils.isEmpty(str))
            return result;
        String[] params_arr = str.split(";");
        StringBuilder sb = new StringBuilder();
        for (String p : params_arr) {
            String[] pairs = p.split("=");
            if (pairs.length == 2) {
                result.put(pairs[0], pairs[1]);
            } else if (pairs.length > 2) {
                sb.append(pairs[1]);
                for (int i = 2; i < pairs.length; i++) {
                    sb.append("=").append(pairs[i]);
                }
                result.put(pairs[0], sb.toString());
                sb.delete(0, sb.length());
            }

        }
        return result;
    }

    private static boolean isLiteUrl(String url) {
        return SchemeUrls.isLitePageUrl(SchemeUrls.getSchemeSpecificPart(url));
    }

    /**
     * liteid becomes the mini program user name and litepath its path. If either is missing, only
     * an error is logged, and parse failures are printed, so callers never receive an exception.
     */
    private static void openLiteProgram(String url) {
        try {
            Uri u = Uri.parse(url);
            String litePagePublicId = Uri.decode(u.getQueryParameter("liteid"));
            String litePagePath = Uri.decode(u.getQueryParameter("litepath"));
            if (TextUtils.isEmpty(litePagePublicId) || TextUtils.isEmpty(litePagePath)) {
                YLog.error("弹窗广告拉起小程序schema错误");
            } else {
                WxMiniProgramUtils.openMiniProgram(LibCommon.getAppContext(), litePagePublicId, litePagePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
