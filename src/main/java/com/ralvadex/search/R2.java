package com.ralvadex.search;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. That is what lets these ids appear in annotation arguments and in switch
 * case labels. It also means each value is copied into the calling class when that class is
 * compiled. If a value here changes, callers must be recompiled, or they keep using the old
 * number.
 */
public final class R2 {
    /**
     * View ids use type byte 0x0c, which no other nested class here uses. So an id from this class
     * never equals an integer or string id in this file. Entries run from 0x0001 to 0x0107, which
     * gives 263 ids. Each value is used only once, because a view lookup by a repeated id could
     * not tell the views apart.
     */
    public static final class id {
        /**
         * Names are ordered by character code, so the capitalised names Full and Half come before
         * every lower-case name. Within the class each value is one more than the entry before it,
         * with no gaps.
         */
        @IdRes public static final int Full=0x7f0c0001;
        /**
         * Ids are 32-bit ints with the top byte 0x7f, so they are always positive. Code that uses
         * 0 or a negative number to mean "no id" never collides with a value in this file.
         */
        @IdRes public static final int Half=0x7f0c0002;
        @IdRes public static final int action0=0x7f0c0003;
        @IdRes public static final int action_bar=0x7f0c0004;
        @IdRes public static final int action_bar_activity_content=0x7f0c0005;
        @IdRes public static final int action_bar_container=0x7f0c0006;
        @IdRes public static final int action_bar_root=0x7f0c0007;
        @IdRes public static final int action_bar_spinner=0x7f0c0008;
        @IdRes public static final int action_bar_subtitle=0x7f0c0009;
        @IdRes public static final int action_bar_title=0x7f0c000a;
        @IdRes public static final int action_container=0x7f0c000b;
        @IdRes public static final int action_context_bar=0x7f0c000c;
        @IdRes public static final int action_divider=0x7f0c000d;
        @IdRes public static final int action_image=0x7f0c000e;
        @IdRes public static final int action_menu_divider=0x7f0c000f;
        @IdRes public static final int action_menu_presenter=0x7f0c0010;
        @IdRes public static final int action_mode_bar=0x7f0c0011;
        @IdRes public static final int action_mode_bar_stub=0x7f0c0012;
        @IdRes public static final int action_mode_close_button=0x7f0c0013;
        @IdRes public static final int action_text=0x7f0c0014;
        @IdRes public static final int actions=0x7f0c0015;
        @IdRes public static final int activity_chooser_view_content=0x7f0c0016;
        @IdRes public static final int add=0x7f0c0017;
        @IdRes public static final int alertTitle=0x7f0c0018;
        @IdRes public static final int async=0x7f0c0019;
        @IdRes public static final int auto=0x7f0c001a;
        @IdRes public static final int blocking=0x7f0c001b;
        @IdRes public static final int bottom=0x7f0c001c;
        @IdRes public static final int bottom_line=0x7f0c001d;
        @IdRes public static final int buttonPanel=0x7f0c001e;
        @IdRes public static final int cancel_action=0x7f0c001f;
        @IdRes public static final int car_essece_icon=0x7f0c0020;
        @IdRes public static final int car_header_item=0x7f0c0021;
        @IdRes public static final int car_image=0x7f0c0022;
        @IdRes public static final int car_item_content=0x7f0c0023;
        @IdRes public static final int car_join_count=0x7f0c0024;
        @IdRes public static final int car_layout=0x7f0c0025;
        @IdRes public static final int car_rating_bar=0x7f0c0026;
        @IdRes public static final int car_score=0x7f0c0027;
        @IdRes public static final int car_title=0x7f0c0028;
        @IdRes public static final int car_txt=0x7f0c0029;
        @IdRes public static final int carmodel_tv_home_box_name=0x7f0c002a;
        @IdRes public static final int cb_car_order=0x7f0c002b;
        @IdRes public static final int cb_forum_order=0x7f0c002c;
        @IdRes public static final int cb_id=0x7f0c002d;
        @IdRes public static final int cb_video_order=0x7f0c002e;
        @IdRes public static final int center=0x7f0c002f;
        @IdRes public static final int checkbox=0x7f0c0030;
        @IdRes public static final int chronometer=0x7f0c0031;
        @IdRes public static final int cl_root=0x7f0c0032;
        @IdRes public static final int clamp=0x7f0c0033;
        @IdRes public static final int clude=0x7f0c0034;
        @IdRes public static final int community_1_image=0x7f0c0035;
        @IdRes public static final int community_2_image=0x7f0c0036;
        @IdRes public static final int community_3_image=0x7f0c0037;
        @IdRes public static final int community_image_counts=0x7f0c0038;
        @IdRes public static final int container=0x7f0c0039;
        @IdRes public static final int contentPanel=0x7f0c003a;
        @IdRes public static final int coordinator=0x7f0c003b;
        @IdRes public static final int custom=0x7f0c003c;
        @IdRes public static final int customPanel=0x7f0c003d;
        @IdRes public static final int decor_content_parent=0x7f0c003e;
        @IdRes public static final int default_activity_button=0x7f0c003f;
        @IdRes public static final int design_bottom_sheet=0x7f0c0040;
        @IdRes public static final int design_menu_item_action_area=0x7f0c0041;
        @IdRes public static final int design_menu_item_action_area_stub=0x7f0c0042;
        @IdRes public static final int design_menu_item_text=0x7f0c0043;
        @IdRes public static final int design_navigation_view=0x7f0c0044;
        @IdRes public static final int edit_query=0x7f0c0045;
        @IdRes public static final int empty_rootView=0x7f0c0046;
        @IdRes public static final int end=0x7f0c0047;
        @IdRes public static final int end_padder=0x7f0c0048;
        @IdRes public static final int expand_activities_button=0x7f0c0049;
        @IdRes public static final int expanded_menu=0x7f0c004a;
        @IdRes public static final int fill=0x7f0c004b;
        @IdRes public static final int fixed=0x7f0c004c;
        @IdRes public static final int fl_bottom=0x7f0c004d;
        @IdRes public static final int fl_container=0x7f0c004e;
        @IdRes public static final int fl_content=0x7f0c004f;
        @IdRes public static final int fl_image1=0x7f0c0050;
        @IdRes public static final int fl_image3=0x7f0c0051;
        @IdRes public static final int fl_price=0x7f0c0052;
        @IdRes public static final int fl_refresh_footer=0x7f0c0053;
        @IdRes public static final int forever=0x7f0c0054;
        @IdRes public static final int ghost_view=0x7f0c0055;
        @IdRes public static final int gone=0x7f0c0056;
        @IdRes public static final int home=0x7f0c0057;
        @IdRes public static final int icon=0x7f0c0058;
        @IdRes public static final int icon_group=0x7f0c0059;
        @IdRes public static final int image=0x7f0c005a;
        @IdRes public static final int image_1=0x7f0c005b;
        @IdRes public static final int image_2=0x7f0c005c;
        @IdRes public static final int image_3=0x7f0c005d;
        @IdRes public static final int image_community=0x7f0c005e;
        @IdRes public static final int info=0x7f0c005f;
        @IdRes public static final int inquiry_reserve_price=0x7f0c0060;
        @IdRes public static final int invisible=0x7f0c0061;
        @IdRes public static final int italic=0x7f0c0062;
        @IdRes public static final int item_touch_helper_previous_elevation=0x7f0c0063;
        @IdRes public static final int iv_add_v=0x7f0c0064;
        @IdRes public static final int iv_car=0x7f0c0065;
        @IdRes public static final int iv_car_cover=0x7f0c0066;
        @IdRes public static final int iv_car_logo=0x7f0c0067;
        @IdRes public static final int iv_forum_cover=0x7f0c0068;
        @IdRes public static final int iv_people=0x7f0c0069;
        @IdRes public static final int iv_prefecture_cover=0x7f0c006a;
        @IdRes public static final int iv_usear=0x7f0c006b;
        @IdRes public static final int iv_user_logo=0x7f0c006c;
        @IdRes public static final int iv_video_top=0x7f0c006d;
        @IdRes public static final int largeLabel=0x7f0c006e;
        @IdRes public static final int left=0x7f0c006f;
        @IdRes public static final int level_holder=0x7f0c0070;
        @IdRes public static final int line1=0x7f0c0071;
        @IdRes public static final int line3=0x7f0c0072;
        @IdRes public static final int listMode=0x7f0c0073;
        @IdRes public static final int list_item=0x7f0c0074;
        @IdRes public static final int ll_bottom=0x7f0c0075;
        @IdRes public static final int ll_carprice_and_carfuel=0x7f0c0076;
        @IdRes public static final int ll_content=0x7f0c0077;
        @IdRes public static final int ll_image_vodei_content=0x7f0c0078;
        @IdRes public static final int ll_load=0x7f0c0079;
        @IdRes public static final int ll_other=0x7f0c007a;
        @IdRes public static final int logo=0x7f0c007b;
        @IdRes public static final int lottie_anim_view=0x7f0c007c;
        @IdRes public static final int masked=0x7f0c007d;
        @IdRes public static final int media_actions=0x7f0c007e;
        @IdRes public static final int message=0x7f0c007f;
        @IdRes public static final int mini=0x7f0c0080;
        @IdRes public static final int mirror=0x7f0c0081;
        @IdRes public static final int multiply=0x7f0c0082;
        @IdRes public static final int navigation_header_container=0x7f0c0083;
        @IdRes public static final int none=0x7f0c0084;
        @IdRes public static final int normal=0x7f0c0085;
        @IdRes public static final int notification_background=0x7f0c0086;
        @IdRes public static final int notification_main_column=0x7f0c0087;
        @IdRes public static final int notification_main_column_container=0x7f0c0088;
        @IdRes public static final int packed=0x7f0c0089;
        @IdRes public static final int parallax=0x7f0c008a;
        @IdRes public static final int parent=0x7f0c008b;
        @IdRes public static final int parentPanel=0x7f0c008c;
        @IdRes public static final int parent_matrix=0x7f0c008d;
        @IdRes public static final int percent=0x7f0c008e;
        @IdRes public static final int pin=0x7f0c008f;
        @IdRes public static final int price_holder=0x7f0c0090;
        @IdRes public static final int progress_circular=0x7f0c0091;
        @IdRes public static final int progress_dealer_order_percent=0x7f0c0092;
        @IdRes public static final int progress_horizontal=0x7f0c0093;
        @IdRes public static final int qa_image1=0x7f0c0094;
        @IdRes public static final int qa_image2=0x7f0c0095;
        @IdRes public static final int qa_image3=0x7f0c0096;
        @IdRes public static final int qa_tv_answer=0x7f0c0097;
        @IdRes public static final int qa_tv_ask=0x7f0c0098;
        @IdRes public static final int qa_tv_author=0x7f0c0099;
        @IdRes public static final int qa_tv_car_name=0x7f0c009a;
        @IdRes public static final int qa_tv_count=0x7f0c009b;
        @IdRes public static final int qa_tv_date=0x7f0c009c;
        @IdRes public static final int qa_tv_image_count=0x7f0c009d;
        @IdRes public static final int radio=0x7f0c009e;
        @IdRes public static final int rb_filter_forum=0x7f0c009f;
        @IdRes public static final int rb_filter_fuel=0x7f0c00a0;
        @IdRes public static final int rb_filter_level=0x7f0c00a1;
        @IdRes public static final int rb_filter_price=0x7f0c00a2;
        @IdRes public static final int rb_filter_time=0x7f0c00a3;
        @IdRes public static final int rc_car_model=0x7f0c00a4;
        @IdRes public static final int rc_car_properties=0x7f0c00a5;
        @IdRes public static final int rc_car_type=0x7f0c00a6;
        @IdRes public static final int repeat=0x7f0c00a7;
        @IdRes public static final int rg_categories_index=0x7f0c00a8;
        @IdRes public static final int rg_categories_video=0x7f0c00a9;
        @IdRes public static final int rg_item_filter=0x7f0c00aa;
        @IdRes public static final int rg_item_filtrate=0x7f0c00ab;
        @IdRes public static final int right=0x7f0c00ac;
        @IdRes public static final int right_icon=0x7f0c00ad;
        @IdRes public static final int right_side=0x7f0c00ae;
        @IdRes public static final int rl_car_brand_logo=0x7f0c00af;
        @IdRes public static final int rl_image1=0x7f0c00b0;
        @IdRes public static final int rl_naked_car_price=0x7f0c00b1;
        @IdRes public static final int rootView=0x7f0c00b2;
        @IdRes public static final int round_image_play=0x7f0c00b3;
        @IdRes public static final int rv_prefecture=0x7f0c00b4;
        @IdRes public static final int rv_qa=0x7f0c00b5;
        @IdRes public static final int rv_relate_forum=0x7f0c00b6;
        @IdRes public static final int rv_search_think=0x7f0c00b7;
        @IdRes public static final int rv_sort=0x7f0c00b8;
        @IdRes public static final int ry_relate_car=0x7f0c00b9;
        @IdRes public static final int ry_used_car=0x7f0c00ba;
        @IdRes public static final int save_image_matrix=0x7f0c00bb;
        @IdRes public static final int save_non_transition_alpha=0x7f0c00bc;
        @IdRes public static final int save_scale_type=0x7f0c00bd;
        @IdRes public static final int screen=0x7f0c00be;
        @IdRes public static final int scrollIndicatorDown=0x7f0c00bf;
        @IdRes public static final int scrollIndicatorUp=0x7f0c00c0;
        @IdRes public static final int scrollView=0x7f0c00c1;
        @IdRes public static final int scroll_horizontal=0x7f0c00c2;
        @IdRes public static final int scrollable=0x7f0c00c3;
        @IdRes public static final int search_article_ad=0x7f0c00c4;
        @IdRes public static final int search_article_author=0x7f0c00c5;
        @IdRes public static final int search_article_comment=0x7f0c00c6;
        @IdRes public static final int search_article_cover=0x7f0c00c7;
        @IdRes public static final int search_article_cover1=0x7f0c00c8;
        @IdRes public static final int search_article_cover2=0x7f0c00c9;
        @IdRes public static final int search_article_cover3=0x7f0c00ca;
        @IdRes public static final int search_article_title=0x7f0c00cb;
        @IdRes public static final int search_attention_content=0x7f0c00cc;
        @IdRes public static final int search_attentioned=0x7f0c00cd;
        @IdRes public static final int search_badge=0x7f0c00ce;
        @IdRes public static final int search_bar=0x7f0c00cf;
        @IdRes public static final int search_button=0x7f0c00d0;
        @IdRes public static final int search_car_header=0x7f0c00d1;
        @IdRes public static final int search_car_price=0x7f0c00d2;
        @IdRes public static final int search_close_btn=0x7f0c00d3;
        @IdRes public static final int search_comment_author=0x7f0c00d4;
        @IdRes public static final int search_comment_content=0x7f0c00d5;
        @IdRes public static final int search_comment_counts=0x7f0c00d6;
        @IdRes public static final int search_comment_cover1=0x7f0c00d7;
        @IdRes public static final int search_comment_cover2=0x7f0c00d8;
        @IdRes public static final int search_comment_cover3=0x7f0c00d9;
        @IdRes public static final int search_comment_meta=0x7f0c00da;
        @IdRes public static final int search_comment_rating=0x7f0c00db;
        @IdRes public static final int search_comment_text=0x7f0c00dc;
        @IdRes public static final int search_comment_title=0x7f0c00dd;
        @IdRes public static final int search_comment_video=0x7f0c00de;
        @IdRes public static final int search_container_fl=0x7f0c00df;
        @IdRes public static final int search_container_smart=0x7f0c00e0;
        @IdRes public static final int search_csv_inner_color=0x7f0c00e1;
        @IdRes public static final int search_csv_outer_color=0x7f0c00e2;
        @IdRes public static final int search_edit_frame=0x7f0c00e3;
        @IdRes public static final int search_fl_imag=0x7f0c00e4;
        @IdRes public static final int search_fl_small_pic=0x7f0c00e5;
        @IdRes public static final int search_forum_filter=0x7f0c00e6;
        @IdRes public static final int search_fuel_consumption=0x7f0c00e7;
        @IdRes public static final int search_go_btn=0x7f0c00e8;
        @IdRes public static final int search_has_attention=0x7f0c00e9;
        @IdRes public static final int search_history_clear=0x7f0c00ea;
        @IdRes public static final int search_history_view=0x7f0c00eb;
        @IdRes public static final int search_history_words=0x7f0c00ec;
        @IdRes public static final int search_image_counts=0x7f0c00ed;
        @IdRes public static final int search_iv_clear=0x7f0c00ee;
        @IdRes public static final int search_iv_sd_art_pic=0x7f0c00ef;
        @IdRes public static final int search_iv_sd_real_big=0x7f0c00f0;
        @IdRes public static final int search_iv_sd_real_big_l=0x7f0c00f1;
        @IdRes public static final int search_iv_sd_real_big_r=0x7f0c00f2;
        @IdRes public static final int search_iv_sd_real_time=0x7f0c00f3;
        @IdRes public static final int search_iv_sd_video=0x7f0c00f4;
        @IdRes public static final int search_loading_content=0x7f0c00f5;
        @IdRes public static final int search_mag_icon=0x7f0c00f6;
        @IdRes public static final int search_main_cancel=0x7f0c00f7;
        @IdRes public static final int search_main_et=0x7f0c00f8;
        @IdRes public static final int search_not_attention=0x7f0c00f9;
        @IdRes public static final int search_pb_sd=0x7f0c00fa;
        @IdRes public static final int search_plate=0x7f0c00fb;
        @IdRes public static final int search_praise_content=0x7f0c00fc;
        @IdRes public static final int search_praise_icon=0x7f0c00fd;
        @IdRes public static final int search_praise_text=0x7f0c00fe;
        @IdRes public static final int search_price=0x7f0c00ff;
        @IdRes public static final int search_price_name=0x7f0c0100;
        @IdRes public static final int search_program=0x7f0c0101;
        @IdRes public static final int search_publish_time=0x7f0c0102;
        @IdRes public static final int search_relate_car_cover=0x7f0c0103;
        @IdRes public static final int search_relate_car_name=0x7f0c0104;
        @IdRes public static final int search_relate_car_price=0x7f0c0105;
        @IdRes public static final int search_rv_forum=0x7f0c0106;
        /**
         * This is the highest view entry, 0x0107 = 263. A new id added by hand must use an entry
         * not already taken in this class, such as 0x0108. Reusing a value would make two names
         * refer to the same view.
         */
        @IdRes public static final int search_rv_forum_more=0x7f0c0107;
    }

