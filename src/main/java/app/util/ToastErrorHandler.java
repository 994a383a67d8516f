/*
 * Base permission callback that toasts an optional message when permissions are denied. The
 * message comes from the constructor or setMessage, and subclasses supply any other
 * PermissionCallback methods.
 */
package app.util;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;

import java.util.List;

public abstract class ToastErrorHandler implements PermissionCallback {
    private String message;

    public ToastErrorHandler() {
    }

    public ToastErrorHandler(String message) {
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // Shows the configured message, if any, when permissions are denied
    @Override
    public void onDenied(List<String> deniedPermissions) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }
}
