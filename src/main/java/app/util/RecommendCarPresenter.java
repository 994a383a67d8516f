/*
 * Loads recommended cars page by page for the given filters and drives the view's loading and
 * empty states. Those states are shown only for the first page, so later pages load without a
 * spinner. The first page replaces the list and later pages append to it. saveCollection posts
 * answers like CollectionPresenter.submitAnswers, but it never resets CollectionManager.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.CollectionResult;
import com.ralvadex.personalcenter.collection.model.RecommendCar;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;

import java.util.List;

public class RecommendCarPresenter extends BasePresenter implements RecommendCarContract.RecommendCarActions {
    private final RecommendCarContract.RecommendCarView view;
    private final CollectApi dao;

    public RecommendCarPresenter(RecommendCarContract.RecommendCarView view) {
        this.view = view;
        this.dao = new CollectApi();
    }

    @Override
    public void loadCars(int priceRange, int level, int energy, int more, int page) {
        // Both indicators change only when page equals FIRST_PAGE (1). For example, loading page 3
        // shows no spinner and never shows the empty state.
        hideEmpty(page);
        showLoading(page);
        dao.getFavouriteRecommendCars(priceRange, level, energy, more, page).subscribe(new ResponseObserver<HttpResult<List<RecommendCar>>>(this) {
            @Override
            public void onSuccess(HttpResult<List<RecommendCar>> listHttpResult) {
                // Called for every page, on success or failure.
                view.onLoadComplete();
                // A success with a null or empty list is handled like an error. On page 1 it shows
                // the empty state; on later pages nothing is appended.
                if(listHttpResult.isSuccess() && !CollectionUtils.isCollectionEmpty(listHttpResult.data)) {
                    if(page == FIRST_PAGE) {
                        view.showCars(listHttpResult.data);
                    } else {
                        view.appendCars(listHttpResult.data);
                    }
                } else {
                    showEmpty(page);
                }
                // On success, loading is hidden after the content or empty state is set. In
                // onFailure below it is hidden before the empty state is shown.
                hideLoading(page);
            }

            @Override
            public void onFailure(Throwable e) {
                view.onLoadComplete();
                hideLoading(page);
                showEmpty(page);
            }
        });
    }

    /**
     * Pages are counted from 1, and callers must pass exactly 1 for the first page for the
     * indicators and list replacement to apply.
     */
    public static final int FIRST_PAGE = 1;
    private void showEmpty(int page) {
        if(page == FIRST_PAGE) {
            view.showEmpty();
        }
    }

    private void hideEmpty(int page) {
        if(page == FIRST_PAGE) {
            view.hideEmpty();
        }
    }

    private void hideLoading(int page) {
        if(page == FIRST_PAGE) {
            view.hideLoading();
        }
    }

    private void showLoading(int page) {
        if(page == FIRST_PAGE) {
            view.showLoading();
        }
    }

    /**
     * A success writes "key_collection_done" under the same login rule as CollectionPresenter, and
     * a non-success response changes nothing.
     */
    public void saveCollection( List<CollectionPostData> posts, boolean isReward, boolean checkLogin) {
        String json = new Gson().toJson(posts);
        dao.putUserAnswer(json, isReward, true).subscribe(new ResponseObserver<HttpResult<CollectionResult>>(this) {
            @Override
            public void onSuccess(HttpResult<CollectionResult> collectionResultHttpResult) {
                if (collectionResultHttpResult.isSuccess()) {
                    if (!RouterBridge.isLoggedIn() || !checkLogin) {
                        KeyValueStore.getDefaultInstance().putBoolean("key_collection_done", true);
                        KeyValueStore.getDefaultInstance().release();
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void release() {

    }
}
