/*
 * Binds and releases the five views of a ContentbottomHolderVideoSmall: title, cover, author,
 * comment count and publish time. Unlike the larger video row it has no duration view. The
 * constructor copies each view found in source into the holder, and unbind clears those fields and
 * the target, throwing if run a second time.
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

public class SearchInformationAdapter$ContentbottomHolderVideoSmall_ViewBinding<T extends SearchInformationAdapter.ContentbottomHolderVideoSmall> implements Unbinder {
  protected T target;

  @UiThread
  public SearchInformationAdapter$ContentbottomHolderVideoSmall_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or holds a different view class there.
    target.searchTvSdVideoTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_sd_video_title, "field 'searchTvSdVideoTitle'", TextView.class);
    target.searchIvSdVideo = Utils.findRequiredViewAsType(source, R.id.search_iv_sd_video, "field 'searchIvSdVideo'", ImageView.class);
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
    target.searchVideoAuthor = null;
    target.searchVideoComment = null;
    target.searchVideoPublishTime = null;

    // Once target is null, any further unbind fails its null check.
    this.target = null;
  }
}
