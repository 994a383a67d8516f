/*
 * Follows or unfollows a car serial through CollectApi. The two methods mirror each other and
 * report back through the given callback.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.collection.model.FocusCar;

public class FocusCarPresenter extends BasePresenter implements FocusCarContract.FocusCarRequester {
    private final CollectApi dao;

    public FocusCarPresenter() {
        dao = new CollectApi();
    }

    @Override
    public void follow(int carId, FocusCarContract.FocusCarCallback callback) {
        dao.addFavouriteSerial(carId).subscribe(new ResponseObserver<HttpResult<FocusCar>>(this) {
            @Override
            public void onSuccess(HttpResult<FocusCar> result) {
                // A success delivers result.data through onCarResult.
                if (result.isSuccess()) {
                    callback.onCarResult(result.data);
                } else {
                    // A server-side rejection calls onCarError with null, while a network or parse
                    // failure passes the Throwable. Callbacks must accept null to tell the two
                    // apart.
                    callback.onCarError(null);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onCarError(e);
            }
        });
    }

    @Override
    public void unfollow(int carId, FocusCarContract.FocusCarCallback callback) {
        dao.removeFavouriteSerial(carId).subscribe(new ResponseObserver<HttpResult<FocusCar>>(this) {
            @Override
            public void onSuccess(HttpResult<FocusCar> result) {
                if (result.isSuccess()) {
                    callback.onCarResult(result.data);
                } else {
                    callback.onCarError(null);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onCarError(e);

            }
        });
    }

    public void release() {

    }
}
