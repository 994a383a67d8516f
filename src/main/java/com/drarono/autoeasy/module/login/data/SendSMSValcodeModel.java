/*
 * Request body for sending an SMS code, holding the mobile in a capitalized Mobile field.
 */
package com.drarono.autoeasy.module.login.data;

/**
 * 发送验证码
 *
 */
public class SendSMSValcodeModel {

  public String Mobile;

  public SendSMSValcodeModel(String mobile) {
    this.Mobile = mobile;
  }
}
