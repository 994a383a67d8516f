/*
 * OkHttp interceptor that adds two headers to every request before passing it on.
 */
package app.util;

import com.ralvadex.libcommon.tools.DeviceInfoHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the servers which app version and device a request comes from (headers appver and
 * devid, as the app's web pages get them).
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        DeviceInfoHelper device = DeviceInfoHelper.getInstance();
        // header replaces any earlier value of the same name, and String.valueOf turns a missing
        // value into the text "null" instead of failing.
        return chain.proceed(chain.request().newBuilder()
                .header("appver", String.valueOf(device.getAppVersionName()))
                .header("devid", String.valueOf(device.getCachedDeviceId()))
                .build());
    }
}
