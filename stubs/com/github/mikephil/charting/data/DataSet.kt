// Stand-in for MPAndroidChart's DataSet (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

import android.graphics.Color

abstract class DataSet<T : Entry>(val entries: List<T>, val label: String?) {
    var color: Int = Color.rgb(140, 234, 255)

    val entryCount: Int get() = entries.size
}
