/*
 * Pages through car images as full-screen, zoomable PhotoViews. setImages copies the given beans
 * into the adapter's own list and notifies the pager. Each page is inflated on demand, loads its
 * URL with the "_{0}" placeholder replaced, and hides its loading view once loading succeeds or
 * fails. A tap on a page passes that page's position to the optional PageClickListener. Caching of
 * loaded images is controlled by the skipCache flag.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.luck.picture.lib.photoview.PhotoView;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoadCallback;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TaoCheImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    public interface PageClickListener {
        public void onPageClick(int position);
    }
    private PageClickListener pageClickListener;
    private Context context;
    /**
     * Created once and never reassigned, so the null check in getCount does not trigger. setImages
     * copies the elements in, so later changes to the caller's list do not reach the pager.
     */
    private List<TaoCheCarImageBean> images = new ArrayList<TaoCheCarImageBean>();

    private final LayoutInflater inflater;
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Passed inverted to setCacheable, so with the default false the loaded images are cached.
     */
    private boolean skipCache = false;

    private int lastCount = 0;

    public TaoCheImagePagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.screenWidth = ResourceUtils2.getScreenWidth();
        this.screenHeight = ResourceUtils2.getScreenHeight();
    }

    public PageClickListener getPageClickListener() {
        return pageClickListener;
    }

    public void setPageClickListener(PageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    @Override
    public void notifyDataSetChanged() {
        // getCount is read before the parent notifies, but setImages has already filled the list,
        // so this records the new size.
        lastCount = getCount();
        super.notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated page view itself is the key object; isViewFromObject matches it by
        // identity, and destroyItem removes that same view.
        View view = createPageView(position, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);


    }


    public View createPageView(final int position, final ViewGroup container) {
        View bigImage = inflater.inflate(R.layout.taoche_item_big_image, container, false);
        final FrameLayout loadingView = (FrameLayout) bigImage.findViewById(R.id.taoche_loading_view);
       final PhotoView imageView = (PhotoView) bigImage.findViewById(R.id.image);
        // Limits pinch zoom to three times the fitted size.
        imageView.setMaximumScale(3f);

        // Only the literal "_{0}" is replaced, e.g. "x_{0}.jpg" becomes "x_12.jpg"; a URL without
        // it is loaded unchanged.
        ImageLoader.load(images.get(position).getImgUrl().replace("_{0}", "_12"))
                .setCallback(new ImageLoadCallback() {
                    @Override
                    public void onFailed() {
                        // The loading view is hidden on failure as well as on success, so it never
                        // stays visible after a load finishes.
                        if(loadingView != null){
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public boolean onResourceReady(Drawable drawable) {
                        if(loadingView != null){
                            loadingView.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .setCacheable(!skipCache)
                .setDefaultType(ImageDetaultType.IMGTYPE_DARK_NORMAL)
                .into(imageView);
        // position is fixed when the page is created, which matches this page because a page view
        // is never reused for another index.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(position);
                }
            }
        });
        return bigImage;
    }

    @Override
    public void onClick(View v) {
    }


    public void setImages(List<TaoCheCarImageBean> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; changing it without calling notifyDataSetChanged
     * leaves the pager out of step.
     */
    public List<TaoCheCarImageBean> getImages(){
        return images;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
