/*
 * Exposes image data either as an open source or as a temp file in directory. b() copies the
 * source into that file once, and later reads through e() reopen the file. Every access except d()
 * fails after close().
 */
package app.image

import java.io.File
import app.image.z_2

/**
 * Holds a buffered source and copies it to a temporary file in [directory] on demand.
 *
 * [FileCache] is thread-safe.
 */
class FileCache(
    var source: ho.g_2?,
    val directory: File,
    val metadata: z_2.a_2,
) : z_2() {

    var closed = false
    var resultPath: ho.z_2? = null

    init {
        require(directory.isDirectory) { "cacheDirectory must be a directory." }
    }

    @Synchronized
    override fun b(): ho.z_2 {
        checkNotClosed()

        // Later calls reuse the first copy, so the data is written to disk at most once.
        resultPath?.let { return@b it }

        val resultPath = ho.z_2.a_2.b(File.createTempFile("tmp", null, directory))
        ho.v_2.a(ho.k_2.a.k(resultPath)).use { sink ->
            sink.v(source!!)
        }
        // The copy consumes the source, so it is dropped here, and e() reopens the file when
        // asked.
        source = null
        this.resultPath = resultPath
        return resultPath
    }

    @Synchronized
    override fun c(): ho.z_2? {
        checkNotClosed()
        return resultPath
    }

    override fun d() = metadata

    @Synchronized
    override fun e(): ho.g_2 {
        checkNotClosed()
        return source ?: ho.v_2.b(ho.k_2.a.l(resultPath!!))
            .also { source = it }
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let { g9.g_2.a(it) }
        resultPath?.let { ho.k_2.a.d(it) }
    }

    fun checkNotClosed() {
        check(!closed) { "closed" }
    }
}
