/*
 * Holds string request values built through the nested Builder. The builder collects values
 * through void setters, and build copies every field into a new instance through the private
 * constructor. The instance exposes them through getters only. Fields never set stay null, and
 * values such as timestamp and code are kept as strings, so callers must format them first.
 */
package com.bratanix;

public class RequestParams2 {
   /**
    * No code in this class assigns a field after the constructor, so each value is fixed once
    * built.
    */
   private String url;

    /**
     * Getters return the stored reference as is; an unset value comes back as null.
     */
    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public String getExtra() {
        return extra;
    }

    public String getRegion() {
        return region;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getNetwork() {
        return network;
    }

    public String getLocale() {
        return locale;
    }

    public String getCarrier() {
        return carrier;
    }

    /**
     * Field declarations are interleaved with the getters; their order has no effect on how the
     * constructor copies them or how the getters read them.
     */
    private String message;
    private String code;
    private String token;
    private String channel;
    private String extra;
    private String region;
    private String model;
    private String osVersion;
    private String brand;
    private String network;
    private String locale;
    private String carrier;
    public String getChannel() {
        return channel;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }
    private String requestId;
    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
    private String nonce;
    public String getNonce() {
        return nonce;
    }

    public String getGyuid() {
        return gyuid;
    }
    private String gyuid;
    private String businessId;
    public String getBusinessId() {
        return businessId;
    }
    private String appName;
    private String version;
    public String getAppName() {
        return appName;
    }

    public String getVersion() {
        return version;
    }

    private String appId;
    private String appKey;
    private String sign;
    private String timestamp;
    public String getDeviceId() {
        return deviceId;
    }

    private String deviceId;
    /**
     * Private, so instances come only from Builder.build. It performs no checks, so a null URL or
     * an empty token is accepted.
     */
    private RequestParams2(Builder builder){
        // Copies each builder field one to one. A field added to Builder needs its own line here,
        // or it stays null in the built object.
        this.requestId=builder.requestId;
        this.appId=builder.appId;
        this.appKey=builder.appKey;
        this.sign=builder.sign;
        this.timestamp=builder.timestamp;
        this.nonce=builder.nonce;
        this.gyuid=builder.gyuid;
        this.businessId=builder.businessId;
        this.appName=builder.appName;
        this.version=builder.version;
        this.message=builder.message;
        this.token=builder.token;
        this.code=builder.code;
        this.channel=builder.channel;
        this.extra=builder.extra;
        this.region=builder.region;
        this.deviceId=builder.deviceId;
        this.osVersion=builder.osVersion;
        this.model=builder.model;
        this.brand=builder.brand;
        this.network=builder.network;
        this.carrier=builder.carrier;
        this.locale=builder.locale;
        // The URL copied here is whatever setUrl last stored, or the constructor argument if
        // setUrl was never called.
        this.url=builder.url;
    }

    /**
     * A mutable collector that can be reused: each build call snapshots the current fields into a
     * new RequestParams2, and later setter calls do not change objects already built.
     */
    public static class Builder{
        private String url;
        /**
         * Setters return void, so calls cannot be chained; each one is a separate statement on the
         * builder.
         */
        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
        private String requestId;
        private String appId;
        private String appKey;
        private String sign;
        private String timestamp;
        private String nonce;
        private String gyuid;
        private String businessId;
        private String appName;
        private String version;
        private String message;
        private String code;
        private String deviceId;
        private String channel;
        private String token;
        private String extra;
        private String region;
        private String model;
        private String osVersion;
        private String brand;
        private String network;
        private String locale;
        private String carrier;
        /**
         * The URL is the only value taken at construction; every other field starts as null until
         * its setter runs.
         */
        public Builder(String url)
        {
            this.url=url;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setGyuid(String gyuid) {
            this.gyuid = gyuid;
        }

        /**
         * Calling a setter twice keeps only the last value, and passing null clears a value set
         * earlier.
         */
        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        /**
         * Overwrites the URL given to the constructor.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Each call returns a distinct instance; two builds with no setter calls in between hold
         * equal values.
         */
        public RequestParams2 build(){
           return new RequestParams2(this);
        }
    }

}
