/*
 * Callback that EventBus invokes with each posted event id and its data string.
 */
package com.drarono.bundleforbundle.event;

public interface AppEventListener {

    public void onEvent(@EventConstans.AppEventId int eventId, String data);
}
