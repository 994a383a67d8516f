/*
 * Holds Android resource identifiers as public static final int constants, grouped into nested
 * classes by resource kind: view ids, drawables, dimensions, colors, booleans, theme attributes
 * and one array. Each field is final and set from a literal, so it is a compile-time constant. The
 * compiler copies its value into any class that reads it, and it can be used in annotation
 * arguments and switch case labels, where a plain static field cannot. Each field carries the
 * support annotation for its kind, so lint can flag a constant of one kind passed where another
 * kind is expected. Within each nested class the values rise by exactly one per field in
 * declaration order, and names within each run are sorted by character code.
 */
package com.ralvadex.personalcenter;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * Has no methods or fields of its own, only the nested constant holders, so an instance would
 * carry no state. Because every constant is copied into callers when they compile, changing a
 * value here has no effect on a class already built against the old value until that class is
 * recompiled. A constant only reaches the intended resource at runtime if it equals the identifier
 * the packaged resources give that name.
 */
public final class R2 {

    /**
     * View identifier constants, each tagged IdRes so lint accepts them where an id is expected
     * and warns if, for example, a color constant is passed instead. The class holds two sorted
     * runs of names. The first runs from title_template to zip_code_tv, and the second restarts
     * alphabetically at abl_personal_appbar. Values climb by one across both runs without a break,
     * so order of declaration, not alphabetical place, fixes each value.
     */
    public static final class id {
        /**
         * Lowest value in the id class, 2131493346. Each later field adds one, so zip_code_tv, the
         * 223rd entry of this run, is 2131493346 + 222 = 2131493568.
         */
        @android.support.annotation.IdRes
        public static final int title_template = 2131493346;
        @android.support.annotation.IdRes
        public static final int toggle_btn = 2131493347;
        /**
         * toolbar sorts before top because the two share "to" and then 'o' (0x6F) comes before 'p'
         * (0x70), so toolbar is 2131493348 and top is 2131493349.
         */
        @android.support.annotation.IdRes
        public static final int toolbar = 2131493348;
        @android.support.annotation.IdRes
        public static final int top = 2131493349;
        /**
         * topPanel follows top because a name always sorts after any name that is its own prefix.
         * Its uppercase 'P' still sorts before touch_outside's 'u', since all uppercase letters
         * precede all lowercase ones.
         */
        @android.support.annotation.IdRes
        public static final int topPanel = 2131493350;
        @android.support.annotation.IdRes
        public static final int touch_outside = 2131493351;
        /**
         * The transition_ names sort after touch_outside because 'r' precedes 'u' at the third
         * character. They run consecutively from 2131493352 to 2131493356.
         */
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
        /**
         * The tv_ names start here and run without a gap to tv_wechat_login at 2131493486. That
         * gives 130 consecutive values, from 2131493357 upward.
         */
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
        /**
         * tv_add_progress sorts after tv_add_car_tips because 'p' follows 'c' after the shared
         * "tv_add_" prefix. Plain tv_add comes first of the three as the shortest prefix, so the
         * values are 2131493360, 2131493361 and 2131493362.
         */
        @android.support.annotation.IdRes
        public static final int tv_add_progress = 2131493362;
        @android.support.annotation.IdRes
        public static final int tv_address = 2131493363;
        @android.support.annotation.IdRes
        public static final int tv_address_hint = 2131493364;
        @android.support.annotation.IdRes
        public static final int tv_agreement = 2131493365;
        /**
         * The album, audio and camera groups each come as state, tips, title in that order,
         * because after the shared prefix 's' < 't' and then "ti" + 'p' < "ti" + 't'. For album
         * that gives 2131493366, 2131493367 and 2131493368.
         */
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
         * tv_chage and tv_change are two distinct constants, 2131493386 and 2131493387. Code that
         * compares an id against one will not match the other, and both may appear as separate
         * case labels in one switch.
         */
        @android.support.annotation.IdRes
        public static final int tv_chage = 2131493386;
        @android.support.annotation.IdRes
        public static final int tv_change = 2131493387;
        @android.support.annotation.IdRes
        public static final int tv_chat = 2131493388;
        /**
         * tv_check_now lands between tv_chat and tv_close because "che" sorts after "cha" and
         * before "cl".
         */
        @android.support.annotation.IdRes
        public static final int tv_check_now = 2131493389;
        @android.support.annotation.IdRes
        public static final int tv_close = 2131493390;
        @android.support.annotation.IdRes
        public static final int tv_code = 2131493391;
        @android.support.annotation.IdRes
        public static final int tv_coin = 2131493392;
        /**
         * tv_coin_num follows tv_coin because a name sorts right after its own prefix. tv_coll_num
         * then follows because 'l' (0x6C) is after 'i' (0x69) at the fifth letter.
         */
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
        /**
         * The three tv_dialog_ entries sort bottom_btn, content, title, giving 2131493405,
         * 2131493406 and 2131493407.
         */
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
        /**
         * tv_feedback_anws and tv_feedback_faq are ordered by the first letter after the shared
         * prefix, 'a' before 'f'.
         */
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
        /**
         * tv_identify_moderator precedes the three tv_identy_ names because "identi" sorts before
         * "identy" ('i' < 'y'). Those three then go car, expert, user, at 2131493423 to
         * 2131493425.
         */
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
        /**
         * The tv_loading_ group sorts reload, tips, title. This is the same rule that orders the
         * album, audio and camera triples: 'r' < 't', then 'p' < 't' inside "ti".
         */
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
        /**
         * tv_mo_card_flag precedes tv_mobile because '_' (0x5F) sorts before 'b' (0x62).
         */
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
        /**
         * tv_other_login sits between tv_oper and tv_owner. At the fourth letter 't' falls between
         * 'p' and 'w', so the three values are 2131493446, 2131493447 and 2131493448.
         */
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
        /**
         * tv_recevie precedes tv_reply, 'c' before 'p', and both sit among the tv_r names by plain
         * character order, at 2131493456 and 2131493457.
         */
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
        /**
         * tv_sing_tip sorts after tv_show_area_tips because 'i' follows 'h' at the second letter
         * after "tv_s".
         */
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
        /**
         * tv_tip_count and tv_tip_num follow tv_tip as longer names sharing it as a prefix.
         * tv_tips comes after them because '_' (0x5F) precedes 's' (0x73).
         */
        @android.support.annotation.IdRes
        public static final int tv_tip_count = 2131493468;
        @android.support.annotation.IdRes
        public static final int tv_tip_num = 2131493469;
        @android.support.annotation.IdRes
        public static final int tv_tips = 2131493470;
        @android.support.annotation.IdRes
        public static final int tv_title = 2131493471;
        /**
         * tv_title1 and tv_title2 follow tv_title, which is their prefix, and precede tv_top_name.
         * Their values are 2131493472 and 2131493473, one and two above tv_title's 2131493471.
         */
        @android.support.annotation.IdRes
        public static final int tv_title1 = 2131493472;
        @android.support.annotation.IdRes
        public static final int tv_title2 = 2131493473;
        @android.support.annotation.IdRes
        public static final int tv_top_name = 2131493474;
        /**
         * The topic description and name fields are ordered desc1 to desc3, then name1 to name3.
         * The single-digit suffixes keep string order equal to numeric order, giving 2131493475
         * through 2131493480.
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
        /**
         * tv_violation_num_free follows tv_violation_num as an extension of it, so the pair is
         * 2131493483 and 2131493484.
         */
        @android.support.annotation.IdRes
        public static final int tv_violation_num_free = 2131493484;
        @android.support.annotation.IdRes
        public static final int tv_vip_tips = 2131493485;
        @android.support.annotation.IdRes
        public static final int tv_wechat_login = 2131493486;
        /**
         * The txt_ names come after every tv_ name because 'x' sorts after 'v' at the second
         * character. txt_cancel is 2131493487, one above tv_wechat_login.
         */
        @android.support.annotation.IdRes
        public static final int txt_cancel = 2131493487;
        @android.support.annotation.IdRes
        public static final int txt_car_1 = 2131493488;
        @android.support.annotation.IdRes
        public static final int txt_car_2 = 2131493489;
        @android.support.annotation.IdRes
        public static final int txt_car_plate = 2131493490;
        /**
         * The txt_choise_ entries sort one, three, two, which is alphabetical rather than numeric.
         * txt_choise_three therefore holds 2131493492 and txt_choise_two 2131493493.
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
        /**
         * type is its own entry, distinct from tv_type at 2131493481. Its 2131493498 follows the
         * txt_ run because "ty" sorts after "tx".
         */
        @android.support.annotation.IdRes
        public static final int type = 2131493498;
        @android.support.annotation.IdRes
        public static final int type_net_setting = 2131493499;
        /**
         * un_login_view_top precedes uniform because '_' (0x5F) sorts before 'i' (0x69) after the
         * shared "un". up follows both because 'p' follows 'n'.
         */
        @android.support.annotation.IdRes
        public static final int un_login_view_top = 2131493500;
        @android.support.annotation.IdRes
        public static final int uniform = 2131493501;
        @android.support.annotation.IdRes
        public static final int up = 2131493502;
        /**
         * The user_ group runs from user_change_pwd_im at 2131493503 to user_view at 2131493532,
         * thirty consecutive values. Within it, names differing only by suffix keep _im before
         * _title/_tv before _view by letter order.
         */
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
        /**
         * user_icon_im, user_icon_right_im and user_icon_view are ordered by the letter after
         * "user_icon_": 'i', 'r', then 'v'.
         */
        @android.support.annotation.IdRes
        public static final int user_icon_im = 2131493513;
        @android.support.annotation.IdRes
        public static final int user_icon_right_im = 2131493514;
        @android.support.annotation.IdRes
        public static final int user_icon_view = 2131493515;
        /**
         * user_image follows user_icon_view because "ima" sorts after "ico" ('m' > 'c').
         */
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
        /**
         * user_real_name sorts before its longer forms _im, _title and _view, because a prefix
         * always sorts first. Together they run 2131493525 to 2131493528.
         */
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
        /**
         * version starts the v names at 2131493533, ahead of video because "ve" sorts before "vi".
         */
        @android.support.annotation.IdRes
        public static final int version = 2131493533;
        @android.support.annotation.IdRes
        public static final int video = 2131493534;
        /**
         * The view_ names run from view_activity_divider at 2131493535 to view_wallet at
         * 2131493562. viewpager follows them because '_' (0x5F) sorts before 'p' (0x70).
         */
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
        /**
         * view_candy_five keeps its place after view_camera because "cand" sorts after "came" ('n'
         * > 'm').
         */
        @android.support.annotation.IdRes
        public static final int view_candy_five = 2131493544;
        /**
         * The view_choise_ entries follow the same one, three, two alphabetical order as the
         * txt_choise_ set. Their values are 2131493545 to 2131493547.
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
        /**
         * view_stub_empty and view_stub_loading are two neighbours, 2131493560 and 2131493561,
         * ordered 'e' before 'l'.
         */
        @android.support.annotation.IdRes
        public static final int view_stub_empty = 2131493560;
        @android.support.annotation.IdRes
        public static final int view_stub_loading = 2131493561;
        @android.support.annotation.IdRes
        public static final int view_wallet = 2131493562;
        /**
         * viewpager is distinct from view_pager at 2131493555. The two names differ only by the
         * underscore, and their values are eight apart because seven other names sort between
         * them.
         */
        @android.support.annotation.IdRes
        public static final int viewpager = 2131493563;
        @android.support.annotation.IdRes
        public static final int visible = 2131493564;
        /**
         * wrap and wrap_content are separate constants, with wrap first as the prefix of the
         * other.
         */
        @android.support.annotation.IdRes
        public static final int wrap = 2131493565;
        @android.support.annotation.IdRes
        public static final int wrap_content = 2131493566;
        /**
         * zip_code_et precedes zip_code_tv, 'e' before 't'. They close the first sorted run at
         * 2131493567 and 2131493568.
         */
        @android.support.annotation.IdRes
        public static final int zip_code_et = 2131493567;
        /**
         * Last field of the first run. The value after it, 2131493569, goes to
         * abl_personal_appbar, where the alphabet starts over.
         */
        @android.support.annotation.IdRes
        public static final int zip_code_tv = 2131493568;
        // Names the layouts bind that the entries above lack; compile-time only, as all of R2.
        @android.support.annotation.IdRes
        public static final int abl_personal_appbar = 2131493569;
        /**
         * arrow is 2131493570, one above abl_personal_appbar. That shows the second run keeps
         * counting from the first run's end rather than restarting its numbers the way its names
         * restart.
         */
        @android.support.annotation.IdRes
        public static final int arrow = 2131493570;
        /**
         * bitVideoAutoStatus sorts among the b names by its lowercase start. Its uppercase letters
         * only matter against names sharing "bit", and none appear here.
         */
        @android.support.annotation.IdRes
        public static final int bitVideoAutoStatus = 2131493571;
        /**
         * bp_refresh_layout precedes the btn_ names because 'p' sorts before 't' after the initial
         * 'b'.
         */
        @android.support.annotation.IdRes
        public static final int bp_refresh_layout = 2131493572;
        /**
         * The btn_ names run add_address, down, set_push, sign, sure, which is character order
         * after the prefix, at 2131493573 to 2131493577.
         */
        @android.support.annotation.IdRes
        public static final int btn_add_address = 2131493573;
        @android.support.annotation.IdRes
        public static final int btn_down = 2131493574;
        @android.support.annotation.IdRes
        public static final int btn_set_push = 2131493575;
        /**
         * btn_sign sits between btn_set_push and btn_sure because "si" sorts after "se" and before
         * "su".
         */
        @android.support.annotation.IdRes
        public static final int btn_sign = 2131493576;
        @android.support.annotation.IdRes
        public static final int btn_sure = 2131493577;
        /**
         * car_coin starts the c names at 2131493578. Then come chat_count, chat_name and chat_rl,
         * ordered by the letter after "chat_".
         */
        @android.support.annotation.IdRes
        public static final int car_coin = 2131493578;
        @android.support.annotation.IdRes
        public static final int chat_count = 2131493579;
        @android.support.annotation.IdRes
        public static final int chat_name = 2131493580;
        @android.support.annotation.IdRes
        public static final int chat_rl = 2131493581;
        /**
         * cl_content precedes clendata because '_' (0x5F) sorts before 'e' (0x65).
         */
        @android.support.annotation.IdRes
        public static final int cl_content = 2131493582;
        @android.support.annotation.IdRes
        public static final int clendata = 2131493583;
        @android.support.annotation.IdRes
        public static final int close_recomm = 2131493584;
        /**
         * coin_num_view precedes community_level because "coi" sorts before "com" ('i' < 'm').
         */
        @android.support.annotation.IdRes
        public static final int coin_num_view = 2131493585;
        @android.support.annotation.IdRes
        public static final int community_level = 2131493586;
        /**
         * container_rv and container_smart are 2131493587 and 2131493588. Each is a different
         * constant from the plain recycler and refresh names later in this run.
         */
        @android.support.annotation.IdRes
        public static final int container_rv = 2131493587;
        @android.support.annotation.IdRes
        public static final int container_smart = 2131493588;
        @android.support.annotation.IdRes
        public static final int customer_service = 2131493589;
        @android.support.annotation.IdRes
        public static final int et_code = 2131493590;
        /**
         * expanded_sign follows et_code because 'x' sorts after 't' after the shared 'e'.
         */
        @android.support.annotation.IdRes
        public static final int expanded_sign = 2131493591;
        @android.support.annotation.IdRes
        public static final int fans_txt = 2131493592;
        /**
         * The fl_ names sort prize, start_submit_feedback, tip, at 2131493593 to 2131493595.
         */
        @android.support.annotation.IdRes
        public static final int fl_prize = 2131493593;
        @android.support.annotation.IdRes
        public static final int fl_start_submit_feedback = 2131493594;
        @android.support.annotation.IdRes
        public static final int fl_tip = 2131493595;
        /**
         * focus_add and focus_view follow the fl_ entries because "fo" sorts after "fl".
         * follow_txt comes after them because "foll" sorts after "focu" ('l' > 'c').
         */
        @android.support.annotation.IdRes
        public static final int focus_add = 2131493596;
        @android.support.annotation.IdRes
        public static final int focus_view = 2131493597;
        @android.support.annotation.IdRes
        public static final int follow_txt = 2131493598;
        /**
         * group_car, group_empty and group_has_car run in letter order after "group_", 2131493599
         * to 2131493601.
         */
        @android.support.annotation.IdRes
        public static final int group_car = 2131493599;
        @android.support.annotation.IdRes
        public static final int group_empty = 2131493600;
        @android.support.annotation.IdRes
        public static final int group_has_car = 2131493601;
        /**
         * img_car and indicator keep "im" before "in". ivAvatar follows them because "iv" sorts
         * after both.
         */
        @android.support.annotation.IdRes
        public static final int img_car = 2131493602;
        @android.support.annotation.IdRes
        public static final int indicator = 2131493603;
        /**
         * ivAvatar and iv_avatar are two separate constants, 2131493604 and 2131493605. Uppercase
         * 'A' (0x41) sorts before '_' (0x5F), which is why the camel-case name comes first.
         */
        @android.support.annotation.IdRes
        public static final int ivAvatar = 2131493604;
        @android.support.annotation.IdRes
        public static final int iv_avatar = 2131493605;
        @android.support.annotation.IdRes
        public static final int iv_back = 2131493606;
        /**
         * iv_big_v, iv_big_vip and iv_bigv are three distinct values, 2131493607 to 2131493609.
         * iv_big_v comes first as the prefix of iv_big_vip, and both precede iv_bigv because '_'
         * (0x5F) is below 'v' (0x76).
         */
        @android.support.annotation.IdRes
        public static final int iv_big_v = 2131493607;
        @android.support.annotation.IdRes
        public static final int iv_big_vip = 2131493608;
        @android.support.annotation.IdRes
        public static final int iv_bigv = 2131493609;
        /**
         * The iv_ names continue close, cover, image, logo, each one above the last, ending at
         * 2131493613.
         */
        @android.support.annotation.IdRes
        public static final int iv_close = 2131493610;
        @android.support.annotation.IdRes
        public static final int iv_cover = 2131493611;
        @android.support.annotation.IdRes
        public static final int iv_image = 2131493612;
        @android.support.annotation.IdRes
        public static final int iv_logo = 2131493613;
        /**
         * layout_indicator, ll_other and login_view_top sort by the second letter: 'a', 'l', 'o'.
         */
        @android.support.annotation.IdRes
        public static final int layout_indicator = 2131493614;
        @android.support.annotation.IdRes
        public static final int ll_other = 2131493615;
        @android.support.annotation.IdRes
        public static final int login_view_top = 2131493616;
        /**
         * message_txt is 2131493617. It sits alone among the m names ahead of the more_ group.
         */
        @android.support.annotation.IdRes
        public static final int message_txt = 2131493617;
        /**
         * The more_ names run about_rl, bbs_push_ctl_rl, check_versions_rl, clendata_rl,
         * feedback_rl, set_setting, from 2131493618 to 2131493623. "check" sorts before "clendata"
         * because 'h' < 'l'.
         */
        @android.support.annotation.IdRes
        public static final int more_about_rl = 2131493618;
        @android.support.annotation.IdRes
        public static final int more_bbs_push_ctl_rl = 2131493619;
        @android.support.annotation.IdRes
        public static final int more_check_versions_rl = 2131493620;
        @android.support.annotation.IdRes
        public static final int more_clendata_rl = 2131493621;
        @android.support.annotation.IdRes
        public static final int more_feedback_rl = 2131493622;
        @android.support.annotation.IdRes
        public static final int more_set_setting = 2131493623;
        /**
         * personcenter_activities_recycler is the only p name in this run. It is 2131493624,
         * between the more_ and r names.
         */
        @android.support.annotation.IdRes
        public static final int personcenter_activities_recycler = 2131493624;
        @android.support.annotation.IdRes
        public static final int receive_address = 2131493625;
        /**
         * recycle_view, recycler and recycler_view are three distinct ids, 2131493626 to
         * 2131493628. recycle_view comes first because '_' (0x5F) sorts below 'r' (0x72), and
         * recycler precedes recycler_view as its prefix.
         */
        @android.support.annotation.IdRes
        public static final int recycle_view = 2131493626;
        @android.support.annotation.IdRes
        public static final int recycler = 2131493627;
        @android.support.annotation.IdRes
        public static final int recycler_view = 2131493628;
        /**
         * refresh_layout is 2131493629. It is not the same constant as bp_refresh_layout at
         * 2131493572.
         */
        @android.support.annotation.IdRes
        public static final int refresh_layout = 2131493629;
        /**
         * The rl_ names go bottom, content, next, video_auto_setting. rlayout_invite_friend
         * follows them because '_' (0x5F) sorts below 'a' (0x61).
         */
        @android.support.annotation.IdRes
        public static final int rl_bottom = 2131493630;
        @android.support.annotation.IdRes
        public static final int rl_content = 2131493631;
        @android.support.annotation.IdRes
        public static final int rl_next = 2131493632;
        @android.support.annotation.IdRes
        public static final int rl_video_auto_setting = 2131493633;
        @android.support.annotation.IdRes
        public static final int rlayout_invite_friend = 2131493634;
        /**
         * root comes before root_no_login and root_user_info as their shared prefix. The three
         * hold 2131493635 to 2131493637.
         */
        @android.support.annotation.IdRes
        public static final int root = 2131493635;
        @android.support.annotation.IdRes
        public static final int root_no_login = 2131493636;
        @android.support.annotation.IdRes
        public static final int root_user_info = 2131493637;
        /**
         * rv_group1 and rv_group2 differ only in the final digit and hold consecutive values
         * 2131493638 and 2131493639.
         */
        @android.support.annotation.IdRes
        public static final int rv_group1 = 2131493638;
        @android.support.annotation.IdRes
        public static final int rv_group2 = 2131493639;
        @android.support.annotation.IdRes
        public static final int sign_days_view = 2131493640;
        /**
         * sing_prize_view follows sign_days_view because "sin" sorts after "sig" ('n' > 'g').
         */
        @android.support.annotation.IdRes
        public static final int sing_prize_view = 2131493641;
        @android.support.annotation.IdRes
        public static final int status = 2131493642;
        /**
         * tb_personalize is 2131493643. It sits between status and user_txt in the second run,
         * apart from the tv_ names of the first run.
         */
        @android.support.annotation.IdRes
        public static final int tb_personalize = 2131493643;
        @android.support.annotation.IdRes
        public static final int user_txt = 2131493644;
        /**
         * Last id, 2131493645. The second run spans 2131493569 to 2131493645, which is 77 values
         * for 77 names.
         */
        @android.support.annotation.IdRes
        public static final int views_personal_title = 2131493645;
    }

