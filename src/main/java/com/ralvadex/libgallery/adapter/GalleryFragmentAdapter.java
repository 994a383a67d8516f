/*
 * Pager adapter for a full-screen image viewer that takes its sources from a list of URLs or,
 * failing that, from image info objects. Each page holds a PhotoView for ordinary images and GIFs
 * and a SubsamplingScaleImageView for long images. A loading overlay shows a spinner, a tappable
 * failure text or nothing. loadImage shows the spinner, then loads through Glide with a
 * width-limiting transform. The target compares the image's aspect ratio with the screen's to pick
 * which view shows it. Taps on either view are forwarded to the TapListener.
 */
package com.ralvadex.libgallery.adapter;

import com.ralvadex.libcommon.tools.DisplayUtils;
import app.util.WidthLimitTransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libgallery.R;
import com.ralvadex.libgallery.imp.ImageInfoImp;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.drarono.library.ylog.YLog;
import com.drarono.root.glide.GlideApp;

import java.util.List;

/**
 * @description 大图浏览ViewPager适配器
 */
public class GalleryFragmentAdapter extends PagerAdapter {

  /**
   * When urls is non-null it is the source for getCount and loadImage, even if it is empty;
   * imageInfos is used only when urls is null.
   */
  private List<String> urls;
  private List<ImageInfoImp> imageInfos;
  private Context context;
  private TapListener listener;

  /**
   * Tries urls first and falls back to imageInfos when urls is null or empty. It returns an empty
   * string when neither list has the index.
   */
  public String getImageUrl(int index) {
    if (urls != null && urls.size() > 0 && index < urls.size()) {
      return urls.get(index);
    }
    if (imageInfos != null && imageInfos.size() > 0  && index < imageInfos.size()) {
      return imageInfos.get(index).getImgs();
    }
    return "";
  }

