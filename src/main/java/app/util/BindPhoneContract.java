/*
 * The view reports each step of binding: network and server errors, the sent code, success with
 * the bound number, and, when the number already has accounts, the list to choose from and the
 * merge progress and result. The presenter sends the code, checks it and binds, and merges into
 * the chosen account; setPresenter gives the view its presenter.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.Account;
import com.drarono.autoeasy.module.login.data.UserModel;

import java.util.List;

/**
 * Binding a phone to a third-party account, and merging when the phone already has accounts.
 */
public interface BindPhoneContract {

    interface BindPhoneView {
        boolean isActive();

        void setPresenter(Presenter presenter);

        void showNetworkError();

        void hideProgress();

        void showError(String msg);

        void onBindSuccess(String mobile, String phone);

        void showLoadingTip(String message);

        void onMsgSent(String message);

        void showTipDialog(String title, String content);

        void showAccounts(List<Account> accounts);

        void showMerging();

        void onMergeSuccess();
    }

    interface Presenter {
        void start();

        void sendBindPhoneMsg(String phone, int nextStep, String verifyToken);

        void checkAndBindPhone(int verifyCode, String phone, String verifyToken, String pwd, UserModel.LoginType loginType);

        void mergeAccount(UserModel.LoginType loginType, int userId, int sourceType, int targetType);
    }
}
