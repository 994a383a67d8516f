/*
 * JSON shape of a provider success message; ELoginResponse reads data.token.
 */
package com.drarono.autoeasy.module.login.data;

public class GySuccessMsg {

    public Data data;
    public int verifyType;

    public static class Data {
        public String token;
        public long expiredTime;
    }
}
