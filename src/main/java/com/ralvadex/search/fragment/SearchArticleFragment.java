package com.ralvadex.search.fragment;

import app.util.SearchRequester;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.utils.SearchFragmentEvent;

/**
 * 文章搜索结果: the article tab, on the result list layout of the video tab. Nothing in the tree
 * opens it; its event title is looked up by its class name.
 */
public class SearchArticleFragment extends BaseSearchFragment {
    RecyclerView searchVideo;
    BPRefreshLayout searchContainerSmart;
    ViewGroup llBottom;
    private Unbinder unbinder;

    public SearchArticleFragment() {
        setPtitle(SearchFragmentEvent.getValueByKey(SearchArticleFragment.class.getSimpleName()));
    }

    @Override
    public Object createPresenter() {
        return new SearchRequester();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRequestSuccess(String key, Object data) {
    }

    @Override
    public void onRequestFail(String key, Throwable throwable) {
    }
}
