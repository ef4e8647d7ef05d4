/*
 * Wraps the system DownloadManager to queue public downloads and read back the result for a
 * download id. It also checks with OkHttp whether a link answers successfully. downloadFile
 * returns the id that checkCompletedDownloadStatus later takes, and the outcome is reported
 * through DownloaderCallbacks.
 */
package com.beltavik.commonutils.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.beltavik.commonutils.utils.fileutils.FileUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class Downloader(private val context: Context) {

    /**
     * From API 23 the typed getSystemService overload is used; older versions look the service up
     * by name and cast it.
     */
    private val downloadManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.getSystemService(DownloadManager::class.java)
    } else {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * The file is saved as fileName under the public external directory named by destination,
     * which is Downloads by default. A notification is shown while the download runs and after it
     * completes. The MIME type comes from FileUtilities for the source uri.
     */
    fun downloadFile(
        uri: Uri,
        fileName: String,
        destination: String = Environment.DIRECTORY_DOWNLOADS
    ): Long {
        val mimeType = FileUtilities.getMimeType(context, uri)
        val request = DownloadManager.Request(uri)
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(destination, fileName)
        // Returns the id that checkCompletedDownloadStatus needs.
        return downloadManager.enqueue(request)
    }

    fun checkCompletedDownloadStatus(downloadId: Long, callback: DownloaderCallbacks) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        // use closes the cursor. A null cursor triggers no callback, while an empty one reports
        // onFailure with a null reason.
        cursor?.use { cursor ->
            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                // A missing status column is treated as STATUS_FAILED.
                val status = if (statusIndex != -1) cursor.getInt(statusIndex)
                else DownloadManager.STATUS_FAILED

                val reason = cursor.getInt(reasonIndex)

                // Pending, running and paused downloads fall through here without any callback, so
                // the caller must query again later.
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // Passes the content URI of the finished file on to the callback.
                        val downloadPath = downloadManager.getUriForDownloadedFile(downloadId)
                        callback.onSuccess(downloadId, downloadPath)
                    }

                    DownloadManager.STATUS_FAILED -> callback.onFailure(downloadId, reason)
                }
            } else callback.onFailure(downloadId, null)
        }
    }

    /**
     * Runs in the Dispatchers.IO context. Only the call on client is guarded: any exception there yields
     * false, while exceptions from building httpRequest propagate.
     */
    suspend fun checkLinkStatus(link: String): Boolean = withContext(Dispatchers.IO) {
        // A new client is built on every call.
        val client = OkHttpClient()
        val httpRequest = Request
            .Builder()
            .url(link)
            .method("HEAD", null)
            .build()
        return@withContext try {
            client.newCall(httpRequest).execute().isSuccessful
        } catch (exception: Exception) {
            false
        }
    }
}
