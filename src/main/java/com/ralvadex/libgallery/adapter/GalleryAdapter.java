/*
 * Shows a swipeable list of image paths, one zoomable page per entry, each with a loading overlay
 * that reflects the load state. instantiateItem inflates a page, wraps its PhotoView in a
 * PhotoViewWrapper and starts loading the image. The wrapper's callbacks switch the overlay
 * between spinner, failure text and hidden. setImages replaces the stored list and notifies the
 * pager, which then asks getCount and instantiateItem again.
 */
package com.ralvadex.libgallery.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libgallery.R;
import com.ralvadex.libgallery.widget.PhotoViewWrapper;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends PagerAdapter {

    /**
     * Owned copy of the paths; getCount, getImage and every page read from it, so it starts empty
     * rather than null.
     */
    private List<String> images = new ArrayList<>();

    @Override
    public int getCount() {
        return images.size();
    }

    public void setImages(List<String> imgs) {
        // A null list is ignored and the current images stay; an empty list clears the pager.
        if(imgs == null)
            return;
        // The entries are copied into the adapter's own list, so later additions or removals on
        // the caller's list do not change the page count.
        images.clear();
        images.addAll(imgs);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public String getImage(int index) {
        // An out-of-range index yields an empty string rather than an exception; instantiateItem
        // passes that string straight to the loader.
        if (index < 0 || index >= getCount()) {
            return "";
        }
        return images.get(index);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(container.getContext())
                .inflate(R.layout.gallery_imgview, container, false);
        PhotoView imageView = (PhotoView) rootView.findViewById(R.id.picture_photo);
        final RelativeLayout rlLoading = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
        final ProgressBar pbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        final TextView tvFail = (TextView) rootView.findViewById(R.id.tv_load_fail);

        final PhotoViewWrapper imgViewWrapper = new PhotoViewWrapper(imageView);
        // Tapping the failure text asks the same wrapper to display again; loadImage is not called
        // a second time here.
        tvFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgViewWrapper != null)
                    imgViewWrapper.displayImage();
            }
        });

        // The callback only toggles the overlay views captured above, so each page's callback
        // touches only its own page.
        imgViewWrapper.loadImage(getImage(position), new PhotoViewWrapper.LoadCallback(){
            @Override
            protected void onLoadStart() {
                showLoading(rlLoading, pbLoading,tvFail);
            }

            @Override
            public void onFailed() {
                showLoadFailed(rlLoading, pbLoading,tvFail);
            }

            @Override
            public boolean onResourceReady(Drawable res) {
                hideLayout(rlLoading);
                // Keeps the base callback's return value, so whatever it decides about consuming
                // the resource is unchanged.
                return super.onResourceReady(res);
            }
        });
        container.addView(rootView);
        return rootView;
    }

    private void showLoadFailed(RelativeLayout rlLoading, ProgressBar pbLoading,TextView tvFail) {
        if(rlLoading!=null){
            rlLoading.setVisibility(View.VISIBLE);
        }
        if(pbLoading !=null){
            pbLoading.setVisibility(View.GONE);
        }
        if(tvFail !=null){
            tvFail.setVisibility(View.VISIBLE);
        }
    }

    private void hideLayout(RelativeLayout rlLoading) {
        if(rlLoading!=null){
            rlLoading.setVisibility(View.GONE);
        }
    }

    private void showLoading(RelativeLayout rlLoading, ProgressBar pbLoading, TextView tvFail) {
        if(rlLoading!=null){
            rlLoading.setVisibility(View.VISIBLE);
        }
        if(pbLoading !=null){
            pbLoading.setVisibility(View.VISIBLE);
        }
        if(tvFail !=null){
            tvFail.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated root view itself as the page key, so identity
        // comparison is enough.
        return view == o;
    }
}
