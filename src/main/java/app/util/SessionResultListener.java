/*
 * Callback for the carrier token request. It records the time elapsed since the session started.
 * Unless OnePass was closed in the meantime, it then stores the token and reports success for
 * result code 103000, or reports a failure otherwise.
 */
package app.util;

import org.json.JSONObject;

class SessionResultListener implements ResultCallback3 {
    final CarrierAuthSession session;

    SessionResultListener(CarrierAuthSession session) {
        this.session = session;
    }
    @Override
    public void onResult(int resultCode, JSONObject jRet) {
        // Elapsed time is recorded before the closed check, so it is kept even when the result is
        // dropped.
        session.preGateway.recordElapsed("" + (System.currentTimeMillis() - session.startTime.longValue()));
        if (session.onePassClosed) {
            AuthLog.info("移动运营商请求结果之前关闭了OnePass");
            return;
        }
        try {
            AuthLog.info("移动运营商请求成功" + jRet.toString());
            if ("103000".equals(jRet.getString("resultCode"))) {
                AuthLog.info("移动运营商请求成功,结果为:" + jRet.toString());
                session.preGateway.saveToken(jRet.getString("token"));
                AuthReporter.reportSuccess(session.context, AuthParams.build(session.preGateway));
            } else {
                AuthLog.error("移动运营商请求失败,原因为:" + jRet.toString());
                AuthReporter.reportFailure(session.context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_40101, jRet, session.preGateway));
            }
        } catch (Exception e) {
            AuthLog.error("移动运营商请求错误,原因为:" + e.toString());
            AuthReporter.reportFailure(session.context, ReportBuilder.buildReportJson(ReportBuilder.ERROR_CODE_40101_2, ReportBuilder.buildErrorMetadata(e.toString()), session.preGateway));
        }
    }
}
