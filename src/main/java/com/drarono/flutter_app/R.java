package com.drarono.flutter_app;

public final class R {

    public static final class drawable {
        public static final int flutter_launch_background = 0x7f080158;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
    }

    public static final class style {
        public static final int LaunchTheme = 0x7f1000bb;
    }
}
