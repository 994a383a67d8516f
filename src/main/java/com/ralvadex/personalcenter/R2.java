package com.ralvadex.personalcenter;

/**
 * Holds resource ids as plain int constants, one nested class per resource type. Each field is
 * final and set from a literal, so it is a compile-time constant. That lets it appear in
 * annotation arguments and switch case labels, which accept only constant expressions. It also
 * means javac copies the number into every class that reads it, so after a value changes those
 * classes must be recompiled or they keep the old number. The class is final, has only static
 * members and is never instantiated.
 */
public final class R2 {

    /**
     * View ids, in ascending order with no gaps from 2131493346 to 2131493568, which is 223
     * entries. The values follow the alphabetical order of the names, so inserting a name anywhere
     * but the end shifts every value after it by one. Each value must equal the id the packaged
     * resources carry for the same name. A value changed here alone sends lookups to a different
     * view or to none.
     */
    public static final class id {
        /**
         * The annotation lets lint reject a value from another resource type passed where an id is
         * expected. Java itself sees only an int and checks nothing. The first value, 2131493346,
         * is 0x7F0C01E2 in the usual package, type, entry layout: package 0x7F, type 0x0C, entry
         * 0x01E2. The next field, toggle_btn, is entry 0x01E3.
         */
        @android.support.annotation.IdRes
        public static final int title_template = 2131493346;
        @android.support.annotation.IdRes
        public static final int toggle_btn = 2131493347;
        @android.support.annotation.IdRes
        public static final int toolbar = 2131493348;
        @android.support.annotation.IdRes
        public static final int top = 2131493349;
        @android.support.annotation.IdRes
        public static final int topPanel = 2131493350;
        @android.support.annotation.IdRes
        public static final int touch_outside = 2131493351;
        @android.support.annotation.IdRes
        public static final int transition_current_scene = 2131493352;
        @android.support.annotation.IdRes
        public static final int transition_layout_save = 2131493353;
        @android.support.annotation.IdRes
        public static final int transition_position = 2131493354;
        @android.support.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 2131493355;
        @android.support.annotation.IdRes
        public static final int transition_transform = 2131493356;
        @android.support.annotation.IdRes
        public static final int tv_activity_content = 2131493357;
        @android.support.annotation.IdRes
        public static final int tv_activity_name = 2131493358;
        @android.support.annotation.IdRes
        public static final int tv_activity_title = 2131493359;
        @android.support.annotation.IdRes
        public static final int tv_add = 2131493360;
        @android.support.annotation.IdRes
        public static final int tv_add_car_tips = 2131493361;
        @android.support.annotation.IdRes
        public static final int tv_add_progress = 2131493362;
        @android.support.annotation.IdRes
        public static final int tv_address = 2131493363;
        @android.support.annotation.IdRes
        public static final int tv_address_hint = 2131493364;
        @android.support.annotation.IdRes
        public static final int tv_agreement = 2131493365;
        @android.support.annotation.IdRes
        public static final int tv_album_state = 2131493366;
        @android.support.annotation.IdRes
        public static final int tv_album_tips = 2131493367;
        @android.support.annotation.IdRes
        public static final int tv_album_title = 2131493368;
        @android.support.annotation.IdRes
        public static final int tv_appraisement = 2131493369;
        @android.support.annotation.IdRes
        public static final int tv_area = 2131493370;
        @android.support.annotation.IdRes
        public static final int tv_audio_state = 2131493371;
        @android.support.annotation.IdRes
        public static final int tv_audio_tips = 2131493372;
        @android.support.annotation.IdRes
        public static final int tv_audio_title = 2131493373;
        @android.support.annotation.IdRes
        public static final int tv_authentication = 2131493374;
        @android.support.annotation.IdRes
        public static final int tv_back = 2131493375;
        @android.support.annotation.IdRes
        public static final int tv_business_license = 2131493376;
        @android.support.annotation.IdRes
        public static final int tv_camera_state = 2131493377;
        @android.support.annotation.IdRes
        public static final int tv_camera_tips = 2131493378;
        @android.support.annotation.IdRes
        public static final int tv_camera_title = 2131493379;
        @android.support.annotation.IdRes
        public static final int tv_cancel = 2131493380;
        @android.support.annotation.IdRes
        public static final int tv_candy = 2131493381;
        @android.support.annotation.IdRes
        public static final int tv_car_name = 2131493382;
        @android.support.annotation.IdRes
        public static final int tv_car_price = 2131493383;
        @android.support.annotation.IdRes
        public static final int tv_car_style = 2131493384;
        @android.support.annotation.IdRes
        public static final int tv_car_type = 2131493385;
        /**
         * tv_chage (2131493386) and tv_change (2131493387) are two separate ids. A view tagged
         * with one is not found by looking up the other.
         */
        @android.support.annotation.IdRes
        public static final int tv_chage = 2131493386;
        @android.support.annotation.IdRes
        public static final int tv_change = 2131493387;
        @android.support.annotation.IdRes
        public static final int tv_chat = 2131493388;
        @android.support.annotation.IdRes
        public static final int tv_check_now = 2131493389;
        @android.support.annotation.IdRes
        public static final int tv_close = 2131493390;
        @android.support.annotation.IdRes
        public static final int tv_code = 2131493391;
        @android.support.annotation.IdRes
        public static final int tv_coin = 2131493392;
        @android.support.annotation.IdRes
        public static final int tv_coin_num = 2131493393;
        @android.support.annotation.IdRes
        public static final int tv_coll_num = 2131493394;
        @android.support.annotation.IdRes
        public static final int tv_coll_tips = 2131493395;
        @android.support.annotation.IdRes
        public static final int tv_comment = 2131493396;
        @android.support.annotation.IdRes
        public static final int tv_commit = 2131493397;
        @android.support.annotation.IdRes
        public static final int tv_confirm = 2131493398;
        @android.support.annotation.IdRes
        public static final int tv_content = 2131493399;
        @android.support.annotation.IdRes
        public static final int tv_date = 2131493400;
        @android.support.annotation.IdRes
        public static final int tv_deadline = 2131493401;
        @android.support.annotation.IdRes
        public static final int tv_default = 2131493402;
        @android.support.annotation.IdRes
        public static final int tv_delete = 2131493403;
        @android.support.annotation.IdRes
        public static final int tv_desc = 2131493404;
        @android.support.annotation.IdRes
        public static final int tv_dialog_bottom_btn = 2131493405;
        @android.support.annotation.IdRes
        public static final int tv_dialog_content = 2131493406;
        @android.support.annotation.IdRes
        public static final int tv_dialog_title = 2131493407;
        @android.support.annotation.IdRes
        public static final int tv_done = 2131493408;
        @android.support.annotation.IdRes
        public static final int tv_edit = 2131493409;
        @android.support.annotation.IdRes
        public static final int tv_expire = 2131493410;
        @android.support.annotation.IdRes
        public static final int tv_extra = 2131493411;
        @android.support.annotation.IdRes
        public static final int tv_fail = 2131493412;
        @android.support.annotation.IdRes
        public static final int tv_feedback_anws = 2131493413;
        @android.support.annotation.IdRes
        public static final int tv_feedback_faq = 2131493414;
        @android.support.annotation.IdRes
        public static final int tv_focus = 2131493415;
        @android.support.annotation.IdRes
        public static final int tv_foot_num = 2131493416;
        @android.support.annotation.IdRes
        public static final int tv_foot_tips = 2131493417;
        @android.support.annotation.IdRes
        public static final int tv_gender = 2131493418;
        @android.support.annotation.IdRes
        public static final int tv_get_coin = 2131493419;
        @android.support.annotation.IdRes
        public static final int tv_get_msg_code = 2131493420;
        @android.support.annotation.IdRes
        public static final int tv_get_recommend = 2131493421;
        @android.support.annotation.IdRes
        public static final int tv_identify_moderator = 2131493422;
        @android.support.annotation.IdRes
        public static final int tv_identy_car = 2131493423;
        @android.support.annotation.IdRes
        public static final int tv_identy_expert = 2131493424;
        @android.support.annotation.IdRes
        public static final int tv_identy_user = 2131493425;
        @android.support.annotation.IdRes
        public static final int tv_label = 2131493426;
        @android.support.annotation.IdRes
        public static final int tv_level = 2131493427;
        @android.support.annotation.IdRes
        public static final int tv_loading_reload = 2131493428;
        @android.support.annotation.IdRes
        public static final int tv_loading_tips = 2131493429;
        @android.support.annotation.IdRes
        public static final int tv_loading_title = 2131493430;
        @android.support.annotation.IdRes
        public static final int tv_location_state = 2131493431;
        @android.support.annotation.IdRes
        public static final int tv_location_tips = 2131493432;
        @android.support.annotation.IdRes
        public static final int tv_location_title = 2131493433;
        @android.support.annotation.IdRes
        public static final int tv_login = 2131493434;
        @android.support.annotation.IdRes
        public static final int tv_mo_card_flag = 2131493435;
        @android.support.annotation.IdRes
        public static final int tv_mobile = 2131493436;
        @android.support.annotation.IdRes
        public static final int tv_more = 2131493437;
        @android.support.annotation.IdRes
        public static final int tv_name = 2131493438;
        @android.support.annotation.IdRes
        public static final int tv_new_activity = 2131493439;
        @android.support.annotation.IdRes
        public static final int tv_next = 2131493440;
        @android.support.annotation.IdRes
        public static final int tv_nickname_tips = 2131493441;
        @android.support.annotation.IdRes
        public static final int tv_note = 2131493442;
        @android.support.annotation.IdRes
        public static final int tv_num = 2131493443;
        @android.support.annotation.IdRes
        public static final int tv_obtain = 2131493444;
        @android.support.annotation.IdRes
        public static final int tv_open = 2131493445;
        @android.support.annotation.IdRes
        public static final int tv_oper = 2131493446;
        @android.support.annotation.IdRes
        public static final int tv_other_login = 2131493447;
        @android.support.annotation.IdRes
        public static final int tv_owner = 2131493448;
        @android.support.annotation.IdRes
        public static final int tv_personalize_tips = 2131493449;
        @android.support.annotation.IdRes
        public static final int tv_personalize_title = 2131493450;
        @android.support.annotation.IdRes
        public static final int tv_phone = 2131493451;
        @android.support.annotation.IdRes
        public static final int tv_prize_name = 2131493452;
        @android.support.annotation.IdRes
        public static final int tv_progress = 2131493453;
        @android.support.annotation.IdRes
        public static final int tv_protocol = 2131493454;
        @android.support.annotation.IdRes
        public static final int tv_push_status = 2131493455;
        @android.support.annotation.IdRes
        public static final int tv_recevie = 2131493456;
        @android.support.annotation.IdRes
        public static final int tv_reply = 2131493457;
        @android.support.annotation.IdRes
        public static final int tv_service = 2131493458;
        @android.support.annotation.IdRes
        public static final int tv_service_tips = 2131493459;
        @android.support.annotation.IdRes
        public static final int tv_set_default_address = 2131493460;
        @android.support.annotation.IdRes
        public static final int tv_show_area = 2131493461;
        @android.support.annotation.IdRes
        public static final int tv_show_area_tips = 2131493462;
        @android.support.annotation.IdRes
        public static final int tv_sing_tip = 2131493463;
        @android.support.annotation.IdRes
        public static final int tv_surname = 2131493464;
        @android.support.annotation.IdRes
        public static final int tv_tab_name = 2131493465;
        @android.support.annotation.IdRes
        public static final int tv_text = 2131493466;
        @android.support.annotation.IdRes
        public static final int tv_tip = 2131493467;
        @android.support.annotation.IdRes
        public static final int tv_tip_count = 2131493468;
        @android.support.annotation.IdRes
        public static final int tv_tip_num = 2131493469;
        @android.support.annotation.IdRes
        public static final int tv_tips = 2131493470;
        /**
         * tv_title, tv_title1 and tv_title2 are three distinct ids (2131493471, 2131493472,
         * 2131493473). tv_title does not cover the numbered ones.
         */
        @android.support.annotation.IdRes
        public static final int tv_title = 2131493471;
        @android.support.annotation.IdRes
        public static final int tv_title1 = 2131493472;
        @android.support.annotation.IdRes
        public static final int tv_title2 = 2131493473;
        @android.support.annotation.IdRes
        public static final int tv_top_name = 2131493474;
        /**
         * The numbered topic ids run consecutively, desc1 to desc3 and then name1 to name3. Code
         * that indexes them by adding an offset to the desc1 value depends on this alphabetical
         * ordering staying unchanged.
         */
        @android.support.annotation.IdRes
        public static final int tv_topic_desc1 = 2131493475;
        @android.support.annotation.IdRes
        public static final int tv_topic_desc2 = 2131493476;
        @android.support.annotation.IdRes
        public static final int tv_topic_desc3 = 2131493477;
        @android.support.annotation.IdRes
        public static final int tv_topic_name1 = 2131493478;
        @android.support.annotation.IdRes
        public static final int tv_topic_name2 = 2131493479;
        @android.support.annotation.IdRes
        public static final int tv_topic_name3 = 2131493480;
        @android.support.annotation.IdRes
        public static final int tv_type = 2131493481;
        @android.support.annotation.IdRes
        public static final int tv_upload = 2131493482;
        @android.support.annotation.IdRes
        public static final int tv_violation_num = 2131493483;
        @android.support.annotation.IdRes
        public static final int tv_violation_num_free = 2131493484;
        @android.support.annotation.IdRes
        public static final int tv_vip_tips = 2131493485;
        @android.support.annotation.IdRes
        public static final int tv_wechat_login = 2131493486;
        @android.support.annotation.IdRes
        public static final int txt_cancel = 2131493487;
        @android.support.annotation.IdRes
        public static final int txt_car_1 = 2131493488;
        @android.support.annotation.IdRes
        public static final int txt_car_2 = 2131493489;
        @android.support.annotation.IdRes
        public static final int txt_car_plate = 2131493490;
        /**
         * Numeric order follows the spelling, not the counting order. txt_choise_three
         * (2131493492) sits between _one (2131493491) and _two (2131493493), so adding 1 to the
         * _one id gives _three, not _two.
         */
        @android.support.annotation.IdRes
        public static final int txt_choise_one = 2131493491;
        @android.support.annotation.IdRes
        public static final int txt_choise_three = 2131493492;
        @android.support.annotation.IdRes
        public static final int txt_choise_two = 2131493493;
        @android.support.annotation.IdRes
        public static final int txt_corner_mark = 2131493494;
        @android.support.annotation.IdRes
        public static final int txt_default_car = 2131493495;
        @android.support.annotation.IdRes
        public static final int txt_number = 2131493496;
        @android.support.annotation.IdRes
        public static final int txt_title = 2131493497;
        @android.support.annotation.IdRes
        public static final int type = 2131493498;
        @android.support.annotation.IdRes
        public static final int type_net_setting = 2131493499;
        @android.support.annotation.IdRes
        public static final int un_login_view_top = 2131493500;
        @android.support.annotation.IdRes
        public static final int uniform = 2131493501;
        @android.support.annotation.IdRes
        public static final int up = 2131493502;
        @android.support.annotation.IdRes
        public static final int user_change_pwd_im = 2131493503;
        @android.support.annotation.IdRes
        public static final int user_change_pwd_view = 2131493504;
        @android.support.annotation.IdRes
        public static final int user_city_im = 2131493505;
        @android.support.annotation.IdRes
        public static final int user_city_title = 2131493506;
        @android.support.annotation.IdRes
        public static final int user_city_tv = 2131493507;
        @android.support.annotation.IdRes
        public static final int user_city_view = 2131493508;
        @android.support.annotation.IdRes
        public static final int user_contact_address_im = 2131493509;
        @android.support.annotation.IdRes
        public static final int user_contact_address_name = 2131493510;
        @android.support.annotation.IdRes
        public static final int user_contact_address_tv = 2131493511;
        @android.support.annotation.IdRes
        public static final int user_contact_address_view = 2131493512;
        @android.support.annotation.IdRes
        public static final int user_icon_im = 2131493513;
        @android.support.annotation.IdRes
        public static final int user_icon_right_im = 2131493514;
        @android.support.annotation.IdRes
        public static final int user_icon_view = 2131493515;
        @android.support.annotation.IdRes
        public static final int user_image = 2131493516;
        @android.support.annotation.IdRes
        public static final int user_info_exit = 2131493517;
        @android.support.annotation.IdRes
        public static final int user_info_phone = 2131493518;
        @android.support.annotation.IdRes
        public static final int user_name = 2131493519;
        @android.support.annotation.IdRes
        public static final int user_name_im = 2131493520;
        @android.support.annotation.IdRes
        public static final int user_name_view = 2131493521;
        @android.support.annotation.IdRes
        public static final int user_phone_im = 2131493522;
        @android.support.annotation.IdRes
        public static final int user_phone_tv = 2131493523;
        @android.support.annotation.IdRes
        public static final int user_phone_view = 2131493524;
        @android.support.annotation.IdRes
        public static final int user_real_name = 2131493525;
        @android.support.annotation.IdRes
        public static final int user_real_name_im = 2131493526;
        @android.support.annotation.IdRes
        public static final int user_real_name_title = 2131493527;
        @android.support.annotation.IdRes
        public static final int user_real_name_view = 2131493528;
        @android.support.annotation.IdRes
        public static final int user_sex_im = 2131493529;
        @android.support.annotation.IdRes
        public static final int user_third_im = 2131493530;
        @android.support.annotation.IdRes
        public static final int user_third_view = 2131493531;
        @android.support.annotation.IdRes
        public static final int user_view = 2131493532;
        @android.support.annotation.IdRes
        public static final int version = 2131493533;
        @android.support.annotation.IdRes
        public static final int video = 2131493534;
        @android.support.annotation.IdRes
        public static final int view_activity_divider = 2131493535;
        @android.support.annotation.IdRes
        public static final int view_add = 2131493536;
        @android.support.annotation.IdRes
        public static final int view_album = 2131493537;
        @android.support.annotation.IdRes
        public static final int view_anim = 2131493538;
        @android.support.annotation.IdRes
        public static final int view_area = 2131493539;
        @android.support.annotation.IdRes
        public static final int view_audio = 2131493540;
        @android.support.annotation.IdRes
        public static final int view_bg = 2131493541;
        @android.support.annotation.IdRes
        public static final int view_bg_unlogin = 2131493542;
        @android.support.annotation.IdRes
        public static final int view_camera = 2131493543;
        @android.support.annotation.IdRes
        public static final int view_candy_five = 2131493544;
        /**
         * The view_choise_* ids have the same ordering as the txt_choise_* ids: one 2131493545,
         * three 2131493546, two 2131493547.
         */
        @android.support.annotation.IdRes
        public static final int view_choise_one = 2131493545;
        @android.support.annotation.IdRes
        public static final int view_choise_three = 2131493546;
        @android.support.annotation.IdRes
        public static final int view_choise_two = 2131493547;
        @android.support.annotation.IdRes
        public static final int view_divider = 2131493548;
        @android.support.annotation.IdRes
        public static final int view_location = 2131493549;
        @android.support.annotation.IdRes
        public static final int view_member = 2131493550;
        @android.support.annotation.IdRes
        public static final int view_my_car = 2131493551;
        @android.support.annotation.IdRes
        public static final int view_my_order = 2131493552;
        @android.support.annotation.IdRes
        public static final int view_navigation = 2131493553;
        @android.support.annotation.IdRes
        public static final int view_offset_helper = 2131493554;
        @android.support.annotation.IdRes
        public static final int view_pager = 2131493555;
        @android.support.annotation.IdRes
        public static final int view_personalize = 2131493556;
        @android.support.annotation.IdRes
        public static final int view_service = 2131493557;
        @android.support.annotation.IdRes
        public static final int view_show_area = 2131493558;
        @android.support.annotation.IdRes
        public static final int view_status = 2131493559;
        @android.support.annotation.IdRes
        public static final int view_stub_empty = 2131493560;
        @android.support.annotation.IdRes
        public static final int view_stub_loading = 2131493561;
        @android.support.annotation.IdRes
        public static final int view_wallet = 2131493562;
        @android.support.annotation.IdRes
        public static final int viewpager = 2131493563;
        /**
         * visible, wrap and wrap_content are view ids here like any other entry in this class.
         * Their values are unrelated to the layout flags or dimensions that share these names.
         */
        @android.support.annotation.IdRes
        public static final int visible = 2131493564;
        @android.support.annotation.IdRes
        public static final int wrap = 2131493565;
        @android.support.annotation.IdRes
        public static final int wrap_content = 2131493566;
        @android.support.annotation.IdRes
        public static final int zip_code_et = 2131493567;
        /**
         * The last id, 2131493568, is 0x7F0C02C0: entry 0x02C0 = 0x01E2 + 222, which matches the
         * 223-entry count.
         */
        @android.support.annotation.IdRes
        public static final int zip_code_tv = 2131493568;
    }

