/*
 * Account summary for display: getters turn null strings into empty ones, format the coin count
 * with NumberFormatter.formatCountWan, and name the account type.
 */
package com.drarono.autoeasy.module.login.data;

import app.util.NumberFormatter;
import app.util.Strings;

public class Account {

  public int userId;

  public int accountType;

  public String avatar;

  public String showName;

  public String registerTime;

  public int coinCount;

  public int getAccountId() {
    return userId;
  }

  public int getAccountType() {
    return accountType;
  }

  public String getAvatar() {
    return Strings.nullToEmpty(avatar);
  }

  public String getAccountName() {
    return Strings.nullToEmpty(showName);
  }

  public String getAccountCoin() {
    return NumberFormatter.formatCountWan(coinCount);
  }

  public String getAccountTypeName() {
    // Only type 1 reads as a phone account; any other value, including 0, is labelled a
    // third-party account.
    return accountType == 1 ? "手机账号" : "第三方账号";
  }
}
