/*
 * Combines an allUser flag with a devid string list for AbTestModel.hotfixList.
 */
package com.ralvadex.libcommon.model;

import java.util.List;

public class HotFixListModel {
    public boolean allUser;
    /**
     * 打patch设备标识
     */
    public List<String> devid;
}
