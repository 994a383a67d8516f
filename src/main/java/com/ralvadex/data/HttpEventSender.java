/*
 * Delivers log requests as HTTP GETs. If a RequestSender has been injected (Eventor init sets it),
 * the request is handed to it. Otherwise the query string is built by hand and sent with
 * HttpURLConnection. The sender is static and shared by all callers.
 */
package com.ralvadex.data;

import app.util.ErrorLogger;
import app.util.HttpClientHolder;
import util.LogRequest;
import util.RequestSender;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

public class HttpEventSender {
    private static RequestSender sender;

    public static void setSender(RequestSender sender) {
        HttpEventSender.sender = sender;
    }

    public static void requestGet(String url, HashMap<String, Object> params) {
        if (sender != null) {
            LogRequest request = new LogRequest("get")
                    .url(url)
                    .params(params);
            sender.send(request);
        } else {
            sendDirect(url, params);
        }
    }

    /**
     * Each entry is appended as key=value& in HashMap order, so {a=1} yields url?a=1& before
     * toBackend rewrites it.
     */
    private static void sendDirect(String url, HashMap<String, Object> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            Set<String> keys = params.keySet();
            for (String key : keys) {
                stringBuilder.append(key + "=" + params.get(key) + "&");
            }
            URL requestUrl = new URL(HttpClientHolder.toBackend(url + "?" + stringBuilder.toString()));
            connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setConnectTimeout(5000);// 设置连接超时时间
            connection.setReadTimeout(8000);// 设置读取超时时间
            connection.setRequestMethod("GET");
            // Only the status code is checked and logged; the response body is never read.
            int resultCode = connection.getResponseCode();
            if (resultCode == HttpURLConnection.HTTP_OK) {
                ErrorLogger.log("log suc");
            } else {
                ErrorLogger.log("log err");
            }
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        } finally {
            // Runs on success and on failure, so each connection opened is released.
            if (connection != null)
                connection.disconnect();
        }

    }
}
