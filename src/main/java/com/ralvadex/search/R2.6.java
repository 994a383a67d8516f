package com.ralvadex.search;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a static final int with a literal value, so Java treats it as a compile-time
 * constant. That lets these ids appear in annotation arguments and switch case labels. It also
 * means the compiler copies each value into every class that reads it, so a class built against
 * one set of values keeps them until it is recompiled. Each value follows the usual Android
 * resource id layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index.
 */
public final class R2 {
    public static final class dimen {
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
         * Entries rise by one in string order of the names, not in numeric order. So y97
         * (0x7f0808c7) sits between y969 (0x7f0808c6) and y970 (0x7f0808c8). Code that steps
         * through these ids by adding to a value does not visit them in the numeric order of their
         * names.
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
         * Same string ordering as above: y99 (0x7f0808dd) comes after y989 and before y990. The
         * dimen entries shown end at y999 with entry 0x08e7.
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
         * search_339cfe (0x7f060058) sorts ahead of search_base_skin_color_tx_16 (0x7f060059)
         * because the digit '3' comes before the letter 'b'. It is also a separate id from
         * search_c_339CFE and search_color_339CFE.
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

        /**
         * search_c_FE4B3A, search_c_FE4B3B and search_c_FF4B3B are three separate ids (entries
         * 0xb1, 0xb2 and 0xb3). Names that differ by one character never share a value here.
         */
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

        /**
         * search_c_FFFFFF (0x7f0600ba) comes before search_c_FF_0ECCB0 (0x7f0600bb). After the
         * shared prefix "search_c_FF", the letter 'F' sorts ahead of the underscore.
         */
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

        /**
         * search_c_ff222222 follows search_c_FF_FF4B3B rather than sitting next to
         * search_c_FF_222222. Lower-case 'f' sorts after every upper-case letter, so it starts a
         * new run after all the upper-case names. It is also a distinct constant from
         * search_c_FF_222222 and search_c_222222.
         */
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
         * Java names are case-sensitive, so search_color_2467D5 (0x7f0600c6) and
         * search_color_2467d5 (0x7f0600c7) are two distinct constants with different ids. The
         * upper-case form gets the lower id because 'D' sorts before 'd'.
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

        /**
         * search_color_7f235cbb and search_c_7F_235CBB are different names with different ids
         * (0x7f0600cd and 0x7f060080). Changing one at a call site has no effect on code that
         * reads the other.
         */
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
         * The plain, _alpha, _press and _night forms of search_skin_color_tx_5 are six independent
         * ids. Nothing in this class picks between the day and night forms; whichever id the
         * caller passes is the one resolved.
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

        /**
         * The _dark and _light pairs, here and throughout this class, are separate constants one
         * entry apart. Choosing the right member of a pair is left to the code that reads them.
         */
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
         * tooltip_background_light holds entry 0xff, the last color id in this class. The entry
         * field is 16 bits wide, so this type's entries are not limited to one byte.
         */
        @ColorRes
        public static final int tooltip_background_light=0x7f0600ff;
    }
}
