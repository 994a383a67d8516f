/*
 * Binds a home-feed header item that shows a horizontal strip of cars under a title and records a
 * content-exposure event for each card visible on screen. convert stores the item's car list and a
 * new LinearLayoutManager in instance fields. Both the scroll listener and trackCurrentItems read
 * those two fields, so tracking always uses whatever the most recent convert call bound. If
 * convert has not run, trackCurrentItems finds a null layout manager; the catch block absorbs and
 * prints the exception and nothing is tracked.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvadex.data.Eventor;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.taoche.adapter.TaoCheBaseAdapter;
import com.ralvadex.taoche.adapter.TaoCheHomeGuessLikeAdapter;
import com.ralvadex.taoche.bean.TaoCheHomeGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderUrgentSaleBean;
import com.ralvadex.taoche.utils.EventTracker;

import java.util.List;

/**
 * <p/>
 * 猜你喜欢
 */
public class HomeUrgentSaleDelegate extends TaoCheBaseAdapter<TaoCheHomeHeaderUrgentSaleBean, BaseWrapperMultiTypeViewHolder> {


    public HomeUrgentSaleDelegate(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_urgent_sale;
    }

    /**
     * Replaced on every convert call; the scroll listener reads this field when it fires rather
     * than a captured copy.
     */
    private List<TaoCheHomeGuessLikeBean> guessLikeList;
    private LinearLayoutManager layoutManager;

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder helper, @NonNull TaoCheHomeHeaderUrgentSaleBean item) {

        final List<TaoCheHomeGuessLikeBean> recommendCarList = item.getCarsList();
        guessLikeList = recommendCarList;

        RecyclerView rvGuessLike = (RecyclerView) helper.getView(R.id.rlv_guess_like);
        // A null or empty list hides the title and the strip and returns early, so no adapter,
        // layout manager or listener is set up for that item.
        if (guessLikeList == null || guessLikeList.size() <= 0) {
            helper.getView(R.id.taoche_tv_title).setVisibility(View.GONE);
            rvGuessLike.setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.taoche_tv_title).setVisibility(View.VISIBLE);
        rvGuessLike.setVisibility(View.VISIBLE);

        //猜你喜欢
        TaoCheHomeGuessLikeAdapter mGuessLikeAdapter = new TaoCheHomeGuessLikeAdapter(getContext(), guessLikeList, 1);

        // A fresh horizontal manager is made per bind and kept in the field so the exposure
        // methods can ask which positions are on screen.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvGuessLike.setLayoutManager(layoutManager);
        rvGuessLike.setAdapter(mGuessLikeAdapter);

        // setOnScrollListener replaces any listener from an earlier bind, so one RecyclerView
        // never reports twice per scroll.
        rvGuessLike.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tracking only when scrolling settles at idle records each resting set of cards
                // once, not every frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleItems(layoutManager, guessLikeList);
                }
            }
        });
    }

    /**
     * 猜你喜欢埋点
     *
     * @param layoutManager
     * @param list
     */
    private void trackVisibleItems(LinearLayoutManager layoutManager, List<TaoCheHomeGuessLikeBean> list) {
        // Any exception, such as a visible position outside the list, is caught and printed, and
        // the cards after the failing one are not tracked.
        try {
            int position = layoutManager.findFirstVisibleItemPosition();
            int lastDisplayPos = layoutManager.findLastVisibleItemPosition();

            // Walks the inclusive range of visible positions; when positions 2 to 4 are visible,
            // three events are sent.
            while (position <= lastDisplayPos) {
                // The pre-increment makes the reported position 1-based: the card at index 2 is
                // sent with position "3", after its id was read at index 2.
                new EventTracker.Builder().setType(Eventor.Type.CONTENT).
                        setCtId(list.get(position).uCarId)
                        .setCtPos(++position + "")
                        .setDType("second")
                        .setCtRegion("jishouche")
                        .build().track();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the exposure tracking on demand for the cards on screen now, using the fields stored
     * by the latest convert.
     */
    public void trackCurrentItems() {
        try {
            int position = layoutManager.findFirstVisibleItemPosition();
            int lastDisplayPos = layoutManager.findLastVisibleItemPosition();

            while (position <= lastDisplayPos) {
                String id = guessLikeList.get(position).uCarId;
                new EventTracker.Builder().
                        setType(Eventor.Type.CONTENT).setCtId(id).
                        setCtPos(++position + "").
                        setDType("second").
                        setCtRegion("jishouche").build().track();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
