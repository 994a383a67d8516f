/*
 * Request parameter carrying one mobile number string.
 */
package com.drarono.autoeasy.module.login.data;

/**
 * 添加手机号参数
 *
 */
public class CheckMobileModel {

  public String mobile;
}
