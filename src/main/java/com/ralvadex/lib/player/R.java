package com.ralvadex.lib.player;

public final class R {
    public static final class array {
        public static final int pref_entries_pixel_format = 2130903042;
        public static final int pref_entries_player = 2130903043;
        public static final int pref_entry_summaries_pixel_format = 2130903044;
        public static final int pref_entry_summaries_player = 2130903045;
        public static final int pref_entry_values_pixel_format = 2130903046;
        public static final int pref_entry_values_player = 2130903047;
    }

    public static final class attr {
        public static final int psb_backgroundColor = 2130772444;
        public static final int psb_max = 2130772445;
        public static final int psb_progress = 2130772446;
        public static final int psb_progressColor = 2130772447;
        public static final int psb_progressHeight = 2130772448;
        public static final int psb_thumbBackground = 2130772449;
    }

    public static final class color {
        public static final int videoplayer_empty_bg = 2131100553;
        public static final int videoplayer_file_tip_bg = 2131100554;
        public static final int videoplayer_in_progress = 2131100555;
        public static final int videoplayer_loading_bg = 2131100556;
        public static final int videoplayer_next_play_bg = 2131100557;
        public static final int videoplayer_progress_bg = 2131100558;
        public static final int videoplayer_progress_cache_bg = 2131100559;
        public static final int videoplayer_progress_thumb = 2131100560;
        public static final int videoplayer_quality_text_color = 2131100561;
        public static final int videoplayer_replay_bg = 2131100562;
        public static final int videoplayer_right_menu_bg = 2131100563;
        public static final int videoplayer_white = 2131100564;
    }

    public static final class dimen {
        public static final int live_btn_size = 2131165341;
        public static final int media_controller_bottom_margin = 2131165346;
        public static final int media_controller_button_height = 2131165347;
        public static final int media_controller_button_width = 2131165348;
        public static final int media_controller_resolution_text_height = 2131165349;
        public static final int media_controller_resolution_text_width = 2131165350;
        public static final int media_controller_seekbar_height = 2131165351;
        public static final int media_controller_seekbar_width = 2131165352;
        public static final int media_controller_text_size = 2131165353;
        public static final int media_controller_top_margin = 2131165354;
        public static final int media_controller_view_height = 2131165355;
        public static final int media_panel_width = 2131165356;
        public static final int meida_controller_next_tip_text_size = 2131165357;
    }

    public static final class drawable {
        public static final int videoplayer_btn_play = 2131232251;
        public static final int videoplayer_btn_stop = 2131232252;
        public static final int videoplayer_d_play_btn_selector = 2131232253;
        public static final int videoplayer_d_progress_thumb = 2131232254;
        public static final int videoplayer_d_video_progress = 2131232255;
        public static final int videoplayer_d_video_setting_progress = 2131232256;
        public static final int videoplayer_full_smal_selector = 2131232257;
        public static final int videoplayer_ic_float_close = 2131232258;
        public static final int videoplayer_ic_float_pause = 2131232259;
        public static final int videoplayer_ic_float_play = 2131232260;
        public static final int videoplayer_ic_launcher = 2131232261;
        public static final int videoplayer_ico_back_white = 2131232262;
        public static final int videoplayer_ico_light = 2131232263;
        public static final int videoplayer_ico_volume = 2131232264;
        public static final int videoplayer_icon_fullscreen = 2131232265;
        public static final int videoplayer_icon_pause_noband = 2131232266;
        public static final int videoplayer_icon_play_noband = 2131232267;
        public static final int videoplayer_icon_smallscreen = 2131232268;
        public static final int videoplayer_loading_img = 2131232269;
        public static final int videoplayer_next_tip_bg = 2131232270;
        public static final int videoplayer_pb_loading = 2131232271;
        public static final int videoplayer_play_selector = 2131232272;
        public static final int videoplayer_play_title_bkg = 2131232273;
        public static final int videoplayer_progress_bg = 2131232274;
        public static final int videoplayer_rectangle_corners_next_play = 2131232275;
        public static final int videoplayer_replayer = 2131232276;
        public static final int videoplayer_seekbar_bkg = 2131232277;
        public static final int videoplayer_seekbar_second_progress = 2131232278;
        public static final int videoplayer_shape_float_bt_bg = 2131232279;
        public static final int videoplayer_sound_mult_icon = 2131232280;
        public static final int videoplayer_sound_open_icon = 2131232281;
        public static final int videoplayer_sound_selector = 2131232282;
        public static final int videoplayer_yp_progress_holo_light = 2131232283;
    }

