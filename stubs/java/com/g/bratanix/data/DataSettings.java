// Stand-in for the settings hook of the Getui GY SDK's data layer (vendor AAR, not served);
// written from the project's callers, not the vendor's code. The stand-in takes no settings.
package com.g.bratanix.data;

public final class DataSettings {

    public static void apply() {
    }
}
