/*
 * Holds the state of one mobile-data number check: the application context, the pre-gateway report
 * parameters, a start time, and the flags and network handles kept package-private for the code
 * that waits on the network. Failures are posted to CarrierMessageHandler instead of being handled
 * in the caller. The two gateway methods each build a failure report with their own error code and
 * the host in its metadata, and pass it to AuthReporter.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Message;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One number check over mobile data: waits for the mobile network (CarrierNetworkCallback or
 * HipriRouteTask), then asks the carrier's gateway. Failures go to CarrierMessageHandler on the
 * main thread.
 */
class CarrierAuthSession {
    /** Set once waiting for the mobile network timed out. */
    static boolean isConnectTimeout;

    final Context context;
    final ReportParams preGateway;
    /**
     * The start time is taken once at construction, so elapsed time counts from when the session
     * was created.
     */
    final Long startTime = System.currentTimeMillis();
    ScheduledExecutorService executor;
    boolean waitingForNetwork = true;
    boolean connected;
    boolean onePassClosed;
    ConnectivityManager connectivityManager;
    ConnectivityManager.NetworkCallback networkCallback;
    Network network;
    private final CarrierMessageHandler handler;

    /**
     * Made on the main thread, where the failures are handled.
     */
    CarrierAuthSession(Context context, ReportParams preGateway) {
        // The application context is kept so the session never holds a reference to an activity.
        this.context = context.getApplicationContext();
        this.preGateway = preGateway;
        this.handler = new CarrierMessageHandler(this);
    }

    /**
     * China Unicom's gateway. It answers only on a China Unicom SIM's mobile data; none is served
     * here, so the check fails.
     */
    void requestCu(String hostAddress) {
        AuthReporter.reportFailure(context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_40201,
                ReportBuilder.buildErrorMetadata("no China Unicom gateway at " + hostAddress), preGateway));
    }

    /**
     * China Telecom's gateway, as for requestCu.
     */
    void requestCt(String hostAddress) {
        AuthReporter.reportFailure(context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_40301,
                ReportBuilder.buildErrorMetadata("no China Telecom gateway at " + hostAddress), preGateway));
    }

    void notifyFailure(int what, String message) {
        // Message.obtain targets this handler, using what as the code and the text as obj.
        // sendMessage only queues it, so the failure is handled later on the handler's thread.
        handler.sendMessage(Message.obtain(handler, what, message));
    }
}
