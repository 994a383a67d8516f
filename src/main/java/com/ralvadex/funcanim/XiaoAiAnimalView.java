/*
 * Shows a fixed drawable as the background and, while the view is attached to a window, loops two
 * view animations without end. The sequence is a damped swing about the centre, a 200 ms pause, a
 * damped pulse, then a 1200 ms pause before the next swing. Each animation's end listener posts
 * the start of the other, so one full loop takes 1800 + 200 + 2000 + 1200 = 5200 ms. Detaching
 * clears whichever animation is current.
 */
package com.ralvadex.funcanim;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * Description:
 * 可爱的动物——小爱
 * <p>
 * 实现小爱的晃晃动画
 * <p>
 * 小爱晃晃的几个特征和细节
 * <p>
 * 1. 晃动和放大缩小动画交替循环播放;
 * <p>
 * 2. 晃动的角度和频次一样，而幅度逐渐减小;
 * <p>
 * 3. 放大过程不能疯狂的增大，放大比例一般是15%左右;
 */

public class XiaoAiAnimalView extends View {
    public XiaoAiAnimalView(Context context) {
        this(context, null);
    }

    public XiaoAiAnimalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, View.NO_ID);
    }

    public XiaoAiAnimalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }

    private void applyBackground() {
        setBackgroundResource(R.drawable.anim_xiaoai);
    }

    /**
     * Both animations are final locals so that each listener can restart the other.
     */
    private void startSwingAnimation() {
        /**
         * 当前View中心点为中心进行晃动 ，晃动3次
         */
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 12, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        /**
         * 晃动角度逐渐减小
         * sin(2PI * 3 * input)在动画时间内生成3个周期的曲线
         */
        rotateAnimation.setInterpolator(new CycleInterpolator(3) {
            @Override
            public float getInterpolation(float input) {
                // This curve scales the 0..12 degree range: sin gives three swings to both sides,
                // and (1 - input) shrinks them to zero. At input 1/12 it returns 11/12, about 11
                // degrees; at 0.25 it returns -0.75, about -9 degrees.
                return (float) (Math.sin(2 * Math.PI * 3 * input) * (1 - input));
            }
        });
        rotateAnimation.setDuration(1800);

        /**
         * 缩放到15%后复原
         */
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.15f, 1, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        /**
         * 定义效应曲线，进行两秒的震荡，震荡效应逐步减小到平衡点
         * pow(1 - input,2)表示生成从1到0的函数，平方表示减小的速度很快
         */
        scaleAnimation.setInterpolator(new CycleInterpolator(5) {
            @Override
            public float getInterpolation(float input) {
                // The same three oscillations are damped by (1 - input) squared, so the scale
                // settles faster than the swing. At input 1/12 the scale is about 1 + 0.15 * 0.84
                // = 1.13; at 0.25 it dips to about 0.92; at 1 it is back to 1.
                return (float) (Math.sin(2 * Math.PI * 3 * input) * Math.pow((1 - input), 2));
            }
        });
        scaleAnimation.setDuration(2000);

        /**
         * 循环
         */
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                /**
                 * 旋转结束200ms后开始缩放操作
                 */
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation(scaleAnimation);
                    }
                }, 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                /**
                 * 缩放结束1.2s后开始旋转操作
                 */
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation(rotateAnimation);
                    }
                }, 1200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The first swing starts at once; every later swing is started by the scale listener.
        startAnimation(rotateAnimation);
    }

    /**
     * 挂载到窗口时启动循环播放
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new loop.
        startSwingAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }
}
