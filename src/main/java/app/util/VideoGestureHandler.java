/*
 * Turns a drag on a video view into one of three adjustments, media volume, window brightness or a
 * seek position, and reports each to a GestureListener. gestureBegin is called at the start of
 * each drag to reset the mode and snapshot the starting volume, brightness and progress. onTouch
 * is then called repeatedly with the drag's first and latest events, and each value is computed
 * from the snapshot plus the total distance rather than step by step. The first onTouch call only
 * picks the mode, which then stays fixed until the next gestureBegin.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class VideoGestureHandler {

  private static final String TAG = "VideoGestureUtil";
  private static final int STATE_IDLE = 0;
  //音量
  private static final int STATE_VOLUME = 1;
  //亮度
  private static final int STATE_BRIGHTNESS = 2;
  //进度
  private static final int STATE_SEEK = 3;
  private Window mWindow;
  private WindowManager.LayoutParams mWindowParams;
  private AudioManager mAudioManager;
  private ContentResolver mResolver;
  private int viewWidth;
  private int state = STATE_IDLE;
  /**
   * Horizontal distance in pixels beyond which a drag counts as seeking.
   */
  private int touchSlop = 20;
  //音量
  private int maxVolume = 0;
  private int startVolume = 0;
  private float brightness = 1.0f;
  private GestureListener listener;

  public VideoGestureHandler(Context context) {
    mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    if (context instanceof Activity) {
      mWindow = ((Activity) context).getWindow();
      mWindowParams = mWindow.getAttributes();
      // Only an Activity provides a window, so brightness control needs an Activity context.
      brightness = mWindowParams.screenBrightness;
    }
    mResolver = context.getContentResolver();
  }

  public void setListener(GestureListener listener) {
    this.listener = listener;
  }

  public void gestureBegin(int viewWidth, int startProgress) {
    seekProgress = 0;
    this.viewWidth = viewWidth;
    state = STATE_IDLE;
    startVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

    // -1 表示跟随系统亮度
    brightness = mWindowParams.screenBrightness;
    if (brightness == -1) {
      // The system setting runs from 0 to 255 and is scaled to the window's 0 to 1 range; an
      // unreadable setting counts as 255, which is full brightness.
      brightness = getSystemBrightness() / 255f;
    }

    this.startProgress = startProgress;
  }

  private int seekProgress;
  private int startProgress;

  public boolean isSeeking() {
    return state == STATE_SEEK;
  }

  public int getSeekProgress() {
    return seekProgress;
  }

  public void onTouch(int viewHeight, MotionEvent start, MotionEvent end, float dx, float dy) {
    switch (state) {
      case STATE_IDLE:
        //开始滑动
        if (Math.abs(start.getX() - end.getX()) > touchSlop) {
          state = STATE_SEEK;
          break;
        }
        if (start.getX() < viewWidth / 2) {
          state = STATE_BRIGHTNESS;
        } else {
          state = STATE_VOLUME;
        }
        break;
      case STATE_VOLUME:
        // Pixels of vertical drag per volume step, e.g. a height of 900 and 15 steps give 60, so
        // dragging up 120 px raises the start volume by 2 and dragging down lowers it.
        int nMax = viewHeight / maxVolume;
        int currentVolume =
            (int) (startVolume + ((start.getY() - end.getY()) / nMax));
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
            AudioManager.FLAG_PLAY_SOUND);
        // Reported as a percentage of the stream maximum, e.g. 10 of 15 gives about 66.7.
        float currentPercentage = currentVolume / Float.valueOf(maxVolume) * 100;
        if (listener != null) {
          listener.onVolumeChanged(currentPercentage);
        }
        break;
      case STATE_BRIGHTNESS:
        //adjust brightness
        float f =
            (viewHeight == 0 ? 0 : (start.getY() - end.getY()) / viewHeight);
        float currentBrightness = brightness + f;

        if (currentBrightness < 0) {
          currentBrightness = 0;
        } else if (currentBrightness > 1) {
          currentBrightness = 1;
        }
        if (mWindowParams != null) {
          mWindowParams.screenBrightness = currentBrightness;
        }
        if (null != mWindow) {
          mWindow.setAttributes(mWindowParams);
        }

        if (listener != null) {
          listener.onBrightnessChanged(currentBrightness);
        }
        break;
      case STATE_SEEK:
        // The horizontal drag as a fraction of the view width, times 100, is added to the start
        // progress without clamping, e.g. a width of 1000 and a 250 px drag to the right add 25;
        // the result is also kept for getSeekProgress.
        float progressOffset = (end.getX() - start.getX()) / viewWidth;

        int currentProgress = (int) (startProgress + (progressOffset * 100));
        seekProgress = currentProgress;
        if (listener != null) {
          listener.onSeekChanged(currentProgress);
        }
        break;
    }
  }

  private int getSystemBrightness() {
    int systemBrightness = 0;

    if (mResolver != null) {
      systemBrightness =
          Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
    } else {
      systemBrightness = 255;
    }

    return systemBrightness;
  }

  public interface GestureListener {
    void onBrightnessChanged(float value);

    void onVolumeChanged(float value);

    void onSeekChanged(int seek);
  }
}
