/*
 * Provides ExoPlayer with a platform media DRM for a scheme UUID, and logs and substitutes a dummy
 * DRM when creation fails. It also acts as a task completion listener that reports an error on
 * every completion.
 */
package app.dashboard.listeners

import android.media.UnsupportedSchemeException
import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.UUID
import logging.LogUtil
import logging.ErrorReporter

class DrmFrameworkFactory : OnCompleteListener<Void>, ExoMediaDrm.Provider {
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        try {
            // The inner try turns an unsupported scheme, and any other creation failure, into an
            // UnsupportedDrmException with a distinct reason; the outer catch handles both.
            try {
                return FrameworkMediaDrm.newInstance(uuid)
            } catch (e: UnsupportedSchemeException) {
                throw UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, e)
            } catch (e: Exception) {
                throw UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e)
            }
        } catch (e: UnsupportedDrmException) {
            // Falls back to a no-op DRM when the framework DRM can't be created.
            LogUtil.error("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            return DummyExoMediaDrm()
        }
    }

    /**
     * Whether the task succeeded or failed is not inspected.
     */
    override fun onComplete(task: Task<Void>) {
        ErrorReporter.instance.error()
    }
}
