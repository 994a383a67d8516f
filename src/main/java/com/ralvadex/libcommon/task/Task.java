/*
 * Holds one task's popup, completion, coin and award fields, filled by Gson from server replies.
 */
package com.ralvadex.libcommon.task;

import java.io.Serializable;

public class Task implements Serializable{

    public boolean needPopup;
    public String popupMsg;
    public int taskId;
    public int userId;
    public boolean done;
    public int coin;
    public int prizeType;

    public boolean award;
    public String awardMsg;
    public int awardStatus;

}
