/*
 * Classifies one-key login result codes for two sources, GY and TD. The static predicates compare
 * a code with the constants in the nested interfaces, while getMessage and isKnownCode consult
 * static tables. Those tables are filled only by the constructor, so until an EloginError has been
 * built, getMessage returns the default retry text and isKnownCode returns false for every code.
 */
package com.drarono.autoeasy.module.login.elogin;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class EloginError {

    public enum ErrorType {
        ERROR_TYPE_GY,
        ERROR_TYPE_TD
    }

    public interface TdErrorCodes {
        int SUCCESS_CODE = 10000;

        int CODE_ALT_LOGIN = 10012;

        int CODE_RETRY = 333333;

        int CODE_SWITCH = 22333;
    }

    public interface GyErrorCodes {
        int VERIFY_SUCCESS = 30000;

        // 一键登录失败，切换为其他登录方式
        int CODE_SWITCH_LOGIN = -20303;

        int CODE_RETRY_1 = -20301;

        int CODE_RETRY_2 = -20302;

        int CODE_ERROR_20200 = -20200;

        int CODE_ERROR_20202 = -20202;
    }

    private static final SparseArray<String> gyMessages = new SparseArray<>();
    private static final List<Integer> gyCodes = new ArrayList<>();

    private static final SparseArray<String> tdMessages = new SparseArray<>();
    private static final List<Integer> tdCodes = new ArrayList<>();

    // 构造时才填充 GY 的提示与错误码
    public EloginError() {
        // Only the GY success code gets a message. -20303, -20302 and -20301 are registered as
        // known codes without one, so getMessage gives them the default text.
        gyMessages.put(30000, "验证成功");
        gyCodes.add(30000);

        gyCodes.add(-20303);
        gyCodes.add(-20302);
        gyCodes.add(-20301);
    }

    public static String getMessage(ErrorType errorType, int code) {
        if (errorType == ErrorType.ERROR_TYPE_GY) {
            return getMessageFrom(gyMessages, code);
        } else {
            return getMessageFrom(tdMessages, code);
        }
    }

    private static String getMessageFrom(SparseArray<String> sparseArray, int code) {
        // SparseArray.get returns the given default when the code has no entry; for example, GY
        // -20303 yields the retry-or-switch text.
        return sparseArray.get(code, "验证失败，请重试或切换其他登录方式");
    }

    public static boolean isKnownCode(ErrorType errorType, int code) {
        if (errorType == ErrorType.ERROR_TYPE_GY) {
            return containsCode(gyCodes, code);
        } else {
            return containsCode(tdCodes, code);
        }
    }

    private static boolean containsCode(List<Integer> codes, int code) {
        // List.contains boxes the int and compares with equals, so matching is by value.
        return codes.contains(code);
    }

    public static boolean isSuccessCode(ErrorType errorType, int code) {
        if (errorType == ErrorType.ERROR_TYPE_GY) {
            return code == GyErrorCodes.VERIFY_SUCCESS;
        } else {
            return code == TdErrorCodes.SUCCESS_CODE;
        }
    }

    public static boolean isSwitchCode(ErrorType errorType, int code) {
        if (errorType == ErrorType.ERROR_TYPE_GY) {
            return code == GyErrorCodes.CODE_SWITCH_LOGIN;
        } else {
            return code == TdErrorCodes.CODE_SWITCH;
        }
    }

    /**
     * GY has two retryable codes and TD has one. EloginFlow skips both the toast and the fallback
     * for these.
     */
    public static boolean isRetryableCode(ErrorType errorType, int code) {
        if (errorType == ErrorType.ERROR_TYPE_GY) {
            return code == GyErrorCodes.CODE_RETRY_1 || code == GyErrorCodes.CODE_RETRY_2;
        } else {
            return code == TdErrorCodes.CODE_RETRY;
        }
    }
}
