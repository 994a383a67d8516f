/*
 * A text prompt that hides itself when tapped and then tells its listener to play the next video.
 */
package com.ralvadex.lib.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 下一个视频的提示，点击后播放下一个。
 */
public class NextPlayView extends TextView {

    /**
     * May stay null; a tap then only hides the view.
     */
    private NextPlayListener nextPlayListener;

    public NextPlayView(Context context) {
        this(context, null);
    }

    public NextPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before the listener runs, so a listener that shows it again leaves it
                // visible.
                setVisibility(GONE);
                if (nextPlayListener != null) {
                    nextPlayListener.onNextPlay();
                }
            }
        });
    }

    public void setNextPlayListener(NextPlayListener nextPlayListener) {
        this.nextPlayListener = nextPlayListener;
    }

    public interface NextPlayListener {
        void onNextPlay();
    }
}
