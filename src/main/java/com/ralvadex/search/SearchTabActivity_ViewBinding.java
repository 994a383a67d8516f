/*
 * Connects SearchTabActivity's view fields to the layout by id. It routes the edit field's editor
 * actions and text changes, and the cancel and clear clicks, to the activity's handlers. The
 * constructor keeps the views that got listeners, along with the watcher, so unbind can detach
 * them, null every bound field and mark itself cleared. Calling unbind a second time throws.
 */
package com.ralvadex.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.search.view.SearchHistoryWordView;

public class SearchTabActivity_ViewBinding<T extends SearchTabActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View searchEditTextView;

  private TextWatcher searchEditTextWatcher;

  private View searchCancelView;

  private View searchClearView;

  @UiThread
  public SearchTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string in its message when the layout has no
    // such id, so a missing view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.search_main_et, "field 'mSearchEditText', method 'onEditorAction', and method 'onTextChanged'");
    target.mSearchEditText = Utils.castView(view, R.id.search_main_et, "field 'mSearchEditText'", EditText.class);
    searchEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onEditorAction(v, actionId, event);
      }
    });
    // Only onTextChanged is forwarded. The watcher is kept in a field because
    // removeTextChangedListener needs the same instance.
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.search_main_cancel, "field 'mSearchCancel' and method 'onViewClicked'");
    target.mSearchCancel = Utils.castView(view, R.id.search_main_cancel, "field 'mSearchCancel'", TextView.class);
    searchCancelView = view;
    // Debounced listener, so rapid repeat taps on cancel don't reach onViewClicked twice; the
    // clear button gets the same treatment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // wordContent is a plain View, so no cast is needed.
    target.wordContent = Utils.findRequiredView(source, R.id.search_word_content, "field 'wordContent'");
    target.searchHistoryWordView = Utils.findRequiredViewAsType(source, R.id.search_history_view, "field 'searchHistoryWordView'", SearchHistoryWordView.class);
    view = Utils.findRequiredView(source, R.id.search_iv_clear, "field 'mSearchIvClear' and method 'onViewClicked'");
    target.mSearchIvClear = Utils.castView(view, R.id.search_iv_clear, "field 'mSearchIvClear'", ImageView.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSearchThink = Utils.findRequiredViewAsType(source, R.id.rv_search_think, "field 'rvSearchThink'", RecyclerView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.search_container_fl, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the activity must not touch these fields, since they are all null.
    target.mSearchEditText = null;
    target.mSearchCancel = null;
    target.wordContent = null;
    target.searchHistoryWordView = null;
    target.mSearchIvClear = null;
    target.rvSearchThink = null;
    target.mFragmentContainer = null;

    ((TextView) searchEditTextView).setOnEditorActionListener(null);
    ((TextView) searchEditTextView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditTextView = null;
    // Listeners are detached through the saved view references, because the target's fields are
    // already null at this point.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;

    this.target = null;
  }
}
