/*
 * Lazily builds one shared ARController from the first context it is given and hands it out until
 * release() clears it, so the next getInstance call builds a fresh controller.
 */
package com.ralvadex.ar;

import android.content.Context;

import com.baidu.ar.ARController;

/**
 * ARController 全局单例 使用 ARControllerHolder.getInstance(context).getController() 拿到
 */
public class ARControllerHolder {
    private static ARControllerHolder instance;
    private ARController controller;

    private ARControllerHolder(Context context) {
        controller = new ARController(context);
    }

    public static ARControllerHolder getInstance(Context context) {
        // While an instance exists, the context passed to later calls is ignored.
        if (instance == null) {
            instance = new ARControllerHolder(context);
        }
        return instance;
    }

    public ARController getController() {
        return controller;
    }

    public void release() {
        controller.release();
        instance = null;
    }

}