    /**
     * Drawable constants tagged DrawableRes, all with the abc_ prefix and sorted by character
     * code. They run consecutively from 2131296257 to 2131296338, so the nth field holds
     * 2131296256 + n.
     */
    public static final class drawable {
        /**
         * First drawable, 2131296257. The last one, abc_textfield_search_material, is 81 steps
         * above at 2131296338.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        /**
         * The _000 and _015 suffixes are zero-padded to equal length, so string order and numeric
         * order agree. The 000 entry is 2131296261 and the 015 entry 2131296262.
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
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        /**
         * The switch-frame pair 00001 and 00012 is likewise padded to five digits, so 00001
         * precedes 00012 as 2131296268 before 2131296269.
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
        /**
         * abc_ic_ab_back_material opens the abc_ic_ icon names, which run to
         * abc_ic_voice_search_api_material at 2131296294.
         */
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
         * The star icons come as 16dp, 36dp, 48dp and then the half-star set in the same sizes.
         * This is because "star_b" sorts before "star_h" and the two-digit sizes sort the same as
         * their numbers.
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
        /**
         * holo_dark and holo_light pairs keep dark first because 'd' sorts before 'l'. The same
         * order holds for every dark/light pair in this class.
         */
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
        /**
         * The two list selector transition entries are the longest names here. Length does not
         * affect ordering, so they sit between the list_pressed and list_selector_disabled names
         * by letters alone.
         */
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
         * The scrubber control frames 000 and 005 use three-digit padding, so they order
         * numerically as 2131296314 and 2131296315.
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
         * The text select handles sort left, middle, right and then dark before light within each.
         * That gives six consecutive values, 2131296328 to 2131296333.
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
         * Last drawable, 2131296338, after abc_textfield_search_default_mtrl_alpha because 'm'
         * sorts after 'd'.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2131296338;
    }
	/**
	 * Dimension constants tagged DimenRes. They are written in two runs, the first with hex
	 * literals and the second with decimal ones. Both forms compile to the same kind of int
	 * constant, and the literal form has no effect on how the values are used. Names are sorted as
	 * strings rather than by their numeric part, which is why y11 sits between y1099 and y110.
	 */
	public static final class dimen {

