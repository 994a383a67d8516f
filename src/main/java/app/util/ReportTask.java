/*
 * A Runnable that writes one line to AuthLog holding the check's process id, the result code and
 * the metadata JSON.
 */
package app.util;

import org.json.JSONObject;

/**
 * Records one number check report in the log.
 */
final class ReportTask implements Runnable {
    final ReportParams params;
    final String code;
    final JSONObject metadata;

    ReportTask(ReportParams params, String code, JSONObject metadata) {
        this.params = params;
        this.code = code;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        // A null code or null metadata prints as the text "null"; a JSONObject prints as its
        // compact JSON text.
        AuthLog.i("report " + params.getProcessId() + " " + code + " " + metadata);
    }
}
