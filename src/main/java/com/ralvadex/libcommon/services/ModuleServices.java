/*
 * Static lookup point that hands out each module's service interface by resolving a fixed router
 * alias. initialize stores the Application and sets up RxResultHelper and ServiceCenter. It must
 * run before any getter, because every lookup passes that stored Application to the router.
 */
package com.ralvadex.libcommon.services;

import android.app.Application;

import com.ralvadex.libcommon.rxresult.RxResultHelper;
import com.drarono.router.IModuleService;
import com.drarono.router.Router;
import com.drarono.router.service.ServiceCenter;

public class ModuleServices {
    private static Application application;

    public static void initialize(Application app) {
        application = app;
        RxResultHelper.init(application);
        ServiceCenter.init(application);
    }

    public static NewsService getNewsService() {
        return (NewsService) resolveService("ralvadex://draronoApp/news.core");
    }

    public static AutoModelService getAutoModelService() {
        return (AutoModelService) resolveService("ralvadex://draronoApp/automodel.core");
    }

    public static AutoService getAutoService() {
        return (AutoService) resolveService("ralvadex://draronoApp/autoservice.core");
    }

    public static InteractionService getInteractionService() {
        return (InteractionService) resolveService("ralvadex://draronoApp/interaction.core");
    }

    public static PersonalCenterModuleService getPersonalCenterService() {
        return (PersonalCenterModuleService) resolveService("ralvadex://draronoApp/personal.core");
    }

    public static LoginService getLoginService() {
        return (LoginService) resolveService("ralvadex://draronoApp/login.core");
    }

    public static UserAccountService getUserAccountService() {
        // The account service uses the login module's alias with an account suffix instead of
        // core.
        return (UserAccountService) resolveService("ralvadex://draronoApp/login.account");
    }

    public static MsgCenterService getMsgCenterService() {
        return (MsgCenterService) resolveService("ralvadex://draronoApp/msgcenter.core");
    }

    public static WelfareService getWelfareService() {
        return (WelfareService) resolveService("ralvadex://draronoApp/welfare.core");
    }

    public static SearchService getSearchService() {
        return (SearchService) resolveService("ralvadex://draronoApp/search.core");
    }

    public static LivePusherService getLivePusherService() {
        return (LivePusherService) resolveService("ralvadex://draronoApp/livepusher.core");
    }

    /**
     * Each call resolves the alias again and returns the router's IModuleService. The getter's
     * cast throws ClassCastException if the service registered under an alias does not implement
     * the expected interface.
     */
    private static IModuleService resolveService(String serviceId) {
        return Router.buildWithAlias(serviceId).getService(application);
    }
}
