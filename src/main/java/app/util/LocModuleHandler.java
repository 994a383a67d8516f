/*
 * Answers the LocModule getCity command with a single synchronous reply that sends the current
 * location and device identifier to the page's callback. Any other command is ignored.
 */
package app.util;

import android.webkit.WebView;

import org.json.JSONObject;

public class LocModuleHandler {
    private final static String moduleName = "LocModule";

    public static void handleCommand(final WebView view, String cmd, JSONObject args, final String callback) {

        switch(cmd){
            case "getCity":
                sendLocation(view,callback);
                break;
        }

    }

    public static void sendLocation(final WebView view,final String callback){
        // Values are read from LocationManager2 and DeviceIdentifier at call time and formatted as
        // a JSON object of strings. A null value appears as the text null inside its quotes.
        String loc = String.format("{\"cityName\":\"%s\" ,\"cityCode\":\"%s\",\"latitude\":\"%s\",\"longitude\":\"%s\",\"deviceId\":\"%s\"}",
                LocationManager2.getLocationCityName(),
                LocationManager2.getLocationCityId(),
                LocationManager2.getLatitudeCity(),
                LocationManager2.getLongitudeCity(),
                DeviceIdentifier.getDvid(view.getContext()));
        JsBridge.invokeJsMethod(view,moduleName,callback,loc);

    }
}
