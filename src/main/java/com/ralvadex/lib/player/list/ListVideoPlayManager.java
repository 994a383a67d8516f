/*
 * Holds a single list video player for the app, tracked by the row index and feed position that
 * started it. Each play method fills a VideoSource and passes it to startPlayer. That method
 * either restarts the current player for the same row, or releases it and builds a new one inside
 * the row's view through startPlayerWithStartTime. The video view can be moved into another
 * container, and release detaches it from the list and full-screen containers. The
 * ListPlayCallback set on each player calls back into release, and quality events go to whatever
 * callback is set at that moment.
 */
package com.ralvadex.lib.player.list;

import app.util.DensityUtils;
import util.PlayQualityCallback;
import app.util.PlayerConfig2;

import android.app.Activity;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvadex.lib.player.bean.VideoQuality;
import com.ralvadex.lib.player.bean.VideoSource;
import com.ralvadex.lib.player.playerlist.SuperPlayerListView;

import java.util.List;

public class ListVideoPlayManager {

    private ListVideoPlayManager() {

    }

    /**
     * Created on the first getInstance call; every caller shares this manager and so the same
     * player, containers and indices.
     */
    private static volatile ListVideoPlayManager instance;

    public static ListVideoPlayManager getInstance() {
        if (instance == null) {
            instance = new ListVideoPlayManager();
        }
        return instance;
    }

    /**
     * Size of the row view when the player was built, used as the layout size of the video view in
     * the list.
     */
    private int containerWidth;
    private int containerHeight;
    private ViewGroup listContainer;
    private FrameLayout fullScreenContainer;

    public enum Position {TOUTIAO_TUIJIAN, TOUTIAO_SHIPIN, TOUTIAO_PIC, TOUTIAO_XINCHE, TOUTIAO_PINGCE, TOUTIAO_DAOGOU, TOUTIAO_YONGCHE, TOUTIAO_ORIGINAL, TOUTIAO_AUTOSHOW, FOOTPRINTS, CARTYPE, SPECIALTOPIC, UNKNOW}

    public static final int TYPE_NORMAL = 1;
    public static final int MSG_REFRESH = 5;
    public static final int MSG_PREV = 4;
    public static final int MSG_RESUME = 6;
    public static final int MSG_NEXT = 7;

    public enum VideoType {YC}

    /**
     * -100 means nothing is playing; release resets it to this value, and it differs from
     * NO_INDEX.
     */
    private int playingIndex = -100;
    private SuperPlayerListView playerView;
    private VideoType videoType;
    private Position position = Position.UNKNOW;
    private boolean pendingFlag = false;
    /**
     * Offset given to the next newly built player, then reset to 0; set through setStartTime.
     */
    private float startTime;

    /**
     * Passing this index makes both start methods return at once, leaving the current player
     * untouched.
     */
    public static final int NO_INDEX = -1000;

    public ViewGroup getContainer() {
        return listContainer;
    }

    public FrameLayout getFullScreenContainer() {
        return fullScreenContainer;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }


    /**
     * Moves the live video view into a new container when the same row is bound again, e.g. row 4
     * rebound while playingIndex is 4; if another row is given, or the view is already a child of
     * that container, nothing changes.
     */
    public void attachVideoView(ViewGroup container, int index) {
        if (playingIndex == index && null != playerView && playerView.getVideoView() != null && container.indexOfChild(playerView.getVideoView()) == -1) {
            ((ViewGroup) playerView.getVideoView().getParent()).removeView(playerView.getVideoView());
            container.addView(playerView.getVideoView());
            listContainer = container;
        }
    }

    /**
     * Key events are dropped when no player exists.
     */
    public void dispatchKeyDown(int keyCode, KeyEvent event) {
        if (null != playerView) {
            playerView.onKeyDown(keyCode, event);
        }
    }

    public void setFullScreenContainer(FrameLayout container) {
        fullScreenContainer = container;
    }


    public void setContainer(ViewGroup container) {
        listContainer = container;
    }

    public void notifyPrevious(int firstPos, int lastPos) {
        if (playerView == null) return;
        // Holds when playingIndex + 1 is below firstPos or playingIndex is at or past lastPos;
        // e.g. playing row 2 with firstPos 5 gives 3 < 5.
        if (playingIndex + 1 < firstPos || playingIndex >= lastPos) {
            Message.obtain().what = MSG_PREV;
        }

    }

    public void notifyNext(int firstPos, int lastPos) {
        if (playerView == null) return;
        if (playingIndex + 1 < firstPos || playingIndex >= lastPos) {
            Message.obtain().what = MSG_NEXT;
        }
    }

    /**
     * Calls the player directly, whereas pausePlay and onVisibilityChanged act through pauseVideo
     * and only when a video view exists.
     */
    public void pause() {
        if (null != playerView) {
            playerView.pause();
        }
    }

    public void resume() {
        if (null != playerView) {
            playerView.resume();
        }
    }

