package app.util;

/**
 * State of one one-key login session: the app's keys, the carrier and timeout, what the carrier
 * answered and whether the session was cancelled or timed out.
 */
public class SdkSettings {
    private boolean enabled;
    private String clientId;
    private String hostName;
    private String imei;
    private int retryCount;
    private String gyUid;
    private String pushToken;
    private String signature;
    private String userAgent;
    private String region;
    private String carrier;
    private String sessionId;
    private String deviceId;
    private long syncTime;
    private long lastRequestTime;
    private boolean ready;
    private boolean cancelled;
    private boolean verified;
    private ConfigData connectionInfo;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /** The operator forced by the app, if any. */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /** Timeout in milliseconds. */
    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /** The operator: "CM", "CU" or "CT". */
    public String getGyUid() {
        return gyUid;
    }

    public void setGyUid(String gyUid) {
        this.gyUid = gyUid;
    }

    /** The process id of the session. */
    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /** The carrier app id. */
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /** The carrier app key. */
    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /** The carrier's last result code. */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /** The masked number from the prefetch. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The carrier token from the login. */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    /** Set once the timeout has fired. */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /** Whether the app added its own views to the carrier page. */
    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public ConfigData getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConfigData connectionInfo) {
        this.connectionInfo = connectionInfo;
    }
}
