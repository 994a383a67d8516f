/*
 * Wraps a Retrofit service with two fixed-URL GETs and runs them synchronously: each fetch method
 * executes its call on the calling thread and returns the parsed body. The result classes only
 * expose the inherited data field under a specific getter.
 */
package app.util;

import com.ralvadex.libcommon.locate.model.GeTuiLocation;
import com.ralvadex.libcommon.locate.model.IpLocation;
import com.ralvadex.libcommon.net.model.HttpResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The two fallbacks of LocationManager2 when GPS gives no city: the city of the device's IP
 * address, and the city the push service last saw. Both calls block, so they run off the main
 * thread.
 */
public class LocationApi {

    interface Service {
        @GET("https://newsapi.citydata.example/citybase/city/ipLocation")
        Call<IpLocationResult> ipLocation();

        @GET("https://newsapi.citydata.example/citybase/city/getuiLocation")
        Call<GeTuiLocationResult> geTuiLocation(@Query("cityName") String cityName);
    }

    /**
     * Built once per LocationApi through HttpApi.create.
     */
    private final Service service = HttpApi.create(Service.class);

    public IpLocationResult fetchIpLocation() throws IOException {
        // execute throws IOException on a network failure, and body is null when the HTTP status
        // is not successful, so callers must check for null.
        return service.ipLocation().execute().body();
    }

    public GeTuiLocationResult fetchGeTuiLocation(String cityName) throws IOException {
        return service.geTuiLocation(cityName).execute().body();
    }

    public static class IpLocationResult extends HttpResult<IpLocation> {
        public IpLocation getIpLocation() {
            return data;
        }
    }

    public static class GeTuiLocationResult extends HttpResult<GeTuiLocation> {
        public GeTuiLocation getGeTuiLocation() {
            return data;
        }
    }
}
