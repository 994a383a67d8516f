/*
 * Receives an HTTP outcome: status and body, or a message or URL and a code.
 */
package app.util;

/**
 * Http请求回掉接口类
 */
public interface ResponseCallback {
	public void onResponse(int responseCode, String responseString);
	public void onError(String errorCode, int responseCode);
}
