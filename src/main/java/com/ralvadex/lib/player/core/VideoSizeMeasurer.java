/*
 * Computes the size a video view should take inside its parent's measure specs, from the video's
 * pixel size, sample aspect ratio, rotation and an aspect mode from RenderView. Callers set those
 * inputs, call measure() with the specs from onMeasure, then read getMeasuredWidth and
 * getMeasuredHeight. For 90 or 270 degree rotation the specs are swapped first, so the result is
 * in the unrotated video's orientation. The view is held weakly, so the measurer does not keep it
 * alive.
 */
package com.ralvadex.lib.player.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.View.MeasureSpec;

import com.ralvadex.lib.player.R;

import java.lang.ref.WeakReference;

public final class VideoSizeMeasurer {

    private int videoWidth;
    private int videoHeight;
    /**
     * Sample aspect ratio numerator and denominator, applied only when both are positive.
     */
    private int videoSarNum;
    private int videoSarDen;
    private int videoRotation;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * 0 is RATIO_FIT_PARENT, the mode used until setAspectRatioMode is called.
     */
    private int aspectRatioMode = 0;
    /**
     * getView returns null once the view has been collected.
     */
    private WeakReference<View> viewRef;

    public VideoSizeMeasurer(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public View getView() {
        if (viewRef == null)
            return null;

        return viewRef.get();
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        this.videoSarNum = videoSarNum;
        this.videoSarDen = videoSarDen;
    }

    public void setVideoRotation(int degree) {
        this.videoRotation = degree;
    }

    /**
     * Writes its result to measuredWidth and measuredHeight instead of returning it. Inputs set
     * afterwards take effect only on the next call.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        // A 90 or 270 degree video is laid out sideways, so the width and height specs trade
        // places. 180 degrees needs no swap.
        if ((this.videoRotation == 90) || (this.videoRotation == 270)) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }

        int widthSpec = widthMeasureSpec;
        int heightSpec = heightMeasureSpec;

        int widthSpecSize = 0;
        int widthSpecMode = 0;

        int heightSpecSize = 0;
        int heightSpecMode = 0;

        // getDefaultSize returns the spec size for AT_MOST and EXACTLY and the video size for
        // UNSPECIFIED. This result stands while the video width or height is still 0.
        width = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        height = View.getDefaultSize(this.videoHeight, heightMeasureSpec);

        if (aspectRatioMode != RenderView.RATIO_MATCH_PARENT) {
            if (this.videoWidth > 0 && this.videoHeight > 0) {
                widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
                widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
                heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
                heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

                // When both dimensions are only bounded, the aspect mode picks the target ratio.
                // Any other spec combination falls to the aspect-preserving logic in the else
                // branch.
                if (widthSpecMode == MeasureSpec.AT_MOST &&
                        heightSpecMode == MeasureSpec.AT_MOST) {
                    // A heightSpecSize of 0 makes this Infinity (or NaN if the width is 0 too), so
                    // widthBigger below is false.
                    float viewRatio = (float) widthSpecSize / (float) heightSpecSize;
                    float videoRatio = 16f / 9f;

                    // 1. 优先采用非视频理论比例
                    switch (aspectRatioMode) {
                        case RenderView.RATIO_16_9_FIT_PARENT:
                            videoRatio = ((videoRotation == 90) || (videoRotation == 270)) ? 9f / 16f : 16f / 9f;
                            break;
                        case RenderView.RATIO_4_3_FIT_PARENT:
                            videoRatio = ((videoRotation == 90) || (videoRotation == 270)) ? 3f / 4f : 4f / 3f;
                            break;
                        case RenderView.RATIO_ROTATED_16_9:
                            videoRatio = ((videoRotation == 90) || (videoRotation == 270)) ? 16f / 9f : 9f / 16f;
                            break;
                        case RenderView.RATIO_ROTATED_4_3:
                            videoRatio = ((videoRotation == 90) || (videoRotation == 270)) ? 4f / 3f : 3f / 4f;
                            break;
                        case RenderView.RATIO_ORIGINAL:
                            videoRatio = 1f;
                            break;
                        // Other modes use the video's own ratio scaled by the sample aspect ratio.
                        // For example, 720x576 with SAR 16:15 gives 1.25 * 16 / 15, about 1.333.
                        default://视频比例
                            videoRatio = (float) videoWidth / videoHeight;
                            if (videoSarNum > 0 && videoSarDen > 0)
                                videoRatio = videoRatio * videoSarNum / videoSarDen;
                            break;
                    }
                    // True when the video is relatively wider than the available space.
                    boolean widthBigger = videoRatio > viewRatio;

                    // 2.采用预留X的比例布局
                    switch (aspectRatioMode) {
                        // Fill covers the whole area and lets the other axis overflow the bound. A
                        // 1080x1080 area with ratio 16/9 gives width 1080 * 1.778 = 1920 and
                        // height 1080.
                        case RenderView.RATIO_FILL_PARENT:
                            if (widthBigger) {//补充到左右
                                width = (int) (heightSpecSize * videoRatio);
                                height = heightSpecSize;
                            } else {//补充到上下
                                width = widthSpecSize;
                                height = (int) ((float) widthSpecSize / videoRatio);
                            }
                            break;
                        // Fit modes keep the whole frame inside the area. A 1080x1920 area with
                        // ratio 16/9 gives width 1080 and height (int)(1080 / 1.778) = 607.
                        case RenderView.RATIO_4_3_FIT_PARENT:
                        case RenderView.RATIO_16_9_FIT_PARENT:
                        case RenderView.RATIO_ROTATED_16_9:
                        case RenderView.RATIO_ROTATED_4_3:
                        case RenderView.RATIO_FIT_PARENT:
                        case RenderView.RATIO_ORIGINAL:
                            if (widthBigger) {//留上下空间，显示完整的宽度
                                width = widthSpecSize;
                                height = (int) ((float) widthSpecSize / videoRatio);
                            } else {//留左右空间，显示完整的高度
                                width = (int) (heightSpecSize * videoRatio);
                                height = heightSpecSize;
                            }
                            break;
                        case RenderView.RATIO_WRAP_CONTENT://保持原视频高宽比
                        default:
                            // If the ratios differ by at most 0.063, the frame covers the area and
                            // overflows the other axis slightly. Otherwise it fits like
                            // RATIO_FIT_PARENT. A 4:3 video (1.333) in a 1.4 area differs by
                            // 0.067, so it fits at full height with width h * 1.333.
                            if (Math.abs(videoRatio - viewRatio) <= 0.063f) {
                                // 比例偏差在0.063以内时充满视图
                                if (viewRatio > videoRatio) {//填充上下
                                    width = widthSpecSize;
                                    height = (int) ((float) widthSpecSize / videoRatio);
                                } else {//填充左右
                                    width = (int) ((float) heightSpecSize * videoRatio);
                                    height = heightSpecSize;
                                }
                            } else if (videoRatio > viewRatio) {//充满宽度
                                width = widthSpecSize;
                                height = (int) ((float) widthSpecSize / videoRatio);
                            } else {//充满高度
                                width = (int) ((float) heightSpecSize * videoRatio);
                                height = heightSpecSize;
                            }
                            break;
                    }
                } else {
                    // This path does not consult the aspect mode or the sample aspect ratio. When
                    // only one spec is EXACTLY, that axis is taken as given, the other is derived
                    // from the video's pixel ratio, and the result is capped at an AT_MOST bound.
                    if ((widthSpecMode != MeasureSpec.EXACTLY) || (heightSpecMode != MeasureSpec.EXACTLY)) {
                        if (widthSpecMode == MeasureSpec.EXACTLY) {
                            width = widthSpecSize;
                            // Integer math: an exact width of 1080 with a 1920x1080 video gives
                            // height 1080 * 1080 / 1920 = 607.
                            height = width * this.videoHeight / this.videoWidth;
                            if ((heightSpecMode == MeasureSpec.AT_MOST) && (height > heightSpecSize)) {
                                height = heightSpecSize;
                            }
                        } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                            height = heightSpecSize;
                            width = height * this.videoWidth / this.videoHeight;
                            if ((widthSpecMode == MeasureSpec.AT_MOST) && (width > widthSpecSize)) {
                                width = widthSpecSize;
                            }
                        } else {
                            // With neither axis exact, start from the video's own size and scale
                            // down to each AT_MOST bound, height first and then width. UNSPECIFIED
                            // bounds are ignored.
                            width = this.videoWidth;
                            height = this.videoHeight;
                            if ((heightSpecMode == MeasureSpec.AT_MOST) && (height > heightSpecSize)) {
                                height = heightSpecSize;
                                width = height * this.videoWidth / this.videoHeight;
                            }
                            if ((widthSpecMode == MeasureSpec.AT_MOST) && (width > widthSpecSize)) {
                                width = widthSpecSize;
                                height = width * this.videoHeight / this.videoWidth;
                            }
                        }
                    } else {
                        // Both EXACTLY: shrink one side so the frame keeps its aspect inside the
                        // box, comparing by cross-multiplication. A 1080x1080 box with a 1920x1080
                        // video keeps width 1080 and gets height 1080 * 1080 / 1920 = 607.
                        width = widthSpecSize;
                        height = heightSpecSize;
                        if (this.videoWidth * height < this.videoHeight * width) {//裁剪左右
                            width = this.videoWidth * height / this.videoHeight;
                        } else if (this.videoWidth * height > this.videoHeight * width) {//裁剪上下
                            height = this.videoHeight * width / this.videoWidth;
                        }
                    }
                }
            }
        } else {
            width = widthSpec;
            height = heightSpec;
        }
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    /**
     * Takes effect on the next measure() call.
     */
    public void setAspectRatioMode(int aspectRatioMode) {
        this.aspectRatioMode = aspectRatioMode;
    }

    /**
     * Only the first six modes map to localized names. The rotated and original modes, and any
     * unknown value, get the not-available string.
     */
    @NonNull
    public static String getAspectRatioName(Context context, int aspectRatio) {
        String resultId;
        switch (aspectRatio) {
            case RenderView.RATIO_FIT_PARENT:
                resultId = context.getString(R.string.videoplayer_ar_aspect_fit_parent);
                break;
            case RenderView.RATIO_FILL_PARENT:
                resultId = context.getString(R.string.videoplayer_ar_aspect_fill_parent);
                break;
            case RenderView.RATIO_WRAP_CONTENT:
                resultId = context.getString(R.string.videoplayer_ar_aspect_wrap_content);
                break;
            case RenderView.RATIO_MATCH_PARENT:
                resultId = context.getString(R.string.videoplayer_ar_match_parent);
                break;
            case RenderView.RATIO_16_9_FIT_PARENT:
                resultId = context.getString(R.string.videoplayer_ar_16_9_fit_parent);
                break;
            case RenderView.RATIO_4_3_FIT_PARENT:
                resultId = context.getString(R.string.videoplayer_ar_4_3_fit_parent);
                break;
            default:
                resultId = context.getString(R.string.videoplayer_N_A);
                break;
        }
        return resultId;
    }

}
