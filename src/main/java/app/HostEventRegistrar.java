/*
 * Each register call adds another bus listener, so calling it twice delivers every event twice.
 * For each event one BaseEvent is built and handed first to the host listener, skipped when null,
 * then to every bundle in the order getRegisteredBundles returns them; that list is read afresh
 * per event, so bundles registered later are included.
 */
package app;

import com.drarono.bundleforbundle.event.AppEventListener;
import com.drarono.bundleforbundle.event.BaseEvent;
import com.drarono.bundleforbundle.event.EventBus;
import com.drarono.bundleforhost.BundleHolder;
import com.drarono.bundleforhost.BundleManager;
import com.drarono.bundleforhost.HostEventListener;

/**
 * Joins the bundles' EventBus to the host: every event posted there goes to the host listener
 * and then to each registered bundle.
 */
public class HostEventRegistrar {

    public static void register(final HostEventListener listener) {
        EventBus.getInstance().register(new AppEventListener() {
            @Override
            public void onEvent(int eventId, String data) {
                BaseEvent event = new BaseEvent(eventId, data);
                if (listener != null) {
                    listener.onEvent(event);
                }
                for (BundleHolder holder : BundleManager.getRegisteredBundles()) {
                    holder.sendEvent(event);
                }
            }
        });
    }
}
