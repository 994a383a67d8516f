/*
 * Holds the message returned after a reward is taken, read through a getter only.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer of taking a reward.
 */
public class TakePrizeData {

    private String awardMsg;

    public String getAwardMsg() {
        return awardMsg;
    }
}
