package com.ralvadex.personalcenter.model;

/**
 * A welfare package (getTaskPackage). openCondition 2 needs gold VIP, 3 a verified identity.
 */
public class WelfareCenter {

    private int packageId;
    private int taskId;
    private int status;
    private int openCondition;
    private int prizeClass;

    public int getPackageId() {
        return packageId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public int getOpenCondition() {
        return openCondition;
    }

    public int getPrizeClass() {
        return prizeClass;
    }
}
