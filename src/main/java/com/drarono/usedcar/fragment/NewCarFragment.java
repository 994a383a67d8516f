/*
 * Hosts a single web page inside a fragment. onCreateView builds a vertical LinearLayout: the host
 * activity's status view goes on top when the activity is a BPBaseActivity, and a full-size
 * BpWebView sits below it. onViewCreated then loads a fixed page. The lifecycle callbacks and the
 * back key go to that same web view. Every callback after onCreateView uses the webView field that
 * onCreateView assigns.
 */
package com.drarono.usedcar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.webview.BpWebView;

public class NewCarFragment extends BPBaseFragment {
    private BpWebView webView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if(getActivity() instanceof BPBaseActivity) {
            BPBaseActivity activity = (BPBaseActivity) getActivity();
            // Index 0 places the status view above the web view, whatever is added later.
            layout.addView(activity.getStatusView(), 0);
        }
        webView = new BpWebView(container.getContext());
        layout.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.loadPage("http://car.m.newcars.example/");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the web view so its activity follows the fragment's
        // visibility.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the web view has history to return to; otherwise false
        // reports the key as not handled here.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
