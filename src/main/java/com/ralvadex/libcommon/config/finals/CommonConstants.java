/*
 * Shared interface constants, implicitly public static final; NETWORK_TIMEOUT_MS is 30,000 ms.
 */
package com.ralvadex.libcommon.config.finals;

public interface CommonConstants {

    boolean ENABLED = true;
    String FALSE_FLAG = "0";

    int INITIAL_STATE = 0;
    String TRUE_FLAG = "1";
    String IDENTIFY_TYPE = "identify";
    String CLIENT_TYPE = "201";
    int NETWORK_TIMEOUT_MS = 1000 * 30;
    int PAGE_LIMIT = 100;
    int RETRY_COUNT = 20;
    int PAGE_SIZE = 20;
    /**
     * 86,400,000 fits in an int, so the int product widens to long without overflow.
     */
    long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    String PLATFORM_CODE = "16";
    String CHANNEL_CODE = "c18";
    String BRAND_NAME = "autohub";
    String APP_CODE = "16";
    String APP_FLAVOR = "carportal";
    String APP_UUID = "YOUR_APP_UUID";
}
