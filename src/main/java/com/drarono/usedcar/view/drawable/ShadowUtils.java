/*
 * Computes how far a shadow reaches horizontally and vertically from an elevation and a corner
 * radius, and YcShapeDrawable shrinks its drawing area by these amounts.
 */
package com.drarono.usedcar.view.drawable;

public class ShadowUtils {

    /**
     * The component at 45 degree.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    /**
     * Shadow distance multiplier for the elevation.
     */
    public static final float SHADOW_MULTIPLIER = 1.5f;

    /**
     * Vertical reach is elevation × 1.5, plus (1 − cos 45°) × cornerRadius (about 0.29 × radius)
     * when the flag is set; elevation 4 and radius 10 give 6, or about 8.93 with the flag.
     */
    public static float getShadowOffsetY(float elevation, float cornerRadius, boolean verticalOffsetEnabled) {
        float result;
        if (verticalOffsetEnabled) {
            result = (float) ((1 - COS_45) * cornerRadius + elevation * SHADOW_MULTIPLIER);
        } else {
            result = elevation * SHADOW_MULTIPLIER;
        }

        return result;
    }

    /**
     * Horizontal reach drops the 1.5 multiplier, so the same inputs give 4, or about 6.93 with the
     * flag.
     */
    public static float getShadowOffsetX(float elevation, float cornerRadius, boolean horizontalOffsetEnabled) {
        float result;
        if (horizontalOffsetEnabled) {
            result = (float) ((1 - COS_45) * cornerRadius + elevation);
        } else {
            result = elevation;
        }

        return result;
    }



}
