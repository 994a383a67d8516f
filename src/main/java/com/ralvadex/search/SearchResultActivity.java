/*
 * Reads the keyword and forum filter from the intent and builds the eight result tabs in a pager.
 * Each tab's search runs lazily: the first time a position shows, search calls that fragment's own
 * search method once. The searched-position set is shared by the page listener, the posted first
 * search and switchTab, so it makes no difference which of them reaches a tab first.
 */
package com.ralvadex.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.search.adapter.SearchFragmentPageAdapter;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.fragment.SearchArticleFragment;
import com.ralvadex.search.fragment.SearchCarFragment;
import com.ralvadex.search.fragment.SearchForumFragment;
import com.ralvadex.search.fragment.SearchPicFragment;
import com.ralvadex.search.fragment.SearchQaFragment;
import com.ralvadex.search.fragment.SearchUserFragment;
import com.ralvadex.search.fragment.SearchVideoFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索结果页: the result tabs, in the order SearchFragmentEvent lists them, in a pager on one
 * keyword. Each tab searches the keyword the first time it shows; "all" searches its own
 * arguments and switches to another tab through switchTab.
 */
public class SearchResultActivity extends BPBaseActivity implements SearchAllFragment.OnFragmentInteractionListener {

    /**
     * The forum tab's place.
     */
    static final int FORUM_TAB = 7;

    /**
     * The keyword, forum id and forum name are taken from the intent once and reused for every
     * tab's first search.
     */
    private String keyword;
    private String forumId;
    private String forumName;
    private ViewPager pager;
    /**
     * The order must match the titles in search_result_tabs and the cases in search. search casts
     * each position to its fragment type, so the eighth entry must be the forum fragment.
     */
    private List<Fragment> tabs;
    /**
     * Positions whose search has already started; Set.add returning false is what stops a second
     * search.
     */
    private final Set<Integer> searched = new HashSet<>();

    /**
     * Opens the results of the keyword on the tab at that place; forumId and forumName (or null)
     * filter the forum tab.
     */
    public static void start(Activity from, String keyword, int tab, String forumId, String forumName) {
        // The extra names must match the ones onCreate reads; "tab" falls back to 0 when absent.
        from.startActivity(new Intent(from, SearchResultActivity.class).putExtra("searchWord", keyword)
                .putExtra("tab", tab).putExtra("forumId", forumId).putExtra("forumName", forumName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_result);
        keyword = getIntent().getStringExtra("searchWord");
        forumId = getIntent().getStringExtra("forumId");
        forumName = getIntent().getStringExtra("forumName");
        titleStyle().setTitle(keyword);
        // The all tab gets the keyword through newInstance; the others get it later through
        // search.
        tabs = Arrays.asList(SearchAllFragment.newInstance(keyword, 1, ""), new SearchArticleFragment(),
                new SearchCarFragment(), new SearchPicFragment(), new SearchUserFragment(), new SearchVideoFragment(),
                new SearchQaFragment(), new SearchForumFragment());
        SearchFragmentPageAdapter adapter = new SearchFragmentPageAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.search_result_tabs));
        adapter.setFragments(tabs);
        pager = findViewById(R.id.search_result_vp);
        // Every tab keeps its view, so a tab can be searched as soon as it is selected.
        pager.setOffscreenPageLimit(tabs.size());
        pager.setAdapter(adapter);
        // This runs before the listener is added, so the starting tab fires no onPageSelected; the
        // posted call below searches it instead.
        pager.setCurrentItem(getIntent().getIntExtra("tab", 0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for switchTab when the index changes; a repeat visit
                // returns early inside search.
                search(position);
            }
        });
        // Once the pager has laid out its tabs.
        pager.post(() -> search(pager.getCurrentItem()));
    }

    private void search(int position) {
        // For example, opening on the forum tab and then swiping to 6 and back to 7 searches 7
        // only once.
        if (!searched.add(position)) {
            return;
        }
        Fragment tab = tabs.get(position);
        // Position 0 falls to the default: the all tab is marked as searched but gets no call,
        // having loaded from its own arguments.
        switch (position) {
            case 1:
                ((SearchArticleFragment) tab).search(keyword, true, 1, "");
                break;
            case 2:
                ((SearchCarFragment) tab).updateSearch(keyword, true, 1, "");
                break;
            case 3:
                ((SearchPicFragment) tab).search(keyword, true, 1, "");
                break;
            case 4:
                ((SearchUserFragment) tab).search(keyword, true, 1, "");
                break;
            case 5:
                ((SearchVideoFragment) tab).search(keyword, true, 1, "");
                break;
            case 6:
                ((SearchQaFragment) tab).search(keyword, 1, "");
                break;
            case FORUM_TAB:
                ((SearchForumFragment) tab).startSearch(keyword, 1, "", forumId, forumName);
                break;
            default:
                break;
        }
    }

    @Override
    public void switchTab(int index) {
        // If the tab was not shown before, the resulting page change also runs its first search.
        pager.setCurrentItem(index);
    }
}
