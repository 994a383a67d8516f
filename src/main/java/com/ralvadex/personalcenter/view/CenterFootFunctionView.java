/*
 * Footer entry that stays hidden until setEnableLive(true) makes it visible; a tap anywhere on it
 * passes the hosting Activity to RouterBridge.openMyLiveIfLoggedIn.
 */
package com.ralvadex.personalcenter.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.tools.RouterBridge;

public class CenterFootFunctionView extends ConstraintLayout implements View.OnClickListener {

    public CenterFootFunctionView(Context context) {
        // Both shorter constructors chain to the three-argument one, so initView runs exactly once
        // per instance.
        this(context,null);
    }

    public CenterFootFunctionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CenterFootFunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setVisibility(GONE);
        ResourceUtils2.inflate(R.layout.personcenter_user_usercenter_foot_mark, this, true);
        setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The cast requires the view to be hosted directly by an Activity context.
        RouterBridge.openMyLiveIfLoggedIn((Activity) getContext());
    }

    public void setEnableLive(boolean enableLive) {
        setVisibility(enableLive ? VISIBLE : GONE);
    }
}
