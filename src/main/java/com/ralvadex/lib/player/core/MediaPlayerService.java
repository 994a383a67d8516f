/*
 * Android service that holds one static player shared across the process. start and stop only send
 * intents, and onBind returns null, so the service cannot be bound. setPlayer replaces the held
 * player, first stopping the old one if it is playing and then releasing it.
 */
package com.ralvadex.lib.player.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.tencent.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {
    private static IMediaPlayer sPlayer;

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = createIntent(context);
        context.stopService(intent);
    }

    public static void setPlayer(IMediaPlayer player) {
        // Passing the same instance again keeps it untouched. Passing null releases the current
        // player and leaves the slot empty.
        if (sPlayer != null && sPlayer != player) {
            if (sPlayer.isPlaying()) {
                sPlayer.stop();
            }
            sPlayer.release();
            sPlayer = null;
        }

        sPlayer = player;
    }

    public static IMediaPlayer getPlayer() {
        return sPlayer;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
