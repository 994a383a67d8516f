/*
 * Static helpers that describe a media player and reach the underlying IjkMediaPlayer for track
 * selection. asIjkPlayer accepts an IjkMediaPlayer directly or one held inside a MediaPlayerProxy.
 * The track methods go through it and do nothing, or return -1, when no ijk player is found.
 */
package com.ralvadex.lib.player.core;

import com.tencent.ijk.media.player.IMediaPlayer;
import com.tencent.ijk.media.player.IjkMediaPlayer;
import com.tencent.ijk.media.player.MediaPlayerProxy;
import com.tencent.ijk.media.player.TextureMediaPlayer;

public class PlayerHelper {

    // Get some infos from ijkplayer
    public static String describe(IMediaPlayer mp) {
        if (mp == null) {
            return "null";
        } else if (mp instanceof TextureMediaPlayer) {
            StringBuilder sb = new StringBuilder("TextureMediaPlayer <");
            IMediaPlayer internalMp = ((TextureMediaPlayer) mp).getInternalMediaPlayer();
            if (internalMp != null) {
                sb.append(internalMp.getClass().getSimpleName());
                sb.append(">");
            } else {
                sb.append("null>");
            }
            return sb.toString();
        } else {
            return mp.getClass().getSimpleName();
        }
    }

    public static IjkMediaPlayer asIjkPlayer(IMediaPlayer mp) {
        if (mp == null)
            return null;

        if (mp instanceof IjkMediaPlayer)
            return (IjkMediaPlayer) mp;

        // Only one level of wrapping is unwrapped, so a proxy around another proxy yields null.
        if (mp instanceof MediaPlayerProxy) {
            MediaPlayerProxy proxy = (MediaPlayerProxy) mp;
            IMediaPlayer internal = proxy.getInternalMediaPlayer();
            if (internal != null && internal instanceof IjkMediaPlayer)
                return (IjkMediaPlayer) proxy.getInternalMediaPlayer();
        }

        return null;
    }

    public static void selectTrack(IMediaPlayer mp, int track) {
        IjkMediaPlayer mpj = asIjkPlayer(mp);
        if (mpj == null)
            return;

        mpj.selectTrack(track);
    }

    public static void deselectTrack(IMediaPlayer mp, int track) {
        IjkMediaPlayer mpj = asIjkPlayer(mp);
        if (mpj == null)
            return;

        mpj.deselectTrack(track);
    }

    /**
     * -1 signals that no ijk player was found. Otherwise the value comes from the player for the
     * given track type.
     */
    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer mpj = asIjkPlayer(mp);
        if (mpj == null)
            return -1;

        return mpj.getSelectedTrack(trackType);
    }
}
