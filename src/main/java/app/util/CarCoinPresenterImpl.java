/*
 * Loads pages of car-coin records through AddressRepository.getCoinInfo with caller-supplied
 * parameters, for a view that supports refresh and load-more. Each request first enables the
 * refresh or load-more control chosen by isRefresh. When the response arrives, the data or a
 * failure is shown and the same control is finished. Both private helpers check the liveness of
 * the view field before they touch the view passed to them.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.personalcenter.model.CarCoinInfo;

import java.util.Map;

public class CarCoinPresenterImpl extends BasePresenter implements CarCoinContract.CarCoinModel {
    private CarCoinContract.CarCoinView view;
    private AddressRepository model;

    public CarCoinPresenterImpl(CarCoinContract.CarCoinView view) {
        // Stored as given, with no null check, unlike the view in the constructors of the other
        // presenters.
        this.view = view;
        this.model = new AddressRepository();
    }

    @Override
    public void requestCoinInfo(Map<String, Object> params, final boolean isRefresh) {
        // Refresh enables refresh and load-more enables load-more. The matching finish always runs
        // after the request, whether it succeeds or fails.
        enableRefreshOrLoadMore(view, isRefresh);
        model.getCoinInfo(params).subscribe(new ResponseObserver<HttpResult<CarCoinInfo>>() {
            @Override
            public void onSuccess(HttpResult<CarCoinInfo> httpResult) {
                if (!view.isAlive()) return;
                // A failed result or null data leads to showLoadFailure, and the finish call below
                // still runs afterwards.
                if (httpResult.isSuccess() && httpResult.data != null) {
                    // An empty record list still reaches showCoinInfo, so both showNoMoreData and
                    // showCoinInfo run.
                    if (CollectionUtils.isCollectionEmpty(httpResult.data.getRecords())) {
                        view.showNoMoreData();
                    }
                    view.showCoinInfo(httpResult.data, isRefresh);
                } else {
                    view.showLoadFailure();
                }

                finishRefreshOrLoadMore(view, isRefresh);
            }

            @Override
            public void handleError(Throwable e) {
                // There is no liveness check here. Only finishRefreshOrLoadMore checks, and it checks
                // this.view.
                if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException))) {
                    view.showLoadFailure();
                } else {
                    view.showNetworkError();
                }
                e.printStackTrace();
                finishRefreshOrLoadMore(view, isRefresh);
            }
        });
    }

    /**
     * Takes the view as a parameter but tests this.view; when called from requestCoinInfo, both
     * are the same object.
     */
    private void enableRefreshOrLoadMore(CarCoinContract.CarCoinView view, boolean isRefresh) {
        if (!this.view.isAlive()) return;
        if (isRefresh) {
            view.enableRefresh();
        } else {
            view.enableLoadMore();
        }
    }

    private void finishRefreshOrLoadMore(CarCoinContract.CarCoinView view, boolean isRefresh) {
        if (!this.view.isAlive()) return;
        if (isRefresh) {
            view.finishRefresh();
        } else {
            view.finishLoadMore();
        }
    }
}
