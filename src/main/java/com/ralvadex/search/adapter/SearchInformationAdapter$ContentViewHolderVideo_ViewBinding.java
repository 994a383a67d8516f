/*
 * Binds the six title, cover, duration, author, comment and publish-time views of a
 * ContentViewHolderVideo, and later releases them. The constructor assigns each view found in
 * source to the matching holder field. unbind nulls those fields and the target; a second unbind
 * throws IllegalStateException.
 */
package com.ralvadex.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchInformationAdapter$ContentViewHolderVideo_ViewBinding<T extends SearchInformationAdapter.ContentViewHolderVideo> implements Unbinder {
  /**
   * Kept until unbind so the holder's fields can be cleared; null marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public SearchInformationAdapter$ContentViewHolderVideo_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, so the video layout must
    // supply all six ids.
    target.searchTvSdVideoTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_sd_video_title, "field 'searchTvSdVideoTitle'", TextView.class);
    target.searchIvSdVideo = Utils.findRequiredViewAsType(source, R.id.search_iv_sd_video, "field 'searchIvSdVideo'", ImageView.class);
    target.searchVideoTime = Utils.findRequiredViewAsType(source, R.id.search_video_time, "field 'searchVideoTime'", TextView.class);
    target.searchVideoAuthor = Utils.findRequiredViewAsType(source, R.id.search_video_author, "field 'searchVideoAuthor'", TextView.class);
    target.searchVideoComment = Utils.findRequiredViewAsType(source, R.id.search_video_comment, "field 'searchVideoComment'", TextView.class);
    target.searchVideoPublishTime = Utils.findRequiredViewAsType(source, R.id.search_video_publish_time, "field 'searchVideoPublishTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchTvSdVideoTitle = null;
    target.searchIvSdVideo = null;
    target.searchVideoTime = null;
    target.searchVideoAuthor = null;
    target.searchVideoComment = null;
    target.searchVideoPublishTime = null;

    // Clearing target last makes any later unbind fail at the null check above.
    this.target = null;
  }
}