    public static final class id {
        public static final int all_time = 2131296323;
        public static final int bt_common = 2131296363;
        public static final int btn_player_back = 2131296379;
        public static final int cloud_video_view = 2131296511;
        public static final int controller_large = 2131296569;
        public static final int controller_list = 2131296570;
        public static final int controller_small = 2131296571;
        public static final int full = 2131296694;
        public static final int gesture_progress = 2131296695;
        public static final int iv_back = 2131296846;
        public static final int iv_center = 2131296863;
        public static final int iv_cover = 2131296874;
        public static final int iv_error_back = 2131296881;
        public static final int iv_fullscreen = 2131296889;
        public static final int iv_pause = 2131296907;
        public static final int iv_replay = 2131296920;
        public static final int iv_setting_icon = 2131296933;
        public static final int layout = 2131296953;
        public static final int layout_bottom = 2131296958;
        public static final int layout_player_head = 2131296962;
        public static final int layout_replay = 2131296963;
        public static final int layout_top = 2131296968;
        public static final int ll_bottom = 2131296992;
        public static final int ll_error_back = 2131297002;
        public static final int ll_setting_time = 2131297017;
        public static final int lly_aleart_layout = 2131297021;
        public static final int lly_video_cover = 2131297022;
        public static final int lv_quality = 2131297032;
        public static final int lv_rate = 2131297033;
        public static final int main_video = 2131297035;
        public static final int media_contoller = 2131297041;
        public static final int media_controller = 2131297042;
        public static final int name = 2131297063;
        public static final int next_play_view = 2131297080;
        public static final int pb_live = 2131297102;
        public static final int pb_loading = 2131297103;
        public static final int pb_video_progress = 2131297108;
        public static final int pb_video_setting = 2131297109;
        public static final int player_btn = 2131297155;
        public static final int progress_iv_thumbnail = 2131297167;
        public static final int progress_ll_head = 2131297168;
        public static final int progress_pb_bar = 2131297169;
        public static final int progress_tv_time = 2131297170;
        public static final int real = 2131297243;
        public static final int real_view = 2131297244;
        public static final int rl_replay = 2131297296;
        public static final int rl_tip_loading = 2131297300;
        public static final int rl_video_setting = 2131297304;
        public static final int seekbar = 2131297469;
        public static final int seekbar_progress = 2131297470;
        public static final int table = 2131297524;
        public static final int time = 2131297844;
        public static final int tv_current = 2131297966;
        public static final int tv_duration = 2131297983;
        public static final int tv_next_play = 2131298055;
        public static final int tv_next_video_tip = 2131298056;
        public static final int tv_quality = 2131298083;
        public static final int tv_rate = 2131298084;
        public static final int tv_replay = 2131298088;
        public static final int tv_right_info = 2131298090;
        public static final int tv_setting_time_c = 2131298101;
        public static final int tv_setting_time_t = 2131298102;
        public static final int tv_tip_fail = 2131298122;
        public static final int tv_tips = 2131298124;
        public static final int tv_tips_quality_change = 2131298125;
        public static final int tv_title = 2131298126;
        public static final int tv_video_hit = 2131298146;
        public static final int txt_player_title = 2131298169;
        public static final int value = 2131298229;
        public static final int video_progress_layout = 2131298234;
        public static final int video_r = 2131298235;
        public static final int vodQualityView = 2131298305;
        public static final int vodRateView = 2131298306;
        public static final int vod_controller = 2131298307;
    }

