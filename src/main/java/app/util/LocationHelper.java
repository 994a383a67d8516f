/*
 * Returns the last fix known to the network location provider as a two-element array, longitude
 * first and then latitude.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationHelper {
    /**
     * With no stored fix, or when the lookup throws, both values stay 0, which reads the same as a
     * fix at (0, 0).
     */
    public static float[] getNetworkLocation(Context context) {
        float[] ret = new float[2];
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                ret[0] = (float) location.getLongitude();
                ret[1] = (float) location.getLatitude();
            } else {
                ret[0] = 0F;
                ret[1] = 0F;
            }
        } catch (Throwable ignored) {
        }
        return ret;
    }
}
