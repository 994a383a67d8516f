/*
 * Hosts a web page in a tab with pull-to-refresh. onCreateView places the inflated layout in a
 * vertical LinearLayout below the host activity's status view. onViewCreated sets up the refresh
 * layout, loads the start page and attaches a page listener. That listener records the loaded URL
 * and stops the refresh spinner on success or error, and onRefresh reloads the recorded URL. The
 * back key steps back through web history before the key is reported as unhandled. No presenter is
 * used: getPresenter returns null and the request callbacks do nothing.
 */
package com.ralvadex.taoche.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.webview.BpWebView;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.R2;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.widget.HomeWebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NewCarTabFragment extends BaseCarModelFragment implements OnRefreshListener
{

    private Unbinder unbinder;
    @BindView(R2.id.carmdoel_usedcar_webview)
    HomeWebView mBpWebView;
    @BindView(R2.id.carmodel_refresh_view)
    BPRefreshLayout mRefreshView;

    /**
     * Starts as the first page to load. It is replaced by the web view's URL after each successful
     * load, so it follows navigation inside the page.
     */
    private String currentUrl = "https://car.m.autosite.example?WT.mc_id=ershoucheapp";

    @Override
    public Object getPresenterObject()
    {
        return getPresenter();
    }

    public static BPBaseFragment newInstance()
    {
        return new NewCarTabFragment();
    }

    public NewCarTabFragment()
    {
        setPtitle("xincheye");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View result;
        try
        {
            // Inflating with a null parent ignores the layout root's own params; the addView below
            // supplies MATCH_PARENT in both directions instead.
            View view = inflater.inflate(R.layout.taoche_fragment_new_car, null);
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            // The status view is added only when the host is a BPBaseActivity, at index 0 so that
            // it sits above the page.
            if (getActivity() instanceof BPBaseActivity)
            {
                root.addView(((BPBaseActivity) getActivity()).getStatusView(), 0);
            }
            root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Binding against root works because the lookups search the whole tree under it,
            // including the inflated layout.
            unbinder = ButterKnife.bind(this, root);
            result = root;
        } catch (Exception e)
        {
            // In this fallback no binding happens, so the view fields stay null.
            e.printStackTrace();
            result = super.onCreateView(inflater, container, savedInstanceState);
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mRefreshView.init();
        mRefreshView.setOnRefreshListener(this);
        // Only pull-down refresh is used; load-more is switched off.
        mRefreshView.setEnableLoadmore(false);
        reloadWebView();
        mBpWebView.setListener(new BpWebView.BpWebViewListener()
        {
            @Override
            public void onPageLoaded(WebView webView)
            {

                // This check covers page callbacks that arrive after onDestroyView has unbound the
                // fields.
                if (mRefreshView != null)
                {
                    // remember the last loaded page so a pull-to-refresh reloads it
                    currentUrl = webView.getUrl();
                    mRefreshView.finishRefresh();
                }

            }

            @Override
            public void onPageError(WebView webView)
            {
                if (mRefreshView != null)
                {
                    mRefreshView.finishRefresh();
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter()
    {
        return null;
    }

    @Override
    public void onRequestStart(String taskName)
    {

    }

    @Override
    public void onRequestSuccess(String taskName, Object o)
    {

    }

    @Override
    public void onRequestFail(String taskName, Throwable error)
    {

    }

    /**
     * Does nothing before the view is bound or after it is unbound, because mBpWebView is null
     * then.
     */
    public void reloadWebView()
    {
        if (mBpWebView != null)
        {
            // currentUrl is passed to loadPage only when the web view has no URL yet, so coming
            // back to the tab keeps the current page.
            if (StringUtils.isEmpty(mBpWebView.getUrl()))
            {
                mBpWebView.loadPage(currentUrl);
            }
        }
    }


    @Override
    public void onReSelected()
    {
        super.onReSelected();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key while the web view has history. Returning false
        // leaves the key to whoever dispatched it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (mBpWebView != null && mBpWebView.canGoBack())
            {
                mBpWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        // currentUrl is empty only if the page listener stored an empty URL; in that case a
        // refresh loads nothing.
        if (!StringUtils.isEmpty(currentUrl))
        {
            if (mBpWebView != null)
            {
                mBpWebView.loadPage(currentUrl);
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        // Unbinding nulls mBpWebView and mRefreshView, which is why the page listener and
        // reloadWebView check them for null.
        super.onDestroyView();
        if (unbinder != null)
        {
            unbinder.unbind();
        }
    }
}
