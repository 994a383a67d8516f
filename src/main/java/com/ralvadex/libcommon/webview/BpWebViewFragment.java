/*
 * Shows one web page in a BpWebView inside a fragment, with back navigation that walks the page
 * history. Arguments built by newInstance or newZoomInstance are read into url and zoom in
 * onCreateView, where zoom picks the layout. onActivityCreated then wires up the progress bar,
 * loads url and relays page outcomes to listener. History entries under tenpayHost are skipped
 * when going back. onDestroy releases the view, after which the null checks make the getters and
 * setUrl fall back.
 */
package com.ralvadex.libcommon.webview;

import app.util.WebCallback;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.sudi.route.annotation.IntentParam;
import com.drarono.router.Router;

public class BpWebViewFragment extends BPBaseFragment {

    private BpWebView webView;
    @IntentParam(value = "url")
    String url;
    @IntentParam(value = "zoom")
    boolean zoom;

    /**
     * URL prefix of history entries that back navigation steps over instead of returning to.
     */
    final String tenpayHost = "https://wx.tenpay.com";

    /**
     * Kept so that a callback set before the view exists is applied in onActivityCreated.
     */
    private WebCallback pageListener;
    private ProgressBar progressBar;
    private BpWebView.BpWebViewListener listener;

    public static BpWebViewFragment newInstance(String url) {
        BpWebViewFragment f = new BpWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        f.setArguments(bundle);
        return f;
    }

    public static BpWebViewFragment newZoomInstance(String url) {
        BpWebViewFragment f = new BpWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("zoom", true);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Router.injectParams(this);  //利用自动生成api解析Arguments
        return inflater.inflate(zoom ? R.layout.component_fragment_zoom_webview : R.layout.component_fragment_webview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webView = (BpWebView) getView().findViewById(R.id.webview);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        webView.setProgressBar(progressBar);
        webView.loadPage(url);
        if (pageListener != null) {
            this.webView.setPageListener(pageListener);
        }
        // The relay reads listener when each event arrives, so setListener may be called before or
        // after this point.
        webView.setListener(new BpWebView.BpWebViewListener() {
            @Override
            public void onPageLoaded(WebView view) {
                if (listener != null) {
                    listener.onPageLoaded(view);
                }
            }

            @Override
            public void onPageError(WebView view) {
                if (listener != null) {
                    listener.onPageError(view);
                }
            }
        });
    }

    public void setPageListener(WebCallback callback) {
        this.pageListener = callback;
        if (webView != null) {
            webView.setPageListener(callback);
        }
    }

    public void handleBackPress() {
        if (StringUtils.isEmpty(webView.getUrl()) || webView.getUrl().equals("")) {
            finishParentActivity();
        }
        if (canGoBackInWebView()) {
            goBackPage();
        } else {
            finishParentActivity();
        }
    }

    /**
     * Also false when the history has exactly two entries and the first is under tenpayHost, so
     * back closes the activity instead of returning to that page.
     */
    boolean canGoBackInWebView() {
        if (webView == null || !webView.canGoBack()) {
            return false;
        }
        WebBackForwardList list = webView.copyBackForwardList();
        if (list != null && list.getSize() == 2) {
            String url = list.getItemAtIndex(0).getUrl();
            if (!StringUtils.isEmpty(url) && url.startsWith(tenpayHost)) {
                return false;
            }
        }
        return true;

    }

    protected final void goBackPage() {
        if (webView != null) {
            WebBackForwardList list = webView.copyBackForwardList();
            // Looks at the entry just before the current one. This relies on going back being
            // possible, as checked by canGoBackInWebView.
            int index = list.getCurrentIndex() - 1;
            String url = list.getItemAtIndex(index).getUrl();
            boolean needStep2 = !StringUtils.isEmpty(url) && url.startsWith(tenpayHost);
            if (needStep2) {
                // steps is always -2 here. With current index 3 and index 2, 2 - 3 - 1 = -2, so
                // the WebView goes back two entries and skips the tenpayHost page.
                int steps = index - list.getCurrentIndex() - 1;
                webView.goBackOrForward(steps);
            } else {
                webView.goBack();
            }
        }
        if (pageListener != null) {
            // After any back step, the host is told to show its close button.
            pageListener.setCloseButtonVisible(true);
        }
    }

    private void finishParentActivity() {
        Activity parentActivity = getParentActivity();
        if (parentActivity != null && !parentActivity.isFinishing()) {
            parentActivity.finish();
        }
    }

    public void setUrl(String url) {
        // Ignored before onActivityCreated and after onDestroy: while webView is null, url is
        // neither stored nor loaded.
        if (webView != null) {
            this.url = url;
            webView.loadPage(this.url);
        }
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        // Returns an empty string while no view exists.
        if (webView != null) {
            return webView.getTitle();
        }
        return "";
    }

    public void setListener(BpWebView.BpWebViewListener mListener) {
        this.listener = mListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // release clears the bridge and cookies. Nulling webView afterwards makes the other
            // methods take their no-view branches.
            webView.release();
        }
        webView = null;
    }

}
