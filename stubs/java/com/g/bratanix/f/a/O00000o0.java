// Stand-in for the background executor of the Getui GY SDK (vendor AAR, not served); written from
// the project's callers, not the vendor's code.
package com.g.bratanix.f.a;

public final class O00000o0 {
    private static final O00000o0 INSTANCE = new O00000o0();

    public static O00000o0 O000000o() {
        return INSTANCE;
    }

    public void O000000o(Runnable task) {
        com.g.bratanix.f.O00000o.O000000o(task);
    }
}
