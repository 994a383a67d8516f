/*
 * Shows a paged list of forums matching a search word, opened through start() with the word and
 * its time, sort and forum filters as intent extras. onCreate wires the views, reads those extras
 * and requests page 1, and SearchRequester answers through onRequestSuccess or onRequestFail. The
 * page field is shared by loadPage, the callbacks and onLoadmore. A success advances it, so the
 * next load-more asks for the following page. The full-screen loading states appear only while
 * page is 1.
 */
package com.ralvadex.search.activity;

import app.util.SearchRequester;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchForumMoreAdapter;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchActivity;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.widget.NoLastDividerDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SearchForumMoreActivity extends BaseSearchActivity implements Loading.ReloadListener, OnLoadmoreListener {

    private String searchWord;
    private String timeType;
    private String sortType;
    private String forumId;

    private ViewGroup container;
    private Loading  loading;
    private BPRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SearchForumMoreAdapter adapter;
    private int page = 1;

    /**
     * Both presenter hooks build a new SearchRequester on every call, so each caller gets its own
     * instance.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public Object getPresenter() {
        return newPresenter();
    }

    /**
     * Does nothing when from is null; the extra keys written here must match the ones
     * readIntentExtras reads back.
     */
    public static void start(Activity from, String searchWord, String timeType, String forumId, String sortType) {
        if (from == null) {
            return;
        }
        Intent intent = new Intent(from, SearchForumMoreActivity.class);
        intent.putExtra("searchWord", searchWord);
        intent.putExtra("timeType", timeType);
        intent.putExtra("forumId", forumId);
        intent.putExtra("sortType", sortType);
        from.startActivity(intent);
    }

    public SearchRequester newPresenter() {
        return new SearchRequester();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_forum_more);
        // Clears the window background so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
        container = (ViewGroup) findViewById(R.id.fl_container);
        refreshLayout = (BPRefreshLayout) findViewById(R.id.search_container_smart);
        recyclerView = (RecyclerView) findViewById(R.id.search_rv_forum_more);
        setupTitle();
        setupLoading();
        setupRefresh();
        setupRecyclerView();
        // Extras must be read before loadPage(1), because the request sends searchWord and the
        // filters as they are at call time.
        readIntentExtras();
        loadPage(1);
    }

    private void setupTitle() {
        titleStyle().setTitle("更多论坛");
    }

    /**
     * Records the requested page before sending, so the callbacks can tell a first load from a
     * load-more, and page 1 also scrolls back to the top; the request is skipped entirely when no
     * presenter is attached.
     */
    private void loadPage(int page) {
        if (presenter == null) {
            return;
        }
        this.page = page;
        ((SearchRequester) presenter).searchForum(searchWord, this.page, timeType, sortType, forumId, "", this);
        if (this.page == 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        searchWord = intent.getStringExtra("searchWord");
        timeType = intent.getStringExtra("timeType");
        forumId = intent.getStringExtra("forumId");
        sortType = intent.getStringExtra("sortType");
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SearchForumMoreAdapter(this);
        NoLastDividerDecoration decoration = new NoLastDividerDecoration(this,
                0,
                1,
                ResourceUtils2.getColor(R.color.search_c_E6E6E6),
                1,
                ResourceUtils2.dpToPx(20.0F),
                ResourceUtils2.dpToPx(20.0F));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        // Reports a one-based rank (position 0 is sent as 1) and opens the forum; forum.id must
        // hold a decimal integer, since Integer.parseInt throws otherwise.
        adapter.setOnItemClickListener((view, type, position) -> {
            if (adapter == null || adapter.getItem(position) == null) {
                return;
            }
            SearchForumBean.Forum forum = adapter.getItem(position);
            SearchEventTracker.sendSearchClickParams(searchWord, "luntan", forum.id, DTypeEnum.getValueByKey(Integer.valueOf(10007)), "luntan", position + 1, "search");
            ModuleRouter.openForumDetail(SearchForumMoreActivity.this, Integer.parseInt(forum.id), forum.forumName);
        });
    }

    private void setupRefresh() {
        refreshLayout.init();
        // Pull-down refresh is off, so only pull-up load-more drives paging, via onLoadmore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void setupLoading() {
        loading = Loading.create(this, container);
        loading.setReloadListener(this);
    }

    @Override
    public void onRequestStart(String usage) {
        showStatus(Loading.Status.START);
    }

    /**
     * Status overlays are limited to page 1, so a starting or failing load-more does not cover
     * rows already shown.
     */
    private void showStatus(Loading.Status status) {
        if (loading != null && page == 1) {
            loading.showStatus(status);
        }
    }

    @Override
    public void onRequestSuccess(String usage, Object data) {
        // Only responses tagged with usage 0020 are handled; others are ignored and leave page
        // unchanged.
        if (usage.equals("0020")) {
            SearchForumBean forumBean = (SearchForumBean) data;
            // Because && binds tighter than ||, a null bean counts as empty on any page, while
            // empty post and forum lists count only on page 1; for example, an empty page 3 falls
            // through, appends nothing and still advances page.
            boolean invalidData = (forumBean == null
                    || ((forumBean.post == null || CollectionUtils.isCollectionEmpty(forumBean.post.postList))
                            && (forumBean.forumList == null || CollectionUtils.isCollectionEmpty(forumBean.forumList.relatedForumList)))
                    && page == 1);
            if (invalidData) {
                showEmptyResult();
                return;
            }
            // Page 1 replaces the list with the related forums and highlights post.destinedList.
            // Later pages append related forums only.
            if (page == 1) {
                if (forumBean.forumList != null) {
                    adapter.setData(forumBean.forumList.relatedForumList);
                }
                if (forumBean.post != null) {
                    adapter.setKeywords(forumBean.post.destinedList);
                }
            } else {
                if (forumBean.forumList != null) {
                    adapter.addAll(forumBean.forumList.relatedForumList);
                }
            }

            // After page 1 succeeds, page becomes 2, so the next onLoadmore requests page 2; a
            // failed request leaves page as it was, so retrying asks for the same page again.
            page++;
            finishLoading();
        }
    }

    private void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
        if (loading != null) {
            loading.showStatus(Loading.Status.SUCCESS);
        }
    }

    private void showEmptyResult() {
        if (loading != null) {
            loading.showStatus(Loading.Status.EMPTY, "未找到\"" + searchWord + "\"相关论坛", null);
        }
    }

    @Override
    public void onRequestFail(String usage, Throwable throwable) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
        showStatus(Loading.Status.ERROR);
    }

    @Override
    public void reload(Loading.Status reloadStatus) {
        showStatus(Loading.Status.START);
        loadPage(1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadPage(this.page);
    }

    @Override
    public boolean canReceive() {
        return true;
    }

}