		/**
		 * First dimension, 0x7f070449. The hex run continues one value per field to y264 at
		 * 0x7f0705b3, which is 363 fields in all (0x5b3 - 0x449 = 362 steps).
		 */
		@DimenRes
		public static final int y1091=0x7f070449;
		@DimenRes
		public static final int y1092=0x7f07044a;
		@DimenRes
		public static final int y1093=0x7f07044b;
		@DimenRes
		public static final int y1094=0x7f07044c;
		@DimenRes
		public static final int y1095=0x7f07044d;
		@DimenRes
		public static final int y1096=0x7f07044e;
		@DimenRes
		public static final int y1097=0x7f07044f;
		@DimenRes
		public static final int y1098=0x7f070450;
		@DimenRes
		public static final int y1099=0x7f070451;
		/**
		 * y11 is 0x7f070452 and falls right after y1099 at 0x7f070451. The string "y11" sorts
		 * after "y1099" because '1' (0x31) is greater than '0' (0x30) at the third character.
		 */
		@DimenRes
		public static final int y11=0x7f070452;
		/**
		 * y110 at 0x7f070453 precedes y1100 at 0x7f070454 because a name sorts just before the
		 * names it is a prefix of.
		 */
		@DimenRes
		public static final int y110=0x7f070453;
		@DimenRes
		public static final int y1100=0x7f070454;
		@DimenRes
		public static final int y1101=0x7f070455;
		@DimenRes
		public static final int y1102=0x7f070456;
		@DimenRes
		public static final int y1103=0x7f070457;
		@DimenRes
		public static final int y1104=0x7f070458;
		@DimenRes
		public static final int y1105=0x7f070459;
		@DimenRes
		public static final int y1106=0x7f07045a;
		@DimenRes
		public static final int y1107=0x7f07045b;
		@DimenRes
		public static final int y1108=0x7f07045c;
		@DimenRes
		public static final int y1109=0x7f07045d;
		/**
		 * y111 at 0x7f07045e comes after y1109 at 0x7f07045d by the same string rule: at the
		 * fourth character, '1' outranks '0'.
		 */
		@DimenRes
		public static final int y111=0x7f07045e;
		@DimenRes
		public static final int y1110=0x7f07045f;
		@DimenRes
		public static final int y1111=0x7f070460;
		@DimenRes
		public static final int y1112=0x7f070461;
		@DimenRes
		public static final int y1113=0x7f070462;
		@DimenRes
		public static final int y1114=0x7f070463;
		@DimenRes
		public static final int y1115=0x7f070464;
		@DimenRes
		public static final int y1116=0x7f070465;
		@DimenRes
		public static final int y1117=0x7f070466;
		@DimenRes
		public static final int y1118=0x7f070467;
		@DimenRes
		public static final int y1119=0x7f070468;
		/**
		 * y112 at 0x7f070469 sits between y1119 and y1120, showing the pattern repeats for every
		 * three-digit name that prefixes four-digit ones.
		 */
		@DimenRes
		public static final int y112=0x7f070469;
		@DimenRes
		public static final int y1120=0x7f07046a;
		@DimenRes
		public static final int y1121=0x7f07046b;
		@DimenRes
		public static final int y1122=0x7f07046c;
		@DimenRes
		public static final int y1123=0x7f07046d;
		@DimenRes
		public static final int y1124=0x7f07046e;
		@DimenRes
		public static final int y1125=0x7f07046f;
		@DimenRes
		public static final int y1126=0x7f070470;
		@DimenRes
		public static final int y1127=0x7f070471;
		@DimenRes
		public static final int y1128=0x7f070472;
		@DimenRes
		public static final int y1129=0x7f070473;
		@DimenRes
		public static final int y113=0x7f070474;
		@DimenRes
		public static final int y1130=0x7f070475;
		@DimenRes
		public static final int y1131=0x7f070476;
		@DimenRes
		public static final int y1132=0x7f070477;
		@DimenRes
		public static final int y1133=0x7f070478;
		@DimenRes
		public static final int y1134=0x7f070479;
		@DimenRes
		public static final int y1135=0x7f07047a;
		@DimenRes
		public static final int y1136=0x7f07047b;
		@DimenRes
		public static final int y1137=0x7f07047c;
		@DimenRes
		public static final int y1138=0x7f07047d;
		@DimenRes
		public static final int y1139=0x7f07047e;
		@DimenRes
		public static final int y114=0x7f07047f;
		@DimenRes
		public static final int y1140=0x7f070480;
		@DimenRes
		public static final int y1141=0x7f070481;
		@DimenRes
		public static final int y1142=0x7f070482;
		@DimenRes
		public static final int y1143=0x7f070483;
		@DimenRes
		public static final int y1144=0x7f070484;
		@DimenRes
		public static final int y1145=0x7f070485;
		@DimenRes
		public static final int y1146=0x7f070486;
		@DimenRes
		public static final int y1147=0x7f070487;
		@DimenRes
		public static final int y1148=0x7f070488;
		@DimenRes
		public static final int y1149=0x7f070489;
		@DimenRes
		public static final int y115=0x7f07048a;
		@DimenRes
		public static final int y1150=0x7f07048b;
		@DimenRes
		public static final int y1151=0x7f07048c;
		@DimenRes
		public static final int y1152=0x7f07048d;
		@DimenRes
		public static final int y1153=0x7f07048e;
		@DimenRes
		public static final int y1154=0x7f07048f;
		@DimenRes
		public static final int y1155=0x7f070490;
		@DimenRes
		public static final int y1156=0x7f070491;
		@DimenRes
		public static final int y1157=0x7f070492;
		@DimenRes
		public static final int y1158=0x7f070493;
		@DimenRes
		public static final int y1159=0x7f070494;
		@DimenRes
		public static final int y116=0x7f070495;
		@DimenRes
		public static final int y1160=0x7f070496;
		@DimenRes
		public static final int y1161=0x7f070497;
		@DimenRes
		public static final int y1162=0x7f070498;
		@DimenRes
		public static final int y1163=0x7f070499;
		@DimenRes
		public static final int y1164=0x7f07049a;
		@DimenRes
		public static final int y1165=0x7f07049b;
		@DimenRes
		public static final int y1166=0x7f07049c;
		@DimenRes
		public static final int y1167=0x7f07049d;
		@DimenRes
		public static final int y1168=0x7f07049e;
		@DimenRes
		public static final int y1169=0x7f07049f;
		@DimenRes
		public static final int y117=0x7f0704a0;
		@DimenRes
		public static final int y1170=0x7f0704a1;
		@DimenRes
		public static final int y1171=0x7f0704a2;
		@DimenRes
		public static final int y1172=0x7f0704a3;
		@DimenRes
		public static final int y1173=0x7f0704a4;
		@DimenRes
		public static final int y1174=0x7f0704a5;
		@DimenRes
		public static final int y1175=0x7f0704a6;
		@DimenRes
		public static final int y1176=0x7f0704a7;
		@DimenRes
		public static final int y1177=0x7f0704a8;
		@DimenRes
		public static final int y1178=0x7f0704a9;
		@DimenRes
		public static final int y1179=0x7f0704aa;
		@DimenRes
		public static final int y118=0x7f0704ab;
		@DimenRes
		public static final int y1180=0x7f0704ac;
		@DimenRes
		public static final int y1181=0x7f0704ad;
		@DimenRes
		public static final int y1182=0x7f0704ae;
		@DimenRes
		public static final int y1183=0x7f0704af;
		@DimenRes
		public static final int y1184=0x7f0704b0;
		@DimenRes
		public static final int y1185=0x7f0704b1;
		@DimenRes
		public static final int y1186=0x7f0704b2;
		@DimenRes
		public static final int y1187=0x7f0704b3;
		@DimenRes
		public static final int y1188=0x7f0704b4;
		@DimenRes
		public static final int y1189=0x7f0704b5;
		@DimenRes
		public static final int y119=0x7f0704b6;
		@DimenRes
		public static final int y1190=0x7f0704b7;
		@DimenRes
		public static final int y1191=0x7f0704b8;
		@DimenRes
		public static final int y1192=0x7f0704b9;
		@DimenRes
		public static final int y1193=0x7f0704ba;
		@DimenRes
		public static final int y1194=0x7f0704bb;
		@DimenRes
		public static final int y1195=0x7f0704bc;
		@DimenRes
		public static final int y1196=0x7f0704bd;
		@DimenRes
		public static final int y1197=0x7f0704be;
		@DimenRes
		public static final int y1198=0x7f0704bf;
		@DimenRes
		public static final int y1199=0x7f0704c0;
		/**
		 * y12 at 0x7f0704c1 follows y1199 at 0x7f0704c0. It comes after every name starting "y11"
		 * because '2' outranks '1' at the third character.
		 */
		@DimenRes
		public static final int y12=0x7f0704c1;
		/**
		 * y120 precedes y1200, and both come before y1201. The whole "y12x" group runs from here
		 * to y1280.
		 */
		@DimenRes
		public static final int y120=0x7f0704c2;
		@DimenRes
		public static final int y1200=0x7f0704c3;
		@DimenRes
		public static final int y1201=0x7f0704c4;
		@DimenRes
		public static final int y1202=0x7f0704c5;
		@DimenRes
		public static final int y1203=0x7f0704c6;
		@DimenRes
		public static final int y1204=0x7f0704c7;
		@DimenRes
		public static final int y1205=0x7f0704c8;
		@DimenRes
		public static final int y1206=0x7f0704c9;
		@DimenRes
		public static final int y1207=0x7f0704ca;
		@DimenRes
		public static final int y1208=0x7f0704cb;
		@DimenRes
		public static final int y1209=0x7f0704cc;
		@DimenRes
		public static final int y121=0x7f0704cd;
		@DimenRes
		public static final int y1210=0x7f0704ce;
		@DimenRes
		public static final int y1211=0x7f0704cf;
		@DimenRes
		public static final int y1212=0x7f0704d0;
		@DimenRes
		public static final int y1213=0x7f0704d1;
		@DimenRes
		public static final int y1214=0x7f0704d2;
		@DimenRes
		public static final int y1215=0x7f0704d3;
		@DimenRes
		public static final int y1216=0x7f0704d4;
		@DimenRes
		public static final int y1217=0x7f0704d5;
		@DimenRes
		public static final int y1218=0x7f0704d6;
		@DimenRes
		public static final int y1219=0x7f0704d7;
		@DimenRes
		public static final int y122=0x7f0704d8;
		@DimenRes
		public static final int y1220=0x7f0704d9;
		@DimenRes
		public static final int y1221=0x7f0704da;
		@DimenRes
		public static final int y1222=0x7f0704db;
		@DimenRes
		public static final int y1223=0x7f0704dc;
		@DimenRes
		public static final int y1224=0x7f0704dd;
		@DimenRes
		public static final int y1225=0x7f0704de;
		@DimenRes
		public static final int y1226=0x7f0704df;
		@DimenRes
		public static final int y1227=0x7f0704e0;
		@DimenRes
		public static final int y1228=0x7f0704e1;
		@DimenRes
		public static final int y1229=0x7f0704e2;
		@DimenRes
		public static final int y123=0x7f0704e3;
		@DimenRes
		public static final int y1230=0x7f0704e4;
		@DimenRes
		public static final int y1231=0x7f0704e5;
		@DimenRes
		public static final int y1232=0x7f0704e6;
		@DimenRes
		public static final int y1233=0x7f0704e7;
		@DimenRes
		public static final int y1234=0x7f0704e8;
		@DimenRes
		public static final int y1235=0x7f0704e9;
		@DimenRes
		public static final int y1236=0x7f0704ea;
		@DimenRes
		public static final int y1237=0x7f0704eb;
		@DimenRes
		public static final int y1238=0x7f0704ec;
		@DimenRes
		public static final int y1239=0x7f0704ed;
		@DimenRes
		public static final int y124=0x7f0704ee;
		@DimenRes
		public static final int y1240=0x7f0704ef;
		@DimenRes
		public static final int y1241=0x7f0704f0;
		@DimenRes
		public static final int y1242=0x7f0704f1;
		@DimenRes
		public static final int y1243=0x7f0704f2;
		@DimenRes
		public static final int y1244=0x7f0704f3;
		@DimenRes
		public static final int y1245=0x7f0704f4;
		@DimenRes
		public static final int y1246=0x7f0704f5;
		@DimenRes
		public static final int y1247=0x7f0704f6;
		@DimenRes
		public static final int y1248=0x7f0704f7;
		@DimenRes
		public static final int y1249=0x7f0704f8;
		@DimenRes
		public static final int y125=0x7f0704f9;
		@DimenRes
		public static final int y1250=0x7f0704fa;
		@DimenRes
		public static final int y1251=0x7f0704fb;
		@DimenRes
		public static final int y1252=0x7f0704fc;
		@DimenRes
		public static final int y1253=0x7f0704fd;
		@DimenRes
		public static final int y1254=0x7f0704fe;
		@DimenRes
		public static final int y1255=0x7f0704ff;
		@DimenRes
		public static final int y1256=0x7f070500;
		@DimenRes
		public static final int y1257=0x7f070501;
		@DimenRes
		public static final int y1258=0x7f070502;
		@DimenRes
		public static final int y1259=0x7f070503;
		@DimenRes
		public static final int y126=0x7f070504;
		@DimenRes
		public static final int y1260=0x7f070505;
		@DimenRes
		public static final int y1261=0x7f070506;
		@DimenRes
		public static final int y1262=0x7f070507;
		@DimenRes
		public static final int y1263=0x7f070508;
		@DimenRes
		public static final int y1264=0x7f070509;
		@DimenRes
		public static final int y1265=0x7f07050a;
		@DimenRes
		public static final int y1266=0x7f07050b;
		@DimenRes
		public static final int y1267=0x7f07050c;
		@DimenRes
		public static final int y1268=0x7f07050d;
		@DimenRes
		public static final int y1269=0x7f07050e;
		@DimenRes
		public static final int y127=0x7f07050f;
		@DimenRes
		public static final int y1270=0x7f070510;
		@DimenRes
		public static final int y1271=0x7f070511;
		@DimenRes
		public static final int y1272=0x7f070512;
		@DimenRes
		public static final int y1273=0x7f070513;
		@DimenRes
		public static final int y1274=0x7f070514;
		@DimenRes
		public static final int y1275=0x7f070515;
		@DimenRes
		public static final int y1276=0x7f070516;
		@DimenRes
		public static final int y1277=0x7f070517;
		@DimenRes
		public static final int y1278=0x7f070518;
		@DimenRes
		public static final int y1279=0x7f070519;
		/**
		 * y128 at 0x7f07051a comes before y1280 at 0x7f07051b. y129 at 0x7f07051c follows y1280
		 * because "y129" outranks "y128" at the fourth character.
		 */
		@DimenRes
		public static final int y128=0x7f07051a;
		@DimenRes
		public static final int y1280=0x7f07051b;
		@DimenRes
		public static final int y129=0x7f07051c;
		/**
		 * y13 at 0x7f07051d begins a stretch where no four-digit names remain. From here each
		 * two-digit name is followed by its ten three-digit extensions, y130 to y139.
		 */
		@DimenRes
		public static final int y13=0x7f07051d;
		@DimenRes
		public static final int y130=0x7f07051e;
		@DimenRes
		public static final int y131=0x7f07051f;
		@DimenRes
		public static final int y132=0x7f070520;
		@DimenRes
		public static final int y133=0x7f070521;
		@DimenRes
		public static final int y134=0x7f070522;
		@DimenRes
		public static final int y135=0x7f070523;
		@DimenRes
		public static final int y136=0x7f070524;
		@DimenRes
		public static final int y137=0x7f070525;
		@DimenRes
		public static final int y138=0x7f070526;
		@DimenRes
		public static final int y139=0x7f070527;
		@DimenRes
		public static final int y14=0x7f070528;
		@DimenRes
		public static final int y140=0x7f070529;
		@DimenRes
		public static final int y141=0x7f07052a;
		@DimenRes
		public static final int y142=0x7f07052b;
		@DimenRes
		public static final int y143=0x7f07052c;
		@DimenRes
		public static final int y144=0x7f07052d;
		@DimenRes
		public static final int y145=0x7f07052e;
		@DimenRes
		public static final int y146=0x7f07052f;
		@DimenRes
		public static final int y147=0x7f070530;
		@DimenRes
		public static final int y148=0x7f070531;
		@DimenRes
		public static final int y149=0x7f070532;
		@DimenRes
		public static final int y15=0x7f070533;
		@DimenRes
		public static final int y150=0x7f070534;
		@DimenRes
		public static final int y151=0x7f070535;
		@DimenRes
		public static final int y152=0x7f070536;
		@DimenRes
		public static final int y153=0x7f070537;
		@DimenRes
		public static final int y154=0x7f070538;
		@DimenRes
		public static final int y155=0x7f070539;
		@DimenRes
		public static final int y156=0x7f07053a;
		@DimenRes
		public static final int y157=0x7f07053b;
		@DimenRes
		public static final int y158=0x7f07053c;
		@DimenRes
		public static final int y159=0x7f07053d;
		@DimenRes
		public static final int y16=0x7f07053e;
		@DimenRes
		public static final int y160=0x7f07053f;
		@DimenRes
		public static final int y161=0x7f070540;
		@DimenRes
		public static final int y162=0x7f070541;
		@DimenRes
		public static final int y163=0x7f070542;
		@DimenRes
		public static final int y164=0x7f070543;
		@DimenRes
		public static final int y165=0x7f070544;
		@DimenRes
		public static final int y166=0x7f070545;
		@DimenRes
		public static final int y167=0x7f070546;
		@DimenRes
		public static final int y168=0x7f070547;
		@DimenRes
		public static final int y169=0x7f070548;
		@DimenRes
		public static final int y17=0x7f070549;
		@DimenRes
		public static final int y170=0x7f07054a;
		@DimenRes
		public static final int y171=0x7f07054b;
		@DimenRes
		public static final int y172=0x7f07054c;
		@DimenRes
		public static final int y173=0x7f07054d;
		@DimenRes
		public static final int y174=0x7f07054e;
		@DimenRes
		public static final int y175=0x7f07054f;
		@DimenRes
		public static final int y176=0x7f070550;
		@DimenRes
		public static final int y177=0x7f070551;
		@DimenRes
		public static final int y178=0x7f070552;
		@DimenRes
		public static final int y179=0x7f070553;
		@DimenRes
		public static final int y18=0x7f070554;
		@DimenRes
		public static final int y180=0x7f070555;
		@DimenRes
		public static final int y181=0x7f070556;
		@DimenRes
		public static final int y182=0x7f070557;
		@DimenRes
		public static final int y183=0x7f070558;
		@DimenRes
		public static final int y184=0x7f070559;
		@DimenRes
		public static final int y185=0x7f07055a;
		@DimenRes
		public static final int y186=0x7f07055b;
		@DimenRes
		public static final int y187=0x7f07055c;
		@DimenRes
		public static final int y188=0x7f07055d;
		@DimenRes
		public static final int y189=0x7f07055e;
		@DimenRes
		public static final int y19=0x7f07055f;
		@DimenRes
		public static final int y190=0x7f070560;
		@DimenRes
		public static final int y191=0x7f070561;
		@DimenRes
		public static final int y192=0x7f070562;
		@DimenRes
		public static final int y193=0x7f070563;
		@DimenRes
		public static final int y194=0x7f070564;
		@DimenRes
		public static final int y195=0x7f070565;
		@DimenRes
		public static final int y196=0x7f070566;
		@DimenRes
		public static final int y197=0x7f070567;
		@DimenRes
		public static final int y198=0x7f070568;
		@DimenRes
		public static final int y199=0x7f070569;
		/**
		 * y1_5 at 0x7f07056a sits after y199 at 0x7f070569 and before y2 at 0x7f07056b. '_' (0x5F)
		 * sorts after every digit (0x30 to 0x39) but the name is still inside the "y1" group.
		 */
		@DimenRes
		public static final int y1_5=0x7f07056a;
		/**
		 * y2 at 0x7f07056b opens the "y2" group. It comes ahead of y20 at 0x7f07056c because it is
		 * their prefix.
		 */
		@DimenRes
		public static final int y2=0x7f07056b;
		/**
		 * y20 precedes y200 through y209, and y21 only follows after them. This is the same
		 * prefix-first rule seen at y11 and y12.
		 */
		@DimenRes
		public static final int y20=0x7f07056c;
		@DimenRes
		public static final int y200=0x7f07056d;
		@DimenRes
		public static final int y201=0x7f07056e;
		@DimenRes
		public static final int y202=0x7f07056f;
		@DimenRes
		public static final int y203=0x7f070570;
		@DimenRes
		public static final int y204=0x7f070571;
		@DimenRes
		public static final int y205=0x7f070572;
		@DimenRes
		public static final int y206=0x7f070573;
		@DimenRes
		public static final int y207=0x7f070574;
		@DimenRes
		public static final int y208=0x7f070575;
		@DimenRes
		public static final int y209=0x7f070576;
		@DimenRes
		public static final int y21=0x7f070577;
		@DimenRes
		public static final int y210=0x7f070578;
		@DimenRes
		public static final int y211=0x7f070579;
		@DimenRes
		public static final int y212=0x7f07057a;
		@DimenRes
		public static final int y213=0x7f07057b;
		@DimenRes
		public static final int y214=0x7f07057c;
		@DimenRes
		public static final int y215=0x7f07057d;
		@DimenRes
		public static final int y216=0x7f07057e;
		@DimenRes
		public static final int y217=0x7f07057f;
		@DimenRes
		public static final int y218=0x7f070580;
		@DimenRes
		public static final int y219=0x7f070581;
		@DimenRes
		public static final int y22=0x7f070582;
		@DimenRes
		public static final int y220=0x7f070583;
		@DimenRes
		public static final int y221=0x7f070584;
		@DimenRes
		public static final int y222=0x7f070585;
		@DimenRes
		public static final int y223=0x7f070586;
		@DimenRes
		public static final int y224=0x7f070587;
		@DimenRes
		public static final int y225=0x7f070588;
		@DimenRes
		public static final int y226=0x7f070589;
		@DimenRes
		public static final int y227=0x7f07058a;
		@DimenRes
		public static final int y228=0x7f07058b;
		@DimenRes
		public static final int y229=0x7f07058c;
		@DimenRes
		public static final int y23=0x7f07058d;
		@DimenRes
		public static final int y230=0x7f07058e;
		@DimenRes
		public static final int y231=0x7f07058f;
		@DimenRes
		public static final int y232=0x7f070590;
		@DimenRes
		public static final int y233=0x7f070591;
		@DimenRes
		public static final int y234=0x7f070592;
		@DimenRes
		public static final int y235=0x7f070593;
		@DimenRes
		public static final int y236=0x7f070594;
		@DimenRes
		public static final int y237=0x7f070595;
		@DimenRes
		public static final int y238=0x7f070596;
		@DimenRes
		public static final int y239=0x7f070597;
		@DimenRes
		public static final int y24=0x7f070598;
		@DimenRes
		public static final int y240=0x7f070599;
		@DimenRes
		public static final int y241=0x7f07059a;
		@DimenRes
		public static final int y242=0x7f07059b;
		@DimenRes
		public static final int y243=0x7f07059c;
		@DimenRes
		public static final int y244=0x7f07059d;
		@DimenRes
		public static final int y245=0x7f07059e;
		@DimenRes
		public static final int y246=0x7f07059f;
		@DimenRes
		public static final int y247=0x7f0705a0;
		@DimenRes
		public static final int y248=0x7f0705a1;
		@DimenRes
		public static final int y249=0x7f0705a2;
		/**
		 * y25 at 0x7f0705a3 comes after y249 and ahead of y250. This is the pattern the hex run
		 * follows to its end.
		 */
		@DimenRes
		public static final int y25=0x7f0705a3;
		@DimenRes
		public static final int y250=0x7f0705a4;
		@DimenRes
		public static final int y251=0x7f0705a5;
		@DimenRes
		public static final int y252=0x7f0705a6;
		@DimenRes
		public static final int y253=0x7f0705a7;
		@DimenRes
		public static final int y254=0x7f0705a8;
		@DimenRes
		public static final int y255=0x7f0705a9;
		@DimenRes
		public static final int y256=0x7f0705aa;
		@DimenRes
		public static final int y257=0x7f0705ab;
		@DimenRes
		public static final int y258=0x7f0705ac;
		@DimenRes
		public static final int y259=0x7f0705ad;
		@DimenRes
		public static final int y26=0x7f0705ae;
		@DimenRes
		public static final int y260=0x7f0705af;
		@DimenRes
		public static final int y261=0x7f0705b0;
		@DimenRes
		public static final int y262=0x7f0705b1;
		@DimenRes
		public static final int y263=0x7f0705b2;
		/**
		 * Last hex-literal dimension, y264 at 0x7f0705b3.
		 */
		@DimenRes
		public static final int y264=0x7f0705b3;

