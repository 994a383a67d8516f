package app.util;

/**
 * One error code for each step of a one-key login that can fail, from the same code scheme as
 * ReportBuilder's: -20xxx for the phone and network checks, -40x0x per carrier (1 China Mobile,
 * 2 China Unicom, 3 China Telecom; 01 prefetch, 04/05 login).
 */
public final class ErrorCodes {
    /** no app id */
    public static final String codeNetworkError = "-20101";
    /** no network */
    public static final String codeServerError = "-20200";
    /** no SIM card */
    public static final String codeParamError = "-20201";
    /** operator unknown */
    public static final String codeTokenExpired = "-20202";
    /** operator not supported */
    public static final String codeTimeout = "-20203";
    /** no answer in time */
    public static final String codeAuthFailed = "-20204";
    /** SIM card but no mobile data */
    public static final String codeSignError = "-20207";
    /** China Mobile prefetch failed */
    public static final String codeAppNotFound = "-40101";
    /** China Mobile login failed */
    public static final String codeUnknownApp = "-40104";
    /** China Unicom prefetch failed */
    public static final String codeCidMissing = "-40201";
    /** China Unicom login failed */
    public static final String codeCidInvalid = "-40204";
    /** China Telecom prefetch failed */
    public static final String codeQuotaExceeded = "-40301";
    /** China Telecom login failed */
    public static final String codeRateLimited = "-40305";
}
