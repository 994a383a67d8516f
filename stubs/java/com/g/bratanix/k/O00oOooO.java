// Stand-in for the digest helper of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code: MD5 as lower-case hex, "" on failure.
package com.g.bratanix.k;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class O00oOooO {

    public static String O000000o(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
