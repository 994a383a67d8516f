package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.taoche.adapter.TaoCheBaseAdapter;
import com.ralvadex.taoche.adapter.viewpager.IndexHeaderBannerAdapter;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.bean.TaoCheAdvertisementBean;

import java.util.List;

/**
 * The banner view and its adapter are kept across binds. setAdapter runs only for the first
 * non-empty list bound to each view, and later lists go through setData.
 */
public class AdvertisementAdapter extends TaoCheBaseAdapter<TaoCheAdvertisementBean, BaseWrapperMultiTypeViewHolder> {
    public IndexHeaderBannerAdapter bannerAdapter;
    public IndexHeaderBannerView bannerView;
    private boolean indexSelect;

    public AdvertisementAdapter(Context context, boolean indexSelect) {
        super(context);
        this.indexSelect = indexSelect;
    }

    public void setIndexSelect(boolean indexSelect) {
        this.indexSelect = indexSelect;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_advertisement;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheAdvertisementBean taoCheAdvertisementBean) {
        // The view from the currently bound holder is kept.
        IndexHeaderBannerView holderBannerView = (IndexHeaderBannerView) holder.getView(R.id.taoche_index_banner);
        if(bannerView != holderBannerView){
            bannerView = holderBannerView;
            bannerAdapter = null;
        }
        bannerView.setIndexSelect(this.indexSelect);
        if (taoCheAdvertisementBean == null || taoCheAdvertisementBean.getList() == null || taoCheAdvertisementBean.getList().size() == 0) {
            // Hidden here until a non-empty list is bound.
            bannerView.setVisibility(View.GONE);
        }else {
            bannerView.setVisibility(View.VISIBLE);
            List<TaoCheAdDetailBean> adItemBeanList = taoCheAdvertisementBean.getList();
            if(bannerAdapter == null){
                bannerAdapter = new IndexHeaderBannerAdapter(adItemBeanList);
                bannerView.setAdapter(bannerAdapter);
            }
            bannerView.setData(adItemBeanList);
        }
    }
}