    /**
     * Integer resource ids use type byte 0x0d. Entries run from 0x0001 to 0x000a, so there are 10
     * ids. Like the other classes, each holds an id; the actual value comes from
     * Resources.getInteger.
     */
    public static final class integer {
        @IntegerRes public static final int abc_config_activityDefaultDur=0x7f0d0001;
        @IntegerRes public static final int abc_config_activityShortDur=0x7f0d0002;
        @IntegerRes public static final int app_bar_elevation_anim_duration=0x7f0d0003;
        @IntegerRes public static final int bottom_sheet_slide_duration=0x7f0d0004;
        @IntegerRes public static final int cancel_button_image_alpha=0x7f0d0005;
        @IntegerRes public static final int config_tooltipAnimTime=0x7f0d0006;
        /**
         * This is the resource id of an integer resource, not the integer itself. Using 0x7f0d0007
         * directly as a line limit would be wrong. The count has to be read through
         * Resources.getInteger with this id.
         */
        @IntegerRes public static final int design_snackbar_text_max_lines=0x7f0d0007;
        @IntegerRes public static final int hide_password_duration=0x7f0d0008;
        @IntegerRes public static final int show_password_duration=0x7f0d0009;
        @IntegerRes public static final int status_bar_notification_info_maxnum=0x7f0d000a;
    }

