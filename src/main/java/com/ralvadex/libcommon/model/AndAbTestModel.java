/*
 * Holds one A/B test configuration: default version, filters, fuzzy and precision conditions.
 */
package com.ralvadex.libcommon.model;

public class AndAbTestModel {
    public String defaultVer; //默认版本
    public String filters;
    public FuzzyCondition fuzzy_condition;//模糊测试
    public PrecisionCondition precision_condition;//精准测试
}
