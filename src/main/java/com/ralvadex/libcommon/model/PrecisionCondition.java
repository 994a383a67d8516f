/*
 * Wraps one list of device id strings for AndAbTestModel.precision_condition.
 */
package com.ralvadex.libcommon.model;

import java.util.List;

public class PrecisionCondition {
    /**
     * 精准测试人群
     */
    public List<String> devid;
}
