/*
 * Runs the search input screen, where one EditText drives three panels: the history and hot-word
 * area, the suggestion list and the result fragment container, and setSearchState shows one of
 * them. Typing updates searchKey, shows a provisional row and asks the presenter for suggestions
 * under tag "0101". Hot words are requested as "0102" at start, and both answers come back through
 * onRequestSuccess. Choosing a word from any source ends in performSearch, which records it, sets
 * searchMode and showDefault and switches to state 3, where ModuleRouter starts the search in the
 * result fragment. searchKey is the shared value every path writes before state 3 reads it.
 */
package com.ralvadex.search;

import app.util.SearchHistory;
import app.util.SearchSuggestPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.adapter.HotWordPagerAdapter;
import com.ralvadex.search.adapter.SearchThinkWordAdapter;
import com.ralvadex.search.bean.BpAdBean;
import com.ralvadex.search.bean.SearchThinkBean;
import com.ralvadex.search.bean.UsedCarThinkBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchActivity;
import com.ralvadex.search.superadapter.OnItemChildClickListener;
import com.ralvadex.search.utils.KeyboardUtils;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.view.SearchHistoryWordView;
import com.ralvadex.search.widget.NoLastDividerDecoration;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 搜索-搜索框页
 */
@ActivityRouter(path = "application.search", desc = "")
public class SearchTabActivity extends BaseSearchActivity implements SearchHistory.HistoryCallback, SearchHistoryWordView.WordClickListener {

    private static final String KEY_EXTRA = "key";
    private static final String DEF_SEARCH_KEY_EXTRA = "def_search_key";
    private static final String USED_CAR_KEY_EXTRA = "used_car_key";

    @BindView(R.id.search_main_et)
    EditText mSearchEditText;
    @BindView(R.id.search_main_cancel)
    TextView mSearchCancel;
    @BindView(R.id.search_word_content)
    View wordContent;
    @BindView(R.id.search_history_view)
    SearchHistoryWordView searchHistoryWordView;
    @BindView(R.id.search_iv_clear)
    ImageView mSearchIvClear;
    @BindView(R.id.rv_search_think)
    RecyclerView rvSearchThink;
    @BindView(R.id.search_container_fl)
    FrameLayout mFragmentContainer;
    HotWordPagerAdapter hotWordAdapter;

    SearchThinkWordAdapter thinkWordAdapter;

    @IntentParam(name = KEY_EXTRA)
    String searchKey;

