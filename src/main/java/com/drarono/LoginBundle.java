/*
 * Registers the login component with the bundle framework at high priority: binding passes the
 * application and debug flag to LoginConfig.init, an app event of type 1007 shows the
 * login-invalid prompt through LoginInvalidHelper, and unbinding does nothing.
 */
package com.drarono;

import android.app.Application;

import app.util.LoginConfig;
import com.drarono.autoeasy.module.login.widget.LoginInvalidHelper;
import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.annotation.Priority;
import com.drarono.bundleforbundle.event.AppEvent;

@BundleInfo(id = "1001", name = "login", description = "登录注册组件",
        version = "1.0", apiVersion = "1.0", priority = Priority.HIGH)
public class LoginBundle implements IBundle {

    @Override
    public void bind(final Application application, boolean isDebug) {
        LoginConfig.init(application,isDebug);
    }

    @Override
    public void onAppEvent(AppEvent event) {
        if (event.getEventType() == 1007) {
            LoginInvalidHelper.show();
        }
    }

    @Override
    public void unbind() {

    }
}
