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
        // O000000o runs only when O00000Oo(tag) is false; unregister calls O00000o0 only when it
        // is true.
        if(!EventBus.getDefault().O00000Oo(tag)){
            EventBus.getDefault().O000000o(tag);
        }
    }

    /**
     * Unregister eventbus
     */
    public static void unregister(Object tag){
        if(EventBus.getDefault().O00000Oo(tag)){
            EventBus.getDefault().O00000o0(tag);
        }

    }
}
