/*
 * One object serves two callbacks for an untyped owner. As a refresh rate listener it stores vsync
 * timing on a VideoFrameReleaseHelper. As a SearchView close listener it forwards to a SearchHost
 * and runs any pending release. Each method casts owner to the type it needs, so the owner must
 * match whichever callback is invoked.
 */
package app.video2

import android.view.Display
import androidx.appcompat.widget.SearchView
import app.search.SearchHost
import app.util.Logger

class ReleaseHelperCallback(val owner: Any) : RefreshRateListener, SearchView.OnCloseListener {
    override fun updateRefreshRate(display: Display?) {
        val helper = owner as VideoFrameReleaseHelper
        if (display != null) {
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns per frame, and the offset below is 80%
            // of that, 13,333,332 ns.
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            Logger.log("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Refresh rate unknown: mark both values as unset
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun onClose(): Boolean {
        (owner as SearchHost).run {
            // The host's own closeListener is asked first; with none set, the result is false.
            val returnValue = closeListener?.onClose() ?: false

            pendingRelease.run {
                // The flag is cleared after release so a later close does not release the target
                // again.
                if (pending) {
                    target.release()
                    pending = false
                }
            }

            return returnValue
        }
    }
}
