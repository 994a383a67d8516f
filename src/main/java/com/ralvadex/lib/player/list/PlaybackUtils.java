/*
 * Reports a default row index to a listener. Both dispatch methods always report INDEX_FIRST,
 * which is 1, and read neither the context nor the autoPlayEnable flag.
 */
package com.ralvadex.lib.player.list;

import android.content.Context;

public class PlaybackUtils {
    public interface IndexSelectListener {
        int INDEX_NONE = -1;

        int INDEX_FIRST = 1;
        int INDEX_ELEVEN = 11;
        int INDEX_TEN = 10;

        void onIndexSelected(int index);
    }

    /**
     * A null listener makes the call do nothing.
     */
    public static void dispatchDefaultIndex(Context context, IndexSelectListener listener) {
        if (listener != null) {
            listener.onIndexSelected(IndexSelectListener.INDEX_FIRST);
        }
    }

    public static void dispatchDefaultIndexWithFlag(Context context, IndexSelectListener listener, boolean autoPlayEnable) {
        if (listener != null) {
            listener.onIndexSelected(IndexSelectListener.INDEX_FIRST);
        }
    }
}
