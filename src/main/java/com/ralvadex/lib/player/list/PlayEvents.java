/*
 * Event types for the EventBus. PlayEvent names the row index and feed position whose player
 * changed state, with an optional target index. EmptyPlayEvent carries no data.
 */
package com.ralvadex.lib.player.list;

public class PlayEvents {
    public static class PlayEvent {

        public PlayEvent(int index, ListVideoPlayManager.Position position) {
            this.index = index;
            this.position = position;
        }

        //触发播放的index
        public int index;
        //触发播放的position
        public ListVideoPlayManager.Position position;
        //目标index
        public int targetIndex;

        /**
         * Chainable; targetIndex stays 0 until this is called.
         */
        public PlayEvent setTargetIndex(int targetIndex) {
            this.targetIndex = targetIndex;
            return this;
        }
    }

    public static class EmptyPlayEvent {

    }

}
