package app.util;

import android.net.Uri;

/**
 * Host names for cookies and requests. No host is rewritten; cookies are set for the parent domain
 * of the page's host, so every sub-domain of it gets them.
 */
public class HostMapper {

    /**
     * ".example.com" for "m.example.com", or null when the host has no parent domain.
     */
    public static String findDomain(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return null;
        }
        int last = host.lastIndexOf('.');
        int parent = last > 0 ? host.lastIndexOf('.', last - 1) : -1;
        return parent > 0 ? host.substring(parent) : null;
    }

    /**
     * The host header to send instead of the url's own host, or null to keep it.
     */
    public static String mapHost(String url) {
        return null;
    }
}
