package com.ralvadex.search;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as compile-time constants, so callers may use them where Java demands a
 * constant, such as annotation arguments and switch case labels. javac copies each value into the
 * calling class, so changing a value here leaves already-compiled callers holding the old number
 * until they are rebuilt too.
 */
public final class R2 {

    /**
     * Ids of array resources. A value here must equal the id the resource table assigns to that
     * name. Otherwise a lookup silently returns a different array, or throws
     * Resources.NotFoundException if no resource has that id.
     */
    public static final class array {
        /**
         * Each id follows the Android 0xPPTTEEEE layout. For 0x7f030001 the package byte is 0x7f,
         * the type byte is 0x03 and the entry index is 0x0001. All entries in this class share
         * type 0x03, and their entry indexes run 1 to 7 in name order.
         */
        @ArrayRes
        public static final int search_hot_pfrom_rgn = 0x7f030001;
        @ArrayRes
        public static final int search_hot_tab = 0x7f030002;
        @ArrayRes
        public static final int search_level_filter_key = 0x7f030003;
        @ArrayRes
        public static final int search_oil_filter_key = 0x7f030004;
        @ArrayRes
        public static final int search_price_filter_key = 0x7f030005;
        @ArrayRes
        public static final int search_tab = 0x7f030006;
        @ArrayRes
        public static final int search_video_tab = 0x7f030007;
    }

