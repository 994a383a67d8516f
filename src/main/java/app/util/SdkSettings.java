/*
 * Holds the mutable state of one login session as plain fields with getters and setters, with no
 * logic or checks of its own. Callers fill in the app keys, forced operator and timeout before the
 * carrier is asked. They then record the carrier's answer (result code, masked number, token) and
 * the timing and flag fields as the session moves on. Every field starts at Java's default, so
 * strings read null, times 0 and flags false until set. hostName, carrier, syncTime and
 * lastRequestTime only have setters, so nothing in this class reads them back.
 */
package app.util;

/**
 * State of one one-key login session: the app's keys, the carrier and timeout, what the carrier
 * answered and whether the session was cancelled or timed out.
 */
public class SdkSettings {
    private boolean enabled;
    private String clientId;
    private String hostName;
    /**
     * Nothing but setForcedOperator assigns this, so it stays null when the app forces no
     * operator.
     */
    private String forcedOperator;
    /**
     * Stays 0 until setTimeout is called, and setTimeout stores any int as given, negative values
     * included.
     */
    private int timeout;
    private String operator;
    private String processId;
    private String carrierAppId;
    private String carrierAppKey;
    private String resultCode;
    private String carrier;
    private String maskedNumber;
    private String carrierToken;
    /**
     * Both times are plain longs written only through their setters, and this class fixes no clock
     * base for them.
     */
    private long syncTime;
    private long lastRequestTime;
    /**
     * timedOut and cancelled are independent flags: both can be true at once, and only their
     * setters change them.
     */
    private boolean timedOut;
    private boolean cancelled;
    private boolean registerViewsAdded;
    /**
     * Held by reference: setConnectionInfo stores the given ConfigData as it is, null included.
     */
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
    public String getForcedOperator() {
        return forcedOperator;
    }

    public void setForcedOperator(String forcedOperator) {
        this.forcedOperator = forcedOperator;
    }

    /** Timeout in milliseconds. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** The operator: "CM", "CU" or "CT". */
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /** The process id of the session. */
    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /** The carrier app id. */
    public String getCarrierAppId() {
        return carrierAppId;
    }

    public void setCarrierAppId(String carrierAppId) {
        this.carrierAppId = carrierAppId;
    }

    /** The carrier app key. */
    public String getCarrierAppKey() {
        return carrierAppKey;
    }

    public void setCarrierAppKey(String carrierAppKey) {
        this.carrierAppKey = carrierAppKey;
    }

    /** The carrier's last result code. */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /** The masked number from the prefetch. */
    public String getMaskedNumber() {
        return maskedNumber;
    }

    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    /** The carrier token from the login. */
    public String getCarrierToken() {
        return carrierToken;
    }

    public void setCarrierToken(String carrierToken) {
        this.carrierToken = carrierToken;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    /** Set once the timeout has fired. */
    public boolean isTimedOut() {
        return timedOut;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /** Whether the app added its own views to the carrier page. */
    public boolean getRegisterViewsAdded() {
        return registerViewsAdded;
    }

    public void setRegisterViewsAdded(boolean registerViewsAdded) {
        this.registerViewsAdded = registerViewsAdded;
    }

    public ConfigData getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConfigData connectionInfo) {
        this.connectionInfo = connectionInfo;
    }
}
