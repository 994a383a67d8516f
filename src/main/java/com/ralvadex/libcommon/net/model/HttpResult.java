/*
 * Answer type for the network layer that adds one check on top of the base class's status.
 */
package com.ralvadex.libcommon.net.model;

import android.support.annotation.Keep;

/**
 * The servers' answer: status, message and data, as com.ralvadex.emoji.model.HttpResult holds
 * them; this adds the session check the network layer runs on every answer.
 */
@Keep
public class HttpResult<T> extends com.ralvadex.emoji.model.HttpResult<T> {
    /**
     * Status the servers answer when the session the request carries is no longer valid.
     */
    public static final int LOGIN_EXPIRED_STATE = 401;

    /**
     * True only for status 401; any other failing status returns false here.
     */
    public boolean loginExpired() {
        return status == LOGIN_EXPIRED_STATE;
    }
}