    public static final class layout {
        public static final int videoplayer_media_contoller = 2131427962;
        public static final int videoplayer_next_play_large_view = 2131427963;
        public static final int videoplayer_next_play_small_view = 2131427964;
        public static final int videoplayer_progress_layout = 2131427965;
        public static final int videoplayer_quality_item_view = 2131427966;
        public static final int videoplayer_quality_popup_view = 2131427967;
        public static final int videoplayer_rate_item_view = 2131427968;
        public static final int videoplayer_rate_popup_view = 2131427969;
        public static final int videoplayer_super_vod_player_list_view = 2131427970;
        public static final int videoplayer_super_vod_player_view = 2131427971;
        public static final int videoplayer_table_media_info = 2131427972;
        public static final int videoplayer_table_media_info_row1 = 2131427973;
        public static final int videoplayer_table_media_info_row2 = 2131427974;
        public static final int videoplayer_table_media_info_section = 2131427975;
        public static final int videoplayer_v_player_in_detail = 2131427976;
        public static final int videoplayer_v_player_in_list = 2131427977;
        public static final int videoplayer_view_float_window_player = 2131427978;
        public static final int videoplayer_vod_controller_float_window = 2131427979;
        public static final int videoplayer_vod_controller_large = 2131427980;
        public static final int videoplayer_vod_controller_list = 2131427981;
        public static final int videoplayer_vod_controller_small = 2131427982;
        public static final int videoplayer_volume_brightness_progress_layout = 2131427983;
    }

