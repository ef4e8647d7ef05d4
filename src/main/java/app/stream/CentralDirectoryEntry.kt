/*
 * Holds one entry's path, flag, offset, size, method, optional time and CRC, plus a growable
 * extras list.
 */
package app.stream

import okio.Path

class CentralDirectoryEntry(
    val path: Path,
    val flag: Boolean,
    comment: String,
    val offset: Long,
    val size: Long,
    val method: Int,
    val time: Long?,
    val crc: Long,
) {
    val extras = ArrayList<Any>()
}
