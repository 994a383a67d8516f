/*
 * Holds the fields of one task entry, including its name, link, type, prize figures and done,
 * award and pkgTurnOn flags. Apart from isOneTask, all methods are plain accessors.
 */
package com.ralvadex.personalcenter.model;

public class SubTask {
    private boolean done;
    private String taskName;
    private String schemaUrl;
    /**
     * 1为单次任务
     */
    private int taskType;
    private int prizeCount;
    private int taskId;
    private int prizeType;
    private int ratio;
    private int prizeClass;
    private boolean award;
    private boolean pkgTurnOn;

    /**
     * Any other taskType counts as not single, including 0, the default when the field was never
     * set.
     */
    public boolean isOneTask() {
        return taskType == 1;
    }
    public int getTaskId() {
        return taskId;
    }
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
    public String getTaskName() {
        return taskName;
    }
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    public String getSchemaUrl() {
        return schemaUrl;
    }
    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }
    public int getPrizeCount() {
        return prizeCount;
    }
    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }
    public int getPrizeType() {
        return prizeType;
    }
    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }
    public int getPrizeClass() {
        return prizeClass;
    }

    public void setPrizeClass(int prizeClass) {
        this.prizeClass = prizeClass;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isAward() {
        return award;
    }

    public void setAward(boolean award) {
        this.award = award;
    }

    public void setPkgTurnOn(boolean pkgTurnOn) {
        this.pkgTurnOn = pkgTurnOn;
    }

    public boolean isPkgTurnOn() {
        return pkgTurnOn;
    }
}
