/*
 * Callback interface; on success the city name and id come along with the coordinates.
 */
package app.util;

/**
 * Told by LocationManager2 when a location is found or when locating fails.
 */
public interface LocationCallback {

    void onLocationFound(float latitude, float longitude, String cityName, String cityId);

    void onLocationFailed(String msg);
}
