// Stand-in for MPAndroidChart's BarEntry (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

class BarEntry(x: Float, y: Float) : Entry(x, y)
