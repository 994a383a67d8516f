/*
 * Connects the personal-centre component to the host app's bundle framework: bind starts fetching
 * the remote feedback urls and initialises the personal-centre manager, and onAppEvent turns
 * numbered app events into user-state changes and EventBus posts that screens subscribe to.
 */
package com.ralvadex.personalcenter;

import app.util.KeyValue;
import common.LoginStateEvent;
import common.ReloadEvent;
import common.UserNoticeEvent;

import android.app.Application;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.personalcenter.model.UserEvent;
import com.ralvadex.personalcenter.tools.FeedBackUrlManager;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.event.AppEvent;
import com.drarono.library.ylog.YLog;

import org.greenrobot.eventbus.EventBus;

@BundleInfo(id = "1005", name = "personcenter", description = "用户组件",
        version = "1.0", apiVersion = "1.0")
public class PersonalCenterBundle implements IBundle {
    @Override
    public void bind(Application context, boolean isDebugable) {
        YLog.verbose("PersonalCenterBundle bind");
        FeedBackUrlManager.fetchRemoteUrls();
        PersonalCenterManager.getInstance().init(context, isDebugable);
    }

    @Override
    public void onAppEvent(AppEvent baseEvent) {
        // Every case except 1004 ignores events whose data string is empty.
        String jsonData = baseEvent.getData();
        switch (baseEvent.getEventType()) {
            case 1001:
                if (!StringUtils.isEmpty(jsonData)) {
                    UserManager.getInstance().refreshUserInfo();
                    // The refresh case and the clear case post the same LoginStateEvent, so
                    // subscribers cannot tell them apart from the event alone.
                    EventBus.getDefault().post(new LoginStateEvent());
                }
                break;
            case 1002:
                if (!StringUtils.isEmpty(jsonData)) {
                    UserManager.getInstance().clearUser();
                    EventBus.getDefault().post(new LoginStateEvent());
                }
                break;
            case 1003:
                if (!StringUtils.isEmpty(jsonData)) {
                    // Sticky posts are kept by EventBus, so a subscriber registered later still
                    // receives the latest one; here the raw data string travels under the protrait
                    // key.
                    EventBus.getDefault().postSticky(new KeyValue("protrait", jsonData));
                }
                break;
            case 1004:
                EventBus.getDefault().postSticky(new ReloadEvent());
                break;
            case 1005:
                if (StringUtils.isEmpty(jsonData)) {
                    return;
                }
                // The data is parsed as a UserEvent whose eventCode picks the reaction; codes not
                // listed below do nothing.
                UserEvent userEvent = new Gson().fromJson(jsonData, UserEvent.class);
                if (userEvent.eventCode == 2 || userEvent.eventCode == 4 || userEvent.eventCode == 11 ||
                        userEvent.eventCode == 3) {
                    EventBus.getDefault().postSticky(new ExitEvent());
                } else if (userEvent.eventCode == 1) {
                    // Code 1 posts the same ExitEvent as codes 2, 3, 4 and 11, then also refreshes
                    // the user and sets the gold vip flag to 1.
                    EventBus.getDefault().postSticky(new ExitEvent());
                    UserManager.getInstance().refreshUserInfo();
                    RouterBridge.setGoldVip(1);
                } else if (userEvent.eventCode == 12) {
                    EventBus.getDefault().postSticky(new UserNoticeEvent());
                } else if (userEvent.eventCode == 5) {
                    EventBus.getDefault().postSticky(new KeyValue("bigv", jsonData));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void unbind() {
        YLog.verbose("PersonalCenterBundle unbind");
    }

    /**
     * Empty marker posted stickily for event codes 1, 2, 3, 4 and 11.
     */
    public class ExitEvent {
    }

}
