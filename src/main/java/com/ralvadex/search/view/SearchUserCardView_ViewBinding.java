/*
 * Connects SearchUserCardView's annotated fields and click handler to views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and assigns
 * it to the target. The follow text, user area and more link get debounced click listeners that
 * all call target.onClick. The three clickable views are kept here only so unbind can detach their
 * listeners; after unbind the target's view fields are null, so the card must not be redrawn then.
 */
package com.ralvadex.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchUserCardView_ViewBinding<T extends SearchUserCardView> implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind sees null and throws.
     */
    protected T target;

    private View concernView;
    private View userView;
    private View moreView;

    @UiThread
    public SearchUserCardView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
        // the wrong class, and the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.rootView = Utils.findRequiredView(source, R.id.cl_root, "field 'rootView'");
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.user_iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mIvBigV = Utils.findRequiredViewAsType(source, R.id.user_iv_big_v, "field 'mIvBigV'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.user_tv_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserFans = Utils.findRequiredViewAsType(source, R.id.user_tv_fans, "field 'mTvUserFans'", TextView.class);
        target.mTvUserDescription = Utils.findRequiredViewAsType(source, R.id.user_tv_description, "field 'mTvUserDescription'", TextView.class);
        target.mViewIdentify = Utils.findRequiredView(source, R.id.user_ll_identify, "field 'mViewIdentify'");
        target.mIvMasterLogo = Utils.findRequiredViewAsType(source, R.id.user_master_logo, "field 'mIvMasterLogo'", ImageView.class);
        target.flRefresh = Utils.findRequiredView(source, R.id.clude, "field 'flRefresh'");
        target.searchProgram = Utils.findRequiredViewAsType(source, R.id.search_program, "field 'searchProgram'", ProgressBar.class);
        // The follow text is both a field and a click target, so it is found once, cast for the
        // field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.search_tv_sd_art_concern, "field 'tvUserConcern' and method 'onClick'");
        target.tvUserConcern = Utils.castView(view, R.id.search_tv_sd_art_concern, "field 'tvUserConcern'", TextView.class);
        concernView = view;
        // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
        // handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUserSelectTrue = Utils.findRequiredViewAsType(source, R.id.search_tv_sd_live_selcet_true, "field 'tvUserSelectTrue'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_view, "method 'onClick'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_tv_more, "method 'onClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.rootView = null;
        target.mIvAvatar = null;
        target.mIvBigV = null;
        target.mTvUserName = null;
        target.mTvUserFans = null;
        target.mTvUserDescription = null;
        target.mViewIdentify = null;
        target.mIvMasterLogo = null;
        target.flRefresh = null;
        target.searchProgram = null;
        target.tvUserConcern = null;
        target.tvUserSelectTrue = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the card through their click handlers.
        concernView.setOnClickListener(null);
        concernView = null;
        userView.setOnClickListener(null);
        userView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        this.target = null;
    }
}
