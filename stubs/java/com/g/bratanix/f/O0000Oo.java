// Stand-in for the session record of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.f;

public class O0000Oo {
    /** session id */
    public String O000000o;
    /** expiry, in milliseconds */
    public long O00000Oo;
    /** session type */
    public String O00000o0;
    /** key */
    public String O00000o;
}
