/*
 * The presenter loads the bound types, binds one type either by openId or by a parameter map, and
 * unbinds one; the view, which extends ActiveCheck, shows the types and each outcome, reporting
 * conflicts apart from plain errors.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

import java.util.List;
import java.util.Map;

/**
 * Binding third-party accounts to the user: which are bound, binding one and unbinding one.
 */
public interface BindThirdContract {

    interface Presenter {
        void loadBindInfo();

        void bindThirdParty(int type, String openId);

        void bindThirdPartyWithParams(int type, Map<String, String> params);

        void unbindThirdParty(int type);
    }

    interface BindThirdView extends ActiveCheck {
        void showBindTypes(List<String> types);

        void onBindSuccess(int type);

        void onUnbindSuccess(int type);

        void showConflict(String message);

        void showMessage(String message);

        void showError(String message);

        void showNetworkError();
    }
}
