package callbacks

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * What the video player asks of the host app: the doubt screen (opened from the player's document
 * card) and the maintenance screen.
 */
interface VideoPlayerEventListener {
    fun openCreateDoubt(weakReference: WeakReference<Activity>, subject: String?)

    fun openSystemMaintenance(weakReference: WeakReference<Activity>)

    fun openDocument(weakReference: WeakReference<Activity>, subject: String?) =
        openCreateDoubt(weakReference, subject)

    /** Hands the host the player screen, weakly; hosts that only navigate on request don't keep it. */
    fun setListener(weakReference: WeakReference<Activity>) {}
}
