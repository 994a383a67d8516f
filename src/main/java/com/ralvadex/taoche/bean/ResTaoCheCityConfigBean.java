/*
 * Holds one map from integer city id to integer tab index, read through a single getter with no
 * setter.
 */
package com.ralvadex.taoche.bean;

import java.util.Map;

/**
 * The "draronoCar" config group: city id to the index of the list tab it opens on.
 */
public class ResTaoCheCityConfigBean {
    private Map<Integer,Integer> taoCheCityConfig;

    public Map<Integer,Integer> getTaoCheCityConfig() {
        return taoCheCityConfig;
    }
}