        /**
         * First decimal-literal dimension, 2131232922. This run climbs by one per field to y999 at
         * 2131232994, which is 73 fields.
         */
        @DimenRes
        public static final int y933 = 2131232922;
        @DimenRes
        public static final int y934 = 2131232923;
        @DimenRes
        public static final int y935 = 2131232924;
        @DimenRes
        public static final int y936 = 2131232925;
        @DimenRes
        public static final int y937 = 2131232926;
        @DimenRes
        public static final int y938 = 2131232927;
        @DimenRes
        public static final int y939 = 2131232928;
        /**
         * y94 is 2131232929. It sits between y939 and y940 because "y94" is a prefix of y940 and
         * sorts after every "y93" name.
         */
        @DimenRes
        public static final int y94 = 2131232929;
        @DimenRes
        public static final int y940 = 2131232930;
        @DimenRes
        public static final int y941 = 2131232931;
        @DimenRes
        public static final int y942 = 2131232932;
        @DimenRes
        public static final int y943 = 2131232933;
        @DimenRes
        public static final int y944 = 2131232934;
        @DimenRes
        public static final int y945 = 2131232935;
        @DimenRes
        public static final int y946 = 2131232936;
        @DimenRes
        public static final int y947 = 2131232937;
        @DimenRes
        public static final int y948 = 2131232938;
        @DimenRes
        public static final int y949 = 2131232939;
        /**
         * y95 at 2131232940 follows y949 and precedes y950, with y950 to y959 then taking the next
         * ten values.
         */
        @DimenRes
        public static final int y95 = 2131232940;
        @DimenRes
        public static final int y950 = 2131232941;
        @DimenRes
        public static final int y951 = 2131232942;
        @DimenRes
        public static final int y952 = 2131232943;
        @DimenRes
        public static final int y953 = 2131232944;
        @DimenRes
        public static final int y954 = 2131232945;
        @DimenRes
        public static final int y955 = 2131232946;
        @DimenRes
        public static final int y956 = 2131232947;
        @DimenRes
        public static final int y957 = 2131232948;
        @DimenRes
        public static final int y958 = 2131232949;
        @DimenRes
        public static final int y959 = 2131232950;
        /**
         * y96 is 2131232951, eleven above y95, because the ten names y950 to y959 sort between
         * them.
         */
        @DimenRes
        public static final int y96 = 2131232951;
        @DimenRes
        public static final int y960 = 2131232952;
        @DimenRes
        public static final int y961 = 2131232953;
        @DimenRes
        public static final int y962 = 2131232954;
        @DimenRes
        public static final int y963 = 2131232955;
        @DimenRes
        public static final int y964 = 2131232956;
        @DimenRes
        public static final int y965 = 2131232957;
        @DimenRes
        public static final int y966 = 2131232958;
        @DimenRes
        public static final int y967 = 2131232959;
        @DimenRes
        public static final int y968 = 2131232960;
        @DimenRes
        public static final int y969 = 2131232961;
        /**
         * y97 at 2131232962 repeats the eleven-value spacing from y96: the ten y96x names fill the
         * gap.
         */
        @DimenRes
        public static final int y97 = 2131232962;
        @DimenRes
        public static final int y970 = 2131232963;
        @DimenRes
        public static final int y971 = 2131232964;
        @DimenRes
        public static final int y972 = 2131232965;
        @DimenRes
        public static final int y973 = 2131232966;
        @DimenRes
        public static final int y974 = 2131232967;
        @DimenRes
        public static final int y975 = 2131232968;
        @DimenRes
        public static final int y976 = 2131232969;
        @DimenRes
        public static final int y977 = 2131232970;
        @DimenRes
        public static final int y978 = 2131232971;
        @DimenRes
        public static final int y979 = 2131232972;
        /**
         * y98 at 2131232973 keeps the same eleven-step spacing from y97.
         */
        @DimenRes
        public static final int y98 = 2131232973;
        @DimenRes
        public static final int y980 = 2131232974;
        @DimenRes
        public static final int y981 = 2131232975;
        @DimenRes
        public static final int y982 = 2131232976;
        @DimenRes
        public static final int y983 = 2131232977;
        @DimenRes
        public static final int y984 = 2131232978;
        @DimenRes
        public static final int y985 = 2131232979;
        @DimenRes
        public static final int y986 = 2131232980;
        @DimenRes
        public static final int y987 = 2131232981;
        @DimenRes
        public static final int y988 = 2131232982;
        @DimenRes
        public static final int y989 = 2131232983;
        /**
         * y99 is 2131232984, and y990 to y999 take 2131232985 to 2131232994 after it.
         */
        @DimenRes
        public static final int y99 = 2131232984;
        @DimenRes
        public static final int y990 = 2131232985;
        @DimenRes
        public static final int y991 = 2131232986;
        @DimenRes
        public static final int y992 = 2131232987;
        @DimenRes
        public static final int y993 = 2131232988;
        @DimenRes
        public static final int y994 = 2131232989;
        @DimenRes
        public static final int y995 = 2131232990;
        @DimenRes
        public static final int y996 = 2131232991;
        @DimenRes
        public static final int y997 = 2131232992;
        @DimenRes
        public static final int y998 = 2131232993;
        /**
         * Last dimension, y999 at 2131232994. No field follows it in this class.
         */
        @DimenRes
        public static final int y999 = 2131232994;
	}
    /**
     * Color constants tagged ColorRes, sorted by character code. Uppercase letters sort before
     * lowercase ones and digits before both. The run climbs by one from 2131099649, and the single
     * entry after tooltip_background_light continues that count.
     */
    public static final class color {
        /**
         * First color, 2131099649. The nth color field holds 2131099648 + n, so
         * tooltip_background_light, the 327th, is 2131099975.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        /**
         * The primary text disable-only pair comes before plain primary_text pairs because
         * "primary_text_d" sorts before "primary_text_m". Dark precedes light within each pair.
         */
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        /**
         * The abc_tint_ names sort btn_checkable, default, edittext, seek_thumb, spinner,
         * switch_track, at 2131099667 to 2131099672.
         */
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes
        public static final int abc_tint_default = 2131099668;
        @ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099672;
        @ColorRes
        public static final int accent_material_dark = 2131099673;
        @ColorRes
        public static final int accent_material_light = 2131099674;
        @ColorRes
        public static final int background_floating_material_dark = 2131099675;
        @ColorRes
        public static final int background_floating_material_light = 2131099676;
        @ColorRes
        public static final int background_material_dark = 2131099677;
        @ColorRes
        public static final int background_material_light = 2131099678;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099679;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099680;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099681;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099682;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099683;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099684;
        @ColorRes
        public static final int button_material_dark = 2131099685;
        @ColorRes
        public static final int button_material_light = 2131099686;
        /**
         * cardview_dark_background and cardview_light_background come before the two shadow names
         * because "cardview_d" and "cardview_l" both sort below "cardview_s".
         */
        @ColorRes
        public static final int cardview_dark_background = 2131099687;
        @ColorRes
        public static final int cardview_light_background = 2131099688;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131099689;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131099690;
        @ColorRes
        public static final int common_address_dialog_bg = 2131099691;
        @ColorRes
        public static final int common_address_dialog_tab = 2131099692;
        /**
         * common_c_cs_1 is followed by common_c_cs_10 through common_c_cs_14 before common_c_cs_2,
         * because the names sort as strings. cs_1 is 2131099693 and cs_2 is 2131099699.
         */
        @ColorRes
        public static final int common_c_cs_1 = 2131099693;
        @ColorRes
        public static final int common_c_cs_10 = 2131099694;
        @ColorRes
        public static final int common_c_cs_11 = 2131099695;
        @ColorRes
        public static final int common_c_cs_12 = 2131099696;
        @ColorRes
        public static final int common_c_cs_13 = 2131099697;
        @ColorRes
        public static final int common_c_cs_14 = 2131099698;
        /**
         * common_c_cs_2 at 2131099699 comes only after cs_10 to cs_14 have taken 2131099694 to
         * 2131099698.
         */
        @ColorRes
        public static final int common_c_cs_2 = 2131099699;
        @ColorRes
        public static final int common_c_cs_3 = 2131099700;
        @ColorRes
        public static final int common_c_cs_4 = 2131099701;
        @ColorRes
        public static final int common_c_cs_5 = 2131099702;
        @ColorRes
        public static final int common_c_cs_6 = 2131099703;
        @ColorRes
        public static final int common_c_cs_7 = 2131099704;
        @ColorRes
        public static final int common_c_cs_8 = 2131099705;
        @ColorRes
        public static final int common_c_cs_9 = 2131099706;
        /**
         * common_c_img_holder_light follows the cs_ run because 'i' sorts after 'c' after
         * "common_c_".
         */
        @ColorRes
        public static final int common_c_img_holder_light = 2131099707;
        /**
         * The loading entries pair each plain name with its _dark form next to it, for example
         * 2131099708 and 2131099709, because the plain name is a prefix of the dark one.
         */
        @ColorRes
        public static final int common_c_loading_bg = 2131099708;
        @ColorRes
        public static final int common_c_loading_bg_dark = 2131099709;
        @ColorRes
        public static final int common_c_loading_btn = 2131099710;
        @ColorRes
        public static final int common_c_loading_btn_dark = 2131099711;
        @ColorRes
        public static final int common_c_loading_tips = 2131099712;
        @ColorRes
        public static final int common_c_loading_tips_dark = 2131099713;
        @ColorRes
        public static final int common_c_unfollowed_bg = 2131099714;
        /**
         * The common_color_bg_ names run 1 to 9, with _press and _alpha variants directly after
         * their base. bg_3 is 2131099717 and bg_3_press 2131099718.
         */
        @ColorRes
        public static final int common_color_bg_1 = 2131099715;
        @ColorRes
        public static final int common_color_bg_2 = 2131099716;
        @ColorRes
        public static final int common_color_bg_3 = 2131099717;
        @ColorRes
        public static final int common_color_bg_3_press = 2131099718;
        @ColorRes
        public static final int common_color_bg_4 = 2131099719;
        @ColorRes
        public static final int common_color_bg_4_press = 2131099720;
        @ColorRes
        public static final int common_color_bg_5 = 2131099721;
        @ColorRes
        public static final int common_color_bg_6 = 2131099722;
        @ColorRes
        public static final int common_color_bg_6_press = 2131099723;
        @ColorRes
        public static final int common_color_bg_7 = 2131099724;
        @ColorRes
        public static final int common_color_bg_8 = 2131099725;
        @ColorRes
        public static final int common_color_bg_9 = 2131099726;
        /**
         * common_color_bg_9_alpha follows bg_9 as its longer form, at 2131099727 after 2131099726.
         */
        @ColorRes
        public static final int common_color_bg_9_alpha = 2131099727;
        @ColorRes
        public static final int common_color_ln_1 = 2131099728;
        @ColorRes
        public static final int common_color_ln_1_press = 2131099729;
        @ColorRes
        public static final int common_color_ln_2 = 2131099730;
        @ColorRes
        public static final int common_color_ln_2_press = 2131099731;
        @ColorRes
        public static final int common_color_ln_3 = 2131099732;
        @ColorRes
        public static final int common_color_ln_4 = 2131099733;
        /**
         * common_color_tx_1 is followed by tx_10 through tx_16 and only then tx_1_press. '_'
         * (0x5F) sorts after every digit, so tx_1 is 2131099734 and tx_1_press 2131099742.
         */
        @ColorRes
        public static final int common_color_tx_1 = 2131099734;
        @ColorRes
        public static final int common_color_tx_10 = 2131099735;
        @ColorRes
        public static final int common_color_tx_11 = 2131099736;
        @ColorRes
        public static final int common_color_tx_12 = 2131099737;
        @ColorRes
        public static final int common_color_tx_13 = 2131099738;
        @ColorRes
        public static final int common_color_tx_14 = 2131099739;
        @ColorRes
        public static final int common_color_tx_15 = 2131099740;
        @ColorRes
        public static final int common_color_tx_16 = 2131099741;
        /**
         * tx_1_press is 2131099742, eight above tx_1, because the seven names tx_10 to tx_16 sort
         * between them.
         */
        @ColorRes
        public static final int common_color_tx_1_press = 2131099742;
        @ColorRes
        public static final int common_color_tx_2 = 2131099743;
        @ColorRes
        public static final int common_color_tx_2_press = 2131099744;
        @ColorRes
        public static final int common_color_tx_3 = 2131099745;
        @ColorRes
        public static final int common_color_tx_3_press = 2131099746;
        @ColorRes
        public static final int common_color_tx_4 = 2131099747;
        @ColorRes
        public static final int common_color_tx_4_press = 2131099748;
        @ColorRes
        public static final int common_color_tx_5 = 2131099749;
        /**
         * common_color_tx_5_alpha precedes tx_5_press because 'a' sorts before 'p'. The trio tx_5,
         * tx_5_alpha, tx_5_press is 2131099749 to 2131099751.
         */
        @ColorRes
        public static final int common_color_tx_5_alpha = 2131099750;
        @ColorRes
        public static final int common_color_tx_5_press = 2131099751;
        @ColorRes
        public static final int common_color_tx_6 = 2131099752;
        @ColorRes
        public static final int common_color_tx_6_press = 2131099753;
        @ColorRes
        public static final int common_color_tx_7 = 2131099754;
        @ColorRes
        public static final int common_color_tx_7_press = 2131099755;
        @ColorRes
        public static final int common_color_tx_8 = 2131099756;
        /**
         * tx_8_alpha and tx_8_press follow tx_8 in the same order as the tx_5 trio, at 2131099757
         * and 2131099758.
         */
        @ColorRes
        public static final int common_color_tx_8_alpha = 2131099757;
        @ColorRes
        public static final int common_color_tx_8_press = 2131099758;
        @ColorRes
        public static final int common_color_tx_9 = 2131099759;
        @ColorRes
        public static final int common_search_shadow = 2131099760;
        @ColorRes
        public static final int common_search_stroke = 2131099761;
        /**
         * The common_title_ entries sort bg_dark, bg_default, txt_dark, txt_default, at 2131099762
         * to 2131099765.
         */
        @ColorRes
        public static final int common_title_bg_dark = 2131099762;
        @ColorRes
        public static final int common_title_bg_default = 2131099763;
        @ColorRes
        public static final int common_title_txt_dark = 2131099764;
        @ColorRes
        public static final int common_title_txt_default = 2131099765;
        @ColorRes
        public static final int common_webview_progress_color = 2131099766;
        /**
         * The design_ colors start here at 2131099767, after the common_ names because 'd' sorts
         * after 'c'.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099767;
        @ColorRes
        public static final int design_error = 2131099768;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099769;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099770;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099771;
        /**
         * The four fab stroke names sort end_inner, end_outer, top_inner, top_outer, at 2131099772
         * to 2131099775.
         */
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099772;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099773;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099774;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099775;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099776;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099777;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099778;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099779;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099780;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099781;
        @ColorRes
        public static final int error_color_material = 2131099782;
        @ColorRes
        public static final int foreground_material_dark = 2131099783;
        @ColorRes
        public static final int foreground_material_light = 2131099784;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099785;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099786;
        /**
         * The libadapter_dialog_ names pair each color with its _dark form, eight entries from
         * 2131099787 to 2131099794.
         */
        @ColorRes
        public static final int libadapter_dialog_bg = 2131099787;
        @ColorRes
        public static final int libadapter_dialog_bg_dark = 2131099788;
        @ColorRes
        public static final int libadapter_dialog_cancel_bg = 2131099789;
        @ColorRes
        public static final int libadapter_dialog_cancel_bg_dark = 2131099790;
        @ColorRes
        public static final int libadapter_dialog_div = 2131099791;
        @ColorRes
        public static final int libadapter_dialog_div_dark = 2131099792;
        @ColorRes
        public static final int libadapter_dialog_text_bg = 2131099793;
        @ColorRes
        public static final int libadapter_dialog_text_bg_dark = 2131099794;
        /**
         * The material_ colors are ordered by name, not by the number in the name.
         * material_grey_50 at 2131099802 sits after grey_300 and before grey_600 because "5" sorts
         * between "3" and "6".
         */
        @ColorRes
        public static final int material_blue_grey_800 = 2131099795;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099796;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099797;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099798;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099799;
        @ColorRes
        public static final int material_grey_100 = 2131099800;
        @ColorRes
        public static final int material_grey_300 = 2131099801;
        @ColorRes
        public static final int material_grey_50 = 2131099802;
        @ColorRes
        public static final int material_grey_600 = 2131099803;
        @ColorRes
        public static final int material_grey_800 = 2131099804;
        @ColorRes
        public static final int material_grey_850 = 2131099805;
        @ColorRes
        public static final int material_grey_900 = 2131099806;
        @ColorRes
        public static final int notification_action_color_filter = 2131099807;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099808;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099809;
        /**
         * personcenter_10_persent_FF4B3B is the first personcenter_ color, 2131099810. Names whose
         * suffix starts with a digit sort before those starting with a letter.
         */
        @ColorRes
        public static final int personcenter_10_persent_FF4B3B = 2131099810;
        @ColorRes
        public static final int personcenter_508CEE = 2131099811;
        @ColorRes
        public static final int personcenter_95FE4B3B = 2131099812;
        /**
         * personcenter_FE4B3B precedes personcenter_FF494949 because 'E' sorts before 'F' at the
         * second character of the suffix.
         */
        @ColorRes
        public static final int personcenter_FE4B3B = 2131099813;
        @ColorRes
        public static final int personcenter_FF494949 = 2131099814;
        @ColorRes
        public static final int personcenter_FF5D4E = 2131099815;
        @ColorRes
        public static final int personcenter_FFFFFF = 2131099816;
        /**
         * personcenter_base_skin_color_tx_4 comes after the uppercase-suffixed names because
         * lowercase 'b' (0x62) sorts above every uppercase letter.
         */
        @ColorRes
        public static final int personcenter_base_skin_color_tx_4 = 2131099817;
        @ColorRes
        public static final int personcenter_base_skin_color_tx_4_press = 2131099818;
        @ColorRes
        public static final int personcenter_black_454545 = 2131099819;
        @ColorRes
        public static final int personcenter_blue_2467d5 = 2131099820;
        @ColorRes
        public static final int personcenter_blue_508cee = 2131099821;
        /**
         * The personcenter_c_ entries run before personcenter_collect_ because '_' (0x5F) sorts
         * below 'o' (0x6F) after "personcenter_c".
         */
        @ColorRes
        public static final int personcenter_c_33222222 = 2131099822;
        @ColorRes
        public static final int personcenter_c_3a9efb = 2131099823;
        @ColorRes
        public static final int personcenter_c_646464 = 2131099824;
        @ColorRes
        public static final int personcenter_collect_content_text_color_selector = 2131099825;
        @ColorRes
        public static final int personcenter_collect_img_text_color_selector = 2131099826;
        /**
         * personcenter_colorPrimary and colorPrimaryDark precede personcenter_color_04c160 because
         * uppercase 'P' (0x50) sorts below '_' (0x5F).
         */
        @ColorRes
        public static final int personcenter_colorPrimary = 2131099827;
        @ColorRes
        public static final int personcenter_colorPrimaryDark = 2131099828;
        /**
         * The personcenter_color_ names run from color_04c160 at 2131099829 to color_transparent
         * at 2131099879, in plain character order.
         */
        @ColorRes
        public static final int personcenter_color_04c160 = 2131099829;
        @ColorRes
        public static final int personcenter_color_083377ff = 2131099830;
        /**
         * personcenter_color_10 precedes color_10_persent_3377ff as its prefix, and both precede
         * color_143377ff because '_' sorts after '4'? No: at that character '0' is below '4', so
         * the whole color_10 group comes first.
         */
        @ColorRes
        public static final int personcenter_color_10 = 2131099831;
        @ColorRes
        public static final int personcenter_color_10_persent_3377ff = 2131099832;
        @ColorRes
        public static final int personcenter_color_10_persent_c59536 = 2131099833;
        @ColorRes
        public static final int personcenter_color_10_persent_ff4b3b = 2131099834;
        @ColorRes
        public static final int personcenter_color_143377ff = 2131099835;
        @ColorRes
        public static final int personcenter_color_14ff4b3b = 2131099836;
        @ColorRes
        public static final int personcenter_color_22 = 2131099837;
        @ColorRes
        public static final int personcenter_color_24e2ff = 2131099838;
        @ColorRes
        public static final int personcenter_color_30_persent_2caef8 = 2131099839;
        @ColorRes
        public static final int personcenter_color_30_persent_b3000000 = 2131099840;
        @ColorRes
        public static final int personcenter_color_33 = 2131099841;
        @ColorRes
        public static final int personcenter_color_3377ff = 2131099842;
        @ColorRes
        public static final int personcenter_color_339cfe = 2131099843;
        @ColorRes
        public static final int personcenter_color_40_persent_22 = 2131099844;
        @ColorRes
        public static final int personcenter_color_49 = 2131099845;
        @ColorRes
        public static final int personcenter_color_4ba53a = 2131099846;
        @ColorRes
        public static final int personcenter_color_64 = 2131099847;
        @ColorRes
        public static final int personcenter_color_90_persent_3377ff = 2131099848;
        @ColorRes
        public static final int personcenter_color_99 = 2131099849;
        @ColorRes
        public static final int personcenter_color_9a222222 = 2131099850;
        /**
         * personcenter_color_CCCCCC, F8F8F8 and the FF names come before color_a7. Every uppercase
         * letter sorts below every lowercase one.
         */
        @ColorRes
        public static final int personcenter_color_CCCCCC = 2131099851;
        @ColorRes
        public static final int personcenter_color_F8F8F8 = 2131099852;
        @ColorRes
        public static final int personcenter_color_FF222222 = 2131099853;
        @ColorRes
        public static final int personcenter_color_FF4B3B = 2131099854;
        @ColorRes
        public static final int personcenter_color_FFA7A7A7 = 2131099855;
        /**
         * personcenter_color_FF_0ECCB0 and FF_C09603 follow FFA7A7A7 because '_' (0x5F) sorts
         * above every uppercase letter, though below lowercase.
         */
        @ColorRes
        public static final int personcenter_color_FF_0ECCB0 = 2131099856;
        @ColorRes
        public static final int personcenter_color_FF_C09603 = 2131099857;
        /**
         * personcenter_color_a7 at 2131099858 starts the lowercase-suffixed color names, which
         * then run in letter order.
         */
        @ColorRes
        public static final int personcenter_color_a7 = 2131099858;
        @ColorRes
        public static final int personcenter_color_bfab8e = 2131099859;
        @ColorRes
        public static final int personcenter_color_black = 2131099860;
        @ColorRes
        public static final int personcenter_color_c59536 = 2131099861;
        @ColorRes
        public static final int personcenter_color_cc = 2131099862;
        @ColorRes
        public static final int personcenter_color_cd = 2131099863;
        @ColorRes
        public static final int personcenter_color_d8d8d8 = 2131099864;
        @ColorRes
        public static final int personcenter_color_d9a658 = 2131099865;
        @ColorRes
        public static final int personcenter_color_e6 = 2131099866;
        @ColorRes
        public static final int personcenter_color_eaeef5 = 2131099867;
        @ColorRes
        public static final int personcenter_color_ee = 2131099868;
        @ColorRes
        public static final int personcenter_color_f1fbff = 2131099869;
        @ColorRes
        public static final int personcenter_color_f4faff = 2131099870;
        @ColorRes
        public static final int personcenter_color_f8 = 2131099871;
        @ColorRes
        public static final int personcenter_color_fa = 2131099872;

