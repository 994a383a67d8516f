/*
 * Holds integer resource identifiers for a video player library as compile-time constants, with
 * one nested class per resource kind: strings, view ids, drawables, dimensions, colors, attributes
 * and arrays. Nothing here runs. A caller passes a constant to an Android API such as
 * Resources.getString, findViewById or setImageResource, and the framework resolves that integer
 * against the app's compiled resource table. Every field is static final and initialized with a
 * literal, so javac treats it as a constant expression. That lets it appear in switch case labels
 * and annotation attributes, and it is copied into each class that reads it. Within each nested
 * class the upper 16 bits are the same and the lower 16 bits count up by one from 0x0001 in name
 * order.
 */
package com.ralvadex.lib.player;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * The nested classes are the only members, and each is public static final, so a caller writes
 * R2.string.app_name without an instance. Values are inlined at compile time, so editing one here
 * changes nothing in already-compiled classes that read it until they are rebuilt. Each value must
 * equal the one the resource table gives the same name. Otherwise a lookup resolves to a different
 * resource, or throws Resources.NotFoundException when no resource has that number. No value is
 * shared between nested classes, because each class uses its own upper half: 0x7f15, 0x7f0c,
 * 0x7f09, 0x7f08, 0x7f06, 0x7f04 and 0x7f03.
 */
