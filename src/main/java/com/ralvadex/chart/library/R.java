package com.ralvadex.chart.library;

public final class R {
  public static final class string {
    public static final int app_name=2131689531;
    public static final int chart_car_price=2131689539;
  }
  public static final class menu {
    public static final int chart_combined=2131492864;
  }
  public static final class id {
    public static final int EaseInCirc=2131296261;
    public static final int EaseInCubic=2131296262;
    public static final int EaseInExpo=2131296263;
    public static final int EaseInOutCubic=2131296264;
    public static final int EaseInOutElastic=2131296265;
    public static final int EaseInOutExpo=2131296266;
    public static final int EaseInOutQuad=2131296267;
    public static final int EaseInOutQuart=2131296268;
    public static final int EaseInOutSine=2131296269;
    public static final int EaseInQuad=2131296270;
    public static final int EaseInSine=2131296271;
    public static final int EaseOutCirc=2131296272;
    public static final int EaseOutCubic=2131296273;
    public static final int EaseOutExpo=2131296274;
    public static final int EaseOutQuad=2131296275;
    public static final int EaseOutQuart=2131296276;
    public static final int EaseOutSine=2131296277;
    public static final int Linear=2131296285;
  }
  public static final class drawable {
    public static final int chart_down_red=2131230864;
    public static final int chart_question_blue=2131230865;
    public static final int chart_question_gray=2131230866;
  }
  public static final class color {
    public static final int chart_month_selector=2131099695;
  }
}
