package com.ralvadex.libcommon.tools;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {
    public static final double TWO_PI = 2 * Math.PI;

    /**
     * Screen coordinates, with y growing downward: above-right of center is 1, above-left 2,
     * below-left 3, below-right 4. A point on either axis through center returns -1.
     */
    public static int quadrant(PointF point, PointF center) {
        int quadrant = -1;
        if (point.x > center.x) {
            if (point.y > center.y) {
                quadrant = 4;
            } else if (point.y < center.y) {
                quadrant = 1;
            }
        } else if (point.x < center.x) {
            if (point.y > center.y) {
                quadrant = 3;
            } else if (point.y < center.y) {
                quadrant = 2;
            }
        }
        return quadrant;
    }

    public static float distance(PointF point1, PointF point2) {
        return (float) Math.sqrt(Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2));
    }

    /**
     * Adds two points at distance length on either side of point, perpendicular to a line of
     * gradient gradientOfLine. A null gradient (a vertical line) gives a horizontal offset. For
     * example, gradient 1 and length 10 add point ± (7.07, -7.07).
     */
    public static void addPerpendicularPoints(PointF point, float length, Double gradientOfLine, List<PointF> points) {
        float perpendicularGradientX = length;
        float perpendicularGradientY = 0;

        if (gradientOfLine != null) {
            double gradientOfPerpendicular = (float) Math.atan(-1 / gradientOfLine);
            perpendicularGradientX = (float) (Math.cos(gradientOfPerpendicular) * length);
            perpendicularGradientY = (float) (Math.sin(gradientOfPerpendicular) * length);
        }

        points.add(new PointF(point.x + perpendicularGradientX, point.y + perpendicularGradientY));
        points.add(new PointF(point.x - perpendicularGradientX, point.y - perpendicularGradientY));
    }

    public static double radiansToDegrees(double radians) {
        return 360 * (radians / TWO_PI);
    }

    /**
     * Shifts a negative angle by a quarter turn, then adds a quarter turn for each sector after the first.
     */
    public static double sectorAngle(double angle, int sector) {
        // Example: angle -0.5 in sector 3 gives -0.5 + π/2 + π ≈ 4.21.
        double ret = angle;

        if (ret < 0) {
            ret += Math.PI / 2;
        }

        double sectorAdjustment = Math.PI / 2 * (sector - 1);
        ret += sectorAdjustment;

        return ret;
    }

}
