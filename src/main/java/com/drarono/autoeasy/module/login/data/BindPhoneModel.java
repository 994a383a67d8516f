/*
 * BindPhoneBean extends NRI with a user id, a mobile number and a flag for whether mobile
 * validation is enabled. The capitalized field names match the keys in its sample comment. Each
 * field has a plain getter and setter.
 */
package com.drarono.autoeasy.module.login.data;

import com.ralvadex.libcommon.net.model.NRI;

public class BindPhoneModel {

    public static class BindPhoneBean extends NRI {

        /**
         * UserId : 0
         * Mobile : 0
         * EnableMobileValidate : true
         */

        private int UserId;
        private String Mobile;
        /**
         * Defaults to false until set.
         */
        private boolean EnableMobileValidate;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public boolean isEnableMobileValidate() {
            return EnableMobileValidate;
        }

        public void setEnableMobileValidate(boolean EnableMobileValidate) {
            this.EnableMobileValidate = EnableMobileValidate;
        }
    }

}
