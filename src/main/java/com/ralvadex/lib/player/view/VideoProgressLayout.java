/*
 * Inflates a thumbnail, a time label and a progress bar into itself and stays hidden until show is
 * first called; after that it stays visible until the caller hides it. setProgressVisibility picks
 * which of bar and thumbnail is shown.
 */
package com.ralvadex.lib.player.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.lib.player.R;

/**
 * 拖动进度条时居中显示的目标时间、缩略图和进度。
 */
public class VideoProgressLayout extends LinearLayout {

    private ImageView thumbnailView;
    private TextView timeText;
    private ProgressBar progressBar;

    public VideoProgressLayout(Context context) {
        this(context, null);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.videoplayer_progress_layout, this);
        thumbnailView = (ImageView) findViewById(R.id.progress_iv_thumbnail);
        timeText = (TextView) findViewById(R.id.progress_tv_time);
        progressBar = (ProgressBar) findViewById(R.id.progress_pb_bar);
        // Hidden from the start, so nothing shows before the first show call.
        setVisibility(GONE);
    }

    public void show(String time, int progress, int max) {
        timeText.setText(time);
        // Max is set first because a ProgressBar clamps progress to its current max.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        setVisibility(VISIBLE);
    }

    // 有缩略图时不显示进度条
    public void setProgressVisibility(boolean visible) {
        // Exactly one of the bar and the thumbnail is visible after this call.
        progressBar.setVisibility(visible ? VISIBLE : GONE);
        thumbnailView.setVisibility(visible ? GONE : VISIBLE);
    }

    public void setThumbnail(Bitmap bitmap) {
        thumbnailView.setImageBitmap(bitmap);
    }
}
