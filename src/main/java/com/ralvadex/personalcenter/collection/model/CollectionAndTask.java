/*
 * Pairs one CollectInfo with one TaskInfo so both can be passed or parsed together.
 */
package com.ralvadex.personalcenter.collection.model;

public class CollectionAndTask {

    private CollectInfo collectInfo;
    private TaskInfo taskInfo;

    public CollectInfo getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(CollectInfo collectInfo) {
        this.collectInfo = collectInfo;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }
}
