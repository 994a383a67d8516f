/*
 * JSON shape of a provider error message; ELoginResponse parses errorCode into an int.
 */
package com.drarono.autoeasy.module.login.data;

public class GyErrorMsg {

    public String operatorType;
    public Metadata metadata;
    public String errorCode;
    public String clienttype;
    public String process_id;

    public static class Metadata {
        public String error_data;
    }
}
