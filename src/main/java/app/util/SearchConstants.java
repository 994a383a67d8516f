/*
 * Groups string constants into three nested interfaces: route names, action names and extra keys.
 * Fields in an interface are implicitly public static final, so each value is a compile-time
 * constant that is inlined wherever it is used.
 */
package app.util;

public interface SearchConstants {

	interface RouteNames {

		String OPEN_SEARCH_WITH_FORUM = "openSearchWithForum";

		String OPEN_SEARCH_WITH_DEF_WORD = "openSearchWithDefWord";

		String OPEN_SEARCH_WITH_WORD = "openSearchWithWord";

		String GET_FIRST_LOCAL_HOT_WORD = "getFirstLocalHotWord";

		String OPEN_USED_CAR_SEARCH = "openUsedCarSearchWithDefWord";
	}

	/**
	 * Action name strings, kept apart from route names even though both are plain strings.
	 */
	interface ActionNames {

		String OPEN_TRADE_DETAIL = "openTaoCheTradeDetailActivity";

		String OPEN_TRADE_FILTER = "openTaoCheTradeFilterActivity";

		String GET_USED_CAR_FRAGMENT = "getUsedCarFragment";

		String START_SEARCH_USED_CAR = "startSearchUsedCar";


	}

	/**
	 * Keys for values passed alongside a route or action; some carry a key_ prefix and others do
	 * not, so copy them exactly rather than rebuilding them.
	 */
	interface ExtraKeys {

		String CONTEXT = "context";

		String ACTIVITY = "activity";

		String FRAGMENT_KEY = "key_fragment";
		String ACTIVITY_KEY = "key_activity";
		String SEARCH_KEY = "key_search_key";
		String SEARCH_INIT_KEY = "key_search_init";
		String TRADE_ID_KEY = "key_tradeId";
		String FULL_NAME_KEY = "key_fullName";
		String FINANCIAL_PRICE_KEY = "key_financialPrice";
		String DISCOUNT_PRICE_KEY = "key_disPrice";
		String DEFAULT_IMG_PATHS_KEY = "defaultImgPaths";
		String OWNER_ID_KEY = "ownerId";
		String FORUM_ID_KEY = "forumId";
		String ID_KEY = "id";

		String ENTRANCE_KEY = "entrance";

		String TAB_NAME_KEY = "tabName";

		String SEARCH_WORD_KEY = "searchWord";
		String DEF_SEARCH_WORD_KEY = "defSearchWord";

		String FORUM_NAME_KEY = "forumName";

	}
}
