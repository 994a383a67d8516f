/*
 * Three phases of a follow button: not followed, request pending, followed.
 */
package com.ralvadex.personalcenter.view;

public enum FocusState {
    STATE_UNFOCUS,
    STATE_FOLLOWING,
    STATE_FOCUSED
}
