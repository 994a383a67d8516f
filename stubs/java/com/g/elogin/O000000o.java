// Stand-in for the core of the Getui one-key login library (vendor AAR, not served), not the
// vendor's code. The GY SDK only probes for this class by name before it starts one-key login.
package com.g.elogin;

public final class O000000o {
}