        /**
         * personcenter_color_fe4b3a continues directly from personcenter_color_fa at 2131099872.
         * The blank line above does not break the sequence, so this field is 2131099873.
         */
        @ColorRes
        public static final int personcenter_color_fe4b3a = 2131099873;
        /**
         * personcenter_color_ff4b3b is a separate constant from personcenter_color_FF4B3B at
         * 2131099854. The names differ only in letter case, so each is its own field with its own
         * value.
         */
        @ColorRes
        public static final int personcenter_color_ff4b3b = 2131099874;
        @ColorRes
        public static final int personcenter_color_ffcc00 = 2131099875;
        @ColorRes
        public static final int personcenter_color_fff6f5 = 2131099876;
        @ColorRes
        public static final int personcenter_color_fff89e = 2131099877;
        /**
         * personcenter_color_get_msg_code_selector follows the hex-suffixed names because 'g'
         * sorts above every hex letter 'a' to 'f'.
         */
        @ColorRes
        public static final int personcenter_color_get_msg_code_selector = 2131099878;
        @ColorRes
        public static final int personcenter_color_transparent = 2131099879;
        @ColorRes
        public static final int personcenter_color_tx_1_selector = 2131099880;
        @ColorRes
        public static final int personcenter_color_tx_2_selector = 2131099881;
        /**
         * The personcenter_grey_ names follow the personcenter_color_ group because "gr" sorts
         * after "co".
         */
        @ColorRes
        public static final int personcenter_grey_919191 = 2131099882;
        @ColorRes
        public static final int personcenter_grey_c9c9c9 = 2131099883;
        @ColorRes
        public static final int personcenter_grey_f6f6f6 = 2131099884;
        @ColorRes
        public static final int personcenter_publish_video_color_blue = 2131099885;
        @ColorRes
        public static final int personcenter_selector_coin_text_color = 2131099886;
        @ColorRes
        public static final int personcenter_selector_color_get_praize = 2131099887;
        @ColorRes
        public static final int personcenter_selector_done_color = 2131099888;
        /**
         * The personcenter_skin_c_ names come before personcenter_skin_color_ because '_' (0x5F)
         * sorts below 'o' (0x6F).
         */
        @ColorRes
        public static final int personcenter_skin_c_live_item_divider = 2131099889;
        /**
         * The login background pair keeps the plain name before its _night form, at 2131099890 and
         * 2131099891.
         */
        @ColorRes
        public static final int personcenter_skin_c_login_bg_2 = 2131099890;
        @ColorRes
        public static final int personcenter_skin_c_login_bg_2_night = 2131099891;
        @ColorRes
        public static final int personcenter_skin_c_login_blue_text_msg = 2131099892;
        @ColorRes
        public static final int personcenter_skin_c_login_btn_txt_msg = 2131099893;
        @ColorRes
        public static final int personcenter_skin_c_login_divider_ln = 2131099894;
        /**
         * The login tx_4 names order base, night, press, press_night, at 2131099895 to 2131099898.
         * "_n" sorts before "_p".
         */
        @ColorRes
        public static final int personcenter_skin_c_login_tx_4 = 2131099895;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_4_night = 2131099896;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_4_press = 2131099897;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_4_press_night = 2131099898;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_5 = 2131099899;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_5_press = 2131099900;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_5_selector = 2131099901;
        @ColorRes
        public static final int personcenter_skin_c_login_tx_tip = 2131099902;
        @ColorRes
        public static final int personcenter_skin_c_login_txt_app_biaoti_selector = 2131099903;
        /**
         * personcenter_skin_color_00b1ff starts the skin_color_ group at 2131099904, ahead of
         * 454F5B because '0' sorts before '4'.
         */
        @ColorRes
        public static final int personcenter_skin_color_00b1ff = 2131099904;
        @ColorRes
        public static final int personcenter_skin_color_454F5B = 2131099905;
        @ColorRes
        public static final int personcenter_skin_color_bg_1 = 2131099906;
        /**
         * personcenter_skin_color_bg_11 sits between bg_1 and bg_2, since names sort as strings.
         * The values are 2131099906, 2131099907 and 2131099908.
         */
        @ColorRes
        public static final int personcenter_skin_color_bg_11 = 2131099907;
        @ColorRes
        public static final int personcenter_skin_color_bg_2 = 2131099908;
        @ColorRes
        public static final int personcenter_skin_color_bg_3 = 2131099909;
        @ColorRes
        public static final int personcenter_skin_color_bg_3_press = 2131099910;
        @ColorRes
        public static final int personcenter_skin_color_bg_6 = 2131099911;
        @ColorRes
        public static final int personcenter_skin_color_bg_6_press = 2131099912;
        @ColorRes
        public static final int personcenter_skin_color_compare_car_uncheck = 2131099913;
        @ColorRes
        public static final int personcenter_skin_color_cs_12 = 2131099914;
        @ColorRes
        public static final int personcenter_skin_color_cs_14 = 2131099915;
        @ColorRes
        public static final int personcenter_skin_color_ln_1 = 2131099916;
        @ColorRes
        public static final int personcenter_skin_color_ln_2 = 2131099917;
        @ColorRes
        public static final int personcenter_skin_color_ln_2_night = 2131099918;
        @ColorRes
        public static final int personcenter_skin_color_ln_2_press = 2131099919;
        @ColorRes
        public static final int personcenter_skin_color_ln_2_press_night = 2131099920;
        @ColorRes
        public static final int personcenter_skin_color_ln_3 = 2131099921;
        @ColorRes
        public static final int personcenter_skin_color_ln_4 = 2131099922;
        @ColorRes
        public static final int personcenter_skin_color_news_title_readed_selector = 2131099923;
        @ColorRes
        public static final int personcenter_skin_color_other_night = 2131099924;
        /**
         * personcenter_skin_color_tx1_6 precedes the tx_ names because '1' (0x31) sorts below '_'
         * (0x5F).
         */
        @ColorRes
        public static final int personcenter_skin_color_tx1_6 = 2131099925;
        @ColorRes
        public static final int personcenter_skin_color_tx1_6_press = 2131099926;
        /**
         * skin_color_tx_1 is followed by tx_11, tx_13, tx_1_press and tx_1_selector. The two-digit
         * names come first because digits sort below '_'.
         */
        @ColorRes
        public static final int personcenter_skin_color_tx_1 = 2131099927;
        @ColorRes
        public static final int personcenter_skin_color_tx_11 = 2131099928;
        @ColorRes
        public static final int personcenter_skin_color_tx_13 = 2131099929;
        @ColorRes
        public static final int personcenter_skin_color_tx_1_press = 2131099930;
        @ColorRes
        public static final int personcenter_skin_color_tx_1_selector = 2131099931;
        @ColorRes
        public static final int personcenter_skin_color_tx_2 = 2131099932;
        @ColorRes
        public static final int personcenter_skin_color_tx_2_press = 2131099933;
        @ColorRes
        public static final int personcenter_skin_color_tx_3 = 2131099934;
        @ColorRes
        public static final int personcenter_skin_color_tx_3_night = 2131099935;
        @ColorRes
        public static final int personcenter_skin_color_tx_3_press = 2131099936;
        @ColorRes
        public static final int personcenter_skin_color_tx_3_press_night = 2131099937;
        @ColorRes
        public static final int personcenter_skin_color_tx_4 = 2131099938;
        @ColorRes
        public static final int personcenter_skin_color_tx_5 = 2131099939;
        @ColorRes
        public static final int personcenter_skin_color_tx_6 = 2131099940;
        /**
         * The tx_6 group runs base, night, press, press_night, selector, at 2131099940 to
         * 2131099944.
         */
        @ColorRes
        public static final int personcenter_skin_color_tx_6_night = 2131099941;
        @ColorRes
        public static final int personcenter_skin_color_tx_6_press = 2131099942;
        @ColorRes
        public static final int personcenter_skin_color_tx_6_press_night = 2131099943;
        @ColorRes
        public static final int personcenter_skin_color_tx_6_selector = 2131099944;
        @ColorRes
        public static final int personcenter_skin_color_tx_7 = 2131099945;
        @ColorRes
        public static final int personcenter_skin_color_tx_8 = 2131099946;
        /**
         * personcenter_transparent is 2131099947. It is a different constant from
         * personcenter_color_transparent at 2131099879.
         */
        @ColorRes
        public static final int personcenter_transparent = 2131099947;
        @ColorRes
        public static final int personcenter_txt_app_zhengwen_selector = 2131099948;
        @ColorRes
        public static final int personcenter_video_dur_bg = 2131099949;
        /**
         * personcenter_white precedes the alpha and eaeef5 variants as their prefix. The four
         * values run 2131099950 to 2131099953.
         */
        @ColorRes
        public static final int personcenter_white = 2131099950;
        /**
         * white_alpha_40 and white_alpha_60 use two-digit numbers of equal length, so string and
         * numeric order agree.
         */
        @ColorRes
        public static final int personcenter_white_alpha_40 = 2131099951;
        @ColorRes
        public static final int personcenter_white_alpha_60 = 2131099952;
        @ColorRes
        public static final int personcenter_white_eaeef5 = 2131099953;
        /**
         * The primary_ colors after personcenter_ run dark_material_dark, dark_material_light,
         * material_dark, material_light, then the text names. "primary_d" sorts before
         * "primary_m", which sorts before "primary_t".
         */
        @ColorRes
        public static final int primary_dark_material_dark = 2131099954;
        @ColorRes
        public static final int primary_dark_material_light = 2131099955;
        @ColorRes
        public static final int primary_material_dark = 2131099956;
        @ColorRes
        public static final int primary_material_light = 2131099957;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099958;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099959;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099960;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099961;
        /**
         * ripple_material_dark and ripple_material_light are 2131099962 and 2131099963, ordered
         * dark before light like every pair in this class.
         */
        @ColorRes
        public static final int ripple_material_dark = 2131099962;
        @ColorRes
        public static final int ripple_material_light = 2131099963;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099964;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099965;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099966;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099967;
        /**
         * The switch thumb names sort disabled, plain, normal, and each has dark before light.
         * That gives six values from 2131099968 to 2131099973.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099968;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099969;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099970;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099971;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099972;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099973;
        @ColorRes
        public static final int tooltip_background_dark = 2131099974;
        /**
         * tooltip_background_light, 2131099975, is the last name in the sorted run. The only color
         * after it is at 2131099976.
         */
        @ColorRes
        public static final int tooltip_background_light = 2131099975;
        // Names the layouts bind that the entries above lack; compile-time only, as all of R2.
        @ColorRes
        public static final int name = 2131099976;
    }
    /**
     * Boolean constants tagged BoolRes. There are five fields running 2131034113 to 2131034117 in
     * name order.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs is first because "abc_ac" sorts before "abc_al".
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        /**
         * abc_allow_stacked_button_bar is 2131034114, between the action-bar entry and the
         * abc_config_ names.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;
        /**
         * The three abc_config_ names sort actionMenuItemAllCaps, closeDialogWhenTouchOutside,
         * showMenuShortcutsWhenKeyboardPresent, by their first letter after the prefix.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    }

    /**
     * Theme attribute constants tagged AttrRes. They are sorted by character code and run
     * consecutively from 2130968577 to 2130969041, which is 465 fields. Partway down the
     * declarations switch to a compact form with a blank line between fields. That form changes
     * only layout, not the values or their sequence.
     */
    public static final class attr {
        /**
         * First attribute, 2130968577. The nth attribute field holds 2130968576 + n, so
         * windowNoTitle, the 465th, is 2130969041.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        /**
         * actionBarSize precedes actionBarSplitStyle because "Si" sorts before "Sp".
         */
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        /**
         * actionBarTabBarStyle, actionBarTabStyle and actionBarTabTextStyle order by the letter
         * after "Tab": 'B', 'S', 'T'.
         */
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        /**
         * actionLayout sorts after actionDropDownStyle and before actionMenuTextAppearance by its
         * first letter after "action".
         */
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        /**
         * The actionMode names run from actionModeBackground to actionModeWebSearchDrawable, at
         * 2130968593 to 2130968605.
         */
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968611;
        /**
         * alertDialogCenterButtons precedes alertDialogStyle and alertDialogTheme because 'C'
         * sorts below 'S' and 'T'.
         */
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;
        @AttrRes
        public static final int alertDialogStyle = 2130968613;
        @AttrRes
        public static final int alertDialogTheme = 2130968614;
        @AttrRes
        public static final int allowStacking = 2130968615;
        /**
         * alpha follows allowStacking because "alp" sorts after "all". It is 2130968616.
         */
        @AttrRes
        public static final int alpha = 2130968616;
        @AttrRes
        public static final int alphabeticModifiers = 2130968617;
        @AttrRes
        public static final int arrowHeadLength = 2130968618;
        @AttrRes
        public static final int arrowShaftLength = 2130968619;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968620;
        /**
         * The autoSize names run MaxTextSize, MinTextSize, PresetSizes, StepGranularity, TextType,
         * ordered by the capital letter after "autoSize".
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968621;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968622;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968623;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968624;
        @AttrRes
        public static final int autoSizeTextType = 2130968625;
        /**
         * background is the prefix of backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode, so it comes first at 2130968626.
         */
        @AttrRes
        public static final int background = 2130968626;
        @AttrRes
        public static final int backgroundSplit = 2130968627;
        @AttrRes
        public static final int backgroundStacked = 2130968628;
        @AttrRes
        public static final int backgroundTint = 2130968629;
        @AttrRes
        public static final int backgroundTintMode = 2130968630;
        @AttrRes
        public static final int barLength = 2130968631;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968632;
        @AttrRes
        public static final int barrierDirection = 2130968633;
        /**
         * The behavior_ names use an underscore, and '_' sorts above the uppercase letters used
         * elsewhere. Their order among themselves is autoHide, hideable, overlapTop, peekHeight,
         * skipCollapsed, from 2130968634 to 2130968638.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130968634;
        @AttrRes
        public static final int behavior_hideable = 2130968635;
        @AttrRes
        public static final int behavior_overlapTop = 2130968636;
        @AttrRes
        public static final int behavior_peekHeight = 2130968637;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968638;
        @AttrRes
        public static final int borderWidth = 2130968639;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968640;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968641;
        @AttrRes
        public static final int bottomSheetStyle = 2130968642;
        /**
         * The buttonBar names sort ButtonStyle, NegativeButtonStyle, NeutralButtonStyle,
         * PositiveButtonStyle, Style. "Nega" sorts before "Neut" because 'g' < 'u'.
         */
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968643;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968644;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968645;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968646;
        @AttrRes
        public static final int buttonBarStyle = 2130968647;
        @AttrRes
        public static final int buttonGravity = 2130968648;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968649;
        @AttrRes
        public static final int buttonStyle = 2130968650;
        @AttrRes
        public static final int buttonStyleSmall = 2130968651;
        @AttrRes
        public static final int buttonTint = 2130968652;
        @AttrRes
        public static final int buttonTintMode = 2130968653;
        /**
         * The card attributes run BackgroundColor to UseCompatPadding, at 2130968654 to
         * 2130968659.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130968654;
        @AttrRes
        public static final int cardCornerRadius = 2130968655;
        @AttrRes
        public static final int cardElevation = 2130968656;
        @AttrRes
        public static final int cardMaxElevation = 2130968657;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968658;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968659;
        @AttrRes
        public static final int chainUseRtl = 2130968660;
        @AttrRes
        public static final int checkboxStyle = 2130968661;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968662;
        @AttrRes
        public static final int closeIcon = 2130968663;
        @AttrRes
        public static final int closeItemLayout = 2130968664;
        @AttrRes
        public static final int collapseContentDescription = 2130968665;
        @AttrRes
        public static final int collapseIcon = 2130968666;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968667;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968668;
        /**
         * color is 2130968669 and comes before colorAccent and every other color-prefixed name as
         * their common prefix.
         */
        @AttrRes
        public static final int color = 2130968669;
        @AttrRes
        public static final int colorAccent = 2130968670;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968671;
        @AttrRes
        public static final int colorButtonNormal = 2130968672;
        @AttrRes
        public static final int colorControlActivated = 2130968673;
        @AttrRes
        public static final int colorControlHighlight = 2130968674;
        @AttrRes
        public static final int colorControlNormal = 2130968675;
        @AttrRes
        public static final int colorError = 2130968676;
        @AttrRes
        public static final int colorPrimary = 2130968677;
        @AttrRes
        public static final int colorPrimaryDark = 2130968678;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968679;
        @AttrRes
        public static final int commitIcon = 2130968680;
        /**
         * constraintSet precedes constraint_referenced_ids because uppercase 'S' (0x53) sorts
         * below '_' (0x5F).
         */
        @AttrRes
        public static final int constraintSet = 2130968681;
        @AttrRes
        public static final int constraint_referenced_ids = 2130968682;
        /**
         * content is the prefix of contentDescription, the contentInset names and the
         * contentPadding names, so it is first among them.
         */
        @AttrRes
        public static final int content = 2130968683;
        @AttrRes
        public static final int contentDescription = 2130968684;
        @AttrRes
        public static final int contentInsetEnd = 2130968685;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968686;
        @AttrRes
        public static final int contentInsetLeft = 2130968687;
        @AttrRes
        public static final int contentInsetRight = 2130968688;
        /**
         * contentInsetStart precedes contentInsetStartWithNavigation as its prefix. The values are
         * 2130968689 and 2130968690.
         */
        @AttrRes
        public static final int contentInsetStart = 2130968689;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968690;
        /**
         * contentPadding comes before its Bottom, Left, Right and Top forms, which follow in
         * letter order to 2130968695.
         */
        @AttrRes
        public static final int contentPadding = 2130968691;
        @AttrRes
        public static final int contentPaddingBottom = 2130968692;
        @AttrRes
        public static final int contentPaddingLeft = 2130968693;
        @AttrRes
        public static final int contentPaddingRight = 2130968694;
        @AttrRes
        public static final int contentPaddingTop = 2130968695;
        @AttrRes
        public static final int contentScrim = 2130968696;
        @AttrRes
        public static final int controlBackground = 2130968697;
        @AttrRes
        public static final int counterEnabled = 2130968698;
        @AttrRes
        public static final int counterMaxLength = 2130968699;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968700;
        @AttrRes
        public static final int counterTextAppearance = 2130968701;
        @AttrRes
        public static final int customNavigationLayout = 2130968702;
        @AttrRes
        public static final int defaultQueryHint = 2130968703;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968704;
        @AttrRes
        public static final int dialogTheme = 2130968705;
        @AttrRes
        public static final int displayOptions = 2130968706;
        @AttrRes
        public static final int divider = 2130968707;
        @AttrRes
        public static final int dividerHorizontal = 2130968708;
        @AttrRes
        public static final int dividerPadding = 2130968709;
        @AttrRes
        public static final int dividerVertical = 2130968710;
        /**
         * drawableSize and drawerArrowStyle order by "drawa" before "drawe".
         */
        @AttrRes
        public static final int drawableSize = 2130968711;
        @AttrRes
        public static final int drawerArrowStyle = 2130968712;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968713;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968714;
        @AttrRes
        public static final int editTextBackground = 2130968715;
        @AttrRes
        public static final int editTextColor = 2130968716;
        @AttrRes
        public static final int editTextStyle = 2130968717;
        /**
         * The el_ names, duration, expanded and parallax, sort before elevation because '_' (0x5F)
         * sorts below 'e' (0x65).
         */
        @AttrRes
        public static final int el_duration = 2130968718;
        @AttrRes
        public static final int el_expanded = 2130968719;
        @AttrRes
        public static final int el_parallax = 2130968720;
        @AttrRes
        public static final int elevation = 2130968721;
        @AttrRes
        public static final int emptyVisibility = 2130968722;
        @AttrRes
        public static final int errorEnabled = 2130968723;
        @AttrRes
        public static final int errorTextAppearance = 2130968724;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968725;
        /**
         * expanded precedes the expandedTitle names as their prefix. expandedTitleGravity comes
         * before expandedTitleMargin by 'G' before 'M'.
         */
        @AttrRes
        public static final int expanded = 2130968726;
        @AttrRes
        public static final int expandedTitleGravity = 2130968727;
        /**
         * expandedTitleMargin is the prefix of its Bottom, End, Start and Top forms, which follow
         * at 2130968729 to 2130968732.
         */
        @AttrRes
        public static final int expandedTitleMargin = 2130968728;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968729;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968730;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968731;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968732;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968733;
        @AttrRes
        public static final int fabSize = 2130968734;
        @AttrRes
        public static final int fastScrollEnabled = 2130968735;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968736;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968737;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968738;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968739;
        /**
         * font is the prefix of fontFamily and the fontProvider names, so it is first at
         * 2130968740.
         */
        @AttrRes
        public static final int font = 2130968740;
        @AttrRes
        public static final int fontFamily = 2130968741;
        @AttrRes
        public static final int fontProviderAuthority = 2130968742;
        @AttrRes
        public static final int fontProviderCerts = 2130968743;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968744;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968745;

