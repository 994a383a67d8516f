/*
 * Fills the view fields of a question-and-answer item holder from an inflated layout, and clears
 * them again. The constructor finds each view by resource ID inside the source view and writes it
 * onto the target. unbind nulls those same twelve fields and drops the target, so it can succeed
 * only once for each binding.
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

public class QuestionAndAnswerHolder_ViewBinding<T extends QuestionAndAnswerHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public QuestionAndAnswerHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the ID is missing from source or the view has another
    // type, with the quoted field name in the message. The layout must therefore contain all
    // twelve views.
    target.qaTvAsk = Utils.findRequiredViewAsType(source, R.id.qa_tv_ask, "field 'qaTvAsk'", TextView.class);
    target.qaTvAnswer = Utils.findRequiredViewAsType(source, R.id.qa_tv_answer, "field 'qaTvAnswer'", TextView.class);
    target.qaImageOne = Utils.findRequiredViewAsType(source, R.id.qa_image1, "field 'qaImageOne'", ImageView.class);
    target.qaImageTwo = Utils.findRequiredViewAsType(source, R.id.qa_image2, "field 'qaImageTwo'", ImageView.class);
    target.qaImageThree = Utils.findRequiredViewAsType(source, R.id.qa_image3, "field 'qaImageThree'", ImageView.class);
    target.qaTvImageCount = Utils.findRequiredViewAsType(source, R.id.qa_tv_image_count, "field 'qaTvImageCount'", TextView.class);
    target.qaTvAuthor = Utils.findRequiredViewAsType(source, R.id.qa_tv_author, "field 'qaTvAuthor'", TextView.class);
    target.qaTvCarName = Utils.findRequiredViewAsType(source, R.id.qa_tv_car_name, "field 'qaTvCarName'", TextView.class);
    target.qaTvCount = Utils.findRequiredViewAsType(source, R.id.qa_tv_count, "field 'qaTvCount'", TextView.class);
    target.qaTvDate = Utils.findRequiredViewAsType(source, R.id.qa_tv_date, "field 'qaTvDate'", TextView.class);
    // These two views are stored as plain View, so they need no type check.
    target.viewAnswer = Utils.findRequiredView(source, R.id.view_answer, "field 'viewAnswer'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qaTvAsk = null;
    target.qaTvAnswer = null;
    target.qaImageOne = null;
    target.qaImageTwo = null;
    target.qaImageThree = null;
    target.qaTvImageCount = null;
    target.qaTvAuthor = null;
    target.qaTvCarName = null;
    target.qaTvCount = null;
    target.qaTvDate = null;
    target.viewAnswer = null;
    target.viewBottom = null;

    // The target is dropped last, after every field is cleared, so the null check above stays
    // meaningful.
    this.target = null;
  }
}
