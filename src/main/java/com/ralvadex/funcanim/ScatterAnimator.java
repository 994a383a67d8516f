/*
 * Plays a pop-and-scatter animation inside a container. Each withDrawables or withBitmaps call
 * builds a full-size FrameLayout, fills it with six to nine randomly rotated images, positions and
 * animates them, then adds the layout to the container. The first image sits at the centre of the
 * given bounds at the largest size; the rest go to random points whose centres avoid earlier
 * images' padded boxes. Each image grows from 1 px, wobbles and shrinks back, and when the whole
 * set ends the layout is removed and the active count drops, so at most three layouts play at
 * once.
 */
package com.ralvadex.funcanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * within container, show a animation.
 */
public class ScatterAnimator {

    private final ViewGroup container;
    private Context hostContext;

    /**
     * Phase timings in milliseconds: enter and leave each last shortDuration and the wobble
     * between them lasts longDuration, so one image runs 750 ms after its start delay.
     */
    private final int shortDuration = 125;
    private final int longDuration = 500;
    /**
     * Exclusive upper bound for the random per-image start delay.
     */
    private final int maxStartDelay = 400;
    /**
     * Calls made while this many layouts are still animating are dropped without effect.
     */
    private final int maxLayouts = 3;
    private int activeLayouts = 0;

    private Random random;

    /**
     * Pixel bounds inside the layout used as coordinates for image centres, overwritten by each
     * with call; right minus left and bottom minus top must exceed the largest random size, or
     * Random.nextInt throws.
     */
    private int left, right, top, bottom;
    /**
     * initialSize is the centre image's size and also the exclusive upper bound for the other
     * images; minSize minus 50 is their lower bound.
     */
    private int initialSize = 300;
    private int minSize = 150;
    /**
     * The image count is drawn from minCount inclusive to maxCount exclusive.
     */
    private int minCount = 6;
    private int maxCount = 10;

    public ScatterAnimator(Context context, ViewGroup container) {
        this.hostContext = context;
        this.container = container;
        random = new Random();
    }

    /**
     * start becomes initialSize and end becomes minSize; start must be greater than end because
     * their difference is passed to Random.nextInt.
     */
    public ScatterAnimator setSizeRange(int start, int end) {
        this.initialSize = start;
        this.minSize = end;

        return this;
    }

    /**
     * Sets the placement bounds and launches one layout built from randomly chosen drawable
     * resources; it returns this for chaining even when the layout is skipped because three are
     * already active.
     */
    public ScatterAnimator withDrawables(int forceLeftMargin,
            int forceRightMargin,
            int forceTopMargin,
            int forceBottomMargin,
            @DrawableRes int... drawableRes) {

        left = forceLeftMargin;
        right = forceRightMargin;
        top = forceTopMargin;
        bottom = forceBottomMargin;

        addDrawableLayout(drawableRes);

        return this;
    }

    /**
     * Same as withDrawables, but picks randomly among the given bitmaps, which the image views
     * display directly.
     */
    public ScatterAnimator withBitmaps(int forceLeftMargin,
            int forceRightMargin,
            int forceTopMargin,
            int forceBottomMargin,
            Bitmap... bitmap) {

        left = forceLeftMargin;
        right = forceRightMargin;
        top = forceTopMargin;
        bottom = forceBottomMargin;

        addBitmapLayout(bitmap);

        return this;
    }

    /**
     * Order matters: the layout is filled before animateLayout reads its children, and the count
     * rises only once the layout is attached; the set's end listener undoes both steps.
     */
    private void addDrawableLayout(final int[] drawableResId) {
        if (activeLayouts >= maxLayouts) {
            return;
        }
        final FrameLayout layout = new FrameLayout(hostContext);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fillWithDrawables(layout, drawableResId);
        animateLayout(layout);
        container.addView(layout);
        activeLayouts ++;
    }

    private void addBitmapLayout(Bitmap[] bitmaps) {
        if (activeLayouts >= maxLayouts) {
            return;
        }
        final FrameLayout layout = new FrameLayout(hostContext);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fillWithBitmaps(layout, bitmaps);
        animateLayout(layout);
        container.addView(layout);
        activeLayouts ++;
    }

    private void fillWithDrawables(FrameLayout layout, int[] drawableResId) {

        // Example with defaults: nextInt(4) + 6 gives 6 to 9 images.
        int count = random.nextInt(maxCount - minCount) + minCount;

        for (int i = 0; i < count; i++) {
            // Each image gets a rotation from -60 to 59 degrees.
            float degree = random.nextInt(120) - 60;
            ImageView view = new ImageView(hostContext);
            // With an empty array the loop exits before adding any view, and the layout is still
            // attached and animated with no images.
            if (drawableResId.length == 0){
                return;
            }
            int resId = drawableResId[random.nextInt(drawableResId.length)];
            view.setImageDrawable(hostContext.getResources().getDrawable(resId));
            view.setRotation(degree);
            layout.addView(view);
        }
    }

    private void fillWithBitmaps(FrameLayout layout, Bitmap[] bitmaps) {
        int count = random.nextInt(maxCount - minCount) + minCount;

        for (int i = 0; i < count; i++) {
            float degree = random.nextInt(120) - 60;
            ImageView view = new ImageView(hostContext);
            if (bitmaps.length == 0){
                return;
            }
            int index = random.nextInt(bitmaps.length);
            view.setImageBitmap(bitmaps[index]);
            view.setRotation(degree);
            layout.addView(view);
        }
    }

