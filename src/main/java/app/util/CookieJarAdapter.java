/*
 * Adapts OkHttp's CookieJar calls to a CookieStore. Each response's cookies are saved together
 * with the URL they came from. Each request gets the store's unexpired cookies that match its URL.
 */
package app.util;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The client's cookie jar, backed by a CookieStore.
 */
public class CookieJarAdapter implements CookieJar {
    private final CookieStore cookieStore;

    public CookieJarAdapter(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }
}
