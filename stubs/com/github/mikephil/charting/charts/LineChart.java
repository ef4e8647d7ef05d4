// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); init(); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    private void init() { mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler); }
}