    public static final class string {
        public static final int app_name = 2131689531;
        public static final int pref_key_enable_background_play = 2131690217;
        public static final int pref_key_enable_detached_surface_texture = 2131690218;
        public static final int pref_key_enable_no_view = 2131690219;
        public static final int pref_key_enable_surface_view = 2131690220;
        public static final int pref_key_enable_texture_view = 2131690221;
        public static final int pref_key_last_directory = 2131690222;
        public static final int pref_key_pixel_format = 2131690223;
        public static final int pref_key_player = 2131690224;
        public static final int pref_key_using_android_player = 2131690225;
        public static final int pref_key_using_media_codec = 2131690226;
        public static final int pref_key_using_media_codec_auto_rotate = 2131690227;
        public static final int pref_key_using_opensl_es = 2131690228;
        public static final int pref_summary_enable_background_play = 2131690229;
        public static final int pref_summary_enable_detached_surface_texture = 2131690230;
        public static final int pref_summary_enable_no_view = 2131690231;
        public static final int pref_summary_enable_surface_view = 2131690232;
        public static final int pref_summary_enable_texture_view = 2131690233;
        public static final int pref_summary_using_android_player = 2131690234;
        public static final int pref_summary_using_media_codec = 2131690235;
        public static final int pref_summary_using_media_codec_auto_rotate = 2131690236;
        public static final int pref_summary_using_opensl_es = 2131690237;
        public static final int pref_title_enable_background_play = 2131690238;
        public static final int pref_title_enable_detached_surface_texture = 2131690239;
        public static final int pref_title_enable_no_view = 2131690240;
        public static final int pref_title_enable_surface_view = 2131690241;
        public static final int pref_title_enable_texture_view = 2131690242;
        public static final int pref_title_general = 2131690243;
        public static final int pref_title_ijkplayer_audio = 2131690244;
        public static final int pref_title_ijkplayer_video = 2131690245;
        public static final int pref_title_pixel_format = 2131690246;
        public static final int pref_title_player = 2131690247;
        public static final int pref_title_render_view = 2131690248;
        public static final int pref_title_using_android_player = 2131690249;
        public static final int pref_title_using_media_codec = 2131690250;
        public static final int pref_title_using_media_codec_auto_rotate = 2131690251;
        public static final int pref_title_using_opensl_es = 2131690252;
        public static final int videoplayer_N_A = 2131690411;
        public static final int videoplayer_TrackType_audio = 2131690412;
        public static final int videoplayer_TrackType_metadata = 2131690413;
        public static final int videoplayer_TrackType_subtitle = 2131690414;
        public static final int videoplayer_TrackType_timedtext = 2131690415;
        public static final int videoplayer_TrackType_unknown = 2131690416;
        public static final int videoplayer_TrackType_video = 2131690417;
        public static final int videoplayer_a_cache = 2131690418;
        public static final int videoplayer_ar_16_9_fit_parent = 2131690419;
        public static final int videoplayer_ar_4_3_fit_parent = 2131690420;
        public static final int videoplayer_ar_aspect_fill_parent = 2131690421;
        public static final int videoplayer_ar_aspect_fit_parent = 2131690422;
        public static final int videoplayer_ar_aspect_wrap_content = 2131690423;
        public static final int videoplayer_ar_match_parent = 2131690424;
        public static final int videoplayer_can_not_play = 2131690425;
        public static final int videoplayer_close = 2131690426;
        public static final int videoplayer_cube_views_load_more_click_to_load_more = 2131690427;
        public static final int videoplayer_cube_views_load_more_error = 2131690428;
        public static final int videoplayer_cube_views_load_more_loaded_empty = 2131690429;
        public static final int videoplayer_cube_views_load_more_loaded_no_more = 2131690430;
        public static final int videoplayer_cube_views_load_more_loading = 2131690431;
        public static final int videoplayer_error_button = 2131690432;
        public static final int videoplayer_error_txt_invalid_progressive_playback = 2131690433;
        public static final int videoplayer_error_txt_unknown = 2131690434;
        public static final int videoplayer_exit = 2131690435;
        public static final int videoplayer_fps = 2131690436;
        public static final int videoplayer_giraffe_player_url_empty = 2131690437;
        public static final int videoplayer_load_fail = 2131690438;
        public static final int videoplayer_loading = 2131690439;
        public static final int videoplayer_media_information = 2131690440;
        public static final int videoplayer_menu_local_video = 2131690441;
        public static final int videoplayer_menu_online_video = 2131690442;
        public static final int videoplayer_mi_bit_rate = 2131690443;
        public static final int videoplayer_mi_channels = 2131690444;
        public static final int videoplayer_mi_codec = 2131690445;
        public static final int videoplayer_mi_frame_rate = 2131690446;
        public static final int videoplayer_mi_language = 2131690447;
        public static final int videoplayer_mi_length = 2131690448;
        public static final int videoplayer_mi_media = 2131690449;
        public static final int videoplayer_mi_pixel_format = 2131690450;
        public static final int videoplayer_mi_player = 2131690451;
        public static final int videoplayer_mi_profile_level = 2131690452;
        public static final int videoplayer_mi_resolution = 2131690453;
        public static final int videoplayer_mi_sample_rate = 2131690454;
        public static final int videoplayer_mi_selected_audio_track = 2131690455;
        public static final int videoplayer_mi_selected_video_track = 2131690456;
        public static final int videoplayer_mi_stream_fmt1 = 2131690457;
        public static final int videoplayer_mi_type = 2131690458;
        public static final int videoplayer_next = 2131690459;
        public static final int videoplayer_next_tip = 2131690460;
        public static final int videoplayer_not_support = 2131690461;
        public static final int videoplayer_play_finish = 2131690462;
        public static final int videoplayer_play_re_play = 2131690463;
        public static final int videoplayer_play_retry = 2131690464;
        public static final int videoplayer_player_AndroidMediaPlayer = 2131690465;
        public static final int videoplayer_player_IjkExoMediaPlayer = 2131690466;
        public static final int videoplayer_player_IjkMediaPlayer = 2131690467;
        public static final int videoplayer_player_none = 2131690468;
        public static final int videoplayer_recent = 2131690469;
        public static final int videoplayer_render_none = 2131690470;
        public static final int videoplayer_render_surface_view = 2131690471;
        public static final int videoplayer_render_texture_view = 2131690472;
        public static final int videoplayer_sample = 2131690473;
        public static final int videoplayer_settings = 2131690474;
        public static final int videoplayer_show_info = 2131690475;
        public static final int videoplayer_small_problem = 2131690476;
        public static final int videoplayer_start_remend_cancel = 2131690477;
        public static final int videoplayer_start_remend_continue = 2131690478;
        public static final int videoplayer_toggle_player = 2131690479;
        public static final int videoplayer_toggle_ratio = 2131690480;
        public static final int videoplayer_toggle_render = 2131690481;
        public static final int videoplayer_tracks = 2131690482;
        public static final int videoplayer_v_cache = 2131690483;
        public static final int videoplayer_vdec = 2131690484;
        public static final int videoplayer_video_start_remend_content = 2131690485;
        public static final int videoplayer_video_start_remend_title = 2131690486;
    }

    public static final class style {
        public static final int videoplayer_dialog_bottom = 2131755541;
    }

    public static final class styleable {
        public static final int[] PointSeekBar = { 2130772444, 2130772445, 2130772446, 2130772447, 2130772448, 2130772449 };
        public static final int PointSeekBar_psb_backgroundColor = 0;
        public static final int PointSeekBar_psb_max = 1;
        public static final int PointSeekBar_psb_progress = 2;
        public static final int PointSeekBar_psb_progressColor = 3;
        public static final int PointSeekBar_psb_progressHeight = 4;
        public static final int PointSeekBar_psb_thumbBackground = 5;
    }
}
