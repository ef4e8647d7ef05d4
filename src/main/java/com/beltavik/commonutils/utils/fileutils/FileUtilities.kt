package com.beltavik.commonutils.utils.fileutils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

object FileUtilities {

    /** Why the last [getFile] returned null, or null when it succeeded. */
    private var lastError: String? = null

    fun errorReason(): String? = lastError

    /**
     * Copies a picked content into the app's cache under its display name, so callers can read
     * its path and size like any file. Returns null when it can't be read.
     */
    fun getFile(context: Context?, uri: Uri): File? {
        lastError = null
        if (context == null) {
            lastError = "Unable to read the selected file."
            return null
        }
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        return try {
            val target = File(context.cacheDir, File(displayName(context, uri)).name)
            val input = context.contentResolver.openInputStream(uri)
            if (input == null) {
                lastError = "Unable to read the selected file."
                return null
            }
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target
        } catch (e: Exception) {
            lastError = e.message ?: "Unable to read the selected file."
            null
        }
    }

    fun getFileSizeInBytes(path: String): Long = File(path).length()

    fun getMimeType(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
            )
        }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
            }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "picked_file"
    }
}
