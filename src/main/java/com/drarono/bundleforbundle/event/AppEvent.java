/*
 * An event posted from the host to bundles, carrying an id from EventConstans and a string
 * payload.
 */
package com.drarono.bundleforbundle.event;

public interface AppEvent {

    @EventConstans.AppEventId
    int getEventType();

    String getData();
}