public final class R2 {
    public static final class string {
        @StringRes
        public static final int app_name = 0x7f150001;
        /**
         * Each of the five pref_key_enable_* names and four pref_key_using_* names has a matching
         * pref_summary_* and pref_title_* constant below. pref_key_last_directory,
         * pref_key_pixel_format and pref_key_player have no summary constant, and only the last
         * two have a title. A key used with SharedPreferences is the resolved string, not this
         * int.
         */
        @StringRes
        public static final int pref_key_enable_background_play = 0x7f150002;
        @StringRes
        public static final int pref_key_enable_detached_surface_texture = 0x7f150003;
        @StringRes
        public static final int pref_key_enable_no_view = 0x7f150004;
        @StringRes
        public static final int pref_key_enable_surface_view = 0x7f150005;
        @StringRes
        public static final int pref_key_enable_texture_view = 0x7f150006;
        @StringRes
        public static final int pref_key_last_directory = 0x7f150007;
        @StringRes
        public static final int pref_key_pixel_format = 0x7f150008;
        @StringRes
        public static final int pref_key_player = 0x7f150009;
        @StringRes
        public static final int pref_key_using_android_player = 0x7f15000a;
        @StringRes
        public static final int pref_key_using_media_codec = 0x7f15000b;
        @StringRes
        public static final int pref_key_using_media_codec_auto_rotate = 0x7f15000c;
        @StringRes
        public static final int pref_key_using_opensl_es = 0x7f15000d;
        /**
         * Summary constants come after the keys only because pref_s sorts after pref_k, and their
         * values carry on the same sequence from 0x7f15000e.
         */
        @StringRes
        public static final int pref_summary_enable_background_play = 0x7f15000e;
        @StringRes
        public static final int pref_summary_enable_detached_surface_texture = 0x7f15000f;
        @StringRes
        public static final int pref_summary_enable_no_view = 0x7f150010;
        @StringRes
        public static final int pref_summary_enable_surface_view = 0x7f150011;
        @StringRes
        public static final int pref_summary_enable_texture_view = 0x7f150012;
        @StringRes
        public static final int pref_summary_using_android_player = 0x7f150013;
        @StringRes
        public static final int pref_summary_using_media_codec = 0x7f150014;
        @StringRes
        public static final int pref_summary_using_media_codec_auto_rotate = 0x7f150015;
        @StringRes
        public static final int pref_summary_using_opensl_es = 0x7f150016;
        /**
         * pref_title_general, pref_title_ijkplayer_audio, pref_title_ijkplayer_video and
         * pref_title_render_view are the titles with no pref_key_* counterpart in this class.
         */
        @StringRes
        public static final int pref_title_enable_background_play = 0x7f150017;
        @StringRes
        public static final int pref_title_enable_detached_surface_texture = 0x7f150018;
        @StringRes
        public static final int pref_title_enable_no_view = 0x7f150019;
        @StringRes
        public static final int pref_title_enable_surface_view = 0x7f15001a;
        @StringRes
        public static final int pref_title_enable_texture_view = 0x7f15001b;
        @StringRes
        public static final int pref_title_general = 0x7f15001c;
        @StringRes
        public static final int pref_title_ijkplayer_audio = 0x7f15001d;
        @StringRes
        public static final int pref_title_ijkplayer_video = 0x7f15001e;
        @StringRes
        public static final int pref_title_pixel_format = 0x7f15001f;
        @StringRes
        public static final int pref_title_player = 0x7f150020;
        @StringRes
        public static final int pref_title_render_view = 0x7f150021;
        @StringRes
        public static final int pref_title_using_android_player = 0x7f150022;
        @StringRes
        public static final int pref_title_using_media_codec = 0x7f150023;
        @StringRes
        public static final int pref_title_using_media_codec_auto_rotate = 0x7f150024;
        @StringRes
        public static final int pref_title_using_opensl_es = 0x7f150025;
        @StringRes
        public static final int videoplayer_N_A = 0x7f150026;
        /**
         * The six videoplayer_TrackType_* constants are consecutive, 0x7f150027 through
         * 0x7f15002c, only because they share a prefix in sorted order. Code that picked one by
         * adding an offset to the first would depend on that order holding.
         */
        @StringRes
        public static final int videoplayer_TrackType_audio = 0x7f150027;
        @StringRes
        public static final int videoplayer_TrackType_metadata = 0x7f150028;
        @StringRes
        public static final int videoplayer_TrackType_subtitle = 0x7f150029;
        @StringRes
        public static final int videoplayer_TrackType_timedtext = 0x7f15002a;
        @StringRes
        public static final int videoplayer_TrackType_unknown = 0x7f15002b;
        @StringRes
        public static final int videoplayer_TrackType_video = 0x7f15002c;
        @StringRes
        public static final int videoplayer_a_cache = 0x7f15002d;
        /**
         * The six videoplayer_ar_* constants run from 0x7f15002e to 0x7f150033. Here 16_9 comes
         * before 4_3 because the digit 1 sorts before 4, so list order is not numeric order.
         */
        @StringRes
        public static final int videoplayer_ar_16_9_fit_parent = 0x7f15002e;
        @StringRes
        public static final int videoplayer_ar_4_3_fit_parent = 0x7f15002f;
        @StringRes
        public static final int videoplayer_ar_aspect_fill_parent = 0x7f150030;
        @StringRes
        public static final int videoplayer_ar_aspect_fit_parent = 0x7f150031;
        @StringRes
        public static final int videoplayer_ar_aspect_wrap_content = 0x7f150032;
        @StringRes
        public static final int videoplayer_ar_match_parent = 0x7f150033;
        @StringRes
        public static final int videoplayer_can_not_play = 0x7f150034;
        @StringRes
        public static final int videoplayer_close = 0x7f150035;
        /**
         * Five videoplayer_cube_views_load_more_* constants, 0x7f150036 to 0x7f15003a, one per
         * load-more message: click to load, error, loaded empty, no more, loading.
         */
        @StringRes
        public static final int videoplayer_cube_views_load_more_click_to_load_more = 0x7f150036;
        @StringRes
        public static final int videoplayer_cube_views_load_more_error = 0x7f150037;
        @StringRes
        public static final int videoplayer_cube_views_load_more_loaded_empty = 0x7f150038;
        @StringRes
        public static final int videoplayer_cube_views_load_more_loaded_no_more = 0x7f150039;
        @StringRes
        public static final int videoplayer_cube_views_load_more_loading = 0x7f15003a;
        @StringRes
        public static final int videoplayer_error_button = 0x7f15003b;
        @StringRes
        public static final int videoplayer_error_txt_invalid_progressive_playback = 0x7f15003c;
        @StringRes
        public static final int videoplayer_error_txt_unknown = 0x7f15003d;
        @StringRes
        public static final int videoplayer_exit = 0x7f15003e;
        @StringRes
        public static final int videoplayer_fps = 0x7f15003f;
        @StringRes
        public static final int videoplayer_giraffe_player_url_empty = 0x7f150040;
        @StringRes
        public static final int videoplayer_load_fail = 0x7f150041;
        @StringRes
        public static final int videoplayer_loading = 0x7f150042;
        @StringRes
        public static final int videoplayer_media_information = 0x7f150043;
        @StringRes
        public static final int videoplayer_menu_local_video = 0x7f150044;
        @StringRes
        public static final int videoplayer_menu_online_video = 0x7f150045;
        /**
         * Sixteen videoplayer_mi_* constants, 0x7f150046 to 0x7f150055, from bit_rate to type.
         * Their order here is by name, not by how the labels might be shown.
         */
        @StringRes
        public static final int videoplayer_mi_bit_rate = 0x7f150046;
        @StringRes
        public static final int videoplayer_mi_channels = 0x7f150047;
        @StringRes
        public static final int videoplayer_mi_codec = 0x7f150048;
        @StringRes
        public static final int videoplayer_mi_frame_rate = 0x7f150049;
        @StringRes
        public static final int videoplayer_mi_language = 0x7f15004a;
        @StringRes
        public static final int videoplayer_mi_length = 0x7f15004b;
        @StringRes
        public static final int videoplayer_mi_media = 0x7f15004c;
        @StringRes
        public static final int videoplayer_mi_pixel_format = 0x7f15004d;
        @StringRes
        public static final int videoplayer_mi_player = 0x7f15004e;
        @StringRes
        public static final int videoplayer_mi_profile_level = 0x7f15004f;
        @StringRes
        public static final int videoplayer_mi_resolution = 0x7f150050;
        @StringRes
        public static final int videoplayer_mi_sample_rate = 0x7f150051;
        @StringRes
        public static final int videoplayer_mi_selected_audio_track = 0x7f150052;
        @StringRes
        public static final int videoplayer_mi_selected_video_track = 0x7f150053;
        @StringRes
        public static final int videoplayer_mi_stream_fmt1 = 0x7f150054;
        @StringRes
        public static final int videoplayer_mi_type = 0x7f150055;
        @StringRes
        public static final int videoplayer_next = 0x7f150056;
        @StringRes
        public static final int videoplayer_next_tip = 0x7f150057;
        @StringRes
        public static final int videoplayer_not_support = 0x7f150058;
        @StringRes
        public static final int videoplayer_play_finish = 0x7f150059;
        @StringRes
        public static final int videoplayer_play_re_play = 0x7f15005a;
        @StringRes
        public static final int videoplayer_play_retry = 0x7f15005b;
        /**
         * Four player-name constants. videoplayer_player_none sorts after the three whose suffixes
         * start with an uppercase letter, so it takes 0x7f15005f, the last of the group.
         */
        @StringRes
        public static final int videoplayer_player_AndroidMediaPlayer = 0x7f15005c;
        @StringRes
        public static final int videoplayer_player_IjkExoMediaPlayer = 0x7f15005d;
        @StringRes
        public static final int videoplayer_player_IjkMediaPlayer = 0x7f15005e;
        @StringRes
        public static final int videoplayer_player_none = 0x7f15005f;
        @StringRes
        public static final int videoplayer_recent = 0x7f150060;
        /**
         * Three render constants, none, surface_view and texture_view, at 0x7f150061 to
         * 0x7f150063. They are separate from the pref_key_enable_* render keys above.
         */
        @StringRes
        public static final int videoplayer_render_none = 0x7f150061;
        @StringRes
        public static final int videoplayer_render_surface_view = 0x7f150062;
        @StringRes
        public static final int videoplayer_render_texture_view = 0x7f150063;
        @StringRes
        public static final int videoplayer_sample = 0x7f150064;
        @StringRes
        public static final int videoplayer_settings = 0x7f150065;
        @StringRes
        public static final int videoplayer_show_info = 0x7f150066;
        @StringRes
        public static final int videoplayer_small_problem = 0x7f150067;
        @StringRes
        public static final int videoplayer_start_remend_cancel = 0x7f150068;
        @StringRes
        public static final int videoplayer_start_remend_continue = 0x7f150069;
        @StringRes
        public static final int videoplayer_toggle_player = 0x7f15006a;
        @StringRes
        public static final int videoplayer_toggle_ratio = 0x7f15006b;
        @StringRes
        public static final int videoplayer_toggle_render = 0x7f15006c;
        @StringRes
        public static final int videoplayer_tracks = 0x7f15006d;
        @StringRes
        public static final int videoplayer_v_cache = 0x7f15006e;
        @StringRes
        public static final int videoplayer_vdec = 0x7f15006f;
        @StringRes
        public static final int videoplayer_video_start_remend_content = 0x7f150070;
        @StringRes
        public static final int videoplayer_video_start_remend_title = 0x7f150071;
    }

