/*
 * String fields describing a Sina token check: uid, creation, expiry, scope and app key.
 */
package com.drarono.autoeasy.module.login.data;

public class SinaCheckModel {

  public String uid;

  public String create_at;

  public String expire_in;

  public String scope;

  public String appkey;
}
