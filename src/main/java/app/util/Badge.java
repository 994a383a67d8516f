package app.util;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A badge drawn on a target view; every setter returns the badge so calls can be chained.
 */
public interface Badge {

    /**
     * Binds a badge on given target
     *
     * @param target a view to set badge
     */
    Badge bindTarget(View target);

    /**
     * Gets the target view.
     *
     * @return the badge target view
     */
    View getTargetView();

    Badge setEnable(boolean enable);

    Badge setBadgeNumber(int badgeNum);

    /**
     * @return a badge number
     */
    int getBadgeNumber();

    /**
     * @param badgeText the text of badge will set
     */
    Badge setBadgeText(String badgeText);

    /**
     * @return a badge text
     */
    String getBadgeText();

    /**
     * The animationEnable flag decides whether the style change is animated or applied at once.
     */
    Badge setBadgeTextStyle(int badgeStyle, float value, boolean animationEnable);

    Badge setBadgeMargin(float badgeMargin, boolean animationEnabled);

    /**
     * inPixels selects the unit of the returned margin.
     */
    float getBadgeMargin(boolean inPixels);

    Badge setBadgeOffsetX(float badgeOffsetX, boolean animationEnabled);

    Badge setBadgeOffsetY(float badgeOffsetY, boolean animationEnabled);

    Badge setBadgeOffset(float badgeOffsetX, float badgeOffsetY, boolean animationEnabled);

    float getBadgeOffsetX(boolean inPixels);

    float getBadgeOffsetY(boolean inPixels);

    Drawable getBadgeBackground();

    Badge setBadgeBackground(Drawable background);

    /**
     * clip is passed with the background drawable; the one-argument overload takes no such flag.
     */
    Badge setBadgeBackground(Drawable background, boolean clip);

    Badge setBadgeBackgroundColor(int color);

    int getBadgeBackgroundColor();

    Badge setBadgeGravity(int gravity);

    int getBadgeGravity();

    Badge setBadgeTextColor(int badgeTextColor);

    int getBadgeTextColor();

    boolean isBadgeShown();

    void hide(boolean animate);

    PointF getDragCenter();

    /**
     * margin selects whether the margin is included in the returned radius.
     */
    float getDraggableRadius(boolean margin);

    boolean isDraggable();

    boolean isDragging();

    Badge setDraggable(boolean draggable);

    /**
     * Receives the ACTION_* codes declared in DragCallback below.
     */
    Badge setDragListener(DragCallback dragListener);

    /**
     * An interface callback which monitors drag events of badge.
     */
    public interface DragCallback {

        /**
         * Draggable was started.
         */
        int ACTION_START = 1;

        /**
         * Draggable is moving.
         */
        int ACTION_MOVE = 2;

        /**
         * Draggable was ended.
         */
        int ACTION_END = 3;

        /**
         * Draggable was cancelled.
         */
        int ACTION_CANCEL = 4;

        /**
         * Draggable was restored.
         */
        int ACTION_RESTORE = 5;


        /**
         * Be called when draggable was drag.
         *
         * @param action     action state, such as {@link #ACTION_START}
         * @param badge      the badge
         * @param targetView the target view of the badge
         */
        void onDragStateChanged(int action, Badge badge, View targetView);
    }

}
