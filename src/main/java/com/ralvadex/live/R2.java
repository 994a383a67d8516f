package com.ralvadex.live;

/**
 * Constant copies of the R ids the live module names in ButterKnife annotations.
 */
public final class R2 {

    public static final class id {
        public static final int capture_preview = R.id.capture_preview;
        public static final int cb_flash_light = R.id.cb_flash_light;
        public static final int cb_flashlight = R.id.cb_flashlight;
        public static final int cb_log = R.id.cb_log;
        public static final int cb_play = R.id.cb_play;
        public static final int cb_switch_camera = R.id.cb_switch_camera;
        public static final int cb_voice = R.id.cb_voice;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_retry_connect = R.id.iv_retry_connect;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rv_msg_list = R.id.rv_msg_list;
        public static final int top_info_rl = R.id.top_info_rl;
        public static final int tv_audience_number = R.id.tv_audience_number;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_commend = R.id.tv_commend;
        public static final int tv_comment = R.id.tv_comment;
        public static final int tv_live_status = R.id.tv_live_status;
        public static final int tv_live_title = R.id.tv_live_title;
        public static final int tv_live_total_time = R.id.tv_live_total_time;
        public static final int tv_record_time = R.id.tv_record_time;
        public static final int tv_recore_time = R.id.tv_recore_time;
        public static final int tx_capture_view = R.id.tx_capture_view;
    }
}
