package app.io.sink

import java.io.EOFException
import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A [ForwardingSink] that passes an [IOException] from its delegate to [onException]
 * instead of throwing it. Once an exception has been caught, the delegate will no
 * longer be written to, flushed or closed.
 */
class ErrorCatchingSink(
    delegate: Sink,
    /** Called the first time an exception occurs on this stream.  */
    val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {
    /** Whether or not an error occurred on the delegate.  */
    var failed = false

    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // After a failure the bytes are still drained from source, so callers see them as written
        // and their buffer does not keep growing.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // Set before onException runs, so a write, flush or close made from inside the
            // callback skips the delegate.
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
