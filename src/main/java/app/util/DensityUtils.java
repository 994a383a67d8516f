/*
 * Adds two container lookups to the inherited pixel helpers. Both results are cast to FrameLayout,
 * which matches the platform's decor view and content frame.
 */
package app.util;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The tool box's pixel helpers, plus the two containers the players move their view into.
 */
public class DensityUtils extends AndroidUtils {

    /**
     * The window's decor view, which covers the whole screen, status bar included.
     */
    public static FrameLayout getFullScreenContainer(Activity activity) {
        // A view added here is drawn over both the status bar and the activity's content.
        return (FrameLayout) activity.getWindow().getDecorView();
    }

    /**
     * The frame that holds the activity's content view.
     */
    public static FrameLayout getContentContainer(Activity activity) {
        return (FrameLayout) activity.findViewById(android.R.id.content);
    }
}
