/*
 * Connects player lifecycle events for one list row to the shared list manager. An error releases
 * the player. A playing-state change either runs a supplied action, or releases the player and
 * posts a PlayEvent for the row on the default EventBus.
 */
package com.ralvadex.lib.player.list;

import com.ralvadex.lib.player.core.PlayerLifecycle;

import org.greenrobot.eventbus.EventBus;

public class ListPlayCallback implements PlayerLifecycle {

    private int playIndex;
    private boolean useCallback;
    private ActionCallback callback;
    private ListVideoPlayManager.Position position;

    /**
     * Leaves useCallback false, so playing-state changes take the release-and-post route; the
     * manager builds its listeners this way.
     */
    public ListPlayCallback(int playIndex, ListVideoPlayManager.Position position) {
        this.playIndex = playIndex;
        this.position = position;
    }

    /**
     * Position stays null here, so a post from this instance would carry a null position.
     */
    public ListPlayCallback(int playIndex, boolean useCallback, ActionCallback callback) {
        this.playIndex = playIndex;
        this.useCallback = useCallback;
        this.callback = callback;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onError() {
        ListVideoPlayManager.getInstance().release();
    }

    /**
     * Runs on any change, whether isPlaying is true or false.
     */
    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (useCallback) {
            if (callback != null)
                callback.onAction();
        } else {
            ListVideoPlayManager.getInstance().release();
            EventBus.getDefault().post(new PlayEvents.PlayEvent(playIndex, position));
        }
    }

    @Override
    public void onPrepared() {

    }

    public interface ActionCallback {
        void onAction();
    }
}
