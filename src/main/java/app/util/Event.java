package app.util;

public final class Event {
    /**
     * The sender of this event; only subscribers whose target equals it receive it.
     */
    public Object sender;
    public int type;
    public Object payload;

    /**
     * Leaves sender null, so the event reaches all untargeted subscribers.
     */
    public static Event of(int type, Object payload) {
        Event e = new Event();
        e.type = type;
        e.payload = payload;
        return e;
    }

}
