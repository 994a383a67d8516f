/*
 * Publishes user events: a user event goes to BundleEventBus as Gson JSON under code 1005, and
 * focus info goes both to the default EventBus and to BundleEventBus under code 1006.
 */
package com.ralvadex.personalcenter.tools;

import com.ralvadex.personalcenter.model.FocusUserInfo;
import com.ralvadex.personalcenter.model.UserEvent;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.event.BundleEventBus;

/**
 * User event
 */
public class UserEventPoster {

    public static void postUserEvent(int type, String source){
        UserEvent userEvent = new UserEvent(type, source);
        // A new Gson instance serializes each event, and receivers get the JSON string rather than
        // the object.
        BundleEventBus.getInstance().post(1005, new Gson().toJson(userEvent));
    }

    public static void postFocusUserInfo(FocusUserInfo info){
        // The default EventBus delivers the object itself to subscribers in this process, while
        // BundleEventBus receives its JSON form.
        org.greenrobot.eventbus.EventBus.getDefault().post(info);
        BundleEventBus.getInstance().post(1006, new Gson().toJson(info));
    }
}
