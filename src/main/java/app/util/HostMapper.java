package app.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Host lookups for web pages and sockets. findDomain gives the cookie domain a page's site shares
 * (its last two host labels, so cookies reach every sub-site); mapHost gives a switched host, and
 * none is configured here. Null means the caller keeps the URL's own host.
 */
public class HostMapper {

    public static String findDomain(String url) {
        String host = Uri.parse(url).getHost();
        // IPv4 hosts (only digits and dots) get no domain, and neither do hosts with a colon, such
        // as bracketed IPv6 ones.
        if (TextUtils.isEmpty(host) || host.matches("[0-9.]+") || host.indexOf(':') >= 0) {
            return null;
        }
        String[] labels = host.split("\\.");
        if (labels.length < 2) {
            return null;
        }
        // For example, host a.b.c gives ".b.c"; a single-label host such as localhost returned
        // null above.
        return "." + labels[labels.length - 2] + "." + labels[labels.length - 1];
    }

    public static String mapHost(String url) {
        return null;
    }
}