    public static final class id {
        @IdRes
        public static final int all_time = 0x7f0c0001;
        /**
         * bt_common comes before btn_player_back because the underscore, 0x5F, sorts before n,
         * 0x6E.
         */
        @IdRes
        public static final int bt_common = 0x7f0c0002;
        @IdRes
        public static final int btn_player_back = 0x7f0c0003;
        @IdRes
        public static final int cloud_video_view = 0x7f0c0004;
        @IdRes
        public static final int controller_large = 0x7f0c0005;
        @IdRes
        public static final int controller_list = 0x7f0c0006;
        @IdRes
        public static final int controller_small = 0x7f0c0007;
        @IdRes
        public static final int full = 0x7f0c0008;
        @IdRes
        public static final int gesture_progress = 0x7f0c0009;
        @IdRes
        public static final int iv_back = 0x7f0c000a;
        @IdRes
        public static final int iv_center = 0x7f0c000b;
        @IdRes
        public static final int iv_cover = 0x7f0c000c;
        @IdRes
        public static final int iv_error_back = 0x7f0c000d;
        @IdRes
        public static final int iv_fullscreen = 0x7f0c000e;
        @IdRes
        public static final int iv_pause = 0x7f0c000f;
        @IdRes
        public static final int iv_replay = 0x7f0c0010;
        @IdRes
        public static final int iv_setting_icon = 0x7f0c0011;
        @IdRes
        public static final int layout = 0x7f0c0012;
        @IdRes
        public static final int layout_bottom = 0x7f0c0013;
        @IdRes
        public static final int layout_player_head = 0x7f0c0014;
        @IdRes
        public static final int layout_replay = 0x7f0c0015;
        @IdRes
        public static final int layout_top = 0x7f0c0016;
        @IdRes
        public static final int ll_bottom = 0x7f0c0017;
        @IdRes
        public static final int ll_error_back = 0x7f0c0018;
        @IdRes
        public static final int ll_setting_time = 0x7f0c0019;
        @IdRes
        public static final int lly_aleart_layout = 0x7f0c001a;
        @IdRes
        public static final int lly_video_cover = 0x7f0c001b;
        @IdRes
        public static final int lv_quality = 0x7f0c001c;
        @IdRes
        public static final int lv_rate = 0x7f0c001d;
        @IdRes
        public static final int main_video = 0x7f0c001e;
        /**
         * media_contoller and media_controller are two different constants, 0x7f0c001f and
         * 0x7f0c0020, not aliases. Looking up one never finds a view that carries the other.
         */
        @IdRes
        public static final int media_contoller = 0x7f0c001f;
        @IdRes
        public static final int media_controller = 0x7f0c0020;
        @IdRes
        public static final int name = 0x7f0c0021;
        @IdRes
        public static final int next_play_view = 0x7f0c0022;
        @IdRes
        public static final int pb_live = 0x7f0c0023;
        @IdRes
        public static final int pb_loading = 0x7f0c0024;
        @IdRes
        public static final int pb_video_progress = 0x7f0c0025;
        @IdRes
        public static final int pb_video_setting = 0x7f0c0026;
        @IdRes
        public static final int player_btn = 0x7f0c0027;
        @IdRes
        public static final int progress_iv_thumbnail = 0x7f0c0028;
        @IdRes
        public static final int progress_ll_head = 0x7f0c0029;
        @IdRes
        public static final int progress_pb_bar = 0x7f0c002a;
        @IdRes
        public static final int progress_tv_time = 0x7f0c002b;
        @IdRes
        public static final int real = 0x7f0c002c;
        @IdRes
        public static final int real_view = 0x7f0c002d;
        @IdRes
        public static final int rl_replay = 0x7f0c002e;
        @IdRes
        public static final int rl_tip_loading = 0x7f0c002f;
        @IdRes
        public static final int rl_video_setting = 0x7f0c0030;
        @IdRes
        public static final int seekbar = 0x7f0c0031;
        @IdRes
        public static final int seekbar_progress = 0x7f0c0032;
        @IdRes
        public static final int table = 0x7f0c0033;
        @IdRes
        public static final int time = 0x7f0c0034;
        @IdRes
        public static final int tv_current = 0x7f0c0035;
        @IdRes
        public static final int tv_duration = 0x7f0c0036;
        @IdRes
        public static final int tv_next_play = 0x7f0c0037;
        @IdRes
        public static final int tv_next_video_tip = 0x7f0c0038;
        @IdRes
        public static final int tv_quality = 0x7f0c0039;
        @IdRes
        public static final int tv_rate = 0x7f0c003a;
        @IdRes
        public static final int tv_replay = 0x7f0c003b;
        @IdRes
        public static final int tv_right_info = 0x7f0c003c;
        @IdRes
        public static final int tv_setting_time_c = 0x7f0c003d;
        @IdRes
        public static final int tv_setting_time_t = 0x7f0c003e;
        @IdRes
        public static final int tv_tip_fail = 0x7f0c003f;
        @IdRes
        public static final int tv_tips = 0x7f0c0040;
        @IdRes
        public static final int tv_tips_quality_change = 0x7f0c0041;
        @IdRes
        public static final int tv_title = 0x7f0c0042;
        @IdRes
        public static final int tv_video_hit = 0x7f0c0043;
        @IdRes
        public static final int txt_player_title = 0x7f0c0044;
        @IdRes
        public static final int value = 0x7f0c0045;
        @IdRes
        public static final int video_progress_layout = 0x7f0c0046;
        @IdRes
        public static final int video_r = 0x7f0c0047;
        /**
         * vodQualityView and vodRateView sort ahead of vod_controller because Q (0x51) and R
         * (0x52) come before the underscore (0x5F) in character code.
         */
        @IdRes
        public static final int vodQualityView = 0x7f0c0048;
        @IdRes
        public static final int vodRateView = 0x7f0c0049;
        @IdRes
        public static final int vod_controller = 0x7f0c004a;
    }

