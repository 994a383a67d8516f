package com.ralvadex.libcommon.model;

/**
 * Top-level container for the experiment and switch sections; each member stays null until
 * assigned.
 */
public class AbTestModel {
    public AndAbTestModel andABTest;

    public AndFlutterAB andFlutterAB; //Flutter 灰度发布，

    public LoginAB oneTapLoginAB; //一键登录

    public HotFixListModel hotfixList; //热更新

    public AndGrayModel andGray;//3个页面

    public AndWelfareAB andWelfareAB;//车主福利
}
