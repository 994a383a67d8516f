package app.util;

class TimeoutTask implements Runnable {
    final LoginController controller;

    TimeoutTask(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // A cancelled login gets no timeout error.
        if (controller.config.getCancelled()) {
            return;
        }
        // timedOut is set before the dispatch, so prefetch callbacks arriving later return without
        // sending a second result.
        controller.config.setTimedOut(true);

        ResultDispatcher.dispatch(controller.config, controller.listener, ErrorFactory.create(ErrorCodes.codeAuthFailed, controller.config, ErrorFactory.createMessage("Time out")));
        controller.cancelAuthTask();
    }
}
