// Stand-in for the settings hook of the Getui GY SDK's helpers (vendor AAR, not served); written
// from the project's callers, not the vendor's code. The stand-in helpers take no settings.
package com.g.bratanix.util;

public final class UtilSettings {

    public static void apply() {
    }
}
