// Stand-in for the result of a blocking request of the Getui GY SDK (vendor AAR, not served);
// written from the project's callers, not the vendor's code.
package com.g.bratanix.f.a;

public final class O0000OOo {
    /** HTTP status */
    public int O000000o;
    /** body */
    public byte[] O00000Oo = new byte[0];
}