    private String defaultSearchKey;
    /**
     * Passed to the result search. It stays true until the first performSearch, so only the
     * initial search from a passed-in key runs with it set.
     */
    private boolean showDefault = true;
    /**
     * Origin of the search, set by performSearch: 1 for the IME search action or a viewType 1
     * suggestion row, 2 for a history or hot word, 4 for any other suggestion row.
     */
    private int searchMode = 1;
    /**
     * Result fragment placed in mFragmentContainer by initSearchViews; state 3 hands it to
     * ModuleRouter.
     */
    private BPBaseFragment searchFragment;
    /**
     * One-shot flag. performSearch sets it before its own setText, so the onTextChanged call that
     * follows clears it and returns without reopening suggestions.
     */
    private boolean suppressTextChange = false;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    // presenter handed to the base class as a plain object
    @Override
    public Object providePresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_usedcar_tab);
        getWindow().setBackgroundDrawable(null);
        // Order matters here. Views, adapters and searchFragment must exist before
        // applyInitialState can switch to results, and the extras must be read before it uses
        // searchKey and defaultSearchKey.
        initSearchViews();
        readIntentExtras();
        applyInitialState();
        setupEditTextClick();
    }

    /**
     * Puts key and def_search_key only when they are non-empty, so getStringExtra on the receiving
     * side yields null for either when absent. A null activity does nothing.
     */
    public static void launch(Activity activity, String key, String def_search_key, boolean isRecommend) {
        if (activity == null)
            return;
        Intent intent = new Intent(activity, SearchTabActivity.class);
        if (!TextUtils.isEmpty(key))
            intent.putExtra(KEY_EXTRA, key);
        if (!TextUtils.isEmpty(def_search_key))
            intent.putExtra(DEF_SEARCH_KEY_EXTRA, def_search_key);
        intent.putExtra(USED_CAR_KEY_EXTRA, isRecommend);
        activity.startActivity(intent);
    }

    public static void launchSimple(Activity activity, String key, String def) {
    }

    public void setupEditTextClick() {
        // Tapping the field while it holds text reopens the suggestion list and re-requests
        // suggestions for searchKey. In every case the cursor is shown again, undoing
        // performSearch hiding it.
        mSearchEditText.setOnClickListener(view -> {
            // 当前状态为输入是才去联想词
            if (!TextUtils.isEmpty(mSearchEditText.getText().toString())) {
                setSearchState(2);
                mSearchIvClear.setImageResource(R.drawable.search_ico_close);
                ((SearchSuggestPresenter) presenter).loadUsedCarThinkList("0101", this, searchKey);
            }
            mSearchEditText.setCursorVisible(true);
        });
    }

    public void applyInitialState() {
        if (!TextUtils.isEmpty(defaultSearchKey)) {
            mSearchEditText.setHint(defaultSearchKey);
        }

        // A passed-in key jumps straight to results, once the result fragment has its view;
        // without one, the keyboard opens after 600 ms and the suggestion and result areas stay
        // hidden.
        if (null != searchKey && searchKey.length() > 0) {
            mSearchEditText.setText(searchKey);
            // Places the cursor after the last character of the key.
            mSearchEditText.setSelection(mSearchEditText.getText().length());
            mFragmentContainer.post(() -> setSearchState(3));
        } else {
            // With no key, the suggestion list and results stay hidden, and wordContent keeps
            // whatever visibility the layout gives it.
            mSearchEditText.postDelayed(this::showKeyboard, 600L);
            rvSearchThink.setVisibility(View.GONE);
            mFragmentContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(mSearchEditText, this);
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(mSearchEditText, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * State 1 shows the history and hot words, 2 the suggestion list and 3 the results; any other
     * value acts like 1. The container is made INVISIBLE rather than GONE, so it stays laid out
     * while hidden.
     */
    public void setSearchState(int state) {
        if (state == 1) {
            wordContent.setVisibility(View.VISIBLE);
            rvSearchThink.setVisibility(View.GONE);
            mFragmentContainer.setVisibility(View.INVISIBLE);
        } else if (state == 2) {
            wordContent.setVisibility(View.GONE);
            rvSearchThink.setVisibility(View.VISIBLE);
            mFragmentContainer.setVisibility(View.INVISIBLE);
        } else if (state == 3) {
            wordContent.setVisibility(View.GONE);
            rvSearchThink.setVisibility(View.GONE);
            mFragmentContainer.setVisibility(View.VISIBLE);
            // An empty searchKey switches panels without starting a search, as happens after the
            // clear button sets it to "".
            if (!TextUtils.isEmpty(searchKey)) {
                ModuleRouter.startSearchUsedCar(searchFragment, searchKey, showDefault, searchMode);
            }
        } else {
            wordContent.setVisibility(View.VISIBLE);
            rvSearchThink.setVisibility(View.GONE);
            mFragmentContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void initSearchViews() {
        searchHistoryWordView.setWordClickListener(this);
        rvSearchThink.setNestedScrollingEnabled(false);
        rvSearchThink.addItemDecoration(new NoLastDividerDecoration(this, 0, 1, ResourceUtils2.getColor(R.color.search_c_E6E6E6), 1));
        thinkWordAdapter = new SearchThinkWordAdapter(this);
        rvSearchThink.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSearchThink.setAdapter(thinkWordAdapter);
        // The hot words show under the history while the field is empty; a tapped one is searched.
        hotWordAdapter = new HotWordPagerAdapter(getResources().getStringArray(R.array.search_hot_word_tabs), this::onWordClick);
        ((ViewPager) findViewById(R.id.search_hot_vp)).setAdapter(hotWordAdapter);
        ((SearchSuggestPresenter) presenter).refreshHotWords("0102", this);
        searchFragment = ModuleRouter.getUsedCarFragment("second");
        // commit() is asynchronous, so the fragment's view may not exist yet when onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_container_fl, searchFragment).commit();
        thinkWordAdapter.setOnItemChildClickListener((OnItemChildClickListener) (view, viewType, position) -> {
            // Ignores taps once the screen is finishing or the field has been unbound.
            if (isFinishing() || mSearchEditText == null)
                return;
            // A viewType 1 row searches the field's trimmed text, or its hint when the text is
            // null or blank. For example, a field holding "  abc " searches "abc".
            if (viewType == 1) {
                if (mSearchEditText.getText() == null) {
                    searchKey = mSearchEditText.getHint().toString();
                } else if (TextUtils.isEmpty(mSearchEditText.getText().toString().trim())) {
                    searchKey = mSearchEditText.getHint().toString();
                } else {
                    searchKey = mSearchEditText.getText().toString().trim();
                }
                performSearch(1);
            } else {
                // Other rows search the tapped item's showname, falling back to name when showname
                // is empty. With an empty list, searchKey keeps its value and performSearch still
                // runs.
                if (!CollectionUtils.isCollectionEmpty((Collection) thinkWordAdapter.getData())) {
                    SearchThinkBean model = thinkWordAdapter.getData().get(position);
                    if (!TextUtils.isEmpty(model.showname)) {
                        searchKey = model.showname;
                    } else {
                        searchKey = model.name;
                    }
                }
                performSearch(4);
            }
        });
    }

    public SearchSuggestPresenter newPresenter() {
        return new SearchSuggestPresenter(this);
    }

    /**
     * Overwrites searchKey from the "key" extra. A missing extra gives null, which
     * applyInitialState treats as no key.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        searchKey = intent.getStringExtra(KEY_EXTRA);
        defaultSearchKey = intent.getStringExtra(DEF_SEARCH_KEY_EXTRA);
    }

    /**
     * Shared end of every search path: it writes searchKey into the field, stores it in history
     * and the event tracker, then shows results with the chosen mode. searchMode and showDefault
     * must be set before setSearchState(3), which passes them to ModuleRouter.
     */
    private void performSearch(int mode) {
        suppressTextChange = true;
        mSearchEditText.setText(searchKey);
        SearchHistory.addSearchHistory(searchKey, this);
        // 联想词 热词 搜索
        searchMode = mode;
        saveSearchHistory(searchKey);
        showDefault = false;
        setSearchState(3);
        hideKeyboard();
        // The selection is set after setText so it indexes the new text, putting the cursor at its
        // end. The cursor is then hidden until the field is tapped or cleared.
        mSearchEditText.setSelection(mSearchEditText.getText().length());
        mSearchEditText.setCursorVisible(false);
    }

    private void saveSearchHistory(String searchKey) {
        //记录当前选择的搜索词
        SearchEventTracker.setKeyword(searchKey);
    }

    @OnTextChanged(R.id.search_main_et)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (suppressTextChange) {
            suppressTextChange = false;
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            searchKey = s.toString().trim();
            // Until suggestions arrive, the list holds one row whose name wraps the key; typing
            // "abc" shows a row named 搜索" abc ".
            List<SearchThinkBean> thinkBeans = new ArrayList<>();
            // 默认第一条
            SearchThinkBean bean = new SearchThinkBean();
            bean.name = "搜索\" " + searchKey + " \"";
            thinkBeans.add(bean);
            thinkWordAdapter.setData(thinkBeans);
            ((SearchSuggestPresenter) presenter).loadUsedCarThinkList("0101", this, s.toString().trim());
            setSearchState(2);
            mSearchIvClear.setImageResource(R.drawable.search_ico_close);
        } else {
            // An emptied field removes the clear icon and returns to the history panel, while
            // searchKey keeps its last value.
            mSearchIvClear.setImageDrawable(null);
            setSearchState(1);
        }
    }

    @OnEditorAction(R.id.search_main_et)
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns false for the search action, leaving it unconsumed, and true for any other
        // action, consuming it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence key = view.getText().toString().trim();
            // A blank field falls back to defaultSearchKey and shows it. If that is empty too, a
            // toast asks for input and nothing is searched.
            if (TextUtils.isEmpty(key)) {
                key = defaultSearchKey;
                mSearchEditText.setText(key);
            }
            if (!TextUtils.isEmpty(key)) {
                searchKey = key.toString().trim();
                performSearch(1);
            } else {
                ToastUtils.show("请输入搜索内容!");
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestStart(String requestTag) {

    }

    @Override
    public void onRequestSuccess(String requestTag, Object result) {
        switch (requestTag) {
            // The same 搜索 row, built from the current searchKey, is appended to the server's list.
            // It therefore follows the suggestions instead of leading them as in onTextChanged.
            case "0101":
                List<SearchThinkBean> thinkBeans = ((UsedCarThinkBean) result).list;

                SearchThinkBean bean = new SearchThinkBean();
                bean.name = "搜索\" " + searchKey + " \"";
                thinkBeans.add(bean);

                thinkWordAdapter.setData(thinkBeans);
                break;
            case "0102":
                // The hot-word tabs take the presenter's category names together with the map of
                // ads per category.
                hotWordAdapter.setData(((SearchSuggestPresenter) presenter).getCategoryNames(), (Map<String, List<BpAdBean>>) result);
                break;
        }

    }

    @Override
    public void onRequestFail(String requestTag, Throwable error) {

    }

    @OnClick({R.id.search_main_cancel, R.id.search_iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_main_cancel:
                hideKeyboard();
                SearchEventTracker.sendCancelClick();
                finish();
                break;
            case R.id.search_iv_clear:
                // Clearing an already empty field does nothing. Otherwise setText("") also runs
                // onTextChanged's empty branch, and searchKey is reset so state 3 starts no search
                // until a new word is chosen.
                if (mSearchEditText.getText().toString().isEmpty())
                    return;
                mSearchEditText.setText("");
                searchKey = "";
                mSearchIvClear.setImageDrawable(null);
                mSearchEditText.setCursorVisible(true);
                setSearchState(1);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the activity is paused.
        hideKeyboard();
    }


    @Override
    public void onWordClick(String keyword) {
        searchKey = keyword;
        performSearch(2);
    }

    @Override
    public void onHistoryLoaded(String[] results) {
        searchHistoryWordView.showWords(results);
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        ((SearchSuggestPresenter) presenter).addDisposable(disposable);
    }

}
