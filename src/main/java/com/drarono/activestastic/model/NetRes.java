package com.drarono.activestastic.model;

import com.ralvadex.emoji.model.HttpResult;

/**
 * Answer of the activation reports: the app's common result (status, message, data).
 */
public class NetRes<T> extends HttpResult<T> {
}
