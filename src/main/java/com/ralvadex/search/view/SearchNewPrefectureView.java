/*
 * Shows an ad block made of a cover image and a horizontal row of secondary entries, and keeps it
 * hidden until setData receives a non-null AdBean. setData loads the ad's first picture into the
 * cover. It also parses the ad's content JSON into a SearchPrefectureBean, whose list feeds a
 * MultiTypeAdapter that renders each entry through PrefectureSecondaryBinder. The values from
 * setTrackParams and the current AdBean are read only when a click or exposure event fires, so
 * setTrackParams should be called before the view is shown or tapped. Both click paths cast the
 * context to Activity, so the view must live in an Activity.
 */
package com.ralvadex.search.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.AppLinkHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchPrefectureBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.multitype.MultiTypeAdapter;
import com.ralvadex.search.multitypeview.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.search.multitypeview.ContextMultiTypeAdapter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.GsonUtils;
import com.ralvadex.search.widget.RightItemDecoration;
import com.google.gson.JsonSyntaxException;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;
import com.drarono.ssp.ad.bean.AdBean;

public class SearchNewPrefectureView extends FrameLayout {
    private ImageView coverImage;
    private MultiTypeAdapter adapter;
    /**
     * Current ad, which stays null until setData gets a non-null value. The cover click does
     * nothing while it is null. A later setData(null) hides the block but keeps this value.
     */
    private AdBean adBean;
    private String seriesName;
    private String pageTitle;
    private View rootView;
    /**
     * Slot position sent as cpos for cover clicks and as the position in exposure reports;
     * secondary item clicks use their own 1-based row instead.
     */
    private int position;

    public SearchNewPrefectureView(@NonNull Context context) {
        this(context, null);
    }

    public SearchNewPrefectureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ResourceUtils2.inflate(context, R.layout.search_view_prefecture, this, true);
        rootView = findViewById(R.id.rootView);
        coverImage = findViewById(R.id.iv_prefecture_cover);
        RecyclerView prefectureRv = findViewById(R.id.rv_prefecture);
        // spacing that lets three 100dp items fill the width minus 40dp of padding
        int spaceWidth = (ResourceUtils2.getScreenWidth() - ResourceUtils2.dpToPx(40.0F) - 3 * ResourceUtils2.dpToPx(100.0F)) /
                2;
        // Example: a 1080px screen at density 3 gives (1080 - 120 - 3 * 300) / 2 = 30px, which is
        // passed to RightItemDecoration as the gap.
        prefectureRv.addItemDecoration(new RightItemDecoration(spaceWidth));
        prefectureRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        prefectureRv.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        // Only SearchPrefectureSecondary is registered, so the bean.list handed over in setData is
        // expected to hold that type.
        adapter.register(SearchPrefectureBean.SearchPrefectureSecondary.class,
                new PrefectureSecondaryBinder(getContext()));
        prefectureRv.setAdapter(adapter);
        // Cover click logs under crgn "pinpaidatu" with the ad's creative id and this view's slot
        // position, then opens the ad's own URL.
        coverImage.setOnClickListener(v -> {
            if (adBean == null) {
                return;
            }
            SearchEventTracker.getInstance()
                    .withCrgn("pinpaidatu")
                    .withSrhKeyword(seriesName)
                    .withSrhType(pageTitle)
                    .withSearchId(pageTitle)
                    .withDtype(DTypeEnum.getValueByKey(10006))
                    .withCid(adBean.getCreativeId())
                    .withCpos(position)
                    .sendSc();
            AppLinkHelper.openLink((Activity) getContext(), adBean.getUrl(), adBean);
        });
        // Starts hidden; only setData with a non-null ad makes it visible.
        rootView.setVisibility(GONE);
    }

    public void setTrackParams(String pageTitle, String seriesName, int position) {
        this.position = position;
        this.pageTitle = pageTitle;
        this.seriesName = seriesName;
    }

    public void setData(AdBean adBean) {
        if (adBean == null) {
            rootView.setVisibility(GONE);
            return;
        }
        this.adBean = adBean;
        // Uses the first picture URL, or an empty string when isArrayEmpty reports no pictures,
        // with IMGTYPE_LIGHT_BIG as the loader's default type.
        ImageLoader.load(CollectionUtils.isArrayEmpty(adBean.getPicUrls()) ? "" : adBean.getPicUrls()[0])
                .setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG)
                .into(coverImage);
        // A parse failure only prints the stack trace, and a null result is skipped. In both cases
        // the adapter keeps its previous items while the block is still shown with the new cover.
        try {
            SearchPrefectureBean bean = GsonUtils.create().fromJson(adBean.getContent(), SearchPrefectureBean.class);
            if (bean != null) {
                adapter.setItems(bean.list);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        rootView.setVisibility(VISIBLE);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, an exposure is reported 100 ms later with the ad,
        // slot position and tracking values as they stand then. adBean may still be null at that
        // point if setData has not supplied one.
        if (visibility == VISIBLE) {
            postDelayed(() -> {
                SearchEventTracker.reportAdSct(adBean, position, "pinpaizhuanqu", seriesName, pageTitle);
            }, 100);
        }
    }

    /**
     * Binds one secondary entry into search_item_new_prefecture. As an inner class, it reads the
     * outer view's adBean, seriesName and pageTitle at click time.
     */
    private class PrefectureSecondaryBinder extends ContextMultiTypeAdapter<SearchPrefectureBean
            .SearchPrefectureSecondary, BaseWrapperMultiTypeViewHolder> {

        private PrefectureSecondaryBinder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.search_item_new_prefecture;
        }

        @Override
        protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull SearchPrefectureBean
                .SearchPrefectureSecondary bean) {
            ImageView coverImage = (ImageView) holder.findView(R.id.iv_car_cover);
            ImageLoader.load(bean.img_android)
                    .into(coverImage);
            TextView nameTv = (TextView) holder.findView(R.id.tv_car_name);
            nameTv.setText(bean.txt_android);
            TextView priceTv = (TextView) holder.findView(R.id.tv_car_price);
            priceTv.setText(bean.price_android);
            TextView descTv = (TextView) holder.findView(R.id.tv_car_ms);
            descTv.setText(bean.ms_android);
            // Item clicks are logged under the outer ad's creative id with cpos as the 1-based
            // layout position (the first item gives 1). They then open the entry's own url_android
            // while still passing the outer AdBean to openLink.
            holder.itemView.setOnClickListener(v -> {
                SearchEventTracker.getInstance()
                        .withCrgn("pinpaichexing")
                        .withSrhKeyword(seriesName)
                        .withSrhType(pageTitle)
                        .withSearchId(pageTitle)
                        .withDtype(DTypeEnum.getValueByKey(10006))
                        .withCid(adBean.getCreativeId())
                        .withCpos(holder.getLayoutPosition() + 1)
                        .sendSc();
                AppLinkHelper.openLink((Activity) getContext(), bean.url_android, adBean);
            });
        }
    }
}
