/*
 * Switch for one-click login plus an int gpush value.
 */
package com.drarono.autoeasy.module.login.data;

public class EloginConfig {

    public boolean isOpenElogin;
    public int gpush;
}
