/*
 * Fields returned alongside an SMS code request: message, status, access token, tip, user id and
 * mobile.
 */
package com.drarono.autoeasy.module.login.data;

/**
 * 获取返回的短信验证码
 *
 */
public class MsgCodeModel {

  public String message;

  public int retrieveStatus;

  public String accessToken;

  public String tipContent;

  public int userId;

  public String mobile;
}
