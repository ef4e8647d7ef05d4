/*
 * Receives the results of Downloader.checkCompletedDownloadStatus.
 */
package com.beltavik.commonutils.utils

import android.net.Uri

interface DownloaderCallbacks {
    fun onSuccess(downloadId: Long, downloadPath: Uri)
    /**
     * reason is null when no row matches the id.
     */
    fun onFailure(downloadId: Long, reason: Int?)
}
