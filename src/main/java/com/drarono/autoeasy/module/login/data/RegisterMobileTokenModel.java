/*
 * Mobile number and code pair, set only through the constructor.
 */
package com.drarono.autoeasy.module.login.data;

public class RegisterMobileTokenModel {

  public String mobile;

  public String code;

  public RegisterMobileTokenModel(String mobile, String code) {
    this.mobile = mobile;
    this.code = code;
  }
}
