/*
 * Response shapes for third-party binding. The outer model carries a list of loginType/openId
 * pairs plus message and status. BindBackModel carries message, status and a nested Data holding
 * UserId as a string.
 */
package com.drarono.autoeasy.module.login.data;

import java.util.List;

public class BindThirdModel {

  public static class BindBackModel {
    public String message;

    public int status;

    public Data data;

    public static class Data {
      public String UserId;
    }
  }

  public static class BindModel {
    public int loginType;

    public String openId;
  }


  public List<BindModel> data;

  public String message;

  public int status;
}
