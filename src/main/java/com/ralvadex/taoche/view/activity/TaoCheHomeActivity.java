/*
 * Hosts the TaoChe home screen: onCreate inflates the layout, makes the title back button finish
 * the activity, and adds a HomeTaoCheFragment to the taoche_parent container. The activity issues
 * no requests itself: getPresenter returns null, getPresenterObject passes that value on, and the
 * request callbacks are empty.
 */
package com.ralvadex.taoche.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.view.fragment.HomeTaoCheFragment;
import com.sudi.route.annotation.ActivityRouter;

/**
 * 淘车主页
 */
@ActivityRouter(path = "taoche/homepage", desc = "淘车主页", module = "draronoApp")
public class TaoCheHomeActivity extends BaseCarModelActivity implements View.OnClickListener {

    @Override
    public Object getPresenterObject() {
        return getPresenter();
    }

    /**
     * Builds an explicit intent with no extras, so the screen needs no input from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TaoCheHomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_tao_che_home);

        findViewById(R.id.taoche_back).setOnClickListener(this);//title back

        final HomeTaoCheFragment homeTaoCheFragment = HomeTaoCheFragment.newInstance(true, 1);
        getSupportFragmentManager().beginTransaction().add(R.id.taoche_parent,
            homeTaoCheFragment).commit();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the back view is registered with this listener, so clicks on any other id are
        // ignored.
        if (R.id.taoche_back == id) {
            finish();
        }
    }

    @Override
    public void onRequestStart(String method) {

    }

    @Override
    public void onRequestSuccess(String method, Object response) {

    }

    @Override
    public void onRequestFail(String method, Throwable error) {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
