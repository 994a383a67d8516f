// Stand-in for the reply callback of the Getui GY SDK's HTTP client (vendor AAR, not served);
// written from the project's callers, not the vendor's code.
package com.g.bratanix.f;

public abstract class O0000OOo {

    /** The reply body of a request that answered. */
    public abstract void O000000o(String response);

    /** A reply with a failing HTTP status. */
    public void O000000o(int statusCode) {
    }

    /** A request that could not be made. */
    public void O000000o(Exception exception) {
    }
}
