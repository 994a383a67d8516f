/*
 * Displays a chat group list in a RecyclerView with pull-to-refresh turned off, and fades in the
 * title of the host ChatListActivity as the list scrolls. newInstance stores a ChatInfo and a User
 * in the arguments. onActivityCreated reads them back and then fills the adapter from
 * chatInfo.groupInfoList. Each scroll event recomputes the scrolled distance from cached item
 * heights and maps it to a title alpha between 0 and 1.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.ChatListActivity;
import com.ralvadex.personalcenter.adapter.ChatListAdapter;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.drarono.viewmodel.user.model.User;

/**
 * 聊天列表
 */
public class ChatListFragment extends BasePersonCenterFragment {

    @BindView(R2.id.container_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.container_smart)
    BPRefreshLayout mBPRefreshLayout;
    private LinearLayoutManager layoutManager;
    private ChatListAdapter adapter;
    private ChatInfo chatInfo;
    private User user;
    /**
     * Pixel distance at which the title becomes fully opaque; initArguments sets it to 44dp
     * converted to pixels.
     */
    private int scrollThreshold;
    /**
     * Holds the height of each adapter position once it has been the first visible child, keyed by
     * position. A position that was never cached reads as 0.
     */
    private SparseIntArray itemHeights = new SparseIntArray();

    public static Fragment newInstance(ChatInfo chatInfo, User user) {
        ChatListFragment fragment = new ChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", chatInfo);
        bundle.putSerializable("modelinfo", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_comm_fragment_list, container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must be read first, because initRecyclerView dereferences chatInfo and the
        // scroll listener needs scrollThreshold and user.
        initArguments();

        initRecyclerView();
    }

    private void initArguments() {
        if (getArguments() != null) {
            chatInfo = (ChatInfo) getArguments().getSerializable("model");
            user = (User) getArguments().getSerializable("modelinfo");
        }

        scrollThreshold = ResourceUtils2.dpToPx(44.0F);
    }

    private void initRecyclerView() {
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getParentActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mBPRefreshLayout.init();
        mBPRefreshLayout.setEnableRefresh(false);
        mBPRefreshLayout.setEnableRefresh(false);

        adapter = new ChatListAdapter();
        mRecyclerView.setAdapter(adapter);

        // chatInfo must be non-null here, so the fragment needs the "model" argument that
        // newInstance puts in.
        adapter.setChatList(chatInfo.groupInfoList);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollDistance = computeScrollOffset();

                updateTitleAlpha(scrollDistance);
            }
        });
    }

    private void updateTitleAlpha(int scrollDistance) {
        // With no User argument the title alpha is left as it is.
        if (user == null) {
            return;
        }
        // The cast throws ClassCastException if the host is not a ChatListActivity. The catch only
        // prints the error, so the title keeps its previous alpha.
        try {
            // Example with a threshold of 132 px: a distance of 200 gives 1, a distance of 3 gives
            // 0, and 66 gives 66/132 = 0.5. Distances from 5 up to the threshold scale linearly.
            if (scrollDistance > scrollThreshold) {
                ((ChatListActivity) getParentActivity()).setTitleAlpha(1.0F);
            } else if (scrollDistance < 5) {
                ((ChatListActivity) getParentActivity()).setTitleAlpha(0.0F);
            } else {
                ((ChatListActivity) getParentActivity()).setTitleAlpha((float) scrollDistance * 1f / scrollThreshold);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Scrolled distance: hidden part of the first child plus the cached heights of the items above it.
    private int computeScrollOffset() {
        View firstVisibleItem = null;
        int firstVisiblePosition = -1;

            LinearLayoutManager layoutManager = ((LinearLayoutManager)mRecyclerView.getLayoutManager());

        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        firstVisibleItem = layoutManager.getChildAt(0);

        if (firstVisibleItem != null) {
            // Example: the first visible position is 2 with top -30, and positions 0 and 1 have
            // cached heights 100 and 120. The offset is 30 + 100 + 120 = 250.
            int top = -firstVisibleItem.getTop();

            // Caching the current first item's height is what lets later offsets include it once
            // the list has scrolled past it.
            itemHeights.put(firstVisiblePosition, firstVisibleItem.getHeight());
            for (int i = 0; i < firstVisiblePosition; i++) {
                top += itemHeights.get(i);
            }

            return top;
        }

        // If no child is laid out yet, as with an empty list, the scroll offset counts as 0.
        return 0;
    }
}
