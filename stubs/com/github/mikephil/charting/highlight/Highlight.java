// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float mX, mY, mXPx, mYPx;
    private final int mDataSetIndex;
    private final int mStackIndex;
    private final YAxis.AxisDependency axis;
    private int mDataIndex = -1;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, YAxis.AxisDependency axis) {
        mX = x; mY = y; mXPx = xPx; mYPx = yPx;
        mDataSetIndex = dataSetIndex; mStackIndex = stackIndex; this.axis = axis;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public int getStackIndex() { return mStackIndex; }
    public YAxis.AxisDependency getAxis() { return axis; }
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int mDataIndex) { this.mDataIndex = mDataIndex; }
}
