/*
 * Holds only a reward count, read through getReward and never set in this class.
 */
package com.ralvadex.personalcenter.database.model;

/**
 * The driving-licence upload task and its coin reward.
 */
public class DriverTask {

    private int reward;

    public int getReward() {
        return reward;
    }
}
