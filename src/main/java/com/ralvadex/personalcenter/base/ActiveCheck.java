/*
 * Lets callers ask whether a host object is still alive before acting on it.
 */
package com.ralvadex.personalcenter.base;

public interface ActiveCheck {
    boolean isAlive();
}
