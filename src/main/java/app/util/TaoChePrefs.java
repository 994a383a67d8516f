/*
 * Builds each key by joining prefixKey to a suffix at compile time, so carParamsMobileKey is
 * "YCTaoChe_CAR_PARAMS_MOBILE".
 */
package app.util;

/**
 * SharedPreferences相关的Key Value常量定义
 */

public class TaoChePrefs {

	/**
	 * All four keys below start with this prefix, so changing it renames every one of them.
	 */
	public final static String prefixKey = "YCTaoChe_";
	public final static String carParamsMobileKey = prefixKey + "CAR_PARAMS_MOBILE";
	public final static String carParamsCallKey = prefixKey + "CAR_PARAMS_CALL";

	public final static String spFilterMasterIdKey = prefixKey + "SP_KEY_FILTER_MASTER_ID";
	public final static String spFilterParamAllKey = prefixKey + "SP_KEY_FILTER_PARAM_ALL";
}
