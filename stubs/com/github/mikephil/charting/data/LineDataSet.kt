// Stand-in for MPAndroidChart's LineDataSet (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

class LineDataSet(entries: List<Entry>, label: String?) : DataSet<Entry>(entries, label)
