package app.util;

import com.ralvadex.chart.library.data.BarEntry;
import com.ralvadex.chart.library.data.BubbleEntry;
import com.ralvadex.chart.library.data.CandleEntry;
import com.ralvadex.chart.library.data.Entry;
import com.ralvadex.chart.library.data.PieEntry;
import com.ralvadex.chart.library.data.RadarEntry;

/**
 * Class that can be used to provide customized modifier methods for the x- and y-axis labels and for the values drawn on the chart.
 *
 */
public abstract class ValueFormatter {

    /**
     * Formats the given value.
     * value:要展示的数据值
     */
    public String getFormattedValue(float value) {
        // Every label method below funnels into this one, so overriding it changes all labels. The
        // default is the float's Java text, e.g. 3f gives "3.0".
        return String.valueOf(value);
    }

    /**
     * Formats the given value for an axis.
     *  value:要展示的数据值
     */
    public String getFormattedValue(float value, com.ralvadex.chart.library.components.O000000o axis) {
        // The axis is ignored by default. Override this to format axis labels differently from
        // values.
        return getFormattedValue(value);
    }

    /**
     * Used to draw the y-value
     */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.O00000o0());
    }

    /**
     * Used to draw the y-value
     */
    public String getBarLabel(float stackedValue, BarEntry barEntry) {
        // Only the stacked segment's value is formatted. The entry itself is unused by default.
        return getFormattedValue(stackedValue);
    }

    /**
     * Used to draw the y-value
     */
    public String getEntryLabel(Entry entry) {
        return getFormattedValue(entry.O00000o0());
    }
    /**
     * 饼图中每片的文本
     * */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    /**
     * 雷达图的文本
     * */
    public String getRadarLabel(RadarEntry radarEntry) {
        return getFormattedValue(radarEntry.O00000o0());
    }

    /**
     * 气泡图的文本
     * */
    public String getBubbleLabel(BubbleEntry bubbleEntry) {
        // Bubble labels read a different accessor of the entry than radar and plain entries do.
        return getFormattedValue(bubbleEntry.O00000Oo());
    }

    /**
     * 蜡烛图的文本
     * */

    public String getCandleLabel(CandleEntry candleEntry) {
        return getFormattedValue(candleEntry.O00000oO());
    }

}
