// Stand-in for AndroidVideoCache's argument checks (com.danikula.videocache, not served by Maven
// Central), not the vendor's code: the one check the tree's HostBypassProxySelector makes.
package com.danikula.videocache;

final class Preconditions {

    private Preconditions() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
