// Stand-in for the hash helper of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.util;

public final class HashUtil {

    public static String hash(String text) {
        return com.g.bratanix.k.O00oOooO.O000000o(String.valueOf(text));
    }
}
