/*
 * Base record of gray and index integers; LoginAB extends it unchanged.
 */
package com.ralvadex.libcommon.model;

/**
 * AB灰度实验 数据实体
 */
public class IAbTest {
    public int gray;
    public int index;
}
