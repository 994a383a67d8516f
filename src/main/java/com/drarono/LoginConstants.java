/*
 * Holds the string keys that connect the login service to its callers. MethodNames supplies the
 * names that LoginService methods are registered under through @ServiceMethod. ParamKeys supplies
 * the labels that its @Parameter annotations give to arguments. A caller that names a method and
 * its arguments by these strings reaches the matching Java method.
 */
package com.drarono;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit
 * modifiers change nothing and each value is a compile-time constant usable inside annotations.
 */
public interface LoginConstants {
    public interface MethodNames{
        public final String  checkLogin = "checkLogin";
        public final String  goLoginGuide = "goLoginGuide";
        public final String  goLoginGuideResultFragment = "goLoginGuideResultFragment";
        public final String  goLoginGuideResult = "goLoginGuideResult";
        public final String  showGoLoginDialog = "showGoLoginDialog";
        public final String  showGoLoginDialogResult = "showGoLoginDialogResult";
        public final String  goBindPhone = "goBindPhone";
        public final String  goBindPhoneResult = "goBindPhoneResult";
        public final String  goLogout = "goLogout";
        public final String  goResetPwd = "goResetPwd";

        /**
         * The user-data keys from here down form a separate group from the navigation keys above;
         * grouping has no effect on lookup, since each key stands on its own string.
         */
        public final String  getUserId = "getUserId";
        public final String  getUserName = "getUserName";
        public final String  putUserAvatar = "putUserAvatar";
        public final String  getUserAvatar = "getUserAvatar";
        public final String  getUserNickname = "getUserNickname";
        public final String  getUserCookies = "getUserCookies";
        public final String  getToken = "getToken";
        public final String  getMobileNum = "getMobileNum";
        public final String  putNickName = "putNickName";
        public final String  getBigV = "getBigV";
        public final String  updateUserMsg = "updateUserMsg";
        public final String  isGoldVip = "isGoldVip";
        public final String  setGoldVip = "setGoldVip";
        public final String  setUserSurname = "setUserSurname";
        public final String  getUserSurname = "getUserSurname";
        public final String  isIdentification = "isIdentification";
        public final String  getIdentificationMasterId = "getIdentificationMasterId";
        public final String  startLoginActivity = "startLoginActivity";
        public final String  otherLogin = "otherLogin";
        public final String  getIndentificationSerialName = "getIndentificationSerialName";
        public final String  initEloginConfig = "initEloginConfig";
        public final String  showProtocolDialog = "showProtocolDialog";

        public final String  putCityId = "putCityId";
        public final String  getCityId = "getCityId";
        public final String  getCityName = "getCityName";
        public final String  putCityName = "putCityName";
        public final String  weiChatLogin = "weiChatLogin";
        public final String  setUserGender = "setUserGender";
        public final String  getUserGender = "getUserGender";
    }

    public interface ParamKeys{
         /**
          * Used by goLoginGuide, which accepts any Context and starts the guide screen from it.
          */
         public final String contextKey = "context";
         public final String activityKey = "activity";
         public final String isUgcKey = "isUgc";
         /**
          * Used by goLoginGuideResultFragment, which looks up the fragment's host activity and
          * returns null when that activity is absent.
          */
         public final String fragmentKey = "fragment";
         /**
          * Labels the LifecycleListener that goLogout reports to: onStart before the request, then
          * onStop after a response or onRelease after an error.
          */
         public final String serviceOpListenerKey = "serviceOpListener";
         public final String avatarKey = "avatar";
         public final String nicknameKey = "nickname";
         public final String userMsgKey = "userMsg";
         public final String surnameKey = "surname";
         public final String goldVipKey = "goldVip";
         public final String genderKey = "gender";
         /**
          * Labels the int source tag taken by startLoginActivity.
          */
         public final String fromKey = "from";
         public final String cityIdKey = "cityId";
         public final String dismissObserverKey = "dismissObserver";
         public final String cityNameKey = "cityName";
    }
}