    public void startPlay() {
        if (null != playerView) {
            playerView.startPlay();
        }
    }

    /**
     * Returns 0 when no player exists, which getProgressPercent relies on.
     */
    public float getCurrentPlaybackTime() {
        return playerView == null ? 0 : playerView.getCurrentPlaybackTime();
    }

    public void seekTo(float seconds) {
        if (null != playerView) {
            playerView.seekTo(seconds);
        }
    }

    /**
     * Pauses the video before detaching it from whichever container holds it, then pauses and
     * releases the player and drops all three references so the next start builds a fresh view.
     * playingIndex resets even with no player, so the next start takes the rebuild path for any
     * row except -100.
     */
    public void release() {
        if (null != playerView) {
            if (playerView.getVideoView() != null) {
                playerView.pauseVideo();
                if (fullScreenContainer.indexOfChild(playerView.getVideoView()) != -1) {
                    fullScreenContainer.removeView(playerView.getVideoView());
                }
                if (listContainer.indexOfChild(playerView.getVideoView()) != -1) {
                    listContainer.removeView(playerView.getVideoView());
                }
                playerView.pause();
                playerView.release();
                playerView = null;
                listContainer = null;
                fullScreenContainer = null;
            }
        }
        playingIndex = -100;
    }


    public void onVisibilityChanged(int visibility) {

        if (null != playerView && playerView.getVideoView() != null) {
            // Only a value of 2 resumes; any other value pauses.
            if (visibility == 2) {
                playerView.resumeVideo();
            } else {
                playerView.pauseVideo();
            }
        }

    }

    public void pausePlay() {
        if (null != playerView && playerView.getVideoView() != null) {
            playerView.pauseVideo();
        }
    }

    public void play(VideoType type, ViewGroup itemView, String path, int currentIndex, Position position) {
        // Turns auto play off in the shared PlayerConfig2 before starting; playWithAutoPlay and
        // playYcWithQualities pass isAutoPlay through instead and force VideoType.YC.
        PlayerConfig2.getInstance().setEnabled(false);
        VideoSource videoSource = new VideoSource();
        videoSource.path = path;
        startPlayer(position, currentIndex, itemView, type, videoSource);

    }

    public void playWithAutoPlay(ViewGroup itemView, String path, int currentIndex, Position position, boolean isAutoPlay) {
        PlayerConfig2.getInstance().setEnabled(isAutoPlay);
        VideoSource videoSource = new VideoSource();
        videoSource.path = path;
        startPlayer(position, currentIndex, itemView, VideoType.YC, videoSource);

    }

    public void playWithQualities(VideoType type, ViewGroup itemView, String path, List<VideoQuality> qualities, int currentIndex, Position position) {
        PlayerConfig2.getInstance().setEnabled(false);
        VideoSource videoSource = new VideoSource();
        videoSource.path = path;
        videoSource.qualities = qualities;
        startPlayer(position, currentIndex, itemView, type, videoSource);

    }

    public void playWithQualityAndCover(VideoType type, ViewGroup itemView, String path, String cover, List<VideoQuality> qualities, int currentIndex, Position position) {
        PlayerConfig2.getInstance().setEnabled(false);
        VideoSource videoSource = new VideoSource();
        videoSource.path = path;
        videoSource.qualities = qualities;
        videoSource.cover = cover;
        startPlayer(position, currentIndex, itemView, type, videoSource);
    }

    public void playYcWithQualities(ViewGroup itemView, String path, String cover, List<VideoQuality> qualities, int currentIndex, Position position, boolean isAutoPlay) {
        PlayerConfig2.getInstance().setEnabled(isAutoPlay);
        VideoSource videoSource = new VideoSource();
        videoSource.path = path;
        videoSource.qualities = qualities;
        videoSource.cover = cover;
        startPlayer(position, currentIndex, itemView, VideoType.YC, videoSource);

    }

    /**
     * Uses the caller's VideoSource as given and leaves the previous PlayerConfig2 setting in
     * place.
     */
    public void playWithInfo(VideoType type, ViewGroup itemView, VideoSource videoSource, int currentIndex, Position position) {
        startPlayer(position, currentIndex, itemView, type, videoSource);
    }


