/*
 * Finds which segment of an okio SegmentedByteString holds a byte position, by binary search over
 * the directory's sorted segment end offsets.
 */
package app.text

import okio.SegmentedByteString

fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val directory = directory
    val key = pos + 1
    // Binary search over the first segments.size entries; a miss yields -(insertion point) - 1
    val i = run {
        var low = 0
        var high = segments.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = directory[mid]
            when {
                midVal < key -> low = mid + 1
                midVal > key -> high = mid - 1
                else -> return@run mid
            }
        }
        -low - 1
    }
    // inv() turns a miss into its insertion point; e.g. ends [3,7], pos 4 gives key 5, which
    // misses with low 1, so i is -2 and the result is segment 1.
    return if (i >= 0) i else i.inv()
}
