// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean drawBarShadow = false;

    public BarChart(Context context) { super(context); init(); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    private void init() { mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler); }

    @Override
    public BarData getBarData() { return mData; }

    /**
     * The flag is stored but never read here, so no shadow is drawn; the library draws one behind
     * each bar.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }
}
