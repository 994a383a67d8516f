/*
 * Declares share actions that take an int argument: load a count, share text or a map of
 * parameters, or refresh. The view shows count, status, images, a link and text, and is told which
 * SHARE_MEDIA platform was picked.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public interface ShareContract {

    interface ShareActions {
        void loadShareCount(int i);

        void shareText(int i, String text);

        void shareWithParams(int i, Map<String, String> map);

        void refresh();
    }

    interface ShareView extends ActiveCheck {
        void hideLoading();

        void onPlatformSelected(SHARE_MEDIA media);

        void showCount(int count);

        void showStatus(int status);

        void showImage(String str);

        void showImages(List<String> list);

        void showLink(String str);

        void showText(String str);
    }
}