  public GalleryFragmentAdapter(List<String> urls, List<ImageInfoImp> imageInfos, Context context, TapListener listener) {
    this.urls = urls;
    this.imageInfos = imageInfos;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public int getCount() {
    if (urls != null) {
      return urls.size();
    }
    if (imageInfos != null) {
      return imageInfos.size();
    }
    return 0;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Any running animation is cleared before the page leaves the container.
    View view = (View) object;
    view.clearAnimation();
    container.removeView(view);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(container.getContext())
        .inflate(R.layout.gallery_image_preview, container, false);
    PhotoView imageView = (PhotoView) view.findViewById(R.id.preview_image);
    SubsamplingScaleImageView longImg = (SubsamplingScaleImageView) view.findViewById(R.id.longImg);
    final RelativeLayout rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
    final ProgressBar pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
    final TextView tvFail = (TextView) view.findViewById(R.id.tv_load_fail);
    // Caps pinch zoom on ordinary images at twice their fitted size.
    imageView.setMaximumScale(2);
    // Listeners are bound before loading starts, so the failure text can already retry if the
    // first load fails.
    bindListeners(position, imageView, longImg, rlLoading, pbLoading, tvFail);
    loadImage(position, imageView, longImg, rlLoading, pbLoading, tvFail);
    container.addView(view, 0);
    return view;
  }

  private void bindListeners(final int position, final PhotoView imageView, final SubsamplingScaleImageView longImg, final RelativeLayout rlLoading, final ProgressBar pbLoading,
      final TextView tvFail) {
    // Retry reloads the same position into the same views; onLoadFailed later installs an
    // equivalent listener again.
    tvFail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadImage(position, imageView, longImg, rlLoading, pbLoading, tvFail);
      }
    });
    imageView.setOnViewTapListener(new OnViewTapListener() {
      @Override
      public void onViewTap(View view, float x, float y) {
        if (listener != null) {
          listener.onTap();
        }
      }
    });
    imageView.setOnViewTapListener(new OnViewTapListener() {
      @Override
      public void onViewTap(View view, float x, float y) {
        if (listener != null) {
          listener.onTap();
        }
      }
    });
    // The long-image view uses a plain click, so the tap is forwarded the same way as on the
    // PhotoView.
    longImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onTap();
        }
      }
    });
  }

  private void loadImage(final int position, final PhotoView imageView, final SubsamplingScaleImageView longImg, final RelativeLayout rlLoading, final ProgressBar pbLoading,
      final TextView tvFail) {
    // The spinner is shown first, so a retry resets the failure text to the loading state.
    showLoading(rlLoading,pbLoading,tvFail);
    String src = "";
    if (urls != null) {
      src = urls.get(position);
    } else if (imageInfos != null) {
      src = imageInfos.get(position).getImgs();
    }
    // This listener only drives the overlay; both methods return false so Glide still delivers the
    // outcome to the target below.
    GlideApp.with(context).load(src).listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        showLoadFailed(rlLoading, pbLoading,tvFail);
        tvFail.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            loadImage(position, imageView, longImg, rlLoading, pbLoading, tvFail);
          }
        });
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hideLayout(rlLoading);
        return false;
      }
    }).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(src).transform(new WidthLimitTransform()).into(new SimpleTarget<Drawable>() {
      @Override
      public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        try {
          if (drawable == null) {
            showLoadFailed(rlLoading, pbLoading,tvFail);
          } else {
            hideLayout(rlLoading);
            // Intrinsic size of the loaded drawable after WidthLimitTransform. Example: 540x3000
            // gives imgRatio 0.18, and a 1080x1920 screen gives screenRatio 0.5625.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            float imgRatio = width * 1f / height;
            float screenRatio = DisplayUtils.getScreenWidth(context) * 1f / DisplayUtils.getScreenHeight(context);
            // GIFs are checked first and played in the PhotoView, because they are not
            // BitmapDrawables and the cast below would fail for them.
            if (drawable instanceof GifDrawable) {
              imageView.setImageDrawable(drawable);
              ((GifDrawable) drawable).start();
            } else {
              Bitmap resource = ((BitmapDrawable) drawable).getBitmap();
              // image is relatively taller than the screen: show it as a long image
              if(screenRatio>imgRatio){
                // With the example above, 0.5625 > 0.18, so the bitmap goes to the long-image
                // view. A 1000x800 image (ratio 1.25) goes to the PhotoView instead.
                showLongImage(resource, longImg, calculateScale(width,height));
                imageView.setVisibility(View.GONE);
                longImg.setVisibility(View.VISIBLE);
              }else {
                imageView.setImageBitmap(resource);
                longImg.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
              }
            }
          }
        } catch (Throwable e) {
          showLoadFailed(rlLoading,pbLoading,tvFail);
          YLog.verbose(e.getMessage());
        }
      }
    });
  }

  /**
   * Turns on zoom, pan and quick scale, and starts the bitmap at point (0,0). The zoom limit is
   * two above the scale from calculateScale.
   */
  private void showLongImage(Bitmap resource, SubsamplingScaleImageView imageView, float defaultScale) {
    imageView.setQuickScaleEnabled(true);
    imageView.setZoomEnabled(true);
    imageView.setPanEnabled(true);
    imageView.setDoubleTapZoomDuration(100);
    imageView.setMinimumScaleType(2);
    imageView.setDoubleTapZoomDpi(2);
    // Example: a 540-wide image on a 1080-wide screen gets defaultScale 2.0, so it can zoom to
    // 4.0.
    imageView.setMaxScale(defaultScale + 2);
    imageView.setImage(ImageSource.cachedBitmap(resource),
        new ImageViewState(0, new PointF(0, 0), 0));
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

  /**
   * Returns screen width divided by image width in the four listed size cases, and 1 otherwise.
   * For example, width equal to the screen width and height not above the screen height matches no
   * branch. For 540x3000 on 1080x1920, the third branch gives 2.0.
   */
  private float calculateScale(int width, int height) {
    float maxScale = 1;
    int screenWidth = DisplayUtils.getScreenWidth(context);
    int screenHeight = DisplayUtils.getScreenHeight(context);
    if (width > screenWidth && height > screenHeight) {
      maxScale = screenWidth * 1f / width;
    } else if (width < screenWidth && height < screenHeight) {
      maxScale = screenWidth * 1f / width;
    } else if (width <= screenWidth && height > screenHeight) {
      maxScale = screenWidth * 1f / width;
    } else if (width > screenWidth && height <= screenHeight) {
      maxScale = screenWidth * 1f / width;
    }
    return maxScale;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Called on any tap of either image view, so the host can react, for example by toggling its own
   * UI.
   */
  public interface TapListener {

    void onTap();
  }
}
