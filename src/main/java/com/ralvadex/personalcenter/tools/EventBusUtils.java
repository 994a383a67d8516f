package com.ralvadex.personalcenter.tools;

import org.greenrobot.eventbus.EventBus;

/**
 * Eventbus utils
 */

public class EventBusUtils {

    /**
     * Register eventbus
     */
    public static void register(Object tag){
        // register runs only when isRegistered(tag) is false; unregister runs only when it is
        // true.
        if(!EventBus.getDefault().isRegistered(tag)){
            EventBus.getDefault().register(tag);
        }
    }

    /**
     * Unregister eventbus
     */
    public static void unregister(Object tag){
        if(EventBus.getDefault().isRegistered(tag)){
            EventBus.getDefault().unregister(tag);
        }

    }
}
