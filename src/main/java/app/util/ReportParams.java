/*
 * Value holder created for each check with the process and custom ids, the carrier and the
 * timeout. The elapsed time and the token are filled in later through recordElapsed and saveToken.
 * op, realOp and carrierName all start as the same carrier name, and nothing here changes op or
 * realOp afterwards.
 */
package app.util;

/**
 * One number check: its ids, the carrier and timeout it runs with, and what the carrier answered.
 */
public class ReportParams {
    private String processId;
    private String customId;
    private String op;
    private String realOp;
    private String carrierName;
    private int timeoutMs;
    /**
     * Stays null until recordElapsed runs, and the same holds for token until saveToken runs.
     */
    private String elapsed;
    private String token;

    public ReportParams(String processId, String customId, String carrierName, int timeoutMs) {
        this.processId = processId;
        this.customId = customId;
        this.op = carrierName;
        this.realOp = carrierName;
        this.carrierName = carrierName;
        this.timeoutMs = timeoutMs;
    }

    public String getProcessId() {
        return processId;
    }

    public String getCustomId() {
        return customId;
    }

    public String getOp() {
        return op;
    }

    public String getRealOp() {
        return realOp;
    }

    /** "CM", "CU" or "CT" */
    public String getCarrierName() {
        return carrierName;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Package-private, like getToken, so only classes in app.util can read these two values.
     */
    String getElapsed() {
        return elapsed;
    }

    String getToken() {
        return token;
    }

    public void recordElapsed(String elapsed) {
        this.elapsed = elapsed;
    }

    public void saveToken(String token) {
        this.token = token;
    }
}
