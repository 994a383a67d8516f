/*
 * Pooled runnable that changes a chart viewport: it zooms markerData's matrix with xValue and
 * yValue, then translates so the origin point, shifted by half of each axis inset, is placed in
 * view, and finally invalidates the view. getInstance fills a pooled object, and run does the work
 * once and returns the job to the pool, so an instance must not be run twice.
 */
package app.util;

import android.graphics.Matrix;
import android.view.View;

import com.ralvadex.chart.library.charts.BarLineChartBase;
import com.ralvadex.chart.library.components.YAxis;

/**
 * Runnable that is used for viewport modifications.
 *
 */
public class MoveViewJob extends ViewPortJob {

    private static ObjectPool<MoveViewJob> pool;

    /**
     * 设置对象池大小为1
     * */
    static {
        pool = ObjectPool.create(
                1, new MoveViewJob(null, 0, 0, 0, 0, null, null, null));
        pool.setRefillFraction(0.5f);
    }

    /**
     * Per-instance scratch matrix passed to zoom, translate and refresh on each run instead of
     * allocating a new one.
     */
    protected Matrix valueMatrix = new Matrix();

    protected float xValue;
    protected float yValue;
    protected YAxis.AxisDependency axis;

    public static MoveViewJob getInstance(
            MarkerData markerData, float xValue, float yValue, float xOrigin, float yOrigin,
            Transformer trans, YAxis.AxisDependency axis, View v) {

        MoveViewJob result = pool.get();
        result.xOrigin = xOrigin;
        result.yOrigin = yOrigin;
        result.xValue = xValue;
        result.yValue = yValue;
        result.markerData = markerData;
        result.transformer = trans;
        result.axis = axis;
        result.view = v;

        return result;
    }

    public static void recycleInstance(MoveViewJob instance) {
        pool.recycle(instance);
    }

    public MoveViewJob(MarkerData mMarkerData,
                         float xValue, float yValue, float xOrigin, float yOrigin,
                         Transformer trans, YAxis.AxisDependency axis, View v) {
        super(mMarkerData, xOrigin, yOrigin, trans, v);

        this.xValue = xValue;
        this.yValue = yValue;
        this.axis = axis;
    }

    @Override
    public void run() {

        Matrix save = valueMatrix;

        markerData.zoom(xValue, yValue, save);

        markerData.refresh(save, view, false);

        // The view must be a BarLineChartBase or these casts throw ClassCastException; each inset
        // is divided by the current scale, so an O0000oo0 of 10 at scaleY 2 gives 5.
        float yInset = ((BarLineChartBase) view).O00000o0(axis).O0000oo0
                / markerData.getScaleY();
        float xInset = ((BarLineChartBase) view).getXAxis().O0000oo0
                / markerData.getScaleX();

        // Half of each inset is subtracted from x and added to y, so a yInset of 5 moves the point
        // 2.5 above yOrigin.
        points[0] = xOrigin - xInset / 2f;
        points[1] = yOrigin + yInset / 2f;

        transformer.valuesToPixels(points);
        markerData.translate(points, save);
        markerData.refresh(save, view, false);

        ((BarLineChartBase) view).O0000OoO();
        view.postInvalidate();

        // The job goes back to the pool as the last step, so nothing may touch this instance after
        // run returns.
        MoveViewJob.recycleInstance(this);
    }


    @Override
    protected ObjectPool.Poolable newInstance() {
        return new MoveViewJob(null, 0, 0, 0, 0, null, null, null);
    }
}
