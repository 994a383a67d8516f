/*
 * Draws a two-colour ring loader made of arcs centred on the left and right of a circle, whose
 * width in degrees follows the pull and then spins and pulses during refresh. Pulling calls update
 * to set the arc size directly. start runs a rotation animator whose update listener spins the
 * view and, in set angle bands, plays a second animator forward or back to shrink and regrow the
 * arcs. currentSweepAngle is shared state: update, the scale listener and drawEndState write it,
 * and onDraw reads it; stop cancels both animators.
 */
package com.handmark.pulltorefresh.library.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.handmark.pulltorefresh.library.R;
import com.handmark.pulltorefresh.library.Tools;

public class LoadingAnimView extends View {

    private int paintWidth = Tools.dip2px(2.0f, getContext());      // 绘制圆弧的画笔的宽度

    private int centerX;
    private int centerY;

    private Paint mPaint;                                 // 绘制圆弧的画笔
    private RectF mRect;                                  // 绘制圆弧的矩形区域

    private float currentSweepAngle;                        // 当前一个旋转的弧的圆心角（扇形）
    private static final float maxAngle = 75;               // 度 (0,90)

    private static final int COLOR_FIRST = Color.parseColor("#FF4455");
    private static final int COLOR_SECOND = Color.parseColor("#00B1FF");

    private int mRightColor = COLOR_FIRST;
    private int mLeftColor = COLOR_SECOND;

    private ValueAnimator mRotateAnim;
    private ValueAnimator mZoomInAnimator;
    private static final long DURATION_WITHOUT_SCALE = 167;    // 不缩放等待时间
    private static final long DURATION_SCALE = 200;             // 放大缩小变化时间
    private static final long DURATION_ROTATE = 1134;           // 旋转动画时长

    private static final int RATE = 1;

    public LoadingAnimView(Context context) {
        super(context);
        init(context,null);
    }

