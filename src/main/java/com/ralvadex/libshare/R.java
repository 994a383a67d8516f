package com.ralvadex.libshare;

public final class R {
    public static final class anim {
        public static final int share_alpha_in_300 = 2130968653;
        public static final int share_push_up_in_300 = 2130968654;
        public static final int share_push_up_out_300 = 2130968655;
        public static final int share_start_big_300 = 2130968656;
        public static final int share_start_little_300 = 2130968657;
        public static final int share_translate_300 = 2130968658;
    }
    public static final class color {
        public static final int share_c_ln = 2131100226;
        public static final int share_c_text = 2131100227;
        public static final int share_c_text_dark = 2131100228;
        public static final int share_color_bg_4 = 2131100229;
        public static final int share_color_bg_4_press = 2131100230;
        public static final int share_color_tx_1 = 2131100231;
        public static final int share_dialog_bg = 2131100232;
        public static final int share_dialog_bg_dark = 2131100233;
        public static final int share_dialog_cancel_bg = 2131100234;
        public static final int share_dialog_cancel_bg_dark = 2131100235;
        public static final int share_dialog_text_bg = 2131100236;
        public static final int share_dialog_text_bg_dark = 2131100237;
        public static final int share_transparent = 2131100238;
    }

    public static final class dimen {
        public static final int share_extra_btn_size = 2131165499;
    }

    public static final class drawable {
        public static final int share_d_bg_4_selector = 2131231854;
        public static final int share_d_delete = 2131231855;
        public static final int share_d_delete_dark = 2131231856;
        public static final int share_d_dialog_bottom_bg = 2131231857;
        public static final int share_d_dialog_bottom_bg_dark = 2131231858;
        public static final int share_d_download = 2131231859;
        public static final int share_d_download_dark = 2131231860;
        public static final int share_d_dynamic = 2131231861;
        public static final int share_d_dynamic_dark = 2131231862;
        public static final int share_d_fav = 2131231863;
        public static final int share_d_fav_checked = 2131231864;
        public static final int share_d_fish_head = 2131231865;
        public static final int share_d_hand_left = 2131231866;
        public static final int share_d_hand_right = 2131231867;
        public static final int share_d_qq = 2131231868;
        public static final int share_d_qzone = 2131231869;
        public static final int share_d_report = 2131231870;
        public static final int share_d_report_dark = 2131231871;
        public static final int share_d_star = 2131231872;
        public static final int share_d_wechat = 2131231873;
        public static final int share_d_wechat_comment = 2131231874;
        public static final int share_d_weibo = 2131231875;
        public static final int share_d_yc_chat = 2131231876;
        public static final int share_d_yc_chat_dark = 2131231877;
        public static final int share_d_yc_dislike = 2131231878;
        public static final int share_d_yc_dislike_dark = 2131231879;
        public static final int share_dialog_st = 2131231880;
        public static final int share_drarono = 2131231881;
    }

    public static final class id {
        public static final int fl_content_parent = 2131296661;
        public static final int iv_cover = 2131296874;
        public static final int iv_dialog_close = 2131296878;
        public static final int iv_icon = 2131296893;
        public static final int ll_share_content = 2131297018;
        public static final int tv_cancel = 2131297909;
        public static final int tv_func = 2131298006;
        public static final int tv_save = 2131298093;
    }

    public static final class layout {
        public static final int share_dialog_bottom = 2131427821;
        public static final int share_live_dialog = 2131427822;
        public static final int share_v_content = 2131427823;
        public static final int share_v_extra_btn = 2131427824;
    }

    public static final class string {
        public static final int share_app_name = 2131690302;
        public static final int share_cancel = 2131690303;
        public static final int share_confirm = 2131690304;
        public static final int share_dynamic = 2131690305;
        public static final int share_forum = 2131690306;
        public static final int share_nin_wei_anzhuang_qq = 2131690307;
        public static final int share_nin_wei_anzhuang_wx = 2131690308;
        public static final int share_qqfriend = 2131690309;
        public static final int share_qqqone = 2131690310;
        public static final int share_share_canceled = 2131690311;
        public static final int share_share_failed = 2131690312;
        public static final int share_share_succeed = 2131690313;
        public static final int share_shou_cang = 2131690314;
        public static final int share_shou_cang_cancel = 2131690315;
        public static final int share_sinaweibo = 2131690316;
        public static final int share_weixin = 2131690317;
        public static final int share_weixincircle = 2131690318;
    }

    public static final class style {
        public static final int share_dialog = 2131755496;
        public static final int share_dialog_anim = 2131755497;
        public static final int share_dialog_item = 2131755498;
        public static final int share_dialog_item_text = 2131755499;
    }

}
