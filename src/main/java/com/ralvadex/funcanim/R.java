package com.ralvadex.funcanim;

public final class R {

    public static final class string {
        public static final int app_name = 2131689531;
    }

    public static final class layout {
        public static final int anim_zan_pop = 2131427362;
    }

    public static final class id {
        public static final int anim_zan_iv = 2131296329;
    }

    public static final class drawable {
        public static final int anim_blue1_star = 2131230809;
        public static final int anim_blue_star = 2131230810;
        public static final int anim_public_16 = 2131230811;
        public static final int anim_public_17 = 2131230812;
        public static final int anim_public_18 = 2131230813;
        public static final int anim_public_19 = 2131230814;
        public static final int anim_public_20 = 2131230815;
        public static final int anim_public_21 = 2131230816;
        public static final int anim_public_22 = 2131230817;
        public static final int anim_public_23 = 2131230818;
        public static final int anim_public_24 = 2131230819;
        public static final int anim_public_25 = 2131230820;
        public static final int anim_public_26 = 2131230821;
        public static final int anim_public_27 = 2131230822;
        public static final int anim_public_28 = 2131230823;
        public static final int anim_public_29 = 2131230824;
        public static final int anim_public_anim_list = 2131230825;
        public static final int anim_public_left = 2131230826;
        public static final int anim_purple_star = 2131230827;
        public static final int anim_red_start = 2131230828;
        public static final int anim_xiaoai = 2131230829;
        public static final int anim_yanhua1 = 2131230830;
        public static final int anim_yanhua2 = 2131230831;
        public static final int anim_yanhua3 = 2131230832;
        public static final int anim_zan_06 = 2131230833;
        public static final int anim_zan_07 = 2131230834;
        public static final int anim_zan_08 = 2131230835;
        public static final int anim_zan_09 = 2131230836;
        public static final int anim_zan_10 = 2131230837;
        public static final int anim_zan_11 = 2131230838;
        public static final int anim_zan_12 = 2131230839;
        public static final int anim_zan_13 = 2131230840;
        public static final int anim_zan_14 = 2131230841;
        public static final int anim_zan_15 = 2131230842;
        public static final int anim_zan_16 = 2131230843;
        public static final int anim_zan_17 = 2131230844;
        public static final int anim_zan_18 = 2131230845;
        public static final int anim_zan_19 = 2131230846;
        public static final int anim_zan_20 = 2131230847;
        public static final int anim_zan_21 = 2131230848;
        public static final int anim_zan_22 = 2131230849;
        public static final int anim_zan_23 = 2131230850;
        public static final int anim_zan_24 = 2131230851;
        public static final int anim_zan_25 = 2131230852;
        public static final int anim_zan_26 = 2131230853;
        public static final int anim_zan_27 = 2131230854;
        public static final int anim_zan_28 = 2131230855;
        public static final int anim_zan_anim_list = 2131230856;
    }

    public static final class color {
        public static final int anim_PrimaryDark = 2131099674;
        public static final int anim_colorAccent = 2131099675;
        public static final int anim_primary = 2131099676;
    }
}