    /**
     * String resource ids use type byte 0x15. Entries run from 0x0001 to 0x0040, which gives 64
     * ids. Each field is an id passed to getString or getText, not the text itself. Comparing one
     * of these ints with a string's contents or length means nothing.
     */
    public static final class string {
        /**
         * Names starting with abc_ sit in the same numbering run as the search_ names. An entry's
         * position in this list decides its value, not the prefix of its name.
         */
        @StringRes public static final int abc_action_bar_home_description=0x7f150001;
        @StringRes public static final int abc_action_bar_home_description_format=0x7f150002;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format=0x7f150003;
        @StringRes public static final int abc_action_bar_up_description=0x7f150004;
        @StringRes public static final int abc_action_menu_overflow_description=0x7f150005;
        @StringRes public static final int abc_action_mode_done=0x7f150006;
        @StringRes public static final int abc_activity_chooser_view_see_all=0x7f150007;
        @StringRes public static final int abc_activitychooserview_choose_application=0x7f150008;
        @StringRes public static final int abc_capital_off=0x7f150009;
        @StringRes public static final int abc_capital_on=0x7f15000a;
        @StringRes public static final int abc_font_family_body_1_material=0x7f15000b;
        @StringRes public static final int abc_font_family_body_2_material=0x7f15000c;
        @StringRes public static final int abc_font_family_button_material=0x7f15000d;
        @StringRes public static final int abc_font_family_caption_material=0x7f15000e;
        @StringRes public static final int abc_font_family_display_1_material=0x7f15000f;
        @StringRes public static final int abc_font_family_display_2_material=0x7f150010;
        @StringRes public static final int abc_font_family_display_3_material=0x7f150011;
        @StringRes public static final int abc_font_family_display_4_material=0x7f150012;
        @StringRes public static final int abc_font_family_headline_material=0x7f150013;
        @StringRes public static final int abc_font_family_menu_material=0x7f150014;
        @StringRes public static final int abc_font_family_subhead_material=0x7f150015;
        @StringRes public static final int abc_font_family_title_material=0x7f150016;
        @StringRes public static final int abc_search_hint=0x7f150017;
        @StringRes public static final int abc_searchview_description_clear=0x7f150018;
        @StringRes public static final int abc_searchview_description_query=0x7f150019;
        @StringRes public static final int abc_searchview_description_search=0x7f15001a;
        @StringRes public static final int abc_searchview_description_submit=0x7f15001b;
        @StringRes public static final int abc_searchview_description_voice=0x7f15001c;
        @StringRes public static final int abc_shareactionprovider_share_with=0x7f15001d;
        @StringRes public static final int abc_shareactionprovider_share_with_application=0x7f15001e;
        @StringRes public static final int abc_toolbar_collapse_description=0x7f15001f;
        @StringRes public static final int appbar_scrolling_view_behavior=0x7f150020;
        @StringRes public static final int bottom_sheet_behavior=0x7f150021;
        /**
         * This is a string id like the rest. Any placeholders in the text are filled by the
         * format-taking getString overloads, which receive this id.
         */
        @StringRes public static final int character_counter_pattern=0x7f150022;
        @StringRes public static final int password_toggle_content_description=0x7f150023;
        @StringRes public static final int path_password_eye=0x7f150024;
        @StringRes public static final int path_password_eye_mask_strike_through=0x7f150025;
        @StringRes public static final int path_password_eye_mask_visible=0x7f150026;
        @StringRes public static final int path_password_strike_through=0x7f150027;
        @StringRes public static final int search_app_name=0x7f150028;
        @StringRes public static final int search_cancel=0x7f150029;
        @StringRes public static final int search_car_new=0x7f15002a;
        @StringRes public static final int search_comment=0x7f15002b;
        @StringRes public static final int search_forum_filter_relate=0x7f15002c;
        @StringRes public static final int search_forum_filter_time=0x7f15002d;
        @StringRes public static final int search_history=0x7f15002e;
        @StringRes public static final int search_hot=0x7f15002f;
        @StringRes public static final int search_image_more=0x7f150030;
        @StringRes public static final int search_infomation=0x7f150031;
        @StringRes public static final int search_menu_title=0x7f150032;
        @StringRes public static final int search_more_car=0x7f150033;
        @StringRes public static final int search_net_error=0x7f150034;
        @StringRes public static final int search_news=0x7f150035;
        @StringRes public static final int search_people_look=0x7f150036;
        @StringRes public static final int search_post_empty=0x7f150037;
        @StringRes public static final int search_queryhint=0x7f150038;
        @StringRes public static final int search_sd_concern=0x7f150039;
        @StringRes public static final int search_sd_share=0x7f15003a;
        @StringRes public static final int search_used_car_empty_tips=0x7f15003b;
        @StringRes public static final int search_used_car_local_less=0x7f15003c;
        @StringRes public static final int search_used_car_no_local=0x7f15003d;
        @StringRes public static final int search_user_more=0x7f15003e;
        @StringRes public static final int search_user_name=0x7f15003f;
        /**
         * This is the last string entry, 0x0040 = 64. A new string id added by hand needs an entry
         * above this in type 0x15 to stay unique within the class.
         */
        @StringRes public static final int status_bar_notification_info_overflow=0x7f150040;
    }
}
