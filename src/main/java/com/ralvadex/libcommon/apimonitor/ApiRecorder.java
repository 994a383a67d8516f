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
import okhttp3.O000O00o;
import okhttp3.O000O0OO;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiRecorder {
    public static final String TAG = "O00000o0";

    private ApiRecorder() {
    }

    public void record(O000O0OO cookieJar, long reqTime, Request request, long resTime, Response response) {
        int userId = AppUtils.getUserId();
        try {
            ApiModel.Builder builder = new ApiModel.Builder()
                    .setDvid(DeviceIdentifier.getDvid(LibCommon.getAppContext()))
                    .setuId(userId)
                    .setUrl(request.O000000o().toString())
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
                builder.putReqBody(((FormBody) body).O000000o(i),
                        ((FormBody) body).O00000o(i));
            }
        }
    }

    private void addRequestHeaders(Request request, ApiModel.Builder builder) {
        Headers headers = request.headers();
        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                builder.putReqHeader(headers.O000000o(i), headers.O00000Oo(i));
            }
        }
    }

    private void addResponseHeaders(Response response, ApiModel.Builder builder) {
        Headers headers = response.headers();
        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                builder.putResHeader(headers.O000000o(i), headers.O00000Oo(i));
            }
        }
    }

    private void addCookies(O000O0OO cookieJar, ApiModel.Builder builder) {
        if (cookieJar != null && cookieJar instanceof CookieJarAdapter) {
            List<O000O00o> cookies = ((CookieJarAdapter) cookieJar).getCookieStore().getCookies();
            if (!CollectionUtils.isCollectionEmpty(cookies)) {
                for (O000O00o cookie : cookies) {
                    builder.putCookie(cookie.O000000o(), cookie.O00000Oo());
                }
            }
        }
    }

    @NonNull
    private String readResponseBody(Response response) throws IOException {
        okio.BufferedSource source = response.body().source();
        source.O00000Oo(Long.MAX_VALUE); // Buffer the entire body.
        Charset charset = Charset.forName("UTF-8");
        return source.O00000Oo().O000O0Oo().O000000o(charset);
    }

    public static ApiRecorder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final ApiRecorder INSTANCE = new ApiRecorder();
    }
}
