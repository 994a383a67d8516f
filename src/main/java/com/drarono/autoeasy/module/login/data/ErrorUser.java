/*
 * HttpResult typed to a UserModel payload, with nothing added.
 */
package com.drarono.autoeasy.module.login.data;

import com.ralvadex.libcommon.net.model.HttpResult;

public class ErrorUser extends HttpResult<UserModel> {

}
