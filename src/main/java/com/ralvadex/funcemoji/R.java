package com.ralvadex.funcemoji;

public final class R {
    public static final class attr {
        public static final int emoji_progress = 2130772137;
        public static final int emoji_shapeColor = 2130772138;
        public static final int emoji_startPosition = 2130772139;
        public static final int emojiconAlignment = 2130772140;
        public static final int emojiconGridViewStyle = 2130772141;
        public static final int emojiconSize = 2130772142;
        public static final int emojiconTextLength = 2130772143;
        public static final int emojiconTextStart = 2130772144;
        public static final int emojiconUseSystemDefault = 2130772145;
    }

    public static final class color {
        public static final int emoji_00000000 = 2131099807;
        public static final int emoji_50ffffff = 2131099808;
        public static final int emoji_cccccc = 2131099809;
        public static final int emoji_ccffffff = 2131099810;
        public static final int emoji_eeeeee = 2131099811;
        public static final int emoji_horizontal_divider = 2131099812;
        public static final int emoji_horizontal_vertical = 2131099813;
        public static final int emoji_white = 2131099814;
    }

    public static final class dimen {
        public static final int emoji_divider = 2131165309;
    }

    public static final class drawable {
        public static final int emoji_biaoqing_ico_gb = 2131231046;
        public static final int emoji_bpy_ico_ait = 2131231047;
        public static final int emoji_comment_ico_del = 2131231048;
        public static final int emoji_comment_ico_new = 2131231049;
        public static final int emoji_comment_ico_smile = 2131231050;
        public static final int emoji_comment_ico_sometimes = 2131231051;
        public static final int emoji_comment_ico_xiazaibiaoqing = 2131231052;
        public static final int emoji_comment_ico_yixiaosham = 2131231053;
        public static final int emoji_common_button_blue_bg_1 = 2131231054;
        public static final int emoji_common_button_blue_font = 2131231055;
        public static final int emoji_common_comment_ic_emoji_normal = 2131231056;
        public static final int emoji_common_drawable_emoji_type_selector = 2131231057;
        public static final int emoji_common_ic_system_panel = 2131231058;
        public static final int emoji_common_rectangle_corners_ffffff_ffffff_12 = 2131231059;
        public static final int emoji_pinglin_ico_shanchu = 2131231060;
        public static final int emoji_shape_100dp_eeeeee = 2131231061;
        public static final int emoji_shape_8dp_f8f8f8 = 2131231062;
        public static final int emoji_small_comment_ico_yixiaoshas = 2131231063;
    }

    public static final class id {
        public static final int Emoji_GridView = 2131296278;
        public static final int baseline = 2131296347;
        public static final int bottom = 2131296357;
        public static final int btn = 2131296364;
        public static final int emojiButton = 2131296605;
        public static final int emoji_aite_iv = 2131296606;
        public static final int emoji_panel_0 = 2131296607;
        public static final int emoji_panel_1 = 2131296608;
        public static final int emoji_panel_5 = 2131296609;
        public static final int emoji_panel_del_ib = 2131296610;
        public static final int emoji_panel_vp = 2131296611;
        public static final int emojicon_icon2 = 2131296612;
        public static final int emojis_backspace = 2131296613;
        public static final int emojis_pager = 2131296614;
        public static final int emojis_tab = 2131296615;
        public static final int emojis_tab_0_recents = 2131296616;
        public static final int emojis_tab_1_people = 2131296617;
        public static final int emojis_tab_2_nature = 2131296618;
        public static final int fl_emoji_panel_1 = 2131296663;
        public static final int id_tv = 2131296792;
        public static final int inputEditText = 2131296820;
        public static final int inputImageView = 2131296821;
        public static final int inputLayout = 2131296822;
        public static final int iv_delete = 2131296876;
        public static final int iv_icon = 2131296893;
        public static final int iv_new = 2131296903;
        public static final int name_tv = 2131297066;
        public static final int operationLayout = 2131297091;
        public static final int page_item_grid = 2131297096;
        public static final int recyclerView = 2131297249;
        public static final int rl_gif = 2131297284;
        public static final int sector_pro_view = 2131297468;
        public static final int sendButton = 2131297473;
        public static final int sns_emotion_panel = 2131297492;
        public static final int sns_stub_emotion_panel = 2131297493;
        public static final int tv_emoji_history = 2131297985;
        public static final int tv_empty = 2131297986;
        public static final int tv_name = 2131298050;
    }

    public static final class layout {
        public static final int emoji_activity_main2 = 2131427452;
        public static final int emoji_chate_item = 2131427453;
        public static final int emoji_component_emoji_panel = 2131427454;
        public static final int emoji_emojicon_grid = 2131427455;
        public static final int emoji_emojicon_item = 2131427456;
        public static final int emoji_emojicons = 2131427457;
        public static final int emoji_emotion_page_item = 2131427458;
        public static final int emoji_view_bottom_input = 2131427459;
        public static final int emoji_view_bottom_input_new = 2131427460;
        public static final int emoji_view_emoji_panel = 2131427461;
    }

    public static final class string {
        public static final int app_name = 2131689531;
    }

    public static final class style {
        public static final int EmojiconGridView = 2131755194;
        public static final int emoji_common_button_blue_1 = 2131755461;
        public static final int emoji_common_live_dialog_bottom = 2131755462;
    }

    public static final class styleable {
        public static final int[] Emojicon = {2130772140, 2130772142, 2130772143, 2130772144, 2130772145};
        public static final int Emojicon_emojiconAlignment = 0;
        public static final int Emojicon_emojiconSize = 1;
        public static final int Emojicon_emojiconTextLength = 2;
        public static final int Emojicon_emojiconTextStart = 3;
        public static final int Emojicon_emojiconUseSystemDefault = 4;
        public static final int[] EmojiconStyle = {2130772141};
        public static final int EmojiconStyle_emojiconGridViewStyle = 0;
        public static final int[] emoji_progress = {2130772137, 2130772138, 2130772139};
        public static final int emoji_progress_emoji_progress = 0;
        public static final int emoji_progress_emoji_shapeColor = 1;
        public static final int emoji_progress_emoji_startPosition = 2;
    }
}
