package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer extends BaseRenderer {
    /**
     * This field holds the ChartAnimator, and isInBoundsX reads the current X phase from it.
     */
    protected ChartAnimator animator;

    protected Paint fillPaint;

    protected Paint drawPaint;

    protected Paint valuePaint;

    protected Paint highlightPaint;

    public ChartRenderer(ChartAnimator animator, MarkerData mMarkerData) {
        super(mMarkerData);
        this.animator = animator;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        drawPaint = new Paint(Paint.DITHER_FLAG);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // 9dp is only the default. applyValueTextStyle replaces it with each data set's size.
        valuePaint.setTextSize(DisplayUtil.dpToPx(9f));
        /**
         * 画选中的画笔
         * */
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /**
     * Checks whether the chart's entry count is below its max visible count scaled by the current animation phase.
     *
     * @param chart
     * @return true if the entry count is below that limit
     */
    protected boolean isInBoundsX(ChartDataProvider chart) {
        // The comparison is strict. With 100 entries, max visible 200 and phaseX 0.5, the limit is
        // 100, so the result is false.
        return (chart.getData().getEntryCount() < chart.getMaxVisibleCount() *
                animator.getPhaseX());
    }

    public Paint getValuePaint() {
        return valuePaint;
    }

    public Paint getHighlightPaint() {
        return highlightPaint;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    /**
     * Set the value-typeface and text size from the given DataSet to the value paint.
     *
     * @param set
     */
    protected void applyValueTextStyle(ChartDataSet set) {
        // One value paint serves all data sets. Each set's typeface and size must be applied
        // before its values are drawn.
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextSize(set.getValueTextSize());
    }

    /**
     * Sets up the renderer's buffers.
     */
    public abstract void initBuffers();

    /**
     * Renders the actual data.< the bar, circle etc..>
     *
     * @param c
     */
    public abstract void drawData(Canvas c);

    /**
     * Draws a single value text at the given position with the given color.
     *
     * @param c
     */
    public abstract void drawValue(Canvas c, String valueText, float x, float y,
                                   int color);

    /**
     * Draws the highlighted positions.
     * 画高亮视图
     */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    public abstract void drawExtras(Canvas c);

    /**
     * 画value
     * */
    public abstract void drawValues(Canvas c);

}