    /**
     * Drawable ids, in ascending order with no gaps from 2131296257 to 2131296338, which is 82
     * entries. The type byte here is 0x09, while id uses 0x0C. Because of that, no drawable value
     * can equal a view id, and every value in this class is lower than every value in id, for
     * example 2131296338 < 2131493346.
     */
    public static final class drawable {
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        /**
         * The _000 and _015 suffixes name two separate drawables with consecutive values,
         * 2131296261 and 2131296262. Neither value is derived from the suffix.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_colored_material = 2131296263;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_material = 2131296265;
        /**
         * Same pattern as the check-box pair above: 2131296266 and 2131296267 are separate
         * entries.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        /**
         * The _00001 and _00012 suffixes are part of the names. The values 2131296268 and
         * 2131296269 simply come next in alphabetical order.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296270;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 2131296271;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296272;
        @android.support.annotation.DrawableRes
        public static final int abc_control_background_material = 2131296273;
        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background = 2131296274;
        @android.support.annotation.DrawableRes
        public static final int abc_edit_text_material = 2131296275;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 2131296276;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_material = 2131296278;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296280;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296283;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 2131296287;
        /**
         * The star drawables differ only by size suffix. Each size is its own resource id, so
         * changing size in code means choosing a different constant, not scaling one.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296288;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296289;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296290;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296291;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296292;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296293;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296294;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 2131296295;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 2131296296;
        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296297;
        @android.support.annotation.DrawableRes
        public static final int abc_list_focused_holo = 2131296298;
        @android.support.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 2131296299;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296300;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296301;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296302;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296303;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296304;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296305;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296306;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 2131296307;
        @android.support.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296308;
        @android.support.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296309;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296310;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material = 2131296311;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 2131296312;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296313;
        /**
         * Like the other numbered pairs, _000 and _005 are distinct drawables, 2131296314 and
         * 2131296315.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296314;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296315;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296316;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296317;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296318;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296319;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 2131296320;
        @android.support.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296321;
        @android.support.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296322;
        @android.support.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 2131296323;
        @android.support.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296324;
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 2131296325;
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296326;
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2131296327;
        /**
         * The six text handle entries come in dark and light pairs for left, middle and right. The
         * values alternate dark then light, from 2131296328 to 2131296333.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296328;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296329;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296330;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296331;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296332;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296333;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296334;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296335;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296336;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296337;
        /**
         * The last drawable, 2131296338, is 0x7F090052: entry 0x52 = 82, the same as the entry
         * count, because entries start at 0x0001.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2131296338;
    }

}
