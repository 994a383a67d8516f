/*
 * Contract each bundle implements; BundleHolder calls bind, unbind and onAppEvent, and forwards
 * events only while the bundle is bound.
 */
package com.drarono.bundleforbundle;

import android.app.Application;

import com.drarono.bundleforbundle.event.AppEvent;

public interface IBundle {

    //Bundle接入Host
    void bind(Application app, boolean isDebuggable);

    //Bundle卸载
    void unbind();

    //宿主将自己的事件Post过来
    void onAppEvent(AppEvent appEvent);
}
