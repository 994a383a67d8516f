/*
 * Describes a page navigation builder. A route starts from a Uri and is configured through methods
 * that each return an IRouter, so the calls chain. It is finished by a go call on a Context or a
 * fragment, or by taking the built Intent or fragment instead.
 */
package com.drarono.router;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.AnimRes;
import android.support.v4.app.ActivityOptionsCompat;

/**
 * 模仿 Intent 设计的一套用于页面跳转的类
 */

public interface IRouter {

    /**
     * The request code given here can also be set later through requestCode.
     */
    IRouter build(Uri uri, int requestCode);

    IRouter with(String key, Object object);

    IRouter with(Bundle bundle);

    IRouter with(PersistableBundle persistableBundle);

    IRouter activityOptions(ActivityOptionsCompat activityOptions);

    IRouter setType(String type);

    IRouter setAction(String action);

    IRouter setData(Uri data);

    IRouter setDataAndType(Uri data, String type);

    IRouter addFlags(int addFlags);

    IRouter callback(RouteCallback callback);

    IRouter anim(@AnimRes int enterAnim, @AnimRes int exitAnim);

    IRouter requestCode(int requestCode);

    IRouter addInterceptors(String... interceptorNames);

    IRouter skipInterceptors(String... interceptors);

    IRouter skipInterceptors();

    <T extends IModuleService> T getService(Application context, Class<T> clazz);

    /**
     * The non-generic form returns the service as IModuleService, so the caller must cast it.
     */
    IModuleService getService(Application context);

    void go(Context context, RouteCallback callback);

    void go(Context context);

    Intent getIntent(Context context);

    Object getFragment(Context context);

    void go(Fragment fragment);

    void go(Fragment fragment, RouteCallback callback);

    /**
     * These overloads take support-library fragments, beside the framework Fragment overloads
     * above.
     */
    void go(android.support.v4.app.Fragment fragment);

    void go(android.support.v4.app.Fragment fragment, RouteCallback callback);

    void unregisterService();
}
