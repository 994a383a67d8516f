package com.drarono.autoeasy.module.login.data;

/**
 * The login welfare material of a resource group. Nothing in the app reads its content yet.
 */
public class LoginWelfare {
}
