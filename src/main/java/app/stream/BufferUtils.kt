package app.stream

import okio.Buffer
import okio.Options
import okio.Segment
import java.io.EOFException

val HEX_DIGITS = "0123456789abcdef".toByteArray(charset = Charsets.UTF_8)

/**
 * bytes[0] is skipped, so segmentPos is the position matched against bytes[1]. A bytesLimit of 1
 * or less returns true.
 */
fun Segment.rangeEquals(segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
    var segment = this
    var pos = segmentPos
    var limit = segment.c
    var data = segment.a

    for (i in 1 until bytesLimit) {
        if (pos == limit) {
            segment = segment.f!!
            data = segment.a
            pos = segment.b
            limit = segment.c
        }

        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
    }

    return true
}

/**
 * Reads the line that ends at [limit] and skips its terminator, which is "\r\n" when the
 * byte before [limit] is '\r' and a single byte otherwise.
 */
@Throws(EOFException::class)
fun Buffer.readUtf8LineStrict(limit: Long): String {
    // The limit > 0 check avoids probing index -1. For "ab\r\n" with limit 3, this returns "ab"
    // and skips two bytes.
    if (limit > 0L && x(limit - 1) == '\r'.code.toByte()) {
        val line = U(limit - 1)
        skip(2L) // Skip the \r\n.
        return line
    }
    val line = U(limit)
    skip(1L)
    return line
}

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the index of the
 * matched option, -1 if none matches, or -2 when [selectTruncated] is set and the buffer
 * ran out before the walk finished.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // For an empty buffer, nothing matches, or it counts as truncated.
    val head = this.a ?: return if (selectTruncated) -2 else -1

    var segment: Segment? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    val trie = options.b
    var trieIndex = 0
    var prefixIndex = -1

    navigateTrie@ while (true) {
        // Each node starts with a scan/select count, then the index of an option ending here, or
        // -1.
        val scanOrSelect = trie[trieIndex++]
        val possiblePrefixIndex = trie[trieIndex++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }
        if (segment == null) {
            break
        }

        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: the next bytes must match a run of trie entries.
            val trieLimit = trieIndex + scanOrSelect * -1
            while (true) {
                // Masks to 0..255 to match trie values, so byte -1 becomes 255.
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[trieIndex++]) {
                    return prefixIndex
                }
                val scanComplete = trieIndex == trieLimit
                if (pos == limit) {
                    segment = segment!!.f!!
                    pos = segment.b
                    limit = segment.c
                    data = segment.a
                    // Back at head, all bytes are consumed. Arriving there mid-run means the input
                    // was truncated.
                    if (segment === head) {
                        if (!scanComplete) {
                            break@navigateTrie
                        }
                        segment = null
                    }
                }
                if (scanComplete) {
                    nextStep = trie[trieIndex]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of several branches.
            val selectChoiceCount = scanOrSelect
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = trieIndex + selectChoiceCount
            while (true) {
                if (trieIndex == selectLimit) {
                    return prefixIndex
                }
                if (byte == trie[trieIndex]) {
                    nextStep = trie[trieIndex + selectChoiceCount]
                    if (pos == limit) {
                        segment = segment!!.f!!
                        pos = segment.b
                        limit = segment.c
                        data = segment.a
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }
                trieIndex++
            }
        }

        // A non-negative step is a matched option's index. A negative one is the negated trie
        // position to continue at.
        if (nextStep >= 0) {
            return nextStep
        }
        trieIndex = -nextStep
    }

    return if (selectTruncated) -2 else prefixIndex
}
