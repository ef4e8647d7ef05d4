// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry as a bar of barWidth x units centred on its x, from zero to its y. */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) drawDataSet(c, data.getDataSets().get(i), i);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarData data = mChart.getBarData();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(dataSet.getColor());
        float half = data.getBarWidth() / 2f;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            // A NaN score keeps its slot but draws nothing.
            if (Float.isNaN(e.getY())) continue;
            float zero = trans.yPixel(0f);
            // Only phaseY scales the bar height here; MPAndroidChart's bar buffer also applies
            // phaseX, and no shadows or borders are drawn.
            float top = trans.yPixel(e.getY() * mAnimator.getPhaseY());
            mBarRect.set(trans.xPixel(e.getX() - half), Math.min(top, zero), trans.xPixel(e.getX() + half), Math.max(top, zero));
            if (mBarRect.right < mViewPortHandler.getContentRect().left || mBarRect.left > mViewPortHandler.getContentRect().right) continue;
            drawBar(c, mBarRect, mRenderPaint);
        }
    }

    /** One bar; a subclass may shape it differently. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            if (set.getValueTypeface() != null) mValuePaint.setTypeface(set.getValueTypeface());
            ValueFormatter formatter = set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (Float.isNaN(e.getY())) continue;
                String text = formatter != null ? formatter.getBarLabel(e) : String.valueOf(e.getY());
                // A label sits 4 dp above the bar top, or above the zero line for a negative
                // value, whereas MPAndroidChart places negative values below the bar.
                float y = trans.yPixel(Math.max(e.getY(), 0f)) - Utils.convertDpToPixel(4f);
                c.drawText(text, trans.xPixel(e.getX()), y, mValuePaint);
            }
        }
    }
}
