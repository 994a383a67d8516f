/*
 * Builds router requests from aliases, scheme URIs or web URLs. URI-based routes get the
 * "uri_login_interceptor" interceptor, while routeByAlias and getIntent add no interceptor.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drarono.router.IRouter;
import com.drarono.router.Router;

public class RouterUtils {

    public static final String PRIVACY_POLICY_URL = "http://i.m.portal.example/AuthenService/Register/PrivacyPolicy.html?from=app";

    public static IRouter routeByAlias(String alias) {
        return Router.buildWithAlias(alias);
    }

    public static IRouter routeByUri(String uri) {
        return Router.buildWithUri(uri).addInterceptors("uri_login_interceptor");
    }

    public static Intent getIntent(Context context, String alias) {
        return routeByAlias(alias).getIntent(context);
    }

    /**
     * Web addresses are matched case-insensitively and wrapped as the percent-encoded url
     * parameter of the in-app webview route, so ':', '/', '?' and '=' become %3A, %2F, %3F and
     * %3D. Any other string is routed unchanged, and a null url throws.
     */
    public static IRouter routeUrl(String url) {
        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
            String schemeUrl = String.format("sampleapp://portal.example/comm.webview?url=%s", Uri.encode(url));
            return Router.buildWithUri(schemeUrl).addInterceptors("uri_login_interceptor");
        }
        return Router.buildWithUri(url).addInterceptors("uri_login_interceptor");
    }
}
