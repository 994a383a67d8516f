/*
 * Immutable, serializable copy of a cookie's name, value, expiry, domain and path.
 */
package com.ralvadex.libcommon.net.model;

import java.io.Serializable;

/**
 * A copy of a stored cookie that callers may keep without holding OkHttp's type.
 */
public class FakeCookie implements Serializable {
    private final String name;
    private final String value;
    private final long expiresAt;
    private final String domain;
    private final String path;

    public FakeCookie(String name, String value, long expiresAt, String domain, String path) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
    }

    /**
     * Only name and value have accessors; expiresAt, domain and path travel with the object
     * through Java serialization.
     */
    public String name() {
        return name;
    }

    public String value() {
        return value;
    }
}
