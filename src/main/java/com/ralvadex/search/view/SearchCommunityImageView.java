/*
 * Lays out a post's images in one of four layouts, chosen by the array length, and loads each URL
 * through ImageLoader. Only the constructor that takes an image array binds anything; the XML
 * constructor passes null, which leaves the view empty. The bind helpers chain, so each larger
 * layout reuses the binding of the smaller ones. Every image tap reports its index together with
 * the full image list to the listener.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SearchCommunityImageView extends LinearLayout {

    private OnImageClickListener listener;

    /**
     * Only the layout for four or more images shows imageCount. It is printed as given, so it can
     * differ from images.length.
     */
    public SearchCommunityImageView(Context context, String[] images, int imageCount) {
        super(context);
        bindImages(images, imageCount);
    }

    public SearchCommunityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindImages(null, 0);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    private void bindImages(String[] images, int imageCount) {
        if (CollectionUtils.isArrayEmpty(images)) {
            return;
        }
        View view;
        if (images.length == 1) {
            view = ResourceUtils2.inflate(getContext(), R.layout.search_community_image1, this, true);
            bindOneImage(images, view);
        } else if (images.length == 2) {
            view = ResourceUtils2.inflate(getContext(), R.layout.search_community_image2, this, true);
            bindTwoImages(images, view);
        } else if (images.length == 3) {
            view = ResourceUtils2.inflate(getContext(), R.layout.search_community_image3, this, true);
            bindThreeImages(images, view);
        } else {
            view = ResourceUtils2.inflate(getContext(), R.layout.search_community_image4, this, true);
            bindMoreImages(images, imageCount, view);
        }
    }

    private void bindMoreImages(String[] images, int imageCount, View view) {
        // Three-image binding fills indexes 0 to 2 through bindTwoImages and bindOneImage, so the
        // four-image layout must contain the same image ids as the smaller layouts.
        bindThreeImages(images,view);
        TextView imageCountView = view.findViewById(R.id.community_image_counts);
        // For example, an imageCount of 9 shows "9图", with the digits formatted for the default
        // locale.
        imageCountView.setText(String.format(Locale.getDefault(), "%d图", imageCount));
    }

    private void bindThreeImages(final String[] images, View view) {
        bindTwoImages(images,view);
        ImageView img = view.findViewById(R.id.community_3_image);
        ImageLoader.load(images[2]).into(img);
        // The listener is read when the tap happens, so a listener set after construction still
        // receives clicks. Each tap passes a new ArrayList copy of all URLs, so the receiver can
        // change it without touching the stored array.
        img.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(2, new ArrayList<>(Arrays.asList(images)));
            }
        });
    }

    private void bindTwoImages(final String[] images,View view) {
        bindOneImage(images,view);
        ImageView img = view.findViewById(R.id.community_2_image);
        ImageLoader.load(images[1]).into(img);
        img.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(1, new ArrayList<>(Arrays.asList(images)));
            }
        });
    }

    private void bindOneImage(final String[] images, View view) {
        ImageView img = view.findViewById(R.id.community_1_image);
        ImageLoader.load(images[0]).into(img);
        img.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(0, new ArrayList<>(Arrays.asList(images)));
            }
        });
    }

    public interface OnImageClickListener {
        void onImageClick(int index, ArrayList<String> images);
    }
}
