/*
 * Orders Camera.Size objects by width alone, ascending when the constructor flag is true and
 * descending otherwise; heights are ignored, so 1280x720 and 1280x960 compare equal.
 */
package app.util;

import android.hardware.Camera;

import java.util.Comparator;

class PreviewSizeComparator implements Comparator {
    private boolean ascending = true;

    @Override
    public int compare(Object first, Object second) {

        return compareSizes((Camera.Size) first, (Camera.Size) second);
    }

    public PreviewSizeComparator(boolean flag) {
        this.ascending = flag;
    }

    public int compareSizes(Camera.Size firstSize, Camera.Size secondSize) {
        if (this.ascending) {
            return firstSize.width - secondSize.width;
        }
        return secondSize.width - firstSize.width;
    }
}
