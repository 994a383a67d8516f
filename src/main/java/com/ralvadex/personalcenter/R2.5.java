package com.ralvadex.personalcenter;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it. Changing a number here has no
 * effect on classes compiled against the old value until they are rebuilt as well. Because the
 * fields are constants, they can also be used where Java requires one, such as switch case labels
 * and annotation arguments. The class holds no state of its own, only the nested holders of ids.
 */
public final class R2 {
    /**
     * Array resource ids. The single entry is below every id in the attr holder, so a switch that
     * mixes ids from both holders never gets a duplicate case label.
     */
    public static final class array {
        @ArrayRes
        public static final int loading_anim=2130903041;
    }

    /**
     * Attribute ids, sorted by name and numbered one apart with no gaps. The first,
     * fontProviderPackage, is 2130968746 and the last, windowNoTitle, is 2130969041, so the holder
     * covers 2130969041 - 2130968746 + 1 = 296 ids. Adding or removing a name shifts the id of
     * every name that sorts after it, so an id kept outside the build may point at a different
     * attribute afterwards.
     */
    public static final class attr {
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
         * This holds an attribute id, not a size in pixels or dp. The same is true of icon,
         * layout, logo, menu, theme and title, whose short names read like values.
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

        @AttrRes
        public static final int layout=2130968776;

        @AttrRes
        public static final int layoutManager=2130968777;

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

        @AttrRes
        public static final int layout_dodgeInsetEdges=2130968824;

        @AttrRes
        public static final int layout_editor_absoluteX=2130968825;

        @AttrRes
        public static final int layout_editor_absoluteY=2130968826;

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
         * Names with the personcenter_ prefix sort among the rest by full name, which places this
         * block between passwordToggleTintMode and popupMenuStyle. A new name with the prefix
         * takes its slot in that order and moves every later id, popupMenuStyle through
         * windowNoTitle, up by one.
         */
        @AttrRes
        public static final int personcenter_aiv_BoarderColor=2130968873;

        @AttrRes
        public static final int personcenter_aiv_BoarderWidth=2130968874;

        @AttrRes
        public static final int personcenter_aiv_CornerRadius=2130968875;

        @AttrRes
        public static final int personcenter_aiv_TextColor=2130968876;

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

        @AttrRes
        public static final int personcenter_inner_border_color=2130968895;

        @AttrRes
        public static final int personcenter_inner_border_width=2130968896;

        @AttrRes
        public static final int personcenter_is_circle=2130968897;

        @AttrRes
        public static final int personcenter_is_cover_src=2130968898;

        @AttrRes
        public static final int personcenter_mask_color=2130968899;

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

        @AttrRes
        public static final int personcenter_unselected_color=2130968919;

        @AttrRes
        public static final int personcenter_unselected_width=2130968920;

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

        @AttrRes
        public static final int selectableItemBackground=2130968942;

        @AttrRes
        public static final int selectableItemBackgroundBorderless=2130968943;

        @AttrRes
        public static final int showAsAction=2130968944;

        @AttrRes
        public static final int showDividers=2130968945;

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
         * The state_ ids are positive ints. In a drawable state set a negated id, such as
         * -2130968956 for this field, means the state is absent, so these values must stay above
         * zero.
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
         * The names title and subtitle refer to separate attributes with their own ids, 2130969010
         * and 2130968963. Reading one does not return the value set for the other.
         */
        @AttrRes
        public static final int title=2130969010;

        @AttrRes
        public static final int titleEnabled=2130969011;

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

        @AttrRes
        public static final int titleMargins=2130969017;

        @AttrRes
        public static final int titleTextAppearance=2130969018;

        @AttrRes
        public static final int titleTextColor=2130969019;

        @AttrRes
        public static final int titleTextStyle=2130969020;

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

        @AttrRes
        public static final int windowActionBar=2130969032;

        @AttrRes
        public static final int windowActionBarOverlay=2130969033;

        @AttrRes
        public static final int windowActionModeOverlay=2130969034;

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
         * This is the highest id in the holder. A name sorting after windowNoTitle would take
         * 2130969042, directly above this one.
         */
        @AttrRes
        public static final int windowNoTitle=2130969041;
    }
}
