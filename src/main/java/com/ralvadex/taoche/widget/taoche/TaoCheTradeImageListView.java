/*
 * Lists car photos in a trade-detail section with collapse and expand. bind takes the bean's
 * images and hides the title and content when there are none. Otherwise it shows at most four
 * images while collapsed and wires both the "more" toggle and item taps that open the image
 * viewer. toggleExpanded flips the collapsed flag, swaps the label and arrow icon, gives the
 * adapter either the first four images or all of them, and sets the list height through
 * CommonUtils.getListViewHeight. When collapsing, it reports the height change to the
 * OnHeightChangeListener, which must therefore be set before the first collapse.
 */
package com.ralvadex.taoche.widget.taoche;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.ImageListAdapter;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.CommonUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易区图片列表
 */

public class TaoCheTradeImageListView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {
    /**
     * Collapsed page size. With 6 images, the first 4 are shown and the toggle is visible; with 4
     * or fewer, all are shown and the toggle is hidden.
     */
    private static final int DEFAULT_VISIBLE_COUNT = 4;

    private View mainView;
    private TextView titleView;
    private LinearLayout contentView;
    private TaoCheTradeDetailNonListView listView;
    private TextView moreView;
    /**
     * Replaced by the bean's own list on every bind. visibleImages, by contrast, is owned here and
     * refilled.
     */
    private List<TaoCheCarImageBean> allImages = new ArrayList<>();
    private List<TaoCheCarImageBean> visibleImages = new ArrayList<>();
    private ImageListAdapter imageAdapter;
    private OnHeightChangeListener heightChangeListener;
    //是否折叠
    private boolean collapsed = true;
    //折叠状态的高度
    private int collapsedListHeight;


    public TaoCheTradeImageListView(@NonNull Context context) {
        super(context);
    }

    /**
     * bean is dereferenced immediately, so it must not be null. Views are reached through the lazy
     * getters, which inflate the layout on the first call.
     */
    @Override
    public void bind(final String tag, final TaoCheTradeDetailHeaderBean bean) {
        allImages = bean.getImages();
        if (CollectionUtils.isEmpty(allImages)) {
            getTitleView().setVisibility(GONE);
            getContentView().setVisibility(GONE);
        } else {
            getTitleView().setVisibility(VISIBLE);
            getContentView().setVisibility(VISIBLE);
            // Cleared first so that a repeated bind does not append to images from an earlier
            // bind.
            visibleImages.clear();
            if (allImages.size() > DEFAULT_VISIBLE_COUNT) {
                // subList is only a view of allImages, but addAll copies its elements into
                // visibleImages.
                visibleImages.addAll(allImages.subList(0, DEFAULT_VISIBLE_COUNT));
            } else {
                visibleImages.addAll(allImages);
            }
            if (allImages.size() <= DEFAULT_VISIBLE_COUNT) {
                getMoreView().setVisibility(GONE);
            } else {
                getMoreView().setVisibility(VISIBLE);
            }
            getListView().setAdapter(getImageAdapter());
            getImageAdapter().setImages(visibleImages);
            // The list height is assigned directly from the collapsed flag and the four-item
            // default rather than left to measure itself.
            getListView().getLayoutParams().height = CommonUtils.getListViewHeight(getListView(), collapsed, DEFAULT_VISIBLE_COUNT);
            getMoreView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpanded();
                }
            });
            getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (bean != null) {
                        // The shown images are always a prefix of the full list, so the tapped
                        // position also indexes the bean's images. The cast requires an Activity
                        // context.
                        TaoCheJumpUtils.openImageVideo((Activity) getContext(), 0, bean, position, getShelfPosition());
                    }
                }
            });
        }
    }

    /**
     * Returns the host activity's shelfPosition, or -1 when the view is hosted anywhere other than
     * TaoCheTradeDetailActivity.
     */
    private int getShelfPosition() {
        if (getContext() != null && getContext() instanceof TaoCheTradeDetailActivity) {
            return ((TaoCheTradeDetailActivity) getContext()).shelfPosition;
        }
        return -1;
    }

    private void toggleExpanded() {
        if (collapsed) {
            Drawable drawable = ResourceUtils2.getResources().getDrawable(R.drawable.taoche_detail_ico_press);
            // setCompoundDrawables uses the drawable's existing bounds, unlike the
            // WithIntrinsicBounds variant, so without setBounds the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            collapsed = false;
            getMoreView().setText("收起");
            getMoreView().setCompoundDrawables(null, null, drawable, null);
            // Saves the collapsed height before expanding so the later collapse can work out how
            // much shorter the list becomes.
            collapsedListHeight = getListView().getHeight();
        } else {
            Drawable drawable = ResourceUtils2.getResources().getDrawable(R.drawable.taoche_detail_ico_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            collapsed = true;
            getMoreView().setText("查看更多实拍图片");
            getMoreView().setCompoundDrawables(null, null, drawable, null);
            // Measured while the list still has its expanded height, before the height set below
            // applies. For example, 900px expanded and 400px collapsed give a delta of 500. The
            // listener is called without a null check.
            int heightDelta = getListView().getHeight() - collapsedListHeight;
            heightChangeListener.onHeightChanged(heightDelta);
        }
        if (allImages != null && visibleImages != null) {
            List<TaoCheCarImageBean> images = collapsed ? visibleImages : allImages;
            getImageAdapter().setImages(images);
            // Recomputed with the number of images actually shown after the toggle.
            getListView().getLayoutParams().height = CommonUtils.getListViewHeight(getListView(), collapsed, images.size());
        }
    }

    public View getMainView() {
        if (mainView == null) {
            // Passing this view as root attaches the inflated layout to it, and this view is
            // returned.
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_image_list_item, TaoCheTradeImageListView.this);
        }
        return mainView;
    }

    public TextView getTitleView() {
        if (titleView == null) {
            titleView = getMainView().findViewById(R.id.taoche_image_title);
        }
        return titleView;
    }

    public LinearLayout getContentView() {
        if (contentView == null) {
            contentView = getMainView().findViewById(R.id.taoche_image_content);
        }
        return contentView;
    }

    public TaoCheTradeDetailNonListView getListView() {
        if (listView == null) {
            listView = getMainView().findViewById(R.id.taoche_image_list);
            // Focus is disabled once, on the first lookup only.
            listView.setFocusable(false);
        }
        return listView;
    }

    public TextView getMoreView() {
        if (moreView == null) {
            moreView = getMainView().findViewById(R.id.taoche_more_images);
        }
        return moreView;
    }

    public ImageListAdapter getImageAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new ImageListAdapter(getContext());
        }
        return imageAdapter;
    }

    /**
     * Must be set before the user collapses an expanded list, because toggleExpanded calls this
     * listener directly.
     */
    public void setOnHeightChangeListener(OnHeightChangeListener listener) {
        heightChangeListener = listener;
    }

    public interface OnHeightChangeListener {
        void onHeightChanged(int heightDelta);
    }
}
