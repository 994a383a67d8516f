/*
 * Plain data holder pairing a list of URL strings with one data-source string.
 */
package com.ralvadex.lib.player.bean;

import java.util.List;

public class MediaSources {
    public List<String> urls;
    public String dataSource;
}