    public static final class drawable {
        @DrawableRes
        public static final int videoplayer_btn_play = 0x7f090001;
        @DrawableRes
        public static final int videoplayer_btn_stop = 0x7f090002;
        @DrawableRes
        public static final int videoplayer_d_play_btn_selector = 0x7f090003;
        @DrawableRes
        public static final int videoplayer_d_progress_thumb = 0x7f090004;
        @DrawableRes
        public static final int videoplayer_d_video_progress = 0x7f090005;
        @DrawableRes
        public static final int videoplayer_d_video_setting_progress = 0x7f090006;
        @DrawableRes
        public static final int videoplayer_full_smal_selector = 0x7f090007;
        @DrawableRes
        public static final int videoplayer_ic_float_close = 0x7f090008;
        @DrawableRes
        public static final int videoplayer_ic_float_pause = 0x7f090009;
        @DrawableRes
        public static final int videoplayer_ic_float_play = 0x7f09000a;
        @DrawableRes
        public static final int videoplayer_ic_launcher = 0x7f09000b;
        @DrawableRes
        public static final int videoplayer_ico_back_white = 0x7f09000c;
        @DrawableRes
        public static final int videoplayer_ico_light = 0x7f09000d;
        @DrawableRes
        public static final int videoplayer_ico_volume = 0x7f09000e;
        @DrawableRes
        public static final int videoplayer_icon_fullscreen = 0x7f09000f;
        @DrawableRes
        public static final int videoplayer_icon_pause_noband = 0x7f090010;
        @DrawableRes
        public static final int videoplayer_icon_play_noband = 0x7f090011;
        @DrawableRes
        public static final int videoplayer_icon_smallscreen = 0x7f090012;
        @DrawableRes
        public static final int videoplayer_loading_img = 0x7f090013;
        @DrawableRes
        public static final int videoplayer_next_tip_bg = 0x7f090014;
        @DrawableRes
        public static final int videoplayer_pb_loading = 0x7f090015;
        @DrawableRes
        public static final int videoplayer_play_selector = 0x7f090016;
        @DrawableRes
        public static final int videoplayer_play_title_bkg = 0x7f090017;
        @DrawableRes
        public static final int videoplayer_progress_bg = 0x7f090018;
        @DrawableRes
        public static final int videoplayer_rectangle_corners_next_play = 0x7f090019;
        @DrawableRes
        public static final int videoplayer_replayer = 0x7f09001a;
        @DrawableRes
        public static final int videoplayer_seekbar_bkg = 0x7f09001b;
        @DrawableRes
        public static final int videoplayer_seekbar_second_progress = 0x7f09001c;
        @DrawableRes
        public static final int videoplayer_shape_float_bt_bg = 0x7f09001d;
        @DrawableRes
        public static final int videoplayer_sound_mult_icon = 0x7f09001e;
        @DrawableRes
        public static final int videoplayer_sound_open_icon = 0x7f09001f;
        @DrawableRes
        public static final int videoplayer_sound_selector = 0x7f090020;
        @DrawableRes
        public static final int videoplayer_yp_progress_holo_light = 0x7f090021;
    }

