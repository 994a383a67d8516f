/*
 * Holds the network addresses the search features call, each built by string concatenation from a
 * few host constants when the class loads. Final fields are compile-time constants. The non-final
 * static ones are ordinary mutable strings that any code can reassign, and every later reader sees
 * the new value.
 */
package app.util;

public class SearchUrls {

	private static boolean sUseTestHost;

	/**
	 * MAPI_HOST ends with "/", so paths added to it must not start with one.
	 */
	private static final String MAPI_HOST = "https://mapi.autoapp.example/";
	/**
	 * SEARCH_API_BASE has no trailing slash, so the paths added to it, such as the one in
	 * HOT_WORD_URL, begin with one.
	 */
	private static final String SEARCH_API_BASE = MAPI_HOST + "app_search/api";

	public static final String SEARCH_HOST = "https://searchapi.autoapp.example";

	public static final String ROBOT_HOST = "https://robot.carsuggest.example";
	public static final String APP_GATEWAY_HOST = "https://appapi-gw.autoapp.example";
	public static final String USECAR_HOST = "https://api.autoapp.example";
	/**
	 * Spelled out in full rather than built from MAPI_HOST, so a change to MAPI_HOST reaches
	 * neither this nor SUGGEST_URL.
	 */
	public static final String USED_CAR_API = "https://mapi.autoapp.example/app_usedcar/api/v1";

	/**
	 * Non-final addresses can be changed at runtime. Addresses used in SearchApi annotations must
	 * stay final compile-time constants, or the annotations will not compile.
	 */
	public static String HOT_WORD_URL = SEARCH_API_BASE + "/v1/hotword";
	public static final String SUG_URL = ROBOT_HOST + "/sug/appsug.php";
	public static final String SUGGEST_URL = USED_CAR_API + "/car/get_suggest";
	public static String SEARCH_URL = SEARCH_API_BASE + "/v1/search";
	public static final String USECAR_PEOPLE_URL = USECAR_HOST + "/usecar/GetUseCarByTagsType";
	public static String FORUM_SEARCH_URL = MAPI_HOST + "app_forum/api/app/search";

	public static final String ADD_ATTENTION_URL = APP_GATEWAY_HOST + "/app-biz-svc/friend/addattention";
	/**
	 * These two also write out the host in full, so changing MAPI_HOST leaves them untouched.
	 */
	public static String SUBSCRIBE_URL = "https://mapi.autoapp.example/app_carmodel/api/v1/price/remind/subscribe";
	public static String UNSUBSCRIBE_URL = "https://mapi.autoapp.example/app_carmodel/api/v1/price/remind/unsubscribe";
	public static String HOT_CAR_URL = SEARCH_API_BASE + "/v1/hotcar";

	public static final String IMAGE_RECOGNITION_URL = "https://car.m.autoapp.example/recognition/?ref=autoapph&isneedlogin=&downurl=&type=&isstat=&title=&imageurl=&content=&source=&isscreen=";

	public static final String UPDATE_PRAISE_URL = "https://mapi.autoapp.example/app_review/api/v1/review/update_praise_status";

	public static final String BOTTOM_BUTTON_URL = MAPI_HOST + "app_carmodel/api/v1/summary/get_bottom_button";

}
