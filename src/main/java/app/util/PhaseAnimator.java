/*
 * A runnable animation base that moves its own phase property from 0 to 1 over a set duration and
 * calls onAnimationFinished when the animation ends or is cancelled. The constructor builds the
 * animator with this object as both update and lifecycle listener. run() starts it, and subclasses
 * read the phase along with fromValue and toValue.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("NewApi")
public abstract class PhaseAnimator extends AnimatorBase implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

	protected float phase;
	protected float fromValue;
	protected float toValue;

	protected ObjectAnimator animator;

	public PhaseAnimator(Anchor viewPortHandler,
			float xValue, float yValue, Transformer trans, View view, float fromValue, float toValue, long duration) {
		super(viewPortHandler, xValue, yValue, trans, view);
		this.fromValue = fromValue;
		this.toValue = toValue;
		// The property name "phase" makes ObjectAnimator call setPhase by reflection on each
		// frame, so that setter has to keep its name.
		this.animator = ObjectAnimator.ofFloat(this, "phase", 0.f, 1.f);
		this.animator.setDuration(duration);
		this.animator.addUpdateListener(this);
		this.animator.addListener(this);
	}

	@Override
	@SuppressLint("NewApi")
	public void run() {
		this.animator.start();
	}

	public float getPhase() {
		return this.phase;
	}

	public void setPhase(float phase) {
		this.phase = phase;
	}

	public float getFromValue() {
		return fromValue;
	}

	public float getToValue() {
		return toValue;
	}

	protected void restart() {
		this.animator.removeAllListeners();
		this.animator.removeAllUpdateListeners();
		// Listeners are removed before reverse() and added back after it, so callbacks fired as
		// the reversal begins skip this object.
		this.animator.reverse();
		this.animator.addUpdateListener(this);
		this.animator.addListener(this);
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// An IllegalArgumentException from the subclass is swallowed so it does not escape the
		// animator callback.
		try {
			onAnimationFinished();
		} catch (IllegalArgumentException e) {

		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		try {
			onAnimationFinished();
		} catch (IllegalArgumentException e) {

		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {

	}

	public abstract void onAnimationFinished();
}
