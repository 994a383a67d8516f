/*
 * Data part of a task reply, holding the tasks list.
 */
package com.ralvadex.libcommon.task;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskResult implements Serializable {

    public ArrayList<Task> tasks;

}
