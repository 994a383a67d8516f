// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; the engine's own timing statistics, kept nowhere.
package com.baidu.ar.statistic;

public class StatisticHelper {
    private static final StatisticHelper INSTANCE = new StatisticHelper();

    public static StatisticHelper getInstance() {
        return INSTANCE;
    }

    public void statisticFrameRate(String name) {
    }
}
