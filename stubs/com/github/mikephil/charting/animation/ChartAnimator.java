// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.animation;

/** Animation phases; the stand-in draws at once, so both stay 1. */
public class ChartAnimator {
    public float getPhaseX() { return 1f; }

    public float getPhaseY() { return 1f; }
}
