/*
 * Turns failure messages posted to this Handler into failure reports. Each known message code
 * picks a report error code, wraps the message object's text as error metadata, and sends it with
 * the session's context and pre-gateway data.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

class CarrierMessageHandler extends Handler {
    final CarrierAuthSession session;

    CarrierMessageHandler(CarrierAuthSession session) {
        this.session = session;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes 4 to 7 are the same values that ConnectTimeoutTask and HipriRouteTask pass to
        // notifyFailure. Any other code returns without a report.
        switch (msg.what) {
            case 4:
                AuthReporter.reportFailure(session.context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_20205, ReportBuilder.buildErrorMetadata(msg.obj.toString()), session.preGateway));
                return;
            case 5:
                AuthReporter.reportFailure(session.context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_20206, ReportBuilder.buildErrorMetadata(msg.obj.toString()), session.preGateway));
                return;
            case 6:
                AuthReporter.reportFailure(session.context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_20207, ReportBuilder.buildErrorMetadata(msg.obj.toString()), session.preGateway));
                return;
            case 7:
                AuthReporter.reportFailure(session.context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_20203, ReportBuilder.buildErrorMetadata(msg.obj.toString()), session.preGateway));
                return;
            default:
                return;
        }
    }
}
