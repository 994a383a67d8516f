/*
 * Acts as the text callback and sends each text result to CollectApi.executeTag, subscribing to
 * the response.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.model.NRI;

public class FeedbackPresenter extends BasePresenter implements TextContract.TextCallback {
    private final CollectApi dao;
    private final TextContract.TextView2 view;

    public FeedbackPresenter(TextContract.TextView2 view) {
        this.view = view;
        dao = new CollectApi();
    }

    @Override
    public void onResult(String text) {
        // Unlike the other presenters, this observer is built without passing the presenter.
        dao.executeTag(text).subscribe(new ResponseObserver<HttpResult<NRI>>() {
            @Override
            public void onSuccess(HttpResult<NRI> nriHttpResult) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void release() {
    }
}
