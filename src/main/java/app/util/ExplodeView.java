/*
 * A plain View whose only added behaviour is a redraw request when an explosion ends.
 */
package app.util;

import android.content.Context;
import android.view.View;

/**
 * The view an ExplodeAnimator's particles are drawn over; it is told when the explosion ends.
 */
public class ExplodeView extends View {

    public ExplodeView(Context context) {
        super(context);
    }

    /**
     * The particles have shrunk to nothing: the view is drawn once more without them.
     */
    public void onExplosionEnd() {
        // invalidate must be called on the UI thread.
        invalidate();
    }
}
