package com.ralvadex.personalcenter;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as static final int fields, so each value is a compile-time constant. That
 * lets it appear where Java requires constants, such as annotation attributes and switch case
 * labels. Because javac inlines such constants into every class that reads them, changing a value
 * here does not reach callers that were already compiled until they are rebuilt too.
 */
public final class R2 {
    /**
     * Color resource IDs. These values only identify resources; the colors themselves are looked
     * up at run time through the platform's Resources API. Each ID must match the resource table
     * the app runs with, or the lookup will fail or return a different color.
     */
    public static final class color {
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
         * Entries are numbered in plain character order of their names, not numeric order. So
         * common_c_cs_10 through common_c_cs_14 (0x7F06002E to 0x7F060032) come before
         * common_c_cs_2 (0x7F060033). A name's number therefore does not predict where its ID
         * falls.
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
         * This entry follows common_c_cs_14 because "_2" sorts after "_14" character by character.
         * Its ID is one more than the previous entry's, not related to its suffix.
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
        @ColorRes
        public static final int common_c_img_holder_light = 2131099707;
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
         * common_color_tx_1_press falls after common_color_tx_16 because '_' sorts after the
         * digits. The same rule places every "_press" and "_alpha" variant after all same-prefix
         * names that continue with a digit.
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
         * In this ordering, digits sort before uppercase letters, and uppercase letters sort
         * before lowercase. So the personcenter_ names starting with a digit or a capital hex-like
         * suffix take lower IDs than personcenter_base_skin_color_tx_4 and the rest. Names are
         * kept exactly as they appear here, since references elsewhere must match them character
         * for character.
         */
        @ColorRes
        public static final int personcenter_10_persent_FF4B3B = 2131099810;
        @ColorRes
        public static final int personcenter_508CEE = 2131099811;
        @ColorRes
        public static final int personcenter_95FE4B3B = 2131099812;
        @ColorRes
        public static final int personcenter_FE4B3B = 2131099813;
        @ColorRes
        public static final int personcenter_FF494949 = 2131099814;
        @ColorRes
        public static final int personcenter_FF5D4E = 2131099815;
        @ColorRes
        public static final int personcenter_FFFFFF = 2131099816;
        /**
         * This is the first personcenter_ entry whose suffix begins with a lowercase letter. It
         * sits directly after personcenter_FFFFFF (0x7F0600A8), as 0x7F0600A9.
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
        @ColorRes
        public static final int personcenter_colorPrimary = 2131099827;
        @ColorRes
        public static final int personcenter_colorPrimaryDark = 2131099828;
        @ColorRes
        public static final int personcenter_color_04c160 = 2131099829;
        @ColorRes
        public static final int personcenter_color_083377ff = 2131099830;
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
         * Uppercase suffixes again precede lowercase ones within the personcenter_color_ group. So
         * personcenter_color_CCCCCC through personcenter_color_FF_C09603 come before
         * personcenter_color_a7.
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
         * The underscore after FF sorts after the other capital-letter suffixes starting with FF.
         * That places personcenter_color_FF_0ECCB0 after personcenter_color_FFA7A7A7 rather than
         * before it.
         */
        @ColorRes
        public static final int personcenter_color_FF_0ECCB0 = 2131099856;
        @ColorRes
        public static final int personcenter_color_FF_C09603 = 2131099857;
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
        /**
         * This is the last entry of this class. 2131099872 is 0x7F0600E0, entry 224. Together with
         * entry 1 at the top, that gives 224 consecutive color IDs with no gaps.
         */
        @ColorRes
        public static final int personcenter_color_fa = 2131099872;
    }

    public static final class dimen {
        /**
         * 2131232922 is 0x7F08089A: package 0x7F, type 0x08, entry 0x089A (2202). The entry index
         * reflects this name's position among the dimension names, not the 933 in the name.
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
         * y94 sorts between y939 and y940 because names are compared character by character. After
         * "y94", the shorter name ends first and so comes before "y940". Its ID, 2131232929, is
         * one above y939's ID. The same rule places y95 through y99 each before the next run of
         * three-digit names.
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
         * Placed after y949 and before y950, following the same character order as y94. Code that
         * builds these IDs from a number instead of naming the field would get a different
         * resource.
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
         * y99 comes before y990 through y999 for the same reason. Its ID, 2131232984 (0x7F0808D8),
         * is 62 entries after y933's 2131232922.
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
         * Last entry of this class. 2131232994 is 0x7F0808E2, entry 2274, which is 72 entries
         * after y933. That matches the 73 consecutive names listed here without a gap.
         */
        @DimenRes
        public static final int y999 = 2131232994;
    }
}
