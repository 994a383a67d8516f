/*
 * Builds JSON report payloads for error and status codes and hands each report to a ReportTask
 * through the TaskExecutor singleton. buildErrorMetadata wraps an error code as a metadata object,
 * which buildReportJson embeds with the fields taken from ReportParams.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBuilder {
    /**
     * 详细错误分类码
     */
    public static String ERROR_CODE_20100 = "-20100";
    /**
     * Detailed error codes as negative numeric strings. The _2 and _3 variants hold the same
     * string as their base constant, so they cannot be told apart by value.
     */
    public static String ERROR_CODE_20101 = "-20101";
    public static String ERROR_CODE_30200 = "-30200";
    public static String ERROR_CODE_20200 = "-20200";
    public static String ERROR_CODE_50100 = "-50100";
    public static String ERROR_CODE_50101 = "-50101";

    public static String ERROR_CODE_40101 = "-40101";
    public static String ERROR_CODE_40101_2 = "-40101";
    public static String ERROR_CODE_40305 = "-40305";
    public static String ERROR_CODE_40104 = "-40104";
    public static String ERROR_CODE_40305_2 = "-40305";
    public static String ERROR_CODE_40305_3 = "-40305";


    public static String ERROR_CODE_20201 = "-20201";

    public static String ERROR_CODE_40204 = "-40204";
    public static String ERROR_CODE_40301 = "-40301";

    public static String ERROR_CODE_40201 = "-40201";
    public static String ERROR_CODE_40204_2 = "-40204";

    public static String ERROR_CODE_20203 = "-20203";
    public static String ERROR_CODE_20202 = "-20202";
    public static String ERROR_CODE_20204 = "-20204";
    public static String ERROR_CODE_20205 = "-20205";
    public static String ERROR_CODE_20207 = "-20207";

    public static String ERROR_CODE_20206 = "-20206";




    /**
     * Field names for the report JSON; KEY_ERROR_DATA is private and appears only inside metadata
     * built by buildErrorMetadata.
     */
    static String KEY_CODE = "code";
    static String KEY_CUSTOM_ID = "custom_id";
    private static String KEY_ERROR_DATA = "error_data";
    static String KEY_REAL_OP = "real_op";
    static String KEY_OP = "op";
    static String KEY_PROCESS_ID = "process_id";
    static String KEY_METADATA = "metadata";

    public static JSONObject buildReportJson(String code, JSONObject metadata, ReportParams params) {
        JSONObject json = new JSONObject();
        try {
            // A JSONException stops filling at the failing put, yet the partial object is still
            // logged, sent and returned.
            json.put(KEY_PROCESS_ID, params.getProcessId());
            json.put(KEY_CODE, code);
            json.put(ReportBuilder.KEY_CUSTOM_ID, params.getCustomId());
            json.put(ReportBuilder.KEY_METADATA, metadata);
            json.put(ReportBuilder.KEY_REAL_OP, params.getRealOp());
            json.put(ReportBuilder.KEY_OP, params.getOp());
            // clienttype and sdk are fixed literals added to every report.
            json.put("clienttype", "1");
            json.put("sdk", "0.2.1");
        } catch (JSONException e) {
            AuthLog.d("getTokenSuccess JSON构造错误:" + e.toString());
        }
        AuthLog.i("getTokenFail JSON构造成功:" + json.toString());
        // Sending passes code, metadata and params, not this json object, so every call of
        // buildReportJson also dispatches a report as a side effect.
        sendReport(code, metadata, params);

        return json;
    }

    // 发送report请求
    public static void sendReport(String code, JSONObject metadata, ReportParams params) {
        AuthLog.i("开始发送Report请求");
        // Hands a new ReportTask to the TaskExecutor singleton; this method returns no result.
        TaskExecutor.getInstance().execute(new ReportTask(params, code, metadata));
    }

    public static JSONObject buildErrorMetadata (String errorCode) {
        JSONObject json = new JSONObject();
        try {
            // The resulting object has the single field error_data; for example,
            // buildErrorMetadata(ERROR_CODE_20100) gives {"error_data":"-20100"}.
            json.put(KEY_ERROR_DATA, errorCode);
        } catch (JSONException e) {
            AuthLog.d("setGOPMetaData JSON构造错误:" + e.toString());
        }
        return json;
    }
}
