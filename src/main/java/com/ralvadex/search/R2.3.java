package com.ralvadex.search;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every constant below is a compile-time constant, so javac copies its value into each class that
 * reads it. Changing a value here has no effect on already-compiled callers until they are rebuilt
 * too, and a stale copy will then point at a different resource or at none.
 */
public final class R2 {
    /**
     * Each value must equal the id that the packaged resource table assigns to the same dimension
     * name. A mismatch does not fail to compile. It shows up at run time as a wrong size or as a
     * lookup that finds no resource.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f080018;
        @DimenRes
        public static final int abc_control_corner_material=0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material=0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material=0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f080021;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f080023;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f080025;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f080026;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f080029;
    }

    /**
     * Drawables use type byte 0x09, so every value starts with 0x7f09. An id copied here from the
     * dimension block would keep 0x7f08 and resolve as a dimension, or fail as a drawable lookup.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material=0x7f090004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material=0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000b;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f09000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f09000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f09000e;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f090010;
        @DrawableRes
        public static final int abc_control_background_material=0x7f090011;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f090012;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f090013;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f090014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f090015;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f090016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f090017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f090018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f09001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f09001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f09001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f09001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f09001e;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f09001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f090020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f090021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f090022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f090023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f090024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f090025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f090026;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f090027;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f090028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f090029;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f09002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f09002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f09002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f09002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f09002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f09002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f090030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f090031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f090032;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f090033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f090034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f090035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f090036;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f090037;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f090038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f09003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f09003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f09003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f09003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f09003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f09003f;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f090040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f090041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f090042;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f090043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f090044;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f090045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f090046;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f090047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f090048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f090049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f09004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f09004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f09004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f09004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f09004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f09004f;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f090050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f090051;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f090052;
        @DrawableRes
        public static final int abc_vector_test=0x7f090053;
        @DrawableRes
        public static final int avd_hide_password=0x7f090054;
        @DrawableRes
        public static final int avd_show_password=0x7f090055;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f090056;
        @DrawableRes
        public static final int design_fab_background=0x7f090057;
        @DrawableRes
        public static final int design_ic_visibility=0x7f090058;
        @DrawableRes
        public static final int design_ic_visibility_off=0x7f090059;
        @DrawableRes
        public static final int design_password_eye=0x7f09005a;
        @DrawableRes
        public static final int design_snackbar_background=0x7f09005b;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f09005c;
        @DrawableRes
        public static final int notification_action_background=0x7f09005d;
        @DrawableRes
        public static final int notification_bg=0x7f09005e;
        @DrawableRes
        public static final int notification_bg_low=0x7f09005f;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f090060;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f090061;
        @DrawableRes
        public static final int notification_bg_normal=0x7f090062;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f090063;
        @DrawableRes
        public static final int notification_icon_background=0x7f090064;
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f090065;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f090066;
        @DrawableRes
        public static final int notification_tile_bg=0x7f090067;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f090068;
        /**
         * The colours, corner radii and sizes in these names are only names. Nothing in this class
         * checks that the shape behind the id matches them, so a renamed or restyled drawable
         * keeps the same id as long as its sorted position does not change.
         */
        @DrawableRes
        public static final int search_100_corner_3377ff=0x7f090069;
        @DrawableRes
        public static final int search_100corner_f8f8f8=0x7f09006a;
        @DrawableRes
        public static final int search_100corner_filter_checked=0x7f09006b;
        @DrawableRes
        public static final int search_16_corner_bottom_ffffff=0x7f09006c;
        @DrawableRes
        public static final int search_2=0x7f09006d;
        @DrawableRes
        public static final int search_4=0x7f09006e;
        @DrawableRes
        public static final int search_8_corners_f8f8f8=0x7f09006f;
        @DrawableRes
        public static final int search_8corner_f8f8f8=0x7f090070;
        @DrawableRes
        public static final int search_8corner_filter_checked=0x7f090071;
        @DrawableRes
        public static final int search_answer=0x7f090072;
        @DrawableRes
        public static final int search_arrow_right_black=0x7f090073;
        @DrawableRes
        public static final int search_ask=0x7f090074;
        @DrawableRes
        public static final int search_back_translate=0x7f090075;
        @DrawableRes
        public static final int search_bg_sd_concern=0x7f090076;
        @DrawableRes
        public static final int search_bg_sd_vr_360=0x7f090077;
        @DrawableRes
        public static final int search_bg_user_concern=0x7f090078;
        @DrawableRes
        public static final int search_brand_bg=0x7f090079;
        @DrawableRes
        public static final int search_btn_more=0x7f09007a;
        @DrawableRes
        public static final int search_c_shape_c_e6e6e6=0x7f09007b;
        @DrawableRes
        public static final int search_choose_arrow_up=0x7f09007c;
        @DrawableRes
        public static final int search_city_choose_arrow_down=0x7f09007d;
        @DrawableRes
        public static final int search_color_cursor=0x7f09007e;
        @DrawableRes
        public static final int search_common_comment_icon=0x7f09007f;
        @DrawableRes
        public static final int search_common_praise_pressed=0x7f090080;
        @DrawableRes
        public static final int search_common_praise_unpress=0x7f090081;
        @DrawableRes
        public static final int search_common_share_icon=0x7f090082;
        @DrawableRes
        public static final int search_corner16_color04000000=0x7f090083;
        @DrawableRes
        public static final int search_corner_10_color_fff6f5=0x7f090084;
        @DrawableRes
        public static final int search_corner_24e2ff=0x7f090085;
        @DrawableRes
        public static final int search_corner_3377ff=0x7f090086;
        @DrawableRes
        public static final int search_corner_60_222222=0x7f090087;
        @DrawableRes
        public static final int search_corner_cccccc=0x7f090088;
        @DrawableRes
        public static final int search_corner_eeeeee=0x7f090089;
        @DrawableRes
        public static final int search_corner_eeeeee_left=0x7f09008a;
        @DrawableRes
        public static final int search_corner_ff4b3b=0x7f09008b;
        @DrawableRes
        public static final int search_corner_ff4b3b_right=0x7f09008c;
        @DrawableRes
        public static final int search_corner_jijiangshangshi=0x7f09008d;
        @DrawableRes
        public static final int search_corner_quanxinchexing=0x7f09008e;
        @DrawableRes
        public static final int search_corner_red_100=0x7f09008f;
        @DrawableRes
        public static final int search_corner_shangshitixing=0x7f090090;
        @DrawableRes
        public static final int search_corner_xundijia=0x7f090091;
        @DrawableRes
        public static final int search_corner_yitingshou=0x7f090092;
        @DrawableRes
        public static final int search_dianping_yuyinico=0x7f090093;
        @DrawableRes
        public static final int search_essence_icon=0x7f090094;
        @DrawableRes
        public static final int search_evaluate=0x7f090095;
        @DrawableRes
        public static final int search_guanzhu_blue=0x7f090096;
        @DrawableRes
        public static final int search_guanzhu_finish_white=0x7f090097;
        @DrawableRes
        public static final int search_guanzhu_finsh=0x7f090098;
        @DrawableRes
        public static final int search_guanzhu_white=0x7f090099;
        @DrawableRes
        public static final int search_hot_bag=0x7f09009a;
        @DrawableRes
        public static final int search_hot_top_bg=0x7f09009b;
        @DrawableRes
        public static final int search_ic_big_v_author=0x7f09009c;
        @DrawableRes
        public static final int search_ic_ranking_score_half=0x7f09009d;
        @DrawableRes
        public static final int search_ic_ranklist_score_empty=0x7f09009e;
        @DrawableRes
        public static final int search_ic_ranklist_score_full=0x7f09009f;
        @DrawableRes
        public static final int search_ic_select_car_filter_luxury_nor=0x7f0900a0;
        @DrawableRes
        public static final int search_ic_select_car_filter_luxury_selected=0x7f0900a1;
        @DrawableRes
        public static final int search_ic_select_car_filter_minibus_nor=0x7f0900a2;
        @DrawableRes
        public static final int search_ic_select_car_filter_minibus_selected=0x7f0900a3;
        @DrawableRes
        public static final int search_ic_select_car_filter_mpv_nor=0x7f0900a4;
        @DrawableRes
        public static final int search_ic_select_car_filter_mpv_selected=0x7f0900a5;
        @DrawableRes
        public static final int search_ic_select_car_filter_new_energy_nor=0x7f0900a6;
        @DrawableRes
        public static final int search_ic_select_car_filter_new_energy_selected=0x7f0900a7;
        @DrawableRes
        public static final int search_ic_select_car_filter_pickup_nor=0x7f0900a8;
        @DrawableRes
        public static final int search_ic_select_car_filter_pickup_selected=0x7f0900a9;
        @DrawableRes
        public static final int search_ic_select_car_filter_sedan_nor=0x7f0900aa;
        @DrawableRes
        public static final int search_ic_select_car_filter_sedan_selected=0x7f0900ab;
        @DrawableRes
        public static final int search_ic_select_car_filter_sports_car_nor=0x7f0900ac;
        @DrawableRes
        public static final int search_ic_select_car_filter_sports_car_selected=0x7f0900ad;
        @DrawableRes
        public static final int search_ic_select_car_filter_suv_nor=0x7f0900ae;
        @DrawableRes
        public static final int search_ic_select_car_filter_suv_selected=0x7f0900af;
        @DrawableRes
        public static final int search_ico_camera=0x7f0900b0;
        @DrawableRes
        public static final int search_ico_close=0x7f0900b1;
        @DrawableRes
        public static final int search_ico_del=0x7f0900b2;
        @DrawableRes
        public static final int search_ico_jiantou_black=0x7f0900b3;
        @DrawableRes
        public static final int search_ico_search=0x7f0900b4;
        @DrawableRes
        public static final int search_ico_v_big=0x7f0900b5;
        @DrawableRes
        public static final int search_ico_v_h=0x7f0900b6;
        @DrawableRes
        public static final int search_input_bg=0x7f0900b7;
        @DrawableRes
        public static final int search_koubei_dafen_like28=0x7f0900b8;
        @DrawableRes
        public static final int search_koubei_dafen_like_press28=0x7f0900b9;
        @DrawableRes
        public static final int search_label_tuijian_normal=0x7f0900ba;
        @DrawableRes
        public static final int search_more_btn=0x7f0900bb;
        @DrawableRes
        public static final int search_num_layer_yuan=0x7f0900bc;
        @DrawableRes
        public static final int search_pic_num_bg=0x7f0900bd;
        @DrawableRes
        public static final int search_progressbar_attention_90=0x7f0900be;
        @DrawableRes
        public static final int search_publish_shape_progress=0x7f0900bf;
        @DrawableRes
        public static final int search_rectangle_market_flowlayout_tag_blue_bg=0x7f0900c0;
        @DrawableRes
        public static final int search_rectangle_market_flowlayout_tag_red_bg=0x7f0900c1;
        @DrawableRes
        public static final int search_reminder=0x7f0900c2;
        @DrawableRes
        public static final int search_reminder_selected=0x7f0900c3;
        @DrawableRes
        public static final int search_sd_pic_icon=0x7f0900c4;
        @DrawableRes
        public static final int search_sd_play=0x7f0900c5;
        @DrawableRes
        public static final int search_sd_vr_360=0x7f0900c6;
        @DrawableRes
        public static final int search_selector_drawable_arrow=0x7f0900c7;
        @DrawableRes
        public static final int search_shape_12dp_33_222222=0x7f0900c8;
        @DrawableRes
        public static final int search_shape_6dp_14_3377ff=0x7f0900c9;
        @DrawableRes
        public static final int search_shape_6dp_eeeeee=0x7f0900ca;
        @DrawableRes
        public static final int search_shape_c_ff4b3b=0x7f0900cb;
        @DrawableRes
        public static final int search_shape_c_fff6f5_round_100=0x7f0900cc;
        @DrawableRes
        public static final int search_shape_strokecolor_3377ff_strokewidth_1_round_100=0x7f0900cd;
        @DrawableRes
        public static final int search_stroke_corner=0x7f0900ce;
        @DrawableRes
        public static final int search_stroke_eeeeee_corner_100=0x7f0900cf;
        @DrawableRes
        public static final int search_style_dealer_progress=0x7f0900d0;
        @DrawableRes
        public static final int search_used_car_filter=0x7f0900d1;
        @DrawableRes
        public static final int search_user_bg=0x7f0900d2;
        @DrawableRes
        public static final int search_v_author=0x7f0900d3;
        @DrawableRes
        public static final int search_v_blue=0x7f0900d4;
        @DrawableRes
        public static final int search_v_line=0x7f0900d5;
        @DrawableRes
        public static final int search_v_yellow=0x7f0900d6;
        @DrawableRes
        public static final int search_xuanche_ico_down=0x7f0900d7;
        @DrawableRes
        public static final int tooltip_frame_dark=0x7f0900d8;
        /**
         * The last entry index is 0x00d9, which is 217 in decimal and matches the 217 drawables
         * listed. Comparing this count against the number of constants is a quick way to spot a
         * skipped or duplicated index after an edit.
         */
        @DrawableRes
        public static final int tooltip_frame_light=0x7f0900d9;
    }
}
