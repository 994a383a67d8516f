/*
 * Binds the seven cover, title, author, comment and publish-time views of an
 * ArticleMultiPicViewHolder from its item view, and later releases them. The constructor looks up
 * each view by id in source and stores it in the holder's field. unbind clears those fields and
 * the stored target, and it may run only once per instance.
 */
package com.ralvadex.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchInformationAdapter$ArticleMultiPicViewHolder_ViewBinding<T extends SearchInformationAdapter.ArticleMultiPicViewHolder> implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public SearchInformationAdapter$ArticleMultiPicViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a different view class there, so the
    // layout must contain all seven ids.
    target.ivMultiCover1 = Utils.findRequiredViewAsType(source, R.id.search_article_cover1, "field 'ivMultiCover1'", AppCompatImageView.class);
    target.ivMultiCover2 = Utils.findRequiredViewAsType(source, R.id.search_article_cover2, "field 'ivMultiCover2'", AppCompatImageView.class);
    target.ivMultiCover3 = Utils.findRequiredViewAsType(source, R.id.search_article_cover3, "field 'ivMultiCover3'", AppCompatImageView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.search_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleAuthor = Utils.findRequiredViewAsType(source, R.id.search_article_author, "field 'tvArticleAuthor'", TextView.class);
    target.tvArticleComment = Utils.findRequiredViewAsType(source, R.id.search_article_comment, "field 'tvArticleComment'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.search_publish_time, "field 'tvPublishTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMultiCover1 = null;
    target.ivMultiCover2 = null;
    target.ivMultiCover3 = null;
    target.tvArticleTitle = null;
    target.tvArticleAuthor = null;
    target.tvArticleComment = null;
    target.tvPublishTime = null;

    this.target = null;
  }
}
