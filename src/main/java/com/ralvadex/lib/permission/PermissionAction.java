/*
 * A single callback, typed by what it receives; RuntimeRequest uses it with lists of permission
 * names.
 */
package com.ralvadex.lib.permission;

/**
 * Called with the permissions of a request that were granted, or with those that were denied.
 */
public interface PermissionAction<T> {
    void onAction(T data);
}
