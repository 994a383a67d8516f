package app.util;

import java.util.Comparator;

/**
 * An event receiver.
 */
public abstract class Subscriber {

    public static final Comparator<Subscriber> PRIORITY_ORDER = new SubscriberComparator();

    public Object target;
    /**
     * The thread which the event handle method will be invoked:
     * 1 posting, 2 main, 3 background, 4 async.
     */
    int threadMode = 1;
    /**
     * Receive the sticky events present at registration.
     */
    public boolean sticky = false;
    /**
     * Priority of this subscriber; subscribers are delivered in ascending order of it.
     */
    int priority = 0;

    /**
     * Called on the thread chosen by threadMode. A throw from a queued delivery is caught and
     * passed to handleError.
     */
    public abstract void handleEvent(Event event);

    /**
     * Takes no parameters and does nothing, so delivery errors are discarded.
     */
    public static void handleError() {

    }


}
