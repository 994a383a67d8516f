// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; whether render timing is being measured (it is not).
package com.baidu.ar.statistic;

public class StatisticConstants {

    public static boolean getIsRenderModel() {
        return false;
    }
}
