package app.util;

public class ChartRangeCalculator implements YMinimumCalculator {

    /**
     * <pre>
     * 计算 minY
     * 特殊情况：
     * 1. 如果数据集同时包含正值和负值，直接返回 0。
     * 2. 否则数据集最小值不小于 0 时取 minY，小于 0 时取 maxY
     * </pre>
     */
    @Override
    public float computeYMinimum(ChartDataSet axis, LineDataProvider chart) {
        float maxY = chart.getYChartMax();
        float minY = chart.getYChartMin();
        com.ralvadex.chart.library.data.LineData lineData = chart.getLineData();

        if (axis.getYMax() > 0 && axis.getYMin() < 0) {
            return 0;
        }
        // 如果数据最大值是正数，
        // maxY 定位为 0
        if (lineData.getYMax() > 0) {
            maxY = 0;
        }
        // 如果数据最小值是负数
        // minY 定位为 0
        if (lineData.getYMin() < 0) {
            minY = 0;
        }
        // An all-positive set returns the chart minimum and an all-negative set the chart maximum.
        // Either becomes 0 when the line data crosses zero; for example, a line minimum of -5
        // gives 0.
        return axis.getYMin() >= 0 ? minY : maxY;
    }

}