        /**
         * First field in the compact declaration form, 2130968746. It continues by one from
         * fontProviderFetchTimeout at 2130968745.
         */
        @AttrRes
        public static final int fontProviderPackage=2130968746;

        @AttrRes
        public static final int fontProviderQuery=2130968747;

        @AttrRes
        public static final int fontStyle=2130968748;

        @AttrRes
        public static final int fontWeight=2130968749;

        @AttrRes
        public static final int foregroundInsidePadding=2130968750;

        @AttrRes
        public static final int gapBetweenBars=2130968751;

        @AttrRes
        public static final int goIcon=2130968752;

        @AttrRes
        public static final int headerLayout=2130968753;

        /**
         * height sorts after headerLayout because "hei" follows "hea".
         */
        @AttrRes
        public static final int height=2130968754;

        @AttrRes
        public static final int hideOnContentScroll=2130968755;

        @AttrRes
        public static final int hintAnimationEnabled=2130968756;

        @AttrRes
        public static final int hintEnabled=2130968757;

        @AttrRes
        public static final int hintTextAppearance=2130968758;

        @AttrRes
        public static final int homeAsUpIndicator=2130968759;

        @AttrRes
        public static final int homeLayout=2130968760;

        /**
         * icon comes before iconTint, iconTintMode and iconifiedByDefault. iconTint precedes
         * iconifiedByDefault because 'T' (0x54) sorts below 'i' (0x69).
         */
        @AttrRes
        public static final int icon=2130968761;

