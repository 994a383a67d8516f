package com.ralvadex.tool;

public final class R {
    public static final class string {
        public static final int app_name = 2131689531;
    }
    public static final class id {
        public static final int statusbarutil_fake_status_bar_view=2131297516;
        public static final int statusbarutil_translucent_view=2131297517;
    }
}
