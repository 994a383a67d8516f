/*
 * Declares one constant, the key string "sms_body".
 */
package com.ralvadex.libcommon.config.finals;

public interface SmsConstants {

    String SMS_BODY_KEY = "sms_body";

}
