package app.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.RequiresApi;

/**
 * Holds x and y phases clamped to 0–1; the animators below drive them by reflection.
 */
public class ChartAnimator {

    /**
     * object that is updated upon animation update
     */
    private ValueAnimator.AnimatorUpdateListener updateListener;

    /**
     * the phase that is animated on the x-axis, clamped to 0-1
     */
    protected float phaseX = 1f;

    /**
     * the phase that is animated on the y-axis, clamped to 0-1
     */
    protected float phaseY = 1f;

    public ChartAnimator() {
    }

    /**
     * ValueAnimator and ObjectAnimator exist from API 11.
     */
    @RequiresApi(11)
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * Gets the Y axis phase of the animation.
     *
     * @return float value of phase
     */
    public float getPhaseY() {
        return phaseY;
    }

    /**
     * Sets the Y axis phase of the animation.
     *
     * @param phase float value of phase 0-1
     */
    public void setPhaseY(float phase) {
        // Clamps to 0–1, e.g. 1.2 becomes 1 and -0.3 becomes 0. NaN fails both tests and is stored
        // as is.
        if (phase > 1f) {
            phase = 1f;
        } else if (phase < 0f) {
            phase = 0f;
        }
        this.phaseY = phase;
    }

    /**
     * Gets the X axis phase of the animation.
     *
     * @return float value of phase
     */
    public float getPhaseX() {
        return phaseX;
    }

    /**
     * Sets the X axis phase of the animation.
     *
     * @param phase float value of phase 0-1
     */
    public void setPhaseX(float phase) {
        if (phase > 1f) {
            phase = 1f;
        } else if (phase < 0f) {
            phase = 0f;
        }
        this.phaseX = phase;
    }

    @RequiresApi(11)
    private ObjectAnimator createPhaseXAnimator(int duration, Easing.Interpolator2 easing) {
        // ObjectAnimator finds setPhaseX by the property name "phaseX", so renaming or hiding that
        // setter breaks the animation at run time, not at compile time.
        ObjectAnimator phaseXAnimator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        phaseXAnimator.setInterpolator(easing);
        phaseXAnimator.setDuration(duration);
        return phaseXAnimator;
    }

    @RequiresApi(11)
    private ObjectAnimator createPhaseYAnimator(int duration, Easing.Interpolator2 easing) {
        // Relies on setPhaseY the same way; every run restarts the phase from 0.
        ObjectAnimator phaseYAnimator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        phaseYAnimator.setInterpolator(easing);
        phaseYAnimator.setDuration(duration);
        return phaseYAnimator;
    }

    /**
     * Animates the phase on both x- and y-axis with the specified animation
     * times. ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillisX duration of animation in milliseconds
     * @param durationMillisY duration of animation in milliseconds
     * @param easingX         easing for the x-axis
     * @param easingY         easing for the y-axis
     */
    @RequiresApi(11)
    public void animateXY(int durationMillisX, int durationMillisY, Easing.Interpolator2 easingX, Easing.Interpolator2 easingY) {

        ObjectAnimator xAnimator = createPhaseXAnimator(durationMillisX, easingX);
        ObjectAnimator yAnimator = createPhaseYAnimator(durationMillisY, easingY);

        // make sure only one animator produces update-callbacks
        if (durationMillisX > durationMillisY) {
            xAnimator.addUpdateListener(updateListener);
        } else {
            yAnimator.addUpdateListener(updateListener);
        }

        // Both start together; the shorter one just ends early.
        xAnimator.start();
        yAnimator.start();
    }

    /**
     * Animates the phase on the x-axis with the specified animation time.
     * ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillisX
     * @param easing
     */
    @RequiresApi(11)
    public void animateX(int durationMillisX, Easing.Interpolator2 easing) {

        ObjectAnimator animatorX = createPhaseXAnimator(durationMillisX, easing);

        // updateListener is null when the object was built with the no-argument constructor.
        animatorX.addUpdateListener(updateListener);
        animatorX.start();
    }

    /**
     * Animates the phase on the y-axis with the specified animation time.
     * ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillisY
     * @param easing
     */
    @RequiresApi(11)
    public void animateY(int durationMillisY, Easing.Interpolator2 easing) {

        ObjectAnimator animatorY = createPhaseYAnimator(durationMillisY, easing);

        animatorY.addUpdateListener(updateListener);
        animatorY.start();
    }

    /**
     * Animates the phase on both axes with the default easing.
     * ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillis
     * @param durationMillisY
     */
    @RequiresApi(11)
    public void animateXY(int durationMillis, int durationMillisY) {
        animateXY(durationMillis, durationMillisY, Easing.DEFAULT_INTERPOLATOR, Easing.DEFAULT_INTERPOLATOR);
    }

    /**
     * Animates the phase on both axes with the same easing.
     * ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillisX
     * @param durationMillisY
     * @param easing
     */
    @RequiresApi(11)
    public void animateXY(int durationMillisX, int durationMillisY, Easing.Interpolator2 easing) {
        animateXY(durationMillisX, durationMillisY, easing, easing);
    }

    /**
     * Animates the phase on the x-axis with the default easing.
     * ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillisX
     */
    @RequiresApi(11)
    public void animateX(int durationMillisX) {
        animateX(durationMillisX, Easing.DEFAULT_INTERPOLATOR);
    }

    /**
     * Animates the phase on the y-axis with the default easing.
     * ANIMATIONS ONLY WORK FOR API LEVEL 11 (Android 3.0.x) AND HIGHER.
     *
     * @param durationMillisY
     */
    @RequiresApi(11)
    public void animateY(int durationMillisY) {
        animateY(durationMillisY, Easing.DEFAULT_INTERPOLATOR);
    }
}
