// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting; the library is not served here),
// with only what the app uses.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
