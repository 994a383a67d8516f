/*
 * Declares int constants that name Android resources, grouped by kind into nine nested classes:
 * view ids, integers, strings, dimensions, colors, drawables, booleans, theme attributes and
 * arrays. Each field is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the value into every class that reads it, and the constant may appear in annotation
 * arguments and switch case labels. Nothing is computed, mutated or shared at run time. Callers
 * pass these ints to Resources, Theme or View methods, which only find something when the value
 * matches an entry in the packaged resource table. Within each nested class the values increase
 * with the ASCII order of the field names, except for the final entry of the id class.
 */
package com.ralvadex.search;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * Has no state and no methods; every member is a nested class of constants, so readers always
 * write R2.<kind>.<name>. Fields in different nested classes can share a simple name, as id.title
 * and attr.title do, and only the qualifier tells them apart. A constant is inlined into the class
 * that reads it. Editing a value here therefore changes that reader's behaviour only after the
 * reader is recompiled, because the literal is stored in the reader's own class file and is not
 * loaded from R2 at run time.
 */
public final class R2 {
    /**
     * Holds view id constants for View.findViewById, Activity.findViewById and layout rules that
     * name another view. Values run from 0x7f0c0001 to 0x7f0c019c with no value used twice. Any of
     * them can therefore share one switch without a duplicate-label compile error. findViewById
     * returns null when no view in the searched hierarchy carries the id. A caller that
     * dereferences the result therefore depends on the id being set on some view of the inflated
     * layout.
     */
    public static final class id {
        /**
         * 0x7f0c0001 is 2131492865 in decimal: 0x7f000000 is 2130706432, 0x000c0000 adds 786432,
         * and the low part adds 1. Logs and debuggers often print ids in decimal, and
         * Integer.toHexString turns such a number back into the form used in this file. Every
         * value here has 0x7f as its top byte, which is below 0x80. Each value is therefore a
         * positive int and never equals View.NO_ID, which is -1.
         */
        @IdRes public static final int Full=0x7f0c0001;
        /**
         * Capitalised names come first because the order follows character codes. Uppercase
         * letters (0x41 to 0x5a) sort before lowercase ones (0x61 to 0x7a), which places Full at
         * 0x7f0c0001 and Half at 0x7f0c0002 ahead of every lowercase name in this class.
         */
        @IdRes public static final int Half=0x7f0c0002;
        /**
         * action0 precedes action_bar because at the seventh character the digit 0 (0x30) sorts
         * below the underscore (0x5f). The values are plain literals, so the ordering carries no
         * behaviour. Only uniqueness within the class matters to a switch or a findViewById
         * lookup.
         */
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
        /**
         * actions comes after action_text, at 0x7f0c0015. At the seventh character the underscore
         * (0x5f) of every action_ name sorts below s (0x73), so all the action_ entries take lower
         * values.
         */
        @IdRes public static final int actions=0x7f0c0015;
        @IdRes public static final int activity_chooser_view_content=0x7f0c0016;
        @IdRes public static final int add=0x7f0c0017;
        @IdRes public static final int alertTitle=0x7f0c0018;
        @IdRes public static final int async=0x7f0c0019;
        @IdRes public static final int auto=0x7f0c001a;
        @IdRes public static final int blocking=0x7f0c001b;
        @IdRes public static final int bottom=0x7f0c001c;
        @IdRes public static final int bottom_line=0x7f0c001d;
        /**
         * buttonPanel mixes camel case with the snake_case used by most neighbours. Java field
         * names are case-sensitive, so any reference must spell R2.id.buttonPanel exactly. A
         * look-alike such as button_panel names an undeclared field and fails to compile rather
         * than resolving to this value.
         */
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
        /**
         * carmodel_tv_home_box_name comes after every car_ entry because at the fourth character
         * the underscore (0x5f) sorts below m (0x6d). car_txt therefore gets 0x7f0c0029 and this
         * entry gets 0x7f0c002a.
         */
        @IdRes public static final int carmodel_tv_home_box_name=0x7f0c002a;
        @IdRes public static final int cb_car_order=0x7f0c002b;
        @IdRes public static final int cb_forum_order=0x7f0c002c;
        /**
         * cb_id falls between cb_forum_order and cb_video_order by its fourth character (f < i <
         * v), giving it 0x7f0c002d. Lookups compare the int value, not the name. If two views in
         * one hierarchy share this id, findViewById returns whichever it meets first.
         */
        @IdRes public static final int cb_id=0x7f0c002d;
        @IdRes public static final int cb_video_order=0x7f0c002e;
        @IdRes public static final int center=0x7f0c002f;
        @IdRes public static final int checkbox=0x7f0c0030;
        @IdRes public static final int chronometer=0x7f0c0031;
        @IdRes public static final int cl_root=0x7f0c0032;
        @IdRes public static final int clamp=0x7f0c0033;
        @IdRes public static final int clude=0x7f0c0034;
        /**
         * community_1_image, community_2_image and community_3_image hold consecutive values
         * 0x7f0c0035 to 0x7f0c0037. Java cannot build a field name from a number at compile time.
         * Code that picks one of these by index therefore has to list the three constants itself,
         * for example in an int array, unless it uses reflection.
         */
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
        /**
         * empty_rootView and rootView (0x7f0c00b2) are separate ids despite the shared suffix.
         * findViewById with one of them never returns a view that carries the other, because only
         * the int values are compared.
         */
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
        /**
         * home here is 0x7f0c0057 and is not the platform constant android.R.id.home, whose top
         * byte is 0x01 rather than 0x7f. A menu callback that compares an item id against
         * android.R.id.home does not match this value. The two constants cannot be swapped for
         * each other.
         */
        @IdRes public static final int home=0x7f0c0057;
        /**
         * The id and attr classes each declare a field named icon, with values 0x7f0c0058 and
         * 0x7f0400b6. Static on-demand imports of both nested classes make a bare icon ambiguous
         * at its point of use, which is a compile error. References therefore keep the qualifier.
         */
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
        /**
         * An id can also be the key for View.setTag(int, Object) and View.getTag(int). setTag
         * rejects a key whose top byte is below 2 with an IllegalArgumentException, and 0x7f0c0063
         * has top byte 0x7f, so it passes. Two pieces of code that store tags on the same view
         * under the same key overwrite each other.
         */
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
        /**
         * largeLabel (0x7f0c006e) and smallLabel (0x7f0c0134) are far apart because the order
         * follows the whole name. The gap between two values says nothing about how the views
         * relate, so no code should derive one id from another by arithmetic.
         */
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
        /**
         * progress_dealer_order_percent sorts between progress_circular and progress_horizontal by
         * its tenth character (c < d < h). It holds 0x7f0c0092. Only the value matters to the view
         * lookup.
         */
        @IdRes public static final int progress_dealer_order_percent=0x7f0c0092;
        @IdRes public static final int progress_horizontal=0x7f0c0093;
        @IdRes public static final int qa_image1=0x7f0c0094;
        @IdRes public static final int qa_image2=0x7f0c0095;
        @IdRes public static final int qa_image3=0x7f0c0096;
        /**
         * The qa_tv_ entries run from qa_tv_answer at 0x7f0c0097 to qa_tv_image_count at
         * 0x7f0c009d. They follow the qa_image1 to qa_image3 trio because at the fourth character
         * i (0x69) sorts below t (0x74).
         */
        @IdRes public static final int qa_tv_answer=0x7f0c0097;
        @IdRes public static final int qa_tv_ask=0x7f0c0098;
        @IdRes public static final int qa_tv_author=0x7f0c0099;
        @IdRes public static final int qa_tv_car_name=0x7f0c009a;
        @IdRes public static final int qa_tv_count=0x7f0c009b;
        @IdRes public static final int qa_tv_date=0x7f0c009c;
        @IdRes public static final int qa_tv_image_count=0x7f0c009d;
        @IdRes public static final int radio=0x7f0c009e;
        /**
         * The five rb_filter_ ids hold 0x7f0c009f to 0x7f0c00a3. A RadioGroup reports the checked
         * button's id to its OnCheckedChangeListener, and because these are constants they can
         * serve as case labels in that listener. When the selection is cleared the group reports
         * -1, which matches none of them. A switch over these ids therefore needs a default branch
         * for that case.
         */
        @IdRes public static final int rb_filter_forum=0x7f0c009f;
        @IdRes public static final int rb_filter_fuel=0x7f0c00a0;
        @IdRes public static final int rb_filter_level=0x7f0c00a1;
        @IdRes public static final int rb_filter_price=0x7f0c00a2;
        @IdRes public static final int rb_filter_time=0x7f0c00a3;
        @IdRes public static final int rc_car_model=0x7f0c00a4;
        @IdRes public static final int rc_car_properties=0x7f0c00a5;
        @IdRes public static final int rc_car_type=0x7f0c00a6;
        @IdRes public static final int repeat=0x7f0c00a7;
        /**
         * rg_categories_index, rg_categories_video, rg_item_filter and rg_item_filtrate hold
         * 0x7f0c00a8 to 0x7f0c00ab. filter precedes filtrate because the shorter name is a prefix
         * of the longer. The two differ by three letters, so a typo in either still compiles and
         * silently refers to the other view.
         */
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
        /**
         * ry_relate_car and ry_used_car use the prefix ry_, while rv_qa and its neighbours use
         * rv_. The prefix is part of the field name, so a reference written with rv_relate_car
         * does not compile. At the second character v (0x76) sorts below y (0x79), which places
         * every rv_ entry before these two.
         */
        @IdRes public static final int ry_relate_car=0x7f0c00b9;
        @IdRes public static final int ry_used_car=0x7f0c00ba;
        @IdRes public static final int save_image_matrix=0x7f0c00bb;
        @IdRes public static final int save_non_transition_alpha=0x7f0c00bc;
        @IdRes public static final int save_scale_type=0x7f0c00bd;
        @IdRes public static final int screen=0x7f0c00be;
        /**
         * scrollIndicatorDown, scrollView, scroll_horizontal and scrollable show the ordering rule
         * on one stem. After scroll the next characters are I (0x49), V (0x56), the underscore
         * (0x5f) and a (0x61), which gives 0x7f0c00bf, 0x7f0c00c1, 0x7f0c00c2 and 0x7f0c00c3.
         * scrollIndicatorUp takes 0x7f0c00c0 because D sorts before U.
         */
        @IdRes public static final int scrollIndicatorDown=0x7f0c00bf;
        @IdRes public static final int scrollIndicatorUp=0x7f0c00c0;
        @IdRes public static final int scrollView=0x7f0c00c1;
        @IdRes public static final int scroll_horizontal=0x7f0c00c2;
        @IdRes public static final int scrollable=0x7f0c00c3;
        /**
         * The search_ ids form the largest block in this class, from search_article_ad at
         * 0x7f0c00c4 to search_word_content at 0x7f0c0131. Within the block the order follows the
         * full name, so related views such as the comment and video fields are not grouped by
         * screen.
         */
        @IdRes public static final int search_article_ad=0x7f0c00c4;
        @IdRes public static final int search_article_author=0x7f0c00c5;
        @IdRes public static final int search_article_comment=0x7f0c00c6;
        @IdRes public static final int search_article_cover=0x7f0c00c7;
        /**
         * search_article_cover sorts before search_article_cover1 because a name that is a prefix
         * of another comes first. cover1 to cover3 then follow at 0x7f0c00c8 to 0x7f0c00ca.
         */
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
        /**
         * search_close_btn (0x7f0c00d3) sits between search_car_price and search_comment_author.
         * At the eighth character a (0x61) < l (0x6c) < o (0x6f). A view that needs a click
         * handler is found by this value and nothing else, so the listener lookup fails quietly,
         * returning null, if the layout uses a different id.
         */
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
        /**
         * search_iv_sd_real_big, search_iv_sd_real_big_l and search_iv_sd_real_big_r hold
         * 0x7f0c00f0 to 0x7f0c00f2. The plain name is a prefix of the other two and so comes
         * first. Then l (0x6c) precedes r (0x72).
         */
        @IdRes public static final int search_iv_sd_real_big=0x7f0c00f0;
        @IdRes public static final int search_iv_sd_real_big_l=0x7f0c00f1;
        @IdRes public static final int search_iv_sd_real_big_r=0x7f0c00f2;
        @IdRes public static final int search_iv_sd_real_time=0x7f0c00f3;
        @IdRes public static final int search_iv_sd_video=0x7f0c00f4;
        @IdRes public static final int search_loading_content=0x7f0c00f5;
        @IdRes public static final int search_mag_icon=0x7f0c00f6;
        /**
         * search_main_cancel is a view id (0x7f0c00f7), while string.search_cancel is a string
         * (0x7f150029). Passing the id to TextView.setText(int) compiles but raises
         * Resources.NotFoundException, because no string exists under 0x7f0c00f7.
         */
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
        @IdRes public static final int search_rv_forum_more=0x7f0c0107;
        /**
         * From here on, each annotation sits on its own line and the equals sign has spaces around
         * it. An annotation binds to the next declaration whatever the line breaks, so the meaning
         * does not change. search_sd_1_image is 0x7f0c0108 and continues the same run of values.
         */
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
        /**
         * search_src_text holds 0x7f0c010e. It is the only search_s entry whose next letter is r,
         * so it sits between the search_share_content and search_think_name groups.
         */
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
        /**
         * search_tv_sd_live_selcet_true is referenced with exactly this spelling. A reference
         * written another way is a different, undeclared name and fails to compile, so it cannot
         * reach 0x7f0c0119 by accident.
         */
        @IdRes
        public static final int search_tv_sd_live_selcet_true = 0x7f0c0119;
        @IdRes
        public static final int search_tv_sd_pic_num = 0x7f0c011a;
        @IdRes
        public static final int search_tv_sd_title = 0x7f0c011b;
        @IdRes
        public static final int search_tv_sd_video_title = 0x7f0c011c;
        /**
         * search_type (0x7f0c011d) and newssearch_type (0x7f0c019c) are unrelated ints despite the
         * shared suffix. Code that switches on a view id must list each one it handles.
         */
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
         * select_dialog_listview (0x7f0c0132) comes right after search_word_content. At the third
         * character a (0x61) sorts below l (0x6c), so every search_ name comes before every sel
         * name.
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
        /**
         * src_atop, src_in and src_over take 0x7f0c013b to 0x7f0c013d in the order atop < in <
         * over. They are plain ints that name no view mode by themselves. Whatever reads them must
         * compare the exact value.
         */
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
        /**
         * text (0x7f0c0143) and text2 (0x7f0c0144) are distinct ids. The shorter name is a prefix
         * of the longer, so it comes first.
         */
        @IdRes
        public static final int text = 0x7f0c0143;
        @IdRes
        public static final int text2 = 0x7f0c0144;
        /**
         * textSpacerNoButtons and textSpacerNoTitle come after text2 because 2 (0x32) sorts below
         * S (0x53). text_input_password_toggle follows because the underscore (0x5f) sorts above
         * S. textinput_counter and textinput_error come after that because i (0x69) sorts above
         * the underscore.
         */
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
        /**
         * title (0x7f0c014b) has a namesake, attr.title (0x7f0401aa). A layout lookup with the
         * attr value finds no view and returns null. A theme lookup with the id value resolves
         * nothing.
         */
        @IdRes
        public static final int title = 0x7f0c014b;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0c014c;
        @IdRes
        public static final int title_template = 0x7f0c014d;
        /**
         * tl_car_model_tag2 (0x7f0c014e) and tv_car_model_tag (0x7f0c0160) are different ids even
         * though the names differ by one letter and a trailing digit. Each lookup must use the one
         * that the layout actually assigns.
         */
        @IdRes
        public static final int tl_car_model_tag2 = 0x7f0c014e;
        /**
         * top (0x7f0c014f) precedes topPanel (0x7f0c0150) because it is a prefix of the longer
         * name. top then sorts before touch_outside at the third character (p < u).
         */
        @IdRes
        public static final int top = 0x7f0c014f;
        @IdRes
        public static final int topPanel = 0x7f0c0150;
        @IdRes
        public static final int touch_outside = 0x7f0c0151;
        /**
         * The transition_ ids run from 0x7f0c0152 to 0x7f0c0156. They can also serve as
         * View.setTag keys, because their top byte 0x7f meets that method's requirement of at
         * least 2.
         */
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
        /**
         * The tv_ block starts here at 0x7f0c0157 and ends with tv_video_time at 0x7f0c0183. Every
         * tv_ name sorts after every tl_ name and before uniform, so the block is contiguous.
         */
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
        /**
         * tv_car_recommended_price (0x7f0c0164) comes before tv_car_reduce_price (0x7f0c0165). The
         * two names agree up to tv_car_re, and then c (0x63) sorts below d (0x64).
         */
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
        /**
         * tv_data holds 0x7f0c0171. The name is used as it stands. Any reference to it must match
         * this spelling exactly or fail to compile.
         */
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
        /**
         * uniform (0x7f0c0184) and up (0x7f0c0185) follow the tv_ block because u sorts above t.
         * The user_ entries come next, since up sorts below us at the second character (p < s).
         */
        @IdRes
        public static final int uniform = 0x7f0c0184;
        @IdRes
        public static final int up = 0x7f0c0185;
        /**
         * The user_ ids run from user_iv_avatar at 0x7f0c0186 to user_view at 0x7f0c018f.
         * user_view sorts last among them because v (0x76) is the highest letter after user_.
         */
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
        /**
         * view (0x7f0c0190) is a prefix of every view_ name, so it precedes view_answer through
         * view_shadow at 0x7f0c0191 to 0x7f0c0198. After those come visible, wrap and
         * wrap_content.
         */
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
         * wrap_content holds 0x7f0c019b. It is a view id here, not the layout constant
         * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Passing this value as a width or
         * height gives a huge positive size, not wrap behaviour.
         */
        @IdRes
        public static final int wrap_content = 0x7f0c019b;
        /**
         * newssearch_type breaks the name order that the other entries follow. n sorts below w,
         * yet its value, 0x7f0c019c or 2131493276 in decimal, is the highest in the class. A
         * reader who locates an id by name order cannot find this one by position. Its value must
         * be read from the line itself.
         */
        @IdRes
        public static final int newssearch_type = 0x7f0c019c;
    }

