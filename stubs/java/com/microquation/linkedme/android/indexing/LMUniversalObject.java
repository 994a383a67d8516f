// Stand-in for the LinkedME SDK's universal object (not served by Maven Central), not the vendor's
// code: only the type is named by the app; no deep link arrives on this host.
package com.microquation.linkedme.android.indexing;

public class LMUniversalObject {
}
