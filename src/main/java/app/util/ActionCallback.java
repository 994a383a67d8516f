/*
 * Callback for an action's outcome: success, coded result, cancel, error, logout or refresh.
 */
package app.util;

/**
 * 操作结果回调接口
 */
public interface ActionCallback {
    
    void onSuccess();
    
    void onResult(String code, String message);
    
    void onCancel();
    
    void onError();
    
    void onLogout();
    
    void onRefresh();
}
