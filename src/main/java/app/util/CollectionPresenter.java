/*
 * Sends collected answers to the server by turning the list into JSON with Gson and passing it to
 * CollectApi.putUserAnswer. submitAnswers records completion locally on success and resets
 * CollectionManager otherwise. saveAnswers only logs the outcome.
 */
package app.util;

import android.content.Context;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.CollectionResult;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;

import java.util.List;

public class CollectionPresenter extends BasePresenter implements CollectionPostContract.CollectionActions {
    private static final String TAG = "ja";
    private final CollectApi dao = new CollectApi();

    @Override
    public void submitAnswers(Context context, List<CollectionPostData> posts, boolean isReward, boolean checkLogin) {
        String json = new Gson().toJson(posts);
        // Passes true as the third argument, where saveAnswers passes false.
        dao.putUserAnswer(json, isReward, true).subscribe(new ResponseObserver<HttpResult<CollectionResult>>(this) {
            @Override
            public void onSuccess(HttpResult<CollectionResult> collectionResultHttpResult) {
                if (collectionResultHttpResult.isSuccess()) {
                    // The "key_collection_done" flag is written only when the server reports
                    // success and either no user is logged in or checkLogin is false. For example,
                    // a logged-in user with checkLogin true gets no flag.
                    if (!RouterBridge.isLoggedIn() || !checkLogin) {
                        KeyValueStore.getDefaultInstance().putBoolean("key_collection_done", true);
                        KeyValueStore.getDefaultInstance().release();
                    }
                } else {
                    // Both a non-success response and a request failure reset CollectionManager's
                    // shared state.
                    CollectionManager.getInstance().reset();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                CollectionManager.getInstance().reset();
            }
        });

    }

    @Override
    public void saveAnswers(List<CollectionPostData> posts, boolean delete) {
        String json = new Gson().toJson(posts);
        // isReward is always sent as false here.
        dao.putUserAnswer(json, false, false).subscribe(new ResponseObserver<HttpResult<CollectionResult>>(this) {
            @Override
            public void onSuccess(HttpResult<CollectionResult> o) {
                // The whole response is written out as JSON at warning level under this class's
                // tag.
                LogUtils.logWarning(TAG, new Gson().toJson(o));
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    public void release() {

    }
}