    /**
     * Positions each ImageView child and combines the three-phase scale animations of all children
     * into one AnimatorSet. The xs/xe (left/right) and ys/ye (top/bottom) lists share one index
     * per placed image and hold its collision box.
     */
    private void animateLayout(final FrameLayout layout) {

        AnimatorSet set = new AnimatorSet();
        List<Integer> xs = new ArrayList<>(), xe = new ArrayList<>();
        List<Integer> ys = new ArrayList<>(), ye = new ArrayList<>();

        AnimatorSet.Builder builder = null;

        // Counts placement attempts for the current child; it is reset after each successful
        // placement.
        int repeat = 0;

        for (int i = 0; i < layout.getChildCount(); i ++) {
            if (!(layout.getChildAt(i) instanceof ImageView)) {
                continue;
            } else {
                repeat ++;
            }

            ImageView view = (ImageView) layout.getChildAt(i);

            // Views added to a FrameLayout without params receive FrameLayout.LayoutParams, so
            // this cast holds for children added by the fill methods.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            int size;

            int l, t;
            if (i != 0) {
                // Images after the first get a random size (100 to 249 px with defaults); the view
                // itself stays 1 by 1 px and the scale animation later stretches it to about that
                // size.
                size = random.nextInt(initialSize - minSize) + minSize - 50;
                layoutParams.height = 1;
                layoutParams.width = 1;
                // Random centres stay at least size/2 inside the bounds; for example left 0, right
                // 1000 and size 200 give nextInt(800) + 100, so 100 to 899.
                l = random.nextInt(right - left - size) + left + size / 2;
                t = random.nextInt(bottom - top - size) + top + size / 2;

                boolean overlapping = false;

                // Only the candidate centre is tested, strictly inside each earlier box, so images
                // can still partly overlap.
                for (int j = 0; j < xs.size(); j++) {
                    int sl = xs.get(j);
                    int sr = xe.get(j);
                    int st = ys.get(j);
                    int sb = ye.get(j);
                    if ((l > sl && l < sr && t > st && t < sb)) {
                        overlapping = true;
                        break;
                    }
                }
                if (overlapping) {
                    // Once more than 50 tries have overlapped, the whole loop stops, leaving this
                    // child and all later ones at their default params and unanimated.
                    if (repeat > 50) {
                        break;
                    } else {
                        // Stepping i back repeats this same child with a fresh random size and
                        // position.
                        i--;
                        continue;
                    }
                }
            } else {
                // the first one sits at the center of the layout
                size = initialSize;
                layoutParams.height = 1;
                layoutParams.width = 1;
                l = (left + right) / 2;
                t = (top + bottom) / 2;
            }


            // Records the image's box, padded by 10 px on each side, for later overlap checks.
            xs.add(l - size / 2 - 10);
            xe.add(l + size / 2 + 10);

            ys.add(t - size / 2 - 10);
            ye.add(t + size / 2 + 10);

            // Margins put the 1 px view at (l, t), and scaling pivots on the view centre by
            // default, so the enlarged image centres there.
            layoutParams.leftMargin = l;
            layoutParams.topMargin = t;
            view.setLayoutParams(layoutParams);

            // do animations

            AnimatorSet animatorSet = new AnimatorSet();

            AnimatorSet enter = new AnimatorSet();
            // Scale factors act on the 1 px view, so scaling from 1 to size grows it to size
            // pixels during the first 125 ms.
            ObjectAnimator enterAnimX = ObjectAnimator.ofFloat(view, "scaleX", 1, size);
            ObjectAnimator enterAnimY = ObjectAnimator.ofFloat(view, "scaleY", 1, size);
            enter.setDuration(shortDuration);
            enter.setInterpolator(new DecelerateInterpolator());
            enter.play(enterAnimX).with(enterAnimY);

            AnimatorSet stay = new AnimatorSet();
            ObjectAnimator stayAnimX = ObjectAnimator.ofFloat(view, "scaleX", size, size - 12);
            ObjectAnimator stayAnimY = ObjectAnimator.ofFloat(view, "scaleY", size, size - 12);
            stay.setDuration(longDuration);
            stay.setStartDelay(shortDuration);
            // CycleInterpolator(1) runs one sine period, so the scale dips toward size minus 12,
            // swings to size plus 12 and returns to size over 500 ms.
            stay.setInterpolator(new CycleInterpolator(1));
            stay.play(stayAnimX).with(stayAnimY);

            AnimatorSet leave = new AnimatorSet();
            ObjectAnimator leaveAnimX = ObjectAnimator.ofFloat(view, "scaleX", size, 1);
            ObjectAnimator leaveAnimY = ObjectAnimator.ofFloat(view, "scaleY", size, 1);
            leave.setDuration(shortDuration);
            // Leave starts after enter plus stay (625 ms) and shrinks the view back to 1 px by 750
            // ms.
            leave.setStartDelay(longDuration + shortDuration);
            leave.setInterpolator(new AccelerateInterpolator());
            leave.play(leaveAnimX).with(leaveAnimY);

            // The three phases share one start point and are kept in sequence only by their own
            // start delays.
            animatorSet.play(enter).with(stay).with(leave);
            // A random 0 to 399 ms delay staggers the images; index 0 always starts at once.
            int duration = random.nextInt(maxStartDelay);
            if (i == 0) {
                duration = 0;
            }
            animatorSet.setStartDelay(duration);
            // The first image's set anchors the builder and every later one is played with it, so
            // they all start together and differ only by their own delays.
            if (builder == null)
                builder = set.play(animatorSet);
            else
                builder.with(animatorSet);
            repeat = 0;
        }

        // Fires when the longest image set finishes, detaching the layout and freeing a slot for
        // the next call.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(layout);
                activeLayouts --;
            }
        });
        set.start();
    }
}
