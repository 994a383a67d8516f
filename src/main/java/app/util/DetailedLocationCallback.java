/*
 * Connects two ways of reporting a location. The plain LocationCallback methods are routed to
 * onLocateSuccess and onLocateFail, and a plain success is labelled GPS. The detailed entry points
 * pass their position type through unchanged. Subclasses implement the three abstract methods and
 * receive every outcome there.
 */
package app.util;

import com.ralvadex.libcommon.locate.model.PosType;

/**
 * A LocationCallback that also learns how the location was found (GPS, IP or push service) and,
 * on failure, which step failed and the raw city name.
 */
public abstract class DetailedLocationCallback implements LocationCallback {

    public abstract void onLocateSuccess(PosType posType, float latitude, float longitude, String cityName, String cityId);

    public abstract void onLocateFail(String msg);

    protected abstract void onLocateError(PosType posType, String originCityName);

    public void onDetailedLocation(PosType posType, float latitude, float longitude, String cityName, String cityId) {
        onLocateSuccess(posType, latitude, longitude, cityName, cityId);
    }

    public void onDetailedLocationFailed(PosType posType, String originCityName) {
        onLocateError(posType, originCityName);
    }

    @Override
    public void onLocationFound(float latitude, float longitude, String cityName, String cityId) {
        // The plain callback carries no source, so GPS is reported whatever the real source was.
        onLocateSuccess(PosType.GPS, latitude, longitude, cityName, cityId);
    }

    @Override
    public void onLocationFailed(String msg) {
        onLocateFail(msg);
    }
}
