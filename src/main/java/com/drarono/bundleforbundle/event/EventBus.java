/*
 * Lazily created singleton that relays posted events to a single listener.
 */
package com.drarono.bundleforbundle.event;

public class EventBus {

    private static EventBus INSTANCE = null;

    public static EventBus getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EventBus();
        }
        return INSTANCE;
    }

    AppEventListener listener;
    boolean registered = false;

    /**
     * Only the first call takes effect. If that call passes null, registered is still set, so no
     * listener can be added later and post does nothing.
     */
    public void register(AppEventListener l) {
        if (!registered) {
            registered = true;
            listener = l;
        }
    }

    /**
     * Events posted before a listener is registered are dropped, not queued.
     */
    public void post(@EventConstans.AppEventId int eventId, String data) {
        if (registered && listener != null) {
            listener.onEvent(eventId, data);
        }
    }
}
