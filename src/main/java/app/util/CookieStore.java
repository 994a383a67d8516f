/*
 * Keeps an in-memory list mirrored to preferences. The constructor rebuilds the list from every
 * stored entry, add updates both, get filters the list for each request, and clear empties both.
 * The public methods synchronize on the store, so all OkHttp threads share one consistent list.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The client's cookies, kept across runs in the preferences file "http_cookies" (one entry per
 * cookie: the URL it came from and its Set-Cookie text). Expired cookies are dropped as they are
 * met.
 */
public class CookieStore {
    private final SharedPreferences preferences;
    private final List<Cookie> cookies = new ArrayList<>();

    public CookieStore(Application application) {
        preferences = application.getSharedPreferences("http_cookies", Context.MODE_PRIVATE);
        for (Object stored : preferences.getAll().values()) {
            // Splitting only at the first newline keeps the cookie text whole. An entry with no
            // newline, an unparsable URL or an unparsable cookie is skipped, but it stays in the
            // file.
            String[] parts = String.valueOf(stored).split("\n", 2);
            HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
            // Expired cookies are loaded here as well. get filters them out by time.
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
    }

    /**
     * A cookie replaces the one of the same name, domain and path.
     */
    public synchronized void add(HttpUrl url, List<Cookie> received) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : received) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                // The old cookie in the same slot is removed before the new one is tested. This is
                // how an already-expired cookie from a server deletes its predecessor.
                if (sameSlot(it.next(), cookie)) {
                    it.remove();
                }
            }
            // Example: a cookie received with Max-Age=0 has an expiresAt in the past, so it clears
            // its slot from both the list and the file.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
                // The key, name@domain plus path, is the same slot that sameSlot tests. Example:
                // cookie sid on domain d with path / gets the key sid@d/, so a newer sid cookie
                // overwrites the stored entry.
                editor.putString(slotKey(cookie), url + "\n" + cookie);
            } else {
                editor.remove(slotKey(cookie));
            }
        }
        // apply writes the file in the background, and the list is already updated, so later gets
        // do not wait on disk.
        editor.apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Expired cookies are skipped here but are not removed from the list or the file.
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    public synchronized List<Cookie> getCookies() {
        // Returns a copy, so callers cannot change the list outside the lock.
        return new ArrayList<>(cookies);
    }

    public synchronized void clear() {
        cookies.clear();
        preferences.edit().clear().apply();
    }

    private static boolean sameSlot(Cookie a, Cookie b) {
        return a.name().equals(b.name()) && a.domain().equals(b.domain()) && a.path().equals(b.path());
    }

    private static String slotKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }
}
