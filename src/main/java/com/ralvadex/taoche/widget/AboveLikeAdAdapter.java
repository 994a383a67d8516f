/*
 * Binds a bean's ad list into a horizontal RecyclerView inside one row and reports views of those
 * ads once the inner list stops scrolling. Each convert builds a new inner adapter and
 * LinearLayoutManager, stores the list and manager in fields, and attaches a scroll listener. When
 * scrolling settles, the listener sends a tracking event for every visible item and then sends ad
 * exposures only for items not yet marked in exposedMap. reportVisibleExposure sends both for
 * every visible item without consulting the map, using the manager and list stored by the latest
 * convert.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ralvadex.data.Eventor;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.taoche.adapter.TaoCheBaseAdapter;
import com.ralvadex.taoche.adapter.TaoCheHomeAboveLikeAdAdapter;
import com.ralvadex.taoche.bean.TaoCheAdAboveLikeAdBean;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.drarono.ssp.ad.AdManager;

import java.util.HashMap;
import java.util.List;

public class AboveLikeAdAdapter extends TaoCheBaseAdapter<TaoCheAdAboveLikeAdBean, BaseWrapperMultiTypeViewHolder> {

    /**
     * List from the latest bound bean. convert compares it by reference with the next bean's list
     * to decide whether exposedMap is reset.
     */
    private List<TaoCheAdDetailBean> adList;
    
    /**
     * Manager of the inner list from the latest convert. It is replaced on each bind and read by
     * reportVisibleExposure.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Keyed by list index. An entry is true once an exposure has been sent while the item stays in
     * range, and reset to false when it leaves, so scrolling back sends it again. It is cleared
     * when a different list is bound.
     */
    HashMap<Integer,Boolean> exposedMap = new HashMap<>();
    public AboveLikeAdAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_above_like_ad;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheAdAboveLikeAdBean bean) {
        // This is a reference comparison, not equals. Rebinding the same list instance keeps the
        // exposure state, while a new list object, even with equal contents, clears it.
        if (adList != bean.getList()) {
            exposedMap.clear();
        }
        adList = bean.getList();
        RecyclerView rlvAd = (RecyclerView) holder.getView(R.id.taoche_rlv_ad);
        // A null or empty list hides the inner list and returns before any adapter or listener is
        // attached. The field still records that list.
        if (null == adList || adList.size() <= 0) {
            rlvAd.setVisibility(View.GONE);
            return;
        }
        rlvAd.setVisibility(View.VISIBLE);
        TaoCheHomeAboveLikeAdAdapter adapter = new TaoCheHomeAboveLikeAdAdapter(getContext(), adList);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rlvAd.setLayoutManager(layoutManager);
        rlvAd.setAdapter(adapter);
        // setOnScrollListener replaces the view's single listener rather than adding one, so
        // binding the same view again does not stack listeners.
        rlvAd.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports run only when the state becomes IDLE, so the first display before any
                // scroll sends nothing from here. The listener reads the adapter's fields at that
                // moment, so it uses whatever list and manager the latest convert stored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleQijian(layoutManager, adList);
                    reportExposure(layoutManager, adList);
                }
            }
        });
    }

    /**
     * Bounds come from findFirstVisibleItemPosition and findLastVisibleItemPosition and are used
     * inclusively. Any exception, such as from a null manager, is printed and dropped.
     */
    private void reportExposure(LinearLayoutManager layoutManager, List<TaoCheAdDetailBean> adList) {
        try {
            int startPos = layoutManager.findFirstVisibleItemPosition();
            int endPos = layoutManager.findLastVisibleItemPosition();
            // The loop walks the whole list, not just the visible range, so items out of view get
            // reset to false. Example: with 5 items and 1 to 2 visible, 1 and 2 are sent if not
            // already true, and 0, 3 and 4 become false.
            for (int i = 0; i < adList.size(); i++) {
                if (i>=startPos&&i <= endPos) {
                    if (!Boolean.TRUE.equals(exposedMap.get(i))){
                        Log.i("广告曝光", "eventorAdFuck: 广告曝光"+adList.get(i).getPid());
                        AdManager.getInstance().sendExpose(adList.get(i));
                        exposedMap.put(i,true);
                    }
                }else {
                    exposedMap.put(i,false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    
    public void reportVisibleExposure() {
        try {
            int starPos = layoutManager.findFirstVisibleItemPosition();
            int endPos = layoutManager.findLastVisibleItemPosition();
            // Unlike reportExposure, this method neither reads nor updates exposedMap, so each
            // call sends exposures again for every visible item. Example: with 0 to 2 visible,
            // three tracking events and three exposures go out on every call.
            for (int i = starPos; i <= endPos; i++) {
                int id = adList.get(i).getPid();
                int ctPos = 0;
                // Six listed pid values map to positions 1 to 6, and any other pid gets 0.
                if (284411 == id) {
                    ctPos = 1;
                } else if (284418 == id) {
                    ctPos = 2;
                } else if (284425 == id) {
                    ctPos = 3;
                } else if (284432 == id) {
                    ctPos = 4;
                } else if (284439 == id) {
                    ctPos = 5;
                } else if (284446 == id) {
                    ctPos = 6;
                }
                new EventTracker.Builder()
                        .setType(Eventor.Type.CONTENT)
                        .setCtId(id + "")
                        .setCtTitle("ad_qijian")
                        .setCtPos(ctPos + "")
                        .setDType("ad_default").build().track();
                Log.i("广告曝光", "eventorAdFuck: 广告曝光"+adList.get(i).getPid());
                AdManager.getInstance().sendExpose(adList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报可见广告位的曝光埋点
     */
    private void reportVisibleQijian(LinearLayoutManager layoutManager, List<TaoCheAdDetailBean> adList) {
        try {
            int starPos = layoutManager.findFirstVisibleItemPosition();
            int endPos = layoutManager.findLastVisibleItemPosition();
            // These are the same tracking events as in reportVisibleExposure, without the ad
            // exposure. The scroll listener calls this before reportExposure.
            for (int i = starPos; i <= endPos; i++) {
                int id = adList.get(i).getPid();
                int ctPos = 0;
                if (284411 == id) {
                    ctPos = 1;
                } else if (284418 == id) {
                    ctPos = 2;
                } else if (284425 == id) {
                    ctPos = 3;
                } else if (284432 == id) {
                    ctPos = 4;
                } else if (284439 == id) {
                    ctPos = 5;
                } else if (284446 == id) {
                    ctPos = 6;
                }
                new EventTracker.Builder()
                        .setType(Eventor.Type.CONTENT)
                        .setCtId(id + "")
                        .setCtTitle("ad_qijian")
                        .setCtPos(ctPos + "")
                        .setDType("ad_default").build().track();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
