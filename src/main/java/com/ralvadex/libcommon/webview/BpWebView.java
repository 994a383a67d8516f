/*
 * Hosts web pages in a WebView with fixed settings and routes its callbacks to a WebViewBridge
 * delegate and two optional listeners. init runs from every constructor: it applies initSettings,
 * which installs BpWebViewClient, BpChromeClient and a download handler, and then creates the
 * delegate. loadPage clears errorOccurred, the client's error callbacks set it, and onPageFinished
 * reads it to report either onPageLoaded or onPageError to the BpWebViewListener. A WebCallback
 * page listener gets start, title and custom meta events, and an optional ProgressBar follows load
 * progress. After release the delegate is null, and the handlers skip the work that needs it.
 */
package com.ralvadex.libcommon.webview;

import app.util.JsBridge;
import app.util.WebCallback;
import app.util.WebCookieSync;
import app.util.WebViewHost;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralvadex.libcommon.config.finals.StoragePaths;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ProgressReporter;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.library.ylog.YLog;

public class BpWebView extends WebView implements WebViewHost {
    private static final String TAG = "BpWebView";
    public static final String EMPTY_STRING = "";
    /**
     * Created in init and set to null by release. Every client callback checks it for null, but
     * loadPage does not, so loadPage must only be called before release.
     */
    private WebViewBridge delegate;
    private ProgressBar progressBar;

    @Override
    public WebView getView() {
        return this;
    }

    /**
     * onPageFinished calls exactly one of these per finished page, chosen by errorOccurred.
     */
    public interface BpWebViewListener {
        void onPageLoaded(WebView view);

        void onPageError(WebView view);
    }

    /**
     * Receives page start, title and custom meta events. It may stay null, and every dispatch
     * checks for that.
     */
    private WebCallback pageListener;

    public BpWebView(Context context) {
        super(context);
        init();
    }

    public BpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BpWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initSettings is overridable and runs first, so a subclass override runs here, inside the
     * superclass constructor, before the subclass constructor body.
     */
    protected void init() {
        initSettings();
        delegate = new WebViewBridge(this);

    }

    public final void setPageListener(WebCallback callback) {
        pageListener = callback;
    }