    /**
     * For the same row and position, builds a player if none exists, or else restarts it only when
     * it is not playing. For any other row it releases the old player first. Because release
     * resets playingIndex, the new index and position are recorded only after that, so
     * startPlayerWithStartTime sees a match and builds the view. E.g. playing row 3, a request for
     * row 5 releases row 3 and plays row 5.
     */
    private void startPlayer(Position position, final int index, ViewGroup itemView, VideoType type, VideoSource videoSource) {
        if (index == NO_INDEX) {
            return;
        }
        if (playingIndex == index && this.position == position) {
            if (playerView == null) {
                containerWidth = itemView.getWidth();
                containerHeight = itemView.getHeight();
                listContainer = itemView;
                // The row's context is cast to Activity; its content container becomes the
                // full-screen target.
                fullScreenContainer = DensityUtils.getContentContainer((Activity) itemView.getContext());
                videoType = type;
                playerView = new SuperPlayerListView(itemView.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(containerWidth, containerHeight);
                listContainer.addView(playerView.getVideoView(), layoutParams);
                // The listener carries this row's index and position, so a playing-state change
                // releases this player and posts a PlayEvent naming the row.
                playerView.setVideoPlayListener(new ListPlayCallback(index, position));
                // Reads qualityCallback when each event arrives, so setting or clearing it after
                // the player starts still takes effect.
                playerView.setQualityListener(new PlayQualityCallback() {
                    @Override
                    public void onQualitySelected(VideoQuality quality) {
                        if (qualityCallback != null) {
                            qualityCallback.onQualitySelected(quality);
                        }
                    }

                    @Override
                    public void onQualityIndexChanged(int index) {
                        if (qualityCallback != null) {
                            qualityCallback.onQualityIndexChanged(index);
                        }
                    }
                });

                playerView.play(videoSource);
                playingIndex = index;
                this.position = position;
            } else if (!isPlaying()) {
                startPlay();
            }
        } else {
            if (playerView != null) {
                release();
            }
            playingIndex = index;
            this.position = position;
            startPlayerWithStartTime(type, itemView, videoSource, index, position);
        }
    }

    /**
     * Follows the same flow as startPlayer but also applies startTime when it builds the view. Its
     * else branch assigns the index and position before recursing, so the recursive call matches
     * and goes only one level deep.
     */
    private void startPlayerWithStartTime(VideoType type, ViewGroup itemView, VideoSource videoSource, final int index, Position position) {
        if (index == NO_INDEX) {
            return;
        }
        if (playingIndex == index && this.position == position) {
            if (playerView == null) {
                containerWidth = itemView.getWidth();
                containerHeight = itemView.getHeight();
                listContainer = itemView;
                fullScreenContainer = DensityUtils.getContentContainer((Activity) itemView.getContext());
                videoType = type;

                playerView = new SuperPlayerListView(itemView.getContext());

                //初始化列表展示的layoutParams
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(containerWidth, containerHeight);
                listContainer.addView(playerView.getVideoView(), layoutParams);
                playerView.setVideoPlayListener(new ListPlayCallback(index, position));
                playerView.setQualityListener(new PlayQualityCallback() {
                    @Override
                    public void onQualitySelected(VideoQuality quality) {
                        if (qualityCallback != null) {
                            qualityCallback.onQualitySelected(quality);
                        }
                    }

                    @Override
                    public void onQualityIndexChanged(int index) {
                        if (qualityCallback != null) {
                            qualityCallback.onQualityIndexChanged(index);
                        }
                    }
                });
                // The offset is used once; after the reset to 0, a later player starts from the
                // beginning unless setStartTime is called again.
                playerView.setStartTime(startTime);
                startTime = 0;
                playerView.play(videoSource);
                playingIndex = index;
                this.position = position;
            } else if (!isPlaying()) {
                startPlay();
            }

        } else {
            if (playerView != null) {
                release();
            }
            playingIndex = index;
            this.position = position;
            startPlayerWithStartTime(type, itemView, videoSource, index, position);
        }
    }

    /**
     * Read only when a new player is built, so it does not affect a player that is already
     * running; returns this for chaining.
     */
    public ListVideoPlayManager setStartTime(float startTime) {
        this.startTime = startTime;
        return this;
    }

    public float getVideoDuration() {
        return playerView != null ? playerView.getVideoDuration() : 0;
    }

    /**
     * Gives a truncated whole percent: 30 s of 120 s gives 25; with no player or a duration of 0
     * it returns 0 instead of dividing.
     */
    public int getProgressPercent() {
        float percent = getCurrentPlaybackTime();
        float duration = getVideoDuration();
        return duration <= 0 ? 0 : (int) (percent / duration * 100);
    }

    /**
     * False with no player or no video view; startPlayer restarts an existing player only when
     * this is false.
     */
    public boolean isPlaying() {
        return null != playerView && playerView.getVideoView() != null && playerView.isPlaying();
    }

    /**
     * True when there is no player or video view, not when playback is merely paused.
     */
    public boolean isIdle() {
        return playerView == null || playerView.getVideoView() == null;
    }

    //callback
    private PlayQualityCallback qualityCallback;

    /**
     * Replaces any previous callback; the forwarding listeners pick it up on their next event.
     */
    public ListVideoPlayManager setQualityCallback(PlayQualityCallback qualityCallback) {
        this.qualityCallback = qualityCallback;
        return this;
    }

    public ListVideoPlayManager clearQualityCallback() {
        qualityCallback = null;
        return this;
    }


    //回调接口

    public interface QualityCallback {
        void onQualitySelected(VideoQuality quality);

        void onQualityIndexChanged(int index);
    }
}