    /**
     * Holds integer resource constants, read with Resources.getInteger. Values run from 0x7f0d0001
     * (2131558401 in decimal) to 0x7f0d000a. Passing one of these to getString or getDimension
     * raises Resources.NotFoundException, because the lookup requires a matching resource type.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (0x7f0d0001) sorts before abc_config_activityShortDur
         * because D (0x44) is below S (0x53). The name alone does not show which unit getInteger's
         * result uses. That depends on the resource's value.
         */
        @IntegerRes public static final int abc_config_activityDefaultDur=0x7f0d0001;
        @IntegerRes public static final int abc_config_activityShortDur=0x7f0d0002;
        @IntegerRes public static final int app_bar_elevation_anim_duration=0x7f0d0003;
        @IntegerRes public static final int bottom_sheet_slide_duration=0x7f0d0004;
        @IntegerRes public static final int cancel_button_image_alpha=0x7f0d0005;
        @IntegerRes public static final int config_tooltipAnimTime=0x7f0d0006;
        /**
         * design_snackbar_text_max_lines holds 0x7f0d0007. The constant is only a key. getInteger
         * returns whatever number the packaged resource holds, and a caller that uses the result
         * as a line limit should expect any int.
         */
        @IntegerRes public static final int design_snackbar_text_max_lines=0x7f0d0007;
        @IntegerRes public static final int hide_password_duration=0x7f0d0008;
        @IntegerRes public static final int show_password_duration=0x7f0d0009;
        /**
         * status_bar_notification_info_maxnum (0x7f0d000a) is an integer resource, while
         * string.status_bar_notification_info_overflow (0x7f150040) is a string. They share most
         * of a name but live in different nested classes and are read with different Resources
         * methods.
         */
        @IntegerRes public static final int status_bar_notification_info_maxnum=0x7f0d000a;
    }

    /**
     * Holds string resource constants for Resources.getString, Context.getString and
     * TextView.setText(int). Values run from 0x7f150001 (2132082689 in decimal) to 0x7f150040.
     * getString returns text for the current locale. The same constant can therefore yield
     * different text on devices with different language settings.
     */
    public static final class string {
        @StringRes public static final int abc_action_bar_home_description=0x7f150001;
        /**
         * abc_action_bar_home_description_format holds 0x7f150002. Resources.getString(int,
         * Object...) formats the stored text with the given arguments. The number and types of
         * those arguments depend on the string resource, not on this constant, and a mismatch only
         * shows at run time.
         */
        @StringRes public static final int abc_action_bar_home_description_format=0x7f150002;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format=0x7f150003;
        @StringRes public static final int abc_action_bar_up_description=0x7f150004;
        @StringRes public static final int abc_action_menu_overflow_description=0x7f150005;
        @StringRes public static final int abc_action_mode_done=0x7f150006;
        @StringRes public static final int abc_activity_chooser_view_see_all=0x7f150007;
        @StringRes public static final int abc_activitychooserview_choose_application=0x7f150008;
        /**
         * abc_capital_off (0x7f150009) precedes abc_capital_on (0x7f15000a) because f sorts below
         * n. Picking one from a boolean needs an explicit conditional, since the values are not
         * related by a rule.
         */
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
        /**
         * abc_search_hint (0x7f150017) and search_queryhint (0x7f150038) are different strings
         * that could both fill a search hint. Which one shows depends on the constant a caller
         * passes, not on the names.
         */
        @StringRes public static final int abc_search_hint=0x7f150017;
        @StringRes public static final int abc_searchview_description_clear=0x7f150018;
        @StringRes public static final int abc_searchview_description_query=0x7f150019;
        @StringRes public static final int abc_searchview_description_search=0x7f15001a;
        @StringRes public static final int abc_searchview_description_submit=0x7f15001b;
        @StringRes public static final int abc_searchview_description_voice=0x7f15001c;
        @StringRes public static final int abc_shareactionprovider_share_with=0x7f15001d;
        @StringRes public static final int abc_shareactionprovider_share_with_application=0x7f15001e;
        @StringRes public static final int abc_toolbar_collapse_description=0x7f15001f;
        /**
         * appbar_scrolling_view_behavior and bottom_sheet_behavior are string resources
         * (0x7f150020 and 0x7f150021). Reading them with getString yields their stored text. They
         * are separate from attr.layout_behavior, which is an attribute id.
         */
        @StringRes public static final int appbar_scrolling_view_behavior=0x7f150020;
        @StringRes public static final int bottom_sheet_behavior=0x7f150021;
        @StringRes public static final int character_counter_pattern=0x7f150022;
        @StringRes public static final int password_toggle_content_description=0x7f150023;
        @StringRes public static final int path_password_eye=0x7f150024;
        @StringRes public static final int path_password_eye_mask_strike_through=0x7f150025;
        @StringRes public static final int path_password_eye_mask_visible=0x7f150026;
        @StringRes public static final int path_password_strike_through=0x7f150027;
        /**
         * The search_ strings run from search_app_name at 0x7f150028 to search_user_name at
         * 0x7f15003f. They sort after path_password_strike_through and before
         * status_bar_notification_info_overflow.
         */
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
        /**
         * search_net_error holds 0x7f150034. Context.getString returns the text for the current
         * locale. A caller that shows it in a Toast or TextView needs no formatting arguments
         * unless the stored text contains format specifiers.
         */
        @StringRes public static final int search_net_error=0x7f150034;
        @StringRes public static final int search_news=0x7f150035;
        @StringRes public static final int search_people_look=0x7f150036;
        @StringRes public static final int search_post_empty=0x7f150037;
        @StringRes public static final int search_queryhint=0x7f150038;
        @StringRes public static final int search_sd_concern=0x7f150039;
        @StringRes public static final int search_sd_share=0x7f15003a;
        /**
         * search_used_car_empty_tips, search_used_car_local_less and search_used_car_no_local take
         * 0x7f15003b to 0x7f15003d in the order e < l < n of the first letter after
         * search_used_car_.
         */
        @StringRes public static final int search_used_car_empty_tips=0x7f15003b;
        @StringRes public static final int search_used_car_local_less=0x7f15003c;
        @StringRes public static final int search_used_car_no_local=0x7f15003d;
        @StringRes public static final int search_user_more=0x7f15003e;
        @StringRes public static final int search_user_name=0x7f15003f;
        /**
         * status_bar_notification_info_overflow is the last string, at 0x7f150040, or 2132082752
         * in decimal. The string class thus spans 0x40 values.
         */
        @StringRes public static final int status_bar_notification_info_overflow=0x7f150040;
    }
    /**
     * Holds dimension resource constants, read with Resources.getDimension (a float in pixels),
     * getDimensionPixelOffset (truncated to int) or getDimensionPixelSize (rounded, and at least 1
     * for a non-zero size). For 10.4 pixels the last two give 10 and 10; for 10.6 pixels they give
     * 10 and 11. The choice of method can therefore shift a layout by a pixel.
     */
    public static final class dimen {
        /**
         * abc_action_bar_content_inset_material is 0x7f080001, or 2131230721 in decimal. The abc_
         * entries run up to abc_dropdownitem_icon_width at 0x7f080029.
         */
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
        /**
         * abc_cascading_menus_min_smallest_width holds 0x7f080013 plus four, that is 0x7f080017.
         * The pixel value read at run time can differ between devices, because Android converts dp
         * and sp units with each device's display metrics.
         */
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
        /**
         * abc_dialog_fixed_height_major and abc_dialog_fixed_height_minor (0x7f08001c and
         * 0x7f08001d) come before the matching width entries because h sorts below w. major
         * precedes minor because a sorts below i at the second letter.
         */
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
        /**
         * x181 starts a run of x-prefixed dimensions at 0x7f080171. The run is ordered by the
         * characters of the names, not by the numbers they contain, so x181 to x189 come before
         * x19.
         */
        @DimenRes
        public static final int x181 = 0x7f080171;
        @DimenRes
        public static final int x182 = 0x7f080172;
        @DimenRes
        public static final int x183 = 0x7f080173;
        @DimenRes
        public static final int x184 = 0x7f080174;
        @DimenRes
        public static final int x185 = 0x7f080175;
        @DimenRes
        public static final int x186 = 0x7f080176;
        @DimenRes
        public static final int x187 = 0x7f080177;
        @DimenRes
        public static final int x188 = 0x7f080178;
        @DimenRes
        public static final int x189 = 0x7f080179;
        /**
         * x19 is 0x7f08017a, between x189 (0x7f080179) and x190 (0x7f08017b). Compared character
         * by character, x19 is a prefix of x190, while at the third character 8 sorts below 9 for
         * x189. Someone looking for x19 near x18 will not find it there.
         */
        @DimenRes
        public static final int x19 = 0x7f08017a;
        @DimenRes
        public static final int x190 = 0x7f08017b;
        @DimenRes
        public static final int x191 = 0x7f08017c;
        @DimenRes
        public static final int x192 = 0x7f08017d;
        @DimenRes
        public static final int x193 = 0x7f08017e;
        @DimenRes
        public static final int x194 = 0x7f08017f;
        @DimenRes
        public static final int x195 = 0x7f080180;
        @DimenRes
        public static final int x196 = 0x7f080181;
        @DimenRes
        public static final int x197 = 0x7f080182;
        @DimenRes
        public static final int x198 = 0x7f080183;
        @DimenRes
        public static final int x199 = 0x7f080184;
        /**
         * x2 is 0x7f080185, right after x199 at 0x7f080184 and before x20 at 0x7f080186. It is a
         * prefix of x20, and 1 sorts below 2 at the second character, which places every x1 name
         * before it.
         */
        @DimenRes
        public static final int x2 = 0x7f080185;
        @DimenRes
        public static final int x20 = 0x7f080186;
        @DimenRes
        public static final int x200 = 0x7f080187;
        @DimenRes
        public static final int x201 = 0x7f080188;
        @DimenRes
        public static final int x202 = 0x7f080189;
        @DimenRes
        public static final int x203 = 0x7f08018a;
        @DimenRes
        public static final int x204 = 0x7f08018b;
        @DimenRes
        public static final int x205 = 0x7f08018c;
        @DimenRes
        public static final int x206 = 0x7f08018d;
        @DimenRes
        public static final int x207 = 0x7f08018e;
        @DimenRes
        public static final int x208 = 0x7f08018f;
        @DimenRes
        public static final int x209 = 0x7f080190;
        /**
         * x21 is 0x7f080191. The entries x210 to x219 follow it because x21 is a prefix of each,
         * and x22 follows at 0x7f08019c. Eleven values separate x21 from x22.
         */
        @DimenRes
        public static final int x21 = 0x7f080191;
        @DimenRes
        public static final int x210 = 0x7f080192;
        @DimenRes
        public static final int x211 = 0x7f080193;
        @DimenRes
        public static final int x212 = 0x7f080194;
        @DimenRes
        public static final int x213 = 0x7f080195;
        @DimenRes
        public static final int x214 = 0x7f080196;
        @DimenRes
        public static final int x215 = 0x7f080197;
        @DimenRes
        public static final int x216 = 0x7f080198;
        @DimenRes
        public static final int x217 = 0x7f080199;
        @DimenRes
        public static final int x218 = 0x7f08019a;
        @DimenRes
        public static final int x219 = 0x7f08019b;
        @DimenRes
        public static final int x22 = 0x7f08019c;
        @DimenRes
        public static final int x220 = 0x7f08019d;
        @DimenRes
        public static final int x221 = 0x7f08019e;
        @DimenRes
        public static final int x222 = 0x7f08019f;
        @DimenRes
        public static final int x223 = 0x7f0801a0;
        @DimenRes
        public static final int x224 = 0x7f0801a1;
        @DimenRes
        public static final int x225 = 0x7f0801a2;
        @DimenRes
        public static final int x226 = 0x7f0801a3;
        @DimenRes
        public static final int x227 = 0x7f0801a4;
        @DimenRes
        public static final int x228 = 0x7f0801a5;
        @DimenRes
        public static final int x229 = 0x7f0801a6;
        @DimenRes
        public static final int x23 = 0x7f0801a7;
        @DimenRes
        public static final int x230 = 0x7f0801a8;
        @DimenRes
        public static final int x231 = 0x7f0801a9;
        @DimenRes
        public static final int x232 = 0x7f0801aa;
        @DimenRes
        public static final int x233 = 0x7f0801ab;
        @DimenRes
        public static final int x234 = 0x7f0801ac;
        @DimenRes
        public static final int x235 = 0x7f0801ad;
        @DimenRes
        public static final int x236 = 0x7f0801ae;
        @DimenRes
        public static final int x237 = 0x7f0801af;
        @DimenRes
        public static final int x238 = 0x7f0801b0;
        @DimenRes
        public static final int x239 = 0x7f0801b1;
        @DimenRes
        public static final int x24 = 0x7f0801b2;
        @DimenRes
        public static final int x240 = 0x7f0801b3;
        @DimenRes
        public static final int x241 = 0x7f0801b4;
        @DimenRes
        public static final int x242 = 0x7f0801b5;
        @DimenRes
        public static final int x243 = 0x7f0801b6;
        @DimenRes
        public static final int x244 = 0x7f0801b7;
        @DimenRes
        public static final int x245 = 0x7f0801b8;
        @DimenRes
        public static final int x246 = 0x7f0801b9;
        @DimenRes
        public static final int x247 = 0x7f0801ba;
        @DimenRes
        public static final int x248 = 0x7f0801bb;
        @DimenRes
        public static final int x249 = 0x7f0801bc;
        @DimenRes
        public static final int x25 = 0x7f0801bd;
        @DimenRes
        public static final int x250 = 0x7f0801be;
        @DimenRes
        public static final int x251 = 0x7f0801bf;
        @DimenRes
        public static final int x252 = 0x7f0801c0;
        @DimenRes
        public static final int x253 = 0x7f0801c1;
        @DimenRes
        public static final int x254 = 0x7f0801c2;
        @DimenRes
        public static final int x255 = 0x7f0801c3;
        @DimenRes
        public static final int x256 = 0x7f0801c4;
        @DimenRes
        public static final int x257 = 0x7f0801c5;
        @DimenRes
        public static final int x258 = 0x7f0801c6;
        @DimenRes
        public static final int x259 = 0x7f0801c7;
        @DimenRes
        public static final int x26 = 0x7f0801c8;
        @DimenRes
        public static final int x260 = 0x7f0801c9;
        @DimenRes
        public static final int x261 = 0x7f0801ca;
        @DimenRes
        public static final int x262 = 0x7f0801cb;
        @DimenRes
        public static final int x263 = 0x7f0801cc;
        @DimenRes
        public static final int x264 = 0x7f0801cd;
        @DimenRes
        public static final int x265 = 0x7f0801ce;
        @DimenRes
        public static final int x266 = 0x7f0801cf;
        @DimenRes
        public static final int x267 = 0x7f0801d0;
        @DimenRes
        public static final int x268 = 0x7f0801d1;
        @DimenRes
        public static final int x269 = 0x7f0801d2;
        @DimenRes
        public static final int x27 = 0x7f0801d3;
        @DimenRes
        public static final int x270 = 0x7f0801d4;
        @DimenRes
        public static final int x271 = 0x7f0801d5;
        @DimenRes
        public static final int x272 = 0x7f0801d6;
        @DimenRes
        public static final int x273 = 0x7f0801d7;
        @DimenRes
        public static final int x274 = 0x7f0801d8;
        @DimenRes
        public static final int x275 = 0x7f0801d9;
        @DimenRes
        public static final int x276 = 0x7f0801da;
        @DimenRes
        public static final int x277 = 0x7f0801db;
        @DimenRes
        public static final int x278 = 0x7f0801dc;
        @DimenRes
        public static final int x279 = 0x7f0801dd;
        @DimenRes
        public static final int x28 = 0x7f0801de;
        @DimenRes
        public static final int x280 = 0x7f0801df;
        @DimenRes
        public static final int x281 = 0x7f0801e0;
        @DimenRes
        public static final int x282 = 0x7f0801e1;
        @DimenRes
        public static final int x283 = 0x7f0801e2;
        @DimenRes
        public static final int x284 = 0x7f0801e3;
        @DimenRes
        public static final int x285 = 0x7f0801e4;
        @DimenRes
        public static final int x286 = 0x7f0801e5;
        @DimenRes
        public static final int x287 = 0x7f0801e6;
        @DimenRes
        public static final int x288 = 0x7f0801e7;
        @DimenRes
        public static final int x289 = 0x7f0801e8;
        @DimenRes
        public static final int x29 = 0x7f0801e9;
        @DimenRes
        public static final int x290 = 0x7f0801ea;
        @DimenRes
        public static final int x291 = 0x7f0801eb;
        @DimenRes
        public static final int x292 = 0x7f0801ec;
        @DimenRes
        public static final int x293 = 0x7f0801ed;
        @DimenRes
        public static final int x294 = 0x7f0801ee;
        @DimenRes
        public static final int x295 = 0x7f0801ef;
        @DimenRes
        public static final int x296 = 0x7f0801f0;
        @DimenRes
        public static final int x297 = 0x7f0801f1;
        @DimenRes
        public static final int x298 = 0x7f0801f2;
        @DimenRes
        public static final int x299 = 0x7f0801f3;
        /**
         * x3 is 0x7f0801f4. It follows x299 at 0x7f0801f3 and precedes x30 at 0x7f0801f5, the same
         * pattern shown at x2.
         */
        @DimenRes
        public static final int x3 = 0x7f0801f4;
        @DimenRes
        public static final int x30 = 0x7f0801f5;
        @DimenRes
        public static final int x300 = 0x7f0801f6;
        @DimenRes
        public static final int x301 = 0x7f0801f7;
        @DimenRes
        public static final int x302 = 0x7f0801f8;
        @DimenRes
        public static final int x303 = 0x7f0801f9;
        @DimenRes
        public static final int x304 = 0x7f0801fa;
        @DimenRes
        public static final int x305 = 0x7f0801fb;
        @DimenRes
        public static final int x306 = 0x7f0801fc;
        @DimenRes
        public static final int x307 = 0x7f0801fd;
        @DimenRes
        public static final int x308 = 0x7f0801fe;
        @DimenRes
        public static final int x309 = 0x7f0801ff;
        @DimenRes
        public static final int x31 = 0x7f080200;
        @DimenRes
        public static final int x310 = 0x7f080201;
        @DimenRes
        public static final int x311 = 0x7f080202;
        @DimenRes
        public static final int x312 = 0x7f080203;
        @DimenRes
        public static final int x313 = 0x7f080204;
        @DimenRes
        public static final int x314 = 0x7f080205;
        @DimenRes
        public static final int x315 = 0x7f080206;
        @DimenRes
        public static final int x316 = 0x7f080207;
        @DimenRes
        public static final int x317 = 0x7f080208;
        @DimenRes
        public static final int x318 = 0x7f080209;
        @DimenRes
        public static final int x319 = 0x7f08020a;
        @DimenRes
        public static final int x32 = 0x7f08020b;
        @DimenRes
        public static final int x320 = 0x7f08020c;
        @DimenRes
        public static final int x321 = 0x7f08020d;
        @DimenRes
        public static final int x322 = 0x7f08020e;
        @DimenRes
        public static final int x323 = 0x7f08020f;
        @DimenRes
        public static final int x324 = 0x7f080210;
        @DimenRes
        public static final int x325 = 0x7f080211;
        @DimenRes
        public static final int x326 = 0x7f080212;
        @DimenRes
        public static final int x327 = 0x7f080213;
        @DimenRes
        public static final int x328 = 0x7f080214;
        @DimenRes
        public static final int x329 = 0x7f080215;
        @DimenRes
        public static final int x33 = 0x7f080216;
        @DimenRes
        public static final int x330 = 0x7f080217;
        @DimenRes
        public static final int x331 = 0x7f080218;
        @DimenRes
        public static final int x332 = 0x7f080219;
        @DimenRes
        public static final int x333 = 0x7f08021a;
        @DimenRes
        public static final int x334 = 0x7f08021b;
        @DimenRes
        public static final int x335 = 0x7f08021c;
        @DimenRes
        public static final int x336 = 0x7f08021d;
        @DimenRes
        public static final int x337 = 0x7f08021e;
        @DimenRes
        public static final int x338 = 0x7f08021f;
        @DimenRes
        public static final int x339 = 0x7f080220;
        @DimenRes
        public static final int x34 = 0x7f080221;
        @DimenRes
        public static final int x340 = 0x7f080222;
        @DimenRes
        public static final int x341 = 0x7f080223;
        @DimenRes
        public static final int x342 = 0x7f080224;
        @DimenRes
        public static final int x343 = 0x7f080225;
        @DimenRes
        public static final int x344 = 0x7f080226;
        @DimenRes
        public static final int x345 = 0x7f080227;
        @DimenRes
        public static final int x346 = 0x7f080228;
        @DimenRes
        public static final int x347 = 0x7f080229;
        @DimenRes
        public static final int x348 = 0x7f08022a;
        @DimenRes
        public static final int x349 = 0x7f08022b;
        @DimenRes
        public static final int x35 = 0x7f08022c;
        @DimenRes
        public static final int x350 = 0x7f08022d;
        @DimenRes
        public static final int x351 = 0x7f08022e;
        @DimenRes
        public static final int x352 = 0x7f08022f;
        @DimenRes
        public static final int x353 = 0x7f080230;
        @DimenRes
        public static final int x354 = 0x7f080231;
        @DimenRes
        public static final int x355 = 0x7f080232;
        @DimenRes
        public static final int x356 = 0x7f080233;
        @DimenRes
        public static final int x357 = 0x7f080234;
        @DimenRes
        public static final int x358 = 0x7f080235;
        @DimenRes
        public static final int x359 = 0x7f080236;
        @DimenRes
        public static final int x36 = 0x7f080237;
        @DimenRes
        public static final int x360 = 0x7f080238;
        @DimenRes
        public static final int x361 = 0x7f080239;
        @DimenRes
        public static final int x362 = 0x7f08023a;
        @DimenRes
        public static final int x363 = 0x7f08023b;
        @DimenRes
        public static final int x364 = 0x7f08023c;
        @DimenRes
        public static final int x365 = 0x7f08023d;
        @DimenRes
        public static final int x366 = 0x7f08023e;
        @DimenRes
        public static final int x367 = 0x7f08023f;
        @DimenRes
        public static final int x368 = 0x7f080240;
        @DimenRes
        public static final int x369 = 0x7f080241;
        @DimenRes
        public static final int x37 = 0x7f080242;
        @DimenRes
        public static final int x370 = 0x7f080243;
        @DimenRes
        public static final int x371 = 0x7f080244;
        @DimenRes
        public static final int x372 = 0x7f080245;
        @DimenRes
        public static final int x373 = 0x7f080246;
        @DimenRes
        public static final int x374 = 0x7f080247;
        @DimenRes
        public static final int x375 = 0x7f080248;
        @DimenRes
        public static final int x376 = 0x7f080249;
        @DimenRes
        public static final int x377 = 0x7f08024a;
        @DimenRes
        public static final int x378 = 0x7f08024b;
        @DimenRes
        public static final int x379 = 0x7f08024c;
        @DimenRes
        public static final int x38 = 0x7f08024d;
        @DimenRes
        public static final int x380 = 0x7f08024e;
        @DimenRes
        public static final int x381 = 0x7f08024f;
        @DimenRes
        public static final int x382 = 0x7f080250;
        @DimenRes
        public static final int x383 = 0x7f080251;
        @DimenRes
        public static final int x384 = 0x7f080252;
        @DimenRes
        public static final int x385 = 0x7f080253;
        @DimenRes
        public static final int x386 = 0x7f080254;
        @DimenRes
        public static final int x387 = 0x7f080255;
        @DimenRes
        public static final int x388 = 0x7f080256;
        @DimenRes
        public static final int x389 = 0x7f080257;
        @DimenRes
        public static final int x39 = 0x7f080258;
        @DimenRes
        public static final int x390 = 0x7f080259;
        @DimenRes
        public static final int x391 = 0x7f08025a;
        @DimenRes
        public static final int x392 = 0x7f08025b;
        @DimenRes
        public static final int x393 = 0x7f08025c;
        @DimenRes
        public static final int x394 = 0x7f08025d;
        @DimenRes
        public static final int x395 = 0x7f08025e;
        @DimenRes
        public static final int x396 = 0x7f08025f;
        @DimenRes
        public static final int x397 = 0x7f080260;
        @DimenRes
        public static final int x398 = 0x7f080261;
        @DimenRes
        public static final int x399 = 0x7f080262;
        /**
         * x4 is 0x7f080263. It follows x399 and precedes x40, so every x3 name, from x3 through
         * x399, lies between x3 and x4.
         */
        @DimenRes
        public static final int x4 = 0x7f080263;
        @DimenRes
        public static final int x40 = 0x7f080264;
        @DimenRes
        public static final int x400 = 0x7f080265;
        @DimenRes
        public static final int x401 = 0x7f080266;
        @DimenRes
        public static final int x402 = 0x7f080267;
        @DimenRes
        public static final int x403 = 0x7f080268;
        @DimenRes
        public static final int x404 = 0x7f080269;
        @DimenRes
        public static final int x405 = 0x7f08026a;
        @DimenRes
        public static final int x406 = 0x7f08026b;
        @DimenRes
        public static final int x407 = 0x7f08026c;
        @DimenRes
        public static final int x408 = 0x7f08026d;
        @DimenRes
        public static final int x409 = 0x7f08026e;
        @DimenRes
        public static final int x41 = 0x7f08026f;
        @DimenRes
        public static final int x410 = 0x7f080270;
        @DimenRes
        public static final int x411 = 0x7f080271;
        @DimenRes
        public static final int x412 = 0x7f080272;
        @DimenRes
        public static final int x413 = 0x7f080273;
        @DimenRes
        public static final int x414 = 0x7f080274;
        @DimenRes
        public static final int x415 = 0x7f080275;
        @DimenRes
        public static final int x416 = 0x7f080276;
        @DimenRes
        public static final int x417 = 0x7f080277;
        @DimenRes
        public static final int x418 = 0x7f080278;
        @DimenRes
        public static final int x419 = 0x7f080279;
        @DimenRes
        public static final int x42 = 0x7f08027a;
        @DimenRes
        public static final int x420 = 0x7f08027b;
        @DimenRes
        public static final int x421 = 0x7f08027c;
        @DimenRes
        public static final int x422 = 0x7f08027d;
        @DimenRes
        public static final int x423 = 0x7f08027e;
        @DimenRes
        public static final int x424 = 0x7f08027f;
        @DimenRes
        public static final int x425 = 0x7f080280;
        @DimenRes
        public static final int x426 = 0x7f080281;
        @DimenRes
        public static final int x427 = 0x7f080282;
        @DimenRes
        public static final int x428 = 0x7f080283;
        @DimenRes
        public static final int x429 = 0x7f080284;
        @DimenRes
        public static final int x43 = 0x7f080285;
        @DimenRes
        public static final int x430 = 0x7f080286;
        @DimenRes
        public static final int x431 = 0x7f080287;
        @DimenRes
        public static final int x432 = 0x7f080288;
        @DimenRes
        public static final int x433 = 0x7f080289;
        @DimenRes
        public static final int x434 = 0x7f08028a;
        @DimenRes
        public static final int x435 = 0x7f08028b;
        @DimenRes
        public static final int x436 = 0x7f08028c;
        @DimenRes
        public static final int x437 = 0x7f08028d;
        @DimenRes
        public static final int x438 = 0x7f08028e;
        @DimenRes
        public static final int x439 = 0x7f08028f;
        @DimenRes
        public static final int x44 = 0x7f080290;
        @DimenRes
        public static final int x440 = 0x7f080291;
        @DimenRes
        public static final int x441 = 0x7f080292;
        @DimenRes
        public static final int x442 = 0x7f080293;
        @DimenRes
        public static final int x443 = 0x7f080294;
        @DimenRes
        public static final int x444 = 0x7f080295;
        @DimenRes
        public static final int x445 = 0x7f080296;
        @DimenRes
        public static final int x446 = 0x7f080297;
        @DimenRes
        public static final int x447 = 0x7f080298;
        @DimenRes
        public static final int x448 = 0x7f080299;
        @DimenRes
        public static final int x449 = 0x7f08029a;
        @DimenRes
        public static final int x45 = 0x7f08029b;
        @DimenRes
        public static final int x450 = 0x7f08029c;
        @DimenRes
        public static final int x451 = 0x7f08029d;
        @DimenRes
        public static final int x452 = 0x7f08029e;
        @DimenRes
        public static final int x453 = 0x7f08029f;
        @DimenRes
        public static final int x454 = 0x7f0802a0;
        @DimenRes
        public static final int x455 = 0x7f0802a1;
        @DimenRes
        public static final int x456 = 0x7f0802a2;
        @DimenRes
        public static final int x457 = 0x7f0802a3;
        @DimenRes
        public static final int x458 = 0x7f0802a4;
        @DimenRes
        public static final int x459 = 0x7f0802a5;
        @DimenRes
        public static final int x46 = 0x7f0802a6;
        @DimenRes
        public static final int x460 = 0x7f0802a7;
        @DimenRes
        public static final int x461 = 0x7f0802a8;
        @DimenRes
        public static final int x462 = 0x7f0802a9;
        @DimenRes
        public static final int x463 = 0x7f0802aa;
        @DimenRes
        public static final int x464 = 0x7f0802ab;
        @DimenRes
        public static final int x465 = 0x7f0802ac;
        @DimenRes
        public static final int x466 = 0x7f0802ad;
        @DimenRes
        public static final int x467 = 0x7f0802ae;
        @DimenRes
        public static final int x468 = 0x7f0802af;
        @DimenRes
        public static final int x469 = 0x7f0802b0;
        @DimenRes
        public static final int x47 = 0x7f0802b1;
        @DimenRes
        public static final int x470 = 0x7f0802b2;
        @DimenRes
        public static final int x471 = 0x7f0802b3;
        @DimenRes
        public static final int x472 = 0x7f0802b4;
        @DimenRes
        public static final int x473 = 0x7f0802b5;
        @DimenRes
        public static final int x474 = 0x7f0802b6;
        @DimenRes
        public static final int x475 = 0x7f0802b7;
        @DimenRes
        public static final int x476 = 0x7f0802b8;
        @DimenRes
        public static final int x477 = 0x7f0802b9;
        @DimenRes
        public static final int x478 = 0x7f0802ba;
        @DimenRes
        public static final int x479 = 0x7f0802bb;
        @DimenRes
        public static final int x48 = 0x7f0802bc;
        @DimenRes
        public static final int x480 = 0x7f0802bd;
        @DimenRes
        public static final int x481 = 0x7f0802be;
        @DimenRes
        public static final int x482 = 0x7f0802bf;
        @DimenRes
        public static final int x483 = 0x7f0802c0;
        @DimenRes
        public static final int x484 = 0x7f0802c1;
        @DimenRes
        public static final int x485 = 0x7f0802c2;
        @DimenRes
        public static final int x486 = 0x7f0802c3;
        @DimenRes
        public static final int x487 = 0x7f0802c4;
        @DimenRes
        public static final int x488 = 0x7f0802c5;
        @DimenRes
        public static final int x489 = 0x7f0802c6;
        @DimenRes
        public static final int x49 = 0x7f0802c7;
        @DimenRes
        public static final int x490 = 0x7f0802c8;
        @DimenRes
        public static final int x491 = 0x7f0802c9;
        @DimenRes
        public static final int x492 = 0x7f0802ca;
        @DimenRes
        public static final int x493 = 0x7f0802cb;
        @DimenRes
        public static final int x494 = 0x7f0802cc;
        @DimenRes
        public static final int x495 = 0x7f0802cd;
        @DimenRes
        public static final int x496 = 0x7f0802ce;
        @DimenRes
        public static final int x497 = 0x7f0802cf;
        @DimenRes
        public static final int x498 = 0x7f0802d0;
        @DimenRes
        public static final int x499 = 0x7f0802d1;
        /**
         * x5 is 0x7f0802d2. It follows x499 and precedes x50, with the x50 to x519 entries after
         * it.
         */
        @DimenRes
        public static final int x5 = 0x7f0802d2;
        @DimenRes
        public static final int x50 = 0x7f0802d3;
        @DimenRes
        public static final int x500 = 0x7f0802d4;
        @DimenRes
        public static final int x501 = 0x7f0802d5;
        @DimenRes
        public static final int x502 = 0x7f0802d6;
        @DimenRes
        public static final int x503 = 0x7f0802d7;
        @DimenRes
        public static final int x504 = 0x7f0802d8;
        @DimenRes
        public static final int x505 = 0x7f0802d9;
        @DimenRes
        public static final int x506 = 0x7f0802da;
        @DimenRes
        public static final int x507 = 0x7f0802db;
        @DimenRes
        public static final int x508 = 0x7f0802dc;
        @DimenRes
        public static final int x509 = 0x7f0802dd;
        @DimenRes
        public static final int x51 = 0x7f0802de;
        @DimenRes
        public static final int x510 = 0x7f0802df;
        @DimenRes
        public static final int x511 = 0x7f0802e0;
        @DimenRes
        public static final int x512 = 0x7f0802e1;
        @DimenRes
        public static final int x513 = 0x7f0802e2;
        @DimenRes
        public static final int x514 = 0x7f0802e3;
        @DimenRes
        public static final int x515 = 0x7f0802e4;
        @DimenRes
        public static final int x516 = 0x7f0802e5;
        @DimenRes
        public static final int x517 = 0x7f0802e6;
        @DimenRes
        public static final int x518 = 0x7f0802e7;
        /**
         * x519 is 0x7f0802e8, the last x-prefixed value here. The ordering rule gives no way to
         * place a name such as x52 without checking whether it falls inside or outside this range.
         */
        @DimenRes
        public static final int x519 = 0x7f0802e8;

        /**
         * y621 is 0x7f080745 and starts the y-prefixed entries. Every y name sorts after every x
         * name because y (0x79) is above x (0x78), so all y values are higher than x519's
         * 0x7f0802e8.
         */
        @DimenRes
        public static final int y621 = 0x7f080745;
        @DimenRes
        public static final int y622 = 0x7f080746;
        @DimenRes
        public static final int y623 = 0x7f080747;
        @DimenRes
        public static final int y624 = 0x7f080748;
        @DimenRes
        public static final int y625 = 0x7f080749;
        @DimenRes
        public static final int y626 = 0x7f08074a;
        @DimenRes
        public static final int y627 = 0x7f08074b;
        @DimenRes
        public static final int y628 = 0x7f08074c;
        @DimenRes
        public static final int y629 = 0x7f08074d;
        /**
         * y63 is 0x7f08074e, between y629 (0x7f08074d) and y630 (0x7f08074f). y63 is a prefix of
         * y630, and 9 sorts below the 3 that follows y6.
         */
        @DimenRes
        public static final int y63 = 0x7f08074e;
        @DimenRes
        public static final int y630 = 0x7f08074f;
        @DimenRes
        public static final int y631 = 0x7f080750;
        @DimenRes
        public static final int y632 = 0x7f080751;
        @DimenRes
        public static final int y633 = 0x7f080752;
        @DimenRes
        public static final int y634 = 0x7f080753;
        @DimenRes
        public static final int y635 = 0x7f080754;
        @DimenRes
        public static final int y636 = 0x7f080755;
        @DimenRes
        public static final int y637 = 0x7f080756;
        @DimenRes
        public static final int y638 = 0x7f080757;
        @DimenRes
        public static final int y639 = 0x7f080758;
        @DimenRes
        public static final int y64 = 0x7f080759;
        @DimenRes
        public static final int y640 = 0x7f08075a;
        @DimenRes
        public static final int y641 = 0x7f08075b;
        @DimenRes
        public static final int y642 = 0x7f08075c;
        @DimenRes
        public static final int y643 = 0x7f08075d;
        @DimenRes
        public static final int y644 = 0x7f08075e;
        @DimenRes
        public static final int y645 = 0x7f08075f;
        @DimenRes
        public static final int y646 = 0x7f080760;
        @DimenRes
        public static final int y647 = 0x7f080761;
        @DimenRes
        public static final int y648 = 0x7f080762;
        @DimenRes
        public static final int y649 = 0x7f080763;
        @DimenRes
        public static final int y65 = 0x7f080764;
        @DimenRes
        public static final int y650 = 0x7f080765;
        @DimenRes
        public static final int y651 = 0x7f080766;
        @DimenRes
        public static final int y652 = 0x7f080767;
        @DimenRes
        public static final int y653 = 0x7f080768;
        @DimenRes
        public static final int y654 = 0x7f080769;
        @DimenRes
        public static final int y655 = 0x7f08076a;
        @DimenRes
        public static final int y656 = 0x7f08076b;
        @DimenRes
        public static final int y657 = 0x7f08076c;
        @DimenRes
        public static final int y658 = 0x7f08076d;
        @DimenRes
        public static final int y659 = 0x7f08076e;
        @DimenRes
        public static final int y66 = 0x7f08076f;
        @DimenRes
        public static final int y660 = 0x7f080770;
        @DimenRes
        public static final int y661 = 0x7f080771;
        @DimenRes
        public static final int y662 = 0x7f080772;
        @DimenRes
        public static final int y663 = 0x7f080773;
        @DimenRes
        public static final int y664 = 0x7f080774;
        @DimenRes
        public static final int y665 = 0x7f080775;
        @DimenRes
        public static final int y666 = 0x7f080776;
        @DimenRes
        public static final int y667 = 0x7f080777;
        @DimenRes
        public static final int y668 = 0x7f080778;
        @DimenRes
        public static final int y669 = 0x7f080779;
        @DimenRes
        public static final int y67 = 0x7f08077a;
        @DimenRes
        public static final int y670 = 0x7f08077b;
        @DimenRes
        public static final int y671 = 0x7f08077c;
        @DimenRes
        public static final int y672 = 0x7f08077d;
        @DimenRes
        public static final int y673 = 0x7f08077e;
        @DimenRes
        public static final int y674 = 0x7f08077f;
        @DimenRes
        public static final int y675 = 0x7f080780;
        @DimenRes
        public static final int y676 = 0x7f080781;
        @DimenRes
        public static final int y677 = 0x7f080782;
        @DimenRes
        public static final int y678 = 0x7f080783;
        @DimenRes
        public static final int y679 = 0x7f080784;
        @DimenRes
        public static final int y68 = 0x7f080785;
        @DimenRes
        public static final int y680 = 0x7f080786;
        @DimenRes
        public static final int y681 = 0x7f080787;
        @DimenRes
        public static final int y682 = 0x7f080788;
        @DimenRes
        public static final int y683 = 0x7f080789;
        @DimenRes
        public static final int y684 = 0x7f08078a;
        @DimenRes
        public static final int y685 = 0x7f08078b;
        @DimenRes
        public static final int y686 = 0x7f08078c;
        @DimenRes
        public static final int y687 = 0x7f08078d;
        @DimenRes
        public static final int y688 = 0x7f08078e;
        @DimenRes
        public static final int y689 = 0x7f08078f;
        @DimenRes
        public static final int y69 = 0x7f080790;
        @DimenRes
        public static final int y690 = 0x7f080791;
        @DimenRes
        public static final int y691 = 0x7f080792;
        @DimenRes
        public static final int y692 = 0x7f080793;
        @DimenRes
        public static final int y693 = 0x7f080794;
        @DimenRes
        public static final int y694 = 0x7f080795;
        @DimenRes
        public static final int y695 = 0x7f080796;
        @DimenRes
        public static final int y696 = 0x7f080797;
        @DimenRes
        public static final int y697 = 0x7f080798;
        @DimenRes
        public static final int y698 = 0x7f080799;
        @DimenRes
        public static final int y699 = 0x7f08079a;
        /**
         * y7 is 0x7f08079b. It follows y699 at 0x7f08079a and precedes y70 at 0x7f08079c. Like x2
         * through x5, it names a dimension only by its value here.
         */
        @DimenRes
        public static final int y7 = 0x7f08079b;
        @DimenRes
        public static final int y70 = 0x7f08079c;
        @DimenRes
        public static final int y700 = 0x7f08079d;
        @DimenRes
        public static final int y701 = 0x7f08079e;
        @DimenRes
        public static final int y702 = 0x7f08079f;
        @DimenRes
        public static final int y703 = 0x7f0807a0;
        @DimenRes
        public static final int y704 = 0x7f0807a1;
        @DimenRes
        public static final int y705 = 0x7f0807a2;
        @DimenRes
        public static final int y706 = 0x7f0807a3;
        @DimenRes
        public static final int y707 = 0x7f0807a4;
        @DimenRes
        public static final int y708 = 0x7f0807a5;
        @DimenRes
        public static final int y709 = 0x7f0807a6;
        @DimenRes
        public static final int y71 = 0x7f0807a7;
        @DimenRes
        public static final int y710 = 0x7f0807a8;
        @DimenRes
        public static final int y711 = 0x7f0807a9;
        @DimenRes
        public static final int y712 = 0x7f0807aa;
        @DimenRes
        public static final int y713 = 0x7f0807ab;
        @DimenRes
        public static final int y714 = 0x7f0807ac;
        @DimenRes
        public static final int y715 = 0x7f0807ad;
        @DimenRes
        public static final int y716 = 0x7f0807ae;
        @DimenRes
        public static final int y717 = 0x7f0807af;
        @DimenRes
        public static final int y718 = 0x7f0807b0;
        @DimenRes
        public static final int y719 = 0x7f0807b1;
        @DimenRes
        public static final int y72 = 0x7f0807b2;
        @DimenRes
        public static final int y720 = 0x7f0807b3;
        @DimenRes
        public static final int y721 = 0x7f0807b4;
        @DimenRes
        public static final int y722 = 0x7f0807b5;
        @DimenRes
        public static final int y723 = 0x7f0807b6;
        @DimenRes
        public static final int y724 = 0x7f0807b7;
        @DimenRes
        public static final int y725 = 0x7f0807b8;
        @DimenRes
        public static final int y726 = 0x7f0807b9;
        @DimenRes
        public static final int y727 = 0x7f0807ba;
        @DimenRes
        public static final int y728 = 0x7f0807bb;
        @DimenRes
        public static final int y729 = 0x7f0807bc;
        @DimenRes
        public static final int y73 = 0x7f0807bd;
        @DimenRes
        public static final int y730 = 0x7f0807be;
        @DimenRes
        public static final int y731 = 0x7f0807bf;
        @DimenRes
        public static final int y732 = 0x7f0807c0;
        @DimenRes
        public static final int y733 = 0x7f0807c1;
        @DimenRes
        public static final int y734 = 0x7f0807c2;
        @DimenRes
        public static final int y735 = 0x7f0807c3;
        @DimenRes
        public static final int y736 = 0x7f0807c4;
        @DimenRes
        public static final int y737 = 0x7f0807c5;
        @DimenRes
        public static final int y738 = 0x7f0807c6;
        @DimenRes
        public static final int y739 = 0x7f0807c7;
        @DimenRes
        public static final int y74 = 0x7f0807c8;
        @DimenRes
        public static final int y740 = 0x7f0807c9;
        @DimenRes
        public static final int y741 = 0x7f0807ca;
        @DimenRes
        public static final int y742 = 0x7f0807cb;
        @DimenRes
        public static final int y743 = 0x7f0807cc;
        @DimenRes
        public static final int y744 = 0x7f0807cd;
        @DimenRes
        public static final int y745 = 0x7f0807ce;
        @DimenRes
        public static final int y746 = 0x7f0807cf;
        @DimenRes
        public static final int y747 = 0x7f0807d0;
        @DimenRes
        public static final int y748 = 0x7f0807d1;
        @DimenRes
        public static final int y749 = 0x7f0807d2;
        @DimenRes
        public static final int y75 = 0x7f0807d3;
        @DimenRes
        public static final int y750 = 0x7f0807d4;
        @DimenRes
        public static final int y751 = 0x7f0807d5;
        @DimenRes
        public static final int y752 = 0x7f0807d6;
        @DimenRes
        public static final int y753 = 0x7f0807d7;
        @DimenRes
        public static final int y754 = 0x7f0807d8;
        @DimenRes
        public static final int y755 = 0x7f0807d9;
        @DimenRes
        public static final int y756 = 0x7f0807da;
        @DimenRes
        public static final int y757 = 0x7f0807db;
        @DimenRes
        public static final int y758 = 0x7f0807dc;
        @DimenRes
        public static final int y759 = 0x7f0807dd;
        @DimenRes
        public static final int y76 = 0x7f0807de;
        @DimenRes
        public static final int y760 = 0x7f0807df;
        @DimenRes
        public static final int y761 = 0x7f0807e0;
        @DimenRes
        public static final int y762 = 0x7f0807e1;
        @DimenRes
        public static final int y763 = 0x7f0807e2;
        @DimenRes
        public static final int y764 = 0x7f0807e3;
        @DimenRes
        public static final int y765 = 0x7f0807e4;
        @DimenRes
        public static final int y766 = 0x7f0807e5;
        @DimenRes
        public static final int y767 = 0x7f0807e6;
        @DimenRes
        public static final int y768 = 0x7f0807e7;
        @DimenRes
        public static final int y769 = 0x7f0807e8;
        @DimenRes
        public static final int y77 = 0x7f0807e9;
        @DimenRes
        public static final int y770 = 0x7f0807ea;
        @DimenRes
        public static final int y771 = 0x7f0807eb;
        @DimenRes
        public static final int y772 = 0x7f0807ec;
        @DimenRes
        public static final int y773 = 0x7f0807ed;
        @DimenRes
        public static final int y774 = 0x7f0807ee;
        @DimenRes
        public static final int y775 = 0x7f0807ef;
        @DimenRes
        public static final int y776 = 0x7f0807f0;
        @DimenRes
        public static final int y777 = 0x7f0807f1;
        @DimenRes
        public static final int y778 = 0x7f0807f2;
        @DimenRes
        public static final int y779 = 0x7f0807f3;
        @DimenRes
        public static final int y78 = 0x7f0807f4;
        @DimenRes
        public static final int y780 = 0x7f0807f5;
        @DimenRes
        public static final int y781 = 0x7f0807f6;
        @DimenRes
        public static final int y782 = 0x7f0807f7;
        @DimenRes
        public static final int y783 = 0x7f0807f8;
        @DimenRes
        public static final int y784 = 0x7f0807f9;
        @DimenRes
        public static final int y785 = 0x7f0807fa;
        @DimenRes
        public static final int y786 = 0x7f0807fb;
        @DimenRes
        public static final int y787 = 0x7f0807fc;
        @DimenRes
        public static final int y788 = 0x7f0807fd;
        @DimenRes
        public static final int y789 = 0x7f0807fe;
        @DimenRes
        public static final int y79 = 0x7f0807ff;
        @DimenRes
        public static final int y790 = 0x7f080800;
        @DimenRes
        public static final int y791 = 0x7f080801;
        @DimenRes
        public static final int y792 = 0x7f080802;
        @DimenRes
        public static final int y793 = 0x7f080803;
        @DimenRes
        public static final int y794 = 0x7f080804;
        @DimenRes
        public static final int y795 = 0x7f080805;
        @DimenRes
        public static final int y796 = 0x7f080806;
        @DimenRes
        public static final int y797 = 0x7f080807;
        @DimenRes
        public static final int y798 = 0x7f080808;
        @DimenRes
        public static final int y799 = 0x7f080809;
        /**
         * y8 is 0x7f08080a. It sits between y799 and y80, and the 0x7f0807xx values give way to
         * 0x7f0808xx just before it, at y790.
         */
        @DimenRes
        public static final int y8 = 0x7f08080a;
        @DimenRes
        public static final int y80 = 0x7f08080b;
        @DimenRes
        public static final int y800 = 0x7f08080c;
        @DimenRes
        public static final int y801 = 0x7f08080d;
        @DimenRes
        public static final int y802 = 0x7f08080e;
        @DimenRes
        public static final int y803 = 0x7f08080f;
        @DimenRes
        public static final int y804 = 0x7f080810;
        @DimenRes
        public static final int y805 = 0x7f080811;
        @DimenRes
        public static final int y806 = 0x7f080812;
        @DimenRes
        public static final int y807 = 0x7f080813;
        @DimenRes
        public static final int y808 = 0x7f080814;
        @DimenRes
        public static final int y809 = 0x7f080815;
        @DimenRes
        public static final int y81 = 0x7f080816;
        @DimenRes
        public static final int y810 = 0x7f080817;
        @DimenRes
        public static final int y811 = 0x7f080818;
        @DimenRes
        public static final int y812 = 0x7f080819;
        @DimenRes
        public static final int y813 = 0x7f08081a;
        @DimenRes
        public static final int y814 = 0x7f08081b;
        @DimenRes
        public static final int y815 = 0x7f08081c;
        @DimenRes
        public static final int y816 = 0x7f08081d;
        @DimenRes
        public static final int y817 = 0x7f08081e;
        @DimenRes
        public static final int y818 = 0x7f08081f;
        @DimenRes
        public static final int y819 = 0x7f080820;
        @DimenRes
        public static final int y82 = 0x7f080821;
        @DimenRes
        public static final int y820 = 0x7f080822;
        @DimenRes
        public static final int y821 = 0x7f080823;
        @DimenRes
        public static final int y822 = 0x7f080824;
        @DimenRes
        public static final int y823 = 0x7f080825;
        @DimenRes
        public static final int y824 = 0x7f080826;
        @DimenRes
        public static final int y825 = 0x7f080827;
        @DimenRes
        public static final int y826 = 0x7f080828;
        @DimenRes
        public static final int y827 = 0x7f080829;
        @DimenRes
        public static final int y828 = 0x7f08082a;
        @DimenRes
        public static final int y829 = 0x7f08082b;
        @DimenRes
        public static final int y83 = 0x7f08082c;
        @DimenRes
        public static final int y830 = 0x7f08082d;
        @DimenRes
        public static final int y831 = 0x7f08082e;
        @DimenRes
        public static final int y832 = 0x7f08082f;
        @DimenRes
        public static final int y833 = 0x7f080830;
        @DimenRes
        public static final int y834 = 0x7f080831;
        @DimenRes
        public static final int y835 = 0x7f080832;
        @DimenRes
        public static final int y836 = 0x7f080833;
        @DimenRes
        public static final int y837 = 0x7f080834;
        @DimenRes
        public static final int y838 = 0x7f080835;
        @DimenRes
        public static final int y839 = 0x7f080836;
        @DimenRes
        public static final int y84 = 0x7f080837;
        @DimenRes
        public static final int y840 = 0x7f080838;
        @DimenRes
        public static final int y841 = 0x7f080839;
        @DimenRes
        public static final int y842 = 0x7f08083a;
        @DimenRes
        public static final int y843 = 0x7f08083b;
        @DimenRes
        public static final int y844 = 0x7f08083c;
        @DimenRes
        public static final int y845 = 0x7f08083d;
        @DimenRes
        public static final int y846 = 0x7f08083e;
        @DimenRes
        public static final int y847 = 0x7f08083f;
        @DimenRes
        public static final int y848 = 0x7f080840;
        @DimenRes
        public static final int y849 = 0x7f080841;
        @DimenRes
        public static final int y85 = 0x7f080842;
        @DimenRes
        public static final int y850 = 0x7f080843;
        @DimenRes
        public static final int y851 = 0x7f080844;
        @DimenRes
        public static final int y852 = 0x7f080845;
        @DimenRes
        public static final int y853 = 0x7f080846;
        @DimenRes
        public static final int y854 = 0x7f080847;
        @DimenRes
        public static final int y855 = 0x7f080848;
        @DimenRes
        public static final int y856 = 0x7f080849;
        @DimenRes
        public static final int y857 = 0x7f08084a;
        @DimenRes
        public static final int y858 = 0x7f08084b;
        @DimenRes
        public static final int y859 = 0x7f08084c;
        @DimenRes
        public static final int y86 = 0x7f08084d;
        @DimenRes
        public static final int y860 = 0x7f08084e;
        @DimenRes
        public static final int y861 = 0x7f08084f;
        @DimenRes
        public static final int y862 = 0x7f080850;
        @DimenRes
        public static final int y863 = 0x7f080851;
        @DimenRes
        public static final int y864 = 0x7f080852;
        @DimenRes
        public static final int y865 = 0x7f080853;
        @DimenRes
        public static final int y866 = 0x7f080854;
        @DimenRes
        public static final int y867 = 0x7f080855;
        @DimenRes
        public static final int y868 = 0x7f080856;
        @DimenRes
        public static final int y869 = 0x7f080857;
        @DimenRes
        public static final int y87 = 0x7f080858;
        @DimenRes
        public static final int y870 = 0x7f080859;
        @DimenRes
        public static final int y871 = 0x7f08085a;
        @DimenRes
        public static final int y872 = 0x7f08085b;
        @DimenRes
        public static final int y873 = 0x7f08085c;
        @DimenRes
        public static final int y874 = 0x7f08085d;
        @DimenRes
        public static final int y875 = 0x7f08085e;
        @DimenRes
        public static final int y876 = 0x7f08085f;
        @DimenRes
        public static final int y877 = 0x7f080860;
        @DimenRes
        public static final int y878 = 0x7f080861;
        @DimenRes
        public static final int y879 = 0x7f080862;
        @DimenRes
        public static final int y88 = 0x7f080863;
        @DimenRes
        public static final int y880 = 0x7f080864;
        @DimenRes
        public static final int y881 = 0x7f080865;
        @DimenRes
        public static final int y882 = 0x7f080866;
        @DimenRes
        public static final int y883 = 0x7f080867;
        @DimenRes
        public static final int y884 = 0x7f080868;
        @DimenRes
        public static final int y885 = 0x7f080869;
        @DimenRes
        public static final int y886 = 0x7f08086a;
        @DimenRes
        public static final int y887 = 0x7f08086b;
        @DimenRes
        public static final int y888 = 0x7f08086c;
        @DimenRes
        public static final int y889 = 0x7f08086d;
        @DimenRes
        public static final int y89 = 0x7f08086e;
        @DimenRes
        public static final int y890 = 0x7f08086f;
        @DimenRes
        public static final int y891 = 0x7f080870;
        @DimenRes
        public static final int y892 = 0x7f080871;
        @DimenRes
        public static final int y893 = 0x7f080872;
        @DimenRes
        public static final int y894 = 0x7f080873;
        @DimenRes
        public static final int y895 = 0x7f080874;
        @DimenRes
        public static final int y896 = 0x7f080875;
        @DimenRes
        public static final int y897 = 0x7f080876;
        @DimenRes
        public static final int y898 = 0x7f080877;
        @DimenRes
        public static final int y899 = 0x7f080878;
        /**
         * y9 is 0x7f080879, between y899 at 0x7f080878 and y90 at 0x7f08087a. All y9 names, up to
         * y999, follow.
         */
        @DimenRes
        public static final int y9 = 0x7f080879;
        @DimenRes
        public static final int y90 = 0x7f08087a;
        @DimenRes
        public static final int y900 = 0x7f08087b;
        @DimenRes
        public static final int y901 = 0x7f08087c;
        @DimenRes
        public static final int y902 = 0x7f08087d;
        @DimenRes
        public static final int y903 = 0x7f08087e;
        @DimenRes
        public static final int y904 = 0x7f08087f;
        @DimenRes
        public static final int y905 = 0x7f080880;
        @DimenRes
        public static final int y906 = 0x7f080881;
        @DimenRes
        public static final int y907 = 0x7f080882;
        @DimenRes
        public static final int y908 = 0x7f080883;
        @DimenRes
        public static final int y909 = 0x7f080884;
        @DimenRes
        public static final int y91 = 0x7f080885;
        @DimenRes
        public static final int y910 = 0x7f080886;
        @DimenRes
        public static final int y911 = 0x7f080887;
        @DimenRes
        public static final int y912 = 0x7f080888;
        @DimenRes
        public static final int y913 = 0x7f080889;
        @DimenRes
        public static final int y914 = 0x7f08088a;
        @DimenRes
        public static final int y915 = 0x7f08088b;
        @DimenRes
        public static final int y916 = 0x7f08088c;
        @DimenRes
        public static final int y917 = 0x7f08088d;
        @DimenRes
        public static final int y918 = 0x7f08088e;
        @DimenRes
        public static final int y919 = 0x7f08088f;
        @DimenRes
        public static final int y92 = 0x7f080890;
        @DimenRes
        public static final int y920 = 0x7f080891;
        @DimenRes
        public static final int y921 = 0x7f080892;
        @DimenRes
        public static final int y922 = 0x7f080893;
        @DimenRes
        public static final int y923 = 0x7f080894;
        @DimenRes
        public static final int y924 = 0x7f080895;
        @DimenRes
        public static final int y925 = 0x7f080896;
        @DimenRes
        public static final int y926 = 0x7f080897;
        @DimenRes
        public static final int y927 = 0x7f080898;
        @DimenRes
        public static final int y928 = 0x7f080899;
        @DimenRes
        public static final int y929 = 0x7f08089a;
        @DimenRes
        public static final int y93 = 0x7f08089b;
        @DimenRes
        public static final int y930 = 0x7f08089c;
        @DimenRes
        public static final int y931 = 0x7f08089d;
        @DimenRes
        public static final int y932 = 0x7f08089e;
        @DimenRes
        public static final int y933 = 0x7f08089f;
        @DimenRes
        public static final int y934 = 0x7f0808a0;
        @DimenRes
        public static final int y935 = 0x7f0808a1;
        @DimenRes
        public static final int y936 = 0x7f0808a2;
        @DimenRes
        public static final int y937 = 0x7f0808a3;
        @DimenRes
        public static final int y938 = 0x7f0808a4;
        @DimenRes
        public static final int y939 = 0x7f0808a5;
        @DimenRes
        public static final int y94 = 0x7f0808a6;
        @DimenRes
        public static final int y940 = 0x7f0808a7;
        @DimenRes
        public static final int y941 = 0x7f0808a8;
        @DimenRes
        public static final int y942 = 0x7f0808a9;
        @DimenRes
        public static final int y943 = 0x7f0808aa;
        @DimenRes
        public static final int y944 = 0x7f0808ab;
        @DimenRes
        public static final int y945 = 0x7f0808ac;
        @DimenRes
        public static final int y946 = 0x7f0808ad;
        @DimenRes
        public static final int y947 = 0x7f0808ae;
        @DimenRes
        public static final int y948 = 0x7f0808af;
        @DimenRes
        public static final int y949 = 0x7f0808b0;
        @DimenRes
        public static final int y95 = 0x7f0808b1;
        @DimenRes
        public static final int y950 = 0x7f0808b2;
        @DimenRes
        public static final int y951 = 0x7f0808b3;
        @DimenRes
        public static final int y952 = 0x7f0808b4;
        @DimenRes
        public static final int y953 = 0x7f0808b5;
        @DimenRes
        public static final int y954 = 0x7f0808b6;
        @DimenRes
        public static final int y955 = 0x7f0808b7;
        @DimenRes
        public static final int y956 = 0x7f0808b8;
        @DimenRes
        public static final int y957 = 0x7f0808b9;
        @DimenRes
        public static final int y958 = 0x7f0808ba;
        @DimenRes
        public static final int y959 = 0x7f0808bb;
        /**
         * y96 is 0x7f0808bc and y960 is 0x7f0808bd. y96 is a prefix of y960, so it comes first.
         * Eleven values then pass before y97 at 0x7f0808c7.
         */
        @DimenRes
        public static final int y96 = 0x7f0808bc;
        /**
         * From here on, each declaration is followed by a blank line and has no spaces around the
         * equals sign. These layout changes do not alter the values.
         */
        @DimenRes
        public static final int y960=0x7f0808bd;

        @DimenRes
        public static final int y961=0x7f0808be;

        @DimenRes
        public static final int y962=0x7f0808bf;

        @DimenRes
        public static final int y963=0x7f0808c0;

        @DimenRes
        public static final int y964=0x7f0808c1;

        @DimenRes
        public static final int y965=0x7f0808c2;

        @DimenRes
        public static final int y966=0x7f0808c3;

        @DimenRes
        public static final int y967=0x7f0808c4;

        @DimenRes
        public static final int y968=0x7f0808c5;

        @DimenRes
        public static final int y969=0x7f0808c6;

        /**
         * y97 is 0x7f0808c7, between y969 and y970. The ordering pattern repeats for y98 and y99
         * below.
         */
        @DimenRes
        public static final int y97=0x7f0808c7;

        @DimenRes
        public static final int y970=0x7f0808c8;

        @DimenRes
        public static final int y971=0x7f0808c9;

        @DimenRes
        public static final int y972=0x7f0808ca;

        @DimenRes
        public static final int y973=0x7f0808cb;

        @DimenRes
        public static final int y974=0x7f0808cc;

        @DimenRes
        public static final int y975=0x7f0808cd;

        @DimenRes
        public static final int y976=0x7f0808ce;

        @DimenRes
        public static final int y977=0x7f0808cf;

        @DimenRes
        public static final int y978=0x7f0808d0;

        @DimenRes
        public static final int y979=0x7f0808d1;

        @DimenRes
        public static final int y98=0x7f0808d2;

        @DimenRes
        public static final int y980=0x7f0808d3;

        @DimenRes
        public static final int y981=0x7f0808d4;

        @DimenRes
        public static final int y982=0x7f0808d5;

        @DimenRes
        public static final int y983=0x7f0808d6;

        @DimenRes
        public static final int y984=0x7f0808d7;

        @DimenRes
        public static final int y985=0x7f0808d8;

        @DimenRes
        public static final int y986=0x7f0808d9;

        @DimenRes
        public static final int y987=0x7f0808da;

        @DimenRes
        public static final int y988=0x7f0808db;

        @DimenRes
        public static final int y989=0x7f0808dc;

        /**
         * y99 is 0x7f0808dd, between y989 (0x7f0808dc) and y990 (0x7f0808de).
         */
        @DimenRes
        public static final int y99=0x7f0808dd;

        @DimenRes
        public static final int y990=0x7f0808de;

        @DimenRes
        public static final int y991=0x7f0808df;

        @DimenRes
        public static final int y992=0x7f0808e0;

        @DimenRes
        public static final int y993=0x7f0808e1;

        @DimenRes
        public static final int y994=0x7f0808e2;

        @DimenRes
        public static final int y995=0x7f0808e3;

        @DimenRes
        public static final int y996=0x7f0808e4;

        @DimenRes
        public static final int y997=0x7f0808e5;

        @DimenRes
        public static final int y998=0x7f0808e6;

        /**
         * y999 is 0x7f0808e7, 2131232999 in decimal, the last dimension. The closing brace and the
         * next class declaration that follow share one line, which affects layout only.
         */
        @DimenRes
        public static final int y999=0x7f0808e7;
    }public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f060002;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f060003;

        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f060004;

        @ColorRes
        public static final int abc_color_highlight_material=0x7f060005;

        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f060006;

        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f060007;

        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f060008;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f060009;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f06000a;

        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f06000b;

        @ColorRes
        public static final int abc_primary_text_material_light=0x7f06000c;

        /**
         * abc_search_url_text and its normal, pressed and selected variants take 0x7f06000d to
         * 0x7f060010. The plain name is a prefix of the others, so it sorts first. Any relation
         * between its color and the other three depends on the resource's content, not on these
         * ints.
         */
        @ColorRes
        public static final int abc_search_url_text=0x7f06000d;

        @ColorRes
        public static final int abc_search_url_text_normal=0x7f06000e;

        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f06000f;

        @ColorRes
        public static final int abc_search_url_text_selected=0x7f060010;

        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f060011;

        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f060012;

        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f060013;

        @ColorRes
        public static final int abc_tint_default=0x7f060014;

        @ColorRes
        public static final int abc_tint_edittext=0x7f060015;

        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f060016;

        @ColorRes
        public static final int abc_tint_spinner=0x7f060017;

        @ColorRes
        public static final int abc_tint_switch_track=0x7f060018;

        @ColorRes
        public static final int accent_material_dark=0x7f060019;

        @ColorRes
        public static final int accent_material_light=0x7f06001a;

        @ColorRes
        public static final int background_floating_material_dark=0x7f06001b;

        @ColorRes
        public static final int background_floating_material_light=0x7f06001c;

        @ColorRes
        public static final int background_material_dark=0x7f06001d;

        @ColorRes
        public static final int background_material_light=0x7f06001e;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f06001f;

        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f060020;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f060021;

        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f060022;

        @ColorRes
        public static final int bright_foreground_material_dark=0x7f060023;

        @ColorRes
        public static final int bright_foreground_material_light=0x7f060024;

        @ColorRes
        public static final int button_material_dark=0x7f060025;

        @ColorRes
        public static final int button_material_light=0x7f060026;

        /**
         * cardview_dark_background and cardview_light_background are separate constants,
         * 0x7f060027 and 0x7f060028. Choosing between them by theme must be done by whatever reads
         * them. Nothing in this class switches them.
         */
        @ColorRes
        public static final int cardview_dark_background=0x7f060027;

        @ColorRes
        public static final int cardview_light_background=0x7f060028;

        @ColorRes
        public static final int cardview_shadow_end_color=0x7f060029;

        @ColorRes
        public static final int cardview_shadow_start_color=0x7f06002a;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f06002b;

        @ColorRes
        public static final int design_error=0x7f06002c;

        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f06002d;

        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f06002e;

        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f06002f;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f060030;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f060031;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f060032;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f060033;

        @ColorRes
        public static final int design_snackbar_background_color=0x7f060034;

        @ColorRes
        public static final int design_tint_password_toggle=0x7f060035;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f060036;

        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f060037;

        @ColorRes
        public static final int dim_foreground_material_dark=0x7f060038;

        @ColorRes
        public static final int dim_foreground_material_light=0x7f060039;

        @ColorRes
        public static final int error_color_material=0x7f06003a;

        @ColorRes
        public static final int foreground_material_dark=0x7f06003b;

        @ColorRes
        public static final int foreground_material_light=0x7f06003c;

        @ColorRes
        public static final int highlighted_text_material_dark=0x7f06003d;

        @ColorRes
        public static final int highlighted_text_material_light=0x7f06003e;

        @ColorRes
        public static final int material_blue_grey_800=0x7f06003f;

        @ColorRes
        public static final int material_blue_grey_900=0x7f060040;

        @ColorRes
        public static final int material_blue_grey_950=0x7f060041;

        @ColorRes
        public static final int material_deep_teal_200=0x7f060042;

        @ColorRes
        public static final int material_deep_teal_500=0x7f060043;

        @ColorRes
        public static final int material_grey_100=0x7f060044;

        @ColorRes
        public static final int material_grey_300=0x7f060045;

        @ColorRes
        public static final int material_grey_50=0x7f060046;

        @ColorRes
        public static final int material_grey_600=0x7f060047;

        @ColorRes
        public static final int material_grey_800=0x7f060048;

        @ColorRes
        public static final int material_grey_850=0x7f060049;

        @ColorRes
        public static final int material_grey_900=0x7f06004a;

        @ColorRes
        public static final int notification_action_color_filter=0x7f06004b;

        @ColorRes
        public static final int notification_icon_bg_color=0x7f06004c;

        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f06004d;

        @ColorRes
        public static final int primary_dark_material_dark=0x7f06004e;

        @ColorRes
        public static final int primary_dark_material_light=0x7f06004f;

        @ColorRes
        public static final int primary_material_dark=0x7f060050;

        @ColorRes
        public static final int primary_material_light=0x7f060051;

        @ColorRes
        public static final int primary_text_default_material_dark=0x7f060052;

        @ColorRes
        public static final int primary_text_default_material_light=0x7f060053;

        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f060054;

        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f060055;

        @ColorRes
        public static final int ripple_material_dark=0x7f060056;

        @ColorRes
        public static final int ripple_material_light=0x7f060057;

        /**
         * search_339cfe (0x7f060058), search_c_339CFE (0x7f060071) and search_color_339CFE
         * (0x7f0600c9) share a suffix but are three separate resources. Nothing here ties their
         * contents together, so changing a color in one resource does not change the others.
         */
        @ColorRes
        public static final int search_339cfe=0x7f060058;

        @ColorRes
        public static final int search_base_skin_color_tx_16=0x7f060059;

        @ColorRes
        public static final int search_black_000000=0x7f06005a;

        @ColorRes
        public static final int search_c_000000=0x7f06005b;

        @ColorRes
        public static final int search_c_00B1FF=0x7f06005c;

        @ColorRes
        public static final int search_c_00_000000=0x7f06005d;

        @ColorRes
        public static final int search_c_08_3377FF=0x7f06005e;

        @ColorRes
        public static final int search_c_08_FE4B3A3=0x7f06005f;

        /**
         * search_c_08_FF4B3B (0x7f060060) and search_c_08ff4b3b (0x7f060061) differ by an
         * underscore and by letter case, so Java treats them as unrelated fields. The underscore
         * sorts below f, which puts the first one before the second.
         */
        @ColorRes
        public static final int search_c_08_FF4B3B=0x7f060060;

        @ColorRes
        public static final int search_c_08ff4b3b=0x7f060061;

        @ColorRes
        public static final int search_c_0D_FF4B3B=0x7f060062;

        @ColorRes
        public static final int search_c_10_FF4B3B=0x7f060063;

        @ColorRes
        public static final int search_c_18BE6A=0x7f060064;

        @ColorRes
        public static final int search_c_1CDCE9=0x7f060065;

        @ColorRes
        public static final int search_c_222222=0x7f060066;

        @ColorRes
        public static final int search_c_22979797=0x7f060067;

        @ColorRes
        public static final int search_c_235CBB=0x7f060068;

        @ColorRes
        public static final int search_c_2467D5=0x7f060069;

        @ColorRes
        public static final int search_c_24E2FF=0x7f06006a;

        @ColorRes
        public static final int search_c_26292E=0x7f06006b;

        @ColorRes
        public static final int search_c_282730=0x7f06006c;

        @ColorRes
        public static final int search_c_32FF5050=0x7f06006d;

        @ColorRes
        public static final int search_c_33222222=0x7f06006e;

        @ColorRes
        public static final int search_c_333333=0x7f06006f;

        @ColorRes
        public static final int search_c_3377FF=0x7f060070;

        @ColorRes
        public static final int search_c_339CFE=0x7f060071;

        @ColorRes
        public static final int search_c_434756=0x7f060072;

        @ColorRes
        public static final int search_c_463377FF=0x7f060073;

        @ColorRes
        public static final int search_c_4785FF=0x7f060074;

        @ColorRes
        public static final int search_c_494949=0x7f060075;

        @ColorRes
        public static final int search_c_4Dff4b3b=0x7f060076;

        @ColorRes
        public static final int search_c_508CEE=0x7f060077;

        @ColorRes
        public static final int search_c_575757=0x7f060078;

        @ColorRes
        public static final int search_c_60E6EF=0x7f060079;

        @ColorRes
        public static final int search_c_60_222222=0x7f06007a;

        @ColorRes
        public static final int search_c_646464=0x7f06007b;

        @ColorRes
        public static final int search_c_66000000=0x7f06007c;

        @ColorRes
        public static final int search_c_666666=0x7f06007d;

        @ColorRes
        public static final int search_c_7EA9FF=0x7f06007e;

        @ColorRes
        public static final int search_c_7F_222222=0x7f06007f;

        @ColorRes
        public static final int search_c_7F_235CBB=0x7f060080;

        @ColorRes
        public static final int search_c_7F_26292E=0x7f060081;

        @ColorRes
        public static final int search_c_7F_339CFE=0x7f060082;

        @ColorRes
        public static final int search_c_7F_508CEE=0x7f060083;

        @ColorRes
        public static final int search_c_7F_757575=0x7f060084;

        @ColorRes
        public static final int search_c_7F_999999=0x7f060085;

        @ColorRes
        public static final int search_c_7F_B7B7B7=0x7f060086;

        @ColorRes
        public static final int search_c_7F_CCCCCC=0x7f060087;

        @ColorRes
        public static final int search_c_7F_D18006=0x7f060088;

        @ColorRes
        public static final int search_c_7F_ECECEC=0x7f060089;

        @ColorRes
        public static final int search_c_7F_FF4B3B=0x7f06008a;

        @ColorRes
        public static final int search_c_7F_FF9900=0x7f06008b;

        @ColorRes
        public static final int search_c_7F_FFFFFF=0x7f06008c;

        /**
         * search_c_80_translate (0x7f06008d) and search_translate (0x7f0600f3) are separate color
         * constants. Their names share a word, but the values and the stored colors are
         * independent.
         */
        @ColorRes
        public static final int search_c_80_translate=0x7f06008d;

        @ColorRes
        public static final int search_c_985DFF=0x7f06008e;

        @ColorRes
        public static final int search_c_999999=0x7f06008f;

        @ColorRes
        public static final int search_c_99_222222=0x7f060090;

        @ColorRes
        public static final int search_c_A4F1F6=0x7f060091;

        @ColorRes
        public static final int search_c_A7A7A7=0x7f060092;

        @ColorRes
        public static final int search_c_A8A8A8=0x7f060093;

        @ColorRes
        public static final int search_c_AA_CCCCCC=0x7f060094;

        @ColorRes
        public static final int search_c_AA_FFFFFF=0x7f060095;

        @ColorRes
        public static final int search_c_B0CD4F=0x7f060096;

        @ColorRes
        public static final int search_c_B2_3F95FD=0x7f060097;

        @ColorRes
        public static final int search_c_B5CEFF=0x7f060098;

        @ColorRes
        public static final int search_c_B78DFF=0x7f060099;

        @ColorRes
        public static final int search_c_B7B7B7=0x7f06009a;

        @ColorRes
        public static final int search_c_C7DC84=0x7f06009b;

        @ColorRes
        public static final int search_c_C9C9C9=0x7f06009c;

        @ColorRes
        public static final int search_c_CCCCCC=0x7f06009d;

        @ColorRes
        public static final int search_c_D18006=0x7f06009e;

        @ColorRes
        public static final int search_c_D5BEFF=0x7f06009f;

        @ColorRes
        public static final int search_c_DCE2EA=0x7f0600a0;

        @ColorRes
        public static final int search_c_DFEBB8=0x7f0600a1;

        @ColorRes
        public static final int search_c_E6E6E6=0x7f0600a2;

        @ColorRes
        public static final int search_c_EAEEF5=0x7f0600a3;

        @ColorRes
        public static final int search_c_ECECEC=0x7f0600a4;

        @ColorRes
        public static final int search_c_EEEEEE=0x7f0600a5;

        @ColorRes
        public static final int search_c_EEF1F5=0x7f0600a6;

        @ColorRes
        public static final int search_c_F3F3F3=0x7f0600a7;

        @ColorRes
        public static final int search_c_F5F7FB=0x7f0600a8;

        @ColorRes
        public static final int search_c_F8F8F8=0x7f0600a9;

        @ColorRes
        public static final int search_c_FAFAFA=0x7f0600aa;

        @ColorRes
        public static final int search_c_FCA008=0x7f0600ab;

        @ColorRes
        public static final int search_c_FCBC52=0x7f0600ac;

        @ColorRes
        public static final int search_c_FCC708=0x7f0600ad;

        @ColorRes
        public static final int search_c_FCD752=0x7f0600ae;

        @ColorRes
        public static final int search_c_FDD99C=0x7f0600af;

        @ColorRes
        public static final int search_c_FDE89C=0x7f0600b0;

        @ColorRes
        public static final int search_c_FE4B3A=0x7f0600b1;

        @ColorRes
        public static final int search_c_FE4B3B=0x7f0600b2;

        @ColorRes
        public static final int search_c_FF4B3B=0x7f0600b3;

        @ColorRes
        public static final int search_c_FF5D4E=0x7f0600b4;

        @ColorRes
        public static final int search_c_FF8D83=0x7f0600b5;

        @ColorRes
        public static final int search_c_FF9900=0x7f0600b6;

        @ColorRes
        public static final int search_c_FFB53B=0x7f0600b7;

        @ColorRes
        public static final int search_c_FFBEB8=0x7f0600b8;

        @ColorRes
        public static final int search_c_FFF6F5=0x7f0600b9;

        @ColorRes
        public static final int search_c_FFFFFF=0x7f0600ba;

        @ColorRes
        public static final int search_c_FF_0ECCB0=0x7f0600bb;

        @ColorRes
        public static final int search_c_FF_222222=0x7f0600bc;

        @ColorRes
        public static final int search_c_FF_C09603=0x7f0600bd;

        @ColorRes
        public static final int search_c_FF_F8F8F8=0x7f0600be;

        @ColorRes
        public static final int search_c_FF_FF4B3B=0x7f0600bf;

        @ColorRes
        public static final int search_c_ff222222=0x7f0600c0;

        @ColorRes
        public static final int search_c_fff8f8f8=0x7f0600c1;

        @ColorRes
        public static final int search_c_ffff4b3b=0x7f0600c2;

        @ColorRes
        public static final int search_c_rank_popup_selbg_0DFF4B3B=0x7f0600c3;

        @ColorRes
        public static final int search_color_00B1FF=0x7f0600c4;

        @ColorRes
        public static final int search_color_235cbb=0x7f0600c5;

        /**
         * search_color_2467D5 (0x7f0600c6) and search_color_2467d5 (0x7f0600c7) differ only in
         * letter case. Both compile, so a reference with the wrong case silently picks the other
         * resource. Uppercase D (0x44) sorts below lowercase d (0x64), which sets their order.
         */
        @ColorRes
        public static final int search_color_2467D5=0x7f0600c6;

        @ColorRes
        public static final int search_color_2467d5=0x7f0600c7;

        @ColorRes
        public static final int search_color_333333=0x7f0600c8;

        @ColorRes
        public static final int search_color_339CFE=0x7f0600c9;

        @ColorRes
        public static final int search_color_508cee=0x7f0600ca;

        @ColorRes
        public static final int search_color_575757=0x7f0600cb;

        @ColorRes
        public static final int search_color_666666=0x7f0600cc;

        @ColorRes
        public static final int search_color_7f235cbb=0x7f0600cd;

        @ColorRes
        public static final int search_color_7f508cee=0x7f0600ce;

        @ColorRes
        public static final int search_color_7f999999=0x7f0600cf;

        @ColorRes
        public static final int search_color_7fb7b7b7=0x7f0600d0;

        @ColorRes
        public static final int search_color_7fd18006=0x7f0600d1;

        @ColorRes
        public static final int search_color_7fff9900=0x7f0600d2;

        @ColorRes
        public static final int search_color_7fffffff=0x7f0600d3;

        @ColorRes
        public static final int search_color_999999=0x7f0600d4;

        @ColorRes
        public static final int search_color_DCE2EA=0x7f0600d5;

        @ColorRes
        public static final int search_color_F5F7FB=0x7f0600d6;

        @ColorRes
        public static final int search_color_FF9900=0x7f0600d7;

        @ColorRes
        public static final int search_color_aaffffff=0x7f0600d8;

        @ColorRes
        public static final int search_color_b23f95fd=0x7f0600d9;

        @ColorRes
        public static final int search_color_b7b7b7=0x7f0600da;

        @ColorRes
        public static final int search_color_d18006=0x7f0600db;

        @ColorRes
        public static final int search_color_eaeef5=0x7f0600dc;

        @ColorRes
        public static final int search_color_ff9900=0x7f0600dd;

        @ColorRes
        public static final int search_color_ffffff=0x7f0600de;

        @ColorRes
        public static final int search_e6e6e6=0x7f0600df;

        @ColorRes
        public static final int search_eaeef5=0x7f0600e0;

        @ColorRes
        public static final int search_eef1f5=0x7f0600e1;

        @ColorRes
        public static final int search_grey_333333=0x7f0600e2;

        @ColorRes
        public static final int search_grey_666666=0x7f0600e3;

        @ColorRes
        public static final int search_rank_list_shade_bg_99222222=0x7f0600e4;

        @ColorRes
        public static final int search_red_ff4b36=0x7f0600e5;

        @ColorRes
        public static final int search_search_bg=0x7f0600e6;

        /**
         * search_selector_condition_color holds 0x7f0600e7. If the resource is a state list, a
         * view that applies it through setTextColor(ColorStateList) changes color with its pressed
         * or checked state. A value read once through getColor only gives the default color.
         */
        @ColorRes
        public static final int search_selector_condition_color=0x7f0600e7;

        @ColorRes
        public static final int search_shap_3377ff=0x7f0600e8;

        @ColorRes
        public static final int search_shap_ff4b3b=0x7f0600e9;

        @ColorRes
        public static final int search_skin_color_other=0x7f0600ea;

        @ColorRes
        public static final int search_skin_color_tx_16=0x7f0600eb;

        @ColorRes
        public static final int search_skin_color_tx_2=0x7f0600ec;

        @ColorRes
        public static final int search_skin_color_tx_5=0x7f0600ed;

        /**
         * search_skin_color_tx_5_alpha and search_skin_color_tx_5_alpha_night (0x7f0600ee,
         * 0x7f0600ef) are separate constants, as are the _night and _press variants that follow.
         * Nothing in this class chooses between them, so a caller that wants the night look must
         * pass the _night constant itself.
         */
        @ColorRes
        public static final int search_skin_color_tx_5_alpha=0x7f0600ee;

        @ColorRes
        public static final int search_skin_color_tx_5_alpha_night=0x7f0600ef;

        @ColorRes
        public static final int search_skin_color_tx_5_night=0x7f0600f0;

        @ColorRes
        public static final int search_skin_color_tx_5_press=0x7f0600f1;

        @ColorRes
        public static final int search_skin_color_tx_5_press_night=0x7f0600f2;

        @ColorRes
        public static final int search_translate=0x7f0600f3;

        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f0600f4;

        @ColorRes
        public static final int secondary_text_default_material_light=0x7f0600f5;

        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f0600f6;

        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f0600f7;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f0600f8;

        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f0600f9;

        @ColorRes
        public static final int switch_thumb_material_dark=0x7f0600fa;

        @ColorRes
        public static final int switch_thumb_material_light=0x7f0600fb;

        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f0600fc;

        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f0600fd;

        @ColorRes
        public static final int tooltip_background_dark=0x7f0600fe;

        /**
         * tooltip_background_light is the last color, at 0x7f0600ff. The class thus ends at 255
         * values.
         */
        @ColorRes
        public static final int tooltip_background_light=0x7f0600ff;
    }

    /**
     * Holds drawable resource constants for ImageView.setImageResource, View.setBackgroundResource
     * and ContextCompat.getDrawable. Values run from 0x7f090001 (2131296257 in decimal) to
     * 0x7f0900d9. ContextCompat.getDrawable returns a new Drawable on each call, while its shared
     * constant state may be reused. Calling mutate() before tinting keeps a change from spreading
     * to other users of the same resource.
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
        /**
         * abc_btn_check_to_on_mtrl_000 (0x7f090005) and abc_btn_check_to_on_mtrl_015 (0x7f090006)
         * are ordered by their digit strings, and 000 sorts below 015. The same holds for the
         * radio pair below at 0x7f09000a and 0x7f09000b.
         */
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
        /**
         * abc_btn_switch_to_on_mtrl_00001 and abc_btn_switch_to_on_mtrl_00012 hold 0x7f09000c and
         * 0x7f09000d. Their digit suffixes sort as text, so leading zeros keep the numeric and
         * textual orders the same here.
         */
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
        /**
         * The abc_ic_star_ drawables take 0x7f090020 to 0x7f090025. The three full sizes, 16dp,
         * 36dp and 48dp, come before the three half sizes because b (0x62) sorts below h (0x68)
         * after abc_ic_star_.
         */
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
        /**
         * avd_hide_password (0x7f090054) and avd_show_password (0x7f090055) are separate
         * drawables. Loading either through ContextCompat.getDrawable yields a Drawable object,
         * and any animation starts only when a caller starts it.
         */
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
         * search_100_corner_3377ff (0x7f090069) precedes search_100corner_f8f8f8 (0x7f09006a)
         * because the underscore (0x5f) sorts below c (0x63). The two names differ by one
         * underscore, so a typo resolves to the other drawable without a compile error.
         */
        @DrawableRes
        public static final int search_100_corner_3377ff=0x7f090069;
        @DrawableRes
        public static final int search_100corner_f8f8f8=0x7f09006a;
        @DrawableRes
        public static final int search_100corner_filter_checked=0x7f09006b;
        @DrawableRes
        public static final int search_16_corner_bottom_ffffff=0x7f09006c;
        /**
         * search_2 and search_4 (0x7f09006d and 0x7f09006e) sort between
         * search_16_corner_bottom_ffffff and search_8_corners_f8f8f8, because the digits 1, 2, 4
         * and 8 order them.
         */
        @DrawableRes
        public static final int search_2=0x7f09006d;
        @DrawableRes
        public static final int search_4=0x7f09006e;
        /**
         * search_8_corners_f8f8f8 (0x7f09006f) and search_8corner_f8f8f8 (0x7f090070) are separate
         * drawables with nearly equal names. Only the exact spelling selects one of them.
         */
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
        /**
         * Each search_ic_select_car_filter_ pair places _nor directly before _selected, for
         * example luxury at 0x7f0900a0 and 0x7f0900a1, because n sorts below s. Code that toggles
         * between a pair should name both constants rather than add 1. Adjacency holds only for
         * these literal values.
         */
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
        /**
         * search_sd_play holds 0x7f0900c5. setImageResource decodes it on the UI thread. A caller
         * that sets it in a list for every bound row repeats that work for each row it binds.
         */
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
         * tooltip_frame_light is the last drawable, at 0x7f0900d9. tooltip_frame_dark precedes it
         * at 0x7f0900d8 because d sorts below l.
         */
        @DrawableRes
        public static final int tooltip_frame_light=0x7f0900d9;
    }

    /**
     * Holds boolean resource constants, read with Resources.getBoolean. Values run from 0x7f050001
     * to 0x7f050005. Each constant is only a key. The true or false it yields comes from the
     * packaged resources and may differ by device configuration.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs is 0x7f050001, or 2131034113 in decimal. Reading it with
         * getInteger instead of getBoolean raises Resources.NotFoundException, because the
         * resource type does not match.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
    }

    /**
     * Holds theme attribute ids. They are resolved with Theme.resolveAttribute(id, TypedValue,
     * true), which returns false when the current theme does not define the attribute, or they are
     * put in the int array given to obtainStyledAttributes. Values run from 0x7f040001 to
     * 0x7f0401c9.
     */
    public static final class attr {
        /**
         * actionBarDivider is 0x7f040001, 2130968577 in decimal. An attr value names the attribute
         * itself. The drawable, color or size it refers to comes from the theme in effect when it
         * is resolved.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040003;
        @AttrRes
        public static final int actionBarSize = 0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040009;
        @AttrRes
        public static final int actionBarTheme = 0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000d;
        @AttrRes
        public static final int actionLayout = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040010;
        @AttrRes
        public static final int actionModeBackground = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040020;
        @AttrRes
        public static final int actionViewClass = 0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040023;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040024;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040025;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040026;
        @AttrRes
        public static final int allowStacking = 0x7f040027;
        /**
         * alpha holds 0x7f040028. As an attribute id it says nothing about a view's opacity until
         * a theme or style supplies a value, which obtainStyledAttributes then returns as a float
         * or as a default when absent.
         */
        @AttrRes
        public static final int alpha = 0x7f040028;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040029;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04002a;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002b;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04002c;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04002d;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04002e;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04002f;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040030;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040031;
        @AttrRes
        public static final int background = 0x7f040032;
        @AttrRes
        public static final int backgroundSplit = 0x7f040033;
        @AttrRes
        public static final int backgroundStacked = 0x7f040034;
        @AttrRes
        public static final int backgroundTint = 0x7f040035;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040036;
        @AttrRes
        public static final int barLength = 0x7f040037;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f040038;
        @AttrRes
        public static final int barrierDirection = 0x7f040039;
        @AttrRes
        public static final int behavior_autoHide = 0x7f04003a;
        @AttrRes
        public static final int behavior_hideable = 0x7f04003b;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f04003c;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04003d;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f04003e;
        @AttrRes
        public static final int borderWidth = 0x7f04003f;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040040;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040041;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040042;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040043;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040044;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040045;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040046;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040047;
        @AttrRes
        public static final int buttonGravity = 0x7f040048;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040049;
        @AttrRes
        public static final int buttonStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f04004b;
        @AttrRes
        public static final int buttonTint = 0x7f04004c;
        @AttrRes
        public static final int buttonTintMode = 0x7f04004d;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f04004e;
        @AttrRes
        public static final int cardCornerRadius = 0x7f04004f;
        @AttrRes
        public static final int cardElevation = 0x7f040050;
        @AttrRes
        public static final int cardMaxElevation = 0x7f040051;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040052;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f040053;
        @AttrRes
        public static final int chainUseRtl = 0x7f040054;
        @AttrRes
        public static final int checkboxStyle = 0x7f040055;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f040056;
        @AttrRes
        public static final int closeIcon = 0x7f040057;
        @AttrRes
        public static final int closeItemLayout = 0x7f040058;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040059;
        @AttrRes
        public static final int collapseIcon = 0x7f04005a;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f04005b;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f04005c;
        /**
         * The attribute named color (0x7f04005d) is an int field inside attr. R2.color is a whole
         * nested class. Java allows both because a field and a type live in different namespaces,
         * and the qualifier decides which one is meant.
         */
        @AttrRes
        public static final int color = 0x7f04005d;
        @AttrRes
        public static final int colorAccent = 0x7f04005e;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04005f;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040060;
        @AttrRes
        public static final int colorControlActivated = 0x7f040061;
        @AttrRes
        public static final int colorControlHighlight = 0x7f040062;
        @AttrRes
        public static final int colorControlNormal = 0x7f040063;
        @AttrRes
        public static final int colorError = 0x7f040064;
        @AttrRes
        public static final int colorPrimary = 0x7f040065;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040066;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040067;
        @AttrRes
        public static final int commitIcon = 0x7f040068;
        @AttrRes
        public static final int constraintSet = 0x7f040069;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f04006a;
        @AttrRes
        public static final int content = 0x7f04006b;
        /**
         * contentDescription (0x7f04006c) is this app's attribute id. It is a different value from
         * the platform attribute android.R.attr.contentDescription, whose top byte is 0x01, so the
         * two cannot be used in place of each other.
         */
        @AttrRes
        public static final int contentDescription = 0x7f04006c;
        @AttrRes
        public static final int contentInsetEnd = 0x7f04006d;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f04006e;
        @AttrRes
        public static final int contentInsetLeft = 0x7f04006f;
        @AttrRes
        public static final int contentInsetRight = 0x7f040070;
        @AttrRes
        public static final int contentInsetStart = 0x7f040071;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040072;
        @AttrRes
        public static final int contentPadding = 0x7f040073;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f040074;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f040075;
        @AttrRes
        public static final int contentPaddingRight = 0x7f040076;
        @AttrRes
        public static final int contentPaddingTop = 0x7f040077;
        @AttrRes
        public static final int contentScrim = 0x7f040078;
        @AttrRes
        public static final int controlBackground = 0x7f040079;
        @AttrRes
        public static final int counterEnabled = 0x7f04007a;
        @AttrRes
        public static final int counterMaxLength = 0x7f04007b;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04007c;
        @AttrRes
        public static final int counterTextAppearance = 0x7f04007d;
        @AttrRes
        public static final int customNavigationLayout = 0x7f04007e;
        @AttrRes
        public static final int defaultQueryHint = 0x7f04007f;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040080;
        @AttrRes
        public static final int dialogTheme = 0x7f040081;
        @AttrRes
        public static final int displayOptions = 0x7f040082;
        @AttrRes
        public static final int divider = 0x7f040083;
        @AttrRes
        public static final int dividerHorizontal = 0x7f040084;
        @AttrRes
        public static final int dividerPadding = 0x7f040085;
        @AttrRes
        public static final int dividerVertical = 0x7f040086;
        @AttrRes
        public static final int drawableSize = 0x7f040087;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f040088;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f040089;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f04008a;
        @AttrRes
        public static final int editTextBackground = 0x7f04008b;
        @AttrRes
        public static final int editTextColor = 0x7f04008c;
        @AttrRes
        public static final int editTextStyle = 0x7f04008d;
        @AttrRes
        public static final int elevation = 0x7f04008e;
        @AttrRes
        public static final int emptyVisibility = 0x7f04008f;
        @AttrRes
        public static final int errorEnabled = 0x7f040090;
        @AttrRes
        public static final int errorTextAppearance = 0x7f040091;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f040092;
        @AttrRes
        public static final int expanded = 0x7f040093;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f040094;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f040095;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f040096;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f040097;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f040098;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f040099;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f04009a;
        @AttrRes
        public static final int fabSize = 0x7f04009b;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f04009c;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f04009d;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f04009e;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f04009f;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400a0;
        /**
         * font (0x7f0400a1) precedes fontFamily (0x7f0400a2) because it is a prefix of the longer
         * name. The fontProvider entries follow because P (0x50) sorts above F (0x46).
         */
        @AttrRes
        public static final int font = 0x7f0400a1;
        @AttrRes
        public static final int fontFamily = 0x7f0400a2;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400a3;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400a4;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400a5;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400a6;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400a7;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400a8;
        @AttrRes
        public static final int fontStyle = 0x7f0400a9;
        @AttrRes
        public static final int fontWeight = 0x7f0400aa;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400ab;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400ac;
        @AttrRes
        public static final int goIcon = 0x7f0400ad;
        @AttrRes
        public static final int headerLayout = 0x7f0400ae;
        /**
         * height holds 0x7f0400af. As an attribute id it carries no size.
         * TypedArray.getDimensionPixelSize reads the size for this attribute and falls back to the
         * default that the caller supplies.
         */
        @AttrRes
        public static final int height = 0x7f0400af;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400b0;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400b1;
        @AttrRes
        public static final int hintEnabled = 0x7f0400b2;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400b3;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400b4;
        @AttrRes
        public static final int homeLayout = 0x7f0400b5;
        @AttrRes
        public static final int icon = 0x7f0400b6;
        @AttrRes
        public static final int iconTint = 0x7f0400b7;
        @AttrRes
        public static final int iconTintMode = 0x7f0400b8;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400b9;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400ba;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400bb;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400bc;
        @AttrRes
        public static final int insetForeground = 0x7f0400bd;
        @AttrRes
        public static final int isLightTheme = 0x7f0400be;
        @AttrRes
        public static final int itemBackground = 0x7f0400bf;
        @AttrRes
        public static final int itemIconTint = 0x7f0400c0;
        @AttrRes
        public static final int itemPadding = 0x7f0400c1;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0400c2;
        @AttrRes
        public static final int itemTextColor = 0x7f0400c3;
        @AttrRes
        public static final int keylines = 0x7f0400c4;
        /**
         * layout (0x7f0400c5) precedes layoutManager (0x7f0400c6), which precedes layout_anchor
         * (0x7f0400c7). After the shared stem, end of name sorts first, then M (0x4d), then the
         * underscore (0x5f).
         */
        @AttrRes
        public static final int layout = 0x7f0400c5;
        @AttrRes
        public static final int layoutManager = 0x7f0400c6;
        @AttrRes
        public static final int layout_anchor = 0x7f0400c7;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f0400c8;
        @AttrRes
        public static final int layout_behavior = 0x7f0400c9;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0400ca;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0400cb;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f0400cc;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f0400cd;
        /**
         * The layout_constraint*_creator entries sort before the *_to*Of entries for the same edge
         * because c sorts below t. For example, layout_constraintBottom_creator is 0x7f0400d0 and
         * layout_constraintBottom_toBottomOf is 0x7f0400d1.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f0400ce;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0400cf;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f0400d0;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f0400d1;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f0400d2;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f0400d3;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f0400d4;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f0400d5;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f0400d6;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f0400d7;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f0400d8;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f0400d9;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f0400da;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f0400db;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f0400dc;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f0400dd;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f0400de;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f0400df;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f0400e0;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f0400e1;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f0400e2;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f0400e3;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f0400e4;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f0400e5;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f0400e6;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f0400e7;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f0400e8;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f0400e9;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f0400ea;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f0400eb;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f0400ec;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f0400ed;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f0400ee;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f0400ef;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f0400f0;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f0400f1;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f0400f2;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f0400f3;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f0400f4;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f0400f5;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY take 0x7f0400f6 and 0x7f0400f7,
         * ordered by X before Y. They follow layout_dodgeInsetEdges because d sorts below e.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f0400f6;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f0400f7;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f0400f8;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f0400f9;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f0400fa;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f0400fb;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f0400fc;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f0400fd;
        @AttrRes
        public static final int layout_insetEdge = 0x7f0400fe;
        @AttrRes
        public static final int layout_keyline = 0x7f0400ff;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f040100;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f040101;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040102;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040103;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040104;
        @AttrRes
        public static final int listItemLayout = 0x7f040105;
        @AttrRes
        public static final int listLayout = 0x7f040106;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040107;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040108;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040109;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04010a;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04010b;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f04010c;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f04010d;
        @AttrRes
        public static final int logo = 0x7f04010e;
        @AttrRes
        public static final int logoDescription = 0x7f04010f;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040110;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040111;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040112;
        @AttrRes
        public static final int menu = 0x7f040113;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f040114;
        @AttrRes
        public static final int navigationContentDescription = 0x7f040115;
        @AttrRes
        public static final int navigationIcon = 0x7f040116;
        @AttrRes
        public static final int navigationMode = 0x7f040117;
        @AttrRes
        public static final int numericModifiers = 0x7f040118;
        @AttrRes
        public static final int overlapAnchor = 0x7f040119;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f04011a;
        @AttrRes
        public static final int paddingEnd = 0x7f04011b;
        @AttrRes
        public static final int paddingStart = 0x7f04011c;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f04011d;
        @AttrRes
        public static final int panelBackground = 0x7f04011e;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f04011f;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f040120;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f040121;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f040122;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f040123;
        @AttrRes
        public static final int passwordToggleTint = 0x7f040124;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f040125;

        /**
         * popupMenuStyle is 0x7f040126 and continues the run right after passwordToggleTintMode at
         * 0x7f040125. The blank line before it has no effect on the values.
         */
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
         * The search_ attributes, from search_border_color at 0x7f04013a to search_verticalSpacing
         * at 0x7f040164, are read by views through obtainStyledAttributes. The TypedArray that
         * call returns must be recycled after reading, and a missing attribute yields the default
         * passed to each getter.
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
         * The search_riv_ attributes take 0x7f04014c to 0x7f040157. Within the corner-radius group
         * the plain name search_riv_corner_radius precedes its _bottom_left, _bottom_right,
         * _top_left and _top_right variants because it is a prefix of each.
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
        /**
         * search_starCount through search_starStep take 0x7f04015b to 0x7f040161, ordered by the
         * capital letter after star (C < E < F < H < I < P < S). search_stepSize follows because
         * lowercase t sorts above uppercase S.
         */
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
        /**
         * tabMode here (0x7f04018b) is an attribute id, and id.tabMode (0x7f0c0142) is a view id.
         * They share a name but not a value, so each must be passed where its own kind of resource
         * is expected.
         */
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
        /**
         * theme holds 0x7f0401a0. resolveAttribute with this id returns false if the current theme
         * defines no such attribute, and the TypedValue passed in is then left without a useful
         * value.
         */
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
        /**
         * title (0x7f0401aa) is the attribute counterpart of id.title (0x7f0c014b). Reading it
         * from a TypedArray with getString returns null when the style does not set it.
         */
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
         * windowNoTitle is the last attribute, at 0x7f0401c9. It follows windowMinWidthMinor
         * because N (0x4e) sorts above M (0x4d).
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f0401c9;
    }

    /**
     * Holds array resource constants. They are read with Resources.getStringArray, getIntArray or
     * obtainTypedArray, and a TypedArray from the last must be recycled. Values run from
     * 0x7f030001 (2130903041 in decimal) to 0x7f030007.
     */
    public static final class array {
        /**
         * search_hot_pfrom_rgn is 0x7f030001 and search_hot_tab is 0x7f030002. Any pairing between
         * their elements by index is kept only by whatever reads them. Their lengths come from the
         * resources, not from these constants.
         */
        @ArrayRes
        public static final int search_hot_pfrom_rgn = 0x7f030001;
        @ArrayRes
        public static final int search_hot_tab = 0x7f030002;
        /**
         * search_level_filter_key, search_oil_filter_key and search_price_filter_key take
         * 0x7f030003 to 0x7f030005 in the order l < o < p. getStringArray returns a new array on
         * each call, so a caller may change its copy without affecting later reads.
         */
        @ArrayRes
        public static final int search_level_filter_key = 0x7f030003;
        @ArrayRes
        public static final int search_oil_filter_key = 0x7f030004;
        @ArrayRes
        public static final int search_price_filter_key = 0x7f030005;
        /**
         * search_tab (0x7f030006) and search_video_tab (0x7f030007) are separate arrays. The
         * shared word tab does not make their lengths or element order related.
         */
        @ArrayRes
        public static final int search_tab = 0x7f030006;
        @ArrayRes
        public static final int search_video_tab = 0x7f030007;
    }
}
