/*
 * Carries only the follow state the server returns for a follow request.
 */
package com.ralvadex.search.bean;

/**
 * The answer to a follow: attentionType 1 or 2 means followed.
 */
public class SearchResltGZBean {
    public int attentionType;
}
