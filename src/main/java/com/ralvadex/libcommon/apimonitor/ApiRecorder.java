package com.ralvadex.libcommon.apimonitor;

import app.util.CookieJarAdapter;
import app.util.DeviceIdentifier;

import android.support.annotation.NonNull;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.address.beans.ApiModel;
import com.ralvadex.libcommon.tools.AppUtils;
import com.ralvadex.libcommon.tools.CollectionUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiRecorder {
    public static final String TAG = "O00000o0";

    private ApiRecorder() {
    }

    public void record(CookieJar cookieJar, long reqTime, Request request, long resTime, Response response) {
        int userId = AppUtils.getUserId();
        try {
            ApiModel.Builder builder = new ApiModel.Builder()
                    .setDvid(DeviceIdentifier.getDvid(LibCommon.getAppContext()))
                    .setuId(userId)
                    .setUrl(request.url().toString())
                    .setReqTime(reqTime)
                    .setResBody(readResponseBody(response));

            addCookies(cookieJar, builder);
            addRequestHeaders(request, builder);
            addRequestBody(request, builder);
            addResponseHeaders(response, builder);

            ApiModel model = builder.build();
            ApiLogBatcher.getInstance().collect(model);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addRequestBody(Request request, ApiModel.Builder builder) {
        RequestBody body = request.body();
        if (body != null && body instanceof FormBody) {
            for (int i = 0; i < ((FormBody) body).size(); i++) {
                builder.putReqBody(((FormBody) body).encodedName(i),
                        ((FormBody) body).value(i));
            }
        }
    }

    private void addRequestHeaders(Request request, ApiModel.Builder builder) {
        Headers headers = request.headers();
        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                builder.putReqHeader(headers.name(i), headers.value(i));
            }
        }
    }

    private void addResponseHeaders(Response response, ApiModel.Builder builder) {
        Headers headers = response.headers();
        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                builder.putResHeader(headers.name(i), headers.value(i));
            }
        }
    }

    private void addCookies(CookieJar cookieJar, ApiModel.Builder builder) {
        if (cookieJar != null && cookieJar instanceof CookieJarAdapter) {
            List<Cookie> cookies = ((CookieJarAdapter) cookieJar).getCookieStore().getCookies();
            if (!CollectionUtils.isCollectionEmpty(cookies)) {
                for (Cookie cookie : cookies) {
                    builder.putCookie(cookie.name(), cookie.value());
                }
            }
        }
    }

    @NonNull
    private String readResponseBody(Response response) throws IOException {
        okio.BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Charset charset = Charset.forName("UTF-8");
        return source.buffer().clone().readString(charset);
    }

    public static ApiRecorder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final ApiRecorder INSTANCE = new ApiRecorder();
    }
}
