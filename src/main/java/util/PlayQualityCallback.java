/*
 * A callback for two events: a VideoQuality being chosen, or a new index.
 */
package util;

import com.ralvadex.lib.player.bean.VideoQuality;

/**
 * Told when the list player's video quality is chosen or its index changes.
 */
public interface PlayQualityCallback {
    void onQualitySelected(VideoQuality quality);

    void onQualityIndexChanged(int index);
}