    public static final class dimen {
        @DimenRes
        public static final int live_btn_size = 0x7f080001;
        @DimenRes
        public static final int media_controller_bottom_margin = 0x7f080002;
        @DimenRes
        public static final int media_controller_button_height = 0x7f080003;
        @DimenRes
        public static final int media_controller_button_width = 0x7f080004;
        @DimenRes
        public static final int media_controller_resolution_text_height = 0x7f080005;
        @DimenRes
        public static final int media_controller_resolution_text_width = 0x7f080006;
        @DimenRes
        public static final int media_controller_seekbar_height = 0x7f080007;
        @DimenRes
        public static final int media_controller_seekbar_width = 0x7f080008;
        @DimenRes
        public static final int media_controller_text_size = 0x7f080009;
        @DimenRes
        public static final int media_controller_top_margin = 0x7f08000a;
        @DimenRes
        public static final int media_controller_view_height = 0x7f08000b;
        @DimenRes
        public static final int media_panel_width = 0x7f08000c;
        @DimenRes
        public static final int meida_controller_next_tip_text_size = 0x7f08000d;
    }

    public static final class color {
        @ColorRes
        public static final int videoplayer_empty_bg = 0x7f060001;
        @ColorRes
        public static final int videoplayer_file_tip_bg = 0x7f060002;
        @ColorRes
        public static final int videoplayer_in_progress = 0x7f060003;
        @ColorRes
        public static final int videoplayer_loading_bg = 0x7f060004;
        @ColorRes
        public static final int videoplayer_next_play_bg = 0x7f060005;
        @ColorRes
        public static final int videoplayer_progress_bg = 0x7f060006;
        @ColorRes
        public static final int videoplayer_progress_cache_bg = 0x7f060007;
        @ColorRes
        public static final int videoplayer_progress_thumb = 0x7f060008;
        @ColorRes
        public static final int videoplayer_quality_text_color = 0x7f060009;
        @ColorRes
        public static final int videoplayer_replay_bg = 0x7f06000a;
        @ColorRes
        public static final int videoplayer_right_menu_bg = 0x7f06000b;
        @ColorRes
        public static final int videoplayer_white = 0x7f06000c;
    }

    public static final class attr {
        @AttrRes
        public static final int psb_backgroundColor = 0x7f040001;
        @AttrRes
        public static final int psb_max = 0x7f040002;
        @AttrRes
        public static final int psb_progress = 0x7f040003;
        @AttrRes
        public static final int psb_progressColor = 0x7f040004;
        @AttrRes
        public static final int psb_progressHeight = 0x7f040005;
        @AttrRes
        public static final int psb_thumbBackground = 0x7f040006;
    }

    public static final class array {
        @ArrayRes
        public static final int pref_entries_pixel_format = 0x7f030001;
        @ArrayRes
        public static final int pref_entries_player = 0x7f030002;
        @ArrayRes
        public static final int pref_entry_summaries_pixel_format = 0x7f030003;
        @ArrayRes
        public static final int pref_entry_summaries_player = 0x7f030004;
        @ArrayRes
        public static final int pref_entry_values_pixel_format = 0x7f030005;
        @ArrayRes
        public static final int pref_entry_values_player = 0x7f030006;
    }

}