    protected void initSettings() {
        WebSettings settings = getSettings();
        try {
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.setSupportZoom(false);
        String cachePath = StoragePaths.getInternalCachePath(getContext());
        settings.setDomStorageEnabled(true);
        // The application cache is capped at 1024 * 1024 * 4 = 4,194,304 bytes and stored under
        // the app's internal cache path.
        settings.setAppCacheMaxSize(1024 * 1024 * 4);
        settings.setAppCachePath(cachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode needs API 21; older versions keep the WebView default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Remote debugging of page contents is turned on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        // Pages are always fetched from the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Removes these three interface names so that scripts on the page cannot call objects
        // registered under them.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        settings.setAllowFileAccess(true);
        // File URLs may not read other files or other origins. These setters exist from API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }
        setWebChromeClient(new BpChromeClient());
        setWebViewClient(new BpWebViewClient());
        // Downloads are not saved by the view. The URL goes to any activity that can view it, and
        // nothing happens if none can or if url is null.
        setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (ResourceUtils2.canResolveIntent(intent)) {
                        try {
                            getActivity().startActivity(intent);
                        } catch (Throwable ex) {
                            YLog.error(ex);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * 载入空白页
     */
    private void loadEmptyPage() {
        // Used by the error handlers to replace a failed page with EMPTY_STRING. Does nothing
        // after release.
        if (this.delegate != null) {
            this.delegate.loadPage(this, EMPTY_STRING);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public final void release() {
        delegate.release();
        delegate = null;
        // Cookies are cleared through WebCookieSync, and listener is dropped so that no page
        // outcome is reported after this point.
        WebCookieSync.clearCookies();
        listener = null;
    }

    @Override
    public final void loadPage(String url) {
        // Cleared before each load so that an error on the previous page does not mark this one as
        // failed.
        errorOccurred = false;
        this.delegate.loadPage(this, url);
    }

    @Override
    public Activity getActivity() {
        // Precondition: the view must be created with an Activity context, because any other
        // context throws ClassCastException here.
        return ((Activity) getContext());
    }

    @Override
    public void dispatchCustomMeta(String meta) {
        if (pageListener != null) {
            pageListener.onCustomMeta(meta);
        }
    }

    /**
     * Called by BpWebViewClient.onPageStarted for each navigation start.
     */
    @Override
    public void dispatchPageStarted() {
        if (pageListener != null) {
            pageListener.onPageStarted();
        }
    }

    @Override
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Turns loading events into errorOccurred updates, delegate calls and listener callbacks.
     */
    protected class BpWebViewClient extends WebViewClient {

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Returning true tells the WebView that the lost render process is handled, so the app
            // process is not killed along with it. This view is not reloaded or removed here.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The load is always cancelled. Only if cancel itself throws is EMPTY_STRING loaded
            // instead, and either way the page counts as failed.
            try {
                handler.cancel();
            } catch (Throwable ex) {
                ex.printStackTrace();
                loadEmptyPage();
            }
            errorOccurred = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Comparing with EMPTY_STRING stops a failure of the blank page itself from starting
            // another blank load, which would repeat the error.
            if (!EMPTY_STRING.equals(failingUrl)) {
                loadEmptyPage();
            }
            errorOccurred = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            BpWebView.this.dispatchPageStarted();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The delegate sees every finished page, including the blank page loaded after an
            // error. For example, a network error sets errorOccurred and loads EMPTY_STRING; when
            // that blank page finishes, errorOccurred is still true, so onPageError fires.
            if (BpWebView.this.delegate != null) {
                BpWebView.this.delegate.onPageLoaded(view, url);
            }
            if (BpWebView.this.listener != null) {
                if (!errorOccurred) {
                    BpWebView.this.listener.onPageLoaded(view);
                } else {
                    BpWebView.this.listener.onPageError(view);
                }
            }
        }

        /**
         * String overload, used by older platform versions. Both overloads follow the same rule:
         * an empty URL or a missing delegate lets the WebView load the URL itself; otherwise the
         * delegate decides, and true means the WebView does not load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            YLog.error("shouldOverrideUrlLoading-" + url);
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (BpWebView.this.delegate != null) {
                return BpWebView.this.delegate.shouldOverrideUrl(getActivity(), view, url);
            }
            return false;
        }

        @RequiresApi(api = 21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Takes the URL string from the request, then applies the same rule as the String
            // overload.
            String url = request.getUrl().toString();
            YLog.error("shouldOverrideUrlLoading-" + url);
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (BpWebView.this.delegate != null) {
                return BpWebView.this.delegate.shouldOverrideUrl(getActivity(), view, url);
            }
            return false;
        }

    }

    /**
     * Set by the SSL and general error callbacks, cleared by loadPage and read by onPageFinished.
     */
    private boolean errorOccurred;

    /**
     * Drives the progress bar, forwards titles, suppresses JavaScript dialogs once the activity is
     * gone, and routes file choosing to the delegate.
     */
    protected class BpChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (BpWebView.this.pageListener != null) {
                BpWebView.this.pageListener.onTitleReceived(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress goes to ProgressReporter before the bar is touched, even when no bar is
            // set.
            ProgressReporter.reportProgress(view, newProgress);
            super.onProgressChanged(view, newProgress);
            if (BpWebView.this.progressBar != null) {
                // At 100 the bar is filled and hidden. Any lower value shows it again, so a new
                // load after completion makes it reappear.
                if (newProgress == 100) {
                    BpWebView.this.progressBar.setProgress(newProgress);
                    BpWebView.this.progressBar.setVisibility(View.GONE);
                } else {
                    BpWebView.this.progressBar.setVisibility(View.VISIBLE);
                    BpWebView.this.progressBar.setProgress(newProgress);
                }
            }
            LogUtils.logDebug("sudi", "newProgress[" + newProgress + "]");
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // When the activity is null or finishing, no dialog can be shown. The result is
            // cancelled, and returning true tells the WebView the call is handled. The same rule
            // covers the three dialog callbacks below.
            if (isActivityFinished()) {
                result.cancel();
                return true;
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            if (isActivityFinished()) {
                result.cancel();
                return true;
            }
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if (isActivityFinished()) {
                result.cancel();
                return true;
            }
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (isActivityFinished()) {
                result.cancel();
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            if (isActivityFinished()) {
                // With no live activity, the origin is denied without asking and without retaining
                // the choice.
                callback.invoke(origin, false, false);
                return;
            }
            // Shows the origin as the message. OK grants and Cancel denies, and neither answer is
            // retained, so the page may ask again.
            new AlertDialog.Builder(getActivity())
                    .setMessage(origin)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (BpWebView.this.delegate != null) {
                BpWebView.this.delegate.onShowFileChooser(filePathCallback, fileChooserParams);
            }
            // Always returns true, which tells the WebView the chooser is handled here, so it
            // shows none of its own.
            return true;
        }

        /**
         * These overloads take a single-Uri callback and pass a missing acceptType or capture to
         * delegate.openFileChooser as null. They are plain methods, not WebChromeClient callbacks,
         * so they run only when called directly.
         */
        public void chooseFile(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (BpWebView.this.delegate != null) {
                BpWebView.this.delegate.openFileChooser(uploadMsg, acceptType, capture);
            }

        }

        public void chooseFile(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (BpWebView.this.delegate != null) {
                BpWebView.this.delegate.openFileChooser(uploadMsg, acceptType, null);
            }
        }

        public void chooseFile(ValueCallback<Uri> uploadMsg) {
            if (BpWebView.this.delegate != null) {
                BpWebView.this.delegate.openFileChooser(uploadMsg, null, null);
            }
        }

    }

    private BpWebViewListener listener;

    private boolean isActivityFinished() {
        return getActivity() == null || getActivity().isFinishing();
    }

    public void setListener(BpWebViewListener mListener) {
        this.listener = mListener;
    }

    public void setVideoState(int flag) {
        // Sends the flag to the page's CommonModule.setVideoState through JsBridge as a JSON
        // string. For flag 1 the argument is {"state":"1" }; the number is quoted because of %s.
        JsBridge.invokeJsMethod(this, "CommonModule", "setVideoState", String.format("{\"state\":\"%s\" }", flag));
    }

    // 是否让父级 ViewPager 不拦截触摸事件
    private boolean touchInterceptEnabled;

    /**
     * A one-way switch: nothing turns it off, and until it is called onTouchEvent only does plain
     * WebView handling.
     */
    public void enableTouchIntercept() {
        this.touchInterceptEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchInterceptEnabled) {
            return super.onTouchEvent(ev);
        }
        // With one finger, DOWN claims the gesture from the nearest ViewPager ancestor and resets
        // overScrolled. MOVE keeps the claim until onOverScrolled reports a horizontal clamp, then
        // lets the pager take the swipe. UP, CANCEL and any other action release it. Events with
        // more than one pointer always keep the claim.
        if (MotionEventCompat.getPointerCount(ev) == 1) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.overScrolled = false;
                    requestParentDisallow(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    requestParentDisallow(!overScrolled);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                default:
                    requestParentDisallow(false);
                    break;
            }
        } else {
            requestParentDisallow(true);
        }
        return super.onTouchEvent(ev);
    }

    boolean overScrolled;

    /**
     * No-op when no ViewPager is found among the ancestors.
     */
    public void requestParentDisallow(boolean isDisallow) {
        ViewParent vp = findViewPager(this);
        if (vp != null) {
            vp.requestDisallowInterceptTouchEvent(isDisallow);
        }
    }

    /**
     * Walks up the parent chain recursively and returns the first ViewPager. Returns null at a
     * parent that is not a View, or when there is no parent.
     */
    public ViewParent findViewPager(View view) {
        if (view != null) {
            ViewParent vp = view.getParent();
            if (vp != null) {
                if (vp instanceof ViewPager) {
                    return vp;
                } else if (vp instanceof View) {
                    return findViewPager((View) vp);
                }
            }
        }
        return null;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Logs the value from before this callback; the field is updated on the next line.
        Log.d("isScrollX", overScrolled ? "t" : "f");
        // clampedX is true when the scroll hit the left or right limit, and that is what lets
        // onTouchEvent hand horizontal swipes back to the pager. clampedY is ignored.
        this.overScrolled = clampedX;
    }
}
