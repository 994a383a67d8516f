/*
 * The two one-click login providers, stored as int values 1 and 2, with a reverse lookup by value.
 */
package com.drarono.autoeasy.module.login.data;

/**
 * 一键登录类型
 */
public enum EloginType {
    GY_ELOGIN(1),//个验
    TD_ELOGIN(2);//TD

    private final int typeValue;

    private EloginType(int typeVal) {
        this.typeValue = typeVal;
    }

    public static EloginType getTypeByValue(int typeVal) {
        if (GY_ELOGIN.getValue() == typeVal) {
            return GY_ELOGIN;
        } else if (TD_ELOGIN.getValue() == typeVal) {
            return TD_ELOGIN;
        }
        // Any other value, such as 0 or 3, returns null, so callers must handle null.
        return null;
    }

    public int getValue() {
        return typeValue;
    }

}
