/*
 * Binds CustomBindView's fields to views found by id under source, and routes clicks on both
 * account panels to target.onClick through ButterKnife's debouncing listener. The binding keeps
 * its own references to the two clickable panels so that unbind can remove their listeners after
 * it has nulled the target's fields. unbind may run only once, because the target is cleared at
 * its end.
 */
package com.drarono.autoeasy.module.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.autoeasy.module.login.R;

public class CustomBindView_ViewBinding<T extends CustomBindView> implements Unbinder {
    protected T target;
    private View accountView1;
    private View accountView2;

    @UiThread
    public CustomBindView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.view_account_1, "field 'viewAccount1' and method 'onClick'");
        target.viewAccount1 = view;
        this.accountView1 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before doClick forwards the
        // event to the target's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType also casts to the given class and throws if the view's type
        // differs.
        target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account_1, "field 'tvAccount1'", TextView.class);
        target.ivAccout1 = Utils.findRequiredViewAsType(source, R.id.iv_account_1, "field 'ivAccout1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvCoinNum1 = Utils.findRequiredViewAsType(source, R.id.tv_coin_num_1, "field 'tvCoinNum1'", TextView.class);
        // The error tip is bound as a plain View because only its visibility is ever changed.
        target.tvErrorTips1 = Utils.findRequiredView(source, R.id.tv_error_tips_1, "field 'tvErrorTips1'");

        view = Utils.findRequiredView(source, R.id.view_account_2, "field 'viewAccount2' and method 'onClick'");
        target.viewAccount2 = view;
        this.accountView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAccount2 = Utils.findRequiredViewAsType(source, R.id.tv_account_2, "field 'tvAccount2'", TextView.class);
        target.ivAccout2 = Utils.findRequiredViewAsType(source, R.id.iv_account_2, "field 'ivAccout2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvCoinNum2 = Utils.findRequiredViewAsType(source, R.id.tv_coin_num_2, "field 'tvCoinNum2'", TextView.class);
        target.tvErrorTips2 = Utils.findRequiredView(source, R.id.tv_error_tips_2, "field 'tvErrorTips2'");
    }

    /**
     * A second call throws IllegalStateException, since target has already been set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewAccount1 = null;
        target.tvAccount1 = null;
        target.ivAccout1 = null;
        target.tvName1 = null;
        target.tvCoinNum1 = null;
        target.tvErrorTips1 = null;
        target.viewAccount2 = null;
        target.tvAccount2 = null;
        target.ivAccout2 = null;
        target.tvName2 = null;
        target.tvCoinNum2 = null;
        target.tvErrorTips2 = null;

        // The binding's own references are used here because the target's panel fields were nulled
        // just above.
        this.accountView1.setOnClickListener(null);
        this.accountView1 = null;
        this.accountView2.setOnClickListener(null);
        this.accountView2 = null;

        this.target = null;
    }
}
