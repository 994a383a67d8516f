/*
 * Static type tests that classify a ServerRequest by its concrete subtype using instanceof. A null
 * request makes every test return false.
 */
package app.util;

public final class RequestTypes {

    public static boolean isInstallRequest(ServerRequest request) {
        return request instanceof InstallRequest;
    }

    public static boolean isOpenRequest(ServerRequest request) {
        return request instanceof OpenRequest;
    }

    public static boolean isCustomRequest(ServerRequest request) {
        return request instanceof CustomRequest;
    }

    public static boolean isSessionRequest(ServerRequest request) {
        return request instanceof SessionRequest;
    }

    public static boolean isCustomOrSessionRequest(ServerRequest request) {
        // True when the request is either a CustomRequest or a SessionRequest.
        return isCustomRequest(request) || isSessionRequest(request);
    }

    /**
     * 判断是否是登陆请求
     */
    public static boolean isLoginRequest(ServerRequest request) {
        return request instanceof LoginRequest;
    }

    /**
     * 判断是否注册请求
     */
    public static boolean isRegisterRequest(ServerRequest request) {
        return request instanceof RegisterRequest2;
    }

    /**
     * 判断是否是支付请求
     */
    public static boolean isPayRequest(ServerRequest request) {
        return request instanceof PayRequest;
    }


}