    /**
     * Ids of attribute resources, all with type byte 0x04. The entry indexes climb by one per
     * field in alphabetical name order, from 0x0126 to 0x01c9. Inserting or renaming an attribute
     * shifts every later index, so this table must be regenerated as a whole rather than edited
     * field by field.
     */
    public static final class attr {
        @AttrRes
        public static final int popupMenuStyle = 0x7f040126;
        @AttrRes
        public static final int popupTheme = 0x7f040127;
        @AttrRes
        public static final int popupWindowStyle = 0x7f040128;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f040129;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f04012a;
        @AttrRes
        public static final int progressBarPadding = 0x7f04012b;
        @AttrRes
        public static final int progressBarStyle = 0x7f04012c;
        @AttrRes
        public static final int queryBackground = 0x7f04012d;
        @AttrRes
        public static final int queryHint = 0x7f04012e;
        @AttrRes
        public static final int radioButtonStyle = 0x7f04012f;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040130;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040131;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040132;
        @AttrRes
        public static final int reverseLayout = 0x7f040133;
        @AttrRes
        public static final int rippleColor = 0x7f040134;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040135;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040136;
        @AttrRes
        public static final int searchHintIcon = 0x7f040137;
        @AttrRes
        public static final int searchIcon = 0x7f040138;
        @AttrRes
        public static final int searchViewStyle = 0x7f040139;
        /**
         * The search_ prefixed attributes sort among the framework-style names purely by spelling.
         * Their ids keep the same consecutive numbering, from 0x013a to 0x0164.
         */
        @AttrRes
        public static final int search_border_color = 0x7f04013a;
        @AttrRes
        public static final int search_border_width = 0x7f04013b;
        @AttrRes
        public static final int search_clickable = 0x7f04013c;
        @AttrRes
        public static final int search_corner_bottom_left_radius = 0x7f04013d;
        @AttrRes
        public static final int search_corner_bottom_right_radius = 0x7f04013e;
        @AttrRes
        public static final int search_corner_radius = 0x7f04013f;
        @AttrRes
        public static final int search_corner_top_left_radius = 0x7f040140;
        @AttrRes
        public static final int search_corner_top_right_radius = 0x7f040141;
        @AttrRes
        public static final int search_dividerColor = 0x7f040142;
        @AttrRes
        public static final int search_dividerWidth = 0x7f040143;
        @AttrRes
        public static final int search_horizontalSpacing = 0x7f040144;
        @AttrRes
        public static final int search_inner_border_color = 0x7f040145;
        @AttrRes
        public static final int search_inner_border_width = 0x7f040146;
        @AttrRes
        public static final int search_is_circle = 0x7f040147;
        @AttrRes
        public static final int search_is_cover_src = 0x7f040148;
        @AttrRes
        public static final int search_mask_color = 0x7f040149;
        @AttrRes
        public static final int search_max_select = 0x7f04014a;
        @AttrRes
        public static final int search_radius_isall = 0x7f04014b;
        /**
         * These search_riv_ entries are separate ids from the similarly named search_corner_ and
         * search_border_ ones above. Code that reads one of them does not see a value set through
         * the other.
         */
        @AttrRes
        public static final int search_riv_border_color = 0x7f04014c;
        @AttrRes
        public static final int search_riv_border_width = 0x7f04014d;
        @AttrRes
        public static final int search_riv_corner_radius = 0x7f04014e;
        @AttrRes
        public static final int search_riv_corner_radius_bottom_left = 0x7f04014f;
        @AttrRes
        public static final int search_riv_corner_radius_bottom_right = 0x7f040150;
        @AttrRes
        public static final int search_riv_corner_radius_top_left = 0x7f040151;
        @AttrRes
        public static final int search_riv_corner_radius_top_right = 0x7f040152;
        @AttrRes
        public static final int search_riv_mutate_background = 0x7f040153;
        @AttrRes
        public static final int search_riv_oval = 0x7f040154;
        @AttrRes
        public static final int search_riv_tile_mode = 0x7f040155;
        @AttrRes
        public static final int search_riv_tile_mode_x = 0x7f040156;
        @AttrRes
        public static final int search_riv_tile_mode_y = 0x7f040157;
        @AttrRes
        public static final int search_sd_circle_color_first = 0x7f040158;
        @AttrRes
        public static final int search_sd_circle_color_second = 0x7f040159;
        @AttrRes
        public static final int search_sd_circle_radius = 0x7f04015a;
        @AttrRes
        public static final int search_starCount = 0x7f04015b;
        @AttrRes
        public static final int search_starEmpty = 0x7f04015c;
        @AttrRes
        public static final int search_starFill = 0x7f04015d;
        @AttrRes
        public static final int search_starHalf = 0x7f04015e;
        @AttrRes
        public static final int search_starImageSize = 0x7f04015f;
        @AttrRes
        public static final int search_starPadding = 0x7f040160;
        @AttrRes
        public static final int search_starStep = 0x7f040161;
        @AttrRes
        public static final int search_stepSize = 0x7f040162;
        @AttrRes
        public static final int search_tag_gravity = 0x7f040163;
        @AttrRes
        public static final int search_verticalSpacing = 0x7f040164;
        /**
         * Numbering carries on straight from the search_ block, with 0x0164 followed by 0x0165.
         * That shows no gap is reserved between groups.
         */
        @AttrRes
        public static final int seekBarStyle = 0x7f040165;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040166;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040167;
        @AttrRes
        public static final int showAsAction = 0x7f040168;
        @AttrRes
        public static final int showDividers = 0x7f040169;
        @AttrRes
        public static final int showText = 0x7f04016a;
        @AttrRes
        public static final int showTitle = 0x7f04016b;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04016c;
        @AttrRes
        public static final int spanCount = 0x7f04016d;
        @AttrRes
        public static final int spinBars = 0x7f04016e;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04016f;
        @AttrRes
        public static final int spinnerStyle = 0x7f040170;
        @AttrRes
        public static final int splitTrack = 0x7f040171;
        @AttrRes
        public static final int srcCompat = 0x7f040172;
        @AttrRes
        public static final int stackFromEnd = 0x7f040173;
        @AttrRes
        public static final int state_above_anchor = 0x7f040174;
        @AttrRes
        public static final int state_collapsed = 0x7f040175;
        @AttrRes
        public static final int state_collapsible = 0x7f040176;
        @AttrRes
        public static final int statusBarBackground = 0x7f040177;
        @AttrRes
        public static final int statusBarScrim = 0x7f040178;
        @AttrRes
        public static final int subMenuArrow = 0x7f040179;
        @AttrRes
        public static final int submitBackground = 0x7f04017a;
        @AttrRes
        public static final int subtitle = 0x7f04017b;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f04017c;
        @AttrRes
        public static final int subtitleTextColor = 0x7f04017d;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04017e;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04017f;
        @AttrRes
        public static final int switchMinWidth = 0x7f040180;
        @AttrRes
        public static final int switchPadding = 0x7f040181;
        @AttrRes
        public static final int switchStyle = 0x7f040182;
        @AttrRes
        public static final int switchTextAppearance = 0x7f040183;
        @AttrRes
        public static final int tabBackground = 0x7f040184;
        @AttrRes
        public static final int tabContentStart = 0x7f040185;
        @AttrRes
        public static final int tabGravity = 0x7f040186;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040187;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040188;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040189;
        @AttrRes
        public static final int tabMinWidth = 0x7f04018a;
        @AttrRes
        public static final int tabMode = 0x7f04018b;
        @AttrRes
        public static final int tabPadding = 0x7f04018c;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f04018d;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f04018e;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04018f;
        @AttrRes
        public static final int tabPaddingTop = 0x7f040190;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f040191;
        @AttrRes
        public static final int tabTextAppearance = 0x7f040192;
        @AttrRes
        public static final int tabTextColor = 0x7f040193;
        @AttrRes
        public static final int textAllCaps = 0x7f040194;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040195;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040196;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040197;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040198;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040199;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f04019a;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f04019b;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f04019c;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f04019d;
        @AttrRes
        public static final int textColorError = 0x7f04019e;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04019f;
        @AttrRes
        public static final int theme = 0x7f0401a0;
        @AttrRes
        public static final int thickness = 0x7f0401a1;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0401a2;
        @AttrRes
        public static final int thumbTint = 0x7f0401a3;
        @AttrRes
        public static final int thumbTintMode = 0x7f0401a4;
        @AttrRes
        public static final int tickMark = 0x7f0401a5;
        @AttrRes
        public static final int tickMarkTint = 0x7f0401a6;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0401a7;
        @AttrRes
        public static final int tint = 0x7f0401a8;
        @AttrRes
        public static final int tintMode = 0x7f0401a9;
        @AttrRes
        public static final int title = 0x7f0401aa;
        @AttrRes
        public static final int titleEnabled = 0x7f0401ab;
        @AttrRes
        public static final int titleMargin = 0x7f0401ac;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0401ad;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0401ae;
        @AttrRes
        public static final int titleMarginStart = 0x7f0401af;
        @AttrRes
        public static final int titleMarginTop = 0x7f0401b0;
        @AttrRes
        public static final int titleMargins = 0x7f0401b1;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0401b2;
        @AttrRes
        public static final int titleTextColor = 0x7f0401b3;
        @AttrRes
        public static final int titleTextStyle = 0x7f0401b4;
        @AttrRes
        public static final int toolbarId = 0x7f0401b5;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0401b6;
        @AttrRes
        public static final int toolbarStyle = 0x7f0401b7;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0401b8;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0401b9;
        @AttrRes
        public static final int tooltipText = 0x7f0401ba;
        @AttrRes
        public static final int track = 0x7f0401bb;
        @AttrRes
        public static final int trackTint = 0x7f0401bc;
        @AttrRes
        public static final int trackTintMode = 0x7f0401bd;
        @AttrRes
        public static final int useCompatPadding = 0x7f0401be;
        @AttrRes
        public static final int voiceIcon = 0x7f0401bf;
        @AttrRes
        public static final int windowActionBar = 0x7f0401c0;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0401c1;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0401c2;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0401c3;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0401c4;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0401c5;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0401c6;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0401c7;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0401c8;
        /**
         * Last attribute id in this class, at index 0x01c9. An attribute added after it in name
         * order would take 0x01ca.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f0401c9;
    }
}
