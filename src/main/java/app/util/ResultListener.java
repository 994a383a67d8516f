package app.util;

final class ResultListener extends Subscriber {
    final ResultDispatcher2 outer;

    ResultListener(ResultDispatcher2 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void handleEvent(Event event) {
        // Hands each delivered event to the static dispatcher unchanged.
        ResultDispatcher2.dispatchMessage(event);
    }
}
