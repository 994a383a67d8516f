/*
 * Loads favorite cars page by page, cancels favorites, and turns each response into a car list
 * while setting the refresh layout's load-more state. Only one list request is kept in flight, and
 * it is disposed on destroy. The two build methods differ in how they treat an empty or full page,
 * as noted on each.
 */
package app.util;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.bean.TaoCheFavoriteCarBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.view.fragment.TaoCheFavouriteFragment;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FavoritePresenter extends BasePresenter<TaoCheFavouriteFragment> {
    /**
     * Threshold for the last page: a response with fewer than 20 cars, say 7, is treated as having
     * no more data, while exactly 20 leaves loading more open.
     */
    private static int pageSize = 20;
    private Disposable requestDisposable;
    HomeTaoCheModel carModel;

    public FavoritePresenter(TaoCheFavouriteFragment view) {
        super(view);
        this.carModel = HomeTaoCheModel.getInstance();
    }

    /**
     * Disposes any earlier list request before starting this one, so only the newest page can
     * arrive.
     */
    public void loadFavoriteList(String requestLabel, int page, RequestListener callback) {
        if (!(this.requestDisposable == null || this.requestDisposable.isDisposed())) {
            this.requestDisposable.dispose();
        }
        this.requestDisposable = this.carModel.getFavoriteCarList(requestLabel, UrlConfig.favoriteListUrl, page, callback);
        addDisposable(this.requestDisposable);
    }

    /**
     * Sends the car id as BizId along with the user id from RouterUtils; this request is not
     * tracked in requestDisposable.
     */
    public void cancelFavorite(String methodLabel, String carId, RequestListener callback) {
        ParamsBuilder params = new ParamsBuilder();
        params.put(RequestParamNames.BizId, carId);
        params.put("userId", RouterUtils.getUserId());
        addDisposable(HomeTaoCheModel.getInstance().getTaoCheCancelFavorite(methodLabel, callback, params.getParams()));
    }

    /**
     * A null or empty response disables load-more entirely, and a full page resets the
     * no-more-data state.
     */
    public List<TaoCheUsedCarListBean> buildFavoriteList(TaoCheFavoriteCarBean favoriteCarBean, BPRefreshLayout BPRefreshLayout) {
        List<TaoCheUsedCarListBean> carList = new ArrayList<>();
        if (favoriteCarBean == null || CollectionUtils.isEmpty(favoriteCarBean.getCarList())) {
            BPRefreshLayout.setEnableLoadmore(false);
        } else {
            carList.addAll(favoriteCarBean.getCarList());
            if (favoriteCarBean.getCarList().size() < pageSize) {
                BPRefreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                BPRefreshLayout.resetNoMoreData();
            }
        }
        return carList;
    }

    /**
     * Here an empty response marks no more data instead of disabling load-more, and a full page
     * leaves the layout state as it was.
     */
    public List<TaoCheUsedCarListBean> buildFavoritePage(TaoCheFavoriteCarBean taoCheFavoriteCarBean, BPRefreshLayout BPRefreshLayout) {
        List<TaoCheUsedCarListBean> localList = new ArrayList<>();
        if (taoCheFavoriteCarBean == null || CollectionUtils.isEmpty(taoCheFavoriteCarBean.getCarList())) {
            BPRefreshLayout.finishLoadmoreWithNoMoreData();
        } else if (!CollectionUtils.isEmpty(taoCheFavoriteCarBean.getCarList())) {
            localList.addAll(taoCheFavoriteCarBean.getCarList());
            if (taoCheFavoriteCarBean.getCarList().size() < pageSize) {
                BPRefreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
        return localList;
    }

    /**
     * Disposes the pending list request after the base cleanup and nulls it so repeated calls do
     * nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.requestDisposable != null && !this.requestDisposable.isDisposed()) {
            this.requestDisposable.dispose();
            this.requestDisposable = null;
        }
    }
}
