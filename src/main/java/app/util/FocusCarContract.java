/*
 * Declares the follow and unfollow contract for a car. A requester runs either call by car id and
 * reports through FocusCarCallback, and the view gets separate success and failure hooks for each
 * action.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.collection.model.FocusCar;

/**
 * 关注车对接口
 */
public interface FocusCarContract {

    interface FocusCarCallback {
        void onCarResult(FocusCar result);

        void onCarError(Throwable error);
    }

    interface FocusCarRequester {

        void follow(int carId, FocusCarCallback callback);

        void unfollow(int carId, FocusCarCallback callback);
    }

    interface FocusCarView extends ActiveCheck {

        void onFollowSuccess(FocusCar result);

        void onFollowFailure(Throwable error);

        void onUnfollowSuccess(FocusCar result);

        void onUnfollowFailure(Throwable error);
    }
}
