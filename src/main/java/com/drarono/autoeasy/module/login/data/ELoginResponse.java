/*
 * Turns results from the two one-click login providers into one ELoginResponse. parseByGyResponse
 * copies code, gyuid and msg, decides success through EloginError, then reads msg as JSON. On
 * success it uses GySuccessMsg for the token; otherwise it uses GyErrorMsg for the error code and
 * message. parseByTDResponse builds the same object directly from a code, access token and openId.
 */
package com.drarono.autoeasy.module.login.data;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.bratanix.GYResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drarono.autoeasy.module.login.elogin.EloginError;

/**
 * 一键登录返回类
 */

public class ELoginResponse {

    public int code;
    public String msg;
    public boolean success;
    public String gyuid;
    /**
     * Defaults to GY_ELOGIN; both parsers set it explicitly.
     */
    public EloginType type = EloginType.GY_ELOGIN;
    //以下为返回结果错误时使用
    public String errorMsg;
    //以下为登录成功时使用
    public String token;

    public static ELoginResponse parseByGyResponse(GYResponse response) {
        ELoginResponse ePResponse = new ELoginResponse();
        ePResponse.code = response.getCode();
        ePResponse.gyuid = response.getGyuid();
        ePResponse.success = EloginError.isSuccessCode(EloginError.ErrorType.ERROR_TYPE_GY, ePResponse.code);
        ePResponse.msg = response.getMsg();
        ePResponse.type = EloginType.GY_ELOGIN;
        if (ePResponse.success) {
            GySuccessMsg gySuccessMsg = null;
            try {
                // Malformed JSON is only printed and gySuccessMsg stays null, which leads to the
                // failure toast below.
                gySuccessMsg = new Gson().fromJson(response.getMsg(), GySuccessMsg.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (gySuccessMsg != null && gySuccessMsg.data != null && gySuccessMsg.data.token != null) {
                ePResponse.token = gySuccessMsg.data.token;
            } else {
                ToastUtils.show("token获取失败, 请重试");
                ePResponse.token = "";
            }

        } else {
            GyErrorMsg gyErrorMsg = null;
            try {
                gyErrorMsg = new Gson().fromJson(response.getMsg(), GyErrorMsg.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // If the error JSON parses, its errorCode replaces the response code, for example
            // "123" becomes 123, and errorMsg is looked up for it. success is not recomputed.
            if (gyErrorMsg != null) {
                try {
                    ePResponse.code = Integer.parseInt(gyErrorMsg.errorCode);
                    ePResponse.errorMsg = EloginError.getMessage(EloginError.ErrorType.ERROR_TYPE_GY, ePResponse.code);
                } catch (NumberFormatException nfe) {
                }
            }
        }
        return ePResponse;
    }

    public static ELoginResponse parseByTDResponse(int code, String access_token, String openId) {
        ELoginResponse ePResponse = new ELoginResponse();
        ePResponse.gyuid = "";
        ePResponse.code = code;
        ePResponse.success = EloginError.isSuccessCode(EloginError.ErrorType.ERROR_TYPE_TD, ePResponse.code);
        // For example, token "abc" and openId "x1" give "abc : x1".
        ePResponse.msg = access_token + " : " + openId;
        // errorMsg is looked up even on success, while token is set only on success and otherwise
        // stays null.
        ePResponse.errorMsg = EloginError.getMessage(EloginError.ErrorType.ERROR_TYPE_TD, ePResponse.code);
        ePResponse.type = EloginType.TD_ELOGIN;
        if (ePResponse.success) {
            ePResponse.token = access_token;
        }
        return ePResponse;
    }
}
