/*
 * Extends UserMsg with a real name, an anchor flag, uid, user name, a nickname-change flag and a
 * mobile number.
 */
package com.drarono.autoeasy.module.login.data;

import com.ralvadex.libcommon.model.user.UserMsg;

public class TransformUserMsg extends UserMsg {

  /**
   * 真实姓名
   */
  public String realName;
  /**
   * 是否是视界主播
   */
  public int isVideoAnchor;

  public int uid;

  /**
   * 用户名
   */
  public String uname;

  /**
   * 可以更改昵称
   */
  public boolean isAliasChangeable;

  /**
   * 用户手机号
   */
  public String mobile;
}
