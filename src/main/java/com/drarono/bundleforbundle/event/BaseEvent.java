/*
 * Immutable: both values are set once in the constructor, and the getters return them unchanged.
 */
package com.drarono.bundleforbundle.event;

/**
 * The AppEvent the host hands to its listener and to the bound bundles: an id from
 * EventConstans or a bundle's own code, and its data (JSON text or null).
 */
public class BaseEvent implements AppEvent {
    private final int eventType;
    private final String data;

    public BaseEvent(int eventType, String data) {
        this.eventType = eventType;
        this.data = data;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public String getData() {
        return data;
    }
}
