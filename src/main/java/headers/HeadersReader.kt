package headers

import http.HeaderList
import stream.LineSource
import java.io.IOException

/**
 * Reads a block of headers, one line at a time.
 */
internal class HeadersReader(val source: LineSource) {
    /** Remaining read limit for the header block. */
    private var bytesRemaining = 262144L

    @Throws(IOException::class)
    fun readHeaders(): HeaderList {
        val result = HeaderList.Builder()
        while (true) {
            // The 262144 limit covers the whole block, and each line's length is deducted from it.
            val line = source.readLine(bytesRemaining)
            bytesRemaining -= line.length.toLong()
            // An empty line ends the header block.
            if (line.length == 0) break

            result.addLine(line)
        }
        return result.build()
    }
}
