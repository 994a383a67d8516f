/*
 * Draws scatter points, their value labels and icons, and highlight lines onto a canvas. Each
 * visible data set is mapped from data values to pixels through the transformer for its axis,
 * scaled by the animator's X and Y phases, and clipped against the viewport bounds. Points and
 * labels are drawn left to right, and each loop stops at the first point past the right edge.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.ralvadex.chart.library.data.Entry;

import java.util.List;

public class ScatterChartRenderer extends ChartRenderer {

	protected ScatterDataProvider chart;

	public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, Anchor viewPortHandler) {
		super(animator, viewPortHandler);
		this.chart = chart;
	}

	/**
	 * Reused for every point instead of allocating on each draw; it holds x then y and is
	 * overwritten in place with pixel coordinates.
	 */
	float[] pointBuffer = new float[2];

	@Override
	public void initBuffers() {}

	@Override
	public void drawData(Canvas c) {
		for (BadgeStyle set : chart.getScatterData().getDataSets()) {
			if (set.isVisible()) {
				drawDataSet(c, set);
			}
		}
	}

	protected void drawDataSet(Canvas c, BadgeStyle dataSet) {
		if (dataSet.getEntryCount() < 1) {
			return;
		}
		Anchor trans = viewPortHandler;

		Transformer transformer = chart.getTransformer(dataSet.getAxisDependency());
		float phaseY = animator.getPhaseY();
		MarkerRenderer shapeRenderer = dataSet.getShapeRenderer();
		if (shapeRenderer == null) {
			Log.i("MISSING", "There's no IShapeRenderer specified for ScatterDataSet");
			return;
		}

		// Shows only the leading share of the entries while the X phase grows; for example 10
		// entries at phase 0.35 give ceil(3.5) = 4 points, capped at the entry count.
		int max = (int) Math.min(Math.ceil((float) dataSet.getEntryCount() * animator.getPhaseX()), (float) dataSet.getEntryCount());

		for (int j = 0; j < max; j++) {
			Entry e = dataSet.getEntryForIndex(j);
			pointBuffer[0] = e.getX();
			// Y is scaled by the Y phase, so points rise from zero while the animation runs.
			pointBuffer[1] = e.getY() * phaseY;
			transformer.pointValuesToPixel(pointBuffer);
			// The first point past the right edge ends the loop, so later entries are not drawn;
			// points left of the view or outside the Y bounds are only skipped.
			if (!trans.isInBoundsRight(pointBuffer[0])) {
				break;
			}
			if (trans.isInBoundsLeft(pointBuffer[0]) && trans.isInBoundsY(pointBuffer[1])) {
				renderPaint.setColor(dataSet.getColor(j / 2));
				shapeRenderer.draw(c, dataSet, viewPortHandler, pointBuffer[0], pointBuffer[1], renderPaint);
			}
		}
	}

	@Override
	public void drawValues(Canvas c) {

		if (!isDrawingValuesAllowed(chart)) {
			return;
		}

		List<BadgeStyle> dataSets = chart.getScatterData().getDataSets();
		for (int i = 0; i < chart.getScatterData().getDataSetCount(); i++) {
			BadgeStyle dataSet = dataSets.get(i);

			if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) {
				continue;
			}

			applyValueTextStyle(dataSet);

			// xBounds gives the visible entry index range, so the generated positions begin at
			// entry xBounds.min rather than at zero.
			xBounds.set(chart, dataSet);

			float[] positions = chart.getTransformer(dataSet.getAxisDependency())
					.generateTransformedValuesScatter(dataSet, animator.getPhaseX(),
							animator.getPhaseY(), xBounds.min,
							xBounds.max);

			float shapeSize = DensityUtil3.convertDpToPixel(dataSet.getScatterShapeSize());

			ValueFormatter formatter = dataSet.getValueFormatter();
			// A pooled point is converted to pixels here and returned to the pool after this set's
			// loop.
			PointF2 iconsOffset = PointF2.getInstance(dataSet.getIconsOffset());
			iconsOffset.x = DensityUtil3.convertDpToPixel(iconsOffset.x);
			iconsOffset.y = DensityUtil3.convertDpToPixel(iconsOffset.y);

			// Positions hold x,y pairs, so j / 2 is an offset from xBounds.min; for example j = 6
			// is entry xBounds.min + 3.
			for (int j = 0; j < positions.length; j += 2) {

				if (!viewPortHandler.isInBoundsRight(positions[j])) {
					break;
				}

				if (!viewPortHandler.isInBoundsLeft(positions[j])
						|| !viewPortHandler.isInBoundsY(positions[j + 1])) {
					continue;
				}

				int valuePos = j / 2;

				Entry entry = dataSet
						.getEntryForIndex(valuePos + xBounds.min);

				if (dataSet.isDrawValuesEnabled()) {
					// The label is raised by the shape size in pixels so that it sits above the
					// point.
					drawValue(c,
							formatter.getEntryLabel(entry),
							positions[j], positions[j + 1]
									- shapeSize,
							dataSet.getValueTextColor(valuePos
									+ xBounds.min));
				}

				Drawable icon = entry.getIcon();

				if (icon != null && dataSet.isDrawIconsEnabled()) {

					Drawable drawable = entry.getIcon();

					DensityUtil3.drawImage(c, drawable,
							(int) (positions[j] + iconsOffset.x),
							(int) (positions[j + 1] + iconsOffset.y),
							drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				}
			}

			PointF2.recycleInstance(iconsOffset);
		}
	}

	@Override
	public void drawValue(Canvas c, String valueText, float x, float y, int color) {
		valuePaint.setColor(color);
		c.drawText(valueText, x, y, valuePaint);
	}

	@Override
	public void drawExtras(Canvas c) {

	}

	@Override
	public void drawHighlighted(Canvas c, Highlight[] indices) {

		com.ralvadex.chart.library.data.ScatterData scatterData = chart.getScatterData();

		for (Highlight high : indices) {

			BadgeStyle set = scatterData.getDataSetByIndex(high.getDataSetIndex());

			if (set == null || !set.isHighlightEnabled()) {
				continue;
			}

			// The entry is found from the highlight's x and y, then checked against the visible x
			// range.
			Entry e = set.getEntryForXValue(high.getX(), high.getY());

			if (!isInBoundsX(e, set)) {
				continue;
			}

			PointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(
					e.getX(),
					e.getY() * animator.getPhaseY());

			// The pixel position is stored on the highlight, then highlight lines are drawn
			// through it.
			high.setDraw((float) pixels.x, (float) pixels.y);

			drawHighlightLines(c, (float) pixels.x,
					(float) pixels.y, set);
		}
	}
}
