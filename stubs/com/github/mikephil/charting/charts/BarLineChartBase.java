// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Charts with x and y axes. The x window shown is at most the visible range set, starting where
 * moveViewToX put it; the y range is the left axis' custom bounds, else the data's (with zero).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground = false;
    private boolean drawBorders = false;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = Float.NaN;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    /**
     * The scale and drag flags are only stored: this stub handles no pinch zoom or dragging, both
     * of which the library's touch listener provides.
     */
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public void setDragDecelerationEnabled(boolean enabled) { dragDecelerationEnabled = enabled; }
    public void setVisibleXRangeMaximum(float maxXRange) { visibleXRangeMaximum = maxXRange; invalidate(); }
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) { viewLeftX = xValue; invalidate(); }

    /** Moves the window so xValue is in view; the stand-in moves at once rather than animating. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        viewLeftX = xValue;
        invalidate();
    }

    /**
     * With no custom bounds, this and axisMax pad the data's x range by half a unit on each side
     * for line and bar charts alike, while the library's line chart uses the data's x range
     * unpadded.
     */
    private float axisMin() { return mXAxis.mCustomAxisMin ? mXAxis.mAxisMinimum : mData.getXMin() - 0.5f; }

    private float axisMax() { return mXAxis.mCustomAxisMax ? mXAxis.mAxisMaximum : mData.getXMax() + 0.5f; }

    @Override
    protected void prepareContent() {
        float min = axisMin();
        float max = Math.max(axisMax(), min);
        float range = Math.min(max - min, Math.max(visibleXRangeMaximum, visibleXRangeMinimum));
        if (range <= 0f) range = 1f;
        float left = Float.isNaN(viewLeftX) ? min : Math.max(min, Math.min(viewLeftX, max - range));
        mXAxis.mAxisMinimum = left;
        mXAxis.mAxisMaximum = left + range;
        mXAxis.mCustomAxisMin = mXAxis.mCustomAxisMin;
        float yMin = mAxisLeft.mCustomAxisMin ? mAxisLeft.mAxisMinimum : Math.min(0f, mData.getYMin());
        float yMax = mAxisLeft.mCustomAxisMax ? mAxisLeft.mAxisMaximum : Math.max(yMin + 1f, mData.getYMax());
        mLeftAxisTransformer.prepareMatrixValuePx(left, range, yMax - yMin, yMin);
        float rMin = mAxisRight.mCustomAxisMin ? mAxisRight.mAxisMinimum : yMin;
        float rMax = mAxisRight.mCustomAxisMax ? mAxisRight.mAxisMaximum : yMax;
        mRightAxisTransformer.prepareMatrixValuePx(left, range, rMax - rMin, rMin);
        // Restore the user's bounds so the next draw starts from them again.
        mXAxis.mAxisMinimum = min;
        mXAxis.mAxisMaximum = max;
        mXAxisWindow[0] = left;
        mXAxisWindow[1] = left + range;
        mYWindow[0] = yMin;
        mYWindow[1] = yMax;
    }

    private final float[] mXAxisWindow = new float[2];
    private final float[] mYWindow = new float[2];

    @Override
    protected void drawAxes(Canvas canvas) {
        if (drawGridBackground) {
            gridBackgroundPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mViewPortHandler.getContentRect(), gridBackgroundPaint);
        }
        // The x renderer works on the shown window.
        boolean customMin = mXAxis.mCustomAxisMin, customMax = mXAxis.mCustomAxisMax;
        float min = mXAxis.mAxisMinimum, max = mXAxis.mAxisMaximum;
        mXAxis.mAxisMinimum = mXAxisWindow[0];
        mXAxis.mAxisMaximum = mXAxisWindow[1];
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mXAxis.mAxisMinimum = min;
        mXAxis.mAxisMaximum = max;
        mXAxis.mCustomAxisMin = customMin;
        mXAxis.mCustomAxisMax = customMax;
        // Only the left axis is drawn here, and the right axis gets no line, grid or labels, while
        // the library also draws the right axis when it is enabled.
        drawYAxis(canvas);
        if (drawBorders) {
            axisPaint.setStyle(Paint.Style.STROKE);
            axisPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawRect(mViewPortHandler.getContentRect(), axisPaint);
        }
    }

    private void drawYAxis(Canvas canvas) {
        float top = mViewPortHandler.getContentRect().top, bottom = mViewPortHandler.getContentRect().bottom;
        float left = mViewPortHandler.getContentRect().left, right = mViewPortHandler.getContentRect().right;
        float step = niceStep((mYWindow[1] - mYWindow[0]) / 5f);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setTextAlign(Paint.Align.RIGHT);
        axisPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
        if (mAxisLeft.getTypeface() != null) axisPaint.setTypeface(mAxisLeft.getTypeface());
        for (float v = (float) Math.ceil(mYWindow[0] / step) * step; v <= mYWindow[1] + 1e-3f; v += step) {
            float y = mLeftAxisTransformer.yPixel(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                axisPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(left, y, right, y, axisPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled() && mAxisLeft.isEnabled()) {
                axisPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(v), left - Utils.convertDpToPixel(4f), y, axisPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            axisPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, axisPaint);
        }
    }

    private static float niceStep(float raw) {
        if (raw <= 0f) return 1f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float residual = raw / magnitude;
        return (residual > 5f ? 10f : residual > 2f ? 5f : residual > 1f ? 2f : 1f) * magnitude;
    }

    @Override
    protected float[] valueToPixel(float x, float y, IDataSet<? extends Entry> set) {
        Transformer t = getTransformer(set.getAxisDependency());
        return new float[]{t.xPixel(x), t.yPixel(y)};
    }

    /**
     * The stub picks the entry nearest the touch by straight pixel distance over all entries,
     * while the library's line chart highlighter first narrows to the entries whose x value is
     * closest to the touch and then picks by distance among them.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = mMaxHighlightDistance;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] px = valueToPixel(e.getX(), e.getY(), set);
                float d = (float) Math.hypot(px[0] - x, px[1] - y);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), px[0], px[1], s, -1, set.getAxisDependency());
                    best.setDataIndex(i);
                }
            }
        }
        return best;
    }
}
