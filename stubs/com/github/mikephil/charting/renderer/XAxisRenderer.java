// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Grid lines and labels of the x axis, one per granularity step across the axis range. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getGridLineWidth()));
        for (float x : positions()) {
            float px = mTrans.xPixel(x);
            c.drawLine(px, mViewPortHandler.getContentRect().top, px, mViewPortHandler.getContentRect().bottom, mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isDrawLabelsEnabled() || !mXAxis.isEnabled()) return;
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        if (mXAxis.getTypeface() != null) mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        // Labels always go below the content area here, whatever the axis position; MPAndroidChart
        // also places them above the chart or inside it according to its XAxisPosition.
        float y = mViewPortHandler.getContentRect().bottom + Utils.convertDpToPixel(mXAxis.getYOffset()) + mAxisLabelPaint.getTextSize();
        float step = step();
        for (float x : positions()) {
            // Centred labels sit half a step right of their value, between grid lines.
            float labelX = mXAxis.isCenterAxisLabelsEnabled() ? x + step / 2f : x;
            float px = mTrans.xPixel(labelX);
            if (px < mViewPortHandler.getContentRect().left - 1f || px > mViewPortHandler.getContentRect().right + 1f) continue;
            drawLabel(c, mXAxis.getFormattedLabel(mXAxis.isCenterAxisLabelsEnabled() ? x : labelX), px, y, MPPointF.getInstance(0.5f, 0f), 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The anchor and angle are ignored, so labels are never rotated, while the library draws
        // them through Utils.drawXAxisValue, which honours both.
        c.drawText(formattedLabel, x, y, mAxisLabelPaint);
    }

    private float step() {
        return mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
    }

    private float[] positions() {
        float step = step();
        int count = Math.max(0, (int) Math.floor((mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) / step + 1e-4f) + 1);
        count = Math.min(count, 500);
        float start = (float) Math.ceil(mXAxis.mAxisMinimum / step - 1e-4f) * step;
        float[] out = new float[count];
        for (int i = 0; i < count; i++) out[i] = start + i * step;
        return out;
    }
}
