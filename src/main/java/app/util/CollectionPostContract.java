package app.util;

import android.content.Context;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;

import java.util.List;

/**
 * Bundles the collection actions with a view that adds nothing beyond ActiveCheck.
 */
public interface CollectionPostContract {
    interface CollectionActions {

        void submitAnswers(Context context, List<CollectionPostData> posts, boolean isReward,
                           boolean checkLogin);

        void saveAnswers(List<CollectionPostData> posts, boolean delete);
    }

    interface PostView extends ActiveCheck {

    }
}
