/*
 * Receives host events; BundleManager.init passes it to HostEventRegistrar and keeps it for
 * reinit.
 */
package com.drarono.bundleforhost;

import com.drarono.bundleforbundle.event.AppEvent;

public interface HostEventListener {

    void onEvent(AppEvent appEvent);
}
