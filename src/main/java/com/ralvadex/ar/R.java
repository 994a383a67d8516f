package com.ralvadex.ar;

public final class R {
    public static final class string {
        public static final int ar_auth_fail = 2131689534;
    }

    public static final class layout {
        public static final int ar_activity = 2131427363;
        public static final int ar_layout_arui = 2131427364;
        public static final int ar_view_loading = 2131427365;
    }

    public static final class id {
        public static final int ar_activity_container = 2131296334;
        public static final int ar_camera_mark = 2131296335;
        public static final int bdar_camera = 2131296348;
        public static final int bdar_id_fragment_container = 2131296349;
        public static final int bdar_view = 2131296350;
        public static final int pb_loading_bar = 2131297104;
        public static final int tv_loading_message = 2131298031;
    }

    public static final class drawable {
        public static final int ar_camera = 2131230857;
    }
}