        @AttrRes
        public static final int iconTint=2130968762;

        @AttrRes
        public static final int iconTintMode=2130968763;

        @AttrRes
        public static final int iconifiedByDefault=2130968764;

        @AttrRes
        public static final int imageButtonStyle=2130968765;

        @AttrRes
        public static final int indeterminateProgressStyle=2130968766;

        @AttrRes
        public static final int initialActivityCount=2130968767;

        @AttrRes
        public static final int insetForeground=2130968768;

        @AttrRes
        public static final int isLightTheme=2130968769;

        /**
         * The item names run Background, IconTint, Padding, TextAppearance, TextColor, at
         * 2130968770 to 2130968774.
         */
        @AttrRes
        public static final int itemBackground=2130968770;

        @AttrRes
        public static final int itemIconTint=2130968771;

        @AttrRes
        public static final int itemPadding=2130968772;

        @AttrRes
        public static final int itemTextAppearance=2130968773;

        @AttrRes
        public static final int itemTextColor=2130968774;

        @AttrRes
        public static final int keylines=2130968775;

        /**
         * layout is 2130968776, the prefix of layoutManager and every layout_ name after it.
         */
        @AttrRes
        public static final int layout=2130968776;

        /**
         * layoutManager precedes layout_anchor because uppercase 'M' (0x4D) sorts below '_'
         * (0x5F).
         */
        @AttrRes
        public static final int layoutManager=2130968777;

        /**
         * layout_anchor precedes layout_anchorGravity as its prefix, at 2130968778 and 2130968779.
         */
        @AttrRes
        public static final int layout_anchor=2130968778;

        @AttrRes
        public static final int layout_anchorGravity=2130968779;

        @AttrRes
        public static final int layout_behavior=2130968780;

        @AttrRes
        public static final int layout_collapseMode=2130968781;

        @AttrRes
        public static final int layout_collapseParallaxMultiplier=2130968782;

        @AttrRes
        public static final int layout_constrainedHeight=2130968783;

        @AttrRes
        public static final int layout_constrainedWidth=2130968784;

        /**
         * The layout_constraint names run from Baseline_creator to Width_percent, at 2130968785 to
         * 2130968823. Capitalised side names order Baseline, Bottom, Circle, DimensionRatio, End
         * and so on.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator=2130968785;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=2130968786;

        @AttrRes
        public static final int layout_constraintBottom_creator=2130968787;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=2130968788;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf=2130968789;

        /**
         * layout_constraintCircle precedes CircleAngle and CircleRadius as their prefix.
         */
        @AttrRes
        public static final int layout_constraintCircle=2130968790;

        @AttrRes
        public static final int layout_constraintCircleAngle=2130968791;

        @AttrRes
        public static final int layout_constraintCircleRadius=2130968792;

        @AttrRes
        public static final int layout_constraintDimensionRatio=2130968793;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf=2130968794;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf=2130968795;

        /**
         * The Guide names sort begin, end, percent, each one above the last, at 2130968796 to
         * 2130968798.
         */
        @AttrRes
        public static final int layout_constraintGuide_begin=2130968796;

        @AttrRes
        public static final int layout_constraintGuide_end=2130968797;

        @AttrRes
        public static final int layout_constraintGuide_percent=2130968798;

        @AttrRes
        public static final int layout_constraintHeight_default=2130968799;

        @AttrRes
        public static final int layout_constraintHeight_max=2130968800;

        @AttrRes
        public static final int layout_constraintHeight_min=2130968801;

        @AttrRes
        public static final int layout_constraintHeight_percent=2130968802;

        @AttrRes
        public static final int layout_constraintHorizontal_bias=2130968803;

        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=2130968804;

        @AttrRes
        public static final int layout_constraintHorizontal_weight=2130968805;

        /**
         * The Left names go creator, toLeftOf, toRightOf; the Right names use the same order,
         * three fields apiece.
         */
        @AttrRes
        public static final int layout_constraintLeft_creator=2130968806;

        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=2130968807;

        @AttrRes
        public static final int layout_constraintLeft_toRightOf=2130968808;

        @AttrRes
        public static final int layout_constraintRight_creator=2130968809;

        @AttrRes
        public static final int layout_constraintRight_toLeftOf=2130968810;

        @AttrRes
        public static final int layout_constraintRight_toRightOf=2130968811;

        @AttrRes
        public static final int layout_constraintStart_toEndOf=2130968812;

        @AttrRes
        public static final int layout_constraintStart_toStartOf=2130968813;

        @AttrRes
        public static final int layout_constraintTop_creator=2130968814;

        @AttrRes
        public static final int layout_constraintTop_toBottomOf=2130968815;

        @AttrRes
        public static final int layout_constraintTop_toTopOf=2130968816;

        @AttrRes
        public static final int layout_constraintVertical_bias=2130968817;

        @AttrRes
        public static final int layout_constraintVertical_chainStyle=2130968818;

        @AttrRes
        public static final int layout_constraintVertical_weight=2130968819;

        @AttrRes
        public static final int layout_constraintWidth_default=2130968820;

        @AttrRes
        public static final int layout_constraintWidth_max=2130968821;

        @AttrRes
        public static final int layout_constraintWidth_min=2130968822;

        @AttrRes
        public static final int layout_constraintWidth_percent=2130968823;

        /**
         * layout_dodgeInsetEdges follows the constraint names because 'd' sorts after 'c'.
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges=2130968824;

        @AttrRes
        public static final int layout_editor_absoluteX=2130968825;

        @AttrRes
        public static final int layout_editor_absoluteY=2130968826;

        /**
         * The layout_goneMargin names run Bottom, End, Left, Right, Start, Top, six consecutive
         * values from 2130968827.
         */
        @AttrRes
        public static final int layout_goneMarginBottom=2130968827;

        @AttrRes
        public static final int layout_goneMarginEnd=2130968828;

        @AttrRes
        public static final int layout_goneMarginLeft=2130968829;

        @AttrRes
        public static final int layout_goneMarginRight=2130968830;

        @AttrRes
        public static final int layout_goneMarginStart=2130968831;

        @AttrRes
        public static final int layout_goneMarginTop=2130968832;

        @AttrRes
        public static final int layout_insetEdge=2130968833;

        @AttrRes
        public static final int layout_keyline=2130968834;

        @AttrRes
        public static final int layout_optimizationLevel=2130968835;

        @AttrRes
        public static final int layout_scrollFlags=2130968836;

        @AttrRes
        public static final int layout_scrollInterpolator=2130968837;

        /**
         * The list names run from listChoiceBackgroundIndicator at 2130968838 to
         * listPreferredItemPaddingRight at 2130968848.
         */
        @AttrRes
        public static final int listChoiceBackgroundIndicator=2130968838;

        @AttrRes
        public static final int listDividerAlertDialog=2130968839;

        @AttrRes
        public static final int listItemLayout=2130968840;

        @AttrRes
        public static final int listLayout=2130968841;

        @AttrRes
        public static final int listMenuViewStyle=2130968842;

        @AttrRes
        public static final int listPopupWindowStyle=2130968843;

        /**
         * listPreferredItemHeight precedes its Large and Small forms as their prefix.
         */
        @AttrRes
        public static final int listPreferredItemHeight=2130968844;

        @AttrRes
        public static final int listPreferredItemHeightLarge=2130968845;

        @AttrRes
        public static final int listPreferredItemHeightSmall=2130968846;

        @AttrRes
        public static final int listPreferredItemPaddingLeft=2130968847;

        @AttrRes
        public static final int listPreferredItemPaddingRight=2130968848;

        /**
         * logo precedes logoDescription as its prefix, at 2130968849 and 2130968850.
         */
        @AttrRes
        public static final int logo=2130968849;

        @AttrRes
        public static final int logoDescription=2130968850;

        @AttrRes
        public static final int maxActionInlineWidth=2130968851;

        @AttrRes
        public static final int maxButtonHeight=2130968852;

        @AttrRes
        public static final int measureWithLargestChild=2130968853;

        @AttrRes
        public static final int menu=2130968854;

        @AttrRes
        public static final int multiChoiceItemLayout=2130968855;

        /**
         * The navigation names order ContentDescription, Icon, Mode by their capital letter after
         * "navigation".
         */
        @AttrRes
        public static final int navigationContentDescription=2130968856;

        @AttrRes
        public static final int navigationIcon=2130968857;

        @AttrRes
        public static final int navigationMode=2130968858;

        @AttrRes
        public static final int numericModifiers=2130968859;

        @AttrRes
        public static final int overlapAnchor=2130968860;

        /**
         * paddingBottomNoButtons, paddingEnd, paddingStart and paddingTopNoTitle order by the
         * capital after "padding", at 2130968861 to 2130968864.
         */
        @AttrRes
        public static final int paddingBottomNoButtons=2130968861;

        @AttrRes
        public static final int paddingEnd=2130968862;

        @AttrRes
        public static final int paddingStart=2130968863;

        @AttrRes
        public static final int paddingTopNoTitle=2130968864;

        @AttrRes
        public static final int panelBackground=2130968865;

        @AttrRes
        public static final int panelMenuListTheme=2130968866;

        @AttrRes
        public static final int panelMenuListWidth=2130968867;

        /**
         * The passwordToggle names run ContentDescription, Drawable, Enabled, Tint, TintMode, at
         * 2130968868 to 2130968872.
         */
        @AttrRes
        public static final int passwordToggleContentDescription=2130968868;

        @AttrRes
        public static final int passwordToggleDrawable=2130968869;

        @AttrRes
        public static final int passwordToggleEnabled=2130968870;

        @AttrRes
        public static final int passwordToggleTint=2130968871;

        @AttrRes
        public static final int passwordToggleTintMode=2130968872;

        /**
         * The personcenter_ attributes start here at 2130968873 and run to
         * personcenter_unselected_width at 2130968920. They sort between passwordToggleTintMode
         * and popupMenuStyle because "pe" falls between "pa" and "po".
         */
        @AttrRes
        public static final int personcenter_aiv_BoarderColor=2130968873;

        @AttrRes
        public static final int personcenter_aiv_BoarderWidth=2130968874;

        @AttrRes
        public static final int personcenter_aiv_CornerRadius=2130968875;

        @AttrRes
        public static final int personcenter_aiv_TextColor=2130968876;

