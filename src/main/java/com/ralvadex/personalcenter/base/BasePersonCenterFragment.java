/*
 * Base fragment for the personal-center tabs, built on the shared main-tab fragment. The
 * constructor looks up the concrete subclass's simple name in PersonalCenterFragmentEvent and
 * passes the result to setPtitle, so each subclass gets its own value without overriding anything.
 * After the host activity is created, the router injects parameters into the fragment's fields.
 * Subclasses inflate their layout through inflateAndBind, which keeps the ButterKnife unbinder
 * that onDestroyView releases.
 */
package com.ralvadex.personalcenter.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.BPMainTabFragment;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.personalcenter.finals.PersonalCenterFragmentEvent;
import com.drarono.router.Router;

public class BasePersonCenterFragment extends BPMainTabFragment {
    private String tabTitle;
    private Unbinder unbinder;

    public BasePersonCenterFragment() {
        setPtitle(PersonalCenterFragmentEvent.getValueByKey(getClass().getSimpleName()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.logWarning("TAG", "onCreate " + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Router.injectParams(this);
    }

    protected View inflateAndBind(LayoutInflater inflater, int layoutRes, @Nullable ViewGroup container, boolean attachToRoot) {
        View view = inflater.inflate(layoutRes, container, attachToRoot);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null when inflateAndBind was never called, so subclasses that inflate
        // some other way skip the unbind.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }
}
