package com.ralvadex.search;

import android.support.annotation.IdRes;

/**
 * Each field is static final and set from a literal, so it is a compile-time constant. That lets
 * these IDs appear in annotation values and switch case labels, where a non-constant int is
 * rejected. The Java compiler copies such constants into every class that reads them, so a changed
 * value here does not reach those classes until they are recompiled as well.
 */
public final class R2 {
    /**
     * IDs follow the Android resource ID layout 0xPPTTEEEE: 0x7f is the package byte, 0x0c the
     * type byte shared by every field here, and the low 16 bits the entry index. For example,
     * search_sd_1_image = 0x7f0c0108 is entry 0x0108, or 264. The 148 fields fill entries 0x0108
     * through 0x019b with no gap, in ascending order of name. Inserting or removing a name
     * therefore shifts the value of every name that sorts after it.
     */
    public static final class id {
        @IdRes
        public static final int search_sd_1_image = 0x7f0c0108;
        @IdRes
        public static final int search_sd_2_image = 0x7f0c0109;
        @IdRes
        public static final int search_sd_3_image = 0x7f0c010a;
        @IdRes
        public static final int search_sd_image_counts = 0x7f0c010b;
        @IdRes
        public static final int search_sd_image_date = 0x7f0c010c;
        @IdRes
        public static final int search_share_content = 0x7f0c010d;
        @IdRes
        public static final int search_src_text = 0x7f0c010e;
        @IdRes
        public static final int search_think_name = 0x7f0c010f;
        @IdRes
        public static final int search_tv_forum = 0x7f0c0110;
        @IdRes
        public static final int search_tv_history = 0x7f0c0111;
        @IdRes
        public static final int search_tv_inner_color = 0x7f0c0112;
        @IdRes
        public static final int search_tv_level = 0x7f0c0113;
        @IdRes
        public static final int search_tv_level_header = 0x7f0c0114;
        @IdRes
        public static final int search_tv_outer_color = 0x7f0c0115;
        @IdRes
        public static final int search_tv_price = 0x7f0c0116;
        @IdRes
        public static final int search_tv_sd_art_concern = 0x7f0c0117;
        @IdRes
        public static final int search_tv_sd_art_title = 0x7f0c0118;
        @IdRes
        public static final int search_tv_sd_live_selcet_true = 0x7f0c0119;
        @IdRes
        public static final int search_tv_sd_pic_num = 0x7f0c011a;
        @IdRes
        public static final int search_tv_sd_title = 0x7f0c011b;
        @IdRes
        public static final int search_tv_sd_video_title = 0x7f0c011c;
        @IdRes
        public static final int search_type = 0x7f0c011d;
        @IdRes
        public static final int search_used_car_cover = 0x7f0c011e;
        @IdRes
        public static final int search_used_car_mileage = 0x7f0c011f;
        @IdRes
        public static final int search_used_car_name = 0x7f0c0120;
        @IdRes
        public static final int search_used_car_price = 0x7f0c0121;
        @IdRes
        public static final int search_user_authentication_content_area = 0x7f0c0122;
        @IdRes
        public static final int search_user_authentication_vip_icon = 0x7f0c0123;
        @IdRes
        public static final int search_user_avatar = 0x7f0c0124;
        @IdRes
        public static final int search_user_comment_num = 0x7f0c0125;
        @IdRes
        public static final int search_user_inner_content = 0x7f0c0126;
        @IdRes
        public static final int search_user_nick_name = 0x7f0c0127;
        @IdRes
        public static final int search_user_operating_area = 0x7f0c0128;
        @IdRes
        public static final int search_user_publish_time = 0x7f0c0129;
        @IdRes
        public static final int search_user_writer_authenticate_icon = 0x7f0c012a;
        @IdRes
        public static final int search_video = 0x7f0c012b;
        @IdRes
        public static final int search_video_author = 0x7f0c012c;
        @IdRes
        public static final int search_video_comment = 0x7f0c012d;
        @IdRes
        public static final int search_video_publish_time = 0x7f0c012e;
        @IdRes
        public static final int search_video_time = 0x7f0c012f;
        @IdRes
        public static final int search_voice_btn = 0x7f0c0130;
        @IdRes
        public static final int search_word_content = 0x7f0c0131;
        /**
         * Order is by full name across prefixes, not grouped by prefix: select_dialog_listview
         * takes the entry right after search_word_content, 0x0131 then 0x0132. Names with
         * capitals, such as smallLabel, tabMode and topPanel, sort among the lowercase names by
         * their letters, so adding a name means working out where it falls in this sequence before
         * choosing its value.
         */
        @IdRes
        public static final int select_dialog_listview = 0x7f0c0132;
        @IdRes
        public static final int shortcut = 0x7f0c0133;
        @IdRes
        public static final int smallLabel = 0x7f0c0134;
        @IdRes
        public static final int snackbar_action = 0x7f0c0135;
        @IdRes
        public static final int snackbar_text = 0x7f0c0136;
        @IdRes
        public static final int spacer = 0x7f0c0137;
        @IdRes
        public static final int split_action_bar = 0x7f0c0138;
        @IdRes
        public static final int spread = 0x7f0c0139;
        @IdRes
        public static final int spread_inside = 0x7f0c013a;
        @IdRes
        public static final int src_atop = 0x7f0c013b;
        @IdRes
        public static final int src_in = 0x7f0c013c;
        @IdRes
        public static final int src_over = 0x7f0c013d;
        @IdRes
        public static final int start = 0x7f0c013e;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0c013f;
        @IdRes
        public static final int submenuarrow = 0x7f0c0140;
        @IdRes
        public static final int submit_area = 0x7f0c0141;
        @IdRes
        public static final int tabMode = 0x7f0c0142;
        @IdRes
        public static final int text = 0x7f0c0143;
        @IdRes
        public static final int text2 = 0x7f0c0144;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c0145;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c0146;
        @IdRes
        public static final int text_input_password_toggle = 0x7f0c0147;
        @IdRes
        public static final int textinput_counter = 0x7f0c0148;
        @IdRes
        public static final int textinput_error = 0x7f0c0149;
        @IdRes
        public static final int time = 0x7f0c014a;
        @IdRes
        public static final int title = 0x7f0c014b;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0c014c;
        @IdRes
        public static final int title_template = 0x7f0c014d;
        @IdRes
        public static final int tl_car_model_tag2 = 0x7f0c014e;
        @IdRes
        public static final int top = 0x7f0c014f;
        @IdRes
        public static final int topPanel = 0x7f0c0150;
        @IdRes
        public static final int touch_outside = 0x7f0c0151;
        @IdRes
        public static final int transition_current_scene = 0x7f0c0152;
        @IdRes
        public static final int transition_layout_save = 0x7f0c0153;
        @IdRes
        public static final int transition_position = 0x7f0c0154;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f0c0155;
        @IdRes
        public static final int transition_transform = 0x7f0c0156;
        @IdRes
        public static final int tv_agency_name = 0x7f0c0157;
        @IdRes
        public static final int tv_ar_look = 0x7f0c0158;
        @IdRes
        public static final int tv_audit = 0x7f0c0159;
        @IdRes
        public static final int tv_bottom = 0x7f0c015a;
        @IdRes
        public static final int tv_bottom_event = 0x7f0c015b;
        @IdRes
        public static final int tv_bottom_inquiry = 0x7f0c015c;
        @IdRes
        public static final int tv_brand = 0x7f0c015d;
        @IdRes
        public static final int tv_call_number = 0x7f0c015e;
        @IdRes
        public static final int tv_car_fuel = 0x7f0c015f;
        @IdRes
        public static final int tv_car_model_tag = 0x7f0c0160;
        @IdRes
        public static final int tv_car_ms = 0x7f0c0161;
        @IdRes
        public static final int tv_car_name = 0x7f0c0162;
        @IdRes
        public static final int tv_car_price = 0x7f0c0163;
        @IdRes
        public static final int tv_car_recommended_price = 0x7f0c0164;
        @IdRes
        public static final int tv_car_reduce_price = 0x7f0c0165;
        @IdRes
        public static final int tv_car_tag = 0x7f0c0166;
        @IdRes
        public static final int tv_car_title = 0x7f0c0167;
        @IdRes
        public static final int tv_car_type = 0x7f0c0168;
        @IdRes
        public static final int tv_community_author_name = 0x7f0c0169;
        @IdRes
        public static final int tv_community_comment_count = 0x7f0c016a;
        @IdRes
        public static final int tv_community_date = 0x7f0c016b;
        @IdRes
        public static final int tv_community_name = 0x7f0c016c;
        @IdRes
        public static final int tv_community_title = 0x7f0c016d;
        @IdRes
        public static final int tv_configure_name = 0x7f0c016e;
        @IdRes
        public static final int tv_configure_value = 0x7f0c016f;
        @IdRes
        public static final int tv_correction_word = 0x7f0c0170;
        @IdRes
        public static final int tv_data = 0x7f0c0171;
        @IdRes
        public static final int tv_dealer_order_count = 0x7f0c0172;
        @IdRes
        public static final int tv_detail_address = 0x7f0c0173;
        @IdRes
        public static final int tv_distance = 0x7f0c0174;
        @IdRes
        public static final int tv_fensi = 0x7f0c0175;
        @IdRes
        public static final int tv_forum_name = 0x7f0c0176;
        @IdRes
        public static final int tv_image_count = 0x7f0c0177;
        @IdRes
        public static final int tv_inquiry = 0x7f0c0178;
        @IdRes
        public static final int tv_loading_tips = 0x7f0c0179;
        @IdRes
        public static final int tv_look_more = 0x7f0c017a;
        @IdRes
        public static final int tv_more = 0x7f0c017b;
        @IdRes
        public static final int tv_naked_car_price = 0x7f0c017c;
        @IdRes
        public static final int tv_name = 0x7f0c017d;
        @IdRes
        public static final int tv_picnum = 0x7f0c017e;
        @IdRes
        public static final int tv_sale_cars = 0x7f0c017f;
        @IdRes
        public static final int tv_sale_region = 0x7f0c0180;
        @IdRes
        public static final int tv_title = 0x7f0c0181;
        @IdRes
        public static final int tv_user_name = 0x7f0c0182;
        @IdRes
        public static final int tv_video_time = 0x7f0c0183;
        @IdRes
        public static final int uniform = 0x7f0c0184;
        @IdRes
        public static final int up = 0x7f0c0185;
        @IdRes
        public static final int user_iv_avatar = 0x7f0c0186;
        @IdRes
        public static final int user_iv_big_v = 0x7f0c0187;
        @IdRes
        public static final int user_ll_identify = 0x7f0c0188;
        @IdRes
        public static final int user_master_logo = 0x7f0c0189;
        @IdRes
        public static final int user_recycler = 0x7f0c018a;
        @IdRes
        public static final int user_tv_description = 0x7f0c018b;
        @IdRes
        public static final int user_tv_fans = 0x7f0c018c;
        @IdRes
        public static final int user_tv_more = 0x7f0c018d;
        @IdRes
        public static final int user_tv_name = 0x7f0c018e;
        @IdRes
        public static final int user_view = 0x7f0c018f;
        @IdRes
        public static final int view = 0x7f0c0190;
        @IdRes
        public static final int view_answer = 0x7f0c0191;
        @IdRes
        public static final int view_bottom = 0x7f0c0192;
        @IdRes
        public static final int view_car_serial = 0x7f0c0193;
        @IdRes
        public static final int view_car_type = 0x7f0c0194;
        @IdRes
        public static final int view_header = 0x7f0c0195;
        @IdRes
        public static final int view_offset_helper = 0x7f0c0196;
        @IdRes
        public static final int view_place = 0x7f0c0197;
        @IdRes
        public static final int view_shadow = 0x7f0c0198;
        @IdRes
        public static final int visible = 0x7f0c0199;
        @IdRes
        public static final int wrap = 0x7f0c019a;
        /**
         * Highest entry in the range, 0x019b, so the block spans 0x019b - 0x0108 + 1 = 0x94 = 148
         * IDs, one per field.
         */
        @IdRes
        public static final int wrap_content = 0x7f0c019b;
    }
}
