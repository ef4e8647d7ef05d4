// Stand-in for MPAndroidChart's ChartData (the library is not served here), with only what the app uses.
package com.github.mikephil.charting.data

abstract class ChartData<T : DataSet<out Entry>>(vararg dataSets: T) {
    val dataSets: List<T> = dataSets.toList()

    val xMin: Float get() = dataSets.flatMap { it.entries }.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = dataSets.flatMap { it.entries }.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.y } ?: 0f
}
