package com.drarono.autoeasy.module.login;

/**
 * Constant copies of the R ids the login module names in ButterKnife annotations.
 */
public final class R2 {

    public static final class id {
        public static final int btn_get_msg_code = R.id.btn_get_msg_code;
        public static final int btn_login = R.id.btn_login;
        public static final int et_dynamic_pwd = R.id.et_dynamic_pwd;
        public static final int et_phone_number = R.id.et_phone_number;
        public static final int et_verify = R.id.et_verify;
        public static final int iv_account_1 = R.id.iv_account_1;
        public static final int iv_account_2 = R.id.iv_account_2;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_clear_dynamic_pwd = R.id.iv_clear_dynamic_pwd;
        public static final int iv_clear_phone_number = R.id.iv_clear_phone_number;
        public static final int iv_qqlogin = R.id.iv_qqlogin;
        public static final int iv_wblogin = R.id.iv_wblogin;
        public static final int iv_wxlogin = R.id.iv_wxlogin;
        public static final int pb_sending = R.id.pb_sending;
        public static final int tv_account_1 = R.id.tv_account_1;
        public static final int tv_account_2 = R.id.tv_account_2;
        public static final int tv_change_login = R.id.tv_change_login;
        public static final int tv_coin_num_1 = R.id.tv_coin_num_1;
        public static final int tv_coin_num_2 = R.id.tv_coin_num_2;
        public static final int tv_error_tips_1 = R.id.tv_error_tips_1;
        public static final int tv_error_tips_2 = R.id.tv_error_tips_2;
        public static final int tv_forget_pwd = R.id.tv_forget_pwd;
        public static final int tv_name_1 = R.id.tv_name_1;
        public static final int tv_name_2 = R.id.tv_name_2;
        public static final int tv_send = R.id.tv_send;
        public static final int tv_title = R.id.tv_title;
        public static final int user_policy = R.id.user_policy;
        public static final int view_account_1 = R.id.view_account_1;
        public static final int view_account_2 = R.id.view_account_2;
        public static final int view_status_bar = R.id.view_status_bar;
    }
}
