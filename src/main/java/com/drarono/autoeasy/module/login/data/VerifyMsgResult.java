package com.drarono.autoeasy.module.login.data;

public class VerifyMsgResult {

    /**
     checkStatus	检查状态	 1: 验证通过, 2: 手机存在，3：手机存在 且 绑定了三方
     TipTitle	弹窗标题
     TipContent	弹窗内容
       */

    public int checkStatus;
    public String TipTitle;
    public String TipContent;

    /**
     * checkStatus defaults to 0, so an unset result passes none of the three checks.
     */
    public boolean verifySuccess(){
        return checkStatus == 1;
    }

    public boolean phoneExists(){
        return checkStatus == 2;
    }

    public boolean phoneExistsAndBoundToThird(){
        return checkStatus == 3;
    }
}
