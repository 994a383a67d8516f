package com.ralvadex.taoche.adapter;

/**
 * Codes passed to OnItemClickListener so one listener can tell which kind of item was tapped.
 */
public interface ClickEventCodes {
	int NO_LIMIT_BRAND = 1021; // 不限品牌
	int BRAND = 1043; //选择品牌
    int SERIAL = 1065;
}
