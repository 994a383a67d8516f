/*
 * Plugs the taoche bundle into the host framework. bind stores the debug flag, hands the
 * Application to ApplicationHolder and loads resource config. App events either clear the
 * footprint list or are rebroadcast on EventBus, and unbind releases the config.
 */
package com.ralvadex.taoche;

import app.util.ResConfigManager;

import android.app.Application;
import android.os.Message;

import com.ralvadex.taoche.utils.FootprintManager;
import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.event.AppEvent;

import org.greenrobot.eventbus.EventBus;

@BundleInfo(
        id = "3001",
        name = "taoche",
        description = "\u6dd8\u8f66\u7ec4\u4ef6",
        version = "1.0",
        apiVersion = "1.0"
)
public class TaoCheBundle implements IBundle {

    /**
     * Static so other classes can read the flag given to bind; false until bind runs.
     */
    public static boolean mIsDebug = false;
    @Override
    public void bind(Application application, boolean isDebug) {
        mIsDebug = isDebug;
        ApplicationHolder.getInstance().init(application, isDebug);
        initTaoChe();
    }

    private void initTaoChe() {
        ResConfigManager.getInstance().loadConfig();
    }

    @Override
    public void onAppEvent(AppEvent appEvent) {
        switch (appEvent.getEventType()) {
            // Both event types fall through to the same footprint clear.
            case 1001:
            case 1002:
                FootprintManager.getInstance().clear();
                break;
            case 1004:
                // Reposts event 1004 as an android Message whose what equals the event code.
                Message bus = Message.obtain();
                bus.what = 1004;
                EventBus.getDefault().post(bus);
                break;
            default:
                break;
        }
    }

    @Override
    public void unbind() {
        unbindTaoChe();
    }

    private void unbindTaoChe() {
        ResConfigManager.getInstance().release();
    }
}
