/*
 * Subscriber that passes each event it handles straight to the static
 * GyResponseDispatcher.dispatchMessage, without going through the held dispatcher reference.
 */
package app.util;

final class ResultListener extends Subscriber {
    final GyResponseDispatcher outer;

    ResultListener(GyResponseDispatcher outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void handleEvent(Event event) {
        GyResponseDispatcher.dispatchMessage(event);
    }
}
