/*
 * Holds string keys for city, location, user, car-comparison, device and search values, plus two
 * int constants. Each value is the literal key text, so editing a value, rather than a constant's
 * name, changes which entry the code using it reads or writes.
 */
package com.ralvadex.libcommon.config.finals;

public class AppConstants {
    /**
     * The CURRENT_* keys and the LOCATION_* and coordinate keys are separate entries, so the
     * current city can differ from the located one.
     */
    public static final String CURRENT_CITY = "currentcity";
    public static final String CURRENT_CITY_ID = "currentcityid";
    public static final String LATITUDE_CITY = "latitude_city";
    public static final String LONGITUDE_CITY = "longitude_city";
    public static final String LOCATION_ADDRESS = "location_address";
    public static final String LOCATION_CITY_NAME = "location_cityname";
    public static final String DISPLAY_LOCATION_DIALOG="sp_display_location_dialog";


    public static final String PROVINCE = "sp_province";

    public static final String INPUT_NAME = "inputname";
    public static final String COMPARE_CAR_ID = "compare_carid";
    public static final String USER_TEL = "usertel";
    public static final String ASKPRICE_STATE = "sp_askprice_state";
    public static final String PROMOTION_SERI_SEQUENCE = "promotion_seri_sequece";
    public static final String ASKPRICE_URL = "sp_askprice_url";
    public static final String ASKPRICE_IMG = "sp_askprice_img";
    public static final String IS_FROM_WHERE = "isFromWhere";
    public static final String PROMOTION_SERI_ID = "promotion_seri_id";
    public static final String FAVORITE_CAR_TYPE = "favorite_cartype";
    public static final String PROMOTION_SERI_NAME = "promotion_seri_name";
    public static final String USER_DEVICE_ID_HONGDONG = "user_deviceid_hongdong";
    public static final String FIRST_ENTER_CAR_TYPE_TOAST = "frist_enter_cartype_param_toast";

    public static final String SIM_SERIAL_NUMBER = "Sim_Serial_Number";
    public static final String  SP_DEVICE_ID= "sp_device_id";
    public static final String ANDROID_ID = "Android_id";
    public static final String SELECT_CAR_SHOW = "select_car_show";
    public static final String DEVICE_WIDTH = "device_width";
    public static final String DEVICE_HEIGHT = "device_heigth";

    public static final String SEARCH_HOT_KEY="search_hot_key";
    public static final String SEARCH_HINT_KEY="sp_search_hint_key";

    /**
     * ZERO and ONE are plain int literals with no key meaning.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
}
