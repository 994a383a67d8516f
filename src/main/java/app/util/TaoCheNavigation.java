/*
 * Groups string constants into three nested interfaces: route identifiers named like methods, a
 * single trade-detail route, and keys that all begin with "key_". Members of an interface are
 * implicitly public and static, and their fields are final.
 */
package app.util;

/**
 * 常量管理
 */
public interface TaoCheNavigation {
	public interface TaoCheRoutes{
	    public static final String startSearchUsedCarMethod = "startSearchUsedCar";
	    public static final String getUsedCarFragmentMethod = "getUsedCarFragment";
		public static final String getTaoCheFavoriteCarFragmentMethod = "getTaoCheFavoriteCarFragment";
		public static final String getNewCarTabFragmentMethod = "getNewCarTabFragment";
		public static final String getTaoCheFootprintFragmentMethod = "getTaoCheFootprintFragment";
		public static final String getTaoCheFootprintCountMethod = "getTaoCheFootprintCount";
	}

	public interface TradeDetailRoutes {
		public static final String openTradeDetailActivityMethod = "openTaoCheTradeDetailActivity";
	}	
    public static interface TaoCheKeys {
    	public static final String activityKey = "key_activity";
        public static final String fragmentKey = "key_fragment";
		public static final String fullNameKey = "key_fullName";
		/**
		 * "key_tradeId" differs from IntentKeys.tradeIdKey ("tradeId"), and the "key_search_"
		 * values below differ from IntentKeys.searchIdKey and searchTypeKey, so the two sets
		 * cannot be swapped.
		 */
		public static final String tradeIdKey = "key_tradeId";
		public static final String disPriceKey = "key_disPrice";
		public static final String searchKeyKey = "key_search_key";
		public static final String searchInitKey = "key_search_init";
		public static final String searchIdKey = "key_search_id";
		public static final String searchTypeKey = "key_search_type";
	}
}
