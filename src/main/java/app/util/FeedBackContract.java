/*
 * Declares the views for the feedback detail, FAQ and history screens, and the model calls that
 * feed them; each view extends ActiveCheck. The detail view covers both showing one feedback item
 * and submitting new feedback. For a submit it gets progress, the full HttpResult, an error or
 * image-list changes.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.FeedBackDetail;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.personalcenter.model.FeedBackHistory;

import java.util.List;

public interface FeedBackContract {

    interface FeedBackDetailView extends ActiveCheck {
        void onSubmitError();

        void showSubmitProgress();

        void showDetail(FeedBackDetail feedBackDetail);

        void showSubmitResult(HttpResult<FeedBackHistory> httpResult);

        void onImagesChanged();
    }

    interface FeedBackFaqView extends ActiveCheck {
        void showFaqLoading();

        void showLoadError();

        void showFaq(List<FeedBackFAQ> list);
    }

    interface FeedBackHistoryView extends ActiveCheck {
        void showLoadError();

        void showHistory(List<FeedBackHistory> list);
    }

    interface FeedBackModel {
        void loadDetail(String id);

        void loadFaq(int minId);

        /**
         * History is paged by a start offset (minId, which callers step by length) and a page size.
         */
        void loadHistory(int minId, int length);

        /**
         * Only text, contact and parent id are passed here; the presenter attaches any picked
         * images itself before sending.
         */
        void submitFeedback(String content, String contact, String parentId);
    }
}
