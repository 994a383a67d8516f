/*
 * Holds one welfare package: its ids, status, open condition, prize class, name and task list,
 * each private with a getter only. openCondition is returned as the raw int. Nothing here checks
 * the codes 2 and 3 from the class comment, so callers compare the value themselves.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

/**
 * A welfare package (getTaskPackage) and its tasks. openCondition 2 needs gold VIP, 3 a verified
 * identity.
 */
public class WelfareCenter {

    private int packageId;
    private int taskId;
    private int status;
    private int openCondition;
    private int prizeClass;
    private String packageName;
    private List<SubTask> taskList;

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

    public String getPackageName() {
        return packageName;
    }

    public List<SubTask> getTaskList() {
        return taskList;
    }
}