        /**
         * personcenter_aiv_TextMaskRatio precedes TextSizeRatio because 'M' sorts below 'S'.
         */
        @AttrRes
        public static final int personcenter_aiv_TextMaskRatio=2130968877;

        @AttrRes
        public static final int personcenter_aiv_TextSizeRatio=2130968878;

        @AttrRes
        public static final int personcenter_align=2130968879;

        @AttrRes
        public static final int personcenter_backColor=2130968880;

        @AttrRes
        public static final int personcenter_border_color=2130968881;

        @AttrRes
        public static final int personcenter_border_width=2130968882;

        @AttrRes
        public static final int personcenter_clickable=2130968883;

        /**
         * The corner names order bottom_left, bottom_right, corner_radius, top_left, top_right.
         * After "corner_", 'b' < 'r' < 't'.
         */
        @AttrRes
        public static final int personcenter_corner_bottom_left_radius=2130968884;

        @AttrRes
        public static final int personcenter_corner_bottom_right_radius=2130968885;

        @AttrRes
        public static final int personcenter_corner_radius=2130968886;

        @AttrRes
        public static final int personcenter_corner_top_left_radius=2130968887;

        @AttrRes
        public static final int personcenter_corner_top_right_radius=2130968888;

        /**
         * The focus names run focus_bg_res, focus_text, focus_text_1, focused_text. '_' (0x5F)
         * sorts below 'e' (0x65), so every focus_ name precedes focused_text.
         */
        @AttrRes
        public static final int personcenter_focus_bg_res=2130968889;

        @AttrRes
        public static final int personcenter_focus_text=2130968890;

        @AttrRes
        public static final int personcenter_focus_text_1=2130968891;

        @AttrRes
        public static final int personcenter_focused_text=2130968892;

        @AttrRes
        public static final int personcenter_img_radius=2130968893;

        @AttrRes
        public static final int personcenter_indicator_radius=2130968894;

        /**
         * inner_border_color and inner_border_width follow indicator_radius because "inn" sorts
         * after "ind".
         */
        @AttrRes
        public static final int personcenter_inner_border_color=2130968895;

        @AttrRes
        public static final int personcenter_inner_border_width=2130968896;

        /**
         * personcenter_is_circle precedes personcenter_is_cover_src because "ci" sorts before
         * "co".
         */
        @AttrRes
        public static final int personcenter_is_circle=2130968897;

        @AttrRes
        public static final int personcenter_is_cover_src=2130968898;

        @AttrRes
        public static final int personcenter_mask_color=2130968899;

        /**
         * personcenter_maxDays precedes personcenter_max_select because uppercase 'D' sorts below
         * '_'.
         */
        @AttrRes
        public static final int personcenter_maxDays=2130968900;

        @AttrRes
        public static final int personcenter_max_select=2130968901;

        @AttrRes
        public static final int personcenter_padding=2130968902;

        @AttrRes
        public static final int personcenter_progressColor=2130968903;

        @AttrRes
        public static final int personcenter_round_radius=2130968904;

        @AttrRes
        public static final int personcenter_scale=2130968905;

        @AttrRes
        public static final int personcenter_selected_color=2130968906;

        @AttrRes
        public static final int personcenter_selected_width=2130968907;

        @AttrRes
        public static final int personcenter_showText=2130968908;

        @AttrRes
        public static final int personcenter_show_coins=2130968909;

        /**
         * The star names run Count, Empty, Fill, Half, ImageSize, Padding, Step, at 2130968910 to
         * 2130968916. personcenter_stepSize follows them because "ste" sorts after "sta".
         */
        @AttrRes
        public static final int personcenter_starCount=2130968910;

        @AttrRes
        public static final int personcenter_starEmpty=2130968911;

        @AttrRes
        public static final int personcenter_starFill=2130968912;

        @AttrRes
        public static final int personcenter_starHalf=2130968913;

        @AttrRes
        public static final int personcenter_starImageSize=2130968914;

        @AttrRes
        public static final int personcenter_starPadding=2130968915;

        @AttrRes
        public static final int personcenter_starStep=2130968916;

        @AttrRes
        public static final int personcenter_stepSize=2130968917;

        @AttrRes
        public static final int personcenter_tag_gravity=2130968918;

        /**
         * personcenter_unselected_color and personcenter_unselected_width close the personcenter_
         * group at 2130968919 and 2130968920.
         */
        @AttrRes
        public static final int personcenter_unselected_color=2130968919;

        @AttrRes
        public static final int personcenter_unselected_width=2130968920;

        /**
         * popupMenuStyle, popupTheme and popupWindowStyle resume the standard names right after
         * the personcenter_ block, at 2130968921 to 2130968923.
         */
        @AttrRes
        public static final int popupMenuStyle=2130968921;

        @AttrRes
        public static final int popupTheme=2130968922;

        @AttrRes
        public static final int popupWindowStyle=2130968923;

        @AttrRes
        public static final int preserveIconSpacing=2130968924;

        @AttrRes
        public static final int pressedTranslationZ=2130968925;

        @AttrRes
        public static final int progressBarPadding=2130968926;

        @AttrRes
        public static final int progressBarStyle=2130968927;

        @AttrRes
        public static final int queryBackground=2130968928;

        @AttrRes
        public static final int queryHint=2130968929;

        @AttrRes
        public static final int radioButtonStyle=2130968930;

        /**
         * ratingBarStyle precedes its Indicator and Small forms as their prefix.
         */
        @AttrRes
        public static final int ratingBarStyle=2130968931;

        @AttrRes
        public static final int ratingBarStyleIndicator=2130968932;

        @AttrRes
        public static final int ratingBarStyleSmall=2130968933;

        @AttrRes
        public static final int reverseLayout=2130968934;

        @AttrRes
        public static final int rippleColor=2130968935;

        /**
         * scrimAnimationDuration and scrimVisibleHeightTrigger order 'A' before 'V' at 2130968936
         * and 2130968937.
         */
        @AttrRes
        public static final int scrimAnimationDuration=2130968936;

        @AttrRes
        public static final int scrimVisibleHeightTrigger=2130968937;

        @AttrRes
        public static final int searchHintIcon=2130968938;

        @AttrRes
        public static final int searchIcon=2130968939;

        @AttrRes
        public static final int searchViewStyle=2130968940;

        @AttrRes
        public static final int seekBarStyle=2130968941;

        /**
         * selectableItemBackground precedes selectableItemBackgroundBorderless as its prefix.
         */
        @AttrRes
        public static final int selectableItemBackground=2130968942;

        @AttrRes
        public static final int selectableItemBackgroundBorderless=2130968943;

        @AttrRes
        public static final int showAsAction=2130968944;

        @AttrRes
        public static final int showDividers=2130968945;

        /**
         * showText and showTitle differ at the fifth letter, 'e' before 'i', giving 2130968946 and
         * 2130968947.
         */
        @AttrRes
        public static final int showText=2130968946;

        @AttrRes
        public static final int showTitle=2130968947;

        @AttrRes
        public static final int singleChoiceItemLayout=2130968948;

        @AttrRes
        public static final int spanCount=2130968949;

        @AttrRes
        public static final int spinBars=2130968950;

        @AttrRes
        public static final int spinnerDropDownItemStyle=2130968951;

        @AttrRes
        public static final int spinnerStyle=2130968952;

        @AttrRes
        public static final int splitTrack=2130968953;

        @AttrRes
        public static final int srcCompat=2130968954;

        @AttrRes
        public static final int stackFromEnd=2130968955;

        /**
         * The state_ names order above_anchor, collapsed, collapsible, at 2130968956 to
         * 2130968958. "collapse" + 'd' sorts below "collapsi".
         */
        @AttrRes
        public static final int state_above_anchor=2130968956;

        @AttrRes
        public static final int state_collapsed=2130968957;

        @AttrRes
        public static final int state_collapsible=2130968958;

        @AttrRes
        public static final int statusBarBackground=2130968959;

        @AttrRes
        public static final int statusBarScrim=2130968960;

        @AttrRes
        public static final int subMenuArrow=2130968961;

        @AttrRes
        public static final int submitBackground=2130968962;

        /**
         * subtitle precedes its TextAppearance, TextColor and TextStyle forms as their prefix, at
         * 2130968963 to 2130968966.
         */
        @AttrRes
        public static final int subtitle=2130968963;

        @AttrRes
        public static final int subtitleTextAppearance=2130968964;

        @AttrRes
        public static final int subtitleTextColor=2130968965;

        @AttrRes
        public static final int subtitleTextStyle=2130968966;

        @AttrRes
        public static final int suggestionRowLayout=2130968967;

        @AttrRes
        public static final int switchMinWidth=2130968968;

        @AttrRes
        public static final int switchPadding=2130968969;

        @AttrRes
        public static final int switchStyle=2130968970;

        @AttrRes
        public static final int switchTextAppearance=2130968971;

        /**
         * The tab names run from tabBackground at 2130968972 to tabTextColor at 2130968987, in
         * capital-letter order after "tab".
         */
        @AttrRes
        public static final int tabBackground=2130968972;

        @AttrRes
        public static final int tabContentStart=2130968973;

        @AttrRes
        public static final int tabGravity=2130968974;

        @AttrRes
        public static final int tabIndicatorColor=2130968975;

        @AttrRes
        public static final int tabIndicatorHeight=2130968976;

        @AttrRes
        public static final int tabMaxWidth=2130968977;

        @AttrRes
        public static final int tabMinWidth=2130968978;

        @AttrRes
        public static final int tabMode=2130968979;

        /**
         * tabPadding is the prefix of tabPaddingBottom, End, Start and Top, so it comes first at
         * 2130968980.
         */
        @AttrRes
        public static final int tabPadding=2130968980;

        @AttrRes
        public static final int tabPaddingBottom=2130968981;

        @AttrRes
        public static final int tabPaddingEnd=2130968982;

        @AttrRes
        public static final int tabPaddingStart=2130968983;

        @AttrRes
        public static final int tabPaddingTop=2130968984;

        @AttrRes
        public static final int tabSelectedTextColor=2130968985;

        @AttrRes
        public static final int tabTextAppearance=2130968986;

        @AttrRes
        public static final int tabTextColor=2130968987;

        @AttrRes
        public static final int textAllCaps=2130968988;

        /**
         * The textAppearance names run LargePopupMenu, ListItem, ListItemSecondary, ListItemSmall,
         * PopupMenuHeader, SearchResultSubtitle, SearchResultTitle, SmallPopupMenu, from
         * 2130968989 to 2130968996.
         */
        @AttrRes
        public static final int textAppearanceLargePopupMenu=2130968989;

        @AttrRes
        public static final int textAppearanceListItem=2130968990;

        @AttrRes
        public static final int textAppearanceListItemSecondary=2130968991;

        @AttrRes
        public static final int textAppearanceListItemSmall=2130968992;

        @AttrRes
        public static final int textAppearancePopupMenuHeader=2130968993;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=2130968994;

        @AttrRes
        public static final int textAppearanceSearchResultTitle=2130968995;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu=2130968996;

        @AttrRes
        public static final int textColorAlertDialogListItem=2130968997;

        @AttrRes
        public static final int textColorError=2130968998;

        @AttrRes
        public static final int textColorSearchUrl=2130968999;

        @AttrRes
        public static final int theme=2130969000;

        @AttrRes
        public static final int thickness=2130969001;

        @AttrRes
        public static final int thumbTextPadding=2130969002;

        @AttrRes
        public static final int thumbTint=2130969003;

        @AttrRes
        public static final int thumbTintMode=2130969004;

        @AttrRes
        public static final int tickMark=2130969005;

        @AttrRes
        public static final int tickMarkTint=2130969006;

        @AttrRes
        public static final int tickMarkTintMode=2130969007;

        @AttrRes
        public static final int tint=2130969008;

        @AttrRes
        public static final int tintMode=2130969009;

        /**
         * title is 2130969010 and precedes titleEnabled, the titleMargin names and the titleText
         * names as their common prefix.
         */
        @AttrRes
        public static final int title=2130969010;

        @AttrRes
        public static final int titleEnabled=2130969011;

        /**
         * titleMargin comes before titleMarginBottom, End, Start and Top. titleMargins follows all
         * of them because lowercase 's' sorts above every uppercase letter.
         */
        @AttrRes
        public static final int titleMargin=2130969012;

        @AttrRes
        public static final int titleMarginBottom=2130969013;

        @AttrRes
        public static final int titleMarginEnd=2130969014;

        @AttrRes
        public static final int titleMarginStart=2130969015;

        @AttrRes
        public static final int titleMarginTop=2130969016;

        /**
         * titleMargins is 2130969017, after titleMarginTop at 2130969016.
         */
        @AttrRes
        public static final int titleMargins=2130969017;

        @AttrRes
        public static final int titleTextAppearance=2130969018;

        @AttrRes
        public static final int titleTextColor=2130969019;

        @AttrRes
        public static final int titleTextStyle=2130969020;

        /**
         * toolbarId precedes toolbarNavigationButtonStyle and toolbarStyle because 'I' sorts below
         * 'N' and 'S'.
         */
        @AttrRes
        public static final int toolbarId=2130969021;

        @AttrRes
        public static final int toolbarNavigationButtonStyle=2130969022;

        @AttrRes
        public static final int toolbarStyle=2130969023;

        @AttrRes
        public static final int tooltipForegroundColor=2130969024;

        @AttrRes
        public static final int tooltipFrameBackground=2130969025;

        @AttrRes
        public static final int tooltipText=2130969026;

        /**
         * track precedes trackTint and trackTintMode as their prefix.
         */
        @AttrRes
        public static final int track=2130969027;

        @AttrRes
        public static final int trackTint=2130969028;

        @AttrRes
        public static final int trackTintMode=2130969029;

        @AttrRes
        public static final int useCompatPadding=2130969030;

        @AttrRes
        public static final int voiceIcon=2130969031;

        /**
         * The window names run from windowActionBar to windowNoTitle. windowActionBar precedes
         * windowActionBarOverlay as its prefix.
         */
        @AttrRes
        public static final int windowActionBar=2130969032;

        @AttrRes
        public static final int windowActionBarOverlay=2130969033;

        @AttrRes
        public static final int windowActionModeOverlay=2130969034;

        /**
         * The fixed size names order FixedHeightMajor, FixedHeightMinor, FixedWidthMajor,
         * FixedWidthMinor, with 'a' before 'i' deciding Major before Minor.
         */
        @AttrRes
        public static final int windowFixedHeightMajor=2130969035;

        @AttrRes
        public static final int windowFixedHeightMinor=2130969036;

        @AttrRes
        public static final int windowFixedWidthMajor=2130969037;

        @AttrRes
        public static final int windowFixedWidthMinor=2130969038;

        @AttrRes
        public static final int windowMinWidthMajor=2130969039;

        @AttrRes
        public static final int windowMinWidthMinor=2130969040;

        /**
         * Last attribute, 2130969041, which is 464 steps above actionBarDivider.
         */
        @AttrRes
        public static final int windowNoTitle=2130969041;
    }
    /**
     * Array constants tagged ArrayRes. There is a single field.
     */
    public static final class array {
        /**
         * The only array constant, 2130903041.
         */
        @ArrayRes
        public static final int loading_anim=2130903041;
    }

}
