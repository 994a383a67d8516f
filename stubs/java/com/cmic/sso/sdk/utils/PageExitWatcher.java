// Stand-in for the page-exit hooks of China Mobile's one-key login SDK (the carrier's AAR, not
// served); written from the project's callers. Not the vendor's code.
package com.cmic.sso.sdk.utils;

public final class PageExitWatcher {

    public interface LoginExitListener {
        void onExit();
    }

    public interface PageOutListener {
        void onPageOut();
    }
}
