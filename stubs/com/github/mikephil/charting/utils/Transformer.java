// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.utils;

/** Maps values to pixels inside the view port, for a value range set by the chart before drawing. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) { this.viewPortHandler = viewPortHandler; }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin; xRange = deltaX > 0f ? deltaX : 1f;
        yMin = yChartMin; yRange = deltaY > 0f ? deltaY : 1f;
    }

    public float xPixel(float x) {
        return viewPortHandler.getContentRect().left + (x - xMin) / xRange * viewPortHandler.getContentRect().width();
    }

    public float yPixel(float y) {
        return viewPortHandler.getContentRect().bottom - (y - yMin) / yRange * viewPortHandler.getContentRect().height();
    }
}