    public LoadingAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public LoadingAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if(attrs != null){
            // Each colour falls back to its constant when that attribute is absent; with no
            // attribute set at all, the field's initial values stand.
            TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.LoadingAnimView);
            mRightColor = array.getColor(R.styleable.LoadingAnimView_loading_right_color,COLOR_FIRST);
            mLeftColor = array.getColor(R.styleable.LoadingAnimView_loading_left_color,COLOR_SECOND);
        }
        // 绘制圆弧的画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(paintWidth);

        // 绘制圆弧的矩形区域
        mRect = new RectF();

        // 初始圆心角为最大角度
        currentSweepAngle = maxAngle;

        // 初始化动画
        mZoomInAnimator = ValueAnimator.ofFloat(maxAngle, 1f);
        mZoomInAnimator.setDuration(DURATION_SCALE);
        mZoomInAnimator.addUpdateListener(scaleListener);             // 给View添加放大缩小动画
        mZoomInAnimator.setInterpolator(new LinearInterpolator());

        // One cycle is three full turns in 1134 ms, about 0.95 degrees per millisecond, and it
        // repeats 100 more times after the first run.
        mRotateAnim = ValueAnimator.ofFloat(0, 360 * 3);
        mRotateAnim.setInterpolator(new MyLinearInterpolator());
        mRotateAnim.setDuration(DURATION_ROTATE);
        mRotateAnim.addUpdateListener(rotateListener);                  // 给View添加旋转动画
        mRotateAnim.setRepeatMode(ValueAnimator.RESTART);
        mRotateAnim.addListener(animatorListener);
        mRotateAnim.setRepeatCount(100);
    }

    public LoadingAnimView setRightColor(int rightColor){
        mRightColor = rightColor;
        return this;
    }

    public LoadingAnimView setLeftColor(int leftColor){
        mLeftColor = leftColor;
        return this;
    }

    public int getRightColor(){
        return mRightColor;
    }

    public int getLeftColor(){
        return mLeftColor;
    }

    public void update(float progress) {
        // The pull fraction is capped at 1 and scaled by maxAngle, so 0.4 gives 30 degrees on each
        // side of each centre and 1.5 stops at 75. Rotation is reset so arcs drawn while pulling
        // sit level even after a spin.
        currentSweepAngle = Math.min(progress, 1) * maxAngle;
        setRotation(0);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 确定圆弧中心点坐标(相对于整个View)
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        // 确定圆弧的长度，由于圆弧始终是正圆，所以直接根据长/宽中最小的值来确定
        int minValue = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // The stroke straddles its path, so taking one stroke width off the diameter leaves half a
        // stroke of margin on each side; a 40x30 view with a 4px stroke gets diameter 26 and the
        // rect left 7, top 2, right 33, bottom 28.
        int cycleLength = minValue - paintWidth;

        // 绘制圆弧的矩形区域(相对于View)
        mRect.left = centerX - cycleLength / 2;              // 左上角x
        mRect.right = centerX + cycleLength / 2;             // 右下角x
        mRect.top = centerY - cycleLength / 2;               // 左上角y
        mRect.bottom = centerY + cycleLength / 2;            // 右下角y
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mLeftColor);
        // Each colour is drawn as two arcs sweeping both ways from its centre angle, so it covers
        // twice currentSweepAngle; at 90 the two colours meet and close the ring.
        canvas.drawArc(mRect, 180, currentSweepAngle, false, mPaint);        // 左上
        canvas.drawArc(mRect, 180, -currentSweepAngle, false, mPaint);       // 左下

        mPaint.setColor(mRightColor);
        canvas.drawArc(mRect, 0, currentSweepAngle, false, mPaint);          // 右下
        canvas.drawArc(mRect, 0, -currentSweepAngle, false, mPaint);         // 右上
    }

    public void start() {
        start(mRotateAnim);
    }

    private void start(final ValueAnimator anim) {
        // Skips the call while the animator is already started, so repeated refresh callbacks do
        // not restart the spin from zero.
        if(anim != null && !anim.isRunning() && !anim.isStarted()){
            anim.start();
        }
    }

    private void reverse(final ValueAnimator anim){
        // Only an idle animator is reversed, so a shrink still in progress finishes before the
        // arcs regrow.
        if(anim != null && !anim.isRunning()){
            anim.reverse();
        }
    }

    private void drawEndState() {
        currentSweepAngle = 90;
        this.invalidate();
    }

    public void stop() {
        if (null != mRotateAnim) {
            // Cancelling a running animator also reports it as ended, so this path reaches
            // drawEndState and leaves a full ring.
            mRotateAnim.cancel();
        }
        if (null != mZoomInAnimator) {
            mZoomInAnimator.cancel();
        }
    }

    ValueAnimator.AnimatorUpdateListener scaleListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            currentSweepAngle = (Float) animation.getAnimatedValue();
            invalidate();
        }

    };

    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            drawEndState();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // Each new cycle begins with the scale animator cancelled, so the band check can start
            // it fresh.
            mZoomInAnimator.cancel();
        }
    };

    ValueAnimator.AnimatorUpdateListener rotateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (float) animation.getAnimatedValue();
            // The animated value runs up to 1080, so taking it modulo 360 keeps the view's
            // rotation within one turn.
            setRotation(val % 360f);
            // Angles 0-180 and 540-720 shrink the arcs, and 360-540 and 900-1080 regrow them; the
            // bands in between leave the scale animator alone, so the arcs keep their last size.
            if (0 <= val && val < 180 || 540 <= val && val < 720) {
                start(mZoomInAnimator);
            } else if (360 <= val && val < 540 || 900 <= val && val < 1080) {
                reverse(mZoomInAnimator);
            }
        }
    };

    /**
     * 自定义修改旋转动画匀速的插值器
     */
    public static class MyLinearInterpolator implements Interpolator {

        private static final float STEP_WITHOUT_SCALE = 0f;  // 旋转变速时，在rtime上面调整的时间
        private static final float STEP_SCALE = 0f;          // 运动变速时，在rtime上面调整的时间

        @Override
        public float getInterpolation(float input) {
            // Both offsets are zero, so either branch returns input unchanged and the spin runs at
            // constant speed; the bands 1/6-2/6 and 4/6-5/6 are where the first offset would
            // apply.
            if ((1f / 6 <= input && input < 2f / 6f) || (4f / 6f <= input && input < 5f / 6f)) {
                return input + STEP_WITHOUT_SCALE;
            }

            return input + STEP_SCALE;
        }
    }
}
