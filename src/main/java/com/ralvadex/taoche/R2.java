package com.ralvadex.taoche;

/**
 * Constant copies of the R ids the used-car module names in ButterKnife annotations.
 */
public final class R2 {

    public static final class id {
        public static final int carmdoel_usedcar_webview = R.id.carmdoel_usedcar_webview;
        public static final int carmodel_refresh_view = R.id.carmodel_refresh_view;
        public static final int taoche_back = R.id.taoche_back;
        public static final int taoche_board_content = R.id.taoche_board_content;
        public static final int taoche_board_time = R.id.taoche_board_time;
        public static final int taoche_car_content = R.id.taoche_car_content;
        public static final int taoche_car_name = R.id.taoche_car_name;
        public static final int taoche_change_serial = R.id.taoche_change_serial;
        public static final int taoche_city = R.id.taoche_city;
        public static final int taoche_city_content = R.id.taoche_city_content;
        public static final int taoche_drive_content = R.id.taoche_drive_content;
        public static final int taoche_edit_driven = R.id.taoche_edit_driven;
        public static final int taoche_et_number = R.id.taoche_et_number;
        public static final int taoche_form_check = R.id.taoche_form_check;
        public static final int taoche_guzhi_desc = R.id.taoche_guzhi_desc;
        public static final int taoche_guzhi_target_content = R.id.taoche_guzhi_target_content;
        public static final int taoche_iv_serial_img = R.id.taoche_iv_serial_img;
        public static final int taoche_ll_content = R.id.taoche_ll_content;
        public static final int taoche_loading_back = R.id.taoche_loading_back;
        public static final int taoche_loading_container = R.id.taoche_loading_container;
        public static final int taoche_loading_content = R.id.taoche_loading_content;
        public static final int taoche_nest_scroll = R.id.taoche_nest_scroll;
        public static final int taoche_number_content = R.id.taoche_number_content;
        public static final int taoche_subscription = R.id.taoche_subscription;
        public static final int taoche_top_bg = R.id.taoche_top_bg;
        public static final int taoche_tv_car_name = R.id.taoche_tv_car_name;
        public static final int taoche_tv_guzhi_target = R.id.taoche_tv_guzhi_target;
        public static final int taoche_tv_refre_price = R.id.taoche_tv_refre_price;
    }
}
