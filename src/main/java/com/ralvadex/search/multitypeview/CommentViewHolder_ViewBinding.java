/*
 * Connects CommentViewHolder's view fields to the views of a row and releases them again. The
 * constructor finds each of the fourteen ids in the source view and assigns it to the matching
 * field, and unbind sets every one back to null. One binding serves one target: unbind may run
 * once, after which the target is dropped.
 */
package com.ralvadex.search.multitypeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;
import com.ralvadex.search.widget.RatingBar;

public class CommentViewHolder_ViewBinding<T extends CommentViewHolder> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which unbind uses to detect a second call.
   */
  protected T target;

  @UiThread
  public CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, naming
    // the field in the message. A layout mismatch therefore fails here rather than at first use.
    target.mCommentTitle = Utils.findRequiredViewAsType(source, R.id.search_comment_title, "field 'mCommentTitle'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.search_comment_rating, "field 'mRatingBar'", RatingBar.class);
    target.mCarPrice = Utils.findRequiredViewAsType(source, R.id.search_car_price, "field 'mCarPrice'", TextView.class);
    target.mFuelConsumption = Utils.findRequiredViewAsType(source, R.id.search_fuel_consumption, "field 'mFuelConsumption'", TextView.class);
    target.mCommentMeta = Utils.findRequiredViewAsType(source, R.id.search_comment_meta, "field 'mCommentMeta'", ImageView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.search_comment_content, "field 'mCommentContent'", TextView.class);
    target.mCommentCover1 = Utils.findRequiredViewAsType(source, R.id.search_comment_cover1, "field 'mCommentCover1'", ImageView.class);
    target.mCommentCover2 = Utils.findRequiredViewAsType(source, R.id.search_comment_cover2, "field 'mCommentCover2'", ImageView.class);
    target.mCommentCover3 = Utils.findRequiredViewAsType(source, R.id.search_comment_cover3, "field 'mCommentCover3'", ImageView.class);
    target.mImageCounts = Utils.findRequiredViewAsType(source, R.id.search_image_counts, "field 'mImageCounts'", TextView.class);
    target.mCommentVideo = Utils.findRequiredViewAsType(source, R.id.search_comment_video, "field 'mCommentVideo'", ImageView.class);
    target.mCommentAuthor = Utils.findRequiredViewAsType(source, R.id.search_comment_author, "field 'mCommentAuthor'", TextView.class);
    target.mCommentCounts = Utils.findRequiredViewAsType(source, R.id.search_comment_counts, "field 'mCommentCounts'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.search_publish_time, "field 'mPublishTime'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommentTitle = null;
    target.mRatingBar = null;
    target.mCarPrice = null;
    target.mFuelConsumption = null;
    target.mCommentMeta = null;
    target.mCommentContent = null;
    target.mCommentCover1 = null;
    target.mCommentCover2 = null;
    target.mCommentCover3 = null;
    target.mImageCounts = null;
    target.mCommentVideo = null;
    target.mCommentAuthor = null;
    target.mCommentCounts = null;
    target.mPublishTime = null;

    // Dropping the target last means the holder is no longer reachable through this binding.
    this.target = null;
  }
}
