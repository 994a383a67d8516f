/*
 * A layout that shows two accounts side by side and lets the user pick one of them. create builds
 * it by inflating and binding the layout in initView, then fills both panels in bindAccounts. A
 * click on either panel goes through onClick to updateSelection, which records the chosen account
 * and flips the selected state and error tips of both panels. It then tells the optional listener
 * which side was picked. Until the first click, getSelectAccount returns null.
 */
package com.drarono.autoeasy.module.login.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.R2;
import com.drarono.autoeasy.module.login.data.Account;
import com.drarono.root.image.ImageLoader;

import javax.annotation.Nullable;

public class CustomBindView extends ConstraintLayout {
    @BindView(R2.id.iv_account_1) ImageView ivAccout1;
    @BindView(R2.id.view_account_1) View viewAccount1;
    @BindView(R2.id.tv_account_1) TextView tvAccount1;
    @BindView(R2.id.tv_name_1) TextView tvName1;
    @BindView(R2.id.tv_coin_num_1) TextView tvCoinNum1;
    @BindView(R2.id.tv_error_tips_1) View tvErrorTips1;
    @BindView(R2.id.iv_account_2) ImageView ivAccout2;
    @BindView(R2.id.view_account_2) View viewAccount2;
    @BindView(R2.id.tv_account_2) TextView tvAccount2;
    @BindView(R2.id.tv_name_2) TextView tvName2;
    @BindView(R2.id.tv_coin_num_2) TextView tvCoinNum2;
    @BindView(R2.id.tv_error_tips_2) View tvErrorTips2;
    private AccountSelectListener selectListener;
    private Account firstAccount;
    private Account secondAccount;
    private Account selectedAccount;

    /**
     * Private so that create is the only entry point. initView must run before bindAccounts,
     * because refreshAccounts writes into the fields that ButterKnife binds here.
     */
    private CustomBindView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Neither account may be null, because refreshAccounts reads from both of them right away.
     */
    public static CustomBindView create(Context context, Account account1, Account account2){
        CustomBindView customBindView = new CustomBindView(context);
        customBindView.bindAccounts(account1, account2);
        return customBindView;
    }

    public void setAccountSelectListener(AccountSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Nullable
    public Account getSelectAccount(){
        return selectedAccount;
    }

    /**
     * Before any click, selectedAccount is null, which does not equal a non-null firstAccount, so
     * firstAccount is returned.
     */
    public Account getUnSelectAccount(){
        return selectedAccount == firstAccount? secondAccount: firstAccount;
    }

    /**
     * For isFirst = true, panel 1 becomes selected and its error tip is hidden, while panel 2 is
     * deselected and its tip is shown. The tip is therefore visible only on the side that was not
     * chosen.
     */
    private void updateSelection(boolean isFirst){
        selectedAccount = isFirst? firstAccount: secondAccount;
        viewAccount1.setSelected(isFirst);
        tvErrorTips1.setVisibility(isFirst?GONE:VISIBLE);
        viewAccount2.setSelected(!isFirst);
        tvErrorTips2.setVisibility(!isFirst?GONE:VISIBLE);
    }

    /**
     * Matches the clicked view by identity against the bound panels and ignores any other view.
     * The listener receives true for the first panel.
     */
    @OnClick({R2.id.view_account_1, R2.id.view_account_2})
    public void onClick(View v) {
        if (v == viewAccount1){
            updateSelection(true);
            if(selectListener!=null){
                selectListener.onAccountSelected(true);
            }
        }else if(v == viewAccount2){
            updateSelection(false);
            if(selectListener!=null){
                selectListener.onAccountSelected(false);
            }
        }
    }

    private void bindAccounts(Account account1, Account account2) {
        firstAccount = account1;
        secondAccount = account2;
        refreshAccounts();
    }

    private void refreshAccounts() {
        tvAccount1.setText(firstAccount.getAccountTypeName());
        ImageLoader.load(firstAccount.getAvatar()).setCircle(true).into(ivAccout1);
        tvName1.setText(firstAccount.getAccountName());
        tvCoinNum1.setText(firstAccount.getAccountCoin());

        tvAccount2.setText(secondAccount.getAccountTypeName());
        ImageLoader.load(secondAccount.getAvatar()).setCircle(true).into(ivAccout2);
        tvName2.setText(secondAccount.getAccountName());
        tvCoinNum2.setText(secondAccount.getAccountCoin());
    }

    private void initView(Context context) {
        // Attaches the inflated children to this view, and ButterKnife.bind must follow so that
        // the ids resolve inside them.
        ResourceUtils2.inflate(R.layout.login_layout_check_bind_view, this, true);
        ButterKnife.bind(this);
        // Sets 20dp of padding on the left and right, none on top and 24dp at the bottom.
        setPadding(ResourceUtils2.dpToPx(20.0F), 0, ResourceUtils2.dpToPx(20.0F), ResourceUtils2.dpToPx(24.0F));
    }

    /**
     * left is true when the first account was picked.
     */
    public interface AccountSelectListener{
        void onAccountSelected(boolean left);
    }
}
