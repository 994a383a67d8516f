/*
 * One public flag; when unset it reads false, so the live entry does not show.
 */
package com.ralvadex.personalcenter.model;

/**
 * Row data of the centre's footer: whether the live entry shows.
 */
public class LiveData {

    public boolean showLive;
}
