/*
 * Declares the user center's main view and presenter, plus a separate used-car recommendation
 * view. The presenter loads user info, activities, products, suggestions, used-car tags and
 * numbered pages, and releases its subscriptions. The main view gets each result through its own
 * show method and has separate error methods for general, user-info and suggestion failures. The
 * recommendation view gets the recommendation, a single item, a favorite count and errors with a
 * flag. Both views extend ActiveCheck.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.database.model.OwnCar;
import com.ralvadex.personalcenter.database.model.UsedCarRecommendInfo;
import com.ralvadex.personalcenter.database.model.UserInfoCard;
import com.ralvadex.personalcenter.model.Activiti;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.model.WalletBanner;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public interface UserCenterContract {

    interface UserCenterView
            extends ActiveCheck {
        void appendSuggestions(List<SuggerBeanItem> suggestions);

        void hideLoading();

        void hideBanners();

        void setSigned(boolean isSigned);

        void showActivities(List<Activiti> activities);

        void showBanners(List<WalletBanner.Banner> list);

        void showCars(List<OwnCar> cars);

        /**
         * General errors, user-info errors and suggestion errors each arrive through their own
         * method.
         */
        void showError(Throwable throwable);

        void showSuggestionError(Throwable throwable);

        void showLoading();

        void showMoBean(MoBean moBean);

        /**
         * Either list may be null, so an implementation has to handle a missing ongoing list and a
         * missing finished list separately.
         */
        void showOrders(@Nullable ArrayList<MyOrder.OrderItem> ongoingOrders,
                        @Nullable ArrayList<MyOrder.OrderItem> finishedOrders);

        void showProducts(List<ProductItem> products);

        void showUserInfoError(Throwable throwable);

        void showSuggestions(List<SuggerBeanItem> suggestions);

        void showLoginWindow(String image);

        void showUserInfo(UserInfoCard userInfoCard);
    }

    interface UserCenterPresenter {
        void loadActivities();

        void loadProducts();

        void loadPage(int i);

        void releaseSubscriptions();

        void loadSuggestions();

        void loadUserInfo();

        void loadNewUseCarTags();
    }

    interface UsedCarRecommendView
            extends ActiveCheck {
        void showRecommend(UsedCarRecommendInfo recommendInfo);

        void showFavoriteCount(int count);

        void showRecommendError(Throwable throwable, boolean errorPage);

        void showRecommendItem(UsedCarRecommendInfo usedCarRecommendInfo);
    }
}
