package com.ralvadex.data.filter;

/**
 * 忽略策略
 */
public enum IgnorePloy {
    /**
     * Read through IgnorePage.ignorePolicy(), where ALL is the default.
     */
    ALL,//忽略所有字段
    IGNORE_FROM,//忽略from字段
    IGNORE_PTITLE,//忽略ptitle字段
    NOTHING,//都不忽略
}
