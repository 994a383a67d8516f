package com.drarono.autoeasy.module.login.data;

/**
 * Label and description text for a bind prompt, for example the WeChat binding shown above.
 */
public class LoginDesc {

  /**
   * button : 绑定微信
   * text : 和微信绑定在一起，登录更方便
   */

  public String button;
  public String text;
}
