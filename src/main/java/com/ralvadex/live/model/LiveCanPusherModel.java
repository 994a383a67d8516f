/*
 * Carries one flag saying whether a live stream may be pushed.
 */
package com.ralvadex.live.model;

public class LiveCanPusherModel {
    public boolean canpush;
}
