/*
 * Handles the configuration reply. It is parsed as CarrierKeys, the credentials are stored through
 * LoginCredentials on success, and the BaseCallback hears cancelWith or errorWith.
 */
package app.util;

public final class ConfigHandler extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.BaseCallback listener;

    public ConfigHandler(com.bratanix.BaseCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void O000000o(String response) {
        try {
            CarrierKeys configEntity = new CarrierKeys(response);
            // The record time is stamped before the result is checked, so a rejected reply also
            // counts as a fetch.
            GyConfig.setLastRecordTime(System.currentTimeMillis());
            if (configEntity.result == 20000) {
                LoginCredentials keysInstance = LoginCredentials.getInstance();
                // The argument order is ct, cm, cu, then the jy pairs, which differs from the
                // field order of CarrierKeys.
                keysInstance.saveCredentials(configEntity.ctId, configEntity.ctKey, configEntity.cmId, configEntity.cmKey, configEntity.cuId, configEntity.cuKey, configEntity.jyLoginId, configEntity.jyLoginKey, configEntity.jyPassId, configEntity.jyPassKey);
                if (this.listener != null) {
                    this.listener.cancelWith(configEntity.result, configEntity.data);
                }
            } else if (this.listener != null) {
                this.listener.errorWith(configEntity.result, configEntity.msg);
            }
        } catch (Throwable e) {
            // A throw from saving, or from the listener's own cancelWith, lands here and is
            // reported as code 10008.
            if (this.listener != null) {
                this.listener.errorWith(10008, "未知错误");
            }
        }

    }

    @Override
    public final void O000000o(int exception) {
        // This overload passes the int through as the error code, whereas the Exception overload
        // uses 10006.
        if (this.listener != null) {
            this.listener.errorWith(exception, "网络请求异常");
        }

    }

    @Override
    public final void O000000o(Exception exception) {
        if (this.listener != null) {
            this.listener.errorWith(10006, "网络请求异常");
        }

    }
}
