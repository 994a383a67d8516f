/*
 * Drives three feedback screens from one class. Each constructor takes one of the detail, FAQ or
 * history views, and the other view fields stay null, so an instance should only get the calls for
 * its own view. Requests go to a FeedBackApi made per presenter, and that object also holds the
 * picked image paths and media that submitFeedback reads. Every submit path reports through one
 * shared observer that only the detail constructor creates. The image helpers change the
 * repository's lists and never talk to the network.
 */
package app.util;

import com.ralvadex.libcommon.filecache.rxcache.RxCache;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.base.WeakCallback;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.tools.DebugTrace;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public class FeedBackPresenter
        implements FeedBackContract.FeedBackModel {
    /**
     * Guards against overlapping submits. It is set when a submit starts and cleared by the shared
     * observer on success or on error.
     */
    boolean isSubmitting = false;
    /**
     * Shared submit observer. Only the detail-view constructor creates it, so submitFeedback
     * relies on that constructor having been used.
     */
    private CallbackObserver observer;
    private FeedBackContract.FeedBackFaqView faqView;
    private FeedBackContract.FeedBackHistoryView historyView;
    private FeedBackContract.FeedBackDetailView detailView;
    private FeedBackApi repository;

    public FeedBackPresenter(FeedBackContract.FeedBackFaqView feedBackFaqView) {
        this.faqView = feedBackFaqView;
        this.repository = new FeedBackApi();
    }

    public FeedBackPresenter(FeedBackContract.FeedBackHistoryView feedBackHistoryView) {
        this.historyView = feedBackHistoryView;
        this.repository = new FeedBackApi();
    }

    public FeedBackPresenter(FeedBackContract.FeedBackDetailView feedBackDetailView) {
        this.detailView = feedBackDetailView;
        this.repository = new FeedBackApi();
        // One observer serves the plain submit, the submit after an image upload and the submit
        // after a failed upload, so the flag reset and the view update happen in one place.
        this.observer = new CallbackObserver<HttpResult<FeedBackHistory>>() {
            @Override
            public void onSuccess(HttpResult<FeedBackHistory> httpResult) {
                FeedBackPresenter.this.isSubmitting = false;
                // The view may already be gone when the response arrives, so the result is dropped
                // unless the view is present and alive.
                if (FeedBackPresenter.this.detailView != null && FeedBackPresenter.this.detailView.isAlive()) {
                    FeedBackPresenter.this.detailView.showSubmitResult(httpResult);
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                FeedBackPresenter.this.isSubmitting = false;
                if (FeedBackPresenter.this.detailView != null && FeedBackPresenter.this.detailView.isAlive()) {
                    FeedBackPresenter.this.detailView.onSubmitError();
                }
            }
        };
    }

    @Override
    public void loadDetail(String id) {
        io.reactivex.Observable<HttpResult<FeedBackDetail>> detailObservable = this.repository.getFeedBackDetail(id);
        // The WeakCallback is given the detail view, and handleData checks isAlive again before
        // showing.
        new RequestExecutor(new WeakCallback<FeedBackDetail>(this.detailView) {
            @Override
            public void handleData(FeedBackDetail feedBackDetail) {
                if (FeedBackPresenter.this.detailView.isAlive()) {
                    FeedBackPresenter.this.detailView.showDetail(feedBackDetail);
                }
            }
        }).request("getFeedBackHistory", detailObservable);
    }

    @Override
    public void loadFaq(int minId) {
        // Questions arrive wrapped in a CacheResult, so a cached copy may be delivered; the list
        // itself comes from getData().data.
        this.repository.getFeedBackQuestions(minId).subscribe(new CallbackObserver<CacheResult<HttpResult<List<FeedBackFAQ>>>>() {
            @Override
            public void onSuccess(CacheResult<HttpResult<List<FeedBackFAQ>>> cacheResult) {
                if (cacheResult != null && FeedBackPresenter.this.faqView.isAlive()) {
                    // A null CacheResult, or a view that is no longer alive, shows nothing.
                    FeedBackPresenter.this.faqView.showFaq((List) cacheResult.getData().data);
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                DebugTrace.logException(throwable);
                // only report the failure when no cached questions can be shown
                if (!RxCache.getInstance().hasCache("personal_feedback_question")) {
                    FeedBackPresenter.this.faqView.showLoadError();
                }
            }
        });
    }

    @Override
    public void loadHistory(int minId, int length) {
        // Results go to the history view only while it is alive; failures go through the
        // WeakCallback's own handling first.
        io.reactivex.Observable<HttpResult<List<FeedBackHistory>>> historyList = this.repository.getFeedBackHistory(minId, length);
        new RequestExecutor(new WeakCallback<List<FeedBackHistory>>(this.historyView) {
            @Override
            public void handleData(List<FeedBackHistory> feedBackHistories) {
                if (FeedBackPresenter.this.historyView.isAlive()) {
                    FeedBackPresenter.this.historyView.showHistory(feedBackHistories);
                }
            }

            @Override
            protected void handleError(Throwable throwable) {
                // The base error handling runs first, then the history view gets showLoadError.
                super.handleError(throwable);
                FeedBackPresenter.this.historyView.showLoadError();
            }
        }).request("getFeedBackHistory", historyList);
    }

    @Override
    public void submitFeedback(final String content, final String contact, final String parentId) {
        // Nothing is sent when there is neither text nor any image. For example, empty content
        // with two picked image paths still goes ahead.
        if (StringUtils.isEmpty(content) && CollectionUtils.isCollectionEmpty((Collection) this.repository.getImagePaths())) {
            return;
        }
        // A second call while a submit is in flight is dropped silently, with no progress shown
        // and no error raised.
        if (!this.isSubmitting) {
            if (this.detailView.isAlive()) {
                // showSubmitProgress is called as the request starts, before any result arrives.
                this.detailView.showSubmitProgress();
            }
            this.isSubmitting = true;
            // With no images the feedback is sent at once, with null as the images argument.
            if (CollectionUtils.isCollectionEmpty((Collection) this.repository.getImagePaths())) {
                this.repository.submitFeedBack(content, contact, parentId, null).subscribe(this.observer);
                return;
            }
            // upload the images first, then submit with the uploaded result; submit without it on failure
            this.repository.uploadImages(this.repository.getImagePathList(), content).subscribe(new MaybeObserver<Object>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed upload doesn't stop the submit: the text goes out without images
                    // and still reports through the shared observer.
                    FeedBackPresenter.this.repository.submitFeedBack(content, contact, parentId, null).subscribe(FeedBackPresenter.this.observer);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess(Object obj) {
                    // The upload result is cast to String and passed on as the images argument of
                    // the submit.
                    submit((String) obj);
                }

                public void submit(String images) {
                    FeedBackPresenter.this.repository.submitFeedBack(content, contact, parentId, images).subscribe(FeedBackPresenter.this.observer);
                }
            });
        }
    }

    /**
     * Appends to the repository's path list, with no check for duplicates.
     */
    public void addImages(List<String> paths) {
        this.repository.getImagePaths().addAll(paths);
    }

    public void clearImages() {
        this.repository.clear();
    }

    public ArrayList<String> getImagePaths() {
        return this.repository.getImagePaths();
    }

    public List<LocalMedia> getSelectedMedia() {
        return this.repository.getSelectedMedia();
    }

    /**
     * Replaces the contents of the existing media list, keeping the same list object.
     */
    public void setSelectedMedia(List<LocalMedia> selectData) {
        getSelectedMedia().clear();
        getSelectedMedia().addAll(selectData);
    }

    /**
     * Removes the same index from both the paths and the selected media, so the two lists are
     * expected to line up. For example, position 1 of three paths drops the second path and the
     * second media item, then tells the view. A position at or past the size is ignored.
     */
    public void removeImage(int position) {
        if (!CollectionUtils.isCollectionEmpty((Collection) this.repository.getImagePaths())) {
            if (position < this.repository.getImagePaths().size()) {
                this.repository.getImagePaths().remove(position);
                this.repository.getSelectedMedia().remove(position);
                this.detailView.onImagesChanged();
            }
        }
    }

    /**
     * Hands the list to the repository's setImages, for example to bring back images kept from an
     * earlier state.
     */
    public void restoreImages(List<String> list) {
        this.repository.setImages(list);
    }
}
