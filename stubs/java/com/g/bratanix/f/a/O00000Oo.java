// Stand-in for the blocking HTTP client of the Getui GY SDK (vendor AAR, not served); written from
// the project's callers, not the vendor's code. The GY log centre does not exist on this machine:
// every post fails.
package com.g.bratanix.f.a;

import java.io.IOException;
import java.util.Map;

public final class O00000Oo {
    private static final O00000Oo INSTANCE = new O00000Oo();

    public static O00000Oo O000000o() {
        return INSTANCE;
    }

    public O0000OOo O000000o(String url, byte[] body, Map<String, String> headers, Object extra, String contentType)
            throws IOException {
        throw new IOException("no GY log centre reachable: " + url);
    }
}
