/*
 * Wraps a Source and counts the bytes read through it. It throws IOException when the stream ends
 * before limit bytes or delivers more than limit. With limitEnabled, each read is capped at the
 * bytes still expected and returns -1 once exactly limit have been read.
 */
package app.stream

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.IOException

class FixedLengthSource(
    delegate: Source,
    val limit: Long,
    val limitEnabled: Boolean,
) : ForwardingSource(delegate) {
    var bytesRead: Long = 0

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val remaining = bytesRead
        val toRead = if (remaining > limit) {
            0L
        } else if (limitEnabled) {
            val maxBytes = limit - remaining
            if (maxBytes == 0L) return -1
            byteCount.coerceAtMost(maxBytes)
        } else {
            byteCount
        }

        val result = super.read(sink, toRead)

        if (result != -1L) {
            bytesRead += result
        }
        // Example: with limit 10 and limitEnabled false, a read of 8 after 5 gives bytesRead 13.
        // The last 3 bytes are cut from sink before the throw.
        if ((bytesRead < limit && result == -1L) || bytesRead > limit) {
            if (result > 0 && bytesRead > limit) {
                val overflow = bytesRead - limit
                val newSize = sink.size - overflow
                // keep only the expected bytes in sink
                val terminator = Buffer()
                terminator.writeAll(sink)
                sink.write(terminator, newSize)
                terminator.clear()
            }
            throw IOException("expected $limit bytes but got $bytesRead")
        }
        return result
    }
}
