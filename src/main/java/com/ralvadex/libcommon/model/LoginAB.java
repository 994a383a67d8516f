package com.ralvadex.libcommon.model;

/**
 * 一键登录
 */
public class LoginAB extends IAbTest {
}
