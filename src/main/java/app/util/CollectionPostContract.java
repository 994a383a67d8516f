package app.util;

import android.content.Context;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;

import java.util.List;

/**
 * Bundles the post callback with a view that adds nothing beyond ActiveCheck.
 */
public interface CollectionPostContract {
    interface PostCallback {

        void showCollectionPosts(Context context, List<CollectionPostData> data, boolean isSearch,
                                 boolean force);

        void showCollectionPage(List<CollectionPostData> cards, boolean isRefresh);
    }

    interface PostView extends ActiveCheck {

    }
}
