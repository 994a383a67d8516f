/*
 * Pairs a one-string result callback with a view interface that adds nothing to ActiveCheck.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

public interface TextContract {
    interface TextCallback {
        void onResult(String str);
    }

    interface TextView2 extends ActiveCheck {

    }
}
