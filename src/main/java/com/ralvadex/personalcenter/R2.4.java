package com.ralvadex.personalcenter;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds Android resource ids as static final int fields with literal values, so each one is a
 * compile-time constant. Java copies the number into every class that reads it, and it may appear
 * in annotation arguments and switch case labels. The cost is that changing a value here does not
 * reach callers that are already compiled; they must be rebuilt with this file. Each value is a
 * packed id in the platform's 0xPPTTEEEE layout: the top byte is the package, the next byte is the
 * resource type, and the low 16 bits are the entry index.
 */
public final class R2 {
    /**
     * The five bool ids share the high half 0x7F05 and run from 0x7F050001 to 0x7F050005
     * (2131034113 to 2131034117), one per entry in name order. A new entry has to keep that type
     * byte and take an unused entry index. Otherwise it collides with an existing bool id or lands
     * in another type's range.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    }

    /**
     * Attribute ids run without gaps from 2130968577 (0x7F040001) to 2130968745 (0x7F0400A9), 169
     * entries, rising by one in the names' alphabetical order. A name's position in the list
     * therefore fixes its id. Inserting or renaming an entry without renumbering everything after
     * it breaks that order, and two names with the same number would make lookups ambiguous. The
     * type byte 0x04 keeps this whole range apart from the bool range (0x05) and the color range
     * (0x06), so no attr id can equal an id in the other two classes.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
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
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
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
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;
        @AttrRes
        public static final int alertDialogStyle = 2130968613;
        @AttrRes
        public static final int alertDialogTheme = 2130968614;
        @AttrRes
        public static final int allowStacking = 2130968615;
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
        @AttrRes
        public static final int constraintSet = 2130968681;
        @AttrRes
        public static final int constraint_referenced_ids = 2130968682;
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
        @AttrRes
        public static final int contentInsetStart = 2130968689;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968690;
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
        @AttrRes
        public static final int expanded = 2130968726;
        @AttrRes
        public static final int expandedTitleGravity = 2130968727;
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
    }

    /**
     * Color ids run without gaps from 2131099873 (0x7F0600E1) to 2131099975 (0x7F060147), 103
     * entries, rising by one in name order. A hex-looking suffix such as fe4b3a or 454F5B is only
     * part of the name. The id is a lookup key, and the color it resolves to is whatever the
     * resource table holds for that key.
     */
    public static final class color {
        @ColorRes
        public static final int personcenter_color_fe4b3a = 2131099873;
        @ColorRes
        public static final int personcenter_color_ff4b3b = 2131099874;
        @ColorRes
        public static final int personcenter_color_ffcc00 = 2131099875;
        @ColorRes
        public static final int personcenter_color_fff6f5 = 2131099876;
        @ColorRes
        public static final int personcenter_color_fff89e = 2131099877;
        @ColorRes
        public static final int personcenter_color_get_msg_code_selector = 2131099878;
        @ColorRes
        public static final int personcenter_color_transparent = 2131099879;
        @ColorRes
        public static final int personcenter_color_tx_1_selector = 2131099880;
        @ColorRes
        public static final int personcenter_color_tx_2_selector = 2131099881;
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
        @ColorRes
        public static final int personcenter_skin_c_live_item_divider = 2131099889;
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
        @ColorRes
        public static final int personcenter_skin_color_00b1ff = 2131099904;
        @ColorRes
        public static final int personcenter_skin_color_454F5B = 2131099905;
        @ColorRes
        public static final int personcenter_skin_color_bg_1 = 2131099906;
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
        @ColorRes
        public static final int personcenter_skin_color_tx1_6 = 2131099925;
        @ColorRes
        public static final int personcenter_skin_color_tx1_6_press = 2131099926;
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
        @ColorRes
        public static final int personcenter_transparent = 2131099947;
        @ColorRes
        public static final int personcenter_txt_app_zhengwen_selector = 2131099948;
        @ColorRes
        public static final int personcenter_video_dur_bg = 2131099949;
        @ColorRes
        public static final int personcenter_white = 2131099950;
        @ColorRes
        public static final int personcenter_white_alpha_40 = 2131099951;
        @ColorRes
        public static final int personcenter_white_alpha_60 = 2131099952;
        @ColorRes
        public static final int personcenter_white_eaeef5 = 2131099953;
        /**
         * The entries from here on share the same color counter as the personcenter_ ones above;
         * they come after them only because their names sort later.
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
        @ColorRes
        public static final int tooltip_background_light = 2131099975;
    }
}
