/*
 * Loads used-car listings for a city and page through the TaoCheScreenCar model. It also turns
 * each response bean into adapter items for the fragment. loadUsedCarList cancels any request
 * still in flight before it starts a new one, so only the latest request stays live. toItemList
 * builds a first page and sets the refresh layout's refresh and load-more state, while
 * toLoadMoreItems builds pages to append. Real listings take precedence over recommended ones, and
 * a first page with neither becomes a single placeholder item.
 */
package app.util;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;
import com.ralvadex.taoche.bean.TaoCheUsedCarRecommondBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.TaoCheScreenCar;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.fragment.TaoCheScreenCarFragment;
import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UsedCarScreenPresenter extends BasePresenter<TaoCheScreenCarFragment> {

    TaoCheScreenCar screenCarModel;
    private static int pageSize = 20;

    private Disposable requestDisposable;


    public UsedCarScreenPresenter(TaoCheScreenCarFragment view) {
        super(view);
        screenCarModel = TaoCheScreenCar.getInstance();
    }

    public void loadUsedCarList(String cityId, int page, ParamsBuilder builder) {
        // Disposing the previous request keeps an older response from reaching the view after a
        // newer page or filter request.
        if(requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        // The model delivers results to the fragment. The same Disposable is kept here for
        // cancelling and also passed to addDisposable.
        requestDisposable = screenCarModel.getUsedCarList(cityId, UrlConfig.ucarListUrl, page, builder, view);
        addDisposable(requestDisposable);
    }

    public List<TaoCheBaseBean> toItemList(TaoCheScreenUsedCarBean bean, BPRefreshLayout refreshLayout) {
        List<TaoCheBaseBean> list = new ArrayList<>();
        // Order of precedence: carinfo listings, then recommend listings, then the empty
        // placeholder. Relation cities are added after any of the three.
        if(bean.carinfo != null && !CollectionUtils.isEmpty(bean.carinfo.carList)) {

            // The tip is hidden for real listings and shown only when falling back to recommended
            // listings.
            view.setTipVisible(false);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);

            //车源
            TaoCheScreenUsedCarBean.TaoCheScreenCarInfo carInfo = bean.carinfo;
            for(int i = 0, item = carInfo.carList.size(); i < item; i++) {
                // Marks each car in place with itemType 1, so the response bean's own list is
                // changed before it is added.
                carInfo.carList.get(i).itemType = 1;
            }
            list.addAll(carInfo.carList);

            // This branch is entered only with a non-empty list, so it takes the resetNoMoreData
            // path.
            if (carInfo.carList.size() == 0) {
                refreshLayout.setLoadmoreFinished(true);
            } else {
                refreshLayout.resetNoMoreData();
            }

        } else if(bean.recommend != null && !CollectionUtils.isEmpty(bean.recommend.carList)) {
            view.setTipVisible(true);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);

            //推荐车源
            TaoCheScreenUsedCarBean.TaoCheScreenCarInfo recommend = bean.recommend;
            for(int i = 0, item = recommend.carList.size(); i < item; i++) {
                recommend.carList.get(i).itemType = 1;
            }
            list.addAll(recommend.carList);

            if (recommend.carList.size() == 0) {
                refreshLayout.setLoadmoreFinished(true);
            } else {
                refreshLayout.resetNoMoreData();
            }

        } else {
            // Nothing to show: refresh and load-more are both disabled, and one item with itemType
            // 4 is added.
            view.setTipVisible(false);
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setEnableRefresh(false);

            TaoCheBaseBean emptyItem = new TaoCheBaseBean();
            emptyItem.itemType = 4;
            list.add(emptyItem);
        }

        //关联城市
        if(!CollectionUtils.isEmpty(bean.relationCityList)) {
            // Related cities are wrapped in a single item with itemType 3. It is added even after
            // the empty placeholder, so an empty result can yield two items.
            TaoCheUsedCarRecommondBean cityBean = new TaoCheUsedCarRecommondBean();
            cityBean.itemType = 3;
            cityBean.taoCheRelationCityList = bean.relationCityList;
            list.add(cityBean);
        }

        return list;

    }

    public List<TaoCheBaseBean> toLoadMoreItems(TaoCheScreenUsedCarBean bean, BPRefreshLayout refreshLayout) {
        List<TaoCheBaseBean> list = new ArrayList<>();
        // Unlike toItemList, this leaves the tip and the enable flags alone and only reports
        // whether more data remains.
        if(bean.carinfo != null && !CollectionUtils.isEmpty(bean.carinfo.carList)) {

            //车源
            TaoCheScreenUsedCarBean.TaoCheScreenCarInfo carInfo = bean.carinfo;
            // Repeats the outer non-empty check, so this block always runs when the branch is
            // entered.
            if(!CollectionUtils.isEmpty(carInfo.carList)) {
                for(int i = 0, item = carInfo.carList.size(); i < item; i++) {
                    carInfo.carList.get(i).itemType = 1;
                }
                list.addAll(carInfo.carList);

                if (carInfo.carList.size() == 0) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }

        } else if(bean.recommend != null && !CollectionUtils.isEmpty(bean.recommend.carList)) {
            //推荐车源
            TaoCheScreenUsedCarBean.TaoCheScreenCarInfo recommend = bean.recommend;
            if(!CollectionUtils.isEmpty(recommend.carList)) {
                for(int i = 0, item = recommend.carList.size(); i < item; i++) {
                    recommend.carList.get(i).itemType = 1;
                }
                list.addAll(recommend.carList);

                if (recommend.carList.size() == 0) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }

        } else {
            // No listings of either kind: an empty list is returned and load-more is marked
            // finished.
            refreshLayout.finishLoadmoreWithNoMoreData();

        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference after disposing leaves nothing to dispose again on a later call.
        if(requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }
}
