/*
 * Repeats the names from the library's R class as separate int constants. Each constant carries an
 * Android support annotation for its resource kind, so lint can flag misuse, such as a drawable
 * constant passed where a string resource is expected. For some names, such as app_name, the value
 * differs from the one in R, so a constant from this class cannot be swapped for its namesake in
 * R.
 */
package com.ralvadex.chart.library;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

public final class R2 {
  public static final class string {
    @StringRes
    public static final int app_name=2132082689;
    @StringRes
    public static final int chart_car_price=2132082690;
  }
  public static final class id {
    @IdRes
    public static final int EaseInCirc=2131492865;
    @IdRes
    public static final int EaseInCubic=2131492866;
    @IdRes
    public static final int EaseInExpo=2131492867;
    @IdRes
    public static final int EaseInOutCubic=2131492868;
    @IdRes
    public static final int EaseInOutElastic=2131492869;
    @IdRes
    public static final int EaseInOutExpo=2131492870;
    @IdRes
    public static final int EaseInOutQuad=2131492871;
    @IdRes
    public static final int EaseInOutQuart=2131492872;
    @IdRes
    public static final int EaseInOutSine=2131492873;
    @IdRes
    public static final int EaseInQuad=2131492874;
    @IdRes
    public static final int EaseInSine=2131492875;
    @IdRes
    public static final int EaseOutCirc=2131492876;
    @IdRes
    public static final int EaseOutCubic=2131492877;
    @IdRes
    public static final int EaseOutExpo=2131492878;
    @IdRes
    public static final int EaseOutQuad=2131492879;
    @IdRes
    public static final int EaseOutQuart=2131492880;
    @IdRes
    public static final int EaseOutSine=2131492881;
    @IdRes
    public static final int Linear=2131492882;
  }
  public static final class drawable {
    @DrawableRes
    public static final int chart_down_red=2131296257;
    @DrawableRes
    public static final int chart_question_blue=2131296258;
    @DrawableRes
    public static final int chart_question_gray=2131296259;
  }
  public static final class color {
    @ColorRes
    public static final int chart_month_selector=2131099649;
  }
}
